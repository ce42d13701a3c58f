/*
 * Runs the one-key phone number login, then reports the outcome to whichever activity started it.
 * onCreate sets up the PhoneNumberAuthHelper. preLogin leads to getLoginToken, and the token it
 * yields is exchanged with loginByAccessToken for a BXSalesUser. handleSalesUser then routes that
 * user to one of three places: the cancelled-account dialog, CompleteInfoActivity (request 1322)
 * or onLoginSuccess. Most failures fall back to LoginActivity with request 1321, whose result is
 * forwarded unchanged; other exits go through setLoginResult, which writes result code 1002 with
 * the loggedIn flag as "isLogin". Lifecycle events are passed on to loginService, and every finish
 * also notifies LoginRouter.
 */
package com.sollevia.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.InitResult;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.login.complete.CompleteInfoActivity;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.service.LoginService;
import com.sollevia.module.arouter.service.LoginServiceStubImpl;
import com.sollevia.module.base.BasicActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.dialog.CommonDialog;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录检测页面
 */
public class LoginCheckActivity extends BasicActivity {
    /**
     * Obtained in initService and told about lifecycle events and a successful login; every use
     * null-checks it.
     */
    private LoginService loginService;
    private ImageView loadingView;
    /**
     * Created in initOneKeyLogin, used by the listeners to close the authorization page, and
     * released in onDestroy.
     */
    private PhoneNumberAuthHelper authHelper;
    /**
     * Set only when checkAuthEnv runs with the phone permission already granted; otherwise it
     * stays null.
     */
    private InitResult initResult;
    /**
     * Read by setLoginResult into the "isLogin" extra. Only onLoginSuccess sets it true; token
     * code 6000 and cancelLogin reset it to false.
     */
    private boolean loggedIn;


    /**
     * 初始化服务
     */
    private void initService() {
        // Must run before notifyServiceCreate in onCreate, which does nothing while this is null.
        loginService = LoginServiceStubImpl.getInstance(this);
    }


    /**
     * 开启登录界面
     */
    private void startLoginActivity(int requestCode) {
        // A negative code starts LoginActivity without a result callback. Every call in this class
        // passes 1321, so onActivityResult forwards LoginActivity's result and finishes.
        if (requestCode >= 0) {
            startActivityForResult(LoginActivity.getStartIntent(this), requestCode);
        } else {
            startActivity(LoginActivity.getStartIntent(this));
        }
    }

    /**
     * 用户请求处理
     */
    private void handleSalesUser(BXSalesUser salesUser) {
        // A null user is ignored: no result is set and nothing finishes here.
        if (null == salesUser) {
            return;
        }
        // Cancelled accounts are checked first, so a cancelled user with missing profile fields
        // still gets the cancellation dialog, shown 500 ms later through the activity handler.
        // Users missing name or company go to CompleteInfoActivity with request 1322, which
        // onActivityResult turns into success or cancel.
        if (LoginUtils.isCancelled(salesUser)) {
            getHandler().postDelayed(() -> showCancelledUser(salesUser), 500);
        } else if (LoginUtils.isInfoIncomplete(salesUser)) {
            // Register statistics are recorded before the completion page opens, not after it
            // returns.
            LoginUtils.recordRegister(this, salesUser.getUuid());
            LoginUtils.trackRegister();
            startActivityForResult(CompleteInfoActivity.intent(this, salesUser), 1322);
        } else {
            onLoginSuccess(salesUser);
        }
    }

    /**
     * 请求重新注册
     *
     * @param regToken 注销时返回的token，可据此确定当前用户
     */
    private void reRegister(String regToken) {
        // Without a token nothing is sent and the cancellation dialog's choice simply ends here.
        if (TextUtils.isEmpty(regToken)) {
            return;
        }
        showProgressDialog(this);
        // A re-registered user goes back through handleSalesUser, so it can still land on the
        // completion page or the cancelled dialog.
        manageRpcCall(new SalesUserService2().reRegistrationByToken(regToken), new ErrorHandlingSubscriber<BXSalesUser>() {
            @Override
            public void onApiError(RpcApiError error) {
                // Shows the server's message if present, else a generic text, then reports the
                // current loggedIn value and finishes.
                String errorMsg = error.getMessage();
                if (!TextUtils.isEmpty(errorMsg)) {
                    BxsToastUtils.showShortToast(errorMsg);
                } else {
                    BxsToastUtils.showShortToast(R.string.login_tips_re_register_unknown_exception);
                }
                setLoginResult();
                LoginCheckActivity.this.finish();
            }

            @Override
            public void onEnd() {
                LoginCheckActivity.this.dismissProgressDialog();
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                // After the default HTTP error handling, reports the result and finishes.
                super.onHttpError(httpError);
                setLoginResult();
                LoginCheckActivity.this.finish();
            }

            @Override
            public void onSucceed(BXSalesUser salesUser) {
                // A null user is dropped, here and again in handleSalesUser.
                if (null != salesUser) {
                    handleSalesUser(salesUser);
                }
            }
        });
    }

    /**
     * Passes the string through unchanged; the only effect is that func's onSucceed runs on the
     * main thread, so the auth SDK callbacks can safely update views and start activities.
     */
    private void subscribeAsync(String vendor, ErrorHandlingSubscriber<String> func) {
        Observable.just(vendor).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(func);
    }

    /**
     * The dialog cannot be dismissed by back or outside touch, so only one of its two buttons
     * closes it.
     */
    private void showCancelledDialog(String content, String regToken) {
        CommonDialog
                .createBuilder(this)
                .setContent(content)
                .setPositiveBtn(getString(R.string.login_account_cancelled_dialog_btn_re_register))
                .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null))
                .setNegativeBtn(getString(R.string.login_account_cancelled_dialog_btn_change_account))
                .setNegativeBtnColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                .setCancelable(false)
                .setTouchOutside(false)
                .setBtnListener((btnType) -> onCancelledDialogResult(regToken, btnType))
                .create()
                .show();
    }


    /**
     * true means the positive re-register button. The other button clears the saved login phone
     * number and opens LoginActivity with request 1321.
     */
    private void onCancelledDialogResult(String regToken, boolean btnType) {
        if (btnType) {
            reRegister(regToken);
        } else {
            GlobalPreferencesManager.getInstance().getLoginPhoneNum().set("");
            startLoginActivity(1321);
        }
    }


    /**
     * 加载动画初始化
     */
    private void initLoadingView() {
        // Starts hidden; showLoading makes it visible just before preLogin.
        loadingView = findViewById(R.id.loadingImageView);
        loadingView.setVisibility(View.INVISIBLE);
    }

    /**
     * 登录成功结果处理
     *
     * @param salesUser 登录用户bean
     */
    private void onLoginSuccess(BXSalesUser salesUser) {
        // Must be set before setLoginResult below so the "isLogin" extra is true.
        loggedIn = true;
        // onActivityResult for request 1322 reads the user back through UserBeanUtils.getUserBean,
        // not from the result intent.
        UserBeanUtils.userBean = salesUser;
        BxSalesUserManager.getInstance().updateBXSalesUser(salesUser);
        // The uploads and statistics run without waiting for their results before the activity
        // finishes.
        LoginUtils.uploadRegId();
        LoginUtils.uploadChannel();
        LoginUtils.recordLogin(this, salesUser.getUuid());
        LoginUtils.trackLogin();
        if (null != loginService) {
            loginService.loginSucceed(salesUser);
        }
        setLoginResult();
        finish();
    }


    /**
     * 取消界面背景变暗
     */
    private void dimBackground() {
        // Without a window there is nothing to adjust.
        if (null == getWindow()) {
            return;
        }
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 0.0 removes the dimming behind this window.
        layoutParams.dimAmount = 0.0f;
        getWindow().setAttributes(layoutParams);
    }


    private void showCancelledUser(BXSalesUser salesUser) {
        // The dialog text is the server's cancellation description, and the re-registration token
        // is kept for the positive button.
        showCancelledDialog(salesUser.getCancelledDesc(), salesUser.getReRegistrationToken());
    }

    /**
     * 显示加载动画
     */
    private void showLoading() {
        if (null != loadingView) {
            loadingView.setVisibility(View.VISIBLE);
            // The animation only runs when the background is an AnimationDrawable; any other
            // background is just shown.
            if (loadingView.getBackground() instanceof AnimationDrawable) {
                ((AnimationDrawable) loadingView.getBackground()).start();
            }
        }
    }

    /***
     * 隐藏加载动画
     */
    private void hideLoading() {
        if (null != loadingView) {
            loadingView.setVisibility(View.INVISIBLE);
            // Mirrors showLoading: hides the view and stops the animation only if the background
            // is an AnimationDrawable.
            if (loadingView.getBackground() instanceof AnimationDrawable) {
                ((AnimationDrawable) loadingView.getBackground()).stop();
            }
        }
    }

    /**
     * 初始化一键登录
     */
    private void initOneKeyLogin() {

        // One listener handles every token callback for this helper, both failures and successes.
        // Each callback moves to the main thread through subscribeAsync before it reads the JSON
        // code.
        authHelper = PhoneNumberAuthHelper.getInstance(this, new TokenResultListener() {
            @Override
            public void onTokenFailed(String result) {
                subscribeAsync(result, new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String value) {
                        // Unparseable or null results are ignored, leaving the activity as it is.
                        TokenRet ret = JSON.parseObject(value, TokenRet.class);
                        if (null != ret) {
                            String code = ret.getCode();
                            LogUtils.d("LoginCheckActivity", "++++++++onTokenFailed code: " + code);
                            // -72931 is the only code that finishes without opening LoginActivity.
                            // -72932 closes the auth page. -10001 only hides loading and leaves
                            // the auth page open. -10003 and any other code show a toast and close
                            // the page. All of these then start LoginActivity with 1321; for
                            // example, -10003 shows the cannot-one-key toast, quits the page and
                            // opens LoginActivity.
                            if (TextUtils.equals(code, "-72931")) {
                                BxsStatsUtils.recordClickEvent("DLY", "top_gb");
                                authHelper.quitAuthActivity();
                                setLoginResult();
                                LoginCheckActivity.this.finish();
                            } else {
                                if (TextUtils.equals(code, "-72932")) {
                                    BxsStatsUtils.recordClickEvent("DLY", "qhzqtfs");
                                    authHelper.quitAuthActivity();
                                } else if (TextUtils.equals(code, "-10001")) {
                                    hideLoading();
                                } else {

                                    if (TextUtils.equals(code, "-10003")) {
                                        BxsToastUtils.showShortToast(getString(R.string.login_tips_can_not_one_key_login));
                                    } else {
                                        BxsToastUtils.showShortToast(getString(R.string.login_tips_unknown_exception));
                                    }
                                    authHelper.quitAuthActivity();
                                }
                                startLoginActivity(1321);
                            }
                        }
                    }
                });

            }

            @Override
            public void onTokenSuccess(final String vendor) {
                subscribeAsync(vendor, new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String value) {
                        // Only codes 6000 and 8000 are acted on; any other code is logged and
                        // ignored.
                        TokenRet ret = JSON.parseObject(value, TokenRet.class);
                        if (null != ret) {
                            String code = ret.getCode();
                            LogUtils.d("LoginCheckActivity", "++++++++ onTokenSuccess code: " + code);
                            if (TextUtils.equals(code, "6000")) {
                                LogUtils.d("LoginCheckActivity", "++++++++唤起授权页,停止动画");
                                // Code 6000 only stops the loading animation and resets loggedIn;
                                // no token arrives with it.
                                loggedIn = false;
                                hideLoading();
                            } else if (TextUtils.equals(code, "8000")) {
                                BxsStatsUtils.recordClickEvent("DLY", "btn_yjdl");
                                String token = ret.getToken();
                                LogUtils.d("LoginCheckActivity", "++++++++ onTokenSuccess token received");
                                // Code 8000 carries the token, which the server exchanges for a
                                // user.
                                manageRpcCall(new SalesUserService2().loginByAccessToken(token), new ErrorHandlingSubscriber<BXSalesUser>() {

                                    @Override
                                    public void onApiError(RpcApiError error) {
                                        // Return codes 1019 and 1020 close the auth page and
                                        // return early, showing a service or message dialog. The
                                        // activity then stays open until that dialog's button
                                        // reports the result and finishes. Other messages become a
                                        // toast, and a null error or empty message gets a generic
                                        // toast; all of these then finish.
                                        if (null != error && !TextUtils.isEmpty(error.getMessage())) {
                                            int returnCode = error.getReturnCode();
                                            String errorMsg = error.getMessage();
                                            if (returnCode == 1019) {
                                                authHelper.quitAuthActivity();
                                                LoginUtils.showServiceDialog(LoginCheckActivity.this, errorMsg, (btnType) -> onServiceDialogResult(btnType));
                                                return;
                                            } else if (returnCode == 1020) {
                                                authHelper.quitAuthActivity();
                                                LoginUtils.showMessageDialog(LoginCheckActivity.this, errorMsg, (btnType) -> onMessageDialogResult(btnType));
                                                return;
                                            } else {
                                                BxsToastUtils.showShortToast(errorMsg);
                                            }
                                        } else {
                                            LoginCheckActivity.this.showShortToast(LoginCheckActivity.this.getString(R.string.login_tips_one_key_login_exception));
                                        }
                                        authHelper.quitAuthActivity();
                                        setLoginResult();
                                        LoginCheckActivity.this.finish();
                                    }

                                    @Override
                                    public void onHttpError(RpcHttpError httpError) {
                                        super.onHttpError(httpError);
                                        authHelper.quitAuthActivity();
                                        setLoginResult();
                                        LoginCheckActivity.this.finish();
                                    }

                                    // The LoginUtils dialogs invoke this only for the confirming
                                    // button, with true.
                                    private void onMessageDialogResult(boolean btnType) {
                                        if (btnType) {
                                            setLoginResult();
                                            LoginCheckActivity.this.finish();
                                        }
                                    }

                                    private void onServiceDialogResult(boolean btnType) {
                                        if (btnType) {
                                            setLoginResult();
                                            LoginCheckActivity.this.finish();
                                        }
                                    }

                                    @Override
                                    public void onSucceed(BXSalesUser salesUser) {
                                        // The auth page is closed before routing, so the
                                        // cancellation dialog or completion page is not covered by
                                        // it.
                                        authHelper.quitAuthActivity();
                                        handleSalesUser(salesUser);
                                    }
                                });

                            }
                        }
                    }
                });



            }
        });
        // Runs before the UI config and preLogin. Without permission it requests READ_PHONE_STATE
        // instead and initResult stays null.
        checkAuthEnv();
        if (null != initResult) {
            initResult.isCan4GAuth();
        }
        // The vertical offsets place elements top-down: logo 70, number 170, slogan 209, login
        // button 257, switch-account 323. Moving one element may require shifting those below it.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setStatusBarColor(Color.WHITE)
                .setLightColor(true)
                .setNavColor(Color.WHITE)
                .setNavReturnImgPath("login_nav_return_icon")
                .setNavReturnImgWidth(24)
                .setNavReturnImgHeight(24)
                .setNavText(getString(R.string.login_title_bar_center))

                // 导航条初始位置
                .setNavTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                .setNavTextSize(17)
                // logo初始位置
                .setLogoHidden(false)
                .setLogoImgPath("login_ic_launcher")
                .setLogoWidth(60)
                .setLogoHeight(60)
                .setLogoOffsetY(70)
                // 号码初始位置
                .setNumberColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                .setNumberSize(21)
                .setNumFieldOffsetY(170)
                // 切换账号按钮
                .setSwitchAccHidden(false)
                .setSwitchAccText(getString(R.string.login_txt_switch_acc))
                .setSwitchAccTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary, null))
                .setSwitchAccTextSize(15)
                .setSwitchOffsetY(323)
                // 文字描述初始位置
                .setSloganText(getString(R.string.login_slogan))
                .setSloganTextColor(0xffc0c0c0)
                .setSloganTextSize(15)
                .setSloganOffsetY(209)
                // 按钮初始位置
                .setLogBtnText(getString(R.string.login_btn_one_key_login))
                .setLogBtnTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null))
                .setLogBtnTextSize(16)
                .setLogBtnWidth(-1)
                .setLogBtnHeight(45)
                .setLogBtnMarginLeftAndRight(15)
                .setLogBtnBackgroundPath("selector_one_key_login_button")
                .setLogBtnOffsetY(257)
                // 隐私条初始位置
                .setAppPrivacyOne(getString(R.string.login_txt_privacy_policy),
                        "https://app.company.example/view/custom-service/faq-for-aliyun.html?uuid=law")
                .setAppPrivacyColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_secondary, null), ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null))
                .setPrivacyOffsetY_B(37)
                .setPrivacyState(true)
                .setProtocolGravity(Gravity.START)
                .setPrivacyTextSize(13)
                .setPrivacyMargin(15)
                .setPrivacyBefore(getString(R.string.login_txt_privacy_before))
                .setCheckboxHidden(true)
                .create());

        // Hidden again on a preLogin failure, on token code 6000, or on failure code -10001.
        showLoading();
        // On success, the token is requested with a timeout of 3000. On failure, loading is hidden
        // and LoginActivity opens with 1321. Both callbacks ignore the vendor value they pass
        // through subscribeAsync.
        authHelper.preLogin(5, new PreLoginResultListener() {
            @Override
            public void onTokenFailed(String vendor, String result) {
                LogUtils.d("LoginCheckActivity", "++++++++preLogin onTokenFailed vendor: " + vendor + " ret: " + result);
                subscribeAsync(vendor, new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String value) {
                        hideLoading();
                        startLoginActivity(1321);
                    }
                });

            }

            @Override
            public void onTokenSuccess(String vendor) {
                LogUtils.d("LoginCheckActivity", "++++++++preLogin onTokenSuccess vendor: " + vendor);
                subscribeAsync(vendor, new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String value) {
                        getLoginToken();
                    }
                });

            }
        });
    }

    /**
     * 验证环境
     */
    @AfterPermissionGranted(7)
    private void checkAuthEnv() {
        // The permission request uses code 7, the same number as this method's annotation.
        if (hasPhonePermission()) {
            initResult = authHelper.checkAuthEnvEnable();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_permission_phone),
                    7, Manifest.permission.READ_PHONE_STATE);
        }
    }

    /**
     * 是否已获取读取电话状态权限
     */
    private boolean hasPhonePermission() {
        return EasyPermissions.hasPermissions(this,
                Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * 获取登录token
     */
    private void getLoginToken() {
        if (null != authHelper) {
            // Results arrive in the TokenResultListener registered in initOneKeyLogin, not as a
            // return value.
            authHelper.getLoginToken(3000);
        }
    }

    /**
     * 通知服务创建
     */
    private void notifyServiceCreate() {
        // Tells the service about creation; it must run after initService, or loginService is
        // still null.
        if (null != loginService) {
            loginService.onCreate();
        }
    }

    /**
     * Used when CompleteInfoActivity returns RESULT_CANCELED: it reports isLogin false and
     * finishes.
     */
    private void cancelLogin() {
        loggedIn = false;
        setLoginResult();
        finish();
    }

    private void setLoginResult() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("isLogin", loggedIn);
        // The result code is 1002 for both success and failure, so callers must read "isLogin".
        setResult(1002, resultIntent);
    }

    @Override
    public void finish() {
        // Every finish in this class, including those from RPC and dialog callbacks, notifies
        // LoginRouter first.
        LoginRouter.LoginRoute.finish();
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1321 forwards LoginActivity's code and data as they are. For 1322, RESULT_OK logs in
        // with the stored user and RESULT_CANCELED cancels; any other code leaves the activity
        // open.
        switch (requestCode) {
            case 1321:
                setResult(resultCode, data);
                finish();
                break;
            case 1322:
                if (resultCode == Activity.RESULT_OK) {
                    onLoginSuccess(UserBeanUtils.getUserBean());
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    cancelLogin();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_login_check);
        // The order matters: the service must exist before notifyServiceCreate, and the loading
        // view before initOneKeyLogin, which calls showLoading.
        initService();
        initLoadingView();
        notifyServiceCreate();
        dimBackground();
        initOneKeyLogin();
    }

    @Override
    protected void onDestroy() {
        // Releases the auth helper if initOneKeyLogin created it.
        if (null != authHelper) {
            authHelper.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != loginService) {
            loginService.onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (null != loginService) {
            loginService.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != loginService) {
            loginService.onStop();
        }
    }
}
