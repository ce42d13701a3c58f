/*
 * An enter-room parameter built through its nested builder, which adds three settable values
 * (bussType, relationType and extraData) on top of the inherited builder. build() passes the
 * builder to the constructor, which hands it to the superclass.
 */
package com.tencent.av.internal;

import com.tencent.av.sdk.InternalEnterParam;

public class EduEnterParam extends InternalEnterParam {

    public EduEnterParam(EduEnterRoomParamBuilder builder) {
        super(builder);
    }

    public static class EduEnterRoomParamBuilder extends InternalEnterRoomParamBuilder {

        public EduEnterRoomParamBuilder(int businessId) {
            super(businessId);
        }

        /**
         * Each setter returns the same builder so calls can be chained, as in new
         * EduEnterRoomParamBuilder(id).bussType(1).relationType(2).build().
         */
        public EduEnterRoomParamBuilder bussType(int bussType) {
            this.bussType = bussType;
            return this;
        }

        public EduEnterRoomParamBuilder relationType(int relationType) {
            this.relationType = relationType;
            return this;
        }

        public EduEnterRoomParamBuilder extraData(byte[] extraData) {
            this.extraData = extraData;
            return this;
        }

        @Override
        public EduEnterParam build() {
            return new EduEnterParam(this);
        }
    }
}
