/*
 * Integer codes; the invoice types reuse CODE_1 and CODE_2, so paper is 1 and electronic is 2.
 */
package com.sollevia.bxs.constant;

public interface NetworkLimits {
    public static final Integer CODE_1 = 1;
    public static final Integer CODE_2 = 2;
    public static final Integer CODE_3000 = 3000;
    public static final Integer INVOICE_TYPE_PAPER = CODE_1;
    public static final Integer INVOICE_TYPE_ELECTRONIC = CODE_2;

}
