/*
 * Runs an Alipay payment and republishes its outcome on the default EventBus as a PayResultEvent.
 */
package com.sollevia.web.supports.pay;

import android.app.Activity;
import android.content.Context;

import com.sollevia.module.utils.alipay.AliPayManager;
import com.sollevia.module.utils.alipay.PayResult;
import com.sollevia.web.supports.pay.event.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

public class AliPayHandler implements PayHandler {
    @Override
    public void doPay(Context context, String orderInfo) {
        // Only an Activity context starts a payment; any other context returns without paying or
        // posting an event.
        if (context instanceof Activity) {
            // The listener is registered on the shared manager before performAliPay, so the result
            // callbacks reach it.
            AliPayManager.getInstance().setOnAliPayResultListener(new AliPayManager.OnAliPayResultListener() {
                @Override
                public void onAliPayResultConfirming(PayResult payResult) {
                    // Confirming, failed and succeeded outcomes all post the same event type;
                    // subscribers tell them apart from the PayResult inside.
                    EventBus.getDefault().post(new PayResultEvent(payResult));
                }

                @Override
                public void onAliPayResultFailed(PayResult payResult) {
                    EventBus.getDefault().post(new PayResultEvent(payResult));
                }

                @Override
                public void onAliPayResultSucceed(PayResult payResult) {
                    EventBus.getDefault().post(new PayResultEvent(payResult));
                }
            });
            AliPayManager.getInstance().performAliPay((Activity) context, orderInfo);
        }
    }
}
