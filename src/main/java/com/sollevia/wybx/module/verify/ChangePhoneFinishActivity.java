/*
 * Second step of a phone-number change. The user types a new mobile number and requests an SMS
 * code for it, or a voice call once the voice link appears. The user then submits the number and
 * code together with the code carried in the launch intent. TextWatchers on the two fields decide
 * when the request link and the Next button can be used. VerifyCountDownTimer and the
 * verifyCounting flag lock the request link for 60 seconds after each request. When updateMobile
 * returns true, the cached sales user gets the new number and the screen closes; API errors lead
 * to a dialog, a toast, or nothing from this screen.
 */
package com.sollevia.wybx.module.verify;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.planbook.BXCaptchaRecord;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.advertising.CaptchaService;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;

import java.util.Locale;

public class ChangePhoneFinishActivity extends BaseActivity {
    /**
     * Page name reported to MobclickAgent in onResume and onPause; getSimpleName makes it
     * "ChangePhoneFinishActivity".
     */
    private static final String TAG = ChangePhoneFinishActivity.class.getSimpleName();

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verif)
    EditText etVerify;
    @BindView(R.id.tv_get_verif)
    TextView tvGetVerify;
    @BindView(R.id.btn_next)
    BxsCommonButton btnNext;
    @BindView(R.id.tv_no_verify)
    TextView tvNoVerify;

    /**
     * Created on the first code request and reused for later ones; cancelled in onDestroy.
     */
    private VerifyCountDownTimer countDownTimer;

    /**
     * True from a code request until the timer's onFinish. The phone watcher reads it so that
     * editing the number mid-countdown does not make the request link clickable again.
     */
    private boolean verifyCounting;
    /**
     * Read from the "oldvalidatecode" extra in initView and passed unchanged to updateMobile; null
     * if the extra is absent.
     */
    private String oldValidateCode;

    /**
     * Set to this in initView and used by the dialog builder and the SMS subscriber, so those
     * paths rely on initView having run.
     */
    private Context context;

    /**
     * Main-thread handler whose only handled message, what 110, reveals the voice-code link;
     * onClick posts it with a 1 ms delay.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 110:
                    setChangeVerify(true);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Called by ChangePhoneStartActivity after its identity check returns true; validateCode is
     * the code the user entered there.
     */
    public static void jumpTo(Context context, String validateCode) {
        Intent intent = new Intent(context, ChangePhoneFinishActivity.class);
        intent.putExtra("oldvalidatecode", validateCode);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone_finish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields through ChangePhoneFinishActivity_ViewBinding; until this
        // runs they are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        context = this;

        Intent intent = getIntent();
        oldValidateCode = intent.getStringExtra("oldvalidatecode");

        // Next starts disabled and the voice link hidden; the watchers added by initListeners
        // change them as the user types.
        setNextEnable(false);
        setChangeVerify(false);
        initListeners();
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, view -> finish());

        setCenterTitle(R.string.personal_change_phone_num);

        return true;
    }

    /**
     * One updateMobile call carries the new mobile, the previous step's code and the new SMS code;
     * a progress dialog covers the call until onEnd.
     */
    private void updatePhone(final String mobile, String authCode) {
        showProgressDialog(this);

        manageRpcCall(new SalesUserService2().updateMobile(mobile, oldValidateCode, authCode),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onApiError(RpcApiError e) {
                        super.onApiError(e);
                        int returnCode = e.getReturnCode();
                        String message = e.getMessage();

                        // This override shows nothing for return code 3. Code 1010 gets a dialog
                        // with the count_exist text; any other code shows the server message, or a
                        // fixed fallback when that message is empty.
                        if (returnCode == 3) {
                            return;
                        } else if (returnCode == 1010) {
                            CommonDialog.createBuilder(context)
                                    .setContent(getResources().getString(R.string.count_exist))
                                    .setPositiveBtn(getString(R.string.i_have_known))
                                    .create().show();
                        } else if (!StringUtils.isEmpty(message)) {
                            BxsToastUtils.showShortToastSafe(message);
                        } else {
                            BxsToastUtils.showShortToastSafe("更新手机号失败");
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSucceed(Boolean result) {
                        // A false result leaves the screen open with no message. A true result
                        // always finishes, but only updates the cached user when one exists.
                        if (result) {
                            BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
                            if (user != null) {
                                user.setMobile(mobile);
                                BxSalesUserManager.getInstance().updateBXSalesUser(user);
                            }
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                String authCode = etVerify.getText().toString();
                String mobile = etPhone.getText().toString();

                // The empty phone is reported before the empty code, so one tap shows at most one
                // toast; the watchers' length rules are not rechecked here.
                if (StringUtils.isEmpty(mobile)) {
                    BxsToastUtils.showShortToastSafe("请输入新的手机号码");
                } else if (StringUtils.isEmpty(authCode)) {
                    BxsToastUtils.showShortToastSafe("请输入验证码");
                } else {
                    updatePhone(mobile, authCode);
                }
                break;
            case R.id.tv_get_verif:
                String phone = etPhone.getText().toString();

                if (!StringUtils.isEmpty(phone)) {
                    // The link is locked and the countdown started before the SMS request is sent,
                    // so the 60 s lock applies even if the request then fails.
                    setVerifyEnable(false);
                    verifyCounting = true;
                    if (countDownTimer == null) {
                        // 60 000 ms total with a tick every 1 000 ms.
                        countDownTimer = new VerifyCountDownTimer(60000, 1000);
                        countDownTimer.start();
                    } else {
                        countDownTimer.start();
                    }

                    requestSmsVerify();
                } else {
                    BxsToastUtils.showShortToastSafe("手机号码有误");
                }
                // Posted in both branches, so even a tap with an empty number reveals the voice
                // link, through handler case 110 on a later loop pass.
                handler.sendEmptyMessageDelayed(110, 1);
                break;
            case R.id.tv_no_verify:
                // The toast appears at once, before the voice request has any result.
                requestVoiceVerify();
                BxsToastUtils.showShortToast("请留意接听语音验证呼入");
                break;
            default:
                break;
        }
    }

    /**
     * Driven by the phone field. During the countdown the watcher only enables the link, leaving
     * it unclickable until setVerifyEnable(true) runs at the end.
     */
    private void setGetVerifyState(boolean enable) {
        if (enable) {
            tvGetVerify.setTextColor(getResources().getColor(R.color.main_blue));
        } else {
            tvGetVerify.setTextColor(getResources().getColor(R.color.text_gray));
        }

        // Enabled and clickable are set together here, whereas setVerifyEnable touches only
        // clickable.
        tvGetVerify.setEnabled(enable);
        tvGetVerify.setClickable(enable);

    }

    private void initListeners() {

        // All three controls route to onClick, which dispatches on the view id.
        btnNext.setOnClickListener(this);
        tvGetVerify.setOnClickListener(this);
        tvNoVerify.setOnClickListener(this);

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString();
                // Only the length is tested: exactly 11 characters turns the link on, while 10 or
                // 12 turn it off.
                if (!StringUtils.isEmpty(phone) && phone.length() == 11){
                    if (verifyCounting) {
                        // During the countdown only the enabled flag is set; clickable stays false
                        // from setVerifyEnable(false) until onFinish.
                        tvGetVerify.setEnabled(true);
                    } else {
                        setGetVerifyState(true);
                    }
                } else {
                    setGetVerifyState(false);
                }
            }
        });

        etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String verif = s.toString();
                // Next is enabled from 4 characters on: "123" leaves it disabled and "1234"
                // enables it.
                if (!StringUtils.isEmpty(verif) && verif.length() >= 4) {
                    setNextEnable(true);
                } else {
                    setNextEnable(false);
                }
            }
        });
    }

    /**
     * Inner class, so its callbacks can reach the activity's views and the verifyCounting flag.
     */
    class VerifyCountDownTimer extends CountDownTimer {
        VerifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (countDownTimer != null) {
                // Example: a tick with 59 990 ms left shows (59 990 − 100) / 1000 = 59 seconds;
                // integer division drops the remainder.
                tvGetVerify.setText(String.format(Locale.getDefault(), "重发（%ds）",
                        (millisUntilFinished - 100) / 1000));
            }
        }

        @Override
        public void onFinish() {
            // The flag is cleared first, so later phone edits go back through setGetVerifyState.
            verifyCounting = false;
            if (countDownTimer != null) {
                setVerifyEnable(true);
            }
        }
    }

    /**
     * Changes only the colour, the clickable flag and, when enabling, the label; the enabled flag
     * is left to the phone watcher.
     */
    public void setVerifyEnable(boolean verifyEnable) {
        if (!verifyEnable) {
            tvGetVerify.setTextColor(getResources().getColor(R.color.text_gray));
            tvGetVerify.setClickable(false);
        } else {
            tvGetVerify.setText("重新获取");
            tvGetVerify.setTextColor(getResources().getColor(R.color.main_blue));
            tvGetVerify.setClickable(true);
        }
    }

    public void setNextEnable(boolean nextEnable) {
        btnNext.setEnabled(nextEnable);
    }

    /**
     * INVISIBLE keeps the link's layout space, so nearby views do not shift when it is revealed.
     */
    public void setChangeVerify(boolean success) {
        if (success) {
            tvNoVerify.setTextColor(getResources().getColor(R.color.main_blue));
            tvNoVerify.setVisibility(View.VISIBLE);

        } else {
            tvNoVerify.setTextColor(getResources().getColor(R.color.text_gray));
            tvNoVerify.setVisibility(View.INVISIBLE);
        }
        tvNoVerify.setEnabled(success);
        tvNoVerify.setClickable(success);
    }

    private void requestSmsVerify() {
        // The number is read when the link is tapped; the success result is ignored, and the
        // running countdown is the only feedback.
        String m = etPhone.getText().toString();

        manageRpcCall(new CaptchaService().getSMSVerifyByMobile(m),
                new ErrorHandlingSubscriber<BXCaptchaRecord>(context) {

                    @Override
                    public void onApiError(RpcApiError e) {
                        super.onApiError(e);
                        String message = e.getMessage();
                        if (!StringUtils.isEmpty(message)) {
                            BxsToastUtils.showShortToastSafe(message);
                        } else {
                            BxsToastUtils.showShortToastSafe("获取验证码失败");
                        }
                    }

                    @Override
                    public void onSucceed(BXCaptchaRecord data) {

                    }
                });
    }

    private void requestVoiceVerify() {
        String m = etPhone.getText().toString();
        // Uses the subscriber's no-argument constructor, unlike requestSmsVerify, which passes
        // context.
        manageRpcCall(new CaptchaService().getVoiceVerifyByMobile(m),
                new ErrorHandlingSubscriber<BXCaptchaRecord>() {

                    @Override
                    public void onApiError(RpcApiError e) {
                        super.onApiError(e);
                        String message = e.getMessage();
                        if (!StringUtils.isEmpty(message)) {
                            BxsToastUtils.showShortToastSafe(message);
                        } else {
                            BxsToastUtils.showShortToastSafe("获取验证码失败");
                        }
                    }

                    @Override
                    public void onSucceed(BXCaptchaRecord data) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are paired by TAG across onResume and onPause.
        MobclickAgent.onPageStart(TAG); //统计页面
        MobclickAgent.onResume(this); //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls into this activity's views once it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
