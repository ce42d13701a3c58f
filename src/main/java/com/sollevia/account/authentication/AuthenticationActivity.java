/*
 * Identity check screen that asks for an ID-card number and a one-time code, then opens the
 * trade-password update route. The phone number arrives as an intent extra and is shown in the
 * phone field. Tapping the code link starts a 60-second countdown and requests an SMS code. When
 * the countdown ends or the request fails, the link becomes tappable again and the speech-code
 * option is unlocked. Next validates both fields, calls identityVerify, and on a true reply passes
 * the entered code onward and closes. The countdown subscription is shared by startCountdown,
 * cancelCountdown and onDestroy.
 */
package com.sollevia.account.authentication;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Bitmap;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ImageUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.account.R;
import com.sollevia.account.R2;
import com.sollevia.bxs.model.planbook.BXCaptchaRecord;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.bxs.service.advertising.CaptchaService;
import com.sollevia.module.arouter.AccountRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/account/authentication")
public class AuthenticationActivity extends BaseActivity {
    private String phoneNumber;

    /**
     * interval emits 0, 1, 2, …, so with secondAll 60 this gives 60 for tick 0, 59 for tick 1, and
     * 0 for tick 60.
     */
    private static Integer remainingSeconds(int secondAll, Long charSeconds) {
        return secondAll - charSeconds.intValue();
    }

    /**
     * The first tick fires at once, so the label updates without a one-second gap, and the updates
     * run on the main thread. With take(61), the values 60 down to 0 are delivered and then
     * onCompleted fires.
     */
    private Observable<Integer> countdownFrom(int secondAll) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> remainingSeconds(secondAll, aLong))
                .take(secondAll + 1); // to take also 0 remaining
    }

    private Subscription subscription;

    /**
     * The link is made unclickable first, so it cannot be tapped again while this countdown runs.
     */
    private void startCountdown() {
        setCodeButtonState(false);
        subscription = countdownFrom(60).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                setCodeButtonState(true);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                // Formats the remaining seconds into the retry string on every tick.
                tvGainIdentifyingCode.setText(getString(R.string.authentication_identifying_code_retry, integer));
                // speechCodeEnabled only becomes true through setCodeButtonState(true). So the
                // speech link never appears during the first countdown; it appears during a later
                // one, after the first has completed or been cancelled.
                if (speechCodeEnabled && tvGainSpeechIdentifyingCode != null) {
                    tvGainSpeechIdentifyingCode.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void initVariable() {
        phoneNumber = getIntent().getStringExtra("key_phone_number");
    }

    @Override
    public void initView() {
        Bitmap tipsBitmap = ImageUtils.getBitmap(R.drawable.account_icon_tips_help);
        wtvTipsView.icon(tipsBitmap)
                .tipTitle(getString(R.string.authentication_tips))
                .actionBtn(303)
                .show();
        sebPersonalIdCard.setValidatorType(18, false);
        sebPersonalIdCard.setKeyListener(getString(R.string.authentication_id_card_only_can_input));
        String secretPhoneNumber = StringUtils.getSecStr(phoneNumber, 3, 7);
        sebPhoneNumber.setEditContent(secretPhoneNumber);
        sebIdentifyingCode.setValidatorType(1, false);
        sebIdentifyingCode.setInputType(InputType.TYPE_CLASS_NUMBER);

        // These handlers are private methods wired here, not through onClick, which does nothing.
        tvGainIdentifyingCode.setOnClickListener(this::onGainCodeClick);
        tvGainSpeechIdentifyingCode.setOnClickListener(this::onSpeechCodeClick);
        btnNext.setOnClickListener(this::onNextClick);
    }

    @BindView(R2.id.wtv_tips_view)
    WYTipsView wtvTipsView;
    @BindView(R2.id.seb_personal_id_card)
    SingleEditBox sebPersonalIdCard;
    @BindView(R2.id.seb_phone_number)
    SingleEditBox sebPhoneNumber;
    @BindView(R2.id.tv_gain_identifying_code)
    TextView tvGainIdentifyingCode;
    @BindView(R2.id.seb_identifying_code)
    SingleEditBox sebIdentifyingCode;
    @BindView(R2.id.btn_next)
    BxsCommonButton btnNext;

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.authentication_title);
        return true;
    }

    private boolean speechCodeEnabled = false;
    @BindView(R2.id.tv_gain_speech_identifying_code)
    TextView tvGainSpeechIdentifyingCode;

    /**
     * Enabling also resets the label, because the countdown text would otherwise stay. Disabling
     * leaves the text alone, since onNext overwrites it every second.
     */
    private void setCodeButtonState(boolean enabled) {
        if (enabled) {
            tvGainIdentifyingCode.setText(R.string.authentication_identifying_code_gain_again);
            tvGainIdentifyingCode.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
            tvGainIdentifyingCode.setClickable(true);
            speechCodeEnabled = true;
        } else {
            tvGainIdentifyingCode.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null));
            tvGainIdentifyingCode.setClickable(false);
        }
    }

    private void requestSmsCode() {
        // Clears any previously typed code before a new one is requested.
        sebIdentifyingCode.setEditContent("");
        manageRpcCall(new CaptchaService().getSMSIdentityVerify(), new ErrorHandlingSubscriber<BXCaptchaRecord>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errorMsg = error.getMessage();
                if (!TextUtils.isEmpty(errorMsg)) {
                    BxsToastUtils.showShortToast(errorMsg);
                } else {
                    BxsToastUtils.showShortToast(R.string.authentication_tips_sms_identity_verify_error);
                }
                // API, HTTP and verify errors all stop the countdown early, so the user can
                // request again at once instead of waiting out 60 seconds.
                cancelCountdown();
            }

            @Override
            public void onSucceed(BXCaptchaRecord bxCaptchaRecord) {

            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                cancelCountdown();
            }

            @Override
            public void onVerifyError() {
                // A verify error sends the user to the login route as well as resetting the link.
                LoginRouter.LoginRoute.postcard().navigation();
                cancelCountdown();
            }
        });
    }

    private void onSpeechCodeClick(View view) {
        requestVoiceCode();
    }

    /**
     * Unlike the SMS request, failures here leave the countdown running. An empty error message
     * falls back to the SMS error string. HTTP errors get the inherited handling.
     */
    private void requestVoiceCode() {
        BxsToastUtils.showLongToast(R.string.authentication_tips_voice_identity_verify);
        manageRpcCall(new CaptchaService().getVoiceIdentityVerify(), new ErrorHandlingSubscriber<BXCaptchaRecord>() {
            @Override
            public void onApiError(RpcApiError error) {
                String errorMsg = error.getMessage();
                if (!TextUtils.isEmpty(errorMsg)) {
                    BxsToastUtils.showShortToast(errorMsg);
                } else {
                    BxsToastUtils.showShortToast(R.string.authentication_tips_sms_identity_verify_error);
                }
            }

            @Override
            public void onSucceed(BXCaptchaRecord bxCaptchaRecord) {

            }

            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.postcard().navigation();
            }
        });
    }

    /**
     * The countdown starts before the request, so the link is disabled immediately. Failure
     * callbacks of requestSmsCode then undo it through cancelCountdown.
     */
    private void onGainCodeClick(View view) {
        startCountdown();
        requestSmsCode();
    }

    private void onNextClick(View view) {
        verifyIdentity();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Unsubscribing does not trigger onCompleted, so the link state is restored here directly.
     */
    private void cancelCountdown() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        setCodeButtonState(true);
    }

    private void verifyIdentity() {
        // The request is sent only when both fields pass their validators; otherwise nothing is
        // called.
        if (sebPersonalIdCard.checkValidity() && sebIdentifyingCode.checkValidity()) {
            // The code is held in a local, so the success callback forwards the value that was
            // submitted even if the field changes meanwhile.
            String verificationCode = sebIdentifyingCode.getEditContent();
            manageRpcCall(
                    new AccountService().identityVerify(
                            sebPersonalIdCard.getEditContent(),
                            verificationCode
                    ),
                    new ErrorHandlingSubscriber<Boolean>() {
                        @Override
                        public void onApiError(RpcApiError error) {
                            showShortToast(error.getMessage());
                        }

                        @Override
                        public void onSucceed(Boolean response) {
                            // A null reply is treated the same as false and shows the verify-error
                            // toast.
                            if (response != null && response) {
                                AccountRoutes.TradePasswordRoutes.postcardUpdatePwd(verificationCode).navigation();
                                finish();
                            } else {
                                showShortToast(getString(R.string.authentication_tips_verify_error));
                            }
                        }
                    }
            );

        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity is torn down, so no further ticks reach its
        // views.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
