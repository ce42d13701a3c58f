/*
 * Runs the anchor side of a live video broadcast, from entering the audio/video room to reporting
 * the exit to the server. Startup goes through EventBus events: the surface fragment reports its
 * surface, the camera is enabled, and showVideoView calls createRoom, which starts recording and a
 * heartbeat once the server accepts the room. Shutdown is a chain of steps queued on
 * LiveAnchorHandler: stop recording, close the camera, exit the AV room, quit the TIM group, then
 * call notifyHostExit, notifyRoomFailed or plain finish. Which of those three runs depends on
 * roomCreateSucceed, and forceExit decides whether the final callbacks open the summary screen and
 * finish. The roomCreated and paused flags tie the camera and microphone to the activity
 * lifecycle.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.tencent.av.opengl.ui.GLRootView;
import com.tencent.av.sdk.AVVideoCtrl;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.common.NetworkHelper;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.module.livevideo.event.ActionEnableCameraCompleteEvent;
import com.sollevia.wybx.module.livevideo.event.ActionCloseRoomCompleteEvent;
import com.sollevia.wybx.module.livevideo.event.RoomCreateCompleteEvent;
import com.sollevia.module.tim.ForceOfflineEvent;
import com.sollevia.wybx.module.livevideo.event.ActionSurfaceCreatedEvent;
import com.sollevia.wybx.module.livevideo.interf.ITIMSurfaceAnchorParent;
import com.sollevia.wybx.module.livevideo.control.QavsdkControl;
import com.sollevia.wybx.module.livevideo.control.TIMControl;
import com.sollevia.wybx.module.livevideo.control.SelfUserInfoControl;
import com.sollevia.wybx.module.livevideo.fragment.LiveTIMSurfaceFragment;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements ITIMSurfaceAnchorParent so the surface fragment can call back into onForceExitRoom,
 * onForceOffline, onCloseVideo and switchCamera.
 */
public class LiveAnchorActivity extends BaseActivity implements ITIMSurfaceAnchorParent {

    /**
     * Distinct what codes for LiveAnchorHandler; each selects one step of the start or close flow
     * in handleMessage.
     */
    private static final int MSG_CREATE_ROOM_TIMEOUT = 8193;
    private static final int MSG_STOP_RECORD_TIMEOUT = 8194;
    private static final int MSG_CLOSE_ROOM = 8195;
    private static final int MSG_CLOSE_CAMERA = 8196;
    private static final int MSG_EXIT_ROOM = 8197;
    private static final int MSG_CLOSE_GROUP = 8198;

    /**
     * Stays null when the intent carried no room info, so every use is null-checked.
     */
    LiveTIMSurfaceFragment surfaceFragment;

    private LiveAnchorHandler handler;
    private Activity activity;
    private String hostIdentifier;
    /**
     * Stays -1 when the intent has no usable room info, and the (int) casts then pass -1 to
     * enterRoom, startRecord and stopRecord.
     */
    private long roomId = -1;
    /**
     * Filled from the orderroomid extra with -1 as the default; notifyHostExit turns -1 into null
     * before calling leaveRoom.
     */
    private Long orderRoomId = null;
    private BXVideoLiveRoomInfo roomInfo;
    private String groupId;
    private long audienceAmount;

    /**
     * Static, so they describe the latest instance for getIsJumpFromPush; initConfig resets both.
     */
    private static boolean paused = false;
    private static boolean destroyed = false;


    /**
     * Null until createRoom succeeds; unsubscribeHeartbeat checks for this.
     */
    private Subscription heartbeatSubscription;

    private int cameraErrorCode = 0;
    /**
     * Holds the last toggleSwitchCamera return code; nonzero means the switch failed.
     */
    private int switchCameraResult = 0;
    /**
     * Three states: true after the server accepts the room, false until then, null after a forced
     * offline; quitTIMSucc branches on all three.
     */
    private Boolean roomCreateSucceed = false;
    /**
     * True only after the AV room is created successfully; onPause and onResume touch the camera
     * and mic only while it holds.
     */
    private boolean roomCreated = false;
    /**
     * Taken from the first stop-record result and sent to leaveRoom; stays null if the timeout
     * fires first.
     */
    private List<String> memberIds;

    /**
     * Registered only after a successful room creation, so onDestroy unregisters it only when it
     * is non-null.
     */
    private ConnectionChangeReceiver connectionReceiver = null;
    /**
     * Set by onForceExitRoom; tells the notify callbacks to skip the summary screen and finish,
     * and is reset in their onEnd.
     */
    private boolean forceExit = false;

    /**
     * Marks that the first stopRecordComplete call has already closed the camera.
     */
    private boolean stopRecordRequested = false;
    /**
     * Set when the stop-record timeout fires first, so a late stop result is dropped once and the
     * flag is cleared.
     */
    private boolean stopRecordTimedOut = false;

    /**
     * Intent data is read before anything uses roomId or roomInfo. EventBus registration here lets
     * the startup events reach this activity, and the static flags are reset because an earlier
     * instance may have left them set.
     */
    @Override
    protected void initConfig() {
        super.initConfig();
        activity = this;
        initIntentData();
        handler = new LiveAnchorHandler(this);
        EventBus.getDefault().register(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Restored to 1 in onDestroy.
        SelfUserInfoControl.getInstance().setUserLiveState(3);
        paused = false;
        destroyed = false;
        roomCreated = false;
    }

    @Override
    public void initView() {
        showSurfaceFragment();
        // Enters the AV room for the room id from the intent; RoomCreateCompleteEvent reports the
        // result.
        QavsdkControl.getInstance().enterRoom((int) roomId, true);
        // If no CreateRoomEvent arrives within 5000 ms, the handler clears the create and close
        // room status in QavsdkControl.
        handler.sendEmptyMessageDelayed(MSG_CREATE_ROOM_TIMEOUT, 5000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_anchor;
    }

    /**
     * Posts the step to the handler's queue, so it runs after the current callback or event
     * returns instead of nested inside it.
     */
    private void sendHandlerMessage(int what, Object obj) {
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = obj;
        msg.sendToTarget();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
    }

    @Override
    public void initData() {

    }

    /**
     * The camera and mic are released only when an AV room exists; paused tells onResume to reopen
     * them.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (roomCreated) {
            QavsdkControl.getInstance().closeCameraAndMic();
            QavsdkControl.getInstance().onPause();
        }
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume after launch finds paused false and skips reopening, so only a real
        // pause-resume cycle restarts the camera and mic.
        if (roomCreated && paused) {
            QavsdkControl.getInstance().openCameraAndMic();
            QavsdkControl.getInstance().onResume();
        }
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
        paused = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Undoes the setup: restores the live state, releases the AV control, unregisters the
     * receiver, EventBus and TIMControl, and stops the heartbeat. Clearing handler.activity turns
     * queued messages into no-ops.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SelfUserInfoControl.getInstance().setUserLiveState(1);
        QavsdkControl.getInstance().onDestroy();
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
        }
        EventBus.getDefault().unregister(this);
        TIMControl.getInstance().unregister(this);
        unsubscribeHeartbeat();
        handler.activity = null;
        destroyed = true;
    }

    /**
     * Back shows an exit confirmation whose listener, when it reports true, starts the close flow
     * through MSG_CLOSE_ROOM. The method returns false for every key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // the surface fragment may consume the back key itself
                if (surfaceFragment != null && surfaceFragment.onBackPressed()) {
                    break;
                }
                WYCommonDialog.createBuilder(this)
                        .setContent(getString(R.string.live_exit_dialog_content))
                        .setPositiveBtn("确定")
                        .setNegativeBtn("取消")
                        .setBtnListener(new PriorityListener() {
                            @Override
                            public void refreshPriorityUI(boolean fromDeleteBtn) {
                                if (fromDeleteBtn) {
                                    sendHandlerMessage(MSG_CLOSE_ROOM, null);
                                }
                            }
                        })
                        .setTouchOutside(true)
                        .create()
                        .show();
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Only the host whose identifier matches the signed-in user may enable the camera; anyone else
     * exits the room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActionSurfaceCreatedEvent event) {
        LogUtils.e(pageName, "surface created");
        if (isSelfIdentifier(hostIdentifier)) {
            toggleCameraState();
        } else {
            sendHandlerMessage(MSG_EXIT_ROOM, null);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActionEnableCameraCompleteEvent event) {
        // Any failure, a disable result or a host mismatch leads to exiting the room instead of
        // publishing video.
        if (event == null || event.getErrorCode() != 0 || !event.isEnable() || !isSelfIdentifier(hostIdentifier)) {
            sendHandlerMessage(MSG_EXIT_ROOM, null);
        } else {
            showVideoView(true, hostIdentifier);
            if (surfaceFragment != null) {
                surfaceFragment.videoComplete();
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ForceOfflineEvent event) {
        LogUtils.e(pageName, "force offline");
        onForceOffline();
    }


    /**
     * Cancels the 5000 ms create timeout whatever the result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomCreateCompleteEvent event) {
        LogUtils.e(pageName, "CreateRoomStep : AVCreateRoom Complete");
        LogUtils.e(pageName, "create room complete");
        handler.removeMessages(MSG_CREATE_ROOM_TIMEOUT);
        if (event.getErrorCode() == 0) {
            roomCreated = true;
            // The AV control is bound to the GL root view only after the room exists, and the
            // connectivity receiver starts then too.
            QavsdkControl.getInstance().onCreate(BxsApplication.getInstance(), (GLRootView) findViewById(R.id.live_gl_root_view));
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            connectionReceiver = new ConnectionChangeReceiver();
            registerReceiver(connectionReceiver, filter);
        } else {
            LogUtils.e(pageName, "创建房间失败");
            showShortToast("创建房间失败，请重试");
            // With roomCreateSucceed still false, quitting the group ends in notifyRoomFailed.
            sendHandlerMessage(MSG_CLOSE_GROUP, null);
        }
    }

    /**
     * A true initiative-exit flag shows a network-interruption dialog that finishes the activity;
     * otherwise roomCreated is cleared and the flow moves on to quitting the TIM group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActionCloseRoomCompleteEvent event) {
        LogUtils.e(pageName, "close room complete event");
        if (event != null) {
            if (event.isInitiativeExit()) {
                WYCommonDialog.createBuilder(activity)
                        .setContent("网络原因直播中断，关闭后重试")
                        .setPositiveBtn("确定")
                        .setBtnListener(new PriorityListener() {
                            @Override
                            public void refreshPriorityUI(boolean fromDeleteBtn) {
                                finish();
                            }
                        })
                        .setTouchOutside(false)
                        .setCancelable(false)
                        .create()
                        .show();
            } else {
                roomCreated = false;
                quitTimGroup();
            }
        }
    }


    /**
     * Runs each close or start step on the main thread, called by what code from
     * sendHandlerMessage or the delayed timeouts.
     */
    private static class LiveAnchorHandler extends Handler {
        private LiveAnchorActivity activity;

        public LiveAnchorHandler(LiveAnchorActivity activity) {
            WeakReference<LiveAnchorActivity> activityRef = new WeakReference<>(activity);
            this.activity = activityRef.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // After onDestroy sets activity to null, pending messages are ignored.
            if (activity != null) {
                switch (msg.what) {
                    case MSG_CREATE_ROOM_TIMEOUT:
                        // Create timeout: resets both room status flags in QavsdkControl so a
                        // later create or close attempt is not blocked.
                        QavsdkControl.getInstance().setCreateRoomStatus(false);
                        QavsdkControl.getInstance().setCloseRoomStatus(false);
                        break;
                    case MSG_CLOSE_GROUP:
                        activity.quitTimGroup();
                        break;
                    case MSG_CLOSE_CAMERA:
                        activity.closeCamera();
                        break;
                    case MSG_EXIT_ROOM:
                        activity.exitRoom2();
                        break;
                    case MSG_STOP_RECORD_TIMEOUT:
                        // A timeout passes a null event, which stopRecordComplete treats as the
                        // timed-out case.
                        activity.stopRecordComplete(null);
                        break;
                    case MSG_CLOSE_ROOM:
                        activity.beginStopRecord();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The stop flow runs in two steps. The first call, from a record-stop result or from the 3000
     * ms timeout with a null event, saves the member ids and closes the camera. A result arriving
     * after the timeout is ignored, and any other later call goes straight to exitRoom2. A timeout
     * call keeps the memberIds already stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopRecordComplete(TIMControl.TIMStopRecordEvent stopEvent) {
        LogUtils.e(pageName, "stop record complete");
        // Whichever of the result and the timeout arrives first cancels the other: a timely result
        // removes the timeout, and a result after the timeout is dropped.
        if (stopEvent == null) {
            stopRecordTimedOut = true;
        } else if (stopRecordTimedOut) {
            stopRecordTimedOut = false;
            return;
        }
        handler.removeMessages(MSG_STOP_RECORD_TIMEOUT);
        if (stopRecordRequested) {
            exitRoom2();
        } else {
            stopRecordRequested = true;
            if (stopEvent != null) {
                memberIds = stopEvent.getList();
            }
            closeCamera();
        }
    }


    @Override
    public void onForceExitRoom() {
        forceExit = true;
        onCloseVideo();
    }

    @Override
    public void onForceOffline() {
        showShortToast(getResources().getString(R.string.live_force_offline));
        unsubscribeHeartbeat();
        roomCreateSucceed = null;
        sendHandlerMessage(MSG_CLOSE_CAMERA, null);
        VerifyPhoneActivity.jumpTo(this);
    }


    @Override
    public void onCloseVideo() {
        LogUtils.e(pageName, "!!!!onCloseVideo");
        unsubscribeHeartbeat();
        sendHandlerMessage(MSG_CLOSE_ROOM, null);
    }

    /**
     * Reports the host leaving, with the member ids from the stop result. On success it opens the
     * summary screen with the returned list unless forceExit is set, and clears the living flag.
     */
    private void notifyHostExit() {
        LogUtils.e(pageName, "notify sever host exit");
        if (orderRoomId == -1) {
            orderRoomId = null;
        }
        manageRpcCall(new VideoLiveService3().leaveRoom(orderRoomId, roomId, groupId, memberIds), new ErrorHandlingSubscriber<List<String>>(this) {
            @Override
            public void onSucceed(List<String> orderRoomInfoList) {
                if (!forceExit) {
                    LiveHostOverActivity.jumpTo(LiveAnchorActivity.this, orderRoomInfoList);
                }
                GlobalPreferencesManager.getInstance().isLiving().set(false);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
                if (!forceExit) {
                    finish();
                }
                forceExit = false;
            }
        });
    }

    /**
     * Tells the server the room did not take effect (roomId plus groupId); used when the close
     * flow runs before createRoom succeeded.
     */
    private void notifyRoomFailed() {
        LogUtils.d(pageName, "!!!!!!!!notifySeverRoomFail");
        manageRpcCall(new VideoLiveService3().makeRoomEnEffective(roomId, groupId), new ErrorHandlingSubscriber<Boolean>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.i(pageName, "notifySeverRoomFail error" + error.getReturnCode());
            }

            @Override
            public void onSucceed(Boolean result) {
                LogUtils.d(pageName, "!!!!!!!!notifySeverRoomFail result: " + result);
                GlobalPreferencesManager.getInstance().isLiving().set(false);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
                if (!forceExit) {
                    finish();
                }
                forceExit = false;
            }
        });
    }

    /**
     * Called after the camera is enabled. It sets the beauty level, registers the local video
     * under the host identifier unless paused, moves to the front camera if the back one is
     * active, then asks the server to make the room effective using the AV room id.
     */
    public void showVideoView(boolean isLocalHasVideo, String identifier) {
        QavsdkControl.getInstance().getAVContext().getVideoCtrl().inputBeautyParam(3.0f);
        logCameraState();
        if (cameraErrorCode == 0) {
            if (!paused) {

                Log.d(pageName, "ACTION_ENABLE_CAMERA_COMPLETE mHostIdentifier " + identifier);
                QavsdkControl.getInstance().setSelfId(identifier);
                QavsdkControl.getInstance().setLocalHasVideo(isLocalHasVideo, identifier);
            }
        } else {
            LogUtils.e(pageName, "enable camera error");
        }
        // When the last camera was the back one, switchCamera toggles it, so publishing starts on
        // the front camera.
        if (!QavsdkControl.getInstance().getIsFrontCamera()) {
            Log.d(pageName, " onSwitchCamera!!ACTION_ENABLE_CAMERA_COMPLETE and lastTime is backCamera :  " +
                    QavsdkControl.getInstance().getIsInOnOffCamera());
            switchCamera();
        }
        if (QavsdkControl.getInstance().getRoom() != null) {
            createRoom(QavsdkControl.getInstance().getRoom().getRoomId());
        } else {
            // No AV room object means there is nothing to publish, so the camera is closed and the
            // room exited.
            sendHandlerMessage(MSG_CLOSE_CAMERA, null);
        }
    }

    /**
     * Example: after a forced offline roomCreateSucceed is null and the activity just finishes;
     * after a successful createRoom it is true and notifyHostExit runs; if creation never
     * succeeded it is false and notifyRoomFailed runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quitTIMSucc(TIMControl.TIMQuitGroupResultEvent resutl) {
        LogUtils.e(pageName, "quit tim success");
        if (roomCreateSucceed == null) {
            dismissProgressDialog();
            finish();
        } else if (roomCreateSucceed) {
            notifyHostExit();
        } else {
            notifyRoomFailed();
        }
    }

    /**
     * Toggles between front and back; a nonzero return clears the in-switch flag so a later switch
     * is not blocked.
     */
    @Override
    public void switchCamera() {
        QavsdkControl mAVContextHolder = QavsdkControl.getInstance();

        boolean isCurrentCameraFront = mAVContextHolder.getIsFrontCamera();
        Log.d(pageName, "onSwitchCamera 111111  " + isCurrentCameraFront);
        switchCameraResult = mAVContextHolder.toggleSwitchCamera();
        Log.d(pageName, "onSwitchCamera() switchCamera!!  " + switchCameraResult);
        logCameraState();
        if (switchCameraResult != 0) {
            mAVContextHolder.setIsInSwitchCamera(false);
            logCameraState();
        }
    }



    /**
     * Shows the surface fragment with roomInfo and the anchor flag true; with no room info nothing
     * is shown and no surface event follows. The DialogFragment branch routes through VdsAgent for
     * view tracking.
     */
    private void showSurfaceFragment() {
        if (roomInfo != null) {
            surfaceFragment = LiveTIMSurfaceFragment.newInstance(roomInfo, true);
            LiveTIMSurfaceFragment fragment = surfaceFragment;
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            if (!(fragment instanceof DialogFragment)) {
                fragment.show(supportFragmentManager, "surface");
            } else {
                VdsAgent.showDialogFragment((DialogFragment) fragment, supportFragmentManager, "surface");
            }
        }
    }



    /**
     * Flips the camera on or off through QavsdkControl, logging the state before and after, then
     * resets the request count; the outcome arrives as ActionEnableCameraCompleteEvent.
     */
    private void toggleCameraState() {
        QavsdkControl avContextHolder = QavsdkControl.getInstance();
        boolean isEnable = avContextHolder.getIsEnableCamera();
        LogUtils.e(pageName, "isEnable is " + isEnable);
        boolean isToggleEnable = avContextHolder.toggleEnableCamera();
        LogUtils.e(pageName, "toggleEnableCamera is " + isToggleEnable);
        isEnable = avContextHolder.getIsEnableCamera();
        LogUtils.e(pageName, "isEnable is " + isEnable);
        logCameraState();
        avContextHolder.setRequestCount(0);
    }

    private void createRoom(long roomId2) {
        // Sends the local room id with the AV room id as a string, e.g. AV room 1234 becomes
        // "1234".
        manageRpcCall(new VideoLiveService3().makeRoomEffective(roomId, String.valueOf(roomId2), null), new ErrorHandlingSubscriber<Boolean>(this) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verify error ends the session the same way a TIM force-offline does.
                onForceOffline();
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.i(pageName, "createRoom error" + error.getReturnCode());
                showShortToast(getString(R.string.live_set_error_create_fail));
                sendHandlerMessage(MSG_CLOSE_CAMERA, null);
            }

            @Override
            public void onSucceed(Boolean result) {
                // Only true counts as success. The living flag and the host user id are stored,
                // then recording and the heartbeat start; false closes the camera like an API
                // error.
                if (result) {
                    roomCreateSucceed = true;
                    GlobalPreferencesManager.getInstance().isLiving().set(true);
                    GlobalPreferencesManager.getInstance().
                            getLivingHost().set(BXSalesUserManager.getInstance().
                            getBXSalesUser() != null ? BXSalesUserManager.getInstance().
                            getBXSalesUser().getUserId() : null);
                    startRecord2();
                    startHeartbeat();
                } else {
                    showShortToast(getString(R.string.live_set_error_create_fail));
                    sendHandlerMessage(MSG_CLOSE_CAMERA, null);
                }
            }
        });
    }

    private void startRecord2() {
        // The room title is passed when room info exists, otherwise null.
        TIMControl.getInstance().startRecord((int) roomId, roomInfo != null ? roomInfo.getRoomTitle() : null);
    }

    /**
     * Passes the current network type to QavsdkControl on every connectivity broadcast.
     */
    public class ConnectionChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Types 2 to 5 are passed through unchanged; any other value, for example 0, is sent
            // as 2.
            switch (NetworkHelper.getNetworkType()) {
                case 2:
                    QavsdkControl.getInstance().setNetType(2);
                    break;
                case 3:
                    QavsdkControl.getInstance().setNetType(3);
                    break;
                case 4:
                    QavsdkControl.getInstance().setNetType(4);
                    break;
                case 5:
                    QavsdkControl.getInstance().setNetType(5);
                    break;
                default:
                    QavsdkControl.getInstance().setNetType(2);
                    break;
            }
        }
    }

    /**
     * The first heartbeat goes out 10 seconds after start, then one every 10 seconds until
     * onCloseVideo, onForceOffline or onDestroy unsubscribes. A verify error on any heartbeat
     * forces the user offline.
     */
    private void startHeartbeat() {
        LogUtils.d(pageName, "!!!!!sendHeartToSever");
        heartbeatSubscription = Observable.interval(10, TimeUnit.SECONDS)
                .observeOn(Schedulers.computation())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {

                        // Each tick sends a heartbeat for roomId; results are ignored except a
                        // verify error.
                        manageRpcCall(new VideoLiveService3().heartbeats(roomId), new ErrorHandlingSubscriber<Boolean>(activity) {
                            @Override
                            public void onSucceed(Boolean result) {

                            }

                            @Override
                            public void onVerifyError() {
                                super.onVerifyError();
                                onForceOffline();
                            }
                        });
                    }
                });
    }

    /**
     * Null or empty identifiers never match the signed-in user.
     */
    private boolean isSelfIdentifier(String identifier) {
        if (!TextUtils.isEmpty(identifier)) {
            return identifier.equals(SelfUserInfoControl.getInstance().getIdentifier());
        }
        return false;
    }

    /**
     * True only while the latest instance exists and is paused, i.e. the anchor screen is in the
     * background.
     */
    public static boolean getIsJumpFromPush() {
        return !destroyed && paused;
    }

    /**
     * Logs the four camera flags from QavsdkControl on separate lines.
     */
    private void logCameraState() {
        QavsdkControl avContextHolder = QavsdkControl.getInstance();
        boolean isEnable = avContextHolder.getIsEnableCamera();
        boolean isFront = avContextHolder.getIsFrontCamera();
        boolean isInOnOffCamera = avContextHolder.getIsInOnOffCamera();
        boolean isInSwitchCamera = avContextHolder.getIsInSwitchCamera();
        LogUtils.e(pageName, "isEnable : " + isEnable + "\n" +
                "isFront : " + isFront + "\n" +
                "isInOnOffCamera : " + isInOnOffCamera + "\n" +
                "isInSwitchCamera : " + isInSwitchCamera);
    }


    /**
     * Does nothing if the heartbeat never started; a repeat call only unsubscribes the same
     * subscription again.
     */
    private void unsubscribeHeartbeat() {
        if (heartbeatSubscription != null) {
            heartbeatSubscription.unsubscribe();
        }
    }

    /**
     * Example: an intent with room info for room 55, group "g" and a null audience amount gives
     * roomId 55, groupId "g" and audienceAmount 0; a missing or wrong-type extra resets all four
     * to -1, null, null and 0.
     */
    private void initIntentData() {
        Intent params = getIntent();
        if (params != null) {

            hostIdentifier = params.getStringExtra("hostIdentifier");
            orderRoomId = params.getLongExtra("orderroomid", -1);
            Serializable roomInfoSerializable = params.getSerializableExtra("room_info");
            if (roomInfoSerializable != null && roomInfoSerializable instanceof BXVideoLiveRoomInfo) {
                roomInfo = (BXVideoLiveRoomInfo) roomInfoSerializable;
                roomId = roomInfo.getRoomId();
                groupId = roomInfo.getGroupId();
                audienceAmount = roomInfo.getAudienceAmount() != null ? roomInfo.getAudienceAmount() : 0;
            } else {
                roomInfo = null;
                roomId = -1;
                groupId = null;
                audienceAmount = 0;
            }
        }
    }

    /**
     * Throws IllegalArgumentException when context or roomInfo is null; the three extras use the
     * keys initIntentData reads.
     */
    public static void jumpTo(Context context, Long orderId, String hostIdentifier, BXVideoLiveRoomInfo roomInfo) {
        if (context == null || roomInfo == null) {
            throw new IllegalArgumentException("context or roomInfo cannot be null! please check...");
        }
        Intent intent = new Intent(context, LiveAnchorActivity.class).putExtra("room_info", roomInfo)
                .putExtra("hostIdentifier", hostIdentifier)
                .putExtra("orderroomid", orderId);
        context.startActivity(intent);
    }

    /**
     * The activity is registered with TIMControl before stopRecord is called, and onDestroy
     * unregisters it. The 3000 ms timeout lets the exit go on if no stop result ever arrives.
     */
    private void beginStopRecord() {
        showProgressDialog(this);
        TIMControl.getInstance().register(this);
        handler.sendEmptyMessageDelayed(MSG_STOP_RECORD_TIMEOUT, 3000);
        TIMControl.getInstance().stopRecord((int) roomId);
    }

    /**
     * With no AV context or no video control the camera step is skipped and exitRoom2 runs at
     * once. Otherwise exitRoom2 runs from the disable callback, whatever its result or error code.
     */
    private void closeCamera() {
        if (QavsdkControl.getInstance().getAVContext() != null) {
            AVVideoCtrl videoCtrl = QavsdkControl.getInstance().getAVContext().getVideoCtrl();
            if (videoCtrl != null) {
                // 0 selects the front camera, 1 the back camera
                videoCtrl.enableCamera(QavsdkControl.getInstance().getIsFrontCamera() ? 0
                        : 1, false, new AVVideoCtrl.EnableCameraCompleteCallback() {
                    @Override
                    protected void onComplete(boolean result, int errcode) {
                        LogUtils.e(pageName, "close camera complete");
                        exitRoom2();
                    }
                });
            } else {
                exitRoom2();
            }
        } else {
            exitRoom2();
        }
    }

    private void exitRoom2() {
        LogUtils.e(pageName, "close Activity");
        // A nonzero return runs the close-room completion with a new event, so the flow still
        // reaches quitTimGroup.
        int ret = QavsdkControl.getInstance().exitRoom();
        if (ret != 0) {
            onEventMainThread(new ActionCloseRoomCompleteEvent(false, null));
        }
    }

    /**
     * Does not wait for a group-quit result: quitTIMSucc runs right after the request, with a null
     * event.
     */
    private void quitTimGroup() {
        LogUtils.e(pageName, "destroy tim");
        TIMControl.getInstance().quitTIMGroup(groupId, false);
        quitTIMSucc(null);
    }

}
