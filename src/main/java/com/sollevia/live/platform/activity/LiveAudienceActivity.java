/*
 * Runs the viewer side of a live room. It reads the room id, required points and paid flag from
 * the Intent, checks payment with the server when points are needed, then fetches the room info.
 * If TimControl is not yet logged in, it first requests a user signature and logs in. Rooms of
 * type 1 are handed to HdLivingActivity; other rooms show LiveTIMSurfaceFragment and enter the AV
 * room through AvSdkManager. RPC callbacks and EventBus events reach the screen through
 * ActivityHandler messages (join, error, exit, create timeout), so the handler must exist before
 * EventBus registration. roomInfo, focusState, payDialog, paying and videoStarted are shared
 * between these paths.
 */
package com.sollevia.live.platform.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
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

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.tencent.av.opengl.ui.GLRootView;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveAppInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLivePointInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.common.control.AvSdkManager;
import com.sollevia.live.common.event.LiveCodeErrorEvent;
import com.sollevia.live.common.event.LiveExitInfo;
import com.sollevia.live.common.event.LiveReplayEvent;
import com.sollevia.live.common.event.LiveSignalEvent;
import com.sollevia.live.common.event.LiveVideoEvent;
import com.sollevia.live.hd.activity.HdLivingActivity;
import com.sollevia.live.platform.fragment.LiveTIMSurfaceFragment;
import com.sollevia.live.platform.interf.LiveRoomFocusListener;
import com.sollevia.live.platform.view.LiveEmptyView;
import com.sollevia.live.platform.view.LivePayDialog;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.BaseApplication;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.tim.ConnectionState;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.tim.TimContextStopEvent;
import com.sollevia.module.tim.TimControl;
import com.sollevia.module.tim.TimForceOfflineEvent;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.TaskMsgManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.util.BxsNetworkUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 这是一个观众端的Activity，直播的时候观众加入直播的时候需要进入这个Activity界面
 */
@Deprecated
public class LiveAudienceActivity extends BaseActivity implements LiveRoomFocusListener {

    /**
     * Used both as the log tag and as the page name passed to the analytics page start and end
     * calls.
     */
    private static final String TAG = LiveAudienceActivity.class.getSimpleName();
    /**
     * Set to this in onBeforeSetContentLayout; inner RPC subscribers and dialog builders use it as
     * their Activity context and as the origin for router navigation.
     */
    private Activity activity;
    /**
     * Created in onBeforeSetContentLayout; sendMessage dereferences it, so no message may be sent
     * before that point.
     */
    private ActivityHandler handler;
    /**
     * Also passed, cast to int, to AvSdkManager.enterRoom as the AV room id, both on join and on
     * reconnect.
     */
    private long relationId;        //ajax请求需要的直播房间号
    /**
     * Defaults to 0 when the extra is missing, which makes initData join directly; checkRoomPay
     * overwrites it with the server value, or with 0 when the server says no payment is needed.
     */
    private long needPoints;        //本次直播所需要的积分数量
    private boolean hasPayed;        //是否已经支付过了
    /**
     * Filled only through setAudienceNum and passed to the over screen in openOverScreen.
     */
    private long audienceNum;       //观众数量
    /**
     * Overwritten from the host info in loadRoomInfo and by changeFocusState; openOverScreen
     * forwards the latest value.
     */
    private boolean focusState = true;   //是否关注置为默认已关注
    /**
     * Assigned only in loadRoomInfo when TimControl reports the logged-in state, so it stays null
     * during the first pass that triggers the user-sig login. Every group-quit call checks it for
     * null.
     */
    private BXVideoLiveRoomInfo roomInfo;          //云端返回的房间信息
    /**
     * Defaults to true when the extra is absent, for example when the screen is opened through
     * jumpTo; it is forwarded to HdLivingActivity and to the over screen.
     */
    private boolean isAppRunning = true;    //是否已经运行了App
    /**
     * Shown with the room image in initView, hidden on the first video signal, and switched to an
     * error text by handleLoadError.
     */
    @BindView(R2.id.live_empty_loading)
    LiveEmptyView loadingView;
    /**
     * Created only by showSurfaceFragment on the normal-room path, so it is null until then and
     * also for the whole HD path.
     */
    LiveTIMSurfaceFragment fragment;
    /**
     * Only jumpTo supplies this extra; the push and external-intent paths leave it null.
     */
    private String roomImg;

    /**
     * Set by onPayClick; loadRoomInfo shows the success toast once and clears it only when the
     * room has a group id.
     */
    private boolean paying = false;         //是否正在支付中
    /**
     * Set by showPayDialog; dismissPayDialog clears it only if the dialog was still showing, and
     * handleLoadError uses null to decide how code 9005 is handled.
     */
    private LivePayDialog payDialog = null; //支付对话框

    /**
     * Set only by the LiveExitInfo handler and not cleared in this class. Once set, every
     * connected ConnectionState event enters the AV room again.
     */
    private boolean exitRequested = false;      //是否请求了关闭直播间

    /**
     * Makes the LiveSignalEvent setup run once, and limits disableSpeaker to the time before the
     * first video frame.
     */
    private boolean videoStarted = false;           //视频是否播放了
    /**
     * Holds the 300-second viewing countdown; onDestroy unsubscribes it, so leaving earlier
     * produces no task message.
     */
    private Subscription timerSubscription;

    /**
     * 外部获取 Intent 用于跳转的快捷方法
     */
    public static Intent getFromExternalIntent(Context context, long relationId, long needPoints,
                                               boolean payed, boolean isAppRunningIn) {

        // Returns null while LiveAnchorActivity reports a push jump in progress, so callers must
        // check the result before starting it. No room_img extra is set, so the loading view gets
        // a null image.
        if (!LiveAnchorActivity.getIsJumpFromPush()) {
            Intent intent = new Intent(context, LiveAudienceActivity.class);
            intent.putExtra("relation_id", relationId);
            intent.putExtra("need_points", needPoints);
            intent.putExtra("has_payed", payed);
            intent.putExtra("is_app_running", isAppRunningIn);
            if (isAppRunningIn) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return intent;
        } else {
            return null;
        }
    }

    /**
     * 外部跳转 Activity 的快捷方法
     */
    public static void jumpTo(Context context, long relationId, long needPoints, boolean payed, String exRoomImg) {
        // Adds no FLAG_ACTIVITY_NEW_TASK, so the context must be an Activity. is_app_running is
        // not set, so readIntentExtras falls back to true.
        Intent intent = new Intent(context, LiveAudienceActivity.class);
        intent.putExtra("relation_id", relationId);
        intent.putExtra("need_points", needPoints);
        intent.putExtra("has_payed", payed);
        intent.putExtra("room_img", exRoomImg);
        context.startActivity(intent);
    }

    /**
     * 从push中点击通知跳转到直播间
     */
    public static void jumpToFromPush(Context context, long relationId, long needPoints, boolean payed, boolean isAppRunningIn) {
        // Unlike getFromExternalIntent, it always adds FLAG_ACTIVITY_NEW_TASK, whatever
        // isAppRunningIn is. While a push jump is in progress it does nothing, with no feedback.
        if (!LiveAnchorActivity.getIsJumpFromPush()) {
            Intent intent = new Intent(context, LiveAudienceActivity.class);
            intent.putExtra("relation_id", relationId);
            intent.putExtra("need_points", needPoints);
            intent.putExtra("has_payed", payed);
            intent.putExtra("is_app_running", isAppRunningIn);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 观众改变了关注状态
     */
    @Override
    public void changeFocusState(boolean focusState) {
        // Only stores the value; openOverScreen later passes it to the over screen.
        this.focusState = focusState;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_audience;
    }

    /**
     * Also runs again after a successful login returns with request code 7801. Example:
     * need_points 50 with has_payed false goes to checkRoomPay; need_points 0, or has_payed true,
     * posts JOIN_IN_ROOM and so reaches loadRoomInfo.
     */
    @Override
    public void initData() {
        if (0 == needPoints || hasPayed) {
            sendMessage(ActivityHandler.MSG_TYPE_JOIN_IN_ROOM, null);
        } else {
            checkRoomPay();
        }
    }

    @Override
    public void initView() {
        // roomImg may be null here when the screen was not opened through jumpTo.
        if (null != loadingView) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.loadImage(roomImg);
        }
    }

    /**
     * TIM 登录事件， 登录成功进入房间
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void loginResult(TimControl.LoginResult res) {
        // Runs on the posting thread, so it only enqueues handler messages and does no view work.
        // A null result or a failed login becomes error -9999; success posts JOIN_IN_ROOM, which
        // reruns loadRoomInfo, now in the logged-in state.
        if (res == null || !res.isLogin()) {
            sendMessage(ActivityHandler.MSG_TYPE_LIVE_ERROR, -9999);
            return;
        }
        sendMessage(ActivityHandler.MSG_TYPE_JOIN_IN_ROOM, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 7801 is the request code of the login routes started from the RPC verify-error
        // callbacks; 1 is the recharge route from the pay dialog.
        switch (requestCode) {

            case 7801:
                // A missing result Intent, for example on cancel, counts as not logged in and
                // closes the screen.
                if (data != null && data.getBooleanExtra("isLogin", false)) {
                    initData();
                } else {
                    finish();
                }
                break;
            case 1:
                // Any other result code leaves the user on the current pay dialog.
                if (resultCode == RESULT_OK) {
                    //1.再次进行验证 2.开始直播
                    checkRoomPay();
                }
                break;
        }
    }

    @Override
    public void onBackFinish() {
        // Back is ignored while AvSdkManager is still entering the room; onForceOffline relies on
        // this method too, so it also does nothing during that window.
        if (AvSdkManager.getInstance().getIsInEnterRoom()) {
            return;
        }

        AvSdkManager.getInstance().exitRoom();

        if (roomInfo != null && roomInfo.getGroupId() != null) {
            TimControl.getInstance().quitTIMGroup(roomInfo.getGroupId(), false);
        }
        finish();
    }

    /**
     * 在页面显示之前，读取 Intent 参数，初始化 Handler 并注册事件
     */
    @Override
    protected void onBeforeSetContentLayout() {
        // Order matters: the extras are read and the handler is created before EventBus
        // registration, because any event handler may call sendMessage. Live state 2 set here is
        // set back to 1 in onDestroy.
        super.onBeforeSetContentLayout();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        readIntentExtras();
        activity = this;
        handler = new ActivityHandler(this);

        //直播前标志需要设置为 2
        SelfUserInfoControl.getInstance().setUserLiveState(2);

        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 点击了关闭视频按钮，那么关闭视频和其他的资源
     */
    @Override
    public void onCloseVideo() {
        // Uses the same entering-room guard as onBackFinish, but does not finish directly;
        // leaveRoom posts EXIT_ROOM, whose handler opens the over screen and finishes.
        if (AvSdkManager.getInstance().getIsInEnterRoom()) {
            return;
        }
        AvSdkManager.getInstance().exitRoom();
        leaveRoom();
    }

    @Override
    protected void onDestroy() {
        // Removing all handler messages drops a pending create-room timeout or error, so none runs
        // against the destroyed screen. The receiver exists only if a successful
        // LiveCodeErrorEvent registered it, hence the null check.
        super.onDestroy();
        SelfUserInfoControl.getInstance().setUserLiveState(1);
        handler.removeCallbacksAndMessages(null);
        AvSdkManager.getInstance().onDestroy();
        EventBus.getDefault().unregister(this);
        TimControl.getInstance().unregister(this);

        //注销网络监听广播
        if (null != connectionReceiver) {
            unregisterReceiver(connectionReceiver);
        }

        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
            timerSubscription = null;
        }
    }

    /**
     * 收到退出事件，退出音视频房间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveExitInfo exitObject) {
        // Recorded so that a later connected ConnectionState event re-enters the AV room.
        exitRequested = true;
        AvSdkManager.getInstance().exitRoom();
    }

    /**
     * 接收到来自视频通道的消息，判断是有人进入、有人退出、更新视频画面还是关闭扬声器
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveVideoEvent event) {
        // Event 3 carries the video ids to display; an empty list, or a refused view request,
        // becomes error -9999. Events 1 and 2 are only logged, event 5 mutes the speaker before
        // the video starts, and any other id is ignored.
        if (event == null) {
            sendMessage(ActivityHandler.MSG_TYPE_LIVE_ERROR, -9999);
            return;
        }
        int eventID = event.getEventId();
        switch (eventID) {
            case 1:
                LogUtils.e(TAG, "somebody in");
                break;
            case 3:
                String[] videoIds = event.getVideoIds();
                if (null == videoIds || videoIds.length == 0) {
                    sendMessage(ActivityHandler.MSG_TYPE_LIVE_ERROR, -9999);
                    return;
                }


                if (!AvSdkManager.getInstance().requestViewList(videoIds)) {
                    sendMessage(ActivityHandler.MSG_TYPE_LIVE_ERROR, -9999);
                    return;
                }
                break;
            case 2:
                LogUtils.e(TAG, "somebody out");
                break;
            case 5:
                disableSpeaker();
                break;
        }
    }

    /**
     * 直播过程接收到这个消息，将自己直接关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveReplayEvent replayObj) {
        // The pay dialog is dismissed before finishing, then the AV room and chat group are left.
        LogUtils.e(TAG, "close self!!!!!");

        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }

        onForceExitRoom();
        finish();
    }


    /**
     * 接收到这个直播间进入之后的错误推送事件，如果为0的话表示当前已经进入了直播间，
     * 当前直播间开始正式启动，如果不是的话就表示出错，出错的话进行界面显示错误
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveCodeErrorEvent errorObject) {
        LogUtils.d(TAG, "CreateRoomStep 3 : AVCreateRoom Complete");
        LogUtils.d(TAG, "create room complete");
        // Cancels the 5-second timeout that joinRoom posted, so a completed create does not get
        // its status flags reset afterwards.
        handler.removeMessages(ActivityHandler.MSG_TYPE_CREATE_ROOM_TIME_OUT);
        if (errorObject.getErrorCode() == 0) {
            // The AV SDK is bound to the GL root view and the view stub of this layout only after
            // the create result code is 0.
            AvSdkManager.getInstance().onCreate(BaseApplication.getInstance(), (GLRootView) findViewById(R.id.live_gl_root_view), (ViewStub) findViewById(R.id.view_stub));

            //注册网络监听
            if (null == connectionReceiver) {
                // Registered at most once, because later events see a non-null receiver; onDestroy
                // unregisters it.
                IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                connectionReceiver = new ConnectionChangeReceiver();
                registerReceiver(connectionReceiver, filter);
            }
        } else {

            // Any non-zero code ends in handleLoadError(-9999), which dismisses the pay dialog and
            // shows the error text.
            sendMessage(ActivityHandler.MSG_TYPE_LIVE_ERROR, -9999);
            LogUtils.e(TAG, "创建房间失败");
        }
    }


    /**
     * 当前接收到视频信号，关闭加载界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveSignalEvent signalObject) {
        // Only the first signal counts: it hides the loading view, tells the fragment the video is
        // ready, starts the viewing timer and turns the speaker on.
        if (!videoStarted) {
            loadingView.setVisibility(View.GONE);
            videoStarted = true;
            if (null != fragment) {
                fragment.videoComplete();
            }
            // countdown(300) emits 300, 299, ..., 0, which is 301 values over 300 seconds, then
            // completes; completion creates the watching_live task message. Errors are swallowed
            // by the empty onError.
            timerSubscription = countdown(300)
                    .subscribe(new Subscriber<Integer>() {
                        @Override
                        public void onCompleted() {
                            TaskMsgManager.getInstance().createTaskMsg("watching_live");
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Integer integer) {

                        }
                    });
            AvSdkManager.getInstance().getAVContext().getAudioCtrl().enableSpeaker(true);
        }
    }

    /**
     * 网络中断重连回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConnectionState connectState) {
        // Only re-enters after an explicit exit request; a reconnect on its own does nothing here.
        if (connectState == null) {
            return;
        }
        if (connectState.isConnected()) {
            if (exitRequested) {
                AvSdkManager.getInstance().enterRoom((int) relationId, false);
            }
        }
    }

    /**
     * 账号被强制下线或者账号被失效等等问题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TimForceOfflineEvent forceOfflineEvent) {
        // The login screen is opened before onForceOffline shows the toast and tries to close the
        // room.
        LogUtils.e(TAG, "force offline");
        //跳转到登录界面
        LoginRouter.LoginRoute.postcard().navigation(activity);
        onForceOffline();
    }

    /**
     * 收到事件后停止音视频上下文
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TimContextStopEvent contextStopEvent) {
        AvSdkManager.getInstance().stopContext();
    }

    /**
     * Unlike onBackFinish, it has no entering-room guard and does not finish; the LiveReplayEvent
     * handler finishes afterwards.
     */
    @Override
    public void onForceExitRoom() {
        AvSdkManager.getInstance().exitRoom();

        if (roomInfo != null && roomInfo.getGroupId() != null) {
            TimControl.getInstance().quitTIMGroup(roomInfo.getGroupId(), false);
        }
    }

    /**
     * 被挤下线之后需要触发，提示并退出直播间
     */
    @Override
    public void onForceOffline() {
        showShortToast(getResources().getString(R.string.live_force_offline));
        onBackFinish();
    }

    @SingleClick(interval = 500L)
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The fragment gets the back key first; only a null fragment or a false return closes
            // the room.
            if (fragment == null || !fragment.onBackPressed()) {
                onBackFinish();
            }
        }
        // Returns false in every case, the back key included.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AvSdkManager.getInstance().onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    /**
     * The AV SDK is paused in onStop and resumed in onResume, unlike the analytics calls, which
     * pair onPause with onResume.
     */
    @Override
    protected void onStop() {
        super.onStop();
        AvSdkManager.getInstance().onPause();
    }

    public void setAudienceNum(long audienceNum) {
        this.audienceNum = audienceNum;
    }

    private ConnectionChangeReceiver connectionReceiver = null;

    /**
     * Created lazily in the successful LiveCodeErrorEvent handler, so it only reacts while the AV
     * SDK is set up.
     */
    public class ConnectionChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BxsNetworkUtils.NetworkType type = BxsNetworkUtils.getNetworkType();
            // Maps 2G to 4, 3G to 3 and 4G to 5; every other type falls through to 2.
            switch (type) {
                case NETWORK_2G:
                    AvSdkManager.getInstance().setNetType(4);
                    break;
                case NETWORK_3G:
                    AvSdkManager.getInstance().setNetType(3);
                    break;
                case NETWORK_4G:
                    AvSdkManager.getInstance().setNetType(5);
                    break;
                default:
                    AvSdkManager.getInstance().setNetType(2);
                    break;
            }
        }
    }

    /**
     * 显示截屏提示
     */
    @Override
    public void showScreenShotTips(String path) {
        // Screenshot tips are dropped until the surface fragment exists, as on the HD path.
        if (fragment != null) {
            fragment.showScreenShotTips(this, path);
        }
    }

    /**
     * 处理直播间消息的 Handler
     */
    private static class ActivityHandler extends Handler {
        private LiveAudienceActivity activity;
        /** 请求房间信息并进入房间 */
        static final int MSG_TYPE_JOIN_IN_ROOM = 0x1003;
        /** 直播发生错误 */
        static final int MSG_TYPE_LIVE_ERROR = 0x1002;
        /** 直播房间开启超时 */
        static final int MSG_TYPE_CREATE_ROOM_TIME_OUT = 0x1004;
        /** 自己退出了房间 */
        static final int MSG_TYPE_EXIT_ROOM = 0x1006;


        ActivityHandler(LiveAudienceActivity act) {
            activity = new WeakReference<>(act).get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_TYPE_LIVE_ERROR:
                    // An error message whose obj is not an Integer is silently dropped.
                    if (msg.obj != null && msg.obj instanceof Integer) {
                        activity.handleLoadError((Integer) msg.obj);
                    }
                    break;

                case MSG_TYPE_CREATE_ROOM_TIME_OUT:
                    // Reached only when no LiveCodeErrorEvent arrives within 5 seconds of
                    // joinRoom; it resets both room status flags on AvSdkManager.
                    AvSdkManager.getInstance().setCreateRoomStatus(false);
                    AvSdkManager.getInstance().setCloseRoomStatus(false);
                    break;
                case MSG_TYPE_EXIT_ROOM:
                    activity.openOverScreen();
                    break;
                case MSG_TYPE_JOIN_IN_ROOM:
                    // Reads the id from the activity field, so a relaunch with new extras would
                    // need readIntentExtras to run again.
                    activity.loadRoomInfo(activity.relationId);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 根据错误码处理加载错误
     *
     * @param errorCode 错误code
     */
    private void handleLoadError(int errorCode) {
        LogUtils.e(TAG, "load err, will finish  请重试");
        switch (errorCode) {
            // With no pay dialog, the over screen opens (openOverScreen already finishes). If a
            // dialog reference remains, only a toast is shown and the screen stays.
            case 9005:
                //直播已结束
                if (payDialog == null) {
                    openOverScreen();
                    finish();
                } else {
                    showShortToast(getString(R.string.live_error_live_over));
                }
                break;
            // 9001 and -9999 are handled alike: the pay dialog is closed and the loading view
            // shows the generic error text. Any other code, for example an unknown API return
            // code, is only logged.
            case 9001:
            case -9999:
                dismissPayDialog();
                if (loadingView == null) return;
                loadingView.setError(getString(R.string.live_error));
                break;
            default:
                break;
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras give relation 0, points 0, not paid, no image and app running, so a
            // bare Intent takes the direct-join path.
            relationId = intent.getLongExtra("relation_id", 0);
            needPoints = intent.getLongExtra("need_points", 0);
            hasPayed = intent.getBooleanExtra("has_payed", false);
            roomImg = intent.getStringExtra("room_img");
            isAppRunning = intent.getBooleanExtra("is_app_running", true);
        }
    }

    /**
     * 发送handler消息到主线程
     */
    private void sendMessage(int type, Object obj) {
        // The message comes from the handler's pool and is queued rather than run inline, so even
        // a main-thread caller's work happens after the current callback returns.
        Message msg = handler.obtainMessage();
        msg.what = type;
        msg.obj = obj;
        msg.sendToTarget();
    }

    private void loadRoomInfo(final long relationId) {
        VideoLiveService3 service = new VideoLiveService3();
        // The first success without a TimControl login starts requestUserSig, then loginTim, then
        // loginResult, then JOIN_IN_ROOM and back here; this second pass stores roomInfo and
        // joins.
        manageRpcCall(service.getRoomRtmpAddr(relationId), new ErrorHandlingSubscriber<BXVideoLiveRoomInfo>() {

            @Override
            public void onHttpError(RpcHttpError httpError) {
                sendMessage(ActivityHandler.MSG_TYPE_LIVE_ERROR, -9999);
            }

            @Override
            public void onSucceed(BXVideoLiveRoomInfo pResult) {
                dismissPayDialog();
                // A null result stops here with no error, so the loading view stays as it is.
                if (pResult == null) {
                    return;
                }
                // 36864 表示 TIM 已登录
                if (TimControl.getInstance().isTIMLogin() == 36864) {
                    roomInfo = pResult;
                    if (pResult.getHostInfo() != null) {
                        // The server's host follow flag replaces the default of true.
                        focusState = pResult.getHostInfo().getIsFocus();
                    }
                    if (!TextUtils.isEmpty(pResult.getGroupId())) {
                        if (paying) {
                            showShortToast("支付成功");
                            paying = false;
                        }
                        joinRoom();
                    } else {
                        sendMessage(ActivityHandler.MSG_TYPE_LIVE_ERROR, -9999);
                    }
                } else {
                    // 去请求 user-sig
                    requestUserSig();
                }
            }

            @Override
            public void onVerifyError() {
                // The login result returns to onActivityResult with code 7801, where success
                // restarts initData.
                super.onVerifyError();
                dismissPayDialog();
                LoginRouter.LoginRoute.postcard().navigation(activity, 7801);
            }

            @Override
            public void onApiError(RpcApiError b) {
                super.onApiError(b);
                // 8001 and 9009 show the server message and close; 9012 shows a dialog whose only
                // button closes the screen. Any other return code goes to handleLoadError, where
                // only 9005 and 9001 act.
                if (b == null) {
                    sendMessage(ActivityHandler.MSG_TYPE_LIVE_ERROR, -9999);
                } else if (b.getReturnCode() == 8001) {
                    showShortToast(b.getMessage());
                    finish();
                } else if (b.getReturnCode() == 9009) {
                    showShortToast(b.getMessage());
                    finish();
                } else if (b.getReturnCode() == 9012) {
                    dismissPayDialog();
                    // Outside touches cannot dismiss this dialog, so its button is the only way
                    // out, and that always finishes the activity.
                    new CommonDialog.CommonDialogBuilder(activity)
                            .setTitle(getString(R.string.live_dialog_kick_out_title))
                            .setContentSize(13)
                            .setContent(getString(R.string.live_dialog_kick_out_content))
                            .setPositiveBtn(getString(R.string.live_prompt_dialog_btn_know))
                            .setTouchOutside(false)
                            .setServicePhoneNum(getString(R.string.server_num))
                            .setBtnListener(this::finishActivity)
                            .create()
                            .show();
                } else {
                    sendMessage(ActivityHandler.MSG_TYPE_LIVE_ERROR, b.getReturnCode());
                }
            }

            // The isPositive argument is ignored; every button closes the screen.
            private void finishActivity(boolean isPositive) {
                finish();
            }

        });
    }

    private void onPayClick(long hasPoints, long needPoints, View view) {
        // Compares the balance captured when the dialog was built. Example: 80 held and 50 needed
        // posts JOIN_IN_ROOM, while 30 held shows a toast and keeps the dialog. paying is set
        // after posting, but the message runs later, so the flag is already true when loadRoomInfo
        // succeeds.
        if (hasPoints >= needPoints) {
            sendMessage(ActivityHandler.MSG_TYPE_JOIN_IN_ROOM, null);
            paying = true;
        } else {
            showShortToast(getString(R.string.live_error_no_enough_gold));
        }
    }

    private void onCourseDetailClick(String url, View view) {
        if (!StringUtils.isEmpty(url)) {
            // An empty URL does nothing.
            BxsScheme.bxsSchemeJump(activity, url);
        }
    }

    private void onRechargeClick(View view) {
        // A RESULT_OK return with request code 1 triggers checkRoomPay again, which rebuilds the
        // dialog with fresh point values.
        WybxRouter.Recharge.postcard(true).navigation(activity, 1);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private boolean onPayDialogKey(DialogInterface di, int keyCode, KeyEvent event) {
        // Back inside the pay dialog closes the whole screen and consumes the key; other keys pass
        // through to the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }

    private void checkRoomPay() {
        VideoLiveService3 service = new VideoLiveService3();
        manageRpcCall(service.isNormalRoomPay(relationId), new ErrorHandlingSubscriber<BXVideoLivePointInfo>(this) {
            @Override
            public void onSucceed(BXVideoLivePointInfo pResult) {
                // Not needed leads to needPoints 0 and a join; needed and already paid leads to a
                // join; needed and unpaid shows the pay dialog without joining. A null result does
                // nothing. A null point count is treated as 0.
                if (pResult != null) {
                    if (!pResult.getIsNeed()) {
                        needPoints = 0;
                    } else {
                        needPoints = pResult.getNeedPoints() != null ? pResult.getNeedPoints() : 0;
                        if (!pResult.getIsPay()) {
                            showPayDialog(pResult);
                            return;
                        }
                    }
                    sendMessage(ActivityHandler.MSG_TYPE_JOIN_IN_ROOM, null);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity, 7801);
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                sendMessage(ActivityHandler.MSG_TYPE_LIVE_ERROR, -9999);
            }

            @Override
            public void onApiError(RpcApiError b) {
                super.onApiError(b);
                sendMessage(ActivityHandler.MSG_TYPE_LIVE_ERROR, b.getReturnCode());
            }
        });
    }

    private void showPayDialog(BXVideoLivePointInfo pointInfo) {
        if (pointInfo != null) {
            // The local value shadows the field; these values and the URL are captured once, so
            // the listeners keep them for the life of this dialog.
            long needPoints = pointInfo.getNeedPoints() != null ? pointInfo.getNeedPoints() : 0;
            long hasPoints = pointInfo.getPointVal();
            String url = pointInfo.getJumpUrl();
            payDialog = new LivePayDialog(this, pointInfo);
            payDialog.setOnPayClickListener((View v) -> onPayClick(hasPoints, needPoints, v));
            payDialog.setOnRechargeClickListener(this::onRechargeClick);
            payDialog.setOnCloseClickListener(this::onCloseClick);
            payDialog.setOnKeyListener(this::onPayDialogKey);
            payDialog.setOnCourseDetailClickListener(view -> onCourseDetailClick(url, view));
            payDialog.show();
        }
    }

    private void requestUserSig() {
        VideoLiveService3 service = new VideoLiveService3();
        manageRpcCall(service.getVideoLiveUserSig(), new ErrorHandlingSubscriber<BXVideoLiveAppInfo>() {
            @Override
            public void onSucceed(BXVideoLiveAppInfo pResult) {
                LogUtils.e(TAG, "user sig req suc");
                // The identifier comes from the stored user bean, while the signature, app id and
                // account type come from the server; all four must be set before loginTim checks
                // the user.
                BXSalesUser userBean = UserBeanUtils.getUserBean();
                if (null == userBean) {
                    LogUtils.e(TAG, "非正常路径， app 未登录");
                    // A missing local user is handled like a failed verification and leads to the
                    // login screen.
                    onVerifyError();
                } else {
                    SelfUserInfoControl.getInstance().setIdentifier(userBean.getUserId());
                    SelfUserInfoControl.getInstance().setUserSig(pResult.getUserSig());
                    SelfUserInfoControl.getInstance().setAPPID(pResult.getAppId());
                    SelfUserInfoControl.getInstance().setACCTYPE(pResult.getAccountType());
                    loginTim();
                }
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                sendMessage(ActivityHandler.MSG_TYPE_LIVE_ERROR, -9999);
            }

            @Override
            public void onApiError(RpcApiError b) {
                super.onApiError(b);
                sendMessage(ActivityHandler.MSG_TYPE_LIVE_ERROR, b.getReturnCode());
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity, 7801);
            }
        });
    }

    private void loginTim() {
        // Reads the user from BxSalesUserManager, not from UserBeanUtils as requestUserSig does;
        // either one missing stops the flow.
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        if (null == user) {
            sendMessage(ActivityHandler.MSG_TYPE_LIVE_ERROR, -9999);
            return;
        }

        SelfUserInfoControl userInfo = SelfUserInfoControl.getInstance();
        if (userInfo.checkUser(user.getUserId())) {

            LogUtils.e(TAG, "正在登录 TIM, 请等待结果");
            // Registers with TimControl and stops the AV context before logging in; the result
            // comes back through loginResult.
            TimControl.getInstance().register(this);
            AvSdkManager.getInstance().stopContext();
            TimControl.getInstance().TIMLogin(userInfo.getIdentifier(), userInfo.getUserSig());
        } else {
            LogUtils.e(TAG, "identifier is null");
            sendMessage(ActivityHandler.MSG_TYPE_LIVE_ERROR, -9999);
        }
    }

    private void joinRoom() {
        // Only a type equal to 1 counts as HD; a null or any other type takes the normal path.
        boolean videohd = (roomInfo != null && roomInfo.getType() != null && roomInfo.getType() == 1);
        if (videohd) {
            //高清直播
            LogUtils.d(TAG, "LiveItemClick" + "  直播类型: " + "高清直播");
            HdLivingActivity.jumpTo(this, roomInfo, isAppRunning);
            finish();
        } else {
            //普通直播
            showSurfaceFragment();
            // The 5-second timeout posted next is cancelled by LiveCodeErrorEvent; if no event
            // comes, the handler resets the AvSdkManager room status flags.
            AvSdkManager.getInstance().enterRoom((int) relationId, false);
            handler.sendEmptyMessageDelayed(ActivityHandler.MSG_TYPE_CREATE_ROOM_TIME_OUT, 5 * 1000);
        }

    }

    private void showSurfaceFragment() {
        // Relies on roomInfo already being set, which joinRoom guarantees on this path.
        fragment = LiveTIMSurfaceFragment.newInstance(roomInfo, false);
        fragment.show(getSupportFragmentManager(), "surface");
    }

    /**
     * 结束直播间，转跳到直播结束，传入本场直播的观看用户数
     */
    private void openOverScreen() {
        // roomInfo may still be null here if the exit comes before the room info was loaded.
        LiveAudienceOverActivity.jumpTo(this, roomInfo, focusState, audienceNum, isAppRunning);
        finish();
    }

    /**
     * 离开直播间
     */
    private void leaveRoom() {
        // The group is quit first; the over screen then opens when EXIT_ROOM is handled on a later
        // loop pass.
        if (roomInfo != null && roomInfo.getGroupId() != null) {
            TimControl.getInstance().quitTIMGroup(roomInfo.getGroupId(), false);
        }
        sendMessage(ActivityHandler.MSG_TYPE_EXIT_ROOM, null);
    }

    private void disableSpeaker() {
        // Once the first video signal has arrived, mute events are ignored and the speaker stays
        // on.
        if (!videoStarted && AvSdkManager.getInstance().getAVContext() != null) {
            AvSdkManager.getInstance().getAVContext().getAudioCtrl().enableSpeaker(false);
        }
    }

    private void dismissPayDialog() {
        // The reference is cleared only when the dialog was still showing, so a dialog closed some
        // other way keeps payDialog non-null.
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
            payDialog = null;
        }
    }

    private static Integer remainingSeconds(int seconds, Long time) {
        // Example with seconds 300: tick 0 gives 300 and tick 300 gives 0.
        return seconds - time.intValue();
    }

    private Observable<Integer> countdown(int seconds) {
        // The first tick fires at once and then every second on the io scheduler; values are
        // mapped on the main thread. take(seconds + 1) completes right after the tick that yields
        // 0.
        return Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(time -> remainingSeconds(seconds, time))
                .take(seconds + 1);
    }
}
