/*
 * Integer codes 1 to 5; PERSONAL_INSURANCE_CATEGORY reuses CODE_2, so its value is 2.
 */
package com.sollevia.bxs.constant;

public interface SourceCodes {
    public static final Integer CODE_1 = 1;
    public static final Integer CODE_2 = 2;
    public static final Integer CODE_3 = 3;
    public static final Integer CODE_4 = 4;
    public static final Integer CODE_5 = 5;
    public static final Integer PERSONAL_INSURANCE_CATEGORY = CODE_2;

}
