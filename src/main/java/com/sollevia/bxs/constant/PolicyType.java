/*
 * Policy form codes, identical in value to PolicyApplyType and InvoiceType.
 */
package com.sollevia.bxs.constant;

/**
 * 保单形式：1 纸质，2 电子
 */
public interface PolicyType {

    public final Integer PAPER = NetworkLimits.CODE_1;

    public final Integer ELECTRONIC = NetworkLimits.CODE_2;

}
