/*
 * Integer dictionary codes for coupon types. CODE_1_ALT and CODE_1_2 both equal 1, and the same
 * holds for 2 and 3.
 */
package com.sollevia.bxs.constant;

/**
 * 优惠券类型编码, 字典
 */
public interface CouponConstant {

    public final Integer CODE_0 = 0;
    public final Integer CODE_1_ALT = 1;
    public final Integer CODE_2_ALT = 2;
    public final Integer CODE_3_ALT = 3;

    public final Integer CODE_4 = 4;

    public final Integer CODE_1_2 = 1;
    public final Integer CODE_2_2 = 2;
    public final Integer CODE_3_2 = 3;

    public final Integer CODE_20 = 20;

}
