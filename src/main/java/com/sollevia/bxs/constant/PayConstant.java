/*
 * Integer payment codes 1, 2 and 5, shared as constants.
 */
package com.sollevia.bxs.constant;

/**
 * 支付
 */
public interface PayConstant {

    public final Integer CODE_1 = 1;

    public final Integer CODE_2 = 2;

    public final Integer CODE_5 = 5;

}
