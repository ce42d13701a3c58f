/*
 * Admits a viewer to a live room: it reads the launch extras, checks whether the room must be paid
 * for, loads the room info, logs in to TIM when needed, and then either hands off to
 * HdLivingActivity or shows the surface fragment and enters the AV room. RPC callbacks and TIM
 * results post MSG_LOAD_SUCCESS or MSG_LOAD_ERROR to ActivityHandler, which runs them on the
 * handler's thread. MSG_LOAD_SUCCESS always leads into loadRoomInfo, so paying, logging in and
 * returning from the login screen all re-run that step. EventBus events then drive room creation,
 * the first video frame, member changes, reconnects and exits, sharing roomInfo, videoCompleted,
 * roomExited and payDialog. The handler and the EventBus registration are set up in
 * onBeforeSetContentLayout, before initData posts its first message, and both are released in
 * onDestroy.
 */
package com.sollevia.live.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.tencent.av.opengl.ui.GLRootView;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.utils.NetworkUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveAppInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLivePointInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.event.CloseRoomEvent;
import com.sollevia.live.event.CloseSelfEvent;
import com.sollevia.live.event.CreateRoomEvent;
import com.sollevia.live.event.RoomMemberEvent;
import com.sollevia.live.event.VideoReadyEvent;
import com.sollevia.live.callback.LiveFocusCallback;
import com.sollevia.live.control.LiveAVController;
import com.sollevia.live.fragment.LiveTIMSurfaceFragment;
import com.sollevia.live.mvp.hdliving.HdLivingActivity;
import com.sollevia.live.view.LiveEmptyView;
import com.sollevia.live.view.dialog.LivePayDialog;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.arouter.AppRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.LoginStateManager;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.tim.TimConnectionEvent;
import com.sollevia.module.tim.TimLoginEvent;
import com.sollevia.module.tim.TimControl;
import com.sollevia.module.tim.TimOfflineEvent;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.TaskMsgManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.view.ued.dialog.PromptDialog;
import com.sollevia.wybx.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WybxRouter;

@Route(path = "/live/audience")
public class LiveAudienceActivity extends BaseActivity implements LiveFocusCallback {
    /**
     * Used as the log tag and as the page name passed to the analytics agent in onResume and
     * onPause.
     */
    private static final String TAG = LiveAudienceActivity.class.getSimpleName();
    /**
     * Message codes that ActivityHandler dispatches on. A MSG_LOAD_ERROR message carries an
     * Integer return code in obj, and -9999 marks failures raised inside this class rather than by
     * the server.
     */
    private static final int MSG_LOAD_ERROR = 4098;
    private static final int MSG_LOAD_SUCCESS = 4099;
    private static final int MSG_CHECK_TIME_OUT = 4100;
    private static final int MSG_OVER = 4102;
    /**
     * 视频号
     */
    private long relationId;
    /**
     * 价格
     */
    private long needPoints;
    /**
     * 直播间是否支付过
     */
    private boolean hasPayed;
    /**
     * Image for the loading view. Only jumpTo puts "room_img" in the intent, so rooms opened
     * through jumpToFromPush or getFromExternalIntent get null here.
     */
    private String roomImg;
    /**
     * Stays null until enterRoom2 shows the fragment, so onKeyUp and showScreenShotTips check it
     * before use.
     */
    LiveTIMSurfaceFragment surfaceFragment;
    /**
     * Same object as this. It is set in onBeforeSetContentLayout and used as the navigation
     * context inside the anonymous RPC subscribers.
     */
    private Activity activity;
    /**
     * Set when the pay button is accepted. loadRoomInfo shows the success toast once and then
     * clears it.
     */
    private boolean paySuccessPending = false;
    /**
     * Starts true. It is overwritten from the host info in loadRoomInfo and by changeFocusState,
     * and it is passed to the over screen.
     */
    private boolean focused = true;
    /**
     * Set only through setAudienceNum and passed on to the over screen.
     */
    private long audienceNum;
    @BindView(R.id.empty_view)
    LiveEmptyView loadingView;
    private ActivityHandler handler;
    /**
     * Created and registered only once room creation succeeds. onDestroy unregisters it only when
     * it is non-null.
     */
    private ConnectionChangeReceiver connectionReceiver = null;
    /**
     * Assigned only in loadRoomInfo, and only when the TIM sig check passes. Until then, leaving
     * the room skips quitting the group.
     */
    private BXVideoLiveRoomInfo roomInfo;
    /**
     * Defaults to true when the extra is absent, as it is in the jumpTo path.
     */
    private boolean isAppRunning = true;
    /**
     * handleLoadError uses whether this is null to choose between leaving for the over screen and
     * only showing a toast.
     */
    private LivePayDialog payDialog = null;
    /**
     * Countdown started by the first VideoReadyEvent. onDestroy cancels it so the watch task is
     * not created after the screen is gone.
     */
    private Subscription watchSubscription;

    /**
     * Emits time, time-1, ... down to 0, one value per second starting at once, then completes.
     * With time 300 the interval ticks 0..300 map to 300..0, and take(301) stops it after about
     * 300 seconds. Ticks run on the io scheduler and are delivered on the main thread.
     */
    private Observable<Integer> countdown(int time) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> (time - aLong.intValue()))
                .take(time + 1);
    }

    /**
     * Routes every outcome through ActivityHandler, so the work runs in a later loop pass instead
     * of inside the caller. handler must already exist, which onBeforeSetContentLayout ensures.
     */
    private void sendHandlerMessage(int what, Object obj) {
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = obj;
        msg.sendToTarget();
    }

    /**
     * Runs on each MSG_LOAD_SUCCESS. Return codes 8001 and 9009 show a toast and finish, 9012
     * shows a prompt whose button finishes, and any other code goes to handleLoadError. On success
     * it either enters the room or, if the TIM sig check fails, starts requestUserSig. That leads
     * to loginTIM and then loginResult, which posts MSG_LOAD_SUCCESS so this method runs again
     * with the login done.
     */
    private void loadRoomInfo(long relationId) {
        manageRpcCall(new VideoLiveService3().getRoomRtmpAddr(relationId), new ErrorHandlingSubscriber<BXVideoLiveRoomInfo>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // A null error is treated like a network failure and shows the error state in the
                // loading view.
                if (error == null) {
                    sendHandlerMessage(MSG_LOAD_ERROR, -9999);
                    return;
                }
                if (error.getReturnCode() == 8001) {
                    showShortToast(error.getMessage());
                    finish();
                } else if (error.getReturnCode() == 9009) {
                    showShortToast(error.getMessage());
                    finish();
                } else if (error.getReturnCode() == 9012) {
                    // The pay dialog is closed first so the prompt is not shown beneath it.
                    dismissPayDialog();
                    // The prompt cannot be dismissed by touching outside, so its button, which
                    // finishes the activity, is the way out.
                    new PromptDialog.Builder(activity)
                            .setTitle(getString(com.sollevia.live.R.string.live_dialog_kick_out_title))
                            .setContentSize(13)
                            .setContent(getString(com.sollevia.live.R.string.live_dialog_kick_out_content))
                            .setPositiveBtn(getString(com.sollevia.live.R.string.live_prompt_dialog_btn_know))
                            .setTouchOutside(false)
                            .setServicePhoneNum(getString(com.sollevia.live.R.string.server_num))
                            .setBtnListener(v -> LiveAudienceActivity.this.finish()).create().show();
                } else {
                    sendHandlerMessage(MSG_LOAD_ERROR, error.getReturnCode());
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                sendHandlerMessage(MSG_LOAD_ERROR, -9999);
            }

            @Override
            public void onSucceed(BXVideoLiveRoomInfo model) {
                // Closing here also removes the pay dialog after a successful payment.
                dismissPayDialog();
                if (model == null) {
                    // A null model posts nothing, so the loading view stays as it is.
                    return;
                }
                int sig = TimControl.getInstance().isTIMLogin();
                // already logged in to TIM
                if (sig == 36864) {
                    roomInfo = model;
                    if (model.getHostInfo() != null) {
                        // Keeps the default or current value when the room has no host info.
                        focused = model.getHostInfo().getIsFocus();
                    }
                    // A room without a group id cannot be joined, so it becomes a -9999 load
                    // error.
                    if (TextUtils.isEmpty(model.getGroupId())) {
                        sendHandlerMessage(MSG_LOAD_ERROR, -9999);
                    } else {
                        // Shows the toast only on the first load after paying, not on later
                        // reloads.
                        if (paySuccessPending) {
                            showShortToast("支付成功");
                            paySuccessPending = false;
                        }
                        enterRoom2();
                    }
                    return;
                }

                // A failed sig check is not an error. It triggers the login chain, which re-enters
                // this method through MSG_LOAD_SUCCESS.
                requestUserSig();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                dismissPayDialog();
                // Request code 7801 is handled in onActivityResult: a successful login re-runs
                // initData, and anything else finishes.
                LoginRouter.LoginRoute.postcard().navigation(activity, 7801);
            }
        });
    }

    /**
     * A null info does nothing and leaves the loading view on screen. The point balance and price
     * are captured when the dialog is built. For example, with 50 points held and 30 needed the
     * pay button proceeds, while with 20 held it only shows a toast.
     */
    private void showPayDialog(BXVideoLivePointInfo livePointInfo) {
        if (livePointInfo != null) {
            long pointNow = livePointInfo.getNeedPoints();
            long pointHave = livePointInfo.getPointVal();
            String jumpUrl = livePointInfo.getJumpUrl();
            payDialog = new LivePayDialog(this, livePointInfo);
            payDialog.setOnPayClickListener(view -> {
                if (pointHave >= pointNow) {
                    // The flag is set after posting, but the handler delivers the message only
                    // after this listener returns, so loadRoomInfo still sees it.
                    sendHandlerMessage(MSG_LOAD_SUCCESS, null);
                    paySuccessPending = true;
                } else {
                    showShortToast(getString(com.sollevia.live.R.string.live_error_no_enough_gold));
                }
            });
            payDialog.setOnRechargeClickListener(v -> {
                // Request code 1 is checked in onActivityResult, where RESULT_OK re-runs
                // checkRoomPay to pick up the new balance.
                WybxRouter.Recharge.postcard(true).navigation(activity, 1);
            });
            // Closing the dialog or pressing back while it shows finishes the activity, so the
            // room cannot be reached without passing the dialog.
            payDialog.setOnCloseClickListener(view -> finish());
            payDialog.setOnKeyListener((dialog1, keyCode, event) -> {
                boolean result = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    result = true;
                }
                return result;
            });
            payDialog.setOnCourseDetailClickListener(v -> {
                // Navigates only when the point info carried a non-empty jump url.
                if (!StringUtils.isEmpty(jumpUrl)) AppRouter.COURSE_DETAIL.postcard(jumpUrl).navigation(activity);
            });
            payDialog.show();
        }
    }

    /**
     * Missing extras fall back to 0, false, null and true. A null intent leaves the field defaults
     * untouched.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            relationId = intent.getLongExtra("relation_id", 0);
            needPoints = intent.getLongExtra("need_points", 0);
            hasPayed = intent.getBooleanExtra("has_payed", false);
            roomImg = intent.getStringExtra("room_img");
            isAppRunning = intent.getBooleanExtra("is_app_running", true);
        }
    }

    /**
     * Codes other than 9005, -9999 and 9001 are only logged. For 9005, the over screen opens only
     * when no pay dialog reference is held; otherwise the viewer just sees a toast.
     */
    private void handleLoadError(int code) {
        LogUtils.e(TAG, "load err, will finish  请重试");
        if (9005 == code) {
            if (payDialog == null) {
                jumpToOverActivity();
                finish();
            } else {
                showShortToast(this.getString(com.sollevia.live.R.string.live_error_live_over));
            }
        } else if (-9999 == code) {
            // Both this branch and the 9001 branch close the pay dialog so the error text in the
            // loading view can be seen.
            dismissPayDialog();
            if (null != loadingView) {
                loadingView.setError(getString(com.sollevia.live.R.string.live_error));
            }
        } else if (code == 9001) {
            dismissPayDialog();
            if (null != loadingView) {
                loadingView.setError(getString(com.sollevia.live.R.string.live_error));
            }
        }
    }

    /**
     * Called from initData when the intent reports a price and no payment, and again after a
     * successful recharge. If no payment is needed, needPoints is zeroed; otherwise the price is
     * stored, with null read as 0. Either way, a room that needs nothing or is already paid
     * proceeds to MSG_LOAD_SUCCESS, and an unpaid one opens the pay dialog.
     */
    private void checkRoomPay() {
        manageRpcCall(new VideoLiveService3().isNormalRoomPay(relationId), new

                ErrorHandlingSubscriber<BXVideoLivePointInfo>(this) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        sendHandlerMessage(MSG_LOAD_ERROR, error.getReturnCode());
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        sendHandlerMessage(MSG_LOAD_ERROR, -9999);
                    }

                    @Override
                    public void onSucceed(BXVideoLivePointInfo model) {
                        if (model == null) {
                            return;
                        }
                        if (!model.getIsNeed()) {
                            needPoints = 0;
                            sendHandlerMessage(MSG_LOAD_SUCCESS, null);
                        } else {
                            needPoints = model.getNeedPoints() != null ? model.getNeedPoints() : 0;
                            if (model.getIsPay()) {
                                sendHandlerMessage(MSG_LOAD_SUCCESS, null);
                            } else {
                                showPayDialog(model);
                            }
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(activity, 7801);
                    }
                }
        );
    }

    /**
     * Fetches the TIM credentials and stores the identifier, sig, app id and account type in the
     * SelfUserInfoControl singleton, where loginTIM reads them. Because a missing app user reuses
     * onVerifyError, the viewer is sent to the login screen.
     */
    private void requestUserSig() {
        manageRpcCall(new VideoLiveService3().getVideoLiveUserSig(), new ErrorHandlingSubscriber<BXVideoLiveAppInfo>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                sendHandlerMessage(MSG_LOAD_ERROR, error.getReturnCode());
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                sendHandlerMessage(MSG_LOAD_ERROR, -9999);
            }

            @Override
            public void onSucceed(BXVideoLiveAppInfo model) {
                LogUtils.e(TAG, "user sig req suc");
                BXSalesUser user = UserBeanUtils.getUserBean();
                if (user == null) {
                    LogUtils.e(TAG, "非正常路径， app 未登录");
                    onVerifyError();
                    return;
                }
                SelfUserInfoControl.getInstance().setIdentifier(user.getUserId());
                SelfUserInfoControl.getInstance().setUserSig(model.getUserSig());
                SelfUserInfoControl.getInstance().setAPPID(model.getAppId());
                SelfUserInfoControl.getInstance().setACCTYPE(model.getAccountType());
                loginTIM();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(activity, 7801);
            }
        });
    }

    /**
     * Reads the user from BxSalesUserManager, not from UserBeanUtils as requestUserSig does. The
     * AV context is stopped before the TIM login starts. The result arrives asynchronously in
     * loginResult, and the TimControl registration made here is undone in onDestroy.
     */
    private void loginTIM() {
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        if (user == null) {
            sendHandlerMessage(MSG_LOAD_ERROR, -9999);
            return;
        }
        SelfUserInfoControl infoControl = SelfUserInfoControl.getInstance();
        if (infoControl.checkUser(user.getUserId())) {
            LogUtils.e(TAG, "正在登录 TIM, 请等待结果");
            TimControl.getInstance().register(this);
            LiveAVController.getInstance().stopContext();
            TimControl.getInstance().TIMLogin(infoControl.getIdentifier(), infoControl.getUserSig());
        } else {
            LogUtils.e(TAG, "identifier is null");
            sendHandlerMessage(MSG_LOAD_ERROR, -9999);
        }
    }

    /**
     * Room type 1 is handed to HdLivingActivity, which closes this screen. Other rooms show the
     * surface fragment, enter the AV room and arm a 5 second MSG_CHECK_TIME_OUT, which the
     * CreateRoomEvent handler cancels.
     */
    private void enterRoom2() {
        boolean is1v16 = roomInfo != null && roomInfo.getType() != null && roomInfo.getType() == 1;
        if (is1v16) {
            HdLivingActivity.jumpTo(this, roomInfo, isAppRunning);
            finish();
        } else {
            showSurfaceFragment();
            LiveAVController.getInstance().enterRoom((int) relationId, false);
            handler.sendEmptyMessageDelayed(MSG_CHECK_TIME_OUT, 5 * 1000);
        }
    }

    /**
     * Builds a new fragment on every call and shows it under the tag "surface".
     */
    private void showSurfaceFragment() {
        surfaceFragment = LiveTIMSurfaceFragment.newInstance(roomInfo, false);
        surfaceFragment.show(getSupportFragmentManager(), "surface");
    }

    @SingleClick(interval = 500)
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back goes to the surface fragment first and exits only if the fragment does not consume
        // it or does not exist yet. The method returns false in every case.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (surfaceFragment == null || !surfaceFragment.onBackPressed()) {
                    onBackFinish();
                }
                break;
        }
        return false;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        // Keeps the screen on for the whole time this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The extras are read before the handler exists, and the handler must exist before
        // initData runs.
        readIntentExtras();
        activity = this;
        handler = new ActivityHandler(this);
        // Live state 2 is set here and reset to 1 in onDestroy.
        SelfUserInfoControl.getInstance().setUserLiveState(2);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return com.sollevia.live.R.layout.live_activity_audience;
    }

    @Override
    public void initView() {
        // Shows the room image while joining, and its back button uses the same exit path as the
        // back key.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.loadImage(roomImg);
            loadingView.setOnBackClickListener(this::onBackFinish);
        }
    }

    @Override
    public void initData() {
        // A free room (needPoints 0) or an already paid room skips the server check. This method
        // also runs again after a successful login.
        if (needPoints == 0 || hasPayed) {
            sendHandlerMessage(MSG_LOAD_SUCCESS, null);
        } else {
            checkRoomPay();
        }
    }

    /**
     * POSTING mode runs this on whichever thread posts the result, so the outcome is forwarded
     * through the handler.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void loginResult(TimControl.LoginResult result) {
        if (result != null && result.isLogin()) {
            sendHandlerMessage(MSG_LOAD_SUCCESS, null);
        } else {
            sendHandlerMessage(MSG_LOAD_ERROR, -9999);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    checkRoomPay();
                }
                break;
            case 7801:
                // Counts as a login only when the returned intent carries isLogin true. A
                // cancelled screen with no data finishes the activity.
                boolean loginSuccess = data != null && data.getBooleanExtra("isLogin", false);
                if (loginSuccess) {
                    initData();
                } else {
                    finish();
                }
                break;
        }
    }


    @Override
    public void onBackFinish() {
        // Ignored while the controller reports that it is still entering the room, so back does
        // nothing during that time.
        if (LiveAVController.getInstance().getIsInEnterRoom())
            return;
        LiveAVController.getInstance().exitRoom();
        if (roomInfo != null && roomInfo.getGroupId() != null)
            TimControl.getInstance().quitTIMGroup(roomInfo.getGroupId(), false);
        finish();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Same guard and exit as onBackFinish, but it ends on the over screen through MSG_OVER instead
     * of finishing directly.
     */
    @Override
    public void onCloseVideo() {
        if (LiveAVController.getInstance().getIsInEnterRoom())
            return;
        LiveAVController.getInstance().exitRoom();
        leaveTIMGroup();
    }

    private void leaveTIMGroup() {
        if (roomInfo != null && roomInfo.getGroupId() != null) {
            TimControl.getInstance().quitTIMGroup(roomInfo.getGroupId(), false);
        }
        sendHandlerMessage(MSG_OVER, null);
    }

    @Override
    protected void onDestroy() {
        // Reverses the setup from onBeforeSetContentLayout and loginTIM. Clearing the handler
        // drops any pending load, error or timeout message so none of them run on a destroyed
        // activity.
        super.onDestroy();
        SelfUserInfoControl.getInstance().setUserLiveState(1);
        LiveAVController.getInstance().onDestroy();
        EventBus.getDefault().unregister(this);
        TimControl.getInstance().unregister(this);
        handler.removeCallbacksAndMessages(null);
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
        }
        if (watchSubscription != null && !watchSubscription.isUnsubscribed()) {
            watchSubscription.unsubscribe();
            watchSubscription = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseRoomEvent event) {
        // Marks the room as exited so that a later TIM reconnect enters it again.
        roomExited = true;
        LiveAVController.getInstance().exitRoom();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomMemberEvent event) {
        if (event == null) {
            sendHandlerMessage(MSG_LOAD_ERROR, -9999);
            return;
        }
        // Ids 1 and 2 are only logged, 3 requests views for the members whose video is open, and 5
        // keeps the speaker off. Other ids are ignored.
        switch (event.getEventId()) {
            case 1:
                LogUtils.e(TAG, "somebody in");
                break;
            case 2:
                LogUtils.e(TAG, "somebody out");
                break;
            case 3:
                // request the view list for the ids of the members whose video is open
                String ids[] = event.getVideoIds();
                // No open video means nothing to watch, so it is reported as a -9999 load error.
                if (ids == null || ids.length == 0) {
                    sendHandlerMessage(MSG_LOAD_ERROR, -9999);
                    break;
                }
                boolean result = LiveAVController.getInstance().requestViewList(ids);
                if (!result) {
                    sendHandlerMessage(MSG_LOAD_ERROR, -9999);
                }
                break;
            case 5:
                disableSpeakerIfNotReady();
                break;
        }
    }

    /**
     * Keeps the speaker off until the first VideoReadyEvent, which turns it on. It does nothing
     * once video has arrived or while no AV context exists.
     */
    private void disableSpeakerIfNotReady() {
        if (!videoCompleted)
            if (LiveAVController.getInstance().getAVContext() != null)
                LiveAVController.getInstance().getAVContext().getAudioCtrl().enableSpeaker(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseSelfEvent event) {
        LogUtils.e(TAG, "close self!!!!!");
        // Closed directly here because finish follows at once, so the payDialog reference does not
        // need clearing.
        if (payDialog != null && payDialog.isShowing()) payDialog.dismiss();
        onForceExitRoom();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CreateRoomEvent event) {
        LogUtils.d(TAG, "CreateRoomStep 3 : AVCreateRoom Complete");
        LogUtils.d(TAG, "create room complete");
        // Creation answered in time, so the 5 second timeout from enterRoom2 is cancelled.
        handler.removeMessages(MSG_CHECK_TIME_OUT);
        if (event.getErrorCode() == 0) {
            // On error code 0 the controller is bound to the GL root view and view stub in this
            // layout, and the connectivity receiver is registered at most once.
            LiveAVController.getInstance().onCreate(LoginStateManager.getInstance(), (GLRootView) findViewById(com.sollevia.live.R.id.live_gl_root_view), (ViewStub) findViewById(com.sollevia.live.R.id.view_stub));
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            if (connectionReceiver == null) {
                connectionReceiver = new ConnectionChangeReceiver();
                registerReceiver(connectionReceiver, filter);
            }
        } else {
            sendHandlerMessage(MSG_LOAD_ERROR, -9999);
            LogUtils.e(TAG, "创建房间失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoReadyEvent event) {
        // Only the first ready event counts. Later ones would otherwise restart the countdown and
        // replace watchSubscription.
        if (videoCompleted)
            return;
        loadingView.setVisibility(View.GONE);
        videoCompleted = true;
        if (surfaceFragment != null) surfaceFragment.videoComplete();
        // After 300 seconds of watching, the countdown completes and creates the "watching_live"
        // task message. Errors and the ticks are ignored.
        watchSubscription = countdown(300).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                TaskMsgManager.getInstance().createTaskMsg("watching_live");
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer i) {

            }
        });
        LiveAVController.getInstance().getAVContext().getAudioCtrl().enableSpeaker(true);
    }

    /**
     * videoCompleted guards the first-frame work and the speaker. roomExited is set only by
     * CloseRoomEvent.
     */
    private boolean videoCompleted = false;
    private boolean roomExited = false;

    /**
     * Leaves the AV room and the TIM group without finishing. The CloseSelfEvent handler finishes
     * right after calling it.
     */
    @Override
    public void onForceExitRoom() {
        LiveAVController.getInstance().exitRoom();
        if (roomInfo != null && roomInfo.getGroupId() != null)
            TimControl.getInstance().quitTIMGroup(roomInfo.getGroupId(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TimLoginEvent event) {
        LogUtils.e(TAG, "force offline");
        // Opens the login screen without a request code, so onActivityResult does not see its
        // result, and then leaves the room.
        LoginRouter.LoginRoute.postcard().navigation(activity);
        onForceOffline();
    }

    @Override
    public void onForceOffline() {
        showShortToast(getResources().getString(com.sollevia.live.R.string.live_force_offline));
        onBackFinish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The controller is resumed here but paused in onStop, not in onPause. The analytics calls
        // are paired across onResume and onPause.
        LiveAVController.getInstance().onResume();

        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LiveAVController.getInstance().onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TimConnectionEvent event) {
        if (event != null && event.isConnected()) {
            // Re-enters the room only after a CloseRoomEvent has marked it exited.
            if (roomExited) {
                LiveAVController.getInstance().enterRoom((int) relationId, false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TimOfflineEvent event) {
        LiveAVController.getInstance().stopContext();
    }

    public void setAudienceNum(long audienceNum) {
        this.audienceNum = audienceNum;
    }

    @Override
    public void changeFocusState(boolean focused) {
        this.focused = focused;
    }

    @Override
    public void showScreenShotTips(String tips) {
        if (surfaceFragment != null) surfaceFragment.showScreenShotTips(this, tips);
    }

    /**
     * Clears the reference only when the dialog is showing. A dialog that was hidden some other
     * way keeps payDialog non-null, which changes the 9005 branch of handleLoadError.
     */
    private void dismissPayDialog() {
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
            payDialog = null;
        }
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep the activity alive.
     * Messages that arrive after it has been collected are dropped.
     */
    private static class ActivityHandler extends Handler {
        private final WeakReference<LiveAudienceActivity> activityRef;

        public ActivityHandler(LiveAudienceActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LiveAudienceActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_LOAD_ERROR:
                    // Error messages without an Integer payload are ignored.
                    if (msg.obj != null && msg.obj instanceof Integer) {
                        activity.handleLoadError((int) msg.obj);
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    activity.loadRoomInfo(activity.relationId);
                    break;
                case MSG_CHECK_TIME_OUT:
                    // The room did not report creation within 5 seconds, so the controller's
                    // create and close flags are reset.
                    LiveAVController.getInstance().setCreateRoomStatus(false);
                    LiveAVController.getInstance().setCloseRoomStatus(false);
                    break;
                case MSG_OVER:
                    activity.jumpToOverActivity();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Passes network types 2 to 5 straight to the controller and maps any other type to 2.
     */
    @SuppressLint("SwitchIntDef")
    public class ConnectionChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (NetworkUtils.getNetworkType()) {
                case 2:
                    LiveAVController.getInstance().setNetType(2);
                    break;
                case 3:
                    LiveAVController.getInstance().setNetType(3);
                    break;
                case 4:
                    LiveAVController.getInstance().setNetType(4);
                    break;
                case 5:
                    LiveAVController.getInstance().setNetType(5);
                    break;
                default:
                    LiveAVController.getInstance().setNetType(2);
                    break;
            }

        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    /**
     * Returns null when LiveAnchorActivity reports a jump from push, so callers must check the
     * result. NEW_TASK is added only when isAppRunning is true, and no room image is passed.
     */
    public static Intent getFromExternalIntent(Context context, long relationId, long needPoints, boolean hasPayed, boolean isAppRunning) {
        Intent intent = null;
        if (!LiveAnchorActivity.getIsJumpFromPush()) {
            intent = new Intent(context, LiveAudienceActivity.class);
            intent.putExtra("relation_id", relationId);
            intent.putExtra("need_points", needPoints);
            intent.putExtra("has_payed", hasPayed);
            intent.putExtra("is_app_running", isAppRunning);
            if (isAppRunning) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Passes the room info, focus state, audience count and isAppRunning to the over screen, then
     * finishes.
     */
    private void jumpToOverActivity() {
        LiveAudienceOverActivity.jumpTo(this, roomInfo, focused, audienceNum, isAppRunning);
        finish();
    }

    /**
     * The only entry point that supplies the room image. It omits "is_app_running", so
     * readIntentExtras falls back to true.
     */
    public static void jumpTo(Context context, long relationId, long needPoints, boolean hasPayed, String roomImg) {
        Intent intent = new Intent(context, LiveAudienceActivity.class);
        intent.putExtra("relation_id", relationId);
        intent.putExtra("need_points", needPoints);
        intent.putExtra("has_payed", hasPayed);
        intent.putExtra("room_img", roomImg);
        context.startActivity(intent);
    }

    /**
     * Does nothing when LiveAnchorActivity reports a jump from push. It always adds NEW_TASK,
     * whatever isAppRunning is.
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
}
