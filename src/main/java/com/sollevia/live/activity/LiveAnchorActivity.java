/*
 * Runs the host side of a live video broadcast. It enters an AV room, brings up the local camera,
 * asks the server to mark the room live, and then records and sends heartbeats until the host
 * leaves. Control moves through EventBus events from the AV and messaging layers and through
 * ActivityHandler messages, with timeout fallbacks posted to the same handler. Closing runs as one
 * chain: stop recording, turn off the camera, exit the AV room, quit the chat group, then tell the
 * server that the host left or that the room failed, as isLiving decides. The static jumpFromPush
 * and destroyed flags are exposed to other code through getIsJumpFromPush.
 */
package com.sollevia.live.activity;

import android.annotation.SuppressLint;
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
import com.sollevia.common.NetworkHelper;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.wybx.module.livevideo.interf.ITIMSurfaceAnchorParent;
import com.sollevia.wybx.module.livevideo.control.QavsdkControl;
import com.sollevia.live.common.control.TimRecordControl;
import com.sollevia.wybx.module.livevideo.event.ActionEnableCameraCompleteEvent;
import com.sollevia.wybx.module.livevideo.event.ActionCloseRoomCompleteEvent;
import com.sollevia.wybx.module.livevideo.event.RoomCreateCompleteEvent;
import com.sollevia.wybx.module.livevideo.event.ActionSurfaceCreatedEvent;
import com.sollevia.live.fragment.LiveTIMSurfaceFragment;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.tim.TimLoginExpiredEvent;
import com.sollevia.module.tim.TimControl;
import com.sollevia.module.tim.ForceOfflineEvent;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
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
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.sollevia.live.R;

public class LiveAnchorActivity extends BaseActivity implements ITIMSurfaceAnchorParent {
    // Handler message codes
    private static final int ACTION_CREATE_ROOM_COMPLETE = 8193;
    private static final int ACTION_STOP_RECORD_COMPLETE = 8194;
    private static final int ACTION_CLOSE_ACTIVITY = 8195;
    private static final int ACTION_CLOSE_CAMERA = 8196;
    private static final int ACTION_CLOSE_ROOM = 8197;
    private static final int ACTION_CREATE_ROOM_ERROR = 8198;
    /**
     * Comes from the room-info extra and stays -1 when the intent has none. It is narrowed to int
     * for the AV room and recorder calls.
     */
    private long roomId = -1;
    private String groupId;
    /**
     * Compared with the logged-in messaging user's identifier. Camera and video setup go on only
     * when they match; otherwise the AV room is exited.
     */
    private String hostIdentifier;
    private Activity hostActivity;
    private int enableCameraResult = 0;
    private int switchCameraResult = 0;
    private Subscription heartbeatSubscription;
    /**
     * Has three states that quitTIMSuccess reads. It is true once the server confirms the room is
     * live and false before that. It is null after a forced offline, which makes the close chain
     * finish without any server call.
     */
    private Boolean isLiving = false;
    /**
     * User ids carried by the record-stop result, later sent with leaveRoom. A timed-out stop
     * leaves it unchanged.
     */
    private List<String> leaveUserIds;

    private boolean roomCreated = false;

    /**
     * Order room id from the intent. getLongExtra returns -1 when the extra is absent or was
     * stored as null, and notifyHostExit turns that -1 into null.
     */
    private Long orderRoomId = null;

    private BXVideoLiveRoomInfo roomInfo;

    /**
     * Static so getIsJumpFromPush can read it without an instance. It is true from onPause until
     * the next onResume and is reset when a new instance starts.
     */
    private static boolean jumpFromPush = false;

    LiveTIMSurfaceFragment surfaceFragment;
    private ActivityHandler handler;
    /**
     * Set in onDestroy and cleared in onBeforeSetContentLayout, so getIsJumpFromPush reports false
     * once the activity is gone.
     */
    private static boolean destroyed = false;

    private ConnectionChangeReceiver connectionReceiver = null;

    /**
     * Room info that is missing or of another type clears roomInfo, roomId and groupId together,
     * so the id and group always match the stored info.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            hostIdentifier = intent.getStringExtra("hostIdentifier");
            orderRoomId = intent.getLongExtra("orderroomid", -1);
            Serializable serializable = intent.getSerializableExtra("room_info");
            if (serializable != null && serializable instanceof BXVideoLiveRoomInfo) {
                roomInfo = (BXVideoLiveRoomInfo) serializable;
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
     * Posts to the handler built in onBeforeSetContentLayout, which is bound to the main looper.
     * The step therefore runs after the current callback returns instead of inside it.
     */
    private void sendHandlerMessage(int what, Object obj) {
        Message message = handler.obtainMessage();
        message.what = what;
        message.obj = obj;
        message.sendToTarget();
    }

    /**
     * The parameter is the AV room's id and shadows the field. The server receives the field
     * roomId plus the parameter as a string. On true, the host is marked living, then recording
     * and heartbeats start. A false result or an API error starts the close chain at closeCamera
     * with isLiving still false.
     */
    private void requestRoomEffective(long roomId) {
        final VideoLiveService3 service = new VideoLiveService3();
        Observable<Boolean> observable = service.makeRoomEffective(this.roomId, String.valueOf(roomId), null);
        manageRpcCall(observable, new ErrorHandlingSubscriber<Boolean>(this) {
            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
                LogUtils.i(TAG, "createRoom error" + rpcApiError.getReturnCode());
                showShortToast(getString(R.string.live_set_error_create_fail));
                sendHandlerMessage(ACTION_CLOSE_CAMERA, null);
            }

            @Override
            public void onSucceed(Boolean result) {
                if (result) {
                    isLiving = true;
                    GlobalPreferencesManager.getInstance().isLiving().set(true);
                    // Stores the current sales user's id as the living host, or null when no sales
                    // user is logged in.
                    GlobalPreferencesManager.getInstance().getLivingHost().set(BxSalesUserManager.getInstance().getBXSalesUser() != null ? BxSalesUserManager.getInstance().getBXSalesUser().getUserId() : null);
                    startRecord2();
                    startHeartbeat();
                } else {
                    showShortToast(getString(R.string.live_set_error_create_fail));
                    sendHandlerMessage(ACTION_CLOSE_CAMERA, null);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification error gets the same handling as a forced offline: the room closes
                // and the login screen opens.
                onForceOffline();
            }
        });
    }

    /**
     * A null or empty identifier gives false before any comparison is made.
     */
    private boolean isHostIdentifier(String identifier) {
        return !TextUtils.isEmpty(identifier) && identifier.equals(SelfUserInfoControl.getInstance().getIdentifier());
    }

    /**
     * Nothing is shown when parseIntent found no room info, and surfaceFragment then stays null.
     */
    private void showSurfaceFragment() {
        if (roomInfo != null) {
            surfaceFragment = LiveTIMSurfaceFragment.newInstance(roomInfo, true);
            surfaceFragment.show(getSupportFragmentManager(), "surface");
        }
    }

    /**
     * Gives the recorder the room id as an int and the title, or null when there is no room info.
     */
    private void startRecord2() {
        TimRecordControl.getInstance().startRecord((int) roomId, roomInfo != null ? roomInfo.getRoomTitle() : null);
    }

    /**
     * Pings the server every 10 seconds, and the first ping goes out after 10 seconds. Results are
     * ignored; only a verification error acts, by forcing the host offline. The subscription is
     * kept so that cancelHeartbeat can stop it.
     */
    private void startHeartbeat() {
        LogUtils.d(TAG, "!!!!!sendHeartToSever");
        heartbeatSubscription = Observable.interval(10, TimeUnit.SECONDS)
                .observeOn(Schedulers.computation())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        final VideoLiveService3 service = new VideoLiveService3();
                        Observable<Boolean> observable = service.heartbeats(roomId);
                        manageRpcCall(observable, new ErrorHandlingSubscriber<Boolean>() {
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
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_anchor;
    }

    /**
     * Opens the close chain: shows progress, registers with TimControl and stops recording. The
     * result normally arrives as a RecordResult event. If none arrives within 3 seconds, the
     * handler calls stopRecordComplete(null) instead.
     */
    private void prepareClose() {
        showProgressDialog(this);
        TimControl.getInstance().register(this);

        handler.sendEmptyMessageDelayed(ACTION_STOP_RECORD_COMPLETE, 3000);
        TimRecordControl.getInstance().stopRecord((int) roomId);
    }

    /**
     * Turns off the active camera, passing 0 for front and 1 for back. It exits the AV room from
     * the completion callback whatever the result. With no AV context or no video control it exits
     * at once.
     */
    private void closeCamera() {
        if (QavsdkControl.getInstance().getAVContext() != null) {
            AVVideoCtrl videoCtrl = QavsdkControl.getInstance().getAVContext().getVideoCtrl();
            if (videoCtrl != null) {
                videoCtrl.enableCamera(QavsdkControl.getInstance().getIsFrontCamera() ? 0 : 1, false, new AVVideoCtrl.EnableCameraCompleteCallback() {
                    @Override
                    protected void onComplete(boolean result, int errCode) {
                        LogUtils.e(TAG, "close camera complete");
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

    /**
     * A non-zero return from exitRoom dispatches a non-initiative close-complete event directly.
     * That event quits the chat group and notifies the server.
     */
    private void exitRoom2() {
        LogUtils.e(TAG, "close Activity");
        int ret = QavsdkControl.getInstance().exitRoom();
        if (ret != 0) {
            onEventMainThread(new ActionCloseRoomCompleteEvent(false, null));
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {
        showSurfaceFragment();
        // The 5 s message below is removed by RoomCreateCompleteEvent. If no event arrives in time, the
        // handler resets the controller's create and close status flags.
        QavsdkControl.getInstance().enterRoom((int) roomId, true);
        handler.sendEmptyMessageDelayed(ACTION_CREATE_ROOM_COMPLETE, 5000);
    }

    @Override
    public void initData() {

    }

    /**
     * Stops heartbeats first so that no ping goes out for a room that is closing. The close itself
     * is posted to the handler.
     */
    @Override
    public void onCloseVideo() {
        LogUtils.e(TAG, "!!!!onCloseVideo");
        cancelHeartbeat();
        sendHandlerMessage(ACTION_CLOSE_ACTIVITY, null);
    }

    /**
     * True only while this instance exists and is between onPause and onResume.
     */
    public static boolean getIsJumpFromPush() {
        return !destroyed && jumpFromPush;
    }

    /**
     * Leaves the chat group and then continues the chain at once by calling quitTIMSuccess itself,
     * without waiting for a quit result.
     */
    private void destroyTim() {
        LogUtils.e(TAG, "destroy tim");
        TimControl.getInstance().quitTIMGroup(groupId, false);
        quitTIMSuccess(null);
    }

    /**
     * Reports the host's exit with the leave-user list. onSucceed opens the summary screen with
     * the server's list and clears the living flag. onEnd closes the progress dialog and finishes
     * unless forceExit is set, then clears forceExit so it only affects one close.
     */
    private void notifyHostExit() {
        LogUtils.e(TAG, "notify sever host exit");
        if (orderRoomId != null && orderRoomId == -1) {
            orderRoomId = null;
        }
        final VideoLiveService3 service = new VideoLiveService3();
        Observable<List<String>> observable = service.leaveRoom(orderRoomId, roomId, groupId, leaveUserIds);
        manageRpcCall(observable, new ErrorHandlingSubscriber<List<String>>(this) {
            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
                if (!forceExit) finish();
                forceExit = false;
            }

            @Override
            public void onSucceed(List<String> result) {
                // A forced exit skips the summary screen.
                if (!forceExit) LiveHostOverActivity.jumpTo(LiveAnchorActivity.this, result);
                GlobalPreferencesManager.getInstance().isLiving().set(false);
            }
        });
    }

    /**
     * Used when the room never went live (isLiving false). Success only clears the living flag,
     * and the onEnd handling is the same as in notifyHostExit.
     */
    private void notifyRoomFail() {
        LogUtils.d(TAG, "!!!!!!!!notifySeverRoomFail");
        final VideoLiveService3 service = new VideoLiveService3();
        Observable<Boolean> makeRoomEnEffective = service.makeRoomEnEffective(this.roomId, groupId);
        manageRpcCall(makeRoomEnEffective, new ErrorHandlingSubscriber<Boolean>(this) {
            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
                LogUtils.i(TAG, "notifySeverRoomFail error" + rpcApiError.getReturnCode());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dismissProgressDialog();
                if (!forceExit) finish();
                forceExit = false;
            }

            @Override
            public void onSucceed(Boolean result) {
                LogUtils.d(TAG, "!!!!!!!!notifySeverRoomFail result: " + result);
                GlobalPreferencesManager.getInstance().isLiving().set(false);
            }
        });
    }


    /**
     * Passes the current network type to the AV controller on every connectivity broadcast. Types
     * 2 to 5 are passed unchanged and any other type is sent as 2; for example, type 7 becomes
     * setNetType(2).
     */
    public class ConnectionChangeReceiver extends BroadcastReceiver {

        @SuppressLint("SwitchIntDef")
        @Override
        public void onReceive(Context context, Intent intent) {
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
            }
        }
    }

    /**
     * Throws IllegalArgumentException for a null context or room info before anything starts. A
     * null hostIdentifier is accepted but makes isHostIdentifier false, so camera setup later
     * exits the room.
     */
    public static void jumpTo(Context context, Long orderRoomId, String hostIdentifier, BXVideoLiveRoomInfo liveRoomInfo) {
        if (context == null || liveRoomInfo == null) {
            throw new IllegalArgumentException("context or roomInfo cannot be null! please check...");
        }
        Intent intent = new Intent(context, LiveAnchorActivity.class);
        intent.putExtra("room_info", liveRoomInfo).putExtra("hostIdentifier",
                hostIdentifier).putExtra("orderroomid", orderRoomId);
        context.startActivity(intent);
    }

    /**
     * A non-zero toggle result means the switch did not start. The controller's in-switch flag is
     * then cleared so it does not stay marked as switching.
     */
    @Override
    public void switchCamera() {

        QavsdkControl controller = QavsdkControl.getInstance();
        boolean isFront = controller.getIsFrontCamera();
        LogUtils.d(TAG, "onSwitchCamera 111111  " + isFront);
        switchCameraResult = controller.toggleSwitchCamera();
        LogUtils.d(TAG, "onSwitchCamera() switchCamera!!  " + switchCameraResult);
        logCameraState();
        if (switchCameraResult != 0) {
            controller.setIsInSwitchCamera(false);
            logCameraState();
        }
    }

    /**
     * Toggles the controller's camera-enabled state, logs the state before and after, and then
     * sets the controller's request count to zero.
     */
    private void resetCamera() {
        QavsdkControl controller = QavsdkControl.getInstance();
        boolean isEnable = controller.getIsEnableCamera();
        LogUtils.e(TAG, "isEnable is " + isEnable);
        LogUtils.e(TAG, "toggleEnableCamera is " + controller.toggleEnableCamera());
        isEnable = controller.getIsEnableCamera();
        LogUtils.e(TAG, "isEnable is " + isEnable);
        logCameraState();
        controller.setRequestCount(0);
    }

    /**
     * Does nothing when no heartbeat was ever started.
     */
    private void cancelHeartbeat() {
        if (heartbeatSubscription != null) {
            heartbeatSubscription.unsubscribe();
        }
    }

    private void logCameraState() {
        QavsdkControl controller = QavsdkControl.getInstance();
        boolean isEnable = controller.getIsEnableCamera();
        boolean isFront = controller.getIsFrontCamera();
        boolean isInOnOffCamera = controller.getIsInOnOffCamera();
        boolean isInSwitchCamera = controller.getIsInSwitchCamera();
        LogUtils.e(TAG, "isEnable : " + isEnable + "\n"
                + "isFront : " + isFront + "\n"
                + "isInOnOffCamera : " + isInOnOffCamera + "\n"
                + "isInSwitchCamera : " + isInSwitchCamera);
    }

    /**
     * Runs before the layout is set. The extras, the handler and the EventBus registration
     * therefore exist before initView posts to the handler or any event arrives. The live state
     * set to 3 here is set back to 1 in onDestroy.
     */
    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        hostActivity = this;
        parseIntent();
        handler = new ActivityHandler(this);
        EventBus.getDefault().register(LiveAnchorActivity.this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        SelfUserInfoControl.getInstance().setUserLiveState(3);
        jumpFromPush = false;
        destroyed = false;
        // A new instance has no room yet, so camera and mic handling stays off until
        // RoomCreateCompleteEvent.
        roomCreated = false;
    }

    /**
     * Called either by the recorder's result event or by the 3-second fallback with null. Trace:
     * if the fallback runs first, recordStopTimedOut becomes true and the camera closes; the late
     * event then only resets the flag and returns. If a close runs after recording has stopped, it
     * goes straight to exitRoom2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopRecordComplete(TimRecordControl.RecordResult event) {
        LogUtils.e(TAG, "stop record complete");
        // Cancels the 3 s fallback so the event and the timeout do not both start the close chain.
        // An event arriving after the fallback already ran is dropped for the same reason.
        if (event == null) {
            recordStopTimedOut = true;
        } else if (recordStopTimedOut) {
            recordStopTimedOut = false;
            return;
        }
        handler.removeMessages(ACTION_STOP_RECORD_COMPLETE);

        if(recordStopped){
            exitRoom2();
        }else {
            recordStopped = true;
            // A timeout brings no list, so leaveUserIds keeps its earlier value.
            if (event != null) leaveUserIds = event.getList();
            closeCamera();
        }
    }

    /**
     * Chooses the final step from isLiving. Null finishes at once, true reports that the host
     * left, and false reports that the room failed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quitTIMSuccess(TimControl.QuitResult event) {
        LogUtils.e(TAG, "quit tim success");
        if (isLiving == null) {
            dismissProgressDialog();
            finish();
        } else if (isLiving) {
            notifyHostExit();
        } else {
            notifyRoomFail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TimLoginExpiredEvent event) {
        LogUtils.e(TAG, "force offline");
        onForceOffline();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ForceOfflineEvent event) {
        QavsdkControl.getInstance().stopContext();
    }

    /**
     * An initiative-exit event shows a dialog that cannot be cancelled or dismissed by touching
     * outside, and its button only finishes the activity, so no server call is made. Any other
     * close event marks the room gone, which stops onPause and onResume from touching the camera,
     * and then quits the chat group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActionCloseRoomCompleteEvent event) {
        LogUtils.e(TAG, "close room complete event");
        if (event != null) {
            if (event.isInitiativeExit()) {
                CommonDialog.createBuilder(hostActivity).setContent("网络原因直播中断，关闭后重试").setPositiveBtn("确定").setBtnListener(
                        isPositive -> finish()).setTouchOutside(false).setCancelable(false).create().show();
            } else {
                roomCreated = false;
                destroyTim();
            }
        }
    }

    /**
     * Removes the 5-second create timeout first, so it cannot reset the controller's status after
     * a success. On success, the controller gets the GL root view and the view stub, and the
     * connectivity receiver is registered; because this is the only place it is registered,
     * onDestroy checks it for null. On failure, closing starts from quitting the chat group and
     * skips the camera and room exit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomCreateCompleteEvent event) {
        LogUtils.e(TAG, "CreateRoomStep : AVCreateRoom Complete");
        LogUtils.e(TAG, "create room complete");
        handler.removeMessages(ACTION_CREATE_ROOM_COMPLETE);
        if (event.getErrorCode() == 0) {
            roomCreated = true;
            QavsdkControl.getInstance().onCreate(BaseApplication.getInstance(), (GLRootView) findViewById(R.id.live_gl_root_view), (ViewStub) findViewById(R.id.view_stub));
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            connectionReceiver = new ConnectionChangeReceiver();
            registerReceiver(connectionReceiver, intentFilter);

        } else {
            LogUtils.e(TAG, "创建房间失败");
            showShortToast("创建房间失败，请重试");
            sendHandlerMessage(ACTION_CREATE_ROOM_ERROR, null);
        }
    }

    /**
     * Shows local video only when the camera was enabled with error code 0 and the host identifier
     * is the logged-in user. Any other outcome, including a null event, exits the AV room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActionEnableCameraCompleteEvent event) {
        if (event != null && event.getErrorCode() == 0 && event.isEnable() && isHostIdentifier(hostIdentifier)) {
            showVideoView(true, hostIdentifier);
            if (surfaceFragment != null) {
                surfaceFragment.videoComplete();
            }
        } else {
            sendHandlerMessage(ACTION_CLOSE_ROOM, null);
        }
    }

    /**
     * Once the render surface exists, the host's camera is toggled through resetCamera. A host
     * identifier that is not the logged-in user exits the room instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActionSurfaceCreatedEvent event) {
        LogUtils.e(TAG, "surface created");
        if (isHostIdentifier(hostIdentifier)) {
            resetCamera();
        } else {
            sendHandlerMessage(ACTION_CLOSE_ROOM, null);
        }
    }

    /**
     * Becomes true on the first stopRecordComplete; a later call then only exits the room.
     */
    private boolean recordStopped = false;
    /**
     * Set when the 3-second fallback ran before the record event, so that late event is dropped
     * once.
     */
    private boolean recordStopTimedOut = false;

    /**
     * Set by onForceExitRoom for a single close. It stops the summary screen and the finish call
     * in the server callbacks, and those callbacks then clear it.
     */
    private boolean forceExit = false;

    @Override
    public void onForceExitRoom() {
        forceExit = true;
        onCloseVideo();
    }

    @Override
    public void onForceOffline() {
        showShortToast(getResources().getString(R.string.live_force_offline));
        isLiving = null;
        sendHandlerMessage(ACTION_CLOSE_CAMERA, null);
        LoginRouter.LoginRoute.postcard().navigation(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (surfaceFragment == null || !surfaceFragment.onBackPressed()) {
                    CommonDialog.createBuilder(LiveAnchorActivity.this)
                            .setContent(getString(R.string.live_exit_dialog_content))
                            .setPositiveBtn("确定")
                            .setNegativeBtn("取消")
                            .setBtnListener(isPositive -> {
                                if (isPositive) {
                                    sendHandlerMessage(ACTION_CLOSE_ACTIVITY, null);
                                }
                            })
                            .setTouchOutside(true)
                            .create()
                            .show();
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void showScreenShotTips(final String path) {
        if (surfaceFragment != null) {
            surfaceFragment.showScreenShotTips(this, path);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SelfUserInfoControl.getInstance().setUserLiveState(1);
        QavsdkControl.getInstance().onDestroy();
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
        }
        EventBus.getDefault().unregister(this);
        TimControl.getInstance().unregister(this);
        cancelHeartbeat();
        handler.removeCallbacksAndMessages(null);
        destroyed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(roomCreated) {
            // Only after RoomCreateCompleteEvent succeeds, so nothing is closed before the controller is
            // set up.
            QavsdkControl.getInstance().closeCameraAndMic();
            QavsdkControl.getInstance().onPause();
        }
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
        // Records the pause so that onResume knows the camera and mic may have been closed, and so
        // that showVideoView skips local video setup meanwhile.
        jumpFromPush = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the camera and mic only when the room exists and a pause has happened since the
        // last resume.
        if(roomCreated && jumpFromPush) {
            QavsdkControl.getInstance().openCameraAndMic();
            QavsdkControl.getInstance().onResume();
        }
        //友盟统计
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
        jumpFromPush = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Static and holding only a weak reference, so the delayed 3-second and 5-second messages do
     * not keep a finished activity alive. Messages that arrive after the activity is collected are
     * ignored.
     */
    private static class ActivityHandler extends Handler {
        private final WeakReference<LiveAnchorActivity> weakReference;

        public ActivityHandler(LiveAnchorActivity activity) {
            super();
            weakReference = new WeakReference<LiveAnchorActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LiveAnchorActivity activity = weakReference.get();
            if (activity != null) {
                // Maps message codes to entry points in the close chain: prepareClose,
                // closeCamera, exitRoom2 or destroyTim. ACTION_CREATE_ROOM_COMPLETE only resets
                // controller flags.
                switch (msg.what) {
                    case ACTION_CLOSE_ACTIVITY:
                        activity.prepareClose();
                        break;
                    case ACTION_CREATE_ROOM_COMPLETE:
                        // Runs only if RoomCreateCompleteEvent did not arrive within the 5 s window.
                        QavsdkControl.getInstance().setCreateRoomStatus(false);
                        QavsdkControl.getInstance().setCloseRoomStatus(false);
                        break;
                    case ACTION_STOP_RECORD_COMPLETE:
                        activity.stopRecordComplete(null);
                        break;
                    case ACTION_CLOSE_CAMERA:
                        activity.closeCamera();
                        break;
                    case ACTION_CLOSE_ROOM:
                        activity.exitRoom2();
                        break;
                    case ACTION_CREATE_ROOM_ERROR:
                        activity.destroyTim();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Passes 3 as the beauty parameter, sets up the host's local video unless paused, and switches
     * to the front camera if the back one is active. It then asks the server to make the room live
     * using the AV room's id. Without an AV room, the camera is closed instead.
     */
    public void showVideoView(boolean isLocalHasVideo, String identifier) {
        AVContext avContext = QavsdkControl.getInstance().getAVContext();
        if (avContext != null && avContext.getVideoCtrl() != null) {
            avContext.getVideoCtrl().inputBeautyParam(3);
        }
        logCameraState();
        if (enableCameraResult == 0) {
            // Skipped while jumpFromPush is true, that is, between onPause and onResume.
            if (!jumpFromPush) {
                LogUtils.d(TAG, "ACTION_ENABLE_CAMERA_COMPLETE mHostIdentifier " + identifier);
                QavsdkControl.getInstance().setSelfId(identifier);
                QavsdkControl.getInstance().setLocalHasVideo(isLocalHasVideo, identifier);
            }
        } else {
            LogUtils.e(TAG, "enable camera error");
        }
        if (!QavsdkControl.getInstance().getIsFrontCamera()) {
            LogUtils.d(TAG, " onSwitchCamera!!" + "ACTION_ENABLE_CAMERA_COMPLETE and lastTime is backCamera " +
                    ":  " + QavsdkControl.getInstance().getIsInOnOffCamera());
            switchCamera();
        }
        if (QavsdkControl.getInstance().getRoom() != null) {
            requestRoomEffective(QavsdkControl.getInstance().getRoom().getRoomId());
        } else {
            sendHandlerMessage(ACTION_CLOSE_CAMERA, null);
        }
    }
}
