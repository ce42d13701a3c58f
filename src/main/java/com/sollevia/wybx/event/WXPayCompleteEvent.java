/*
 * Event wrapping the WeChat Open SDK PayResp for a completed payment, so receivers can read the
 * payment result from it.
 */
package com.sollevia.wybx.event;

import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * 功能描述：微信支付完成之后的消息回调
 */

public class WXPayCompleteEvent {

    private PayResp payResp;

    public WXPayCompleteEvent(PayResp payResp) {
        this.payResp = payResp;
    }

    public PayResp getPayResp() {
        return payResp;
    }

    public void setPayResp(PayResp payResp) {
        this.payResp = payResp;
    }
}
