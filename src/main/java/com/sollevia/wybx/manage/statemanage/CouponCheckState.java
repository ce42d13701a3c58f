package com.sollevia.wybx.manage.statemanage;

/**
 * 描述： 用于设置 Check 状态的类型
 */
public enum CouponCheckState {
    CHECKED,
    UNCHECKED,
    /**
     * DISABLE marks a coupon that can be neither checked nor unchecked.
     */
    DISABLE
}
