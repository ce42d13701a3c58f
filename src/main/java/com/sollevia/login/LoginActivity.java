/*
 * Runs phone-number plus verification-code login. The phone field is reformatted as the user types
 * and mirrored into phoneNumber, and SMS or voice codes are requested through CaptchaService.
 * Entering a fourth code digit calls doLogin, as does ticking the policy box once both inputs are
 * valid. A successful server reply goes to handleLoginUser, which offers re-registration for a
 * cancelled account, opens CompleteInfoActivity with request code 11 for incomplete info, or
 * finishes through onLoginSucceed. The quit, back, success and cancel paths all call setBackResult
 * before finishing, so the caller receives the isLogin flag.
 */
package com.sollevia.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXCaptchaRecord;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.advertising.CaptchaService;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.login.complete.CompleteInfoActivity;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.service.LoginService;
import com.sollevia.module.arouter.service.LoginServiceStubImpl;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.module.login.event.LoginFinishEvent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.PrivacyInfoHelper;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registered with ARouter under this path so it can be opened by route; getStartIntent at the end
 * builds a plain explicit Intent instead.
 */
@Route(path = "/login/loginActivity")
public class LoginActivity extends BaseActivity {

    private static final String TAG = LoginActivity.class.getSimpleName();

    @BindView(R2.id.et_input_phone_number) EditText etInputPhoneNumber;
    @BindView(R2.id.ic_delete) IconFont icDelete;
    @BindView(R2.id.et_input_auth_code) EditText etInputAuthCode;
    @BindView(R2.id.tv_get_auth_code) TextView tvGetAuthCode;
    @BindView(R2.id.ic_policy_selected) IconFont icPolicySelected;
    @BindView(R2.id.tv_legal_privacy_policy) TextView tvLegalPrivacyPolicy;
    @BindView(R2.id.get_voice_verify) TextView getVoiceVerify;
    @BindView(R2.id.btn_begin) BxsCommonButton btnBegin;
    @BindView(R2.id.pb_loading) ProgressBar pbLoading;

    /**
     * Stays false until onLoginSucceed runs; setBackResult copies it into the "isLogin" result
     * extra.
     */
    private boolean isLogin = false;//0代表取消登录，1代表登陆成功
    private Context context;
    private LoginService loginService;
    private LoginActivity.AuthCodeTimer authCodeTimer;
    /**
     * Set only by AuthCodeTimer.onFinish, so the voice-code link can only appear during a
     * countdown after the first one has fully run out.
     */
    private boolean countDownFinished = false;
    private boolean policySelected = false;

    private String phoneNumber;
    private String authCode;

    /**
     * Task states: 2 means a login request is running (button hidden, spinner shown, policy toggle
     * locked), 3 means success, 1 means failure and unlocks the toggle so the user can retry. Any
     * other value changes nothing.
     */
    private void updateViewState(int taskType) {
        if (taskType == 2) {//执行中
            btnBegin.setVisibility(View.GONE);
            pbLoading.setVisibility(View.VISIBLE);
            icPolicySelected.setClickable(false);
        } else if (taskType == 3) {//成功
            btnBegin.setText(getResources().getString(R.string.login_verify_success));
            btnBegin.setVisibility(View.VISIBLE);
            pbLoading.setVisibility(View.GONE);
        } else if (taskType == 1) {//失败，终态，可以重置
            btnBegin.setText(getResources().getString(R.string.login_start));
            btnBegin.setTextColor(getResources().getColor(R.color.login_icon_disable));
            btnBegin.setVisibility(View.VISIBLE);
            pbLoading.setVisibility(View.GONE);
            icPolicySelected.setClickable(true);
        }
    }

    @Override
    public boolean checkNeedShowCommandDialog() {
        return false;
    }

    @Override
    public boolean initializeTitleBar() {
        titleBar.setCenterTitle(R.string.login_title_bar_center);
        // The right-hand title action runs onQuitClick, which returns a not-logged-in result
        // unless onLoginSucceed has already set isLogin.
        titleBar.setRightTitle(R.string.login_title_bar_right, false, this::onQuitClick);
        return true;
    }

    private void onQuitClick(View view) {
        setBackResult();
        KeyboardUtils.hideSoftInput(this);
        BxsStatsUtils.recordClickEvent(TAG, "qx");
        finish();
    }


    /**
     * An empty token returns at once. On success the user goes back through handleLoginUser, so a
     * re-registered account can still be routed to info completion. The progress dialog is
     * dismissed in onEnd.
     */
    private void reRegisterByToken(String token) {
        if (TextUtils.isEmpty(token))
            return;
        showProgressDialog(this);
        manageRpcCall(new SalesUserService2().reRegistrationByToken(token), new ErrorHandlingSubscriber<BXSalesUser>() {

            @Override
            public void onApiError(RpcApiError e) {
                String message = e.getMessage();
                if (!TextUtils.isEmpty(message))
                    BxsToastUtils.showShortToast(message);
                else BxsToastUtils.showShortToast(R.string.login_tips_re_register_unknown_exception);
            }

            @Override
            public void onEnd() {
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(BXSalesUser bxSalesUser) {
                if (bxSalesUser != null)
                    handleLoginUser(bxSalesUser);
            }
        });
    }

    /**
     * The dialog cannot be dismissed by back or by an outside touch, so the user must choose
     * either re-registration or a different account.
     */
    private void showCancelledDialog(String message, String reRegisterToken) {
        CommonDialog.createBuilder(this)
                .setContent(message)
                .setPositiveBtn(getString(R.string.login_account_cancelled_dialog_btn_re_register))
                .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null))
                .setNegativeBtn(getString(R.string.login_account_cancelled_dialog_btn_change_account))
                .setNegativeBtnColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                .setCancelable(false)
                .setTouchOutside(false)
                .setBtnListener(confirmed -> onCancelledDialogResult(reRegisterToken, confirmed))
                .create()
                .show();
    }

    /**
     * Declining clears both fields. Clearing the phone also runs its watcher, which sets
     * phoneNumber to null.
     */
    private void onCancelledDialogResult(String reRegisterToken, boolean confirmed) {
        if (confirmed) {
            reRegisterByToken(reRegisterToken);
        } else {
            etInputPhoneNumber.setText("");
            etInputAuthCode.setText("");
            etInputPhoneNumber.requestFocus();
        }
    }

    /**
     * Strips all whitespace before validating, so the formatted text "138 1234 5678" becomes
     * "13812345678" and passes. Anything that is not then 11 digits gives null.
     */
    private String normalizePhone(String phoneNumber) {
        if (phoneNumber == null) return null;
        String finalPhone = phoneNumber.replaceAll("\\s*", "");
        if (!isValidPhone(finalPhone)) return null;
        else return finalPhone;
    }

    /**
     * @description：添加文本监听
     */
    private void addTextWatchers() {
        //输入手机号
        etInputPhoneNumber.addTextChangedListener(new TextWatcher() {
            StringBuilder stringBuilder;
            CharSequence trim;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.length() == 0) {
                    phoneNumber = null;
                    return;
                }
                stringBuilder = new StringBuilder();
                // Groups the digits as 3-4-4. For "13812345678", appending '1' at i=3 makes
                // "1381"; it has length 4 and ends in a digit, so a space is inserted before it,
                // giving "138 1". The same thing happens at length 9, and the result is "138 1234
                // 5678". A character at index 3 or 8 is kept even if it is a space, so existing
                // separators survive.
                trim = s.toString().trim();
                for (int i = 0; i < trim.length(); i++) {
                    if (i == 3 || i == 8 || (trim.charAt(i) != ' ')) {
                        stringBuilder.append(trim.charAt(i));
                        /*每输入三个数字加一个空格*/
                        if ((stringBuilder.length() == 4 || stringBuilder.length() == 9) && stringBuilder.charAt(stringBuilder.length() - 1) != ' ') {
                            stringBuilder.insert(stringBuilder.length() - 1, ' ');
                        }
                    }
                }
                // Calling setText here runs this watcher again. On that pass the rebuilt text
                // equals the input, so the rewrite does not repeat. The cursor is moved to the end
                // because replacing the text resets it.
                if (!stringBuilder.toString().equals(s.toString())) {
                    etInputPhoneNumber.setText(stringBuilder.toString());
                    etInputPhoneNumber.setSelection(stringBuilder.length());
                }
                /*检查删除键显示状态*/
                icDelete.setVisibility(TextUtils.isEmpty(stringBuilder) ? View.GONE : View.VISIBLE);
                // phoneNumber holds the digit-only form, or null while the input is incomplete or
                // invalid. Any phone edit also clears the code field.
                phoneNumber = normalizePhone(stringBuilder.toString());
                /*清空已输入验证码*/
                etInputAuthCode.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //输入验证码
        etInputAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /*输入正确后恢复字体颜色为黑色，注意修改此处颜色可以同时在这里恢复*/
                if (etInputAuthCode != null) {
                    // Resets the red colour that doLogin's error handler applies for codes 1004,
                    // 1005 and 1007 as soon as the user edits the code.
                    etInputAuthCode.setTextColor(getResources().getColor(R.color.text_black));
                }
                // Reaching exactly four characters starts login at once; doLogin checks only the
                // policy and phone, not whether the code is numeric.
                if (!TextUtils.isEmpty(s) && s.length() == 4) {
                    authCode = s.toString();
                    doLogin();
                } else {
                    authCode = null;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 登录成功后调用
     *
     * @param loginUser
     */
    private void onLoginSucceed(BXSalesUser loginUser) {
        // Publishes the user to UserBeanUtils and BxSalesUserManager, remembers a valid phone for
        // prefill next time, reports login to LoginUtils and loginService, then returns the result
        // and closes.
        if (loginUser == null) return;
        isLogin = true;
        UserBeanUtils.userBean = loginUser;
        BxSalesUserManager.getInstance().updateBXSalesUser(loginUser);
        //记录手机号
        if (isValidPhone(phoneNumber))
            GlobalPreferencesManager.getInstance().getLoginPhoneNum().set(phoneNumber);
        LoginUtils.uploadRegId();
        LoginUtils.uploadChannel();
        LoginUtils.recordLogin(context, loginUser.getUuid());

        LoginUtils.trackLogin();

        if (loginService != null)
            loginService.loginSucceed(loginUser);

        setBackResult();
        finish();
    }

    /**
     * @description：按钮，图标等可点击控件的点击监听
     */
    private void setClickListeners() {
        icDelete.setOnClickListener(this);
        tvLegalPrivacyPolicy.setOnClickListener(this);
        tvGetAuthCode.setOnClickListener(this);
        icPolicySelected.setOnClickListener(this);
        getVoiceVerify.setOnClickListener(this);
    }

    /**
     * 判断手机号是否合法
     *
     * @param phone phone
     * @return Boolean
     */
    private boolean isValidPhone(String phone) {
        // Checks only length and digits: "13812345678" passes, while the spaced display text
        // fails.
        return phone != null && phone.length() == 11 && isNumber(phone);
    }

    /**
     * @description：发送验证码
     */
    private void requestSmsCode() {
        if (!isValidPhone(phoneNumber)) {
            BxsToastUtils.showShortToast(R.string.login_not_a_phone_num);
            return;
        }
        // The countdown starts and the button is disabled before the request is sent, so both stay
        // in place even if the API reports an error. AuthCodeTimer.onFinish re-enables the button.
        KeyboardUtils.showSoftInput(etInputAuthCode);
        if (tvGetAuthCode != null) {
            tvGetAuthCode.setClickable(false);
        }
        //尚未初始化的创建一个实例，否则设置时间从新计时
        if (authCodeTimer == null) {
            // Reuses one 60-second timer ticking each second; calling start again restarts the
            // count from the full minute.
            authCodeTimer = new AuthCodeTimer(60000, 1000);
        }
        authCodeTimer.start();
        manageRpcCall(new CaptchaService().getSMSVerifyByMobile(phoneNumber), new ErrorHandlingSubscriber<BXCaptchaRecord>() {
            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
                if (rpcApiError != null && !TextUtils.isEmpty(rpcApiError.getMessage())) {
                    // Return code 1020 is shown through LoginUtils.showMessage; other messages
                    // become a toast, and an error without a message shows nothing extra.
                    if (rpcApiError.getReturnCode() == 1020) {
                        LoginUtils.showMessage(LoginActivity.this, rpcApiError.getMessage());
                    } else {
                        BxsToastUtils.showShortToast(rpcApiError.getMessage());
                    }
                }
            }

            @Override
            public void onSucceed(BXCaptchaRecord data) {

            }
        });
    }

    private boolean isValidAuthCode(String authCode) {
        return authCode != null && authCode.length() == 4 && isNumber(authCode);
    }

    private void requestVoiceCode() {
        if (!isValidPhone(phoneNumber)) {
            BxsToastUtils.showShortToast(R.string.login_not_a_phone_num);
            return;
        }
        manageRpcCall(new CaptchaService().getVoiceVerifyByMobile(phoneNumber), new ErrorHandlingSubscriber<BXCaptchaRecord>() {
            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
                if (rpcApiError != null && !TextUtils.isEmpty(rpcApiError.getMessage())) {
                    if (rpcApiError.getReturnCode() == 1020) {
                        LoginUtils.showMessage(LoginActivity.this, rpcApiError.getMessage());
                    } else {
                        BxsToastUtils.showShortToast(rpcApiError.getMessage());
                    }
                }
            }

            @Override
            public void onSucceed(BXCaptchaRecord data) {

            }
        });
    }

    /**
     * 返回登陆时的登陆状态
     */
    public void setBackResult() {
        // Stops the countdown so it cannot keep updating views after the screen closes, then sets
        // result code 1002 carrying isLogin.
        if (authCodeTimer != null) authCodeTimer.cancel();
        Intent intent = new Intent();
        intent.putExtra("isLogin", isLogin);
        setResult(1002, intent);
    }

    /**
     * @description：验证码在输入框中输入后，如果输入的验证码正确，会自动登录返回
     */
    void doLogin() {
        // Zero means no problem was found. The policy check runs first, so an unchecked box is
        // reported even when the phone is also invalid.
        int toastStrRes = 0;
        if (!policySelected) {
            toastStrRes = R.string.login_agree_and_choose_policy;
        } else if (!isValidPhone(phoneNumber)) {
            toastStrRes = R.string.login_not_a_phone_num;
        }
        if (toastStrRes != 0) {
            BxsToastUtils.showShortToast(toastStrRes);
            return;
        }
        updateViewState(2);
        // Re-reads the code from the field rather than trusting the authCode field, which the
        // policy-toggle path relies on.
        authCode = etInputAuthCode.getText().toString();
        manageRpcCall(new SalesUserService2().login(phoneNumber, authCode), new ErrorHandlingSubscriber<BXSalesUser>() {
            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
                if (rpcApiError != null && rpcApiError.getMessage() != null) {
                    // Code 1019 opens a dialog and 1020 a message; all other codes show a toast.
                    switch (rpcApiError.getReturnCode()) {
                        case 1019:
                            LoginUtils.showDialog(LoginActivity.this, rpcApiError.getMessage());
                            break;
                        case 1020:
                            LoginUtils.showMessage(LoginActivity.this, rpcApiError.getMessage());
                            break;
                        // These three codes turn the entered code red and then fall through to the
                        // default toast.
                        case 1004:
                        case 1005:
                        case 1007:
                            if (etInputAuthCode != null)
                                etInputAuthCode.setTextColor(getResources().getColor(com.sollevia.module.R.color.red));
                            // fall through: these codes also show the message
                        default:
                            if (rpcApiError.getMessage() != null)
                                BxsToastUtils.showShortToast(rpcApiError.getMessage());
                    }
                }
            }

            @Override
            public void onSucceed(BXSalesUser bxSalesUser) {
                // A null user leaves the spinner showing, because only updateViewState(3) brings
                // the button back.
                if (bxSalesUser == null) return;
                updateViewState(3);
                if (authCodeTimer != null)
                    authCodeTimer.cancel();
                KeyboardUtils.hideSoftInput(LoginActivity.this);
                handleLoginUser(bxSalesUser);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only this handler returns the button to its retry state.
                updateViewState(1);
            }
        });
    }

    private void handleLoginUser(BXSalesUser loginUser) {
        // Checks run in order: cancelled account, then incomplete info, otherwise a finished
        // login. Register statistics are recorded only on the incomplete-info branch.
        if (LoginUtils.isCancelled(loginUser)) {
            showCancelledDialog(loginUser.getCancelledDesc(), loginUser.getReRegistrationToken());
        } else if (LoginUtils.isInfoIncomplete(loginUser)) {
            LoginUtils.recordRegister(this, loginUser.getUuid());
            LoginUtils.trackRegister();
            startActivityForResult(CompleteInfoActivity.intent(context, loginUser), 11);
        } else onLoginSucceed(loginUser);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity;
    }


    @Override
    public void initData() {
        // Opening the screen clears any stored user and privacy info, so whoever was signed in
        // before is treated as logged out from here on.
        UserBeanUtils.clearUser();
        BxSalesUserManager.getInstance().removeBXSalesUser();
        PrivacyInfoHelper privacyInfoHelper = getActivityComponent().privacyInfoHelper();
        if (privacyInfoHelper != null){
            LogUtils.d(TAG, "clear privacy info");
            privacyInfoHelper.clearPrivacyInfo();
        }
        if (loginService != null) {
            loginService.onCreate();
        }

    }

    @Override
    public void initView() {
        setClickListeners();
        addTextWatchers();
        // Prefills the last saved phone. setText runs the phone watcher, which reformats the text
        // and recomputes phoneNumber. With a saved number the keyboard goes to the code field
        // instead.
        phoneNumber = GlobalPreferencesManager.getInstance().getLoginPhoneNum().get();
        etInputPhoneNumber.setText(phoneNumber);
        KeyboardUtils.showSoftInput(phoneNumber == null ? etInputPhoneNumber : etInputAuthCode);
    }

    @Override
    public void onBackPressed() {
        setBackResult();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ic_delete) {//一键删除文本内容
            etInputPhoneNumber.setText("");
            icDelete.setVisibility(View.GONE);
            KeyboardUtils.showSoftInput(etInputPhoneNumber);
        } else if (viewId == R.id.tv_legal_privacy_policy) {//隐私协议跳转
            BxsScheme.bxsSchemeJump(this, "http://app.insurer.example/view/gem/law_new_list.html");
        } else if (viewId == R.id.tv_get_auth_code) {//获取验证码
            requestSmsCode();
            BxsStatsUtils.recordClickEvent(TAG, "hqyzm");
        } else if (viewId == R.id.ic_policy_selected) {//是否同意已勾选
            if (policySelected) {
                icPolicySelected.setText(R.string.iconfont_choose_none_line);
                icPolicySelected.setTextColor(getResources().getColor(R.color.login_icon_grey));
                policySelected = false;
            } else {
                icPolicySelected.setText(R.string.iconfont_choose_done_surface);
                icPolicySelected.setTextColor(getResources().getColor(R.color.color_508cee));
                policySelected = true;
                // Ticking the box after both inputs are already valid logs in directly, because
                // the earlier code entry was rejected for the unticked policy.
                if (isValidPhone(phoneNumber) && isValidAuthCode(authCode)) {
                    doLogin();
                }
            }
        } else if (viewId == R.id.get_voice_verify) {//语音验证码
            requestVoiceCode();
            BxsToastUtils.showShortToast(R.string.login_notice_voice_verify_call);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 11 is the CompleteInfoActivity screen. On RESULT_OK the user is read from
        // UserBeanUtils rather than from the returned Intent; other result codes are ignored.
        if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                onLoginSucceed(UserBeanUtils.getUserBean());
            } else if (resultCode == RESULT_CANCELED) {
                onLoginCancelled();
            }
        }
    }

    private void onLoginCancelled() {
        isLogin = false;
        setBackResult();
        finish();
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        context = this;
        // context, loginService and the EventBus registration are set up here; the lifecycle
        // forwards below skip loginService while it is null.
        loginService = LoginServiceStubImpl.getInstance(context);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginFinishEvent event) {
        // Closing through this event does not call setBackResult, so no result is set on this
        // path.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onBeforeSetContentLayout.
        EventBus.getDefault().unregister(this);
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
        if (loginService != null)
            loginService.onResume();
    }

    @Override
    public void finish() {
        // Runs for every close, including the one driven by LoginFinishEvent, so the route helper
        // is always notified before the activity ends.
        LoginRouter.LoginRoute.finish();
        super.finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (loginService != null)
            loginService.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (loginService != null)
            loginService.onStop();
    }

    /**
     * @description：倒计时类
     */
    private class AuthCodeTimer extends CountDownTimer {
        AuthCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tvGetAuthCode != null) {
                // Subtracting 100 ms keeps the label one second below the raw value: a tick at
                // 60000 ms shows 59, and one at 1050 ms shows 0.
                tvGetAuthCode.setText(getResources().getString(R.string.login_re_fetch_count_down, ((millisUntilFinished - 100) / 1000)));
                tvGetAuthCode.setTextColor(getResources().getColor(R.color.text_gray));
            }
            if (countDownFinished && getVoiceVerify != null) {
                getVoiceVerify.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFinish() {
            // Setting this flag makes later countdowns show the voice-code link on their first
            // tick.
            countDownFinished = true;
            if (tvGetAuthCode != null) {
                tvGetAuthCode.setText(getResources().getString(R.string.login_re_fetch_verify_code));
                tvGetAuthCode.setTextColor(getResources().getColor(R.color.color_508cee));
                tvGetAuthCode.setClickable(true);
            }
        }
    }

    /**
     * Returns true only for a non-empty string made entirely of ASCII digits; null or an empty
     * string gives false.
     */
    public boolean isNumber(String timeInterval) {
        if (!TextUtils.isEmpty(timeInterval)) {
            Pattern pattern = Pattern.compile("^[0-9]+$");
            Matcher matcher = pattern.matcher(timeInterval);
            if (matcher.matches()) {
                return true;
            }
        }
        return false;
    }

    static Intent getStartIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }
}
