/*
 * A single Integer code, CODE_1, with the value 1.
 */
package com.sollevia.bxs.constant;

public interface VersionCodes {
    public static final Integer CODE_1 = 1;

}
