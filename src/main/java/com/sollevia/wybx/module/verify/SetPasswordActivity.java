/*
 * Runs a screen where the signed-in user sets an account password after confirming an SMS code.
 * Three text watchers keep the shared password, passwordAgain and verifyCode fields up to date and
 * enable the submit button only when all three are non-empty. On submit, the passwords must match
 * and be 6 to 12 characters long. Then bankFrom picks updPwd (value 5) or setPwd, and on success
 * it also picks where the screen goes next. Requesting an SMS code starts a 60-second countdown
 * that locks the request button, and the voice-code entry is revealed through the handler once a
 * countdown has finished.
 */
package com.sollevia.wybx.module.verify;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.planbook.BXCaptchaRecord;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.account.RxIAccountInfoService;
import com.sollevia.bxs.service.advertising.CaptchaService;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.event.BankCardRefreshEvent;
import com.sollevia.wybx.module.income.activity.BankCardBindActivity;
import com.sollevia.wybx.module.income.event.BankCardBoundEvent;
import com.sollevia.wybx.module.setting.event.PasswordUpdatedEvent;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/*
        初始密码修改
 */
public class SetPasswordActivity extends BaseActivity {
    /**
     * Page name that onResume and onPause report to MobclickAgent, so the start and end calls
     * always use the same key.
     */
    private static final String className = SetPasswordActivity.class.getSimpleName();
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_verif)
    EditText etVerify;
    @BindView(R.id.tv_get_verif)
    TextView tvGetVerify;
    @BindView(R.id.tv_no_verify)
    TextView tvNoVerify;
    @BindView(R.id.btn_next)
    BxsCommonButton btnNext;
    private Context context;
    /**
     * Built on the first code request and reused after that, so later requests restart the same
     * 60-second countdown; onDestroy cancels it.
     */
    private VerifyCountDownTimer countDownTimer;
    /**
     * Entry-point code read from the "bank_from" extra. Values 1, 4, 5 and 6 change the back
     * behaviour, which service is called and what happens after success; any other value,
     * including the default 0, takes the generic branches.
     */
    private int bankFrom;
    private String password, passwordAgain, verifyCode, phone;
    /**
     * 显示语音验证码入口
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What 110 is sent by VerifyCountDownTimer.onTick; handling it here shows the
            // voice-code entry. The handler is created with the no-argument constructor, so it
            // runs on the looper of the thread that built the activity.
            switch (msg.what) {
                case 110:
                    setChangeVerify(true);
                    break;
            }
        }

    };
    /**
     * Set by the first completed countdown and never cleared, so from then on every tick of a
     * restarted countdown asks the handler to show the voice-code entry.
     */
    private boolean verifyCountDownFinished = false;

    /**
     * Same as the three-argument form with newTask false.
     */
    public static Intent intent(Context context, int bankFrom) {
        return intent(context, bankFrom, false);
    }

    public static Intent intent(Context context, int bankFrom, boolean newTask) {
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra("bank_from", bankFrom);
        if (newTask) {
            // Android needs this flag when startActivity is called from a context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        context = SetPasswordActivity.this;
        // A missing extra gives 0, which means setPwd is used, back presses show the exit dialog
        // and success simply finishes.
        bankFrom = getIntent().getIntExtra("bank_from", 0);
        // The submit button starts disabled and the voice-code entry starts hidden; the text
        // watchers and the countdown turn them on later.
        setEnterEnable(false);
        setChangeVerify(false);
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser != null) {
            // phone stays null when there is no user or no mobile number, and the get-code click
            // then shows only an error toast. Otherwise it holds the getSecStr result, not the raw
            // mobile number, and that result is what the click checks.
            phone = bxSalesUser.getMobile();
            if (!StringUtils.isEmpty(phone)) {
                phone = StringUtils.getSecStr(phone, 3, 7);
                tvPhone.setText(String.format("%s (账号手机)", phone));
            }
        }
        initListeners();
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, v -> {
            // Entry points 4, 5 and 6 leave at once; every other value asks for confirmation
            // through showExitDialog, which matches onBackPressed.
            if (bankFrom == 5 || bankFrom == 6 || bankFrom == 4) {
                finish();
            } else {
                showExitDialog();
            }
        });
        setCenterTitle(R.string.personal_set_password);
        return true;
    }

    private void initListeners() {
        tvGetVerify.setOnClickListener(this);
        tvNoVerify.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher reads all three fields again, not just the one that changed, so the
                // shared fields always match the screen no matter which box was edited last. The
                // button is enabled only when every box has at least one character.
                verifyCode = s.toString();
                passwordAgain = etPwdAgain.getText().toString();
                password = etPwd.getText().toString();
                setEnterEnable(verifyStr(verifyCode, password, passwordAgain));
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
                password = s.toString();
                passwordAgain = etPwdAgain.getText().toString();
                verifyCode = etVerify.getText().toString();
                setEnterEnable(verifyStr(verifyCode, password, passwordAgain));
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
                passwordAgain = s.toString();
                password = etPwd.getText().toString();
                verifyCode = etVerify.getText().toString();
                setEnterEnable(verifyStr(verifyCode, password, passwordAgain));
            }
        });
    }

    /**
     * 提交密码
     */
    @SingleClick
    private void GotoNextStep() {
        // The text watchers only check that the boxes are non-empty; this is where match and
        // length are checked. For example, "abc12" twice gets the too-short toast, a 13-character
        // entry gets the too-long toast, and "abc123" twice goes on to a request. A mismatch is
        // reported before length.
        if (StringUtils.isEmpty(password) || StringUtils.isEmpty(passwordAgain) || !password.equals(passwordAgain)) {
            showShortToast(getString(R.string.set_pwd_tips_twice_not_the_same));
        } else if (password.length() < 6) {
            showShortToast(getString(R.string.set_pwd_tips_pwd_too_short));
        } else if (password.length() > 12) {
            showShortToast(getString(R.string.set_pwd_tips_pwd_too_long));
        } else {
            // Entry point 5 changes an existing password with updPwd; every other entry point sets
            // one with setPwd. Both send the SMS code that was typed in.
            if (bankFrom == 5) {
                requestUpdatePassword(password, verifyCode);
            } else {
                requestSetPassword(password, verifyCode);
            }
        }
    }

    private void requestSetPassword(String password, String verifyCode) {
        // API errors show the server message. A false result shows the generic failure toast and
        // keeps the screen open so the user can try again.
        manageRpcCall(new RxIAccountInfoService().setPwd(password, verifyCode), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                showShortToast(message);
            }

            @Override
            public void onSucceed(Boolean result) {
                if (result) {
                    showShortToast(getString(R.string.set_pwd_tips_succeed));
                    // Entry point 1 opens the bank-card bind screen and posts bound and refresh
                    // events. Entry point 6 returns result code 8001 to its caller. Entry point 4
                    // posts PasswordUpdatedEvent. All of them finish this screen.
                    if (bankFrom == 1) {
                        BankCardBindActivity.jumpTo(context, null);
                        EventBus.getDefault().post(new BankCardBoundEvent());
                        EventBus.getDefault().post(new BankCardRefreshEvent());
                        finish();
                    } else if (bankFrom == 6) {
                        setResult(8001);
                        finish();
                    } else if (bankFrom == 4) {
                        EventBus.getDefault().post(new PasswordUpdatedEvent());
                        finish();
                    } else {
                        finish();
                    }
                } else {
                    showShortToast(getString(R.string.set_pwd_tips_failed));
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same rule as the title-bar back arrow: 4, 5 and 6 go back straight away, and other entry
        // points must confirm in the dialog.
        if (bankFrom == 5 || bankFrom == 6
                || bankFrom == 4) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }

    }

    private void showExitDialog() {
        // Finishes only on the positive button; the negative button just closes the dialog.
        new CommonDialog.CommonDialogBuilder(context)
                .setTitle("是否取消绑定卡片")
                .setNegativeBtn("返回").setPositiveBtn("确定")
                .setServicePhoneNum(getString(R.string.server_num))
                .setBtnListener(isPositive -> {
                    if (isPositive) {
                        finish();
                    }
                })
                .create().show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                GotoNextStep();
                break;
            case R.id.tv_get_verif:
                // Clears the old code, which also disables submit through the watcher, and locks
                // the request button before the SMS request is sent. The countdown runs even if
                // the request later fails.
                if (!StringUtils.isEmpty(phone)) {
                    etVerify.setText("");
                    setVerifEnable(false);
                    // Calling start() again restarts the countdown from the full 60 seconds.
                    if (countDownTimer == null) {
                        countDownTimer = new VerifyCountDownTimer(60 * 1000, 1000);
                        countDownTimer.start();
                    } else {
                        countDownTimer.start();
                    }
                    requestSmsVerify();
                } else {
                    showShortToast("手机号码有误");
                }
                break;
            case R.id.tv_no_verify:
                // Shows the "watch for the call" toast right away, before the request's result
                // arrives.
                requestVoiceVerify();
                BxsToastUtils.showShortToast("请留意接听语音验证呼入");
                break;
        }
    }

    private void requestUpdatePassword(String password, String verifyCode) {
        manageRpcCall(new RxIAccountInfoService().updPwd(password, verifyCode), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                showShortToast(message);
            }

            @Override
            public void onSucceed(Boolean result) {
                if (result) {
                    showShortToast(getString(R.string.set_pwd_tips_succeed));
                    finish();
                } else {
                    showShortToast(getString(R.string.set_pwd_tips_failed));
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops ticks from touching views and the handler after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(className);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(className);
        MobclickAgent.onResume(this);
    }

    /**
     * Hidden uses INVISIBLE, not GONE, so the entry keeps its space in the layout; when hidden it
     * is also made unclickable.
     */
    public void setChangeVerify(boolean enable) {
        if (enable) {
            tvNoVerify.setTextColor(getResources().getColor(R.color.main_blue));
            tvNoVerify.setVisibility(View.VISIBLE);
        } else {
            tvNoVerify.setTextColor(getResources().getColor(R.color.text_gray));
            tvNoVerify.setVisibility(View.INVISIBLE);
        }
        tvNoVerify.setEnabled(enable);
        tvNoVerify.setClickable(enable);
    }

    /**
     * 设置按钮是否可点击
     */
    public void setEnterEnable(boolean enable) {
        btnNext.setEnabled(enable);
    }

    /**
     * 设置验证码获取按钮是否可点击
     */
    public void setVerifEnable(boolean enable) {
        // Locking only greys out the text and blocks clicks; the countdown's ticks replace the
        // label. Unlocking sets the label to the re-request text.
        if (!enable) {
            tvGetVerify.setTextColor(getResources().getColor(R.color.text_gray));
            tvGetVerify.setClickable(false);
        } else {
            tvGetVerify.setText("重新获取");
            tvGetVerify.setTextColor(getResources().getColor(R.color.main_blue));
            tvGetVerify.setClickable(true);
        }
    }

    /**
     * 验证验证码和密码是否为空
     */
    public boolean verifyStr(String verifyCode, String password, String passwordAgain) {
        // Checks only that each field is non-empty; match and length are checked when submit is
        // pressed.
        return verifyCode.length() > 0 && password.length() > 0 && passwordAgain.length() > 0;
    }

    /**
     * Inner class that reads the activity's countDownTimer, handler, flag and views directly.
     */
    class VerifyCountDownTimer extends CountDownTimer {
        VerifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // After a finish, the request button is unlocked and the flag that lets later ticks
            // reveal the voice-code entry is set.
            if (countDownTimer != null) {
                setVerifEnable(true);
            }
            verifyCountDownFinished = true;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (countDownTimer != null) {
                // Subtracting 100 ms keeps the displayed number below the true remainder. For
                // example, 59,990 ms left gives (59890 / 1000) = 59, shown as "重发（59s）".
                tvGetVerify.setText(String.format(Locale.getDefault(), "重发（%ds）", (millisUntilFinished - 100) / 1000));
            }
            // Reaches the handler only on ticks of a restarted countdown, because the flag is set
            // only at a finish.
            if (verifyCountDownFinished && tvNoVerify != null) {
                handler.sendEmptyMessageDelayed(110, 1);
            }
        }
    }

    /**
     * 请求语音验证码
     */
    private void requestVoiceVerify() {
        manageRpcCall(new CaptchaService().getVoiceIdentityVerify(), new ErrorHandlingSubscriber<BXCaptchaRecord>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                showShortToast("获取验证码失败");
            }

            @Override
            public void onSucceed(BXCaptchaRecord result) {
            }
        });
    }

    /**
     * 请求短信验证码
     */
    private void requestSmsVerify() {
        manageRpcCall(new CaptchaService().getSMSIdentityVerify(), new ErrorHandlingSubscriber<BXCaptchaRecord>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                showShortToast("获取验证码失败");
            }

            @Override
            public void onSucceed(BXCaptchaRecord result) {

            }
        });
    }
}
