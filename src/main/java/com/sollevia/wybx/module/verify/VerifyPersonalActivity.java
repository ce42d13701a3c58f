/*
 * Confirms the user's identity with an ID number plus a code requested through CaptchaService for
 * the phone number passed in. For launch source 5 it then opens UpdatePasswordActivity, carrying
 * that code. jumpTo packs the phone number and source into the intent, initView reads them back,
 * and onClick routes the three clickable views to requestSmsCode, requestVoiceCode or
 * verifyIdentity. The inner timer and the handler share countDownTimer and timerFinished: the
 * timer drives the resend label's countdown. Once one countdown has completed, ticks of any later
 * countdown post a message that reveals the voice-code link.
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
import com.sollevia.bxs.service.account.RxIAccountInfoService;
import com.sollevia.bxs.service.advertising.CaptchaService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

import java.util.Locale;

public class VerifyPersonalActivity extends BaseActivity {
    private static final String TAG = VerifyPersonalActivity.class.getSimpleName();
    private Context context;
    /**
     * Launch source read from the intent; after a successful check, only the value 5 leads
     * anywhere.
     */
    private int changeFrom;
    @BindView(R.id.et_person_id)
    EditText etPersonId;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_verif)
    EditText etVerify;
    @BindView(R.id.tv_get_verif)
    TextView tvGetVerify;
    @BindView(R.id.btn_next)
    BxsCommonButton btnNext;
    @BindView(R.id.tv_no_verify)
    TextView tvNoVerify;
    private String phoneNum;
    /**
     * Created on the first code request and reused for later ones; onDestroy cancels it.
     */
    private VerifyCountDownTimer countDownTimer;
    /**
     * Set true when the first countdown completes and never reset, so the voice-code link can
     * appear only during a second or later countdown.
     */
    private boolean timerFinished = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_personal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops further onTick and onFinish calls from touching this
        // activity's views once it is being destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * 启动该activity
     *
     * @param context    上下文
     * @param changeFrom 启动来源
     * @param phoneNum   手机号码
     */
    public static void jumpTo(Context context, int changeFrom, String phoneNum) {
        // These extra keys must match the ones initView reads back.
        Intent intent = new Intent(context, VerifyPersonalActivity.class);
        intent.putExtra("change_from", changeFrom);
        intent.putExtra("phone_num", phoneNum);
        context.startActivity(intent);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, v -> finish());
        setCenterTitle(R.string.personal_verify_identity);
        return true;
    }

    @Override
    public void initView() {
        context = this;
        Intent intent = getIntent();
        phoneNum = intent.getStringExtra("phone_num");
        // When the extra is missing this yields 0, which is not 5, so a successful check would not
        // navigate.
        changeFrom = intent.getIntExtra("change_from", 0);
        String phoneCode = StringUtils.getSecStr(phoneNum, 3, 7);
        tvPhone.setText(phoneCode);
        // Both start off: next until four characters are typed, the voice link until the handler's
        // message arrives.
        setNextEnable(false);
        setChangeVerify(false);
        initListeners();
    }

    private void initListeners() {
        btnNext.setOnClickListener(this);
        tvGetVerify.setOnClickListener(this);
        tvNoVerify.setOnClickListener(this);
        etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // For example, "123" keeps next disabled, while "1234" or anything longer enables
                // it; only the code field is watched, so the ID field is checked on click instead.
                if (StringUtils.isEmpty(text) || text.length() < 4) {
                    setNextEnable(false);
                } else if (text.length() >= 4) {
                    setNextEnable(true);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_verif:
                if (!StringUtils.isEmpty(phoneNum)) {
                    setVerifyEnable(false);
                    // The first request creates a 60-second timer ticking each second; later
                    // requests call start() on the same instance, which runs a fresh 60-second
                    // countdown. The label is locked and counting before the SMS request returns,
                    // even if that request fails.
                    if (countDownTimer == null) {
                        countDownTimer = new VerifyCountDownTimer(60000, 1000l);
                        countDownTimer.start();
                    } else {
                        countDownTimer.start();
                    }
                    requestSmsCode();
                } else {
                    showShortToast("手机号码有误");
                }
                break;
            case R.id.btn_next:
                // Both values are checked here only for emptiness; the four-character minimum on
                // the code comes from the text watcher enabling the button.
                String personId = etPersonId.getText().toString();
                String verifCode = etVerify.getText().toString();
                if (StringUtils.isEmpty(personId)) {
                    showShortToast("请输入您的身份证号");
                } else if (StringUtils.isEmpty(verifCode)) {
                    showShortToast("请输入验证码");
                } else {
                    verifyIdentity(personId, verifCode);
                }
                break;
            case R.id.tv_no_verify:
                // The toast is shown at once, without waiting for the voice-code request to
                // answer.
                requestVoiceCode();
                BxsToastUtils.showShortToast("请留意接听语音验证呼入");
                break;
            default:
                break;
        }
    }

    private void verifyIdentity(final String personId, final String verifCode) {
        manageRpcCall(new RxIAccountInfoService().identityVerify(personId, verifCode), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                showShortToast(message);
            }

            @Override
            public void onSucceed(Boolean isSucceed) {
                // On true with source 5, the code is handed to UpdatePasswordActivity and this
                // screen closes; on true with any other source nothing visible happens.
                if (isSucceed) {
                    if (changeFrom == 5) {
                        UpdatePasswordActivity.jumpTo(context, verifCode);
                        finish();
                    }
                } else {
                    showShortToast(getString(R.string.verify_personal_tips_error));
                }
            }

        });
    }

    class VerifyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {#start()} until the countdown is done and {link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {link #onTick(long)} callbacks.
         */
        VerifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the resend label and records that one full countdown has run, which arms
            // the voice-link reveal for later countdowns.
            if (countDownTimer != null) {
                setVerifyEnable(true);
            }
            timerFinished = true;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (countDownTimer != null) {
                // Example: with 59,980 ms left, (59980 - 100) / 1000 = 59, shown as 59s; with
                // under 1,100 ms left the label reads 0s.
                tvGetVerify.setText(String.format(Locale.getDefault(), "重发（%ds）", (millisUntilFinished - 100) / 1000));
            }

            // Posts message 110 so setChangeVerify(true) runs on a later pass of the main looper.
            // This repeats on every tick of a later countdown, and showing the link again changes
            // nothing further.
            if (timerFinished && tvNoVerify != null) {
                handler.sendEmptyMessageDelayed(110, 1);
            }
        }
    }

    private void requestSmsCode() {
        // Success needs no handling because the countdown already started in onClick; on an API
        // error the base handling runs first, then the server's message is toasted.
        manageRpcCall(new CaptchaService().getSMSIdentityVerify(), new ErrorHandlingSubscriber<BXCaptchaRecord>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                showShortToast(message);
            }

            @Override
            public void onSucceed(BXCaptchaRecord bxCaptchaRecord) {
            }
        });
    }

    private void requestVoiceCode() {
        // Same shape as requestSmsCode: the result is ignored, and only API errors surface, as a
        // toast of their message.
        manageRpcCall(new CaptchaService().getVoiceIdentityVerify(), new ErrorHandlingSubscriber<BXCaptchaRecord>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                showShortToast(message);
            }

            @Override
            public void onSucceed(BXCaptchaRecord bxCaptchaRecord) {

            }
        });
    }

    public void setChangeVerify(boolean enable) {
        if (enable) {
            // When enabled the link is shown in blue; INVISIBLE rather than GONE keeps its layout
            // space, so revealing it later does not shift the surrounding views.
            tvNoVerify.setTextColor(getResources().getColor(R.color.main_blue));
            tvNoVerify.setVisibility(View.VISIBLE);
        } else {
            tvNoVerify.setTextColor(getResources().getColor(R.color.text_gray));
            tvNoVerify.setVisibility(View.INVISIBLE);
        }
        // A hidden link is also disabled and unclickable, so it cannot trigger requestVoiceCode.
        tvNoVerify.setEnabled(enable);
        tvNoVerify.setClickable(enable);
    }

    public void setNextEnable(boolean enable) {
        btnNext.setEnabled(enable);
    }

    public void setVerifyEnable(boolean enable) {
        // Disabling only greys the label and blocks clicks, leaving its text for onTick to
        // overwrite each second. Enabling also resets the text, replacing the last countdown
        // value.
        if (!enable) {
            tvGetVerify.setTextColor(getResources().getColor(R.color.text_gray));
            tvGetVerify.setClickable(false);
        } else {
            tvGetVerify.setText("重新获取");
            tvGetVerify.setTextColor(getResources().getColor(R.color.main_blue));
            tvGetVerify.setClickable(true);
        }
    }

    @SuppressLint("HandlerLeak")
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
}
