/*
 * Policy type and category codes, all taken from ErrorCodes. Several names share one value, so a
 * switch cannot separate them.
 */
package com.sollevia.bxs.constant;

/**
 * 保单类型与分类（同 ErrorCodes：11 到期，12 续保，13 已绑卡）
 */
public interface PolicyConstant {

    public final Integer TYPE_INDIVIDUAL = ErrorCodes.CODE_5;

    public final Integer TYPE_GROUP = ErrorCodes.CODE_3;

    public final Integer TYPE_CAR = ErrorCodes.CODE_4;

    public final Integer TYPE_INDIVIDUAL_ALTERNATE = ErrorCodes.CODE_1;

    public final Integer TYPE_INDIVIDUAL_EXTENDED = ErrorCodes.CODE_2;

    public final Integer CATEGORY_EXPIRE = ErrorCodes.CODE_11;

    /**
     * The same value as CATEGORY_EXPIRE.
     */
    public final Integer CATEGORY_POLICY = ErrorCodes.CODE_11;

    public final Integer CATEGORY_RENEWAL = ErrorCodes.CODE_12;

    /**
     * Holds ErrorCodes.CODE_5, the same value as TYPE_INDIVIDUAL, so a type and this category
     * compare equal.
     */
    public final Integer CATEGORY_BIND_CARD = ErrorCodes.CODE_5;

    public final Integer TYPE_ALREADY_BIND_CARD = ErrorCodes.CODE_13;

}
