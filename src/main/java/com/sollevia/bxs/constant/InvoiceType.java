/*
 * Invoice form codes from NetworkLimits, the same values as PolicyType and PolicyApplyType.
 */
package com.sollevia.bxs.constant;

/**
 * 发票类型：1 纸质，2 电子
 */
public interface InvoiceType {

    public final Integer PAPER = NetworkLimits.CODE_1;

    public final Integer ELECTRONIC = NetworkLimits.CODE_2;

}
