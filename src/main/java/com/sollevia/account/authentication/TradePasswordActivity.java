/*
 * Runs the screen for setting a trade password in one of two modes, chosen by whether the
 * launching intent carries an identifying code. With a code, only the two password boxes are shown
 * and submit sends the password plus that code to updPwd. Without one, the phone and code section
 * is shown, the user asks for an SMS or voice code, and submit sends the password plus the typed
 * code to setPwd. Both submit paths check the boxes, require a trimmed length of 6 to 12 and two
 * matching entries, then on success post EventBus events chosen by fromChannel and finish. A
 * 60-second countdown subscription drives the code button and is released in onDestroy.
 */
package com.sollevia.account.authentication;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Bitmap;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ImageUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.account.R;
import com.sollevia.account.authentication.model.AuthenticationConfig;
import com.sollevia.account.authentication.model.AuthenticationInfo;
import com.sollevia.account.authentication.model.AuthenticationStatus;
import com.sollevia.bxs.model.planbook.BXCaptchaRecord;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.bxs.service.advertising.CaptchaService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.ued.input.SingleEditBox;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

/**
 * 交易密码设置
 */
@Route(path = "/account/tradePassword")
public class TradePasswordActivity extends BaseActivity {

    @BindView(R.id.wtv_tips_view) WYTipsView wtvTipsView; //温馨提示
    @BindView(R.id.seb_trade_password) SingleEditBox sebTradePassword;//请输入密码
    @BindView(R.id.seb_trade_password_again) SingleEditBox sebTradePasswordAgain;//再次确认
    @BindView(R.id.btn_ok) BxsCommonButton btnOk;//完成
    @BindView(R.id.seb_phone_number) SingleEditBox sebPhoneNumber;//手机号
    @BindView(R.id.seb_identifying_code) SingleEditBox sebIdentifyingCode;//验证码
    @BindView(R.id.tv_gain_identifying_code) TextView tvGainIdentifyingCode;//获取验证码
    @BindView(R.id.tv_gain_speech_identifying_code) TextView tvGainSpeechIdentifyingCode;//语音播报验证码
    @BindView(R.id.ll_phone_layout) LinearLayout llPhoneLayout;

    /**
     * Code passed in by the caller; when it is non-empty, the screen runs in update mode and the
     * phone section is never used.
     */
    private String identifyingCode;
    /**
     * Decides the back behaviour and which events follow a successful setPwd; it is 1 when the
     * intent has no value.
     */
    private int fromChannel;
    /**
     * Mode switch read by initView, onBackRequested and onSubmitClicked, so it must be set in
     * initVariable before any of them runs.
     */
    private boolean hasIdentifyingCode;

    /**
     * Kept so stopCountdown and onDestroy can end the timer before it completes.
     */
    private Subscription countdownSubscription;
    /**
     * Stays false until the code button is first re-enabled, so the voice option can only appear
     * during a second or later countdown.
     */
    private boolean speechCodeEnabled = false;

    /**
     * 构造倒数计时器
     *
     * @param seconds 计时总时长(秒)
     * @return 剩余秒数序列
     */
    private Observable<Integer> countdown(final int seconds) {
        // Emits the remaining seconds, counting down to zero: for 60, the ticks 0,1,…,60 map to
        // 60,59,…,0, and take(61) then completes after about 60 seconds. Values arrive on the main
        // thread so subscribers can update views directly.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> seconds - aLong.intValue())
                .take(seconds + 1);
    }

    /**
     * Does not call super, so the system back key goes through the same dialog-or-finish choice as
     * the title bar arrow.
     */
    @Override
    public void onBackPressed() {
        onBackRequested();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade_password;
    }

    @Override
    protected void initVariable() {
        // A missing extra gives null, which isEmpty treats the same as an empty string, so both
        // select the SMS mode.
        identifyingCode = getIntent().getStringExtra("key_identifying_code");
        fromChannel = getIntent().getIntExtra("key_from_channel", 1);
        hasIdentifyingCode = !TextUtils.isEmpty(identifyingCode);
    }

    @Override
    public void initView() {
        Bitmap bitmap = ImageUtils.getBitmap(R.drawable.account_icon_tips_help);
        wtvTipsView
                .icon(bitmap)
                .tipTitle(getString(R.string.trade_password_tips))
                .actionBtn(303)
                .show();

        sebTradePassword.setValidatorType(3, false);
        sebTradePassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        sebTradePassword.getEditTextView().setTransformationMethod(PasswordTransformationMethod.getInstance());
        sebTradePassword.setKeyListener(getString(R.string.trade_password_password_only_can_input));

        sebTradePasswordAgain.setValidatorType(3, false);
        sebTradePasswordAgain.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        sebTradePasswordAgain.getEditTextView().setTransformationMethod(PasswordTransformationMethod.getInstance());
        sebTradePasswordAgain.setKeyListener(getString(R.string.trade_password_password_only_can_input));

        // The update mode needs no phone or SMS code, so that whole section is hidden and its
        // buttons get no listeners.
        if (hasIdentifyingCode) {
            llPhoneLayout.setVisibility(View.GONE);
        } else {
            llPhoneLayout.setVisibility(View.VISIBLE);
            BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
            // With no signed-in user, an empty string is passed on rather than null.
            String phoneNumber = user != null ? user.getMobile() : "";
            phoneNumber = StringUtils.getSecStr(phoneNumber, 3, 7);
            sebPhoneNumber.setEditContent(phoneNumber);

            sebIdentifyingCode.setValidatorType(1, false);
            sebIdentifyingCode.setInputType(InputType.TYPE_CLASS_NUMBER);

            tvGainIdentifyingCode.setOnClickListener(this::onGainCodeClicked);
            tvGainSpeechIdentifyingCode.setOnClickListener(this::onVoiceCodeClicked);
        }
        // Submit is wired in both modes; onSubmitClicked picks the request from
        // hasIdentifyingCode.
        btnOk.setOnClickListener(this::onSubmitClicked);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 标题栏处理
     *
     * @return 是否初始化成功
     */
    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        setCenterTitle(R.string.trade_password_title);
        return true;
    }

    private void onBackClicked(View v) {
        onBackRequested();
    }

    private void onBackRequested() {
        // Only a screen opened with channel 2 and no code asks for confirmation before leaving;
        // every other case closes at once.
        if (!hasIdentifyingCode && fromChannel == 2) {
            showCancelDialog();
        } else {
            finish();
        }
    }

    private void onSubmitClicked(View v) {
        if (hasIdentifyingCode) {
            submitPasswordUpdate();
        } else {
            submitNewPassword();
        }
    }

    private void submitNewPassword() {
        // Each box's own validator runs first; any failure stops here and sends no request.
        if (!sebTradePassword.checkValidity() || !sebTradePasswordAgain.checkValidity() || !sebIdentifyingCode.checkValidity()) return;

        String password = sebTradePassword.getEditContent().trim();
        String passwordAgain = sebTradePasswordAgain.getEditContent().trim();
        // Length is checked after trimming, so a password of "12345" with a trailing space is
        // rejected as 5 characters, while "123456789012" is accepted.
        if (password.length() < 6 || password.length() > 12) {
            showShortToast(getString(R.string.trade_password_tips_trade_password_length_illegal));
            return;
        }
        if (!TextUtils.equals(password, passwordAgain)) {
            showShortToast(getString(R.string.trade_password_tips_trade_password_twice_not_identical));
            return;
        }
        // The SMS code is sent as typed, without trimming.
        String sms = sebIdentifyingCode.getEditContent();
        manageRpcCall(
                new AccountService().setPwd(password, sms),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        BxsToastUtils.showShortToast(error.getMessage());
                    }

                    @Override
                    public void onSucceed(Boolean result) {
                        // A false result from the server is treated as a failed change and keeps
                        // the screen open.
                        if (result) {
                            BxsToastUtils.showShortToast(getString(R.string.trade_password_tips_update_password_success));

                            // Channel 1 posts only AuthenticationStatus, and channel 2 opens bank
                            // card binding and posts two events. Any other value posts nothing but
                            // still finishes.
                            if (fromChannel == 1) {
                                EventBus.getDefault().post(new AuthenticationStatus());

                            } else if (fromChannel == 2) {
                                //跳转去关联银行卡
                                WybxRouter.BankCardBind.postcard().navigation();

                                //发送通知
                                EventBus.getDefault().post(new AuthenticationInfo());
                                EventBus.getDefault().post(new AuthenticationConfig());
                            }

                            finish();
                        } else {
                            BxsToastUtils.showShortToast(getString(R.string.trade_password_tips_update_password_fail));
                        }
                    }
                }
        );
    }

    private void submitPasswordUpdate() {
        // Update mode skips the code box because the code comes from the intent.
        if (!sebTradePassword.checkValidity() || !sebTradePasswordAgain.checkValidity()) return;

        String password = sebTradePassword.getEditContent().trim();
        String passwordAgain = sebTradePasswordAgain.getEditContent().trim();
        if (password.length() < 6 || password.length() > 12) {
            showShortToast(getString(R.string.trade_password_tips_trade_password_length_illegal));
            return;
        }
        if (!TextUtils.equals(password, passwordAgain)) {
            showShortToast(getString(R.string.trade_password_tips_trade_password_twice_not_identical));
            return;
        }

        // Uses the code captured in initVariable, not anything the user typed.
        manageRpcCall(
                new AccountService().updPwd(password, identifyingCode),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        BxsToastUtils.showShortToast(error.getMessage());
                    }

                    @Override
                    public void onSucceed(Boolean result) {
                        if (result) {
                            BxsToastUtils.showShortToast(getString(R.string.trade_password_tips_update_password_success));

                            //发送通知
                            EventBus.getDefault().post(new AuthenticationStatus());

                            finish();
                        } else {
                            BxsToastUtils.showShortToast(getString(R.string.trade_password_tips_update_password_fail));
                        }
                    }
                }
        );
    }

    private void onGainCodeClicked(View v) {
        // The countdown starts before the request so the button is disabled at once; the error
        // callbacks in requestSmsCode undo this through stopCountdown.
        startCountdown();
        requestSmsCode();
    }

    private void onVoiceCodeClicked(View v) {
        requestVoiceCode();
    }

    private void startCountdown() {
        setGainCodeEnabled(false);
        // The subscription is replaced without ending the old one, relying on the button being
        // unclickable while a countdown runs.
        countdownSubscription = countdown(60)
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        // On normal completion after the tick for 0, the button returns to its
                        // retry state.
                        setGainCodeEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer remain) {
                        // Each tick rewrites the label with the remaining seconds, replacing
                        // whatever text was there.
                        tvGainIdentifyingCode.setText(getString(R.string.trade_password_identifying_code_retry, remain));
                        // The voice option becomes visible only after speechCodeEnabled has been
                        // set by an earlier re-enable.
                        if (speechCodeEnabled && tvGainSpeechIdentifyingCode != null)
                            tvGainSpeechIdentifyingCode.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 设置获取验证码按钮的状态,按钮的样式和响应事件会同步改变
     *
     * @param enabled 按钮是否可用,true可用,false不可用
     */
    private void setGainCodeEnabled(boolean enabled) {
        if (enabled) {
            // Enabling resets the label, color and clickability together, and also unlocks the
            // voice option for later countdowns.
            tvGainIdentifyingCode.setText(R.string.trade_password_identifying_code_gain_again);
            tvGainIdentifyingCode.setTextColor(
                    ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
            tvGainIdentifyingCode.setClickable(true);
            speechCodeEnabled = true;

        } else {
            // Disabling leaves the label unchanged; the countdown's ticks overwrite it.
            tvGainIdentifyingCode.setTextColor(
                    ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null));
            tvGainIdentifyingCode.setClickable(false);
        }
    }

    /**
     * 获取短信确认码
     */
    private void requestSmsCode() {
        //1.清空本地的数据
        sebIdentifyingCode.setEditContent("");
        //2.发送新的验证码
        manageRpcCall(
                new CaptchaService().getSMSIdentityVerify(),
                new ErrorHandlingSubscriber<BXCaptchaRecord>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        // The server message is preferred, with a fixed string as the fallback
                        // when it is empty.
                        String tips = error.getMessage();
                        if (!TextUtils.isEmpty(tips)) {
                            BxsToastUtils.showShortToast(tips);

                        } else {
                            BxsToastUtils.showShortToast(R.string.trade_password_tips_sms_identity_verify_error);
                        }
                        // Each failure callback ends the countdown so the user can ask for a new
                        // code right away.
                        stopCountdown();
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        stopCountdown();
                    }

                    @Override
                    public void onVerifyError() {
                        // A verification failure sends the user to login and frees the code
                        // button.
                        LoginRouter.LoginRoute.postcard().navigation();
                        stopCountdown();
                    }

                    @Override
                    public void onSucceed(BXCaptchaRecord result) {

                    }
                }
        );
    }

    /**
     * 获取语音确认码
     */
    private void requestVoiceCode() {
        // The hint is shown before the request, whatever its result.
        BxsToastUtils.showLongToast(R.string.trade_password_tips_voice_identity_verify);
        manageRpcCall(
                new CaptchaService().getVoiceIdentityVerify(),
                new ErrorHandlingSubscriber<BXCaptchaRecord>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        String tips = error.getMessage();
                        if (!TextUtils.isEmpty(tips)) {
                            BxsToastUtils.showShortToast(tips);

                        } else {
                            BxsToastUtils.showShortToast(R.string.trade_password_tips_sms_identity_verify_error);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        LoginRouter.LoginRoute.postcard().navigation();
                    }

                    @Override
                    public void onSucceed(BXCaptchaRecord result) {

                    }
                }
        );
    }

    private void stopCountdown() {
        // Unsubscribing stops the ticks without calling onCompleted, so the button is re-enabled
        // explicitly on the next line.
        if (countdownSubscription != null) countdownSubscription.unsubscribe();
        setGainCodeEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Ending the timer here keeps later ticks from touching views after the screen is gone.
        if (countdownSubscription != null) countdownSubscription.unsubscribe();
        super.onDestroy();
    }

    private void showCancelDialog() {
        CommonDialog commonDialog = new CommonDialog.CommonDialogBuilder(this)
                .setTitle(getString(R.string.trade_password_dialog_title_cancel_bind_card))
                .setNegativeBtn(getString(R.string.trade_password_dialog_btn_back))
                .setPositiveBtn(getString(R.string.trade_password_dialog_btn_ok))
                .setServicePhoneNum(getString(R.string.server_num))
                .setBtnListener(this::onCancelConfirmed)
                .create();
        commonDialog.show();
    }

    private void onCancelConfirmed(boolean positive) {
        // Only the positive choice leaves; the negative button just dismisses and the user stays
        // on the screen.
        if (positive) finish();
    }
}
