/*
 * Policy operation codes taken from NetworkLimits. Compare these values with equals.
 */
package com.sollevia.bxs.constant;

/**
 * 保单操作：1 发送邮件，2 申请保单
 */
public interface PolicyOperationType {

    public final Integer SEND_EMAIL = NetworkLimits.CODE_1;

    public final Integer APPLY_POLICY = NetworkLimits.CODE_2;

}
