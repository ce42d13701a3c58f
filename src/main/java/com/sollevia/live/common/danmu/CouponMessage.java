/*
 * Chat message whose content body is coupon JSON, turned into the coupon field with fastjson
 * whenever the body is set.
 */
package com.sollevia.live.common.danmu;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.bxs.model.coupon.BXCoupon;

public class CouponMessage extends ChatMessage implements Cloneable {

    private BXCoupon coupon;

    public BXCoupon getCoupon() {
        return coupon;
    }

    public void setCoupon(BXCoupon coupon) {
        this.coupon = coupon;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        return "coupon: " + (coupon == null ? "null" : coupon.toString()) + "\n" + super.toString();
    }

    @Override
    protected void parseContent(String content) {
        // A null body keeps any coupon already set, for example one given through setCoupon.
        if (content != null) {
            coupon = JSONObject.parseObject(content, BXCoupon.class);
        }
    }
}
