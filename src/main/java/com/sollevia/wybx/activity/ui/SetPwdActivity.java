/*
 * Screen where the signed-in user sets or changes a transaction password, confirmed by an SMS or
 * voice captcha. Three text watchers keep the pwd, pwdAgain and verifCode fields in step with the
 * inputs and enable the next button only when all three are non-empty; the click handler then
 * checks that the two entries match and are 6 to 12 characters long. The bankFrom extra read in
 * initView decides how the screen may be left and what follows: 5 calls updPwd, any other value
 * calls setPwd, and on success submitPwd goes on to card binding, cash withdrawal, a result code
 * or an event, depending on that value. Requesting an SMS code starts a 60-second countdown that
 * relabels the get-code button and re-enables it at the end.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.account.RxIAccountInfoService;
import com.sollevia.bxs.service.advertising.CaptchaService;
import com.sollevia.bxs.model.planbook.BXCaptchaRecord;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXCashWithdrawWrapper;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.event.BankCardAddedEvent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.income.activity.BankCardBindActivity;
import com.sollevia.wybx.module.me.activity.WithDrawCashV2Activity;
import com.sollevia.wybx.module.setting.event.PayPwdSetEvent;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import org.greenrobot.eventbus.EventBus;

public class SetPwdActivity extends BaseActivity {
    /**
     * Page name passed to the analytics page start and end calls in onResume and onPause.
     */
    private static final String pageName3 = SetPwdActivity.class.getSimpleName();
    @BindView(R.id.back_finish)
    LinearLayout backFinish;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.rl_pwd)
    LinearLayout rlPwd;
    @BindView(R.id.tv_pwd_again)
    TextView tvPwdAgain;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.rl_pwd_again)
    LinearLayout rlPwdAgain;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_phone)
    LinearLayout rlPhone;
    @BindView(R.id.tv_name_verif)
    TextView tvNameVerif;
    @BindView(R.id.et_verif)
    EditText etVerif;
    @BindView(R.id.tv_get_verif)
    TextView tvGetVerif;
    @BindView(R.id.rl_verif)
    LinearLayout rlVerif;
    @BindView(R.id.tv_no_verify)
    TextView tvNoVerify;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Set to this activity in initView; dialogs, toasts and RPC subscribers all use it, so none of
     * them may run before initView.
     */
    private Context context;
    /**
     * Created on the first code request and reused for later ones; cancelled in onDestroy.
     */
    private CaptchaCountDownTimer countDownTimer;
    /**
     * Holds the StringUtils.getSecStr result for the account mobile, not the raw number; only its
     * emptiness gates the SMS request, which itself takes no number.
     */
    private String mobile;
    /**
     * These three mirror the inputs and are refreshed by every text watcher; they stay null until
     * the first edit.
     */
    private String pwd;
    private String pwdAgain;
    private String verifCode;
    /**
     * Read from the bank_from extra, default 0. Modes 4, 5 and 6 may leave without a prompt, 5
     * updates instead of setting, and 1, 2, 4 and 6 each pick a different post-success step in
     * submitPwd.
     */
    private int bankFrom;//设置 - 银行卡使用==1 ；否则－其他

    /**
     * Only message 110 is acted on, which reveals the voice-code link; any other what value is
     * ignored by the switch.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 110:
                    setChangeVerify(true);
                    break;
            }
        }
    };

    /**
     * Drives the get-code button label during the captcha cooldown; it writes to this activity's
     * views, so it must be cancelled before they go away (see onDestroy).
     */
    class CaptchaCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
         *                          until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CaptchaCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Returns the button to its clickable resend state when the 60 s run ends.
            if (SetPwdActivity.this.countDownTimer != null) {
                setVerifEnable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (SetPwdActivity.this.countDownTimer != null) {
                // Integer division after subtracting 100 ms: 60000 ms remaining shows 59s, 59950
                // shows 59s, and 1050 shows 0s.
                tvGetVerif.setText("重发（" + (millisUntilFinished - 100) / 1000 + "s）");
            }
        }
    }

    public static void jumpTo(Context context, int bankFrom) {
        Intent intent = new Intent(context, SetPwdActivity.class);
        intent.putExtra("bank_from", bankFrom);
        context.startActivity(intent);
    }

    /**
     * Use this form when bankFrom is 6, since the 8001 code set in submitPwd reaches only a caller
     * that started this screen for a result.
     */
    public static void jumpToForResult(Activity activity, int bankFrom, int requestCode) {
        Intent intent = new Intent(activity, SetPwdActivity.class);
        intent.putExtra("bank_from", bankFrom);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd_gen1;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvCenter.setText("设置交易密码");
        context = this;
        // A missing extra gives 0, which takes the confirm-dialog exit path and, in submitPwd,
        // only shows the success toast without closing.
        bankFrom = getIntent().getIntExtra("bank_from", 0);
        // Next stays disabled and the voice link hidden until the text watchers and the first code
        // request change them.
        setEnterEnable(false);
        setChangeVerify(false);

        BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser != null) {
            mobile = bxSalesUser.getMobile();
            // With no user or an empty number, mobile stays null and requesting a code only shows
            // an error toast.
            if (!StringUtils.isEmpty(mobile)) {
                mobile = StringUtils.getSecStr(mobile, 3, 7);
                tvPhone.setText(mobile + " (账号手机)");
            }
        }
        initListeners();
    }

    private void initListeners() {
        backFinish.setOnClickListener(this);
        tvGetVerif.setOnClickListener(this);
        tvNoVerify.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        // Each of the three watchers re-reads all three inputs after any edit, so the next button
        // reflects the current state whichever field changed.
        etVerif.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                verifCode = s.toString();
                pwdAgain = etPwdAgain.getText().toString();
                pwd = etPwd.getText().toString();
                setEnterEnable(verifyStr(verifCode, pwd, pwdAgain));
            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pwd = s.toString();
                pwdAgain = etPwdAgain.getText().toString();
                verifCode = etVerif.getText().toString();
                setEnterEnable(verifyStr(verifCode, pwd, pwdAgain));
            }
        });
        etPwdAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                pwdAgain = s.toString();
                pwd = etPwd.getText().toString();
                verifCode = etVerif.getText().toString();
                setEnterEnable(verifyStr(verifCode, pwd, pwdAgain));
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is reported to the analytics agent before it is handled.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.back_finish:
                // Modes 4, 5 and 6 close at once; every other mode asks for confirmation first, as
                // onBackPressed does.
                if (bankFrom == 5 || bankFrom == 6 || bankFrom == 4) {
                    finish();
                } else {
                    showUnbindDialog();
                }
                break;
            case R.id.tv_get_verif:
                if (!StringUtils.isEmpty(mobile)) {
                    // Clearing the code input fires its watcher, which disables next until a new
                    // code is typed.
                    etVerif.setText("");
                    setVerifEnable(false);
                    // The button is unclickable while counting, so a reused timer is restarted
                    // only after its previous run has finished.
                    if (countDownTimer == null) {
                        countDownTimer = new CaptchaCountDownTimer(60 * 1000, 1000);
                        countDownTimer.start();
                    }else {
                        countDownTimer.start();
                    }
                    requestSmsVerify();
                } else {
                    //提示：手机号码错误
                    WyToastUtils.showSafeToast(context, "手机号码有误");
                }
                // Posted after both branches, so the voice-code link appears even when no SMS
                // request was sent.
                handler.sendEmptyMessageDelayed(110, 1);
                break;
            case R.id.tv_no_verify:
                // The notice below is shown at once, before the voice request has returned.
                requestVoiceVerify();
                Toast toast = Toast.makeText(context, "请留意接听语音验证呼入", Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast)) {
                    toast.show();
                } else {
                    VdsAgent.showToast(toast);
                }
                break;
            case R.id.tv_next:
                // Checks run in order: empty or mismatched entries first, then length. 6 to 12
                // characters inclusive pass; for example 5 characters get the too-short tip and 13
                // the too-long tip.
                if (StringUtils.isEmpty(pwd) || StringUtils.isEmpty(pwdAgain) || !pwd.equals(pwdAgain)) {
                    //提示:两次输入不一致
                    WyToastUtils.showSafeToast(context, getString(R.string.set_pwd_tips_twice_not_the_same));
                } else if (pwd.length() < 6) {
                    WyToastUtils.showSafeToast(context, getString(R.string.set_pwd_tips_pwd_too_short));
                } else if (pwd.length() > 12) {
                    WyToastUtils.showSafeToast(context, getString(R.string.set_pwd_tips_pwd_too_long));
                } else {
                    // Mode 5 changes an existing password through updPwd; every other mode sets
                    // one through setPwd.
                    if (bankFrom == 5) {
                        updatePwd(pwd, verifCode);
                    } else {
                        submitPwd(pwd, verifCode);
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same mode split as the back button in onClick.
        if (bankFrom == 5 || bankFrom == 6 || bankFrom == 4) {
            super.onBackPressed();
        } else {
            showUnbindDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops further onTick and onFinish calls that would write to the views of a destroyed
        // screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName3);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName3);
        MobclickAgent.onResume(this);
    }

    /**
     * INVISIBLE rather than GONE keeps the layout from shifting when the link appears; enabled and
     * clickable follow the same flag.
     */
    public void setChangeVerify(boolean isEnable) {
        if (isEnable) {
            tvNoVerify.setTextColor(getResources().getColor(R.color.main_blue));
            tvNoVerify.setVisibility(View.VISIBLE);
        } else {
            tvNoVerify.setTextColor(getResources().getColor(R.color.text_gray));
            tvNoVerify.setVisibility(View.INVISIBLE);
        }
        tvNoVerify.setEnabled(isEnable);
        tvNoVerify.setClickable(isEnable);
    }

    /**
     * Called by every text watcher with the verifyStr result.
     */
    public void setEnterEnable(boolean isEnable) {
        tvNext.setClickable(isEnable);
        tvNext.setEnabled(isEnable);
        if (isEnable) {
            tvNext.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvNext.setTextColor(getResources().getColor(R.color.tab_line));
        }
    }

    /**
     * Disabling greys the button and leaves its text to onTick; enabling resets the label to the
     * resend text.
     */
    public void setVerifEnable(boolean isEnable) {
        if (!isEnable) {
            tvGetVerif.setTextColor(getResources().getColor(R.color.text_gray));
            tvGetVerif.setClickable(false);
        } else {
            tvGetVerif.setText("重新获取");
            tvGetVerif.setTextColor(getResources().getColor(R.color.main_blue));
            tvGetVerif.setClickable(true);
        }
    }

    /**
     * 实名认证信息提示
     */
    public void showRealVerifyDialog(String msg) {
        // Either button or a cancel closes this screen; the positive button first opens
        // RealVerifyActivity with mode 1.
        WYCommonDialog commonDialog = new WYCommonDialog.Builder(context).setTitle(msg)
                .setNegativeBtn("取消").setPositiveBtn("立即审核").setIsContentClickable(true)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean yesOrNo) {
                        if (yesOrNo) {
                            RealVerifyActivity.jumpTo(SetPwdActivity.this, 1);
                        }
                        finish();
                    }
                }).create();
        commonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        commonDialog.show();
    }

    public void showRealVerifyTips(String msg) {
        // Single-button notice; acknowledging or cancelling it closes this screen.
        WYCommonDialog commonDialog = new WYCommonDialog.Builder(context).setTitle(msg)
                .setPositiveBtn(getString(R.string.dialog_btn_know)).setIsContentClickable(true)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean yesOrNo) {
                        finish();
                    }
                }).create();
        commonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        commonDialog.show();
    }

    private void showUnbindDialog() {
        // Only the positive button closes the screen; the negative one just dismisses the dialog.
        new WYCommonDialog.Builder(context).setTitle("是否取消绑定卡片")
                .setNegativeBtn("返回").setPositiveBtn("确定").setIsContentClickable(true)
                .setBtnListener(new PriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean yesOrNo) {
                        if (yesOrNo) {
                            finish();
                        }
                    }
                }).create().show();
    }

    /**
     * True only when all three strings are non-empty; length and equality are checked later in
     * onClick. The watchers pass toString results, never null.
     */
    public boolean verifyStr(String verifStr, String pwd, String pwdAgain) {
        if (verifStr.length() > 0 && pwd.length() > 0 && pwdAgain.length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public void withDrawCash() {
        // The progress dialog is dismissed in the subscriber's onEnd.
        showProgressDialog(context);
        manageRpcCall(new RxIAccountInfoService().applyCashWithdraw(), new ErrorHandlingSubscriber<BXCashWithdrawWrapper>(context) {
                @Override
                public void onApiError(RpcApiError e) {
                    super.onApiError(e);
                    int code = e.getReturnCode();
                    String msg = e.getMessage();
                    // Return codes 1013, 7010 and 7011 get their own handling; any other code gets
                    // only the superclass handling above.
                    switch (code) {
                        case 1013:
                            MessageHandlerUtils.sendMessage(handler, 10086, 2);
                            finish();
                            break;
                        case 7010:
                            showRealVerifyDialog(msg);
                            break;
                        case 7011:
                            showRealVerifyTips(msg);
                            break;
                    }
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    dismissProgressDialog();
                }

                @Override
                public void onSucceed(BXCashWithdrawWrapper withdrawWrapper) {
                    // The withdrawal screen opens with the returned data and this one closes.
                    WithDrawCashV2Activity.jumpFromMe(context, withdrawWrapper);
                    finish();
                }
        });
    }

    private void submitPwd(String pwd, String verifCode) {
        // The Boolean result decides success; false shows the failure tip and keeps the screen
        // open for another try.
        manageRpcCall(new RxIAccountInfoService().setPwd(pwd, verifCode), new ErrorHandlingSubscriber<Boolean>(context) {
                @Override
                public void onApiError(RpcApiError e) {
                    super.onApiError(e);
                    int errorCode = e.getReturnCode();
                    String msg = e.getMessage();
                    // Shows the server's error message as the toast.
                    WyToastUtils.showSafeToast(context, msg);
                }

                @Override
                public void onSucceed(Boolean info) {
                    // Only true counts as success; modes other than 1, 2, 4 and 6 then just show
                    // the success toast and stay open.
                    if (info) {
                        WyToastUtils.showSafeToast(context, getString(R.string.set_pwd_tips_succeed));
                        if (bankFrom == 1) {
                            // Mode 1 opens card binding and notifies both broadcast receivers and
                            // EventBus subscribers before closing.
                            BankCardBindActivity.jumpTo(context, null);
                            Intent intent = new Intent("add_bank_suc");
                            context.sendBroadcast(intent);

                            EventBus.getDefault().post(new BankCardAddedEvent());

                            finish();
                        } else if (bankFrom == 2) {
                            // withDrawCash shows dialogs and starts a new call, so it is posted to
                            // the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    withDrawCash();
                                }
                            });
                        } else if (bankFrom == 6) {
                            // The 8001 result reaches the caller only when this screen was started
                            // through jumpToForResult.
                            setResult(8001);
                            finish();
                        } else if (bankFrom == 4) {
                            EventBus.getDefault().post(new PayPwdSetEvent());
                            finish();
                        }
                    } else {
                        WyToastUtils.showSafeToast(context, getString(R.string.set_pwd_tips_failed));
                    }
                }
        });
    }

    private void updatePwd(String pwd, String verifCode) {
        // Used only for mode 5; success closes the screen with no event or result code.
        manageRpcCall(new RxIAccountInfoService().updPwd(pwd, verifCode), new ErrorHandlingSubscriber<Boolean>(context) {
                @Override
                public void onApiError(RpcApiError e) {
                    super.onApiError(e);
                    int errorCode = e.getReturnCode();
                    String msg = e.getMessage();
                    WyToastUtils.showSafeToast(context, msg);
                }

                @Override
                public void onSucceed(Boolean info) {
                    if (info) {
                        WyToastUtils.showSafeToast(context, getString(R.string.set_pwd_tips_succeed));
                        finish();
                    } else {
                        WyToastUtils.showSafeToast(context, getString(R.string.set_pwd_tips_failed));
                    }
                }
        });
    }

    private void requestVoiceVerify() {
        // Success needs no action because the code arrives by phone call; failure shows a toast.
        manageRpcCall(new CaptchaService().getVoiceIdentityVerify(), new ErrorHandlingSubscriber<BXCaptchaRecord>(context) {
                @Override
                public void onApiError(RpcApiError e) {
                    super.onApiError(e);
                    WyToastUtils.showSafeToast(context, "获取验证码失败");
                }

                @Override
                public void onSucceed(BXCaptchaRecord bxCaptchaRecord) {

                }
        });
    }

    private void requestSmsVerify() {
        // Sent after the countdown has started, so a failed request still leaves the button locked
        // until the countdown ends.
        manageRpcCall(new CaptchaService().getSMSIdentityVerify(), new ErrorHandlingSubscriber<BXCaptchaRecord>(context) {
                @Override
                public void onApiError(RpcApiError e) {
                    super.onApiError(e);
                    WyToastUtils.showSafeToast(context, "获取验证码失败");
                }

                @Override
                public void onSucceed(BXCaptchaRecord bxCaptchaRecord) {

                }
        });
    }
}
