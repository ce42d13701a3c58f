/*
 * Cashier page for a live-stream red-packet order. initData reads the BXPayInfo passed under
 * "pay_info", fills in date, balance, price and description, and reveals one row per channel named
 * in the order's channel list. Balance payment checks the balance against the price, asks for a
 * trade password (or offers to set one first), and then calls payByBalance. Alipay and WeChat
 * payments first fetch a pay string from the server, then hand it to the matching SDK; Alipay
 * answers through a listener and WeChat through a WxPayResultEvent on EventBus. Every success path
 * posts PayResultEvent(payPrice, content) and finishes. EventBus is registered in initData and
 * unregistered in onDestroy.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sollevia.wybx.utils.wyutils.DateUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.constant.PayType;
import com.sollevia.bxs.service.account.RxIPayService;
import com.sollevia.bxs.model.sales.BXPayInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.SetPwdActivity;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.web.supports.pay.event.WxPayResultEvent;
import com.sollevia.module.tim.ForceOfflineEvent;
import com.sollevia.wybx.module.livevideo.event.GroupDeletedEvent;
import com.sollevia.wybx.module.livevideo.event.PayResultEvent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.TradePasswordDialog;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.module.utils.alipay.AliPayManager;
import com.sollevia.module.utils.alipay.PayResult;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.wxpay.WxPayUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播红包收银台
 */

public class LivePayActivity extends BaseSwipeBackActivity {

    @BindView(R.id.rl_live_pay_alipay)
    RelativeLayout rlAliPay;
    @BindView(R.id.rl_live_pay_weixin_pay)
    RelativeLayout rlWeixinPay;
    @BindView(R.id.rl_live_pay_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.tv_live_pay_balance)
    TextView tvBalance;
    @BindView(R.id.tv_live_pay_date)
    TextView tvDate;
    @BindView(R.id.tv_live_pay_order_price)
    TextView tvPrice;
    @BindView(R.id.tv_live_pay_red_packet)
    TextView tvRedPacketPrice;
    @BindView(R.id.iv_live_pay_red_packet)
    ImageView ivRedPacket;

    /**
     * WeChat PayResp error codes compared in onEventMainThread(WxPayResultEvent).
     */
    private static int ERRCODE_SUCCESS = 0;
    private static int ERRCODE_CANCEL = -2;

    /**
     * Request code passed to SetPwdActivity when the user chooses to set a trade password.
     */
    private static int request = 1;

    /**
     * Set by onActivityResult, so a password created during this visit counts even though
     * payInfo.getHasSec() still reports the old state.
     */
    private boolean hasSetPwd = false;

    private TradePasswordDialog tradePasswordDialog;
    private WYCommonDialog commonDialog;
    private BXPayInfo payInfo;
    /**
     * Available balance from the order; may be null, which the balance check treats as 0.0.
     */
    private Double balanceAmount;
    /**
     * Never null after initData, because a missing price becomes 0.00.
     */
    private Double payPrice;

    /**
     * 余额支付
     */
    private void payByBalance(final TradePasswordDialog dialog, String orderUuid, String transactionPassword) {

        showProgressDialog(this);
        // Every failure path either closes the password dialog or shows an error inside it. onEnd
        // then hides the progress dialog and the keyboard.
        manageRpcCall(new RxIPayService().toPayByActivityAmount(orderUuid, transactionPassword), new ErrorHandlingSubscriber<Void>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                int code = error.getReturnCode();
                String errorMessage = error.getMessage();
                // Code 3 is handled like a verify error: toast, post ForceOfflineEvent, close the
                // page.
                if (code == 3) {
                    WyToastUtils.showSafeToast(LivePayActivity.this, R.string.live_red_packet_pay_error);
                    EventBus.getDefault().post(new ForceOfflineEvent());
                    finish();
                } else if (code == 7012 || code == 7013 || code == 7016) {
                    dialog.dismiss();
                    showPromptDialog(errorMessage);
                } else if (code == 7014) {
                    String remindText = getString(R.string.live_pay_dialog_error_incorrect);
                    dialog.showError(remindText);
                } else if (code == 7015) {
                    dialog.showError(errorMessage);
                } else {
                    dialog.dismiss();
                    showPromptDialog(errorMessage);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                WyToastUtils.showSafeToast(LivePayActivity.this, R.string.live_red_packet_pay_error);
                EventBus.getDefault().post(new ForceOfflineEvent());
                finish();
            }

            @Override
            public void onSucceed(Void aBoolean) {
                // The result event is posted before the page finishes, carrying the price and
                // content read in initData.
                EventBus.getDefault().post(new PayResultEvent(payPrice, payInfo.getContent()));
                dialog.dismiss();
                finish();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
                KeyboardUtils.hideSoftInput(LivePayActivity.this);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 渠道支付
     *
     * @param channel 渠道
     */
    private void payByChannel(final Integer channel) {
        showProgressDialog(this);
        // The server returns a channel-specific pay string for the order UUID; the progress dialog
        // covers only this request, not the SDK step after it.
        manageRpcCall(new RxIPayService().toPayByAlipayOrWechat(payInfo.getOrderUuid(), channel), new ErrorHandlingSubscriber<String>(this) {
            @Override
            public void onSucceed(String payInfo) {
                if (!StringUtils.isEmpty(payInfo)) {
                    if (channel == PayType.ALIPAY) {
                        payWithAlipay(payInfo);
                    } else if (channel == PayType.WECHAT_APP) {
                        payWithWechat(payInfo);
                    }
                } else {
                    WyToastUtils.showSafeToast(LivePayActivity.this, R.string.live_red_packet_pay_info_fail);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String errorMessage = error.getMessage();
                // Unlike balance payment, channel API errors all go to the prompt dialog whatever
                // the code.
                showPromptDialog(errorMessage);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                WyToastUtils.showSafeToast(LivePayActivity.this, R.string.live_red_packet_pay_error);
                EventBus.getDefault().post(new ForceOfflineEvent());
                finish();
            }
        });
    }

    /**
     * 微信支付
     *
     * @param payInfoStr 支付信息
     */
    private void payWithWechat(String payInfoStr) {

        // Nothing is sent if WeChat is missing (toast) or if WxPayUtils cannot build a PayReq
        // (silent). The result comes back later as a WxPayResultEvent.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        if (msgApi.isWXAppInstalled()) {
            PayReq payReq = WxPayUtils.getPayReq(payInfoStr);
            if (payReq != null) {
                msgApi.sendReq(payReq);
            }
        } else {
            showShortToast(getString(R.string.wechat_not_installed));
        }
    }

    /**
     * 支付宝支付
     *
     * @param payInfoStr 支付信息
     */
    private void payWithAlipay(String payInfoStr) {
        // The listener is registered on the singleton before performAliPay starts, so the result
        // is delivered to this page.
        AliPayManager.getInstance().setOnAliPayResultListener(new AliPayManager.OnAliPayResultListener() {
            @Override
            public void onAliPayResultSucceed(PayResult result) {
                EventBus.getDefault().post(new PayResultEvent(payPrice, payInfo.getContent()));
                finish();
            }

            @Override
            public void onAliPayResultConfirming(PayResult result) {
                // A pending payment shows a wait toast and closes; the caller gets no
                // PayResultEvent for it.
                WyToastUtils.showSafeToast(LivePayActivity.this, R.string.live_red_packet_pay_result_wait);
                finish();
            }

            @Override
            public void onAliPayResultFailed(PayResult result) {
                // Status "6001" shows a toast and keeps the cashier open for another try. "6004"
                // shows the wait toast and closes, and any other status shows a failure toast and
                // closes.
                if (TextUtils.equals(result.getResultStatus(), "6001")) {
                    WyToastUtils.showSafeToast(LivePayActivity.this, R.string.live_red_packet_pay_cancel);
                } else if (TextUtils.equals(result.getResultStatus(), "6004")) {
                    WyToastUtils.showSafeToast(LivePayActivity.this, R.string.live_red_packet_pay_result_wait);
                    finish();
                } else {
                    WyToastUtils.showSafeToast(LivePayActivity.this, R.string.live_red_packet_pay_fail);
                    finish();
                }
            }
        });
        AliPayManager.getInstance().performAliPay(this, payInfoStr);
    }

    /**
     * Stores the order under "pay_info", the key initData reads back; started without expecting a
     * result.
     */
    public static void jumpTo(Context context, BXPayInfo info) {
        Intent intent = new Intent(context, LivePayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pay_info", info);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_pay;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData() {
        // Registered first, so WeChat and group events reach this page as soon as data setup
        // begins.
        EventBus.getDefault().register(this);
        DecimalFormat df = new DecimalFormat("0.00");
        // Used without a null check, so callers must always pass an order, as jumpTo does.
        payInfo = (BXPayInfo) getIntent().getSerializableExtra("pay_info");

        if (payInfo.getOrderTime() != null) {
            // Shows the order time, or the current time when the order has none, in the same
            // pattern.
            String dateText = DateUtils.getDateByFormat(payInfo.getOrderTime(), "yyyy/MM/dd HH:mm");
            tvDate.setText(dateText);
        } else {
            String dateText = DateUtils.getCurrentDateString("yyyy/MM/dd HH:mm");
            tvDate.setText(dateText);
        }
        //可用余额
        balanceAmount = payInfo.getActivityAmount();
        if (balanceAmount != null) {
            // DecimalFormat "0.00" keeps two decimals, so a balance of 12.5 shows as "¥12.50".
            tvBalance.setText("¥" + df.format(balanceAmount));
        } else {
            tvBalance.setText("¥" + "0.00");
        }

        if (!StringUtils.isEmpty(payInfo.getImg())) {
            WYImageLoader.getInstance().display(this, payInfo.getImg(), ivRedPacket);
        }
        if (payInfo.getPrice() != null) {
            payPrice = payInfo.getPrice();
            tvPrice.setText(df.format(payInfo.getPrice()) + "元");
        } else {
            payPrice = 0.00;
            tvPrice.setText("0.00元");
        }
        if (!StringUtils.isEmpty(payInfo.getContent())) {
            tvRedPacketPrice.setText(payInfo.getContent());
        } else {
            // With no content text, the description comes from a format string fed the two-decimal
            // price, for example "5.00" for a price of 5.
            tvRedPacketPrice.setText(String.format(getString(R.string.live_pay_red_packet_price), df.format(payPrice)));
        }

        // Only rows whose channel appears in the list are made visible here; the others keep the
        // visibility set by the layout.
        if (payInfo.getChannelList() != null) {
            for (int i = 0; i < payInfo.getChannelList().size(); i++) {
                if (payInfo.getChannelList().get(i).equals(PayType.BALANCE)) {
                    rlBalance.setVisibility(View.VISIBLE);
                } else if (payInfo.getChannelList().get(i).equals(PayType.ALIPAY)) {
                    rlAliPay.setVisibility(View.VISIBLE);
                } else if (payInfo.getChannelList().get(i).equals(PayType.WECHAT_APP)) {
                    rlWeixinPay.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void initView() {
        titleBar.setCenterTitle(getString(R.string.live_pay_title), 0, null);
        titleBar.setLeftTitle("", R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        titleBar.showTitleBar();
        rlAliPay.setOnClickListener(this);
        rlWeixinPay.setOnClickListener(this);
        rlBalance.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 8001) {
            // Any activity result with code 8001 marks the password as set, whatever the
            // requestCode.
            hasSetPwd = true;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.rl_live_pay_alipay:
                // Each branch ignores taps that DoubleClickUtils reports as a fast double click,
                // so one tap cannot start two payments.
                if (!DoubleClickUtils.isFastDoubleClick()) {
                    payByChannel(PayType.ALIPAY);
                }
                break;
            case R.id.rl_live_pay_weixin_pay:
                if (!DoubleClickUtils.isFastDoubleClick()) {
                    payByChannel(PayType.WECHAT_APP);
                }
                break;
            case R.id.rl_live_pay_balance:
                if (!DoubleClickUtils.isFastDoubleClick()) {
                    // Example: price 10.00 with a null balance compares 10.00 > 0.0, so the
                    // not-enough toast shows and no dialog opens.
                    if (payPrice > (balanceAmount != null ? balanceAmount : 0.0)) {
                        WyToastUtils.showSafeToast(this, R.string.live_pay_balance_not_enough);
                    } else {
                        // With a password already set, the password dialog opens directly.
                        // Otherwise a confirm dialog offers to open SetPwdActivity for a result,
                        // and onActivityResult updates hasSetPwd.
                        if (payInfo.getHasSec() || hasSetPwd) {
                            showTradePassWordDialog();
                        } else {
                            String message = getString(R.string.live_pay_dialog_btn_trade_content);
                            commonDialog = new WYCommonDialog.Builder(this).setContent(message).setNegativeBtn(getString(R.string.live_pay_dialog_btn_trade_cancel))
                                    .setPositiveBtn(getString(R.string.live_pay_dialog_btn_trade_set)).setBtnListener(new PriorityListener() {
                                        @Override
                                        public void refreshPriorityUI(boolean isPositive) {
                                            if (isPositive) {
                                                SetPwdActivity.jumpToForResult(LivePayActivity.this, 6, request);
                                            }
                                        }
                                    }).create();
                            commonDialog.show();
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber added in initData and dismisses any dialogs still held, so
        // none outlive this activity.
        EventBus.getDefault().unregister(this);
        if (tradePasswordDialog != null) {
            tradePasswordDialog.dismiss();
        }
        if (commonDialog != null) {
            commonDialog.dismiss();
        }
    }

    /**
     * 微信支付返回事件通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WxPayResultEvent event) {
        LogUtils.e(pageName, "WXPay Complete Event errorCode: " + event.getPayResp().errCode);
        // errCode 0 posts the result event and closes. -2 only toasts and keeps the page open, and
        // any other code toasts and closes.
        if (event.getPayResp().errCode == ERRCODE_SUCCESS) {
            EventBus.getDefault().post(new PayResultEvent(payPrice, payInfo.getContent()));
            finish();
        } else if (event.getPayResp().errCode == ERRCODE_CANCEL) {
            WyToastUtils.showSafeToast(this, R.string.live_red_packet_pay_cancel);
        } else {
            WyToastUtils.showSafeToast(this, R.string.live_red_packet_pay_fail);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupDeletedEvent event) {
        // Closes the cashier when a GroupDeletedEvent arrives, hiding the keyboard and any
        // progress dialog first.
        KeyboardUtils.hideSoftInput(this);
        dismissProgressDialog();
        finish();
    }

    /**
     * 提示弹框
     */
    public void showPromptDialog(String message) {
        // The single button has an empty listener, so the dialog only presents the message with a
        // fixed bottom description.
        new WYCommonDialog.Builder(this).setContent(message).setIsContentClickable(true)
                .setPositiveBtn(getString(R.string.dialog_btn_know)).setPositiveColor(Color.parseColor("#037aff"))
                .setBottomDesc(getString(R.string.live_pay_dialog_desc)).setBtnListener(new PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean isPositive) {
            }
        }).create().show();
    }

    /**
     * 交易密码弹框
     */
    public void showTradePassWordDialog() {
        // Each call builds a new dialog and keeps it in the field. Confirming sends the entered
        // password and the order UUID to payByBalance, which decides whether the dialog closes or
        // shows an error.
        tradePasswordDialog = new TradePasswordDialog(this, new TradePasswordDialog.OnClickListener() {
            @Override
            public void onConfirmClick(TradePasswordDialog dialog, View view, String transactionPassword) {
                payByBalance(dialog, payInfo.getOrderUuid(), transactionPassword);
            }

            @Override
            public void onForgetClick() {
                WyUiUtitls.jumpToUpPwd(LivePayActivity.this);
            }
        });
        // The dialog is not shown once the activity is finishing.
        if (!isFinishing()) {
            tradePasswordDialog.show();
        }
    }

}
