/*
 * Runs the audience side of a live video room: it checks whether the room must be paid for,
 * fetches the room's stream and IM group info, logs the user into the IM service when needed, then
 * enters the audio/video room and shows the video surface. Network callbacks and the room-creation
 * timeout are funnelled through a Handler as numbered messages: 4099 reloads room info, and 4098
 * carries an error code to handleLoadError. EventBus events drive the later stages, such as login
 * result, room creation, endpoint changes, first video shown, closing and forced offline. Leaving
 * calls QavsdkControl.exitRoom and quits the IM group, then either finishes directly or goes
 * through the over page.
 */
package com.sollevia.wybx.module.livevideo.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.tencent.av.opengl.ui.GLRootView;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.common.NetworkHelper;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveAppInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLivePointInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.wybx.event.LivePayUpdateEvent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.module.livevideo.event.EndpointsUpdateEvent;
import com.sollevia.wybx.module.livevideo.event.ActionCloseRoomCompleteEvent;
import com.sollevia.wybx.module.livevideo.event.LiveAudienceCloseEvent;
import com.sollevia.wybx.module.livevideo.event.RoomCreateCompleteEvent;
import com.sollevia.module.tim.ForceOfflineEvent;
import com.sollevia.wybx.module.livevideo.event.NetStatusChangedStatus;
import com.sollevia.wybx.module.livevideo.event.VideoShownEvent;
import com.sollevia.wybx.module.livevideo.interf.ITIMSurfaceAudienceParent;
import com.sollevia.wybx.module.livevideo.control.QavsdkControl;
import com.sollevia.wybx.module.livevideo.control.TIMControl;
import com.sollevia.wybx.module.livevideo.control.SelfUserInfoControl;
import com.sollevia.wybx.module.livevideo.fragment.LiveTIMSurfaceFragment;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.me.activity.RechargeActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.dialog.LivePayDialog;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.ui.live.LiveEmptyView;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/live/audience")
public class LiveAudienceActivity extends BaseSwipeBackActivity implements ITIMSurfaceAudienceParent {
    /**
     * Cover image shown by the loading view; only jumpTo supplies it, so push entries leave it
     * null.
     */
    private String roomImg;
    /**
     * Room id used for the pay check and the room info request, and narrowed to int when entering
     * the AV room.
     */
    private long relationId;
    /**
     * Only changed through setAudienceNum; handed to the over page.
     */
    private long audienceNum;
    /**
     * Read from the intent; when true, initData skips checkRoomPay and loads the room straight
     * away.
     */
    private boolean hasPayed;//用于标注是否已经购买

    /**
     * Starts from the intent extra and is overwritten by checkRoomPay, which sets 0 for rooms that
     * need no payment.
     */
    private long needPoints;//课程价格

    /**
     * Set only by a successful loadRoomInfo while the IM login is active, so it is null before
     * then; exit paths guard on that.
     */
    private BXVideoLiveRoomInfo roomInfo;//直播间信息
    /**
     * Set by the pay button and cleared once the next room load succeeds and shows the success
     * toast.
     */
    private boolean payPending = false;//支付处理中
    /**
     * Starts true, is then taken from the host info and from changeFocusState, and is passed to
     * the over page.
     */
    private boolean focused = true;//主播关注状态

    private static final String TAG = LiveAudienceActivity.class.getSimpleName();
    /**
     * Registered once, after the first successful room creation, and unregistered in onDestroy
     * only if it was created.
     */
    private ConnectionChangeReceiver connectionReceiver = null;
    /**
     * Defaults to true when the extra is absent, as it is for jumpTo.
     */
    private boolean appRunning = true;
    /**
     * Latest pay dialog; dismissPayDialog nulls it only when it was showing, and handleLoadError
     * uses null to mean no dialog is up.
     */
    private LivePayDialog payDialog = null;
    /**
     * Built in showSurfaceFragment; the back key is offered to it before the activity handles it.
     */
    LiveTIMSurfaceFragment surfaceFragment;

    /**
     * Set by ActionCloseRoomCompleteEvent; while true, a reconnect event makes the activity
     * re-enter the room.
     */
    private boolean exitingRoom = false;
    /**
     * Becomes true on the first VideoShownEvent; afterwards further VideoShownEvents are ignored
     * and disableSpeaker does nothing.
     */
    private boolean videoCompleted = false;
    /**
     * Assigned in initConfig and used as the context inside the RPC and dialog callbacks.
     */
    private Activity activity;

    /**
     * Covers the screen with the room image until the first video is shown, and displays load
     * errors.
     */
    @BindView(R.id.empty_view)
    LiveEmptyView loadingView;

    /**
     * Created in initConfig, so sendMessage may only be used after that.
     */
    private ActivityHandler handler;

    /**
     * Dispatches the numbered messages posted by sendMessage and the delayed room-creation
     * timeout. All of them run on this handler's thread, whichever thread posted them.
     */
    private static class ActivityHandler extends Handler {
        private LiveAudienceActivity activity;

        public ActivityHandler(LiveAudienceActivity activity) {
            WeakReference<LiveAudienceActivity> reference = new WeakReference<>(activity);
            this.activity = reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages are dropped when no activity is held.
            if (activity != null) {
                switch (msg.what) {
                    //请求错误
                    case 4098:
                        // The error code must arrive as an Integer in obj; any other payload is
                        // ignored.
                        if (msg.obj != null && msg.obj instanceof Integer) {
                            activity.handleLoadError((Integer) msg.obj);
                        }
                        break;
                    //直播信息请求成功
                    case 4099:
                        activity.loadRoomInfo(activity.relationId);
                        break;
                    //创建房间超时
                    case 4100:
                        // Fires 5 seconds after enterRoom2 unless RoomCreateCompleteEvent removed
                        // it first; it resets both room status flags to false.
                        QavsdkControl.getInstance().setCreateRoomStatus(false);
                        QavsdkControl.getInstance().setCloseRoomStatus(false);
                        break;
                    case 4102:
                        // Posted by quitGroup after the IM group has been left.
                        activity.jumpToOverPage();
                        break;
                }
            }
        }
    }

    /**
     * 9005 goes to the over page only when no pay dialog is held; with a dialog it only toasts, so
     * the dialog stays. -9999, which stands for local and HTTP failures here, and 9001 both close
     * the dialog and put an error into the loading view. Any other code gets only the log line.
     */
    private void handleLoadError(int errorCode) {
        LogUtils.e(TAG, "load err, will finish  请重试");
        if (9005 == errorCode) {
            if (payDialog == null) {
                jumpToOverPage();
                finish();
            } else {
                WyToastUtils.showSafeToast(activity, getString(R.string.live_error_live_over));
            }
        } else if (-9999 == errorCode) {
            dismissPayDialog();
            if (loadingView != null) loadingView.setError(getString(R.string.live_error));
        } else if (errorCode == 9001) {
            dismissPayDialog();
            if (loadingView != null) loadingView.setError(getString(R.string.live_error));
        }
    }

    /**
     * Posts through the handler, so callbacks from RPC or EventBus threads are acted on in
     * handleMessage rather than in place.
     */
    private void sendMessage(int what, Object obj) {
        Message message = handler.obtainMessage();
        message.what = what;
        message.obj = obj;
        message.sendToTarget();
    }

    /**
     * Fetches the room's stream and group info. When the IM login is not active, it starts the
     * user-sig and login chain instead; a successful login posts 4099, which runs this method
     * again.
     */
    private void loadRoomInfo(final long roomID) {
        manageRpcCall(new VideoLiveService3().getRoomRtmpAddr(roomID), new ErrorHandlingSubscriber<BXVideoLiveRoomInfo>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // A null error is treated like an HTTP failure, code -9999.
                if (error == null) {
                    sendMessage(4098, -9999);
                } else {
                    // 8001 and 9009 both show the server message and close the activity.
                    if (error.getReturnCode() == 8001) {
                        showShortToast(error.getMessage());
                        finish();
                    } else if (error.getReturnCode() == 9009) {
                        showShortToast(error.getMessage());
                        finish();
                    } else if (error.getReturnCode() == 9012) {
                        dismissPayDialog();
                        new WYCommonDialog.Builder(activity)
                                .setTitle(getString(R.string.live_dialog_kick_out_title))
                                .setContentSize(13)
                                .setContent(getString(R.string.live_dialog_kick_out_content))
                                .setPositiveBtn(getString(R.string.live_prompt_dialog_btn_know))
                                .setTouchOutside(false)
                                .setIsContentClickable(true)
                                .setBtnListener(new PriorityListener() {
                                    @Override
                                    public void refreshPriorityUI(boolean isPriority) {
                                        finish();
                                    }
                                })
                                .create()
                                .show();
                    } else {
                        // Every other API code goes to handleLoadError through the handler.
                        sendMessage(4098, error.getReturnCode());

                    }
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                sendMessage(4098, -9999);
            }

            @Override
            public void onSucceed(BXVideoLiveRoomInfo result) {
                // Any success closes the pay dialog, which ends the flow started by its pay
                // button.
                dismissPayDialog();

                if (result != null) {
                    //用户已登录腾讯
                    if (TIMControl.getInstance().isTIMLogin() == 0x9000) {
                        roomInfo = result;
                        if (roomInfo.getHostInfo() != null) {
                            focused = roomInfo.getHostInfo().getIsFocus();
                        }
                        // A room without a group id is not entered and is reported as -9999.
                        if (!TextUtils.isEmpty(roomInfo.getGroupId())) {
                            if (payPending) {
                                showShortToast("支付成功");
                                payPending = false;
                            }
                            enterRoom2();
                        } else {
                            sendMessage(4098, -9999);
                        }
                    }
                    else {
                        // roomInfo stays null on this path until the login finishes and the reload
                        // succeeds.
                        requestUserSig();
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                dismissPayDialog();
                VerifyPhoneActivity.jumpToForResult(activity, 7801);
            }
        });
    }

    /**
     * A null point info shows nothing. The listeners below close the activity on close or back,
     * open recharge, or open the course page when a URL exists.
     */
    private void showPayDialog(BXVideoLivePointInfo bxVideoLivePointInfo) {
        if (bxVideoLivePointInfo != null) {
            // Shadows the field; a missing price counts as 0, so any point balance passes the
            // check below.
            final long needPoints = bxVideoLivePointInfo.getNeedPoints() != null ? bxVideoLivePointInfo.getNeedPoints() : 0L;
            final long pointVal = bxVideoLivePointInfo.getPointVal();
            final String jumpUrl = bxVideoLivePointInfo.getJumpUrl();
            payDialog = new LivePayDialog(LiveAudienceActivity.this, bxVideoLivePointInfo);
            payDialog.setOnPayClickListener(new LivePayDialog.OnPayClickListener() {
                @Override
                public void onPayClick(View v) {
                    // The check uses the point values captured when this dialog was built. For
                    // example, pointVal 100 with needPoints 100 passes, while 99 shows the
                    // not-enough toast. A LivePayUpdateEvent reruns checkRoomPay, which may build a new
                    // dialog with fresh values.
                    if (pointVal >= needPoints) {
                        // Posts 4099 so loadRoomInfo runs; payPending makes its success toast
                        // appear.
                        sendMessage(4099, null);
                        payPending = true;
                    } else {
                        showShortToast(getString(R.string.live_error_no_enough_gold));
                    }
                }
            });
            payDialog.setOnRechargeClickListener(new LivePayDialog.OnRechargeClickListener() {
                @Override
                public void onRechargeClick(View v) {
                    RechargeActivity.jumpToFromLivePay(activity, true);
                }
            });
            payDialog.setOnCloseClickListener(new LivePayDialog.OnCloseClickListener() {
                @Override
                public void onCloseClick(View v) {
                    finish();
                }
            });
            payDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finish();
                        // Back is consumed here, so the dialog does not just close and leave the
                        // room screen behind it.
                        return true;
                    }
                    return false;
                }
            });
            payDialog.setOnCourseDetailClickListener(new LivePayDialog.OnCourseDetailClickListener() {
                @Override
                public void onCourseDetailClick(View v) {
                    if (!StringUtils.isEmpty(jumpUrl)) {
                        GeneralWebViewActivity.jumpTo(activity, jumpUrl);
                    }
                }
            });
            payDialog.show();
        }
    }

    /**
     * Returns null when LiveAnchorActivity reports a push jump, so callers must handle null.
     * NEW_TASK is added only when the app is running, and no room image is put in the intent.
     */
    public static Intent getFromExternalIntent(Context context, long relationId, long needPoints, boolean hasPayed, boolean isAppRunning) {
        Intent intent = null;
        if (!LiveAnchorActivity.getIsJumpFromPush()) {
            intent = new Intent(context, LiveAudienceActivity.class);
            intent.putExtra("relation_id", relationId);
            intent.putExtra("need_points", needPoints);
            intent.putExtra("has_payed", hasPayed);
            intent.putExtra("is_app_running", isAppRunning);
            if (isAppRunning) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        return intent;
    }

    /**
     * Missing extras default to 0, false, null and true, so a bare intent gives relationId 0 and a
     * free room.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            relationId = intent.getLongExtra("relation_id", 0);
            needPoints = intent.getLongExtra("need_points", 0);
            hasPayed = intent.getBooleanExtra("has_payed",false);
            roomImg = intent.getStringExtra("room_img");
            appRunning = intent.getBooleanExtra("is_app_running", true);
        }
    }

    //直播间支付check
    private void checkRoomPay() {
        // Three outcomes: a room that needs no payment sets needPoints to 0 and loads; a paid-for
        // room loads; otherwise the pay dialog is shown. A null result does nothing.
        manageRpcCall(new VideoLiveService3().isNormalRoomPay(relationId), new ErrorHandlingSubscriber<BXVideoLivePointInfo>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                sendMessage(4098, error.getReturnCode());
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                sendMessage(4098, -9999);
            }

            @Override
            public void onSucceed(BXVideoLivePointInfo result) {
                if (result != null) {
                    boolean isNeed = result.getIsNeed();
                    if (!isNeed) {
                        needPoints = 0L;
                        sendMessage(4099, null);
                    } else {
                        needPoints = result.getNeedPoints() != null ? result.getNeedPoints() : 0L;
                        if (result.getIsPay()) {
                            sendMessage(4099, null);
                        } else {
                            showPayDialog(result);
                        }
                    }
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(activity, 7801);
            }
        });
    }

    //获取userSig, appid, acctype
    private void requestUserSig() {
        // Stores the user id, signature, app id and account type in SelfUserInfoControl, which
        // loginTIM reads next.
        manageRpcCall(new VideoLiveService3().getVideoLiveUserSig(), new ErrorHandlingSubscriber<BXVideoLiveAppInfo>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                sendMessage(4098, error.getReturnCode());
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                sendMessage(4098, -9999);
            }

            @Override
            public void onSucceed(BXVideoLiveAppInfo voList) {
                LogUtils.e(TAG, "user sig req suc");
                BXSalesUser bxSalesUser = UserUtils.getUserBean();
                if (bxSalesUser == null) {
                    LogUtils.e(TAG, "非正常路径， app 未登录");
                    // With no logged-in app user, the same path as a verify error is taken: it
                    // opens phone verification.
                    onVerifyError();
                } else {
                    SelfUserInfoControl.getInstance().setIdentifier(bxSalesUser.getUserId());
                    SelfUserInfoControl.getInstance().setUserSig(voList.getUserSig());
                    SelfUserInfoControl.getInstance().setAPPID(voList.getAppId());
                    SelfUserInfoControl.getInstance().setACCTYPE(voList.getAccountType());
                    loginTIM();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(activity, 7801);
            }
        });
    }

    /**
     * The only entry that passes the room image; without is_app_running, appRunning stays true.
     */
    public static void jumpTo(Context context, long relationId , long needPoints, boolean hasPayed, String roomImg) {
        Intent intent = new Intent(context, LiveAudienceActivity.class);
        intent.putExtra("relation_id", relationId);
        intent.putExtra("need_points", needPoints);
        intent.putExtra("has_payed", hasPayed);
        intent.putExtra("room_img",roomImg);
        context.startActivity(intent);
    }

    /**
     * Does nothing while LiveAnchorActivity reports a push jump; otherwise it always starts in a
     * new task.
     */
    public static void jumpToFromPush(Context context, long relationId, long needPoints, boolean hasPayed, boolean isAppRunning) {
        if (!LiveAnchorActivity.getIsJumpFromPush()) {
            Intent intent = new Intent(context, LiveAudienceActivity.class);
            intent.putExtra("relation_id", relationId);
            intent.putExtra("need_points", needPoints);
            intent.putExtra("has_payed", hasPayed);
            intent.putExtra("is_app_running", isAppRunning);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    //登录IMSDK
    private void loginTIM() {
        // Reads the user from BXSalesUserManager, unlike requestUserSig, which used UserUtils;
        // both must yield a user.
        BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser == null) {
            sendMessage(4098, -9999);
        } else {
            SelfUserInfoControl selfInfo = SelfUserInfoControl.getInstance();
            if (selfInfo.checkUser(bxSalesUser.getUserId())) {
                LogUtils.e(TAG, "正在登录 TIM, 请等待结果");
                // Registration is undone in onDestroy. The login outcome is handled by
                // loginResult.
                TIMControl.getInstance().register(this);
                TIMControl.getInstance().TIMLogin(selfInfo.getIdentifier(), selfInfo.getUserSig());
            } else {
                LogUtils.e(TAG, "identifier is null");
                sendMessage(4098, -9999);
            }
        }
    }

    /**
     * Shows the surface first, then enters the room and arms the 5 second timeout. relationId is
     * cast to int, so only ids within int range keep their value; for example 2147483648 becomes
     * -2147483648.
     */
    private void enterRoom2() {
        showSurfaceFragment();
        QavsdkControl.getInstance().enterRoom((int) relationId, false);
        handler.sendEmptyMessageDelayed(4100, 5 * 1000);
    }

    private void showSurfaceFragment() {
        // Each call builds a new fragment from the current roomInfo and shows it under the tag
        // "surface".
        surfaceFragment = LiveTIMSurfaceFragment.newInstance(roomInfo, false);
        LiveTIMSurfaceFragment fragment = surfaceFragment;
        FragmentManager fm = getSupportFragmentManager();
        if (fragment instanceof DialogFragment) {
            VdsAgent.showDialogFragment((DialogFragment) fragment, fm, "surface");
        } else {
            fragment.show(fm, "surface");
        }
    }

    /**
     * Hands over the room info, focus state, audience count and appRunning, then closes this
     * screen.
     */
    private void jumpToOverPage() {
        LiveAudienceOverActivity.jumpTo(this, roomInfo, focused, audienceNum, appRunning);
        finish();
    }

    private void quitGroup() {
        if (roomInfo != null && roomInfo.getGroupId() != null) {
            TIMControl.getInstance().quitTIMGroup(roomInfo.getGroupId(), false);
        }
        // Posted even when there is no group, so the over page opens in either case.
        sendMessage(4102, null);
    }

    /**
     * Keeps the speaker off until the first video is shown; the VideoShownEvent handler turns it
     * on.
     */
    private void disableSpeaker() {
            if (!videoCompleted && QavsdkControl.getInstance().getAVContext() != null) {
                QavsdkControl.getInstance().getAVContext().getAudioCtrl().enableSpeaker(false);
            }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_audience;
    }

    @Override
    protected void initConfig() {
        super.initConfig();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        readIntentExtras();
        activity = this;
        handler = new ActivityHandler(this);
        SelfUserInfoControl.getInstance().setUserLiveState(2);
        EventBus.getDefault().register(this);
    }

    @Override
    public void changeFocusState(boolean isFocus) {
        focused = isFocus;
    }

    @Override
    public void initData() {
        if (needPoints == 0 || hasPayed) {
            sendMessage(4099, null);
        } else {
            checkRoomPay();
        }
    }

    @Override
    public void initView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.loadImage(roomImg);
            loadingView.setOnBackClickListener(new LiveEmptyView.OnBackClickListener() {
                @Override
                public void onBack() {
                    onBackFinish();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void loginResult(TIMControl.TIMLoginResultEvent event) {
        if (event != null && event.isLogin()) {
            sendMessage(4099, null);
        } else {
            sendMessage(4098, -9999);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 7801:
                // Only a result carrying isLogin=true restarts loading; cancelling or a missing
                // result closes the activity.
                if (data != null && data.getBooleanExtra("isLogin", false)) {
                    initData();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackFinish() {
        // Back is ignored while QavsdkControl reports entering the room. Exit and quitting the
        // group happen only outside that window.
        if (!QavsdkControl.getInstance().getIsInEnterRoom()) {
            QavsdkControl.getInstance().exitRoom();
            if (roomInfo != null && roomInfo.getGroupId() != null) {
                TIMControl.getInstance().quitTIMGroup(roomInfo.getGroupId(), false);
            }
            finish();
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
    }

    @Override
    public void onCloseVideo() {
        if (!QavsdkControl.getInstance().getIsInEnterRoom()) {
            QavsdkControl.getInstance().exitRoom();
            quitGroup();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending messages are removed so a late timeout or over-page jump cannot run after
        // destruction.
        super.onDestroy();
        SelfUserInfoControl.getInstance().setUserLiveState(1);
        handler.removeCallbacksAndMessages(null);
        QavsdkControl.getInstance().onDestroy();
        EventBus.getDefault().unregister(this);
        TIMControl.getInstance().unregister(this);
        if (connectionReceiver != null) unregisterReceiver(connectionReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LivePayUpdateEvent roomPayEvent) {
        checkRoomPay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActionCloseRoomCompleteEvent event){
        exitingRoom = true;
        QavsdkControl.getInstance().exitRoom();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EndpointsUpdateEvent event) {
        if (event == null) {
            sendMessage(4098, -9999);
        } else {
            switch (event.getEventId()) {
                case 1:
                    LogUtils.e(TAG, "somebody in");
                    break;
                case 2:
                    LogUtils.e(TAG, "somebody out");
                    break;
                case 3:
                    String[] array = event.getVideoIds();
                    {
                        if (array == null || array.length == 0) {
                            sendMessage(4098, -9999);
                        } else {
                            if (!QavsdkControl.getInstance().requestViewList(array)){
                                sendMessage(4098, -9999);
                            }
                        }
                    }
                    break;
                case 5:
                    disableSpeaker();
                    break;
                default: break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveAudienceCloseEvent event) {
        LogUtils.e(TAG, "close self!!!!!");
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
        onForceExitRoom();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetStatusChangedStatus event) {
        // Re-enters only after an ActionCloseRoomCompleteEvent; a reconnect before that changes
        // nothing.
        if (event != null && event.isConnected() && exitingRoom) {
            QavsdkControl.getInstance().enterRoom((int) relationId, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomCreateCompleteEvent event) {
        LogUtils.d(TAG, "CreateRoomStep 3 : AVCreateRoom Complete");
        LogUtils.d(TAG, "create room complete");
        //停止计时
        handler.removeMessages(4100);
        if (event.getErrorCode() == 0) {
            QavsdkControl.getInstance().onCreate(BxsApplication.getInstance(), (GLRootView) findViewById(R.id.live_gl_root_view));
            if (connectionReceiver == null) {
                IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                connectionReceiver = new ConnectionChangeReceiver();
                registerReceiver(connectionReceiver, filter);
            }
        } else {
            sendMessage(4098, -9999);
            LogUtils.e(TAG, "创建房间失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ForceOfflineEvent forceOfflineEvent) {
        LogUtils.e(TAG, "force offline");
        VerifyPhoneActivity.jumpTo(this);
        onForceOffline();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoShownEvent event){
        if (!videoCompleted) {
            loadingView.setVisibility(View.GONE);
            videoCompleted = true;
            if (surfaceFragment != null) {
                surfaceFragment.videoComplete();
            }
            QavsdkControl.getInstance().getAVContext().getAudioCtrl().enableSpeaker(true);
        }
    }

    @Override
    public void onForceExitRoom() {
        QavsdkControl.getInstance().exitRoom();
        if (roomInfo != null && roomInfo.getGroupId() != null) {
            TIMControl.getInstance().quitTIMGroup(roomInfo.getGroupId(), false);
        }
    }

    @Override
    public void onForceOffline() {
        showShortToast(getResources().getString(R.string.live_force_offline));
        onBackFinish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (!DoubleClickUtils.isFastDoubleClick(500)) {
                    if (surfaceFragment != null) {
                        if (!surfaceFragment.onBackPressed()) {
                            onBackFinish();
                        }
                    } else {
                        onBackFinish();
                    }
                }
                // Returns false even after handling back.
                return false;
        }
        return false;
    }

    @Override
    protected void onPause() {
        // Analytics page tracking here is paired with onResume.
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The AV resume here is paired with the pause in onStop, not in onPause.
        QavsdkControl.getInstance().onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        QavsdkControl.getInstance().onPause();
    }

    /**
     * Passes network types 2 to 5 through to QavsdkControl; any other type is reported as 2.
     */
    public class ConnectionChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = NetworkHelper.getNetworkType();
            switch (state) {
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
     * The reference is cleared only when the dialog was showing, so a hidden dialog stays held and
     * handleLoadError still takes the toast branch for 9005.
     */
    private void dismissPayDialog() {
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
            payDialog = null;
        }
    }

    /**
     * Stored only so jumpToOverPage can pass it on.
     */
    public void setAudienceNum(long audienceNum) {
        this.audienceNum = audienceNum;
    }
}
