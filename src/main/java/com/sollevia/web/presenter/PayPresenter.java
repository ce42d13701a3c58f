/*
 * Passes payment requests from the page to a PayHandler chosen by PayFactory, and reports each
 * outcome as jsOnPayingDone with resultStatus and an optional memo. Results come in two ways:
 * PayResultEvent and WxPayResultEvent arrive through EventBus on the main thread, and the ValbeDor
 * result is read on every onResume. The presenter registers with EventBus in its constructor and
 * stays registered until onDestroy unregisters it.
 */
package com.sollevia.web.presenter;

import android.text.TextUtils;

import com.valbedor.mobilepayment.global.CPGlobalInfo;
import com.valbedor.mobilepayment.global.ResultInfo;
import com.valbedor.mobilepayment.utils.Utils;
import com.sollevia.web.bean.ChannelInfoBean;
import com.sollevia.web.contract.PresenterView;
import com.sollevia.web.supports.pay.PayFactory;
import com.sollevia.web.supports.pay.PayHandler;
import com.sollevia.web.supports.pay.event.PayResultEvent;
import com.sollevia.web.supports.pay.event.WxPayResultEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 该Presenter用于处理与支付功能相关的事项，如ChinaPay支付，支付宝支付，微信支付等
 */
public class PayPresenter extends BasePresenter {
    public PayPresenter(PresenterView view) {
        super(view);

        EventBus.getDefault().register(this);
    }

    /**
     * 处理银联支付完成后，原界面onResume方法被调用，解析支付结果，并通知给JS
     */
    private void handleValbeDorResultOnResume() {
        // The ValbeDor result is read on every resume. Only a non-empty respCode is sent to JS.
        ResultInfo resultInfo = Utils.getResultInfo();

        // A null result or empty respCode sends nothing. CPGlobalInfo.init() runs afterward either
        // way.
        if (resultInfo != null) {
            String respCode = resultInfo.getRespCode();
            if (!TextUtils.isEmpty(respCode)) {
                notifyPayingDone(respCode, null);
            }
        }

        CPGlobalInfo.init();
    }

    /**
     * memo is added only when it is non-empty. A JSONException is printed, and the page is then
     * not notified.
     */
    private void notifyPayingDone(String resultStatus, String memo) {
        try {
            JSONObject object = new JSONObject();
            object.put("resultStatus", resultStatus);
            if (!TextUtils.isEmpty(memo)) {
                object.put("memo", memo);
            }
            getView().notifyJavaScript("jsOnPayingDone", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        handleValbeDorResultOnResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAliPayComplete(PayResultEvent event) {
        // An event without a pay result is ignored.
        if (event.getPayResult() != null) {
            notifyPayingDone(event.getPayResult().getResultStatus(), event.getPayResult().getMemo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPayComplete(WxPayResultEvent event) {
        if (event.getPayResp() != null) {
            // The integer errCode is turned into a string so that every channel reports
            // resultStatus in the same form.
            notifyPayingDone(String.valueOf(event.getPayResp().errCode), null);
        }
    }

    /**
     * Nothing happens without a context. A null handler from PayFactory or an empty info string
     * also cancels the payment, and info is passed to the handler unchanged.
     */
    void doPay(ChannelInfoBean payload) {
        if (getContext() == null) return;

        PayHandler payHandler = PayFactory.getPayInstance(getContext(), payload);
        if (payHandler != null && !TextUtils.isEmpty(payload.getInfo())) {
            payHandler.doPay(getContext(), payload.getInfo());
        }
    }
}
