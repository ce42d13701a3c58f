/*
 * Pairs a coupon with a mutable check state that starts from the coupon's status code.
 */
package com.sollevia.wybx.model;

import com.sollevia.bxs.model.sales.BXInsureCoupon;
import com.sollevia.wybx.manage.statemanage.CouponCheckState;

public class CouponCheckedModel {
    private BXInsureCoupon coupon;

    private CouponCheckState status;

    public CouponCheckedModel(BXInsureCoupon coupon) {
        this.coupon = coupon;
        // Status code 1 starts as UNCHECKED and any other code starts as DISABLE; CHECKED is
        // reached only through setStatus. Both the coupon and its status code must be non-null.
        status = coupon.getStatusCode().intValue() == 1 ? CouponCheckState.UNCHECKED : CouponCheckState.DISABLE;
    }

    public BXInsureCoupon getCoupon() {
        return coupon;
    }

    public CouponCheckState getStatus() {
        return status;
    }

    public void setCoupon(BXInsureCoupon coupon) {
        this.coupon = coupon;
    }

    public void setStatus(CouponCheckState status) {
        this.status = status;
    }
}
