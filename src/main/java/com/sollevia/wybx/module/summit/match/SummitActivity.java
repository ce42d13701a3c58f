/*
 * Hosts the summit screen: it shows a loading animation, adds the SummitFragment, then fetches QA
 * info and hands it to the fragment. When the TIM login check does not return the expected value,
 * it first fetches a user signature and stores it in the SelfUserInfoControl singleton. It then
 * starts a TIM login and waits for the LoginResult event, which restarts the QA request. A
 * login-required response opens the login screen with request code 1001, and that screen's result
 * re-enters the same request; the failure branches hide the loading view and finish the activity.
 */
package com.sollevia.wybx.module.summit.match;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.sollevia.audiokit.callback.MediaPlaybackCallback;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveAppInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveQAInfo;
import com.sollevia.bxs.service.videolive.VideoLiveQaService;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.audiomanager.MediaPlaybackLifecycle;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.tim.TimControl;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SummitActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    private ImageView loadingImage;
    private SummitFragment fragment;
    private Activity activity;
    private MediaPlaybackLifecycle playbackLifecycle;

    public static Intent intent(Context context) {
        return new Intent(context, SummitActivity.class);
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_summit_meeting;
    }

    /**
     * Receives the result posted after loginTim registers this activity. It unregisters first, so
     * each login attempt is handled once. A null or failed result finishes the screen; success
     * repeats the QA request, which goes through the TIM check again.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void getTimLoginResult(TimControl.LoginResult result) {
        TimControl.getInstance().unregister(this);
        if (result == null || !result.isLogin()) {
            LogUtils.e(TAG, "TIM 登录失败");
            finishWithError();
        } else {
            LogUtils.d(TAG, "TIM 登录成功");
            requestQaInfo();
        }
    }

    @Override
    public void initData() {
        // The QA request runs 100 ms later on the handler; by then initView has created the
        // fragment that handleQaInfo needs.
        getHandler().postDelayed(this::requestQaInfo, 100);
    }

    @Override
    public void initView() {
        initMediaPlayback();
        setTranslucentStatus();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity = this;
        loadingImage = (ImageView) findViewById(R.id.iv_loading_image);
        showLoading();

        // The fragment is kept in a field because handleQaInfo and onBackPressed both use it
        // later.
        fragment = SummitFragment.instance();
        addFragment(R.id.fl_content, fragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the reply to request code 1001 counts, and only with result code 1002 and non-null
        // data. An isLogin extra of true retries the QA request; false or missing finishes the
        // screen.
        if (requestCode == 1001 && resultCode == 1002 && data != null) {
            if (data.getBooleanExtra("isLogin", false)) {
                requestQaInfo();
            } else {
                finishWithError();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the fragment exists, back presses go to it and the default back handling does not
        // run, so closing the screen is left to the fragment.
        if (fragment != null) {
            fragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Switches off the playback lifecycle and drops the TIM registration, so this activity
        // stops listening for a pending login result.
        playbackLifecycle.setLifeCycleEnable(false);
        TimControl.getInstance().unregister(this);
    }

    private void handleQaInfo(BXVideoLiveQAInfo qaInfo) {
        hideLoading();
        // QA info without a QA id or group id is treated like a failed request and closes the
        // screen.
        if (qaInfo == null || qaInfo.getQaId() == null || qaInfo.getGroupId() == null) {
            finishWithError();
            return;
        }
        fragment.start(qaInfo);
    }

    private void setTranslucentStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private void requestQaInfo() {
        manageRpcCall(new VideoLiveQaService().getVlqaInfo(), new ErrorHandlingSubscriber<BXVideoLiveQAInfo>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                finishWithError();
            }

            @Override
            public void onSucceed(BXVideoLiveQAInfo bxVideoLiveQAInfo) {

                // The QA info is used directly only when isTIMLogin returns 36864. Any other value
                // routes through requestUserSig and loginTim, and the QA request is made again
                // after a successful login.
                if (TimControl.getInstance().isTIMLogin() == 36864) {
                    handleQaInfo(bxVideoLiveQAInfo);
                } else {
                    requestUserSig();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Opens the login screen with request code 1001, whose answer onActivityResult
                // handles.
                LoginRouter.LoginRoute.postcard().navigation(activity, 1001);
            }
        });
    }

    private void requestUserSig() {
        manageRpcCall(new VideoLiveService3().getVideoLiveUserSig(), new ErrorHandlingSubscriber<BXVideoLiveAppInfo>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                finishWithError();
            }

            @Override
            public void onSucceed(BXVideoLiveAppInfo bxVideoLiveAppInfo) {
                LogUtils.e(TAG, "user sig req suc");
                BXSalesUser userBean = UserBeanUtils.getUserBean();
                // With no stored user there is no identifier to log in with, so this is handled
                // like a verify error and opens the login screen.
                if (userBean == null) {
                    LogUtils.e(TAG, "非正常路径， app 未登录");
                    onVerifyError();
                    return;
                }
                // These values must be stored before loginTim, which reads the identifier and
                // signature back from the same singleton.
                SelfUserInfoControl.getInstance().setIdentifier(userBean.getUserId());
                SelfUserInfoControl.getInstance().setUserSig(bxVideoLiveAppInfo.getUserSig());
                SelfUserInfoControl.getInstance().setAPPID(bxVideoLiveAppInfo.getAppId());
                SelfUserInfoControl.getInstance().setACCTYPE(bxVideoLiveAppInfo.getAccountType());

                loginTim();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity, 1001);
            }
        });
    }

    private void loginTim() {
        // The user here comes from BxSalesUserManager, while requestUserSig read it from
        // UserBeanUtils. A missing user finishes the screen.
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser == null) {
            finishWithError();
            return;
        }
        SelfUserInfoControl selfUserInfoControl = SelfUserInfoControl.getInstance();
        if (selfUserInfoControl.checkUser(bxSalesUser.getUserId())) {
            LogUtils.e(TAG, "正在登录 TIM, 请等待结果");
            // Registering before TIMLogin lets getTimLoginResult receive the result event. A user
            // that checkUser rejects finishes the screen instead.
            TimControl.getInstance().register(this);
            TimControl.getInstance().TIMLogin(selfUserInfoControl.getIdentifier(), selfUserInfoControl.getUserSig());
        } else {
            LogUtils.e(TAG, "identifier is null");
            finishWithError();
        }
    }

    private void showLoading() {
        // The animation starts only when the background is an AnimationDrawable; the view is shown
        // either way.
        if (loadingImage.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable ad = (AnimationDrawable) loadingImage.getBackground();
            ad.start();
        }
        loadingImage.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        if (loadingImage.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable ad = (AnimationDrawable) loadingImage.getBackground();
            ad.stop();
        }
        loadingImage.setVisibility(View.GONE);
    }

    /**
     * Shared exit for the failure branches: the loading view is hidden before the activity
     * finishes.
     */
    private void finishWithError() {
        hideLoading();
        finish();
    }

    /**
     * 初始化音频播放器控制器
     */
    private void initMediaPlayback() {
        // When the media controller connects, current playback is paused while this screen is
        // open.
        playbackLifecycle = new MediaPlaybackLifecycle(this, new MediaPlaybackCallback() {
            @Override
            public void onMediaControllerConnected() {
                pausePlayback();
            }

            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {

            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {

            }

            @Override
            public void onSessionEvent(String event, Bundle extras) {

            }
        }, getSupportFragmentManager(), R.id.fragment_playback_controls_container);
        playbackLifecycle.setNeedControls(false);
        playbackLifecycle.setLifecycle(getLifecycle());
        // The lifecycle object is given the activity lifecycle, registered as its observer, then
        // enabled; onDestroy disables it again.
        getLifecycle().addObserver(playbackLifecycle);
        playbackLifecycle.setLifeCycleEnable(true);
    }

    protected void pausePlayback() {
        // Both the controller and its transport controls may be null, in which case nothing is
        // paused.
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller != null) {
            MediaControllerCompat.TransportControls controls = controller.getTransportControls();
            if (controls != null) {
                controls.pause();
            }
        }
    }
}
