/*
 * Renewal reminder codes: the categories reuse ErrorCodes CODE_11 to CODE_13 and the policy types
 * reuse CODE_1 to CODE_4. They therefore overlap PolicyConstant and PolicyConstants values of the
 * same name.
 */
package com.sollevia.bxs.constant;

/**
 * 续保提醒分类与保单类型（同 ErrorCodes）
 */
public interface RemindConstants {

    public final Integer CATEGORY_PENDING = ErrorCodes.CODE_11;

    public final Integer CATEGORY_PAID = ErrorCodes.CODE_12;

    public final Integer CATEGORY_BONUS = ErrorCodes.CODE_13;

    public final Integer POLICY_TYPE_SHORT_TERM = ErrorCodes.CODE_1;

    public final Integer POLICY_TYPE_RENEWAL = ErrorCodes.CODE_2;

    public final Integer POLICY_TYPE_GROUP = ErrorCodes.CODE_3;

    public final Integer POLICY_TYPE_LICENSE = ErrorCodes.CODE_4;

}
