/*
 * Transient loading screen that opens an HD live room. It reads the relation id and app-running
 * flag, starts a frame animation, and waits for the base class to report the login result. After a
 * successful login it requests the room's stream info. A usable result launches HdLivingActivity.
 * Every shown outcome, success or error, stops the animation and finishes this page.
 */
package com.sollevia.live.hd.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R;
import com.sollevia.live.common.base.BaseLiveActivity;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;

/**
 * 获取直播间信息，成功后跳转到直播页面
 */
public class LiveHdCheckActivity extends BaseLiveActivity {
    private long relationId;
    private boolean isAppRunning = true;
    private ImageView loadingView;

    private void fetchRoomInfo(long relationId) {
        manageRpcCall(new VideoLiveService3().getRoomRtmpAddr(relationId), new ErrorHandlingSubscriber<BXVideoLiveRoomInfo>() {

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                BxsToastUtils.showShortToast(getString(R.string.live_error));
                exitPage();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                BxsToastUtils.showShortToast(getString(R.string.live_error));
                exitPage();
            }

            @Override
            public void onSucceed(BXVideoLiveRoomInfo liveRoomInfo) {
                // A null result shows the error toast and closes this page.
                if (liveRoomInfo == null) {
                    BxsToastUtils.showShortToast(getString(R.string.live_error));
                    exitPage();
                    return;
                }
                // The null check on getType() comes before the comparison with 1, because
                // comparing a null Integer with an int would throw while unboxing. A room opens
                // only when it also has a non-empty group id.
                if (!TextUtils.isEmpty(liveRoomInfo.getGroupId()) && liveRoomInfo.getType() != null && liveRoomInfo.getType() == 1) {
                    HdLivingActivity.jumpTo(LiveHdCheckActivity.this, liveRoomInfo, isAppRunning);
                } else {
                    BxsToastUtils.showShortToast(getString(R.string.live_error));

                }
                exitPage();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // On a verification error the login screen is opened with request code 7801, and
                // then this page closes as well.
                LoginRouter.LoginRoute.postcard().navigation(LiveHdCheckActivity.this, 7801);
                exitPage();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_check);
        // loginTim assigns loadingView, so it has to run before startLoadingAnimation, which would
        // otherwise dereference null.
        loginTim();
        disableDim();
        startLoadingAnimation();
    }

    private void loginTim() {
        readIntentExtras();
        loadingView = findViewById(R.id.loadingImageView);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras leave relationId at 0 and isAppRunning at true.
            relationId = intent.getLongExtra("relation_id", 0);
            isAppRunning = intent.getBooleanExtra("is_app_running", true);
        }
    }

    private void disableDim() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // A dim amount of 0 keeps whatever is behind this window from being darkened.
        params.dimAmount = 0;
        getWindow().setAttributes(params);
    }

    private void startLoadingAnimation() {
        // If the background is not an AnimationDrawable, no animation runs and no error is raised.
        if (loadingView.getBackground() instanceof AnimationDrawable)
            ((AnimationDrawable) loadingView.getBackground()).start();
    }

    private void stopLoadingAnimation() {
        if (loadingView.getBackground() instanceof AnimationDrawable)
            ((AnimationDrawable) loadingView.getBackground()).stop();
    }

    private void exitPage() {
        stopLoadingAnimation();
        finish();
    }

    @Override
    protected void onLoginSuccess() {
        // The room request is sent only after login succeeds; a failed login exits without
        // requesting.
        fetchRoomInfo(relationId);
    }

    @Override
    protected void onLoginFailed(int errorCode) {
        LogUtils.e("LiveHdCheckActivity", "TIM 登录失败");
        BxsToastUtils.showShortToast(getString(R.string.live_error));
        exitPage();
    }
}
