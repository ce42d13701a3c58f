/*
 * Phone-number and SMS-code login screen. Typing in the number field reformats it as 3-4-4 groups
 * and keeps the stripped 11-digit value in phoneNumber. The fourth character typed in the code
 * field calls login(), which sends the number and code over RPC. If the returned user lacks a name
 * or company, CompleteUserInfoActivity is opened with request 11 and its result is handled in
 * onActivityResult. The static LAUNCH_GUARD lets the jumpTo methods start only one instance until
 * finish() clears it, and setBackResult always returns result 1002 with an isLogin flag.
 */
package com.sollevia.module.login;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.SoftKeyboardHelper;
import com.sollevia.util.StringHelper;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.planbook.BXCaptchaRecord;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.advertising.CaptchaService;
import com.sollevia.module.R;
import com.sollevia.module.arouter.RouterHelper;
import com.sollevia.module.arouter.service.LoginService;
import com.sollevia.module.arouter.service.LoginServiceManager;
import com.sollevia.module.arouter.stack.ActivityStackManager;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxRobotTabManager;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.PrivacyInfoHelper;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/moduleBase/verify")
public class VerifyPhoneActivity extends BaseActivity {
    /**
     * Shared by all instances. Each jumpTo method sets it, and finish() clears it, so launch
     * requests made while the screen is open are ignored.
     */
    private static final LaunchGuard LAUNCH_GUARD = new LaunchGuard(false);
    private static final String TAG = VerifyPhoneActivity.class.getSimpleName();
    private LoginService loginService;
    /**
     * Returned to the caller as the isLogin extra. It is set to true only in onLoginSuccess.
     */
    private boolean isLogin = false;
    /**
     * Toggled by the policy icon. While it is false, login() shows a toast instead of sending the
     * request.
     */
    private boolean policyAgreed = true;
    /**
     * Holds the 11-digit number with spaces removed, or null while the field does not hold a valid
     * number.
     */
    private String phoneNumber;
    private String authCode;
    private Context context;
    /**
     * Created on the first SMS request and reused for later ones. It is cancelled on login
     * success, in setBackResult and in onDestroy.
     */
    private AuthCodeTimer countDownTimer;

    @BindView(R.id.et_input_auth_code)
    EditText etInputAuthCode;

    @BindView(R.id.et_input_phone_number)
    EditText etInputPhoneNumber;

    @BindView(R.id.get_voice_verify)
    TextView getVoiceVerify;

    @BindView(R.id.ic_delete)
    IconFont icDelete;

    @BindView(R.id.ic_policy_selected)
    IconFont icPolicySelected;

    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;

    @BindView(R.id.tv_begin_start)
    TextView tvBeginStart;

    @BindView(R.id.tv_get_auth_code)
    TextView tvGetAuthCode;

    @BindView(R.id.tv_legal_privacy_policy)
    TextView tvLegalPrivacyPolicy;

    /**
     * Counts down 60 seconds in 1-second ticks to drive the resend label. Each callback
     * null-checks its views because ticks can arrive after they are gone.
     */
    private class AuthCodeTimer extends CountDownTimer {
        AuthCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (VerifyPhoneActivity.this.tvGetAuthCode != null) {
                // Makes the label clickable again; requestSmsVerifyCode disabled it when the
                // countdown started.
                VerifyPhoneActivity.this.tvGetAuthCode.setText(VerifyPhoneActivity.this.getResources().getString(R.string.login_re_fetch_verify_code));
                VerifyPhoneActivity.this.tvGetAuthCode.setTextColor(VerifyPhoneActivity.this.getResources().getColor(R.color.color_508cee));
                VerifyPhoneActivity.this.tvGetAuthCode.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (VerifyPhoneActivity.this.tvGetAuthCode != null) {
                // The 100 ms offset and integer division set the shown seconds. A first tick at
                // about 60000 ms shows 59, and a tick at 1050 ms shows 0.
                VerifyPhoneActivity.this.tvGetAuthCode.setText(VerifyPhoneActivity.this.getResources().getString(R.string.login_re_fetch_count_down, Long.valueOf((millisUntilFinished - 100) / 1000)));
                VerifyPhoneActivity.this.tvGetAuthCode.setTextColor(VerifyPhoneActivity.this.getResources().getColor(R.color.text_gray));
            }
            if (VerifyPhoneActivity.this.getVoiceVerify != null) {
                // 0 is View.VISIBLE, so the voice-code option appears once an SMS countdown is
                // running.
                VerifyPhoneActivity.this.getVoiceVerify.setVisibility(0);
            }
        }
    }

    /**
     * Plain flag holder with no locking of its own; every caller synchronizes on the LAUNCH_GUARD
     * instance.
     */
    private static class LaunchGuard {
        private boolean mLaunched;

        LaunchGuard(boolean launched) {
            this.mLaunched = launched;
        }

        void setLaunched(boolean launched) {
            this.mLaunched = launched;
        }

        boolean isLaunched() {
            return this.mLaunched;
        }
    }

    // state: 1 = idle, 2 = logging in, 3 = verified
    private void setLoginState(int state) {
        // 8 is View.GONE and 0 is View.VISIBLE. While a request is running the policy icon is
        // unclickable, so agreement cannot change mid-request. States other than 1, 2 and 3 do
        // nothing.
        if (state == 2) {
            this.tvBeginStart.setVisibility(8);
            this.pbLoading.setVisibility(0);
            this.icPolicySelected.setClickable(false);
        } else if (state == 3) {
            // The verified state leaves the policy icon unclickable, since the screen is about to
            // close.
            this.tvBeginStart.setText(getResources().getString(R.string.login_verify_success));
            this.tvBeginStart.setTextColor(getResources().getColor(R.color.white));
            this.tvBeginStart.setVisibility(0);
            this.pbLoading.setVisibility(8);
        } else if (state == 1) {
            this.tvBeginStart.setText(getResources().getString(R.string.login_start));
            this.tvBeginStart.setTextColor(getResources().getColor(R.color.login_icon_disable));
            this.tvBeginStart.setVisibility(0);
            this.pbLoading.setVisibility(8);
            this.icPolicySelected.setClickable(true);
        }
    }

    /**
     * Stores the user globally, then tells loginService, sets the result with isLogin true, and
     * closes. isLogin must be set before setBackResult reads it.
     */
    private void onLoginSuccess(BXSalesUser user) {
        this.isLogin = true;
        UserBeanUtils.userBean = user;
        BxSalesUserManager.getInstance().updateBXSalesUser(user);
        // The saved number is read back in initView to prefill the field on the next visit.
        if (isValidPhoneNumber(this.phoneNumber)) {
            GlobalPreferencesManager.getInstance().getLoginPhoneNum().set(this.phoneNumber);
        }
        uploadPushRegId();
        if (this.loginService != null) {
            this.loginService.loginSucceed(user);
        }
        setBackResult();
        finish();
    }

    private void showAlertDialog(String str) {
        // Used only for API return code 1019. There is no negative button, so the dialog offers a
        // single acknowledge action.
        CommonDialog.createBuilder(this.context).setContent(str).setServicePhoneNum(R.string.server_num).setPositiveBtn(getString(R.string.login_known)).setPositiveColor(getResources().getColor(R.color.bxs_color_text_primary_dark)).setNegativeBtn(null).create().show();
    }

    private boolean isValidAuthCode(String str) {
        // Requires exactly four digits, the same length at which the code watcher starts a login
        // on its own.
        return str != null && str.length() == 4 && isNumber(str);
    }

    private void initTextWatchers() {
        this.etInputPhoneNumber.addTextChangedListener(new TextWatcher() {
            CharSequence trimmed;
            StringBuilder builder;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // An empty field clears phoneNumber and skips the formatting below.
                if (charSequence == null || charSequence.length() == 0) {
                    VerifyPhoneActivity.this.phoneNumber = null;
                    return;
                }
                // Groups the digits as 3-4-4, separated by spaces
                this.builder = new StringBuilder();
                this.trimmed = charSequence.toString().trim();
                for (int index = 0; index < this.trimmed.length(); index++) {
                    // Spaces are kept only at positions 3 and 8 and dropped elsewhere. After each
                    // append, a length of 4 or 9 ending in a non-space gets a space inserted
                    // before the last character. For "1381", the '1' at index 3 gives "1381" of
                    // length 4, which becomes "138 1".
                    if (index == 3 || index == 8 || this.trimmed.charAt(index) != ' ') {
                        this.builder.append(this.trimmed.charAt(index));
                        if ((this.builder.length() == 4 || this.builder.length() == 9) && this.builder.charAt(this.builder.length() - 1) != ' ') {
                            StringBuilder sb = this.builder;
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // setText fires this watcher again. The equality check makes the second pass a
                // no-op, which prevents endless recursion, and the cursor is moved to the end.
                if (!this.builder.toString().equals(charSequence.toString())) {
                    VerifyPhoneActivity.this.etInputPhoneNumber.setText(this.builder.toString());
                    VerifyPhoneActivity.this.etInputPhoneNumber.setSelection(this.builder.length());
                }
                VerifyPhoneActivity.this.icDelete.setVisibility(TextUtils.isEmpty(this.builder) ? 8 : 0);
                // Stays null until the grouped text reduces to 11 digits.
                VerifyPhoneActivity.this.phoneNumber = VerifyPhoneActivity.this.getValidPhoneNumber(this.builder.toString());
                // Any change to the number clears the code. That change fires the code watcher,
                // which resets authCode to null.
                VerifyPhoneActivity.this.etInputAuthCode.setText("");
            }
        });
        this.etInputAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (VerifyPhoneActivity.this.etInputAuthCode != null) {
                    // Clears the red colour that an earlier failed login may have set on the code.
                    VerifyPhoneActivity.this.etInputAuthCode.setTextColor(VerifyPhoneActivity.this.getResources().getColor(R.color.text_black));
                }
                // Reaching exactly four characters starts login at once, with no digit check here.
                // login() reads the field again itself.
                if (!TextUtils.isEmpty(charSequence) && charSequence.length() == 4) {
                    VerifyPhoneActivity.this.authCode = charSequence.toString();
                    VerifyPhoneActivity.this.login();
                    return;
                }
                VerifyPhoneActivity.this.authCode = null;
            }
        });
    }

    private void initListeners() {
        // Every listener is the activity itself, and onClick tells the views apart by id.
        this.icDelete.setOnClickListener(this);
        this.tvLegalPrivacyPolicy.setOnClickListener(this);
        this.tvGetAuthCode.setOnClickListener(this);
        this.icPolicySelected.setOnClickListener(this);
        this.getVoiceVerify.setOnClickListener(this);
    }

    private void requestSmsVerifyCode() {
        // An invalid or null number only shows a toast, so no countdown starts and no request is
        // sent.
        if (!isValidPhoneNumber(this.phoneNumber)) {
            BxsToastUtils.showShortToast(R.string.login_not_a_phone_num);
            return;
        }
        // The countdown is started before the RPC and runs whatever the RPC outcome. A successful
        // result needs no handling; API errors show their message.
        KeyboardUtils.showSoftInput(this.etInputAuthCode);
        TextView textView = this.tvGetAuthCode;
        if (textView != null) {
            textView.setClickable(false);
        }
        if (this.countDownTimer == null) {
            this.countDownTimer = new AuthCodeTimer(60000L, 1000L);
            this.countDownTimer.start();
        } else {
            this.countDownTimer.start();
        }
        manageRpcCall(new CaptchaService().getSMSVerifyByMobile(this.phoneNumber), new ErrorHandlingSubscriber<BXCaptchaRecord>(this.context) {
            @Override
            public void onSucceed(BXCaptchaRecord record) {
            }

            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
                if (rpcApiError != null && rpcApiError.getMessage() != null) {
                    BxsToastUtils.showShortToast(rpcApiError.getMessage());
                }
            }
        });
    }

    private void requestVoiceVerifyCode() {
        // Unlike the SMS request, the voice request starts no countdown and does not disable any
        // button.
        if (!isValidPhoneNumber(this.phoneNumber)) {
            BxsToastUtils.showShortToast(R.string.login_not_a_phone_num);
        } else {
            manageRpcCall(new CaptchaService().getVoiceVerifyByMobile(this.phoneNumber), new ErrorHandlingSubscriber<BXCaptchaRecord>(this.context) {
                @Override
                public void onSucceed(BXCaptchaRecord record) {
                }

                @Override
                public void onApiError(RpcApiError rpcApiError) {
                    super.onApiError(rpcApiError);
                    if (rpcApiError != null && rpcApiError.getMessage() != null) {
                        BxsToastUtils.showShortToast(rpcApiError.getMessage());
                    }
                }
            });
        }
    }

    private boolean isValidPhoneNumber(String str) {
        // Checks only for exactly 11 digits; there is no prefix check.
        return str != null && str.length() == 11 && isNumber(str);
    }

    // Strips whitespace; returns null unless the result is a valid phone number
    private String getValidPhoneNumber(String str) {
        String result = null;
        if (str != null) {
            // "\\s*" removes all whitespace, so "138 1234 5678" becomes "13812345678".
            String stripped = str.replaceAll("\\s*", "");
            result = !isValidPhoneNumber(stripped) ? null : stripped;
        }
        return result;
    }

    public static void jumpTo(Context context) {
        // The check and the set happen under one lock, so two concurrent calls cannot both start
        // the screen.
        synchronized (LAUNCH_GUARD) {
            if (!LAUNCH_GUARD.isLaunched()) {
                context.startActivity(new Intent(context, VerifyPhoneActivity.class));
                LAUNCH_GUARD.setLaunched(true);
            }
        }
    }

    public static void jumpToForResult(Activity activity) {
        synchronized (LAUNCH_GUARD) {
            if (!LAUNCH_GUARD.isLaunched()) {
                // Without an explicit code, the request code is 1001.
                activity.startActivityForResult(new Intent(activity, VerifyPhoneActivity.class), 1001);
                LAUNCH_GUARD.setLaunched(true);
            }
        }
    }

    public static void jumpToForResult(Activity activity, int requestCode) {
        synchronized (LAUNCH_GUARD) {
            if (!LAUNCH_GUARD.isLaunched()) {
                activity.startActivityForResult(new Intent(activity, VerifyPhoneActivity.class), requestCode);
                LAUNCH_GUARD.setLaunched(true);
            }
        }
    }

    public static void jumpToForResult(Fragment fragment) {
        synchronized (LAUNCH_GUARD) {
            if (!LAUNCH_GUARD.isLaunched()) {
                fragment.startActivityForResult(new Intent(fragment.getActivity(), VerifyPhoneActivity.class), 1001);
                LAUNCH_GUARD.setLaunched(true);
            }
        }
    }

    public static void jumpToForResult(Fragment fragment, int requestCode) {
        synchronized (LAUNCH_GUARD) {
            if (!LAUNCH_GUARD.isLaunched()) {
                fragment.startActivityForResult(new Intent(fragment.getActivity(), VerifyPhoneActivity.class), requestCode);
                LAUNCH_GUARD.setLaunched(true);
            }
        }
    }

    @TargetApi(16)
    public static void jumpToForResult(Activity activity, int requestCode, Bundle options) {
        synchronized (LAUNCH_GUARD) {
            if (!LAUNCH_GUARD.isLaunched()) {
                activity.startActivityForResult(new Intent(activity, VerifyPhoneActivity.class), requestCode, options);
                LAUNCH_GUARD.setLaunched(true);
            }
        }
    }

    private void cancelLogin() {
        // Sets isLogin to false so the caller's result reports that no login took place.
        this.isLogin = false;
        setBackResult();
        finish();
    }

    private void uploadPushRegId() {
        String str = (String) GlobalPreferencesManager.getInstance().getMiPushRegId().get();
        // The push id is uploaded only if one is stored. The server's Boolean reply is saved as
        // the uploaded flag.
        if (!StringHelper.isEmpty(str)) {
            manageRpcCall(new SalesUserService2().updateRegId(str), new ErrorHandlingSubscriber<Boolean>(this.context) {
                @Override
                public void onSucceed(Boolean bool) {
                    GlobalPreferencesManager.getInstance().getMiPushRegIdHasUpload().set(bool);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_phone;
    }

    @Override
    protected void initServices() {
        super.initServices();
        // loginService is obtained here, and later methods null-check it. The EventBus
        // registration is paired with the unregister in onDestroy.
        this.context = this;
        this.loginService = LoginServiceManager.getInstance(this.context);
        EventBus.getDefault().register(this);
    }

    /**
     * Called by the code watcher on the fourth character and by the policy toggle on re-agreement.
     */
    void login() {
        if (!this.policyAgreed) {
            BxsToastUtils.showShortToast(R.string.login_agree_and_choose_policy);
        } else {
            if (!isValidPhoneNumber(this.phoneNumber)) {
                BxsToastUtils.showShortToast(R.string.login_not_a_phone_num);
            } else {
                setLoginState(2);
                // Re-reads the code from the field, overwriting whatever authCode held.
                this.authCode = this.etInputAuthCode.getText().toString();
                manageRpcCall(new SalesUserService2().login(this.phoneNumber, this.authCode), new ErrorHandlingSubscriber<BXSalesUser>(this.context) {
                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        // Any transport error returns the button to idle so the user can retry.
                        VerifyPhoneActivity.this.setLoginState(1);
                    }

                    @Override
                    public void onSucceed(BXSalesUser user) {
                        if (user != null) {
                            VerifyPhoneActivity.this.setLoginState(3);
                            if (VerifyPhoneActivity.this.countDownTimer != null) {
                                VerifyPhoneActivity.this.countDownTimer.cancel();
                            }
                            SoftKeyboardHelper.hideSoftKeyboard(VerifyPhoneActivity.this.context, VerifyPhoneActivity.this.getCurrentFocus());
                            // Only a user with both a name and a company finishes here. Otherwise
                            // the completion screen is opened with request 11, and
                            // onActivityResult handles its outcome.
                            if (user.getName() != null && user.getCompany() != null) {
                                VerifyPhoneActivity.this.onLoginSuccess(user);
                                return;
                            }
                            GlobalPreferencesManager.getInstance().isShowMakeMoneyDialog().set(true);
                            VerifyPhoneActivity.this.startActivityForResult(CompleteUserInfoActivity.intent(VerifyPhoneActivity.this.context, user), 11);
                        }
                    }

                    @Override
                    public void onApiError(RpcApiError rpcApiError) {
                        super.onApiError(rpcApiError);
                        if (rpcApiError != null && rpcApiError.getMessage() != null) {
                            int returnCode = rpcApiError.getReturnCode();
                            // Return code 1019 shows a dialog instead of a toast. Codes 1004, 1005
                            // and 1007 additionally colour the entered code red.
                            if (returnCode == 1019) {
                                VerifyPhoneActivity.this.showAlertDialog(rpcApiError.getMessage());
                                return;
                            }
                            if (rpcApiError.getMessage() != null) {
                                BxsToastUtils.showShortToast(rpcApiError.getMessage());
                            }
                            if ((returnCode == 1004 || returnCode == 1005 || returnCode == 1007) && VerifyPhoneActivity.this.etInputAuthCode != null) {
                                VerifyPhoneActivity.this.etInputAuthCode.setTextColor(VerifyPhoneActivity.this.getResources().getColor(R.color.red));
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void finish() {
        // Clearing the guard lets the next jumpTo call start the screen again. It happens under
        // the same lock the jumpTo methods use.
        synchronized (LAUNCH_GUARD) {
            LAUNCH_GUARD.setLaunched(false);
        }
        ActivityStackManager.finish();
        super.finish();
    }

    @Override
    public void initData() {
        // Opening this screen clears the stored user, the robot entrance state and the privacy
        // info before any login takes place.
        UserBeanUtils.clearUser();
        BxSalesUserManager.getInstance().removeBXSalesUser();
        GlobalPreferencesManager.getInstance().isShowMakeMoneyDialog().set(true);
        BxRobotTabManager.getInstance().updateRobotEntrance(false);
        GlobalPreferencesManager.getInstance().getClickRobotTime().delete();
        PrivacyInfoHelper privacyInfoHelper = getActivityComponent().privacyInfoHelper();
        if (privacyInfoHelper != null) {
            LogUtils.d(TAG, "clear privacy info");
            privacyInfoHelper.clearPrivacyInfo();
        }
        LoginService loginService = this.loginService;
        if (loginService != null) {
            loginService.onCreate();
        }
    }

    @Override
    public void initView() {
        // The watchers must be installed before setText below. The prefill then runs through the
        // formatter, which also sets phoneNumber and clears the code.
        initListeners();
        initTextWatchers();
        this.phoneNumber = (String) GlobalPreferencesManager.getInstance().getLoginPhoneNum().get();
        this.etInputPhoneNumber.setText(this.phoneNumber);
        // With no saved number the keyboard opens on the number field; otherwise it opens on the
        // code field.
        if (this.phoneNumber == null) {
            KeyboardUtils.showSoftInput(this.etInputPhoneNumber);
        } else {
            KeyboardUtils.showSoftInput(this.etInputAuthCode);
        }
    }

    @Override
    public boolean initializeTitleBar() {
        this.titleBar.setCenterTitle(R.string.login_title_bar_center);
        // The right title button leaves without logging in. The result is set first, so isLogin is
        // still reported.
        this.titleBar.setRightTitle(R.string.login_title_bar_right, false, view -> {
            setBackResult();
            KeyboardUtils.hideSoftInput(this);
            finish();
        });
        return true;
    }

    public boolean isNumber(String str) {
        // An empty or null string counts as not a number; otherwise only the characters 0-9 are
        // accepted.
        return !TextUtils.isEmpty(str) && str.matches("^[0-9]+$");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 11, from the completion screen, is handled. 0 is RESULT_CANCELED and
        // cancels the login; -1 is RESULT_OK and finishes it with the user held in UserBeanUtils.
        if (requestCode == 11) {
            switch (resultCode) {
                case 0:
                    cancelLogin();
                    return;
                case -1:
                    onLoginSuccess(UserBeanUtils.getUserBean());
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super runs so the caller receives isLogin.
        setBackResult();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ic_delete) {
            // Clearing the text fires the number watcher, which sets phoneNumber to null.
            this.etInputPhoneNumber.setText("");
            this.icDelete.setVisibility(8);
            KeyboardUtils.showSoftInput(this.etInputPhoneNumber);
        } else if (view.getId() == R.id.tv_legal_privacy_policy) {
            // Opens the legal and privacy page through the URL router.
            RouterHelper.urlRouter.postcard("http://app.broker-site.example/view/gem/law_new_list.html").navigation();
        } else if (view.getId() == R.id.tv_get_auth_code) {
            requestSmsVerifyCode();
        } else if (view.getId() == R.id.ic_policy_selected) {
            // Un-agreeing only updates the icon. Re-agreeing also starts login if a valid number
            // and a 4-digit code are already present, since the code may have been typed while
            // agreement was off.
            if (this.policyAgreed) {
                this.icPolicySelected.setText(R.string.iconfont_choose_none_line);
                this.icPolicySelected.setTextColor(getResources().getColor(R.color.login_icon_grey));
                this.policyAgreed = false;
                return;
            }
            this.icPolicySelected.setText(R.string.iconfont_choose_done_surface);
            this.icPolicySelected.setTextColor(getResources().getColor(R.color.color_508cee));
            this.policyAgreed = true;
            if (isValidPhoneNumber(this.phoneNumber) && isValidAuthCode(this.authCode)) {
                login();
            }
        } else if (view.getId() == R.id.get_voice_verify) {
            requestVoiceVerifyCode();
            BxsToastUtils.showShortToast(R.string.login_notice_voice_verify_call);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled so that no tick or finish callback touches views after the activity is
        // destroyed.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseLoginEvent closeLoginEvent) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page session that onResume started under the same TAG.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
        LoginService loginService = this.loginService;
        if (loginService != null) {
            // Forwards the activity's lifecycle to loginService, as onStart and onStop also do.
            loginService.onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LoginService loginService = this.loginService;
        if (loginService != null) {
            loginService.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LoginService loginService = this.loginService;
        if (loginService != null) {
            loginService.onStop();
        }
    }

    /**
     * Stops the countdown and reports isLogin under result code 1002. The result code is the same
     * whether or not the login succeeded, so callers must read the isLogin extra.
     */
    public void setBackResult() {
        AuthCodeTimer authCodeTimer = this.countDownTimer;
        if (authCodeTimer != null) {
            authCodeTimer.cancel();
        }
        Intent intent = new Intent();
        intent.putExtra("isLogin", this.isLogin);
        setResult(1002, intent);
    }
}
