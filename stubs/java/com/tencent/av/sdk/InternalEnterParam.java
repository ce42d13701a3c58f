// Stand-in for the Tencent AVSDK class com.tencent.av.sdk.InternalEnterParam (SDK not served): only the
// members the app's EduEnterParam uses.
package com.tencent.av.sdk;

public class InternalEnterParam {
    public final int businessId;
    public final int bussType;
    public final int relationType;
    public final byte[] extraData;

    public InternalEnterParam(InternalEnterRoomParamBuilder builder) {
        this.businessId = builder.businessId;
        this.bussType = builder.bussType;
        this.relationType = builder.relationType;
        this.extraData = builder.extraData;
    }

    public static class InternalEnterRoomParamBuilder {
        protected int businessId;
        protected int bussType;
        protected int relationType;
        protected byte[] extraData;

        public InternalEnterRoomParamBuilder(int businessId) {
            this.businessId = businessId;
        }

        public InternalEnterParam build() {
            return new InternalEnterParam(this);
        }
    }
}
