/*
 * Integer codes 0 to 2 with aliases chained onto them: ALIAS_7 follows ALIAS_5 to 1, ALIAS_8
 * follows ALIAS_6 to 2, and ALIAS_4 and ALIAS_20 are both 0.
 */
package com.sollevia.bxs.constant;

public interface StatusCodes {
    public static final Integer CODE_0 = 0;
    public static final Integer CODE_1 = 1;
    public static final Integer CODE_2 = 2;
    public static final Integer ALIAS_4 = CODE_0;
    public static final Integer ALIAS_5 = CODE_1;
    public static final Integer ALIAS_6 = CODE_2;
    public static final Integer ALIAS_7 = ALIAS_5;
    public static final Integer ALIAS_8 = ALIAS_6;

    public static final Integer ALIAS_20 = CODE_0;

}
