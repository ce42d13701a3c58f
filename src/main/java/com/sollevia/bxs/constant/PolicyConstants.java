/*
 * Policy type and renewal query codes taken from ErrorCodes, with several aliases for each value.
 * Code that compares against one name also matches all of its aliases.
 */
package com.sollevia.bxs.constant;

/**
 * 保单类型与续保分类（同 ErrorCodes：5 个险，3 团险，4 车险，1/2 个险变体；11 待续保，12 已续保）
 */
public interface PolicyConstants {

    public final Integer INDIVIDUAL = ErrorCodes.CODE_5;

    public final Integer GROUP = ErrorCodes.CODE_3;

    public final Integer AUTOMOBILE = ErrorCodes.CODE_4;

    public final Integer INDIVIDUAL_VARIANT_PRIMARY = ErrorCodes.CODE_1;

    public final Integer INDIVIDUAL_VARIANT_SECONDARY = ErrorCodes.CODE_2;

    /**
     * TYPE_PERSONAL, TYPE_GROUP and TYPE_CAR repeat INDIVIDUAL, GROUP and AUTOMOBILE.
     */
    public final Integer TYPE_PERSONAL = ErrorCodes.CODE_5;

    public final Integer TYPE_GROUP = ErrorCodes.CODE_3;

    public final Integer TYPE_CAR = ErrorCodes.CODE_4;

    public final Integer POLICY_TYPE_GROUP = ErrorCodes.CODE_5;

    public final Integer POLICY_TYPE_GROUP_MEMBER_FIRST = ErrorCodes.CODE_1;

    public final Integer POLICY_TYPE_GROUP_MEMBER_SECOND = ErrorCodes.CODE_2;

    /**
     * EXPIRE_STATUS_WAIT, QUERY_POLICY_RENEWAL and SEARCH_TYPE_POLICY_RENEWAL all hold CODE_11,
     * and the two renewal-order names below both hold CODE_12.
     */
    public final Integer EXPIRE_STATUS_WAIT = ErrorCodes.CODE_11;

    public final Integer QUERY_POLICY_RENEWAL = ErrorCodes.CODE_11;

    public final Integer QUERY_RENEWAL_ORDER = ErrorCodes.CODE_12;

    public final Integer SEARCH_TYPE_POLICY_RENEWAL = ErrorCodes.CODE_11;

    public final Integer SEARCH_TYPE_RENEWAL_ORDER = ErrorCodes.CODE_12;

}
