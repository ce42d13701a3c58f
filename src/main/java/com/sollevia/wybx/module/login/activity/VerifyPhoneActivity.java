/*
 * Runs a login screen that signs a user in with a phone number and a one-time code sent by SMS or
 * voice call. initData first wipes the previous user's stored session, cookies and analytics
 * identity. Text watchers track whether the phone and code fields are valid, and a four-character
 * code triggers login() at once. A successful login stores the returned user and starts a
 * four-second countdown that closes the screen, and every exit path calls setBackResult to report
 * the outcome. A static flag, locked on its holder object, stops the jumpTo helpers from opening a
 * second copy until finish() clears it.
 */
package com.sollevia.wybx.module.login.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.advertising.CaptchaService;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.bxs.model.planbook.BXCaptchaRecord;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.stat.core.PageStatistics;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.manage.RedDotManager;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.module.login.event.LoginSuccessEvent;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.module.utils.EncryptUtils;
import com.sollevia.wybx.utils.GrowingIOUtils;
import com.sollevia.module.utils.PrivacyInfoHelper;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.WebViewUtils;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Single screen for both requesting a verification code and logging in; every clickable view
 * routes to onClick through bindClickListeners.
 */
public class VerifyPhoneActivity extends BaseActivity {


    // <editor-fold defaultstate="collapsed" desc="CountDownTimer">
    class ResendCodeTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval The interval along the way to receive {@link #onTick(long)} callbacks.
         */
        public ResendCodeTimer(long millisInFuture, long countDownInterval) {
            // Passes both durations straight to CountDownTimer; the screen creates it once with
            // 60000 ms and ticks of 1000 ms.
            super(millisInFuture, countDownInterval);
        }

        /**
         * Gives back the label and clickability that onClick takes away when a code is requested,
         * so the user can ask for another SMS.
         */
        @Override
        public void onFinish() {
            if (null != tvGetAuthCode) {
                tvGetAuthCode.setText("重新获取");
                tvGetAuthCode.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (null != tvGetAuthCode) {
                // Subtracts 100 ms before truncating so the first tick shows 59 rather than 60: a
                // tick near 60000 ms gives (60000 - 100) / 1000 = 59.
                tvGetAuthCode.setText(String.format("重发（%ds）", (millisUntilFinished - 100) / 1000));
            }

            if (null != getVoiceVerify) {
                // Puts the voice-code link text back to its normal string on every tick; the timer
                // never changes that link itself.
                getVoiceVerify.setText(getResources().getString(R.string.get_voice_verify));
            }


        }
    }
    // </editor-fold>

    class JumpCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval The interval along the way to receive {@link #onTick(long)} callbacks.
         */
        public JumpCountDownTimer(long millisInFuture, long countDownInterval) {
            // login() builds this with 4000 ms and ticks of 1000 ms once the server accepts the
            // code.
            super(millisInFuture, countDownInterval);
        }

        /**
         * On expiry it does the same exit as tapping start after a successful login. It also
         * raises the make-money dialog flag before opening the profile-completion screen.
         */
        @Override
        public void onFinish() {
            if (null != tvBeginStart) {
                tvBeginStart.setText("开始");
            }
            if (null != tvBeginJump) {
                tvBeginJump.setText("");
            }
            // The follow-up screen opens only when a user came back without a name or a company;
            // otherwise the activity just closes.
            if (loginSucceeded) {
                if (null != salesUser && (salesUser.getName() == null || salesUser.getCompany() == null)) {
                    GlobalPreferencesManager.getInstance().isShowMakeMoneyDialog().set(true);
                    Intent intent = new Intent(context, CompleteUserInfoStartActivity.class);
                    startActivity(intent);
                }
            }
            KeyboardUtils.hideSoftInput(VerifyPhoneActivity.this);
            // The result must be set before finish() so the caller started with
            // startActivityForResult receives it.
            setBackResult();
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (null != tvBeginStart) {
                tvBeginStart.setTextColor(getResources().getColor(R.color.white));
            }
            if (null != tvBeginJump) {
                tvBeginJump.setTextColor(getResources().getColor(R.color.white));
                // Integer division truncates the remaining time, e.g. 2999 ms shows as 2.
                tvBeginJump.setText(String.format("（%ds后跳转）", millisUntilFinished / 1000));

            }
        }
    }

    /**
     * Views bound by ButterKnife; the null checks around them in callbacks cover timer or network
     * callbacks that arrive after unbinding.
     */
    @BindView(R.id.tv_title_head) TextView tvTitleHead;
    @BindView(R.id.back_finish) LinearLayout backFinish;
    @BindView(R.id.et_input_phone_number) EditText etInputPhoneNumber;
    @BindView(R.id.img_delete) ImageView imgDelete;
    @BindView(R.id.rl_delete) RelativeLayout rlDelete;
    @BindView(R.id.tv_get_auth_code) TextView tvGetAuthCode;
    @BindView(R.id.et_input_auth_code) EditText etInputAuthCode;
    @BindView(R.id.img_is_select_read) ImageView imgIsSelectRead;
    @BindView(R.id.rl_is_select_read) RelativeLayout rlIsSelectRead;
    @BindView(R.id.tv_legal_privacy_policy) TextView tvLegalPrivacyPolicy;
    @BindView(R.id.rl_start) RelativeLayout rlStart;
    @BindView(R.id.tv_begin_start) TextView tvBeginStart;
    @BindView(R.id.tv_begin_jump) TextView tvBeginJump;
    @BindView(R.id.get_voice_verify) TextView getVoiceVerify;

    /**
     * Assigned in initView and used as the Context for toasts, RPC subscribers and intents.
     */
    private Context context;

    //同意法律说明和隐私政策
    private boolean agreementChecked;

    //手机输入框是否有效
    private boolean phoneValid;

    //验证码输入框是否有效
    private boolean authCodeValid;

    /**
     * Re-read from the input field before each use rather than trusted from an earlier watcher
     * call.
     */
    private String phoneNumber;
    private String authCode;
    /**
     * The user returned by the last successful login; the exit paths read its name and company to
     * decide on profile completion.
     */
    private BXSalesUser salesUser;

    /**
     * Set only in the login success callback; it gates the start button and becomes the isLogin
     * extra in the result.
     */
    private boolean loginSucceeded = false;
    private JumpCountDownTimer jumpTimer;
    private ResendCodeTimer resendTimer;

    /**
     * Static, so all instances share it; every read and write happens inside
     * synchronized(loginState).
     */
    private final static LoginStateHolder loginState = new LoginStateHolder(false);

    static class LoginStateHolder {
        private boolean loginShowing;

        public LoginStateHolder(boolean loginShowing) {
            this.loginShowing = loginShowing;
        }

        public boolean isLoginShowing() {
            return loginShowing;
        }

        public void setLoginShowing(boolean loginShowing) {
            this.loginShowing = loginShowing;
        }
    }

    /**
     * Opens the screen only if no instance is marked as showing, then marks it. The flag stays
     * true until finish() runs on an instance.
     */
    public static void jumpTo(Context from) {
        synchronized (loginState) {
            if (!loginState.isLoginShowing()) {
                Intent intent = new Intent(from, VerifyPhoneActivity.class);
                from.startActivity(intent);
                loginState.setLoginShowing(true);
            }
        }
    }

    /**
     * Uses request code 1001 when the caller gives none.
     */
    public static void jumpToForResult(Activity from) {
        synchronized (loginState) {
            if (!loginState.isLoginShowing()) {
                Intent intent = new Intent(from, VerifyPhoneActivity.class);
                from.startActivityForResult(intent, 1001);
                loginState.setLoginShowing(true);
            }
        }
    }

    /**
     * Same guard as jumpTo, but the caller chooses the request code its onActivityResult will see.
     */
    public static void jumpToForResult(Activity from, int requestCode) {
        synchronized (loginState) {
            if (!loginState.isLoginShowing()) {
                Intent intent = new Intent(from, VerifyPhoneActivity.class);
                from.startActivityForResult(intent, requestCode);
                loginState.setLoginShowing(true);
            }
        }
    }

    /**
     * The Bundle overload of startActivityForResult needs API 16, which the annotation declares.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void jumpToForResult(Activity from, int requestCode, Bundle options) {
        synchronized (loginState) {
            if (!loginState.isLoginShowing()) {
                Intent intent = new Intent(from, VerifyPhoneActivity.class);
                from.startActivityForResult(intent, requestCode, options);
                loginState.setLoginShowing(true);
            }
        }
    }

    /**
     * The fragment itself starts the activity, so the result goes to its onActivityResult; its
     * host activity only supplies the Context for the intent.
     */
    public static void jumpToForResult(Fragment from) {
        synchronized (loginState) {
            if (!loginState.isLoginShowing()) {
                Intent intent = new Intent(from.getActivity(), VerifyPhoneActivity.class);
                from.startActivityForResult(intent, 1001);
                loginState.setLoginShowing(true);
            }
        }
    }

    /**
     * Fragment variant with a caller-chosen request code.
     */
    public static void jumpToForResult(Fragment from, int requestCode) {
        synchronized (loginState) {
            if (!loginState.isLoginShowing()) {
                Intent intent = new Intent(from.getActivity(), VerifyPhoneActivity.class);
                from.startActivityForResult(intent, requestCode);
                loginState.setLoginShowing(true);
            }
        }
    }

    /**
     * Sends the stored push registration id only when one exists, then saves the server's boolean
     * answer as the uploaded flag.
     */
    private void uploadRegId() {
        String regId = GlobalPreferencesManager.getInstance().getRegId().get();
        if (!StringUtils.isEmpty(regId)) {
            manageRpcCall(new SalesUserService2().updateRegId(regId), new ErrorHandlingSubscriber<Boolean>(context) {
                @Override
                public void onSucceed(final Boolean regIdIsUp) {
                    GlobalPreferencesManager.getInstance().getRegIdIsUp().set(regIdIsUp);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_phone;
    }

    /**
     * Runs first in initView, before context is assigned; it only attaches listeners and needs no
     * context.
     */
    void bindClickListeners() {
        backFinish.setOnClickListener(this);
        imgDelete.setOnClickListener(this);
        rlStart.setOnClickListener(this);
        tvLegalPrivacyPolicy.setOnClickListener(this);
        tvGetAuthCode.setOnClickListener(this);
        rlIsSelectRead.setOnClickListener(this);
        rlDelete.setOnClickListener(this);
        getVoiceVerify.setOnClickListener(this);
    }

    /**
     * Clears the shared flag under the same lock the jumpTo helpers use, so a later call can open
     * the screen again. Back presses also pass through here.
     */
    @Override
    public void finish() {
        synchronized (loginState) {
            loginState.setLoginShowing(false);
        }
        super.finish();
    }

    /**
     * A blue background with white text signals the start button can be tapped; login success
     * calls this after making rlStart unclickable, so the button ends up clickable.
     */
    void enableLoginButton() {
        if (null != rlStart) {
            rlStart.setClickable(true);
            rlStart.setBackgroundColor(context.getResources().getColor(R.color.statusbar_blue));
        }
        if (null != tvBeginStart) {
            tvBeginStart.setTextColor(getResources().getColor(R.color.white));
        }
        if (null != tvBeginJump) {
            tvBeginJump.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * The grey state used whenever either input changes; only a successful login calls
     * enableLoginButton again.
     */
    void disableLoginButton() {
        if (null != rlStart) {
            rlStart.setClickable(false);
            rlStart.setBackgroundColor(context.getResources().getColor(R.color.divide));
        }
        if (null != tvBeginStart) {
            tvBeginStart.setTextColor(getResources().getColor(R.color.tab_line));
        }
        if (null != tvBeginJump) {
            tvBeginJump.setTextColor(getResources().getColor(R.color.tab_line));
        }
    }

    /**
     * Arriving at this screen logs the previous user out: it clears the user, cookies, red dots,
     * cached product group info, privacy info and the analytics user id.
     */
    @Override
    public void initData() {
        tvTitleHead.setText("登录");
        UserUtils.clearUser();
        BXSalesUserManager.getInstance().removeBXSalesUser();
        GrowingIOUtils.updateGrowingIOUserInfo(null);
        WebViewUtils.clearCookies(context);
        RedDotManager.getInstance().release();
        GlobalPreferencesManager.getInstance().isShowMakeMoneyDialog().set(true);
        GlobalPreferencesManager.getInstance().getBXInsureProductGroupInfo().delete();
        // The component may return no helper, so clearing privacy info is skipped in that case.
        PrivacyInfoHelper privacyInfoHelper = getActivityComponent().privacyInfoHelper();
        if (null != privacyInfoHelper) {
            LogUtils.d(pageName, "clear privacy info");
            privacyInfoHelper.clearPrivacyInfo();
        }
        PageStatistics.onInitUser(null);
    }

    @Override
    public void initView() {
        bindClickListeners();
        context = this;
        // The agreement starts checked, so the first four-character code logs in without an extra
        // tap.
        agreementChecked = true;
        phoneValid = false;
        authCodeValid = false;
        etInputPhoneNumber.setFocusable(true);
        etInputPhoneNumber.setFocusableInTouchMode(true);
        etInputPhoneNumber.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(etInputPhoneNumber, 2);
        etInputPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A phone entry counts as valid only at exactly 11 characters. Any edit clears the
                // code field, which fires the code watcher and resets authCodeValid, so a code
                // typed for an older number is never reused.
                if (!TextUtils.isEmpty(s)) {
                    imgDelete.setVisibility(View.VISIBLE);
                    phoneNumber = etInputPhoneNumber.getText().toString();
                    phoneValid = phoneNumber.length() == 11;
                } else {
                    imgDelete.setVisibility(View.GONE);
                    phoneValid = false;
                }
                etInputAuthCode.setText("");
                disableLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        etInputAuthCode.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Resets the text colour on every edit so a red error colour from onApiError
                // disappears as soon as the user types.
                if (null != etInputAuthCode) {
                    etInputAuthCode.setTextColor(getResources().getColor(R.color.text_black));
                }
                if (!TextUtils.isEmpty(s)) {
                    authCode = etInputAuthCode.getText().toString();
                    // Reaching exactly four characters logs in immediately; login() does its own
                    // checks on the agreement and the phone digits, not on phoneValid.
                    if (authCode.length() == 4) {
                        authCodeValid = true;
                        login();
                    } else {
                        authCodeValid = false;
                    }
                } else {
                    authCodeValid = false;
                }
                // Runs after login() too, so the button stays grey until the success callback
                // enables it.
                disableLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Registered here and unregistered in onDestroy; the subscription lets another screen's
        // LoginSuccessEvent close this one.
        EventBus.getDefault().register(this);


    }


    /**
     * 使用手机号和验证码登录
     */
    void login() {
        // Without the agreement checked nothing is sent; re-checking it in onClick retries the
        // login when both fields are valid.
        if (agreementChecked) {
            // Locks the agreement toggle once a login attempt starts.
            if (rlIsSelectRead != null) {
                rlIsSelectRead.setClickable(false);
            }
            phoneNumber = etInputPhoneNumber.getText().toString();
            // The phone is re-read and must pass the numeric check; the code is sent exactly as
            // typed.
            if (UserUtils.isNumber(phoneNumber)) {
                authCode = etInputAuthCode.getText().toString();
                manageRpcCall(new SalesUserService2().login(phoneNumber, authCode), new ErrorHandlingSubscriber<BXSalesUser>(context) {
                    @Override
                    public void onSucceed(BXSalesUser bxSalesUser) {
                        // Saves the user first because the jump timer and start button read
                        // salesUser later.
                        salesUser = bxSalesUser;


                        // Stops the resend countdown so its ticks cannot overwrite the success
                        // text below.
                        if (null != resendTimer) {
                            resendTimer.cancel();
                        }
                        if (null != tvGetAuthCode) {
                            tvGetAuthCode.setText("验证成功");
                        }
                        if (null != rlStart) {
                            rlStart.setClickable(false);
                        }
                        // Four seconds of display before JumpCountDownTimer.onFinish closes the
                        // screen; tapping start exits earlier.
                        jumpTimer = new JumpCountDownTimer(4000L, 1000L);
                        jumpTimer.start();
                        enableLoginButton();
                        loginSucceeded = true;

                        // The analytics id is the MD5 of the user's uuid, and it is skipped when
                        // the uuid is empty.
                        if (salesUser != null && !TextUtils.isEmpty(salesUser.getUuid())) {
                            PageStatistics.onInitUser(EncryptUtils.getMD5(salesUser.getUuid()));
                        }

                        BXSalesUserManager.getInstance().updateBXSalesUser(salesUser);
                        GrowingIOUtils.updateGrowingIOUserInfo(salesUser);

                        // Caches the user's company as JSON in two preferences, but only when both
                        // its id and name are present.
                        if (salesUser != null && salesUser.getCompany() != null && salesUser.getCompanyName() != null) {
                            BXCompany bxCompany = new BXCompany();
                            bxCompany.setId(salesUser.getCompany());
                            bxCompany.setName(salesUser.getCompanyName());
                            GlobalPreferencesManager.getInstance().getLastedPlanCompany().set(bxCompany.toJSONString());
                            GlobalPreferencesManager.getInstance().getLastedGiftCompany().set(bxCompany.toJSONString());
                        }
                        UserUtils.userBean = salesUser;
                        // Sends the push id now that a user is logged in, then syncs the token
                        // into WebView cookies and notifies the application.
                        uploadRegId();
                        WebViewUtils.synTokenIntoCookies(null);
                        BxsApplication.getInstance().callLogin();
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        // The base subscriber handles the error first; codes not listed below get
                        // only that default handling.
                        super.onApiError(error);
                        int code = error.getReturnCode();
                        if (1001 == code) {
                            Toast.makeText(context, "手机号为空", Toast.LENGTH_SHORT).show();
                        } else if (1002 == code) {
                            Toast.makeText(context, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                        } else if (1003 == code) {
                            Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
                        } else if (1004 == code) {
                            // Errors about the code itself also turn the code field red until the
                            // next edit resets it.
                            Toast.makeText(context, "验证码格式不正确", Toast.LENGTH_SHORT).show();
                            if (null != etInputAuthCode) {
                                etInputAuthCode.setTextColor(getResources().getColor(R.color.red));
                            }
                        } else if (1005 == code) {
                            Toast.makeText(context, "您的验证码已过期,请重新获取", Toast.LENGTH_SHORT).show();
                            if (null != etInputAuthCode) {
                                etInputAuthCode.setTextColor(getResources().getColor(R.color.red));
                            }
                        } else if (1006 == code) {
                            Toast.makeText(context, "您的操作太频繁啦,请稍后再试", Toast.LENGTH_SHORT).show();
                        } else if (1007 == code) {
                            Toast.makeText(context, "验证码错误，请重新输入", Toast.LENGTH_LONG).show();
                            if (null != etInputAuthCode) {
                                etInputAuthCode.setTextColor(getResources().getColor(R.color.red));
                            }
                        }else if (1008 == code) {
                            Toast.makeText(context, "不存在该用户", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                // Reached when the phone text fails the numeric check.
                WyToastUtils.showToast(context, getResources().getString(R.string.please_input_all_number));
            }
        } else {
            Toast.makeText(context, "请选择法律说明和隐私政策", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 请求短信验证码
     */
    void requestSmsCode() {
        // No local validation here; the get-code branch of onClick already checked for 11 numeric
        // characters and started the resend timer.
        phoneNumber = etInputPhoneNumber.getText().toString();
        manageRpcCall(new CaptchaService().getSMSVerifyByMobile(phoneNumber), new ErrorHandlingSubscriber<BXCaptchaRecord>(context) {
            @Override
            public void onApiError(RpcApiError rpcApiError) {
                // Only return codes 5001 and 5002 get specific toasts; success needs no action
                // because the countdown is already running.
                super.onApiError(rpcApiError);
                int returnCode = rpcApiError.getReturnCode();
                if (5001 == returnCode) {
                    Toast.makeText(context, "请勿频繁请求验证码", Toast.LENGTH_SHORT).show();
                } else if (5002 == returnCode) {
                    Toast.makeText(context, "发送验证码失败，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSucceed(BXCaptchaRecord bxCaptchaRecord) {

            }
        });
    }

    /**
     * Unlike the SMS path, this starts no resend countdown, so nothing limits repeat taps on the
     * client side.
     */
    void requestVoiceCode() {
        phoneNumber = etInputPhoneNumber.getText().toString();
        if (UserUtils.isNumber(phoneNumber)) {
            manageRpcCall(new CaptchaService().getVoiceVerifyByMobile(phoneNumber), new ErrorHandlingSubscriber<BXCaptchaRecord>(context) {
                @Override
                public void onApiError(RpcApiError rpcApiError) {
                    super.onApiError(rpcApiError);
                    int returnCode = rpcApiError.getReturnCode();
                    if (5001 == returnCode) {
                        Toast.makeText(context, "请勿频繁请求验证码", Toast.LENGTH_SHORT).show();
                    } else if (5002 == returnCode) {
                        Toast.makeText(context, "发送验证码失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onSucceed(BXCaptchaRecord bxCaptchaRecord) {

                }
            });
        } else {
            WyToastUtils.showToast(context, getResources().getString(R.string.please_input_all_number));
        }

    }

    @Override
    public void onBackPressed() {
        // Sets the result before the default handling, which finishes the activity through
        // finish() and so also clears the shared flag.
        setBackResult();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.back_finish:
                setBackResult();
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            //选中法律说明和隐私政策
            case R.id.rl_is_select_read:
                // Each tap flips the flag and swaps the checkbox icon between the two drawables.
                if (agreementChecked) {
                    imgIsSelectRead.setImageDrawable(getResources().getDrawable(R.mipmap.read1));
                    agreementChecked = false;
                } else {
                    imgIsSelectRead.setImageDrawable(getResources().getDrawable(R.mipmap.read));
                    agreementChecked = true;
                    // Re-checking the box with an 11-character phone and a 4-character code
                    // retries login at once.
                    if (phoneValid && authCodeValid) {
                        login();
                    }
                }
                break;
            //法律说明和隐私政策
            case R.id.tv_legal_privacy_policy:
                // Opens the legal and privacy text in the app's general web view screen.
                GeneralWebViewActivity.jumpTo(this, "http://app.example/view/gem/law_new_list.html");
                break;
            //删除输入框的内容
            case R.id.rl_delete:
                // Setting empty text also fires the phone watcher, which hides the delete icon,
                // clears the code field and marks the phone invalid.
                etInputPhoneNumber.setText("");
                imgDelete.setVisibility(View.GONE);
                break;
            //获取验证码
            case R.id.tv_get_auth_code:
                phoneNumber = etInputPhoneNumber.getText().toString();
                // Requires both exactly 11 characters and the numeric check, e.g. "1380013800"
                // with 10 characters is rejected with a toast.
                if (phoneNumber.length() == 11 && UserUtils.isNumber(phoneNumber)) {
                    if (null != tvGetAuthCode) {
                        // The button stays unclickable until ResendCodeTimer.onFinish makes it
                        // clickable again, about 60 seconds later.
                        tvGetAuthCode.setClickable(false);
                    }
                    // One timer is created lazily and reused; start() runs it again from the full
                    // 60 seconds.
                    if (null == resendTimer) {
                        resendTimer = new ResendCodeTimer(60000, 1000);
                        resendTimer.start();
                    } else {
                        resendTimer.start();
                    }
                    requestSmsCode();
                } else {
                    Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            //获取语音验证码
            case R.id.get_voice_verify:
                phoneNumber = etInputPhoneNumber.getText().toString();
                // Same phone validation as the SMS branch; on failure it breaks out before any
                // request is made.
                if (phoneNumber.length() != 11 || !UserUtils.isNumber(phoneNumber)) {
                    Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    break;
                }
                requestVoiceCode();
                // This toast appears as soon as the request is issued, whatever the server later
                // answers.
                Toast.makeText(context, "请留意接听语音验证呼入", Toast.LENGTH_SHORT).show();
                break;
            //开始
            case R.id.rl_start:
                // Does nothing before a successful login. After one it skips the jump countdown,
                // opening profile completion only when the name or company is missing.
                if (loginSucceeded) {
                    if (null != salesUser && (salesUser.getName() == null || salesUser.getCompany() == null)) {
                        Intent intent = new Intent(context, CompleteUserInfoStartActivity.class);
                        startActivity(intent);
                    }
                    KeyboardUtils.hideSoftInput(VerifyPhoneActivity.this);
                    setBackResult();
                    finish();
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels both timers so their callbacks stop firing once the activity is destroyed.
        if (jumpTimer != null) {
            jumpTimer.cancel();
        }
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Another part of the app reporting a login closes this screen directly, without calling
     * setBackResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessEvent loginSuccessEvent) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng page and session tracking, paired with the start calls in onResume.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    /**
     * Cancels both timers, then sets result code 1002 with the isLogin extra. Every exit path
     * except the LoginSuccessEvent handler calls this before finishing.
     */
    public void setBackResult() {
        if (jumpTimer != null) {
            jumpTimer.cancel();
        }
        if (resendTimer != null) {
            resendTimer.cancel();
        }

        Intent intent = new Intent();
        intent.putExtra("isLogin", loginSucceeded);
        this.setResult(1002, intent);
    }
}
