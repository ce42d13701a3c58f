/*
 * Integer codes 1, 2 and 3, each named by its value.
 */
package com.sollevia.bxs.constant;

public interface LevelCodes {
    public static final Integer CODE_1 = 1;
    public static final Integer CODE_2 = 2;
    public static final Integer CODE_3 = 3;

}
