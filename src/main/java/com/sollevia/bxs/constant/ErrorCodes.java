/*
 * Integer error codes; each ERROR_CODE_n points at the CODE_n with the same number, so both names
 * give one value.
 */
package com.sollevia.bxs.constant;

public interface ErrorCodes {
    public static final Integer CODE_1 = 1;
    public static final Integer CODE_2 = 2;
    public static final Integer CODE_3 = 3;
    public static final Integer CODE_4 = 4;
    public static final Integer CODE_5 = 5;
    /**
     * The numbering jumps from 5 to 11, and CODE_12 and CODE_13 have no ERROR_CODE counterpart.
     */
    public static final Integer CODE_11 = 11;
    public static final Integer CODE_12 = 12;
    public static final Integer CODE_13 = 13;
    public static final Integer ERROR_CODE_1 = CODE_1;
    public static final Integer ERROR_CODE_2 = CODE_2;
    public static final Integer ERROR_CODE_3 = CODE_3;
    public static final Integer ERROR_CODE_4 = CODE_4;
    public static final Integer ERROR_CODE_5 = CODE_5;
    public static final Integer ERROR_CODE_11 = CODE_11;

}
