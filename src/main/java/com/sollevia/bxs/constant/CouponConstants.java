/*
 * Coupon jump targets are personal mall, car mall or URL. STATUS_AVAILABLE and STATUS_USABLE both
 * hold 1, so the two names cannot be told apart.
 */
package com.sollevia.bxs.constant;

/**
 * 优惠券跳转类型与状态
 */
public interface CouponConstants {

    public final Integer JUMP_TYPE_PERSONAL_MALL = 1;

    public final Integer JUMP_TYPE_CAR_MALL = 2;

    public final Integer JUMP_TYPE_URL = 3;

    public final Integer STATUS_AVAILABLE = 1;

    public final Integer STATUS_USABLE = 1;

    public final Integer STATUS_UNAVAILABLE = 2;

}
