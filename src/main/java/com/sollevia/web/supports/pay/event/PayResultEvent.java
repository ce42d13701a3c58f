/*
 * Wraps an Alipay PayResult so AliPayHandler can post it on EventBus; subscribers read it back
 * with getPayResult.
 */
package com.sollevia.web.supports.pay.event;

import com.sollevia.module.utils.alipay.PayResult;

/**
 * 支付宝支付结果
 */
public class PayResultEvent {

    private PayResult payResult;

    public PayResultEvent(PayResult payResult) {
        this.payResult = payResult;
    }

    public PayResult getPayResult() {
        return payResult;
    }

    public void setPayResult(PayResult payResult) {
        this.payResult = payResult;
    }
}
