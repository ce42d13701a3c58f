/*
 * SELEECT_INVOICE aliases InvoiceTypeConstant.PERSONAL, so both hold the value 3.
 */
package com.sollevia.bxs.constant;

/**
 * 发票类型：3 个人选择开票
 */
public interface InvoiceValue {

    public final Integer SELEECT_INVOICE = InvoiceTypeConstant.PERSONAL;

}
