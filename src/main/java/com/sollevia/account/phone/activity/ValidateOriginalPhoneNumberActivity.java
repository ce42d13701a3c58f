/*
 * Runs the first step of changing the account phone number, where the user proves they own the
 * current number. The caller passes that number through intent(). initView shows it masked, shows
 * the ID-card field only when the signed-in user record has an ID card, and wires up the buttons.
 * Tapping the SMS link starts a 60-second countdown on the link and requests a code, and an API,
 * HTTP or login-verify error ends the countdown early. Next validates the inputs and sends the ID
 * card and code to the identity check. A true result opens the new-number screen with the same
 * code and closes this one. The countdown Subscription is shared by startCountdown, stopCountdown
 * and onDestroy.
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

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.account.R;
import com.sollevia.account.R2;
import com.sollevia.bxs.model.planbook.BXCaptchaRecord;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.bxs.service.advertising.CaptchaService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改手机号-第一步
 */
public class ValidateOriginalPhoneNumberActivity extends BaseActivity {

    /**
     * 原手机号参数的 key
     */
    private final static String KEY_ORIGINAL_PHONE_NUMBER = "key_original_phone_number";

    /**
     * The bound view fields below are assigned by id in the generated ViewBinding class, and are
     * null until it has run.
     */
    @BindView(R2.id.seb_phone_number)
    SingleEditBox sebPhoneNumber;
    @BindView(R2.id.seb_personal_id_card)
    SingleEditBox sebPersonalIdCard;
    @BindView(R2.id.seb_identifying_code)
    SingleEditBox sebIdentifyingCode;
    @BindView(R2.id.tv_gain_identifying_code)
    TextView tvGainIdentifyingCode;
    @BindView(R2.id.tv_gain_speech_identifying_code)
    TextView tvGainSpeechIdentifyingCode;
    @BindView(R2.id.btn_next)
    BxsCommonButton btnNext;

    /**
     * Read from the intent extra in initVariable; initView masks it, so it depends on that read
     * having happened.
     */
    private String originalPhoneNumber;

    /**
     * Handle to the running countdown: each startCountdown replaces it, and stopCountdown and
     * onDestroy unsubscribe it so the timer stops writing to the link.
     */
    private Subscription subscription;
    /**
     * Starts false and becomes true the first time setGainCodeEnabled(true) runs; the false branch
     * leaves it untouched, so once true it stays true for this screen.
     */
    private boolean gainCodeEnabled = false;

    /**
     * The number is stored under KEY_ORIGINAL_PHONE_NUMBER, the same key initVariable reads back.
     */
    public static Intent intent(Context context, String phoneNumber) {
        Intent intent = new Intent(context, ValidateOriginalPhoneNumberActivity.class);
        intent.putExtra(KEY_ORIGINAL_PHONE_NUMBER, phoneNumber);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_validate_original_phone_number;
    }

    @Override
    protected void initVariable() {
        originalPhoneNumber = getIntent().getStringExtra(KEY_ORIGINAL_PHONE_NUMBER);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The phone field shows the value StringUtils.getSecStr returns for positions 3 and 7, not
        // the raw number.
        String encryptedPhoneNumber = StringUtils.getSecStr(originalPhoneNumber, 3, 7);
        sebPhoneNumber.setEditContent(encryptedPhoneNumber);

        // With no ID card on the user record the field is hidden, and isInputValid then ignores
        // its result.
        sebPersonalIdCard.setVisibility(hasIdCard() ? View.VISIBLE : View.GONE);
        sebPersonalIdCard.setValidatorType(18, false);
        sebPersonalIdCard.setKeyListener(getString(R.string.account_validate_id_card_only_can_input));
        sebPersonalIdCard.addEditTextWatcher(createTextWatcher());

        sebIdentifyingCode.setValidatorType(1, false);
        sebIdentifyingCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        @SuppressWarnings("ConstantConditions")
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        sebIdentifyingCode.addEditTextWatcher(textWatcher);

        tvGainIdentifyingCode.setOnClickListener(this::onGainCodeClick);
        tvGainSpeechIdentifyingCode.setOnClickListener(this::onVoiceClick);
        // Next starts enabled; validity is checked on click in onNextClick rather than by
        // disabling the button.
        setNextEnabled(true);
        btnNext.setOnClickListener(this::onNextClick);

        // Focus goes to the first visible input: the ID field when it is shown, otherwise the code
        // field.
        SingleEditBox focusEditBox = hasIdCard() ? sebPersonalIdCard : sebIdentifyingCode;
        focusEditBox.getEditTextView().requestFocus();
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    private TextWatcher createTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * Reads the current user on every call through getIdCard, so it reflects the user record at
     * call time.
     */
    private boolean hasIdCard() {
        return !TextUtils.isEmpty(getIdCard());
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.account_title_modify_phone_number);
        return true;
    }

    /*---------------------------------------业务逻辑代码--------------------------------------*/

    /**
     * 校验输入
     *
     * @return 是否通过校验
     */
    private boolean isInputValid() {
        // Both fields are checked up front, so the ID field's checkValidity runs even when it is
        // hidden; its result only counts when hasIdCard is true.
        boolean validIdCard = sebPersonalIdCard.checkValidity();
        boolean validIdentifyingCode = sebIdentifyingCode.checkValidity();
        return hasIdCard() ? validIdCard && validIdentifyingCode : validIdentifyingCode;
    }

    /**
     * 设置下一步是否可用
     *
     * @param enable 是否可用
     */
    private void setNextEnabled(boolean enable) {
        btnNext.setEnabled(enable);
    }

    /**
     * 设置获取验证码是否可用
     *
     * @param enable 是否可用
     */
    private void setGainCodeEnabled(boolean enable) {
        // The enabled branch sets the "gain again" text, primary colour and clickability. The
        // disabled branch leaves the text alone, because the countdown ticks overwrite it.
        if (enable) {
            tvGainIdentifyingCode.setText(R.string.account_validate_identifying_code_gain_again);
            tvGainIdentifyingCode.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
            tvGainIdentifyingCode.setClickable(true);
            gainCodeEnabled = true;
        } else {
            tvGainIdentifyingCode.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null));
            tvGainIdentifyingCode.setClickable(false);
        }
    }

    /**
     * 获取用户身份证号
     *
     * @return 用户身份证号
     */
    private String getIdCard() {
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        // A missing user or ID card yields the empty string, which hasIdCard treats as no ID card.
        return user != null && !TextUtils.isEmpty(user.getIdCard()) ? user.getIdCard() : "";
    }

    /**
     * 计时器
     * @param second 计时时长（倒计时）
     * @return 计时器Observable
     */
    private Observable<Integer> countdown(int second) {
        // interval emits 0, 1, 2, and so on, starting at once, and map turns each value into the
        // seconds left. take(second + 1) stops after 0 is emitted, so countdown(60) emits 60 down
        // to 0, which is 61 values, and then completes. Values are delivered on the main thread,
        // so subscribers may touch views.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())               // 给 Observable 分配 Scheduler
                .observeOn(AndroidSchedulers.mainThread())  // 给 Observable 回调分配 Scheduler
                .map(time -> remainingSeconds(second, time))
                .take(second + 1);                          // 取最大步数
    }

    /**
     * 计算剩余时间
     * @param totalTime 总时长（秒）
     * @param passTime 已经过的时间（秒）
     * @return 剩余时长（秒）
     */
    private static Integer remainingSeconds(int totalTime, Long passTime) {
        // Example: remainingSeconds(60, 5L) returns 55.
        return totalTime - passTime.intValue();
    }

    /**
     * 获取语音验证码点击效果
     *
     * @param view view
     */
    private void onVoiceClick(View view) {
        requestVoiceCode();
    }

    /**
     * 获取验证码点击效果
     *
     * @param view view
     */
    private void onGainCodeClick(View view) {
        // The countdown starts before the request, so the link is disabled at once; the request's
        // error callbacks call stopCountdown to re-enable it.
        startCountdown();
        requestSmsCode();
    }

    /**
     * 下一步点击效果
     *
     * @param view view
     */
    private void onNextClick(View view) {
        // Nothing is sent when validation fails. The ID-field text is passed whatever hasIdCard
        // returns.
        if (isInputValid()) {
            verifyIdentity(sebPersonalIdCard.getEditContent(), sebIdentifyingCode.getEditContent());
        }
    }

    /**
     * 返回效果
     *
     * @param v v
     */
    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onClick(View v) { }

    /**
     * 获取短信验证码
     */
    private void requestSmsCode() {
        // Clears any earlier code before a new one is requested.
        sebIdentifyingCode.setEditContent("");

        CaptchaService service = new CaptchaService();
        // onSucceed does nothing, so after a successful request the countdown runs to its end.
        manageRpcCall(service.getSMSIdentityVerify(), new ErrorHandlingSubscriber<BXCaptchaRecord>() {
            @Override
            public void onSucceed(BXCaptchaRecord data) {}

            @Override
            public void onApiError(RpcApiError error) {
                String errorMessage = error.getMessage();
                if (!TextUtils.isEmpty(errorMessage)) {
                    BxsToastUtils.showShortToast(errorMessage);
                } else {
                    BxsToastUtils.showShortToast(R.string.account_validate_tips_sms_identity_verify_error);
                }
                // Ending the countdown on error re-enables the link, so the user can request again
                // at once.
                stopCountdown();
            }

            @Override
            public void onVerifyError() {
                // A login-verify error routes to the login screen and also releases the countdown.
                LoginRouter.LoginRoute.postcard().navigation();
                stopCountdown();

            }

            @Override
            public void onHttpError(RpcHttpError error) {
                // Keeps the base class's HTTP error handling, then stops the countdown.
                super.onHttpError(error);
                stopCountdown();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing here stops ticks from reaching views after the activity is destroyed.
        if (subscription != null) subscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * 停止获取验证码按钮倒计时动画
     */
    private void stopCountdown() {
        // Unsubscribing before re-enabling matters; otherwise later ticks would overwrite the
        // "gain again" text with countdown text.
        if (subscription != null) subscription.unsubscribe();
        setGainCodeEnabled(true);
    }

    /**
     * 开始获取验证码按钮倒计时动画
     */
    private void startCountdown() {
        setGainCodeEnabled(false);

        // The link is not clickable while counting, so a new countdown can only start after
        // completion or stopCountdown has re-enabled it.
        subscription = countdown(60).subscribe(new Subscriber<Integer>() {
            @Override
            public void onNext(Integer integer) {
                // Shows the retry text formatted with the remaining seconds.
                tvGainIdentifyingCode.setText(getString(R.string.account_validate_identifying_code_retry, integer));
                // gainCodeEnabled is only true after the link has been re-enabled once, so the
                // voice link appears on the ticks of the second and later countdowns.
                if (gainCodeEnabled && tvGainSpeechIdentifyingCode != null)
                    tvGainSpeechIdentifyingCode.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                // Runs after the tick that shows 0 and makes the link clickable again.
                setGainCodeEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
            }
        });

    }

    /**
     * 获取语音验证码
     */
    private void requestVoiceCode() {
        // The toast is shown before the request is made; the voice request never starts or stops
        // the countdown.
        BxsToastUtils.showLongToast(R.string.account_validate_tips_voice_identity_verify);
        CaptchaService captchaService = new CaptchaService();
        manageRpcCall(captchaService.getVoiceIdentityVerify(), new ErrorHandlingSubscriber<BXCaptchaRecord>() {

            @Override
            public void onSucceed(BXCaptchaRecord data) {
            }

            @Override
            public void onApiError(RpcApiError error) {
                String errorMessage = error.getMessage();
                if (!TextUtils.isEmpty(errorMessage)) {
                    BxsToastUtils.showShortToast(errorMessage);
                } else {
                    // Falls back to the same message string the SMS request uses.
                    BxsToastUtils.showShortToast(R.string.account_validate_tips_sms_identity_verify_error);
                }
            }

            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.postcard().navigation();
            }

        });
    }

    /**
     * 校验人员身份
     *
     * @param idCard 身份证号
     * @param smsCaptchaCode 短信验证码
     */
    private void verifyIdentity(String idCard, String smsCaptchaCode) {
        AccountService accountService = new AccountService();
        manageRpcCall(accountService.identityVerify(idCard, smsCaptchaCode), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean data) {
                // Only a true result moves on; a false result leaves the screen as it is.
                if (data) {
                    // The SMS code is passed to the next screen, and finish removes this screen so
                    // going back skips it.
                    startActivity(ChangeNewPhoneNumberActivity.intent(ValidateOriginalPhoneNumberActivity.this, smsCaptchaCode));
                    finish();
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                String errorMessage = error.getMessage();
                if (!TextUtils.isEmpty(errorMessage)) {
                    BxsToastUtils.showShortToast(errorMessage);
                } else {
                    BxsToastUtils.showShortToast(R.string.account_validate_tips_identity_verify_error);
                }
            }

            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.postcard().navigation();
            }

        });
    }
}
