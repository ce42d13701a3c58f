/*
 * Lets the user withdraw an account balance to a bank card. Data comes either as a
 * BXCashWithdrawWrapper passed in the launching intent or, when none is passed, from an
 * ApplyCashWithdraw request. refreshUi fills the card, fee, free-count and balance views and
 * attaches a watcher that caps the typed amount at the balance and shows the amount after the fee.
 * The OK view checks the amount against the fee and opens a PasswordDialog, whose completed
 * password drives confirmCashWithdraw. The submitting flag keeps a second request from starting
 * until the first ends; success opens a result screen, posts a WithDrawEvent and finishes.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.sales.BXCashWithdrawWrapper;
import com.sollevia.bxs.model.sales.BXUserAccountNumber;
import com.sollevia.bxs.service.account.IAccountInfoService.ApplyCashWithdraw;
import com.sollevia.bxs.service.account.RxIAccountInfoService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.event.CommonResultEvent.Status;
import com.sollevia.wybx.event.WithDrawEvent;
import com.sollevia.wybx.module.me.activity.CommonResultActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.dialog.PasswordDialog;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;

import java.util.List;

import de.greenrobot.event.EventBus;

@Deprecated
public class WithDrawCashActivity extends BaseActivity {

    /**
     * Page name passed to MobclickAgent in both onResume and onPause, so start and end report the
     * same page.
     */
    private static final String pageName = WithDrawCashActivity.class.getSimpleName();

    /**
     * Set to this activity in initView. Toasts and navigation in the callbacks use it, so it is
     * null until initView runs.
     */
    Context context;

    @InjectView(R.id.backFinish)
    LinearLayout backFinish;
    @InjectView(R.id.tvCenter)
    TextView tvCenter;
    @InjectView(R.id.tvTitleRight)
    TextView tvTitleRight;
    @InjectView(R.id.tvPriceNum)
    TextView tvPriceNum;
    @InjectView(R.id.imvBankIcon)
    ImageView imvBankIcon;
    @InjectView(R.id.tvBankName)
    TextView tvBankName;
    @InjectView(R.id.tvCardType)
    TextView tvCardType;
    @InjectView(R.id.tvChangeBank)
    TextView tvChangeBank;
    @InjectView(R.id.etWithdrawCash)
    EditText etWithdrawCash;
    @InjectView(R.id.tvOk)
    TextView tvOk;
    @InjectView(R.id.tvWithdrawRule)
    TextView tvWithdrawRule;
    @InjectView(R.id.tvFee)
    TextView tvFee;
    @InjectView(R.id.tvRealPrice)
    TextView tvRealPrice;
    @InjectView(R.id.tvFeeDesc)
    TextView tvFeeDesc;
    @InjectView(R.id.tvSeeMore)
    TextView tvSeeMore;
    @InjectView(R.id.llFocus)
    LinearLayout llFocus;

    /**
     * Holds the last text seen by the watcher in bindListeners; only that watcher reads it.
     */
    String withdrawAmountText;
    BXCashWithdrawWrapper withdrawWrapper;
    private String accountNumber;
    private String ruleUrl;
    private String bankUuid;
    /**
     * Free withdrawals left this month, clamped to at least 0. It stays 0 when the wrapper lacks
     * either count, which makes the fee apply.
     */
    int freeWithdrawLeft;
    //用户已经提现次数
    private int userWithdrawTimes;
    /**
     * Stays 0 unless refreshUi finds a fee with no free withdrawals left. A fee of 0 turns off
     * both the net-amount display and the minimum-amount check.
     */
    double withdrawFee;

    /**
     * True from the moment a completed password starts confirmWithdraw until that request's onEnd,
     * so further completion callbacks do nothing in between.
     */
    boolean submitting;

    PasswordDialog passwordDialog;
    /**
     * Kept so that requestCardInfo can cancel a request still in flight before it starts a new
     * one.
     */
    private ApplyCashWithdraw applyCashWithdrawCall;

    /**
     * Starts without a wrapper extra, so initData fetches the data through requestCardInfo.
     */
    public static void jumpFromBank(Context context) {
        Intent intent = new Intent(context, WithDrawCashActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes the wrapper under the key that initView reads, so initData skips the request and
     * calls refreshUi directly.
     */
    public static void jumpFromMe(Context context, BXCashWithdrawWrapper dto) {
        Intent intent = new Intent(context, WithDrawCashActivity.class);
        intent.putExtra("cash_withdraw_wrapper", dto);
        context.startActivity(intent);
    }

    /**
     * Same as jumpFromMe, but started for a result with request code 110, so the caller's
     * onActivityResult runs when this activity closes.
     */
    public static void jumpFromMyCount(Activity activity, BXCashWithdrawWrapper dto) {
        Intent intent = new Intent(activity, WithDrawCashActivity.class);
        intent.putExtra("cash_withdraw_wrapper", dto);
        activity.startActivityForResult(intent, 110);
    }

    /**
     * Must run after view injection. The watcher added here only enables the OK view when the
     * amount is positive. setEtDotLimit is applied to the amount field with the value 2.
     */
    private void bindListeners() {
        backFinish.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        tvTitleRight.setOnClickListener(this);
        tvSeeMore.setOnClickListener(this);
        etWithdrawCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                withdrawAmountText = s.toString();
                // Empty text disables the OK view; otherwise the text is parsed. For example "0"
                // or "0.00" give 0 and disable it, while "12.5" enables it.
                if (!StringUtils.isEmpty(withdrawAmountText)) {
                    double amount = 0;
                    try {
                        amount = Double.parseDouble(withdrawAmountText);
                    } catch (NumberFormatException e) {
                        // Text such as "." alone counts as 0.
                    }
                    if (!StringUtils.isEmpty(withdrawAmountText) && amount > 0) {
                        setEnterEnable(true);
                    } else {
                        setEnterEnable(false);
                    }
                } else {
                    setEnterEnable(false);
                }
            }
        });
        UIUtils.setEtDotLimit(etWithdrawCash, 2);
    }

    /**
     * Runs on the UI thread, either from initData or through runOnUiThread after a successful
     * request. Each call adds one more watcher to the amount field.
     */
    final void refreshUi() {

        final Double activeAmount = withdrawWrapper.getActiveAmount();
        String feeBrief = withdrawWrapper.getFeeBrief();
        if (!StringUtils.isEmpty(feeBrief)) {
            tvFeeDesc.setText(feeBrief);
        }

        String ruleBrief = withdrawWrapper.getRuleBrief();
        if (!StringUtils.isEmpty(ruleBrief)) {
            tvWithdrawRule.setText(ruleBrief);
        }

        List<BXUserAccountNumber> bankAccountList = withdrawWrapper.getBankAccountList();
        //每月免费提现次数
        Integer freeWithdrawTimes = withdrawWrapper.getFreeWithdrawTimes();
        //用户已提现次数
        Integer userwithdrawTimes = withdrawWrapper.getUserwithdrawTimes();
        //手续费
        Double withdrawFeeValue = withdrawWrapper.getWithdrawFee();
        if (bankAccountList != null && bankAccountList.size() > 0) {
            // The last account in the list is the one shown. Its uuid becomes bankUuid, which
            // confirmWithdraw sends. ruleUrl, opened by tvSeeMore, is only set when the list has
            // an account.
            BXUserAccountNumber bxUserAccountNumber = bankAccountList.get(bankAccountList.size() - 1);
            tvBankName.setText(bxUserAccountNumber.getBankName());
            accountNumber = bxUserAccountNumber.getAccountNumber();
            ruleUrl = withdrawWrapper.getRuleUrl();
            bankUuid = bxUserAccountNumber.getUuid();
            tvCardType.setText("尾号" + accountNumber + "储蓄卡");
            WYImageLoader.getInstance().display(this, bxUserAccountNumber.getBankLogo(), imvBankIcon);
        }

        if (userwithdrawTimes != null && freeWithdrawTimes != null) {
            userWithdrawTimes = userwithdrawTimes;
            // Example: 3 free withdrawals and 5 already used give -2. That is clamped to 0, so the
            // hint shows 0 and the fee applies.
            freeWithdrawLeft = freeWithdrawTimes - userWithdrawTimes;
            if (freeWithdrawLeft <= 0) {
                freeWithdrawLeft = 0;
            }
            etWithdrawCash.setHint("本月还可免费提现" + freeWithdrawLeft + "次");
        }
        // The fee is kept only once no free withdrawals remain. With free ones left, withdrawFee
        // keeps its earlier value and tvFee is left unchanged.
        if (withdrawFeeValue != null && freeWithdrawLeft == 0) {
            withdrawFee = withdrawFeeValue;
            tvFee.setText("手续费: " + withdrawFee);
        }

        // Without a balance, the capping watcher is never added. The amount is then unbounded and
        // tvPriceNum and tvRealPrice stay unset.
        if (activeAmount == null) {
            return;
        }

        String fromatStr = UIUtils.getFromatStr(activeAmount);
        tvPriceNum.setText(fromatStr);

        // This watcher is added after the one in bindListeners, so it runs second on each change.
        // Its setEnterEnable call therefore decides the final button state.
        etWithdrawCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                double withdrawAmount = 0.0;
                if (!StringUtils.isEmpty(s.toString())) {
                    try {
                        withdrawAmount = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        // Text such as "." alone counts as 0.
                    }
                }
                // Typing 60 against a balance of 50 sets the text to "50.0". setText fires this
                // watcher again, and since 50 is no longer above the balance it does not loop.
                if (withdrawAmount > activeAmount) {
                    withdrawAmount = activeAmount;
                    etWithdrawCash.setText("" + withdrawAmount);
                }
                // Example: fee 2, no free withdrawals and an amount of 100 give "98.00". Below the
                // fee, or with free withdrawals left, the amount is shown as typed, e.g. "1.5".
                if (withdrawFee > 0 && freeWithdrawLeft == 0 && withdrawAmount >= withdrawFee) {
                    double real = withdrawAmount - withdrawFee;
                    java.text.DecimalFormat df = new java.text.DecimalFormat("0.00");
                    String realPrice = df.format(real);
                    tvRealPrice.setText(realPrice);
                } else {
                    tvRealPrice.setText("" + withdrawAmount);
                }

                if (withdrawAmount > 0) {
                    setEnterEnable(true);
                } else {
                    setEnterEnable(false);
                }
            }
        });
    }

    /**
     * Sends the typed amount, the password and bankUuid. The callbacks below handle the outcome,
     * and onEnd clears submitting whatever that outcome is.
     */
    private void confirmWithdraw(String payPwd) {
        final double money = Double.parseDouble(etWithdrawCash.getText().toString());
        manageRpcCall(new RxIAccountInfoService().confirmCashWithdraw(money,
                payPwd, bankUuid), new UiRpcSubscriber<Boolean>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                int returnCode = error.getReturnCode();
                String errorMsg = error.getMessage();
                // Code 3 closes the dialog and sends the user to VerifyPhoneActivity with request
                // code 110.
                if (returnCode == 3) {
                    dismissPasswordDialog();
                    VerifyPhoneActivity.jumpToForResult(WithDrawCashActivity.this, 110);
                } else if (returnCode == 7012 || returnCode == 7013 || returnCode == 7015 || returnCode == 7016) {
                    dismissPasswordDialog();
                    if (!TextUtils.isEmpty(errorMsg)) {
                        UIUtils.showErrorTips(context,errorMsg);
                    }
                } else if (returnCode == 7014) {
                    /**支付密码错误*/
                    UIUtils.showSalfToast(context, "密码输入错误");
                    // Code 7014 leaves the dialog open and shakes it so the password can be typed
                    // again. onEnd still clears submitting, so a new completion can retry.
                    if (passwordDialog != null && passwordDialog.isShowing()) {
                        passwordDialog.setShakeAnimation();
                    }
                } else {
                    dismissPasswordDialog();
                    if (!StringUtils.isEmpty(errorMsg)) {
                        UIUtils.showSalfToast(context, errorMsg);
                    } else {
                        UIUtils.showSalfToast(context, "提现失败");
                    }
                }
            }

            // Transport failures show a generic toast and leave the dialog open.
            @Override
            public void onHttpError(RpcHttpError httpError) {
                UIUtils.showSalfToast(context, "提现失败");
            }

            @Override
            public void onEnd() {
                super.onEnd();
                submitting = false;
            }

            // On success the dialog closes and the result screen opens. A WithDrawEvent with
            // Status.SUCCESS is posted on the default EventBus, and then this activity finishes.
            @Override
            public void onSucceed(Boolean item) {
                dismissPasswordDialog();
                CommonResultActivity.jumpTo(context, "提现详情", 1);
                EventBus.getDefault().post(new WithDrawEvent(Status.SUCCESS));
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on result code 1002 with isLogin true. Request 111 comes from requestCardInfo,
        // so the card data is fetched again.
        if (resultCode == 1002 && data != null && data.getBooleanExtra("isLogin", false)) {
            switch (requestCode) {
                case 111:
                    //重新请求接口，填充数据
                    requestCardInfo();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOk:
                // Parses the field text directly. The watchers enable this view only for a
                // positive amount.
                double money = Double.parseDouble(etWithdrawCash.getText().toString());
                UIUtils.hideForceInputMethod(this);
                // After the keyboard is hidden, focus moves to llFocus so the amount field loses
                // it.
                llFocus.setFocusable(true);
                llFocus.setFocusableInTouchMode(true);
                llFocus.requestFocus();
                // With no free withdrawals the amount must be above the fee: a fee of 2 rejects 2
                // and accepts 2.01.
                if (freeWithdrawLeft == 0 && money <= withdrawFee) {
                    UIUtils.showSalfToast(context, "提现金额不能小于" + withdrawFee + "元");
                } else {
                    showPasswordDialog();
                }
                break;
            case R.id.backFinish:
                finish();
                break;
            case R.id.tvTitleRight:
                WithdrawDetailsActivity.jumpToWithdrawDetails(context);
                break;
            case R.id.tvSeeMore:
                GeneralWebViewActivity.jumpTo(context, ruleUrl);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return 2130968701;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @InjectView fields; every use of the views depends on this having run.
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        tvCenter.setText("提现");
        context = this;
        // Null when started by jumpFromBank. initData uses this to choose between refreshUi and
        // requestCardInfo.
        withdrawWrapper = (BXCashWithdrawWrapper) getIntent().getSerializableExtra("cash_withdraw_wrapper");
        tvTitleRight.setVisibility(View.VISIBLE);
        // The OK view starts disabled until a watcher sees a positive amount.
        setEnterEnable(false);
        bindListeners();
    }

    @Override
    public void initData() {
        if (withdrawWrapper != null) {
            refreshUi();
        } else {
            requestCardInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    /**
     * Any earlier call is cancelled before the new one is created to replace withdrawWrapper.
     */
    public void requestCardInfo() {
        if (applyCashWithdrawCall != null) {
            applyCashWithdrawCall.cancel();
        }

        applyCashWithdrawCall = new ApplyCashWithdraw() {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onResponse() {
                super.onResponse();
                int returnCode = getReturnCode();
                // Code 3 opens VerifyPhoneActivity with request 111, and onActivityResult then
                // calls this method again. Code 200 stores the result and refreshes the views. Any
                // other code shows a failure toast.
                if (returnCode == 3) {
                    VerifyPhoneActivity.jumpToForResult(WithDrawCashActivity.this, 111);
                } else if (returnCode == 200) {
                    withdrawWrapper = getResult();
                    // refreshUi changes views, so it is posted with runOnUiThread. A null result
                    // leaves the screen as it was.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (withdrawWrapper != null) {
                                refreshUi();
                            }
                        }
                    });
                } else {
                    UIUtils.showSalfToast(context, "获取银行卡信息失败");
                }
            }
        };
        applyCashWithdrawCall.call();
    }

    /**
     * Sets clickability, enabled state and text colour together. The colour is one of two
     * resources, chosen by able.
     */
    public void setEnterEnable(boolean able) {
        tvOk.setClickable(able);
        tvOk.setEnabled(able);
        if (able) {
            tvOk.setTextColor(getResources().getColor(2131558641));
        } else {
            tvOk.setTextColor(getResources().getColor(2131558604));
        }
    }

    private void showPasswordDialog() {
        // A new dialog is created on each call. It replaces the reference that
        // dismissPasswordDialog and the 7014 handler use.
        passwordDialog = new PasswordDialog(WithDrawCashActivity.this, "为了账户安全,请输入交易密码", new PasswordDialog.PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean complete, String password, PasswordDialog passwordDialog) {
                // Only a complete password while no request is running starts confirmWithdraw.
                if (complete && !submitting) {
                    submitting = true;
                    confirmWithdraw(password);
                }
            }

            @Override
            public void forgetpwd(PasswordDialog passwordDialog) {
                // A forgotten password hands off to UIUtils.jumpToUpPwd and leaves the dialog as
                // it is.
                UIUtils.jumpToUpPwd(context);
            }
        });
        passwordDialog.show();
    }

    /**
     * Does nothing when no dialog was created or it is already closed.
     */
    final void dismissPasswordDialog() {
        if (passwordDialog != null && passwordDialog.isShowing()) {
            passwordDialog.dismiss();
        }
    }
}
