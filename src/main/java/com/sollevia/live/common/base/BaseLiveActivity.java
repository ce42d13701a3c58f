/*
 * Drives the login to the TIM messaging service that a live screen needs, and reports the outcome
 * to subclasses through onLoginSuccess or onLoginFailed. initData either queues onLoginSuccess at
 * once, when TimControl already reports 0x9000, or calls requestUserSig. requestUserSig fetches a
 * user signature and app settings from the business server, stores them in SelfUserInfoControl and
 * then calls loginTim. loginTim registers this activity with TimControl, so the login outcome
 * comes back as an event to loginResult on the main thread; onDestroy unregisters it. A verify
 * error opens the login screen with request code 7801, and onActivityResult then retries the
 * signature request or closes the screen.
 */
package com.sollevia.live.common.base;

import android.content.Intent;
import android.view.View;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveAppInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.tim.TimControl;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.util.log.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses implement the two abstract callbacks; every failure path in this class passes the
 * same code 101.
 */
public abstract class BaseLiveActivity extends BaseActivity {
    /**
     * Needs an app-level sales user and stored credentials that checkUser accepts for that user's
     * id; otherwise it fails with 101 without contacting TIM.
     */
    private void loginTim() {
        BXSalesUser saleUser = BxSalesUserManager.getInstance().getBXSalesUser();
        if(null == saleUser) {
            onLoginFailed(101);
            return;
        }
        SelfUserInfoControl control = SelfUserInfoControl.getInstance();
        if (control.checkUser(saleUser.getUserId())) {
            LogUtils.e(TAG,"正在登录 TIM, 请等待结果");
            // Registering before starting the login lets the LoginResult event reach loginResult,
            // since the outcome is not returned by TIMLogin.
            TimControl.getInstance().register(this);
            TimControl.getInstance().TIMLogin(control.getIdentifier(), control.getUserSig());
        } else {
            LogUtils.e(TAG, "identifier is null");
            onLoginFailed(101);
        }
    }

    /**
     * A null or not-logged-in result fails, while a logged-in result leads to onLoginSuccess only
     * when TimControl also reports 0x9000; otherwise nothing further happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginResult(TimControl.LoginResult result) {

        if (result == null || !result.isLogin()) {
            onLoginFailed(101);
            return;
        }

        if (TimControl.getInstance().isTIMLogin() == 0x9000) {
            LogUtils.e(TAG,"login succeed, to init");
            onLoginSuccess();
        }
    }

    @Override
    public void initData() {
        if (TimControl.getInstance().isTIMLogin() == 0x9000) {
            LogUtils.e(TAG,"login ok __ then init");
            // Queued on the handler instead of run inside initData.
            getHandler().post(this::onLoginSuccess);
        } else {
            LogUtils.e(TAG, "not login, then requestUserSig");
            requestUserSig();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 7801 matches the request code used when onVerifyError opens the login screen; a result
        // without a data intent is ignored and the screen stays open.
        if (requestCode == 7801 && data != null) {
            if (data.getBooleanExtra("isLogin", false)) {
                requestUserSig();
            } else {
                // The login screen came back without a login, so this screen closes.
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in loginTim so login events stop reaching this activity.
        TimControl.getInstance().unregister(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View view) {

    }

    protected abstract void onLoginSuccess();

    protected abstract void onLoginFailed(int error);


    // --------------------- TIM methods START ---------------------

    /**
     * 到业务服务器取腾讯云标识
     */
    protected void requestUserSig() {

        VideoLiveService3 service = new VideoLiveService3();

        // Both failure callbacks report 101 to the subclass; on success the returned credentials
        // are saved and the TIM login starts.
        manageRpcCall(service.getVideoLiveUserSig(), new ErrorHandlingSubscriber<BXVideoLiveAppInfo>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                onLoginFailed(101);
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                onLoginFailed(101);
            }

            @Override
            public void onSucceed(BXVideoLiveAppInfo videoAppInfo) {
                LogUtils.e(TAG, "user sig req suc");
                // The identifier comes from the locally stored user, not from the server response;
                // with no such user, onVerifyError sends the user to log in.
                BXSalesUser user = UserBeanUtils.getUserBean();
                if (null == user) {
                    LogUtils.e(TAG, "非正常路径， app 未登录");
                    onVerifyError();
                } else {
                    // These must be stored before loginTim, which reads the identifier and
                    // signature back from SelfUserInfoControl.
                    SelfUserInfoControl.getInstance().setIdentifier(user.getUserId().longValue());
                    SelfUserInfoControl.getInstance().setUserSig(videoAppInfo.getUserSig());
                    SelfUserInfoControl.getInstance().setAPPID(videoAppInfo.getAppId());
                    SelfUserInfoControl.getInstance().setACCTYPE(videoAppInfo.getAccountType());
                    loginTim();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(BaseLiveActivity.this, 7801);
            }
        });

    }

    // --------------------- TIM methods END ---------------------
}
