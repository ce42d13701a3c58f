/*
 * Literal invoice type 3, reused by InvoiceValue.SELEECT_INVOICE. Compare with equals.
 */
package com.sollevia.bxs.constant;

/**
 * 发票类型：3 个人选择开票
 */
public interface InvoiceTypeConstant {

    public final Integer PERSONAL = 3;

}
