/*
 * Runs the broadcaster side of a live video room: it enters an audio/video room and turns on the
 * local camera, then marks the room live on the server. Once the server accepts, it starts
 * recording and sends a periodic heartbeat, and at the end it takes all of this down. Results from
 * the SDK and the IM layer arrive as EventBus events on the main thread, and each exit step is
 * posted through MessageHandler. Exit runs in a fixed order: stop recording (with a 3 s fallback),
 * disable the camera, exit the AV room, quit the IM group, tell the server the host left or the
 * room failed, and finish. The static paused and destroyed flags are shared by every instance and
 * can be read without one.
 */
package com.sollevia.live.platform.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.tencent.av.opengl.ui.GLRootView;
import com.tencent.av.sdk.AVContext;
import com.tencent.av.sdk.AVVideoCtrl;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R;
import com.sollevia.live.common.control.AvSdkManager;
import com.sollevia.live.common.control.TimRecordControl;
import com.sollevia.live.common.event.LiveCodeErrorEvent;
import com.sollevia.live.common.event.LiveExitInfo;
import com.sollevia.wybx.module.livevideo.event.ActionSurfaceCreatedEvent;
import com.sollevia.live.common.event.LiveToggleEvent;
import com.sollevia.live.platform.fragment.LiveTIMSurfaceFragment;
import com.sollevia.live.platform.interf.LiveRoomStateListener;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.tim.ForceOfflineEvent;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.tim.LogoutSuccessEvent;
import com.sollevia.module.tim.TimControl;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.util.BxsNetworkUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.dialog.CommonDialog;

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
import rx.schedulers.Schedulers;

@Deprecated
public class LiveAnchorActivity extends BaseActivity implements LiveRoomStateListener {

    /**
     * Static so getIsJumpFromPush can read them with no instance; each new instance resets both to
     * false in onBeforeSetContentLayout, and onPause, onResume and onDestroy keep them current.
     */
    private static boolean paused;
    private static boolean destroyed;


    /**
     * Every exit step goes through this handler, so it runs on the main looper after the current
     * callback returns; onDestroy clears its activity field so that late messages are dropped.
     */
    private LiveAnchorActivity.MessageHandler handler;
    private BXVideoLiveRoomInfo roomInfo;
    /**
     * Stays -1 when the intent carries no usable room info; it is cast to int for the AV SDK and
     * recording calls.
     */
    private long roomId = -1;

    private String hostIdentifier;

    /**
     * Holds the last return value of toggleSwitchCamera; any non-zero value makes switchCamera
     * clear the SDK's in-switch flag.
     */
    private int switchCameraResult = 0;
    private int cameraError = 0;

    /**
     * 房间初始化是否成功
     */
    private Boolean roomCreated = false;
    /**
     * Set to true only when room entry reports error code 0, and back to false on a non-initiative
     * exit; onPause and onResume touch the camera and mic only while it is true.
     */
    private boolean roomEntered = false;
    private String groupId;
    /**
     * Filled from the stop-record result and sent to leaveRoom; it stays null when the 3 s stop
     * timeout wins.
     */
    private List<String> memberIds;
    /**
     * Set by sendHeartbeat once the server accepts the room; onCloseVideo, onForceOffline and
     * onDestroy unsubscribe it.
     */
    private Subscription heartbeatSubscription;

    /**
     * readIntentExtras stores -1 when the extra is missing, and notifyHostExit turns -1 into null
     * before it calls leaveRoom.
     */
    private Long orderRoomId = null;

    private Activity activity;

    private ConnectionChangeReceiver connectionReceiver = null;

    /**
     * Created only when roomInfo is non-null, so every use is null-checked; it gets the first
     * chance at the back key.
     */
    LiveTIMSurfaceFragment surfaceFragment;

    /**
     * 用于区分关闭房间还是强制退出
     */
    private boolean forceExit = false;

    /**
     * 录制视频是否停止成功
     */
    private boolean recordStopped = false;
    /**
     * Set when the timeout path (a null result) reaches stopRecordComplete first, so the real
     * result that comes later is ignored once.
     */
    private boolean recordStopTimedOut = false;


    /**
     * True only while an instance exists that has been paused and not yet destroyed. For example,
     * after onPause and before onResume or onDestroy it returns true.
     */
    public static boolean getIsJumpFromPush() {
        return !destroyed && paused;
    }

    /**
     * Fails fast on a null context or room info. orderRoomId may be null; it is read back with a
     * -1 default.
     */
    public static void jumpTo(Context context, Long orderRoomId, String hostIdentifier, BXVideoLiveRoomInfo roomInfo) {
        if (context == null || roomInfo == null) {
            throw new IllegalArgumentException("context or roomInfo cannot be null! please check...");
        }
        Intent intent = new Intent(context, LiveAnchorActivity.class);
        intent.putExtra("room_info", roomInfo).putExtra("hostIdentifier", hostIdentifier).putExtra("orderroomid", orderRoomId);
        context.startActivity(intent);
    }

    /**
     * A missing or wrongly typed room_info extra resets roomInfo, roomId and groupId, so the room
     * calls later run with -1 and null instead of stale values. A null intent leaves the field
     * defaults untouched.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            hostIdentifier = intent.getStringExtra("hostIdentifier");
            orderRoomId = intent.getLongExtra("orderroomid", -1L);
            Serializable roomInfoSerializable = intent.getSerializableExtra("room_info");
            if (roomInfoSerializable != null && roomInfoSerializable instanceof BXVideoLiveRoomInfo) {
                roomInfo = (BXVideoLiveRoomInfo) roomInfoSerializable;
                roomId = roomInfo.getRoomId();
                groupId = roomInfo.getGroupId();
            } else {
                roomInfo = null;
                roomId = -1;
                groupId = null;
            }
        }
    }


    /**
     * Must not run before onBeforeSetContentLayout creates the handler; obj is passed through but
     * no case in handleMessage reads it.
     */
    private void postMessageToHandler(int what, Object obj) {
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = obj;
        msg.sendToTarget();
    }


    /**
     * 通知服务端房间已生效，成功后开始录制并发送心跳
     */
    private void enableRoom(final long roomPwd) {
        // The AV room id from AvSdkManager is passed as the room password string, while roomId is
        // the server's own room id.
        Observable<Boolean> result = new VideoLiveService3().makeRoomEffective(roomId, String.valueOf(roomPwd),null);
        manageRpcCall(result, new ErrorHandlingSubscriber<Boolean>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.i(TAG, "createRoom error" + error.getReturnCode());
                showShortToast(getString(R.string.live_set_error_create_fail));
                postMessageToHandler(MessageHandler.DO_EXIT, null);
            }

            @Override
            public void onSucceed(Boolean response) {
                // Only a true response makes the room live; false and API errors both show the
                // same toast and post DO_EXIT.
                if (response) {
                    // 房间出始化成功
                    roomCreated = true;
                    // Records that this user is now broadcasting; both notifyHostExit and
                    // notifyRoomFailed set isLiving back to false once the server call succeeds.
                    GlobalPreferencesManager.getInstance().isLiving().set(true);
                    GlobalPreferencesManager.getInstance().getLivingHost().set(BxSalesUserManager.getInstance().getBXSalesUser() != null ?
                            BxSalesUserManager.getInstance().getBXSalesUser().getUserId() : null);
                    // Recording and the heartbeat start only after the server has accepted the
                    // room, so a room that fails never records.
                    startRecord();
                    sendHeartbeat();
                } else {
                    showShortToast(getString(R.string.live_set_error_create_fail));
                    postMessageToHandler(MessageHandler.DO_EXIT, null);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verify error takes the same path as a forced offline: roomCreated becomes
                // null, the activity exits and the login screen opens.
                onForceOffline();
            }
        });
    }

    /**
     * Null or empty identifiers are never treated as the local user.
     */
    private boolean isSelfHost(String identifier) {
        return !TextUtils.isEmpty(identifier) && identifier.equals(SelfUserInfoControl.getInstance().getIdentifier());
    }

    private void showSurfaceFragment() {
        if (roomInfo != null) {
            surfaceFragment = LiveTIMSurfaceFragment.newInstance(roomInfo, true);
            surfaceFragment.show(getSupportFragmentManager(), "surface");
        }
    }

    /**
     * Only the positive button starts the exit; cancel does nothing.
     */
    private void confirmExit(boolean confirm) {
        if (confirm) {
            postMessageToHandler(MessageHandler.CLOSE_VIDEO, null);
        }
    }

    private void startRecord() {
        // A null roomInfo leaves the title null but still starts recording for roomId.
        TimRecordControl.getInstance().startRecord((int) roomId, roomInfo != null ? roomInfo.getRoomTitle() : null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_anchor;
    }

    @Override
    public void initView() {
        showSurfaceFragment();
        // The result of entering the room comes back as a LiveCodeErrorEvent. If it does not
        // arrive within 5 s, CREATE_RECORD_TIME_OUT resets the SDK's create and close room status
        // flags.
        AvSdkManager.getInstance().enterRoom((int) roomId, true);
        handler.sendEmptyMessageDelayed(MessageHandler.CREATE_RECORD_TIME_OUT, 5000);
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        activity = this;

        // The extras must be read before initView, which needs roomInfo and roomId.
        readIntentExtras();
        handler = new MessageHandler(this);
        // Registration happens before any SDK call, so no early event is lost; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);//注册事件

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SelfUserInfoControl.getInstance().setUserLiveState(3);
        paused = false;
        destroyed = false;
        // Reset here so onResume on first start does not reopen a camera that was never opened.
        roomEntered = false;
    }

    @Override
    public void initData() {
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs only when coming back from a pause while in the room. The first onResume finds
        // paused false and skips it.
        if (roomEntered && paused) {
            AvSdkManager.getInstance().openCameraAndMic();
            AvSdkManager.getInstance().onResume();
        }
        MobclickAgent.onPageStart(TAG); //统计页面
        MobclickAgent.onResume(this);
        paused = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera and mic in the background only after room entry has succeeded.
        if (roomEntered) {
            AvSdkManager.getInstance().closeCameraAndMic();
            AvSdkManager.getInstance().onPause();
        }
        MobclickAgent.onPageEnd(TAG); // 统计页面
        MobclickAgent.onPause(this);
        paused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SelfUserInfoControl.getInstance().setUserLiveState(1);
        AvSdkManager.getInstance().onDestroy();
        // The receiver exists only if room entry succeeded, hence the null check before
        // unregistering.
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
        }

        EventBus.getDefault().unregister(this);
        TimControl.getInstance().unregister(this);
        unsubscribeHeartbeat();
        // Clearing this makes handleMessage return early for any message that is still queued.
        handler.activity = null;

        destroyed = true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The surface fragment gets the back press first; the exit dialog shows only if the
        // fragment does not consume it. The method always returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && (surfaceFragment == null || !surfaceFragment.onBackPressed())) {
            CommonDialog.createBuilder(this)
                    .setContent(getString(R.string.live_exit_dialog_content))
                    .setPositiveBtn("确定")
                    .setNegativeBtn("取消")
                    .setBtnListener(this::confirmExit)
                    .setTouchOutside(true)
                    .create().show();
        }
        return false;
    }


    /**
     * Each constant maps to one exit-path method: the record-stop timeout calls stopRecordComplete
     * with null, CLOSE_VIDEO stops recording, DO_EXIT disables the camera then exits the room,
     * TOGGLE_CAMERA_FAIL exits the room directly, and CREATE_ROOM_FAIL quits the IM group.
     */
    private static class MessageHandler extends Handler {
        public final static int CREATE_RECORD_TIME_OUT = 8193;
        //停止录制消息超时
        public final static int STOP_RECORD_TIME_OUT = 8194;
        //关闭视频
        public final static int CLOSE_VIDEO = 8195;
        //退出房间
        public final static int DO_EXIT = 8196;
        //退出房间
        public final static int TOGGLE_CAMERA_FAIL = 8197;
        //创建直播房间失败
        public final static int CREATE_ROOM_FAIL = 8198;
        private LiveAnchorActivity activity;

        public MessageHandler(LiveAnchorActivity activity) {
            WeakReference<LiveAnchorActivity> wr = new WeakReference<>(activity);
            this.activity = wr.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // onDestroy sets this to null, so messages delivered after destruction do nothing.
            if (activity == null) return;
            switch (msg.what) {

                case CREATE_RECORD_TIME_OUT:
                    AvSdkManager.getInstance().setCreateRoomStatus(false);
                    AvSdkManager.getInstance().setCloseRoomStatus(false);
                    break;

                case STOP_RECORD_TIME_OUT:
                    activity.stopRecordComplete(null);
                    break;

                case CLOSE_VIDEO:
                    activity.stopRecording();
                    break;

                case DO_EXIT:
                    activity.closeCameraAndExit();
                    break;

                case TOGGLE_CAMERA_FAIL:
                    activity.exitRoom3();
                    break;

                case CREATE_ROOM_FAIL:
                    activity.quitTimGroup();
                    break;
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quitTIMSuccess(TimControl.QuitResult quitResult) {
        LogUtils.e(TAG, "quit tim success");
        if (roomCreated == null) {
            dismissProgressDialog();
            finish();
            return;
        }
        if (roomCreated) {
            notifyHostExit();
        } else {
            notifyRoomFailed();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveExitInfo exitInfo) {
        LogUtils.e(TAG, "close room complete event");
        if (exitInfo == null) {
            return;
        }
        // An initiative exit shows a blocking dialog whose confirm finishes the activity. Any
        // other exit marks the room as left and continues the teardown through quitTimGroup.
        if (exitInfo.isInitiativeExit()) {
            CommonDialog.createBuilder(activity)
                    .setContent("网络原因直播中断，关闭后重试")
                    .setPositiveBtn("确定")
                    .setBtnListener(this::onDialogConfirmed)
                    .setTouchOutside(false)
                    .setCancelable(false)
                    .create().show();
        } else {
            roomEntered = false;
            quitTimGroup();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveCodeErrorEvent event) {
        LogUtils.e(TAG, "CreateRoomStep : AVCreateRoom Complete");
        LogUtils.e(TAG, "create room complete");
        // Cancels the 5 s entry timeout, since the entry result has arrived whether it succeeded
        // or failed.
        handler.removeMessages(MessageHandler.CREATE_RECORD_TIME_OUT);
        if (event.getErrorCode() == 0) {
            roomEntered = true;

            // The GL view and the view stub are handed to the SDK only after a successful entry;
            // the network receiver is registered at the same time.
            AvSdkManager.getInstance().onCreate(BaseApplication.getInstance(),
                    (GLRootView) findViewById(R.id.live_gl_root_view), (ViewStub) findViewById(R.id.view_stub));
            IntentFilter connectionFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            connectionReceiver = new ConnectionChangeReceiver();
            registerReceiver(connectionReceiver, connectionFilter);

        } else {
            LogUtils.e(TAG, "创建房间失败");
            showShortToast("创建房间失败，请重试");
            // Entry failed before anything was started, so the handler skips the camera and
            // AV-room steps and goes straight to quitting the IM group.
            postMessageToHandler(MessageHandler.CREATE_ROOM_FAIL, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveToggleEvent event) {
        // Continues only if the toggle succeeded, left the camera enabled, and this user is the
        // host; any other result exits the AV room.
        if (event != null && event.getErrorCode() == 0 && event.isEnable() && isSelfHost(hostIdentifier)) {
            showVideoView(true, hostIdentifier);
            if (surfaceFragment != null) {
                surfaceFragment.videoComplete();
            }
        } else {
            postMessageToHandler(MessageHandler.TOGGLE_CAMERA_FAIL, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActionSurfaceCreatedEvent event) {
        LogUtils.e(TAG, "surface created");
        // When the render surface is ready, a host turns on the camera; a non-host exits the AV
        // room right away.
        if (isSelfHost(hostIdentifier)) {
            toggleCamera();
        } else {
            postMessageToHandler(MessageHandler.TOGGLE_CAMERA_FAIL, null);
        }
    }


    /**
     * Sets the beauty level, publishes local video unless the activity is paused, switches to the
     * back camera when the SDK reports the front is not in use, and then asks the server to make
     * the room live. With no AV room it exits instead.
     */
    public void showVideoView(boolean isEnableCamera, String identifier) {
        AVContext avContext = AvSdkManager.getInstance().getAVContext();
        if (avContext != null && avContext.getVideoCtrl() != null) {
            avContext.getVideoCtrl().inputBeautyParam(3.0f);
        }
        logCameraState();
        if (cameraError == 0) {
            if (!paused) {
                LogUtils.d(TAG, "ACTION_ENABLE_CAMERA_COMPLETE mHostIdentifier " + identifier);
                AvSdkManager.getInstance().setSelfId(identifier);
                AvSdkManager.getInstance().setLocalHasVideo(isEnableCamera, identifier);
            }
        } else {
            LogUtils.e(TAG, "enable camera error");
        }

        if (!AvSdkManager.getInstance().getIsFrontCamera()) {
            LogUtils.d(TAG, " onSwitchCamera!!ACTION_ENABLE_CAMERA_COMPLETE and lastTime is backCamera :  " + AvSdkManager.getInstance().getIsInOnOffCamera());
            switchCamera();
        }
        if (AvSdkManager.getInstance().getRoom() != null) {
            // The AV room id becomes the password passed to enableRoom.
            enableRoom(AvSdkManager.getInstance().getRoom().getRoomId());
        } else {
            postMessageToHandler(MessageHandler.DO_EXIT, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopRecordComplete(TimRecordControl.RecordResult result) {
        LogUtils.e(TAG, "stop record complete");
        // A real result arriving after the 3 s timeout fired is dropped, so the exit runs once.
        if (result == null) {
            recordStopTimedOut = true;
        } else if (recordStopTimedOut) {
            recordStopTimedOut = false;
            return;
        }
        handler.removeMessages(MessageHandler.STOP_RECORD_TIME_OUT);
        // The first call, from the event or the 3 s timeout, turns the camera off before exiting.
        // A second call skips the camera and calls exitRoom3 directly.
        if (recordStopped) {
            exitRoom3();
        } else {
            recordStopped = true;
            if (result != null) {
                memberIds = result.getList();
            }
            closeCameraAndExit();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ForceOfflineEvent event) {
        LogUtils.e(TAG, "force offline");
        onForceOffline();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LogoutSuccessEvent event) {
        AvSdkManager.getInstance().stopContext();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The progress dialog stays up until a server-notification callback's onEnd dismisses it.
     * Registering with TimControl and arming the 3 s timeout both happen before stopRecord, so a
     * quick reply still meets an armed timeout that it can cancel.
     */
    private void stopRecording() {
        showProgressDialog(this);
        TimControl.getInstance().register(this);
        handler.sendEmptyMessageDelayed(MessageHandler.STOP_RECORD_TIME_OUT, 3000);
        TimRecordControl.getInstance().stopRecord((int) roomId);
    }

    private void closeCameraAndExit() {
        if (AvSdkManager.getInstance().getAVContext() != null) {
            AVVideoCtrl videoCtrl = AvSdkManager.getInstance().getAVContext().getVideoCtrl();
            if (videoCtrl != null) {
                // Passes 0 when the front camera is in use and 1 otherwise, with false to disable
                // it. The exit continues from the completion callback whatever the result.
                videoCtrl.enableCamera(!AvSdkManager.getInstance().getIsFrontCamera() ? 1 : 0, false,
                        new AVVideoCtrl.EnableCameraCompleteCallback() {
                            @Override
                            protected void onComplete(boolean result, int errcode) {
                                LogUtils.e(TAG, "close camera complete");
                                exitRoom3();
                            }
                        });
                return;
            }
        }
        // With no AV context or video control there is no camera to close, so the exit goes on at
        // once.
        exitRoom3();
    }

    private void exitRoom3() {
        LogUtils.e(TAG, "close Activity");
        // A non-zero return is treated as a non-initiative exit right here, so the IM group quit
        // and the server notification still run.
        int ret = AvSdkManager.getInstance().exitRoom();
        if (ret != 0) {
            onEventMainThread(new LiveExitInfo(false, null));
        }
    }


    /* 主播退出群聊 */
    private void quitTimGroup() {
        LogUtils.e(TAG, "destroy tim");
        // quitTIMSuccess is called right away without waiting for a quit result, so the server
        // notification follows at once.
        TimControl.getInstance().quitTIMGroup(groupId, false);
        quitTIMSuccess(null);
    }


    /* 通知服务端主播已退出 */
    private void notifyHostExit() {
        LogUtils.e(TAG, "notify sever host exit");
        // Maps the -1 default to null so that leaveRoom gets null for no order room.
        if (orderRoomId != null && orderRoomId == -1) orderRoomId = null;

        Observable<List<String>> result = new VideoLiveService3().leaveRoom(orderRoomId, roomId, groupId, memberIds);
        manageRpcCall(result, new ErrorHandlingSubscriber<List<String>>(this) {

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
                // onEnd runs after success or error, so the progress dialog always closes; a
                // normal exit also finishes, and a forced exit leaves that to its own caller.
                if (!forceExit) {
                    finish();
                }
                forceExit = false;
            }

            @Override
            public void onSucceed(List<String> response) {
                // The host summary screen gets the server's response list; it is skipped on a
                // forced exit.
                if (!forceExit) {
                    LiveHostOverActivity.jumpTo(LiveAnchorActivity.this, response);
                }
                GlobalPreferencesManager.getInstance().isLiving().set(false);

            }
        });

    }

    /**
     * 通知服务端房间创建失败
     */
    private void notifyRoomFailed() {
        LogUtils.d(TAG, "!!!!!!!!notifySeverRoomFail");
        // Tells the server the room never went live; API errors are only logged, and onEnd still
        // closes the dialog and finishes.
        Observable<Boolean> result = new VideoLiveService3().makeRoomEnEffective(roomId, groupId);
        manageRpcCall(result, new ErrorHandlingSubscriber<Boolean>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.i(TAG, "notifySeverRoomFail error" + error.getReturnCode());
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

            @Override
            public void onSucceed(Boolean result) {
                LogUtils.d(TAG, "!!!!!!!!notifySeverRoomFail result: " + result);
                GlobalPreferencesManager.getInstance().isLiving().set(false);
            }
        });
    }

    private void toggleCamera() {
        AvSdkManager instance = AvSdkManager.getInstance();
        boolean enable;
        enable = instance.getIsEnableCamera();
        LogUtils.e(TAG, "isEnable is " + enable);

        // toggleEnableCamera is called inside the log statement, so the log line itself performs
        // the toggle; the state is logged before and after it.
        LogUtils.e(TAG, "toggleEnableCamera is " + instance.toggleEnableCamera());

        enable = instance.getIsEnableCamera();
        LogUtils.e(TAG, "isEnable is " + enable);

        logCameraState();
        // Resets the SDK's request counter to 0 after each toggle.
        instance.setRequestCount(0);
    }

    private void unsubscribeHeartbeat() {
        if (heartbeatSubscription != null) {
            heartbeatSubscription.unsubscribe();
        }
    }

    @Override
    public void onCloseVideo() {
        LogUtils.e(TAG, "!!!!onCloseVideo");
        unsubscribeHeartbeat();
        postMessageToHandler(MessageHandler.CLOSE_VIDEO, null);
    }


    @Override
    public void onForceExitRoom() {
        // Set before onCloseVideo, so the callbacks at the end of the exit path read it as a
        // forced exit.
        forceExit = true;
        onCloseVideo();
    }

    @Override
    public void onForceOffline() {
        showShortToast(getResources().getString(R.string.live_force_offline));
        unsubscribeHeartbeat();
        // Null makes quitTIMSuccess only finish, skipping every server notification.
        roomCreated = null;
        postMessageToHandler(MessageHandler.DO_EXIT, null);
        // The login screen opens at once, while the exit steps run through the handler.
        LoginRouter.LoginRoute.postcard().navigation(this);
    }

    @Override
    public void showScreenShotTips(String tips) {
        if (surfaceFragment != null) {
            surfaceFragment.showScreenShotTips(this, tips);
        }
    }


    private void logCameraState() {
        AvSdkManager instance = AvSdkManager.getInstance();
        boolean isEnable = instance.getIsEnableCamera();
        boolean isFront = instance.getIsFrontCamera();
        boolean isInOnOffCamera = instance.getIsInOnOffCamera();
        boolean isInSwitchCamera = instance.getIsInSwitchCamera();
        LogUtils.e(TAG, "isEnable : " + isEnable +
                "\nisFront : " + isFront +
                "\nisInOnOffCamera : " + isInOnOffCamera +
                "\nisInSwitchCamera : " + isInSwitchCamera);
    }

    public void switchCamera() {
        AvSdkManager instance = AvSdkManager.getInstance();
        boolean isFrontCamera = instance.getIsFrontCamera();
        LogUtils.d(TAG, "onSwitchCamera 111111  " + isFrontCamera);
        switchCameraResult = instance.toggleSwitchCamera();

        LogUtils.d(TAG, "onSwitchCamera() switchCamera!!  " + switchCameraResult);

        logCameraState();
        if (switchCameraResult != 0) {
            instance.setIsInSwitchCamera(false);
            logCameraState();
        }

    }


    /**
     * Registered only after a successful room entry. It sends one value to setNetType for 4G, one
     * for 3G and one for 2G, and a default for any other type.
     */
    public class ConnectionChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BxsNetworkUtils.NetworkType type = BxsNetworkUtils.getNetworkType();
            switch (type) {
                case NETWORK_4G:
                    AvSdkManager.getInstance().setNetType(5);
                    break;
                case NETWORK_3G:
                    AvSdkManager.getInstance().setNetType(3);
                    break;
                case NETWORK_2G:
                    AvSdkManager.getInstance().setNetType(4);
                    break;
                default:
                    AvSdkManager.getInstance().setNetType(2);
                    break;
            }
        }
    }

    private void sendHeartbeat() {
        LogUtils.d(TAG, "!!!!!sendHeartToSever");

        // The first beat is sent 10 s after going live, then every 10 s, until onCloseVideo,
        // onForceOffline or onDestroy unsubscribes. Each tick runs on the computation scheduler.
        heartbeatSubscription = Observable.interval(10, TimeUnit.SECONDS)
                .observeOn(Schedulers.computation())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Each tick makes a new service and reports roomId; a verify error on any beat
                    // starts the forced-offline exit.
                    VideoLiveService3 videoLiveService3 = new VideoLiveService3();
                    Observable<Boolean> result = videoLiveService3.heartbeats(roomId);
                    manageRpcCall(result, new ErrorHandlingSubscriber<Boolean>() {
                        @Override
                        public void onSucceed(Boolean response) {
                        }

                        @Override
                        public void onVerifyError() {
                            super.onVerifyError();
                            onForceOffline();
                        }
                    });

                }, error -> {
                    handleError(error);
                });

    }

    /**
     * Both buttons of the network-interruption dialog finish the activity; the flag is not read.
     */
    private void onDialogConfirmed(boolean confirm) {
        finish();
    }

    private static void handleError(Throwable e) {
    }
}
