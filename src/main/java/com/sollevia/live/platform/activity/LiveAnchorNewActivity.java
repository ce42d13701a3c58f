/*
 * Runs the broadcaster side of a live room. It pushes the camera stream with Tencent's
 * TXLivePusher and hosts a LiveSurfaceFragment in a ViewPager over the preview. initVariable reads
 * the room from the intent, and initView builds the pusher, starts call and auto-rotate
 * monitoring, then applies the push settings. When the base class reports a successful login,
 * onLoginSuccess starts preview and push. Push event 1007 makes it notify the server. Every exit
 * path ends in finishLiving, which stops the push, unregisters the monitors and finishes; the
 * user's confirmed exit reaches it only after the server's finish call succeeds.
 */
package com.sollevia.live.platform.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService2;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.live.common.base.BaseLiveActivity;
import com.sollevia.live.platform.fragment.LiveSurfaceFragment;
import com.sollevia.live.platform.interf.ISurfaceParent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.view.widgets.IconFont;

import java.lang.ref.WeakReference;

@Route(path = "/live/anchorNew")
public class LiveAnchorNewActivity extends BaseLiveActivity implements ITXLivePushListener, ISurfaceParent {

    private TXLivePusher pusher;
    private TXLivePushConfig pushConfig;
    /**
     * Read by onResume and onStop to decide whether to resume or pause the pusher. It is cleared
     * by stopPush and by a failed startPusher.
     */
    private boolean pushing = true;
    /**
     * Comes from the "EXTRA_KEY_ROOM" intent extra and stays null if the intent lacks it.
     * getRoomUuid and sendStartPushStream check for null before using it.
     */
    private BXVideoLiveInfoInteractionInfo roomInfo;
    /**
     * The same instance must be passed back with LISTEN_NONE in stopMonitoring to stop call-state
     * callbacks.
     */
    private PhoneStateListener phoneStateListener = null;


    @BindView(R2.id.pusher_video_view)
    TXCloudVideoView mPusherView;
    @BindView(R2.id.live_surface_vp)
    ViewPager liveSurfaceVp;
    @BindView(R2.id.ic_surface_close)
    IconFont icClose;
    @BindView(R2.id.btn_surface_stop_living)
    BxsCommonButton btnSurfaceStopLiving;
    private LiveSurfaceFragment surfaceFragment;
    private OrientationObserver orientationObserver;

    /**
     * Goes through onLeaveClick, so it records its own stats event before showing the same exit
     * dialog as the close icon.
     */
    private void onStopLivingClick(View v) {
        onLeaveClick();
    }

    /**
     * Asks the server to end the live by room uuid. Local teardown through finishLiving is reached
     * only from onSucceed.
     */
    private void finishLive(String uuid) {
        manageRpcCall(new VideoLiveService2().finishVideoLive(uuid), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void data) {
                finishLiving();
            }
        });
    }

    /**
     * Any answer other than confirmed leaves the stream running.
     */
    private void onExitConfirmed(boolean yes) {
        if (yes) {
            finishLive(roomInfo.getUuid());
        }
    }

    private void onCloseClick(View v) {
        exitPush();
    }

    /**
     * On Lollipop and later the translucent flags are cleared again and the content is laid out
     * behind the status bar, with bar backgrounds drawn by the window. The transparent status bar
     * colour is skipped on API 23 only. Below Lollipop only the translucent-status flag stays.
     */
    private void configureWindowFlags() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //透明状态栏
            if (sdkInt != Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    private void setupSurfaceViewPager() {
        surfaceFragment = LiveSurfaceFragment.newInstance(roomInfo, 2);
        // The adapter has a single page, and it always returns the same surfaceFragment instance.
        liveSurfaceVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public Fragment getItem(int position) {
                return surfaceFragment;
            }
        });
        liveSurfaceVp.setCurrentItem(1);
    }

    private void initPusher() {
        // Changes to pushConfig reach the pusher only through setConfig. That is why
        // configurePusher and updateOrientation call it again after editing the config.
        pusher = new TXLivePusher(this);
        pushConfig = new TXLivePushConfig();
        pushConfig.setVideoEncodeGop(5);
        pusher.setConfig(pushConfig);
    }

    /**
     * Must run after initPusher, because CallStateListener captures the pusher at construction.
     */
    private void startMonitoring() {
        //监听电话状态
        phoneStateListener = new CallStateListener(pusher);
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        // The Handler uses the main looper, so onChange runs on the UI thread where it touches the
        // window and the pusher.
        orientationObserver = new OrientationObserver(new Handler(Looper.getMainLooper()));
        orientationObserver.registerObserver();
    }

    /**
     * Called from finishLiving and again from onDestroy, so it can run twice in one lifecycle.
     */
    private void stopMonitoring() {
        TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        orientationObserver.unregisterObserver();
    }

    /**
     * Listener and config settings are collected here, and the single setConfig near the end
     * applies them. The unconditional updateOrientation call replaces the home orientation of 1
     * set just before it with the one derived from the current display rotation. For example, a
     * display at ROTATION_90 ends with home orientation 0.
     */
    private void configurePusher() {
        pusher.setPushListener(this);
        pushConfig.setPauseFlag(3);
        pushConfig.setVideoResolution(1);
        pusher.setBeautyFilter(0, 5, 3, 2);
        if (isActivityCanRotation(this)) {
            updateOrientation();
        }
        pusher.setMute(false);
        pushConfig.setHomeOrientation(1);
        pusher.setRenderRotation(0);
        updateOrientation();
        pusher.setMirror(false);
        mPusherView.showLog(false);
        pushConfig.setTouchFocus(false);
        pushConfig.setEnableZoom(false);
        // 硬编码的设置
        pushConfig.setHardwareAcceleration(1);
        pusher.setConfig(pushConfig);
        pusher.setVideoQuality(3, true, false);
    }

    /**
     * The listener is detached before stopPusher so that later push events cannot trigger
     * sendStartPushStream. Clearing pushing stops onResume from resuming the pusher.
     */
    private void stopPush() {
        pusher.stopCameraPreview(true);
        pusher.setPushListener(null);
        pusher.stopPusher();
        mPusherView.setVisibility(View.GONE);
        pushing = false;
    }

    /**
     * Maps display rotation to home orientation: 90 gives 0, 270 gives 2, 180 gives 3 and 0 gives
     * 1. Any other value keeps 1. The config is reapplied and the preview restarted only while
     * pushing; otherwise the new value waits for the next setConfig.
     */
    private void updateOrientation() {
        Display display = getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();
        int homeOrientation = 1;
        switch (rotation) {
            case Surface.ROTATION_90:
                //手机旋转
                homeOrientation = 0;
                break;
            case Surface.ROTATION_270:
                homeOrientation = 2;
                break;
            case Surface.ROTATION_180:
                homeOrientation = 3;
                break;
            case Surface.ROTATION_0:
                homeOrientation = 1;
                break;
        }
        pusher.setRenderRotation(0);
        pushConfig.setHomeOrientation(homeOrientation);

        if (pusher.isPushing()) {
            pusher.setConfig(pushConfig);
            pusher.stopCameraPreview(true);
            pusher.startCameraPreview(mPusherView);
        }
    }

    /**
     * Records the stop-button click under "btn_jszb" before showing the exit dialog, which records
     * its own "fh" event.
     */
    private void onLeaveClick() {
        BxsStatsUtils.recordClickEvent(TAG, "btn_jszb", getRoomUuid());
        exitPush();
    }

    /**
     * Reached after a successful server finish, a login failure, exit() or forceOffline. The
     * pusher is stopped before the view is destroyed and the monitors are unregistered before
     * finish.
     */
    private void finishLiving() {
        stopPush();
        if (mPusherView != null) {
            mPusherView.onDestroy();
        }
        stopMonitoring();
        finish();
    }

    /**
     * The server reply is ignored. Nothing is sent when roomInfo is null.
     */
    private void sendStartPushStream() {
        if (roomInfo != null) {
            manageRpcCall(new VideoLiveService2().sendStartPushStreamMsg(roomInfo.getUuid()), new ErrorHandlingSubscriber<Void>() {
                @Override
                public void onSucceed(Void data) {
                }
            });
        }
    }

    /**
     * The fragment is told about the login first. Then the preview view is shown and pushing
     * starts to the trimmed RTMP push address from roomInfo. A non-zero return shows a toast and
     * clears pushing, so the lifecycle callbacks leave the pusher alone.
     */
    @Override
    protected void onLoginSuccess() {
        surfaceFragment.onTimLoginSucceed();
        //推流
        mPusherView.setVisibility(View.VISIBLE);
        pusher.startCameraPreview(mPusherView);
        int ret = pusher.startPusher(roomInfo == null ? "" : roomInfo.getRtmpPush().trim());
        if (ret != 0) {
            BxsToastUtils.showLongToast("推流失败,请退出重试");
            pushing = false;
        } else {
            pushing = true;
        }
    }

    @Override
    protected void onLoginFailed(int error) {
        BxsToastUtils.showLongToast("加入聊天室失败,请重试");
        finishLiving();
    }

    private String getRoomUuid() {
        return roomInfo != null ? roomInfo.getUuid() : "";
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void exit(boolean replay) {
        finishLiving();
    }

    /**
     * Records a "fh" click and shows a confirm dialog. Only confirming leads to the server finish
     * call, and touching outside the dialog dismisses it.
     */
    public void exitPush() {
        BxsStatsUtils.recordClickEvent(TAG, "fh", getRoomUuid());
        CommonDialog.createBuilder(this)
                .setContent(getString(R.string.live_exit_dialog_content))
                .setPositiveBtn("确定")
                .setNegativeBtn("取消")
                .setBtnListener((confirmed) -> {
                    onExitConfirmed(confirmed);
                })
                .setTouchOutside(true)
                .create()
                .show();
    }

    @Override
    public void forceOffline() {
        showShortToast(getResources().getString(R.string.live_force_offline));
        finishLiving();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_anchor_new;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        if (intent != null) {
            roomInfo = (BXVideoLiveInfoInteractionInfo) intent.getSerializableExtra("EXTRA_KEY_ROOM");
        }
        configureWindowFlags();
    }

    @Override
    public void initView() {
        initPusher();
        startMonitoring();
        setupSurfaceViewPager();
        configurePusher();
        icClose.setOnClickListener(v -> onCloseClick(v));
        btnSurfaceStopLiving.setOnClickListener(v -> onStopLivingClick(v));
    }

    /**
     * Reads the system auto-rotate setting. A missing setting counts as 0, meaning rotation is
     * off.
     */
    public boolean isActivityCanRotation(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) != 0;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        // Keeps the screen awake for the whole broadcast and is added before the content layout is
        // set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateOrientation();
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPush();
        }
        return false;
    }
    //--------------------------------------TXLivePushListener--------------------------------------

    @Override
    public void onNetStatus(Bundle bundle) {

    }

    @Override
    public void onPushEvent(int event, Bundle bundle) {
        if (event == 1007) {
            //推流成功后通知服务器
            sendStartPushStream();
        }
    }
    //--------------------------------------TXLivePushListener--------------------------------------

    @Override
    public void switchCamera() {
        pusher.switchCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPusherView != null) {
            mPusherView.onResume();
        }
        if (pushing && pusher != null) {
            pusher.resumePusher();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPusherView != null) {
            mPusherView.onPause();
        }
        if (pushing && pusher != null) {
            pusher.pausePusher();
        }
    }

    @Override
    public void onDestroy() {
        if (orientationObserver != null) {
            stopMonitoring();
        }
        super.onDestroy();
    }

    /**
     * Static with a WeakReference, so the telephony callback does not keep the pusher reachable
     * after the activity is gone. Ringing and off-hook pause the pusher, and idle resumes it.
     */
    private static class CallStateListener extends PhoneStateListener {

        WeakReference<TXLivePusher> pusherRef;

        private CallStateListener(TXLivePusher pusher) {
            this.pusherRef = new WeakReference<>(pusher);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXLivePusher pusher = pusherRef.get();
            switch (state) {
                //电话等待接听
                case TelephonyManager.CALL_STATE_RINGING:
                    if (pusher != null) {
                        pusher.pausePusher();
                    }
                    break;
                //电话接听
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (pusher != null) {
                        pusher.pausePusher();
                    }
                    break;
                //电话挂机
                case TelephonyManager.CALL_STATE_IDLE:
                    if (pusher != null) {
                        pusher.resumePusher();
                    }
                    break;
            }
        }
    }

    /**
     * An inner class, so it can reach the activity's pusher and pushConfig. When auto-rotate is
     * turned on it recomputes orientation from the display. When it is turned off it forces home
     * orientation 1 and reapplies the config only while pushing, without restarting the preview.
     */
    private class OrientationObserver extends ContentObserver {

        /**
         * The resolver is taken from the activity when the observer is constructed, and the same
         * resolver is used to register and unregister.
         */
        ContentResolver resolver = getContentResolver();

        private OrientationObserver(Handler handler) {
            super(handler);
        }

        private void registerObserver() {
            resolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, this);
        }

        private void unregisterObserver() {
            resolver.unregisterContentObserver(this);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (isActivityCanRotation(LiveAnchorNewActivity.this)) {
                updateOrientation();
            } else {
                pushConfig.setHomeOrientation(1);
                pusher.setRenderRotation(0);

                if (pusher.isPushing()) {
                    pusher.setConfig(pushConfig);
                }
            }

        }
    }
}
