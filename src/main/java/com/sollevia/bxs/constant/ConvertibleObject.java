/*
 * Integer codes 0 to 3, each named by its own value.
 */
package com.sollevia.bxs.constant;

public interface ConvertibleObject {
    public static final Integer CODE_0 = 0;
    public static final Integer CODE_1 = 1;
    public static final Integer CODE_2 = 2;
    public static final Integer CODE_3 = 3;

}
