/*
 * Two Integer codes, 1 and 2, each named by its value.
 */
package com.sollevia.bxs.constant;

public interface OptionCodes {
    public static final Integer CODE_1 = 1;
    public static final Integer CODE_2 = 2;

}
