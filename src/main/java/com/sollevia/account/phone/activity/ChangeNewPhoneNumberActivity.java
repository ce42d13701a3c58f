/*
 * Lets a sales user replace the account mobile number by entering a new number and a code sent to
 * that number. The launching intent carries a code already verified for the old number.
 * initVariable reads it, and when Complete is tapped it goes to updateMobile with the new number
 * and new code. Requesting an SMS code starts a 60-second countdown that locks the request link.
 * API, HTTP and session-verify failures cancel the countdown through resetCountdown, and onDestroy
 * cancels it too. On a true result the cached user's mobile is updated, a PhoneChangedEvent is
 * posted and the screen finishes.
 */
package com.sollevia.account.phone.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.planbook.BXCaptchaRecord;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.advertising.CaptchaService;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.account.R;
import com.sollevia.account.R2;
import com.sollevia.account.phone.event.PhoneChangedEvent;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeNewPhoneNumberActivity extends BaseActivity {

    @BindView(R2.id.seb_phone_number)
    SingleEditBox sebPhoneNumber;
    @BindView(R2.id.seb_identifying_code)
    SingleEditBox sebIdentifyingCode;
    @BindView(R2.id.tv_gain_identifying_code)
    TextView tvGainIdentifyingCode;
    @BindView(R2.id.tv_gain_speech_identifying_code)
    TextView tvGainSpeechIdentifyingCode;
    @BindView(R2.id.btn_complete)
    BxsCommonButton btnComplete;

    /**
     * Becomes true the first time the request link is re-enabled and is never set back to false.
     * Countdown ticks only make the voice-code link visible once it is true, so that happens from
     * the countdown after a finished or reset one.
     */
    private boolean gainCodeAvailable = false;

    /**
     * Code already verified for the old number, taken from the launch intent in initVariable and
     * passed to updateMobile; it is null when the extra is absent.
     */
    private String originalIdentifyingCode;

    /**
     * Handle of the running countdown. startCodeCountdown sets it, while resetCountdown and
     * onDestroy unsubscribe it. It stays null until the first SMS code request.
     */
    private Subscription countdownSubscription;

    /**
     * 启动本页的intent
     *
     * @param context                 上下文对象
     * @param originalIdentifyingCode 已验证的短信验证码
     * @return intent
     */
    public static Intent intent(Context context, String originalIdentifyingCode) {
        Intent intent = new Intent(context, ChangeNewPhoneNumberActivity.class);
        // The extra key must match the one read in initVariable, or originalIdentifyingCode
        // arrives as null.
        intent.putExtra("original_identifying_code", originalIdentifyingCode);
        return intent;
    }

    private static Integer countdownValue(int totalTime, Long secondsPassed) {
        // Turns elapsed seconds into seconds left: with totalTime 60, ticks 0, 1 and 60 give 60,
        // 59 and 0. The take in startCountdown ends the stream before the result can go negative.
        return totalTime - secondsPassed.intValue();
    }

    /**
     * 生成倒计时的Observable
     *
     * @param countdown 总的倒计时（秒数）
     * @return Observable
     */
    private Observable<Integer> startCountdown(final int countdown) {
        // interval fires its first tick at once and then one per second on the io scheduler.
        // observeOn moves the ticks to the main thread because subscribers write to views. With
        // countdown 60, take(61) passes ticks 0 to 60, so the subscriber sees 60 down to 0 and
        // then onCompleted.
        return Observable.interval(0, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(secondsPassed -> countdownValue(countdown, secondsPassed))
                // 需要包括倒计时的起始值
                .take(countdown + 1);
    }

    /**
     * 完成修改点击
     */
    private void onCompleteClick(View target) {
        // Nothing is sent unless both boxes pass validation.
        if (isInputValid()) {
            changeMobile(sebPhoneNumber.getEditContent(), sebIdentifyingCode.getEditContent());
        }
    }

    private void changeMobile(final String phoneNumber, String newIdentifyingCode) {
        // phoneNumber is final because the anonymous subscriber writes it into the cache. The old
        // and new codes reach the server together in one updateMobile call.
        manageRpcCall(
                new SalesUserService2().updateMobile(phoneNumber, originalIdentifyingCode, newIdentifyingCode),
                new ErrorHandlingSubscriber<Boolean>() {

                    @Override
                    public void onSucceed(Boolean result) {
                        // A false result updates nothing and leaves the screen open without a
                        // message.
                        if (result) {
                            BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                            // The cached user may be absent; the event is still posted and the
                            // screen still closes.
                            if (bxSalesUser != null) {
                                // 本地缓存也需要更新
                                bxSalesUser.setMobile(phoneNumber);
                                BxSalesUserManager.getInstance().updateBXSalesUser(bxSalesUser);
                            }
                            // 通知之前的页面手机号已修改
                            EventBus.getDefault().post(new PhoneChangedEvent());
                            // The cache is written before the event is posted, so an event handler
                            // that reads the cached user already sees the new number.
                            finish();
                        }
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        String errorMessage = error.getMessage();
                        // Prefers the server's message and falls back to the generic
                        // identity-verify error when it is null or empty.
                        if (!TextUtils.isEmpty(errorMessage)) {
                            BxsToastUtils.showShortToast(errorMessage);
                        } else {
                            BxsToastUtils.showShortToast(R.string.account_change_tips_identity_verify_error);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        // A session verification failure opens the login route; this screen is not
                        // finished and stays underneath.
                        LoginRouter.LoginRoute.postcard().navigation();
                    }
                }
        );

    }

    private void setCompleteEnabled(boolean enabled) {
        btnComplete.setEnabled(enabled);
    }

    private boolean isPhoneNumberValid() {
        return sebPhoneNumber.checkValidity();
    }

    /**
     * 请求语音验证码点击
     *
     * @param target 点击的View
     */
    private void onVoiceCodeClick(View target) {
        if (isPhoneNumberValid()) {
            requestVoiceCode();
        }
    }

    private void updateGainCodeState(boolean isGainCodeAvailable) {
        // Enabled state: 'get again' text in the primary colour, clickable, and gainCodeAvailable
        // latched to true.
        if (isGainCodeAvailable) {
            tvGainIdentifyingCode.setText(R.string.account_change_identifying_code_gain_again);
            tvGainIdentifyingCode.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
            tvGainIdentifyingCode.setClickable(true);
            gainCodeAvailable = true;
        } else {
            // Disabled state changes only colour and clickability. Each countdown tick writes the
            // label, and the first tick arrives without delay.
            tvGainIdentifyingCode.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null));
            tvGainIdentifyingCode.setClickable(false);
        }
    }

    private boolean isInputValid() {
        // 两个输入框都要校验，不短路
        boolean phoneNumberValid = sebPhoneNumber.checkValidity();
        boolean identifyingCodeValid = sebIdentifyingCode.checkValidity();
        return phoneNumberValid && identifyingCodeValid;
    }

    /**
     * 开始倒计时
     */
    private void startCodeCountdown() {
        // The link is locked first so a further tap cannot start a second countdown while this one
        // runs.
        updateGainCodeState(false);
        countdownSubscription = startCountdown(60).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                // Fires only after all 61 ticks are delivered. It does not fire after an
                // unsubscribe, so resetCountdown re-enables the link itself.
                updateGainCodeState(true);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer countdownRemains) {
                // Shows the seconds left, for example 60 on the first tick and 0 on the last.
                tvGainIdentifyingCode.setText(getString(R.string.account_change_identifying_code_retry, countdownRemains));
                if (gainCodeAvailable && tvGainSpeechIdentifyingCode != null) {
                    tvGainSpeechIdentifyingCode.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取验证码（短信）按钮点击回调
     *
     * @param target 点击按钮
     */
    private void onGainCodeClick(View target) {
        if (isPhoneNumberValid()) {
            // The countdown starts before the request so the link locks at once; the request's
            // error handlers undo it through resetCountdown.
            startCodeCountdown();
            requestSmsCode();
        }
    }

    private void requestSmsCode() {
        // Clearing the code box keeps a code received for an earlier number from being submitted
        // with this one.
        sebIdentifyingCode.setEditContent("");
        manageRpcCall(
                new CaptchaService().getSMSVerifyByMobile(sebPhoneNumber.getEditContent()),
                new ErrorHandlingSubscriber<BXCaptchaRecord>() {
                    @Override
                    public void onSucceed(BXCaptchaRecord result) {

                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        String errorMessage = error.getMessage();
                        if (!TextUtils.isEmpty(errorMessage)) {
                            BxsToastUtils.showShortToast(errorMessage);
                        } else {
                            BxsToastUtils.showShortToast(R.string.account_change_tips_sms_identity_verify_error);
                        }
                        resetCountdown();
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        // Default HTTP error handling runs first, then the link is re-enabled so
                        // the user can ask again.
                        super.onHttpError(error);
                        resetCountdown();
                    }

                    @Override
                    public void onVerifyError() {
                        LoginRouter.LoginRoute.postcard().navigation();
                        // The countdown is cancelled even while routing to login, so the link is
                        // usable when the user comes back.
                        resetCountdown();
                    }
                }
        );
    }

    /**
     * 关闭页面
     */
    private void onBackClick(View target) {
        finish();
    }

    private void resetCountdown() {
        // Null until a code has been requested for the first time.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        updateGainCodeState(true);
    }

    /**
     * 请求语音验证码
     */
    private void requestVoiceCode() {
        // The toast appears before the request whatever its outcome. The voice request neither
        // starts nor stops the countdown.
        BxsToastUtils.showLongToast(R.string.account_change_tips_voice_identity_verify);
        manageRpcCall(new CaptchaService().getVoiceVerifyByMobile(sebPhoneNumber.getEditContent()), new ErrorHandlingSubscriber<BXCaptchaRecord>() {
            @Override
            public void onSucceed(BXCaptchaRecord result) {

            }

            @Override
            public void onApiError(RpcApiError error) {
                String errorMessage = error.getMessage();
                if (!TextUtils.isEmpty(errorMessage)) {
                    BxsToastUtils.showShortToast(errorMessage);
                } else {
                    BxsToastUtils.showShortToast(R.string.account_change_tips_sms_identity_verify_error);
                }
            }

            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.postcard().navigation();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_new_phone_number;
    }

    @Override
    protected void initVariable() {
        Intent intent = getIntent();
        // Kept for changeMobile; null when the screen was started without the intent() helper.
        originalIdentifyingCode = intent.getStringExtra("original_identifying_code");
    }

    @Override
    public void initView() {
        sebPhoneNumber.setValidatorType(6, false);
        sebPhoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        sebPhoneNumber.addEditTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        sebIdentifyingCode.setValidatorType(1, false);
        sebIdentifyingCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        sebIdentifyingCode.addEditTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvGainIdentifyingCode.setOnClickListener(this::onGainCodeClick);
        tvGainSpeechIdentifyingCode.setOnClickListener(this::onVoiceCodeClick);
        // Complete is always enabled; isInputValid in onCompleteClick is the only check before the
        // request.
        setCompleteEnabled(true);
        btnComplete.setOnClickListener(this::onCompleteClick);
        // Focus goes to the new-number box so typing can begin right away.
        sebPhoneNumber.getEditTextView().requestFocus();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.account_title_modify_phone_number);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops a pending tick from writing to the views of a
        // destroyed screen.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
