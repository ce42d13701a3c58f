/*
 * Runs an Alipay authorization check and reports the outcome to the caller through the activity
 * result. The request_step extra picks the entry point. Step 1 fetches auth info from
 * PaymentService, starts Alipay's authV2 through AliPayManager, and submits the returned auth
 * code. Step 0 first checks auth status on the server, and on return code 1018 asks the user
 * whether to authorize before taking the step 1 path. Verify errors open the login route; when
 * login reports back under LOGIN_REQUEST_CODE, innerCheck runs again. Return code 1005 on submit
 * hands off to AliAuthVerifyActivity, and that screen's OK result is passed straight back.
 */
package com.sollevia.trade.ant.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.service.account.PaymentService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BasicActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.alipay.AliPayManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.trade.R;

@Route(path = "/trade/aliAuthCheck")
public class AliAuthCheckActivity extends BasicActivity {

    /**
     * Request codes that onActivityResult uses to tell the verify screen's result apart from the
     * login screen's.
     */
    private static final int ALI_AUTH_VERIFY_ACTIVITY_REQUEST_CODE = 10000;
    private static final int LOGIN_REQUEST_CODE = 10001;

    /**
     * Loading indicator; only the step 0 status check shows it. Its background is animated only
     * when it is an AnimationDrawable.
     */
    private ImageView loadingImageView;

    /**
     * 标示请求进入activity的入口
     * 0: 需要去访问查询ali的授权状态，并开始查询。
     * 1：获取阿里的授权信息并调起支付宝授权。默认值。
     */
    private int requestStep;

    /**
     * Read from the business_code extra and sent with the auth code in submitAuthCode; it is null
     * when the extra is absent.
     */
    private String businessCode;

    /**
     * 读取Intent中的参数
     */
    private void readAuthParams() {
        Intent intent = getIntent();
        // An absent extra defaults to 1, so a caller that passes nothing goes straight to fetching
        // auth info and launching Alipay.
        requestStep = intent.getIntExtra("request_step", 1);
        businessCode = intent.getStringExtra("business_code");
    }

    /**
     * Sends the Alipay auth code and the business code to the server. Success finishes with a
     * success tip. Return code 1005 opens the verify screen for the same code. Other API errors
     * show their message in a dialog, or finish with the code when there is no message. A verify
     * error finishes with no result, then opens login.
     */
    private void submitAuthCode(String authCode) {
        PaymentService paymentService = new PaymentService();
        manageRpcCall(paymentService.updateAuthCode(authCode, null, null, false, businessCode),
                new ErrorHandlingSubscriber<Void>(){
                    @Override
                    public void onSucceed(Void aVoid) {
                        finishAuth(true, getString(R.string.alipay_auth_verify_tips_success));
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        finishAuth(false, "updateAuthCode httpError: " + error.getHttpCode());
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        int returnCode = error.getReturnCode();
                        if (returnCode == 1005) {
                            // The verify screen's result comes back in onActivityResult under
                            // ALI_AUTH_VERIFY_ACTIVITY_REQUEST_CODE; this activity stays open
                            // until then.
                            startActivityForResult(AliAuthVerifyActivity.makeAuthVerifyIntent(AliAuthCheckActivity.this, authCode), ALI_AUTH_VERIFY_ACTIVITY_REQUEST_CODE);
                        } else {
                            String message = error.getMessage();
                            if (!TextUtils.isEmpty(message)) {
                                // The dialog's dismiss listener later ends the activity with this
                                // same message as a failed result.
                                showAuthErrorDialog(message);
                            } else {
                                finishAuth(false, "updateAuthCode apiError: " + error.getReturnCode());
                            }
                        }
                    }

                    @Override public void onVerifyError() {
                        super.onVerifyError();
                        // This finishes first, then opens login without a request code. Unlike the
                        // login paths in checkAuthStatus2 and fetchAliAuthInfo, the check is
                        // therefore not retried after login.
                        finishAuth(false, null);
                        LoginRouter.LoginRoute.postcard().navigation(AliAuthCheckActivity.this);
                    }
                });
    }

    /**
     * Runs whenever the error dialog is dismissed and ends the check as failed, with the dialog's
     * message as auth_info.
     */
    private void onAuthDialogDismissed(String message, DialogInterface dialogInterface) {
        finishAuth(false, message);
    }

    /**
     * Confirm in the authorization dialog moves on to fetching auth info; cancel ends with no
     * result. Either choice is recorded as a click event under a short action code.
     */
    private void handleDialogChoice(boolean confirmed) {
        String action;
        if (confirmed) {
            fetchAliAuthInfo();
            action = "sq";
        } else {
            finishAuth(false, null);
            action = "qx";
        }

        BxsStatsUtils.recordClickEvent("AliAuthCheckActivity", action);
    }

    /**
     * A result is set only when msg is non-empty, with success and msg under auth_result and
     * auth_info. With a null or empty msg the caller gets Android's default RESULT_CANCELED with
     * no data.
     */
    private void finishAuth(boolean success, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Intent data = new Intent();
            data.putExtra("auth_result", success);
            data.putExtra("auth_info", msg);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_auth_check);
        // The params must be read and the loading view found before innerCheck runs, because
        // innerCheck reads requestStep and may show the loading view at once.
        readAuthParams();
        initLoadingView();
        disableDimming();
        innerCheck();
    }

    /**
     * 初始化加载标志
     */
    private void initLoadingView() {
        loadingImageView = (ImageView) findViewById(R.id.loadingImageView);
        loadingImageView.setVisibility(View.INVISIBLE);
    }

    /**
     * 展示错误信息的弹出框，可拨打客服电话
     */
    private void showAuthErrorDialog(String msg) {
        // Not cancelable, so back press and outside touches do not close it. The positive button
        // opens the dialer with the service number.
        CommonDialog dialog = CommonDialog.createBuilder(this)
                .setContent(msg)
                .setNegativeBtn(getString(R.string.dialog_btn_known))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setPositiveBtn(getString(R.string.dialog_btn_contact_custom_service))
                .setPositiveColor(getResources().getColor(R.color.color_508cee))
                .setBtnListener(this::dialCustomerService)
                .setCancelable(false)
                .create();
        // Set after create, so any dismissal of this dialog ends the activity with msg as the
        // failure info.
        dialog.setOnDismissListener(dialogInterface -> onAuthDialogDismissed(msg, dialogInterface));
        dialog.show();
    }

    /**
     * Only the positive button acts. ACTION_DIAL fills in the number in the dialer but does not
     * place the call.
     */
    private void dialCustomerService(boolean isPositiveClick) {
        if (isPositiveClick) {
            Intent serverIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResources().getString(R.string.server_num)));
            startActivity(serverIntent);
        }
    }

    /**
     * Sets the window's dim amount to zero, so content behind this window is not darkened.
     */
    private void disableDimming() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.f;
        getWindow().setAttributes(lp);
    }

    /**
     * 开启加载标志
     */
    private void showLoading() {
        loadingImageView.setVisibility(View.VISIBLE);
        // Frame animation starts only for an AnimationDrawable background; any other background is
        // simply made visible.
        if (loadingImageView.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable)loadingImageView.getBackground()).start();
        }
    }

    /**
     * 关闭加载标志
     */
    private void hideLoading() {
        if (loadingImageView.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable)loadingImageView.getBackground()).stop();
        }
        loadingImageView.setVisibility(View.INVISIBLE);
    }

    /**
     * Step 0 check. Success means the user is already authorized and finishes with a success
     * result. Return code 1018 asks the user to authorize. A verify error opens login under
     * LOGIN_REQUEST_CODE, so onActivityResult can rerun innerCheck. Other errors finish with no
     * result. Each branch hides the loading view first.
     */
    private void checkAuthStatus2() {
        PaymentService paymentService = new PaymentService();
        manageRpcCall(paymentService.checkAuthStatus(),
                new ErrorHandlingSubscriber<Void>(){
                    @Override
                    public void onSucceed(Void aVoid) {
                        hideLoading();
                        finishAuth(true, "user has auth");
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        hideLoading();
                        finishAuth(false, null);
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        hideLoading();
                        if (error.getReturnCode() == 1018) {
                            showAuthLoginDialog();
                        } else {
                            finishAuth(false, null);
                        }
                    }

                    @Override public void onVerifyError() {
                        super.onVerifyError();
                        hideLoading();
                        LoginRouter.LoginRoute.postcard().navigation(AliAuthCheckActivity.this, LOGIN_REQUEST_CODE);
                    }
                });
    }

    /**
     * Fetches the auth info string and registers this activity's listener on the AliPayManager
     * singleton, then starts authV2 with that string. The listener is set before authV2, so
     * Alipay's outcome reaches either submitAuthCode or the failure path.
     */
    private void fetchAliAuthInfo() {
        PaymentService paymentService = new PaymentService();
        manageRpcCall(paymentService.getAliAuthInfo(),
                new ErrorHandlingSubscriber<String>(){
                    @Override
                    public void onSucceed(String authInfo) {
                        if (!TextUtils.isEmpty(authInfo)) {
                            AliPayManager.getInstance().setOnAliAuthResultListener(new AliPayManager.OnAliAuthResultListener() {
                                @Override
                                public void onAliAuthResultSucceed(String authCode) {
                                    LogUtils.d("AliAuthCheckActivity", "AliPay get authCode: " + authCode);
                                    submitAuthCode(authCode);
                                }

                                @Override
                                public void onAliAuthResultFailed(String authCode) {
                                    LogUtils.d("AliAuthCheckActivity", "aliAuth authV2 failed authCode: " + authCode);
                                    finishAuth(false, "aliAuth authV2 failed");
                                }
                            });
                            AliPayManager.getInstance().authV2(AliAuthCheckActivity.this, authInfo);
                        } else {
                            // An empty or null auth info string ends the check as failed without
                            // launching Alipay.
                            finishAuth(false, "get authInfo is null");
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        finishAuth(false, "get authInfo httpError: " + error.getHttpCode());
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        finishAuth(false, "get authInfo apiError: " + error.getReturnCode());
                    }

                    @Override public void onVerifyError() {
                        super.onVerifyError();
                        // Opened with LOGIN_REQUEST_CODE. A login result of 1002 with isLogin true
                        // reruns innerCheck from the same requestStep.
                        LoginRouter.LoginRoute.postcard().navigation(AliAuthCheckActivity.this, LOGIN_REQUEST_CODE);
                    }
                });
    }

    /**
     * Asks the user whether to authorize. Back press does not cancel it, so handleDialogChoice
     * decides the outcome.
     */
    private void showAuthLoginDialog() {
        CommonDialog.createBuilder(this)
                .setContent(getString(R.string.dialog_title_alipay_auth))
                .setNegativeBtn(getString(R.string.dialog_btn_cancel))
                .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                .setPositiveBtn(getString(R.string.dialog_btn_auth_login))
                .setPositiveColor(getResources().getColor(R.color.color_508cee))
                .setBtnListener(this::handleDialogChoice)
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * 触发校验逻辑
     */
    public void innerCheck() {
        // Values other than 0 and 1 start no request at all.
        if (requestStep == 1) {
            fetchAliAuthInfo();
        } else if (requestStep == 0){
            showLoading();
            checkAuthStatus2();
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ALI_AUTH_VERIFY_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                //校验成功后，将结果原样返回。
                setResult(RESULT_OK, data);
                finish();
            }
        } else if (requestCode == LOGIN_REQUEST_CODE) {
            // Login reports back with result code 1002 and an isLogin flag. A completed login
            // reruns the same step; anything else ends with no result.
            if (resultCode == 1002) {
                if (data.getBooleanExtra("isLogin", false)) {
                    innerCheck();
                } else {
                    finishAuth(false, null);
                }
            }
        }
    }
}
