/*
 * Wraps a WeChat PayResp so the payment response can travel as a single event object.
 */
package com.sollevia.web.supports.pay.event;

import com.tencent.mm.opensdk.modelpay.PayResp;

public class WxPayResultEvent {

    private PayResp payResp;

    public WxPayResultEvent(PayResp payResp) {
        this.payResp = payResp;
    }

    public PayResp getPayResp() {
        return payResp;
    }

    public void setPayResp(PayResp payResp) {
        this.payResp = payResp;
    }
}
