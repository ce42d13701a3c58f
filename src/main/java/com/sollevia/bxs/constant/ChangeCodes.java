/*
 * Integer codes in which the named entries reuse the numbered ones, either directly or through an
 * ALIAS step.
 */
package com.sollevia.bxs.constant;

public interface ChangeCodes {
    /**
     * As Integer fields these are not constant expressions, so they cannot serve as switch case
     * labels; compare them with equals.
     */
    public static final Integer CODE_20 = 20;
    public static final Integer CODE_1 = 1;
    public static final Integer CODE_2 = 2;
    public static final Integer CODE_3 = 3;
    public static final Integer CODE_4 = 4;
    public static final Integer CODE_0 = 0;
    public static final Integer ALIAS_1 = CODE_1;
    public static final Integer ALIAS_2 = CODE_2;
    public static final Integer ALIAS_3 = CODE_3;
    public static final Integer ALIAS_4 = CODE_4;
    public static final Integer CODE_5 = 5;
    /** Coupon list status sent by the red-pack tabs, and the jump type of a coupon. */
    public static final Integer REQ_UNUSED = CODE_1;
    public static final Integer REQ_USED = CODE_2;
    public static final Integer REQ_OVERDUE = CODE_3;
    /**
     * Jump types come out as 1, 3 and 4, the same values as REQ_UNUSED and REQ_OVERDUE, so a bare
     * number does not tell which set it belongs to.
     */
    public static final Integer JUMP_TYPE_INSURANCE_MALL = ALIAS_1;
    public static final Integer JUMP_TYPE_URL = ALIAS_3;
    public static final Integer JUMP_TYPE_SCHEME = ALIAS_4;

}
