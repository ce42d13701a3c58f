/*
 * Integer coupon status codes; the values are not contiguous (1, 2, 100, 102, 103), so they cannot
 * be treated as a range.
 */
package com.sollevia.wybx.model;

public class CouponStatusCode {
    // 未使用
    public static final int STATUS_CODE_ACTIVE = 1;
    // 已赠送
    public static final int STATUS_CODE_BE_GIFT = 2;
    // 已过期
    public static final int STATUS_CODE_OVER_TIME = 102;
    // 已使用
    public static final int STATUS_CODE_USED = 100;
    // 已失效
    public static final int STATUS_CODE_INVALID = 103;

}
