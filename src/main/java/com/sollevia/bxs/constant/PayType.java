/*
 * Payment channel codes taken from PayConstant. Compare these Integer values with equals.
 */
package com.sollevia.bxs.constant;

/**
 * 支付渠道
 */
public interface PayType {

    public final Integer BALANCE = PayConstant.CODE_1;

    public final Integer ALIPAY = PayConstant.CODE_2;

    public final Integer WECHAT_APP = PayConstant.CODE_5;

}
