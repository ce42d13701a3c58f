/*
 * Hosts LiveHomePageFragment and runs the check that decides whether the user can start or resume
 * a broadcast. checkCanLive shows a progress dialog and calls requestLiveInfo. If TIM is already
 * logged in, the result goes to handleLiveInfo. Otherwise fetchUserSig stores credentials in
 * SelfUserInfoControl and loginTim starts the TIM login. The login result then arrives through
 * loginResult, which asks for the live info again. handleLiveInfo opens an apply page, shows a
 * message, offers to reconnect to an earlier room, or opens LiveSetActivity; the
 * GlobalPreferencesManager isLiving flag records whether a reconnect is allowed.
 */
package com.sollevia.live.mvp.homepagelive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.common.NetworkHelper;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveAppInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.activity.LiveAnchorActivity;
import com.sollevia.live.activity.LiveSetActivity;
import com.sollevia.wybx.module.livevideo.interf.ILiveCheckLive;
import com.sollevia.wybx.module.livevideo.control.QavsdkControl;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.tim.TimControl;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sollevia.live.R;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WebRoutes;

/**
 * 直播间进入口
 */
@Route(path = "/live/homepage")
public class HomePageLiveActivity extends BaseActivity implements ILiveCheckLive {
    /**
     * Shown in the title bar; initVariable sets it to the same text again.
     */
    private String title = "我的直播";
    /**
     * Read from the "uuid" extra and passed on to the fragment; null if the extra is absent.
     */
    private String uuid;
    /**
     * Defaults to 0 when the "livecount" extra is missing.
     */
    private int liveCount;

    /**
     * The extra keys written here must match the ones initVariable reads, or the fragment receives
     * null and 0.
     */
    public static Intent makeHomeIntent(Context context, String uuid, int count) {
        Intent intent = new Intent(context, HomePageLiveActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("livecount", count);
        return intent;
    }


    @Override
    public String getChannelInfo() {
        return "4";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    protected void initVariable() {
        super.initVariable();

        // getStringExtra returns null when no "uuid" extra was put.
        uuid = getIntent().getStringExtra("uuid");
        liveCount = getIntent().getIntExtra("livecount", 0);

        title = "我的直播";
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }


    @Override
    public boolean initializeTitleBar() {
        // The left arrow only finishes this activity.
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        titleBar.getCenterTitle().setText(title);

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, LiveHomePageFragment.newInstance(uuid, liveCount, true));
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Starts Umeng page timing, which onPause ends with onPageEnd.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in loginTim so this destroyed activity no longer receives
        // TIM login events.
        TimControl.getInstance().unregister(this);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 拉取直播信息
     *
     * @param needLogin     如果为true则需要登陆
     * @param showErrorInfo 是否需要显示失败信息
     */
    private void requestLiveInfo(final boolean needLogin, final boolean showErrorInfo) {
        // Fetches the live info; the subscriber's callbacks decide what to do next.
        manageRpcCall(new VideoLiveService3().getVideoLiveInfo(), new ErrorHandlingSubscriber<BXVideoLiveInfo>(this) {
            @Override
            public void onHttpError(RpcHttpError error) {
                // Each failure path dismisses the progress dialog that checkCanLive opened.
                super.onHttpError(error);
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(BXVideoLiveInfo result) {
                // Both callers shown pass needLogin = true, so every success goes on to the TIM
                // check. With false, only a result whose isContinue is true would go on.
                if (needLogin || (result != null && result.getIsContinue())) {
                    // 36864 表示 TIM 已登录，否则先获取签名并登录 TIM
                    if (TimControl.getInstance().isTIMLogin() == 36864) {
                        handleLiveInfo(result);
                    } else {
                        fetchUserSig();
                    }
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                dismissProgressDialog();

                // showErrorInfo is false on the retry after TIM login, so errors are then only
                // logged. With true, return code 9011 shows the server message as a toast and 9008
                // shows it in showOrderDialog; other codes show nothing here.
                if (error != null && showErrorInfo) {
                    if (error.getReturnCode() == 9011 && error.getMessage() != null) {
                        showShortToast(error.getMessage());
                    } else if (error.getReturnCode() == 9008 && error.getMessage() != null) {
                        String msg = error.getMessage();
                        showOrderDialog(msg);
                    }
                }
                LogUtils.e(TAG, "check can live error, please retry...");
            }

            @Override
            public void onVerifyError() {
                dismissProgressDialog();
                super.onVerifyError();
                // A login screen opens only when needLogin is set; otherwise the parent's handling
                // is all that runs.
                if (needLogin) {
                    LoginRouter.LoginRoute.postcard().navigation(HomePageLiveActivity.this);
                }
            }
        });
    }

    // 处理直播信息
    private void handleLiveInfo(BXVideoLiveInfo result) {
        // Dismissed first so that every branch, including a null result, closes the dialog.
        dismissProgressDialog();
        if (result == null) return;
        // No permission: if an application is pending, open its non-empty apply URL in a web page,
        // otherwise show the apply message. With permission, isContinue chooses between
        // reconnecting and creating a room.
        if (!result.getHasAuth()) {// 无权限
            if (result.getIsApply()) {// 申请中
                String applyUrl = result.getApplyUrl();
                if (!StringUtils.isEmpty(applyUrl)) {
                    WebRoutes.CommonWebRoutes.postcard(applyUrl).navigation();
                }
            } else {// 未申请
                showShortToast(getString(R.string.live_main_apply_toast_content));
            }
        } else {// 有权限
            if (result.getIsContinue()) {// 重连直播间
                // Both preference values can be null; a null value counts the same as "cannot
                // reconnect".
                Boolean hasLivedBeforeEnded = GlobalPreferencesManager.getInstance().isLiving().get();// 之前是否直播过
                Long livingHost = GlobalPreferencesManager.getInstance().getLivingHost().get();// 上次直播间主播id
                // Without a current sales user this returns silently, and no dialog is shown.
                if (BxSalesUserManager.getInstance().getBXSalesUser() == null) {
                    return;
                }
                // Example: isLiving true and livingHost 1001 with current userId 1001 leads to the
                // re-enter prompt. isLiving false, a null livingHost, or host 1001 against userId
                // 2002 clears the flag and shows the cannot-re-enter notice.
                if (hasLivedBeforeEnded == null || !hasLivedBeforeEnded || livingHost == null || !livingHost.equals(BxSalesUserManager.getInstance().getBXSalesUser().getUserId())) {// 当前不能够重连直播间
                    GlobalPreferencesManager.getInstance().isLiving().set(false);
                    CommonDialog.createBuilder(this)
                            .setContent(getResources().getString(R.string.live_cannot_re_enter_room))
                            .setPositiveBtn("确定")
                            .setBtnListener(positive -> {
                            })
                            .setTouchOutside(true)
                            .create().show();
                    return;
                }
                // "进入" enters the room. "取消" tells the server the room was left, but only when
                // room info and a roomId exist.
                CommonDialog.createBuilder(this)
                        .setContent(getResources().getString(R.string.live_re_enter_room))
                        .setNegativeBtn("取消")
                        .setPositiveBtn("进入")
                        .setBtnListener(positive -> {
                            if (positive) {
                                enterLiveRoom(result);
                            } else {
                                if (result.getRoomInfo() != null && result.getRoomInfo().getRoomId() != null)
                                    notifyServerRoomFail(result.getRoomInfo().getRoomId(), result.getRoomInfo().getGroupId());
                            }
                        })
                        .setTouchOutside(true)
                        .create().show();
            } else {// 创建直播间
                // With share info present, the setup screen opens only if it has an image URL;
                // otherwise a message is shown and nothing opens. Without share info, setup opens
                // directly. Each time the setup screen opens, isLiving is cleared.
                if (result.getShareInfo() != null) {
                    if (result.getShareInfo().getImgUrl() != null) {
                        LiveSetActivity.jumpTo(this, result);
                        GlobalPreferencesManager.getInstance().isLiving().set(false);
                    } else {
                        showShortToast(getString(R.string.live_main_order_toast_upload_head));
                    }
                    return;
                }

                LiveSetActivity.jumpTo(this, result);
                GlobalPreferencesManager.getInstance().isLiving().set(false);
            }
        }
    }

    /**
     * 重连时进入直播间
     */
    private void enterLiveRoom(BXVideoLiveInfo result) {
        // Fails early with a toast and a log when there is no room id to reconnect to.
        if (result == null || result.getRoomInfo() == null || result.getRoomInfo().getRoomId() == null) {
            showShortToast("重连房间信息为空");
            LogUtils.e(TAG, "重连房间信息为空");
            return;
        }
        // A missing network connection stops the reconnect before any state is changed.
        if (!NetworkHelper.isNetworkAvailable(this)) {
            BxsToastUtils.showShortToast("网络无连接，请检查网络");
            return;
        }
        // The level falls back to 0 when host info or its level is missing.
        SelfUserInfoControl.getInstance().setMyLv(result.getHostInfo() != null && result.getHostInfo().getLv() != null ? result.getHostInfo().getLv() : 0);
        BXVideoLiveRoomInfo currentRoomInfo = result.getRoomInfo();
        // Always true after the check above. Host info is copied onto the room info so
        // LiveAnchorActivity gets both in one object.
        if (currentRoomInfo != null) {
            currentRoomInfo.setHostInfo(result.getHostInfo());
            // The identifier is whatever SelfUserInfoControl holds; fetchUserSig sets it when a
            // TIM login was needed.
            LiveAnchorActivity.jumpTo(this, result.getOrderRoomId(), SelfUserInfoControl.getInstance().getIdentifier(), currentRoomInfo);
        }
    }

    /**
     * 主播直播预约弹窗
     */
    private void showOrderDialog(String msg) {
        // The button listener is empty, so the dialog only shows the server message.
        CommonDialog.createBuilder(this)
                .setContent(msg)
                .setPositiveBtn(getString(R.string.live_main_order_dialog_btn))
                .setBtnListener(positive -> {

                })
                .setTouchOutside(true)
                .create().show();
    }

    /**
     * 主播创建直播间
     * 1、登陆IM
     * 2、获取权限
     * 3、创建直播间
     */
    @Override
    public void checkCanLive() {
        // Both arguments are true: the user is sent to login on a verify error, and API error
        // messages are shown.
        showProgressDialog(this);
        requestLiveInfo(true, true);
    }

    /**
     * 获取IM登陆用户信息
     */
    private void fetchUserSig() {
        // Gets the user signature, app id and account type needed for the TIM login.
        manageRpcCall(new VideoLiveService3().getVideoLiveUserSig(),
                new ErrorHandlingSubscriber<BXVideoLiveAppInfo>(this) {

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        dismissProgressDialog();
                        super.onApiError(error);
                    }

                    @Override
                    public void onSucceed(BXVideoLiveAppInfo result) {
                        LogUtils.e(TAG, "user sig req suc");

                        // A null user takes the verify-error path, which closes the dialog and
                        // opens the login screen.
                        BXSalesUser salesUser = UserBeanUtils.getUserBean();
                        if (salesUser == null) {
                            LogUtils.e(TAG, "非正常路径， app 未登录");
                            onVerifyError();
                        } else {
                            // These four values must be stored before loginTim, which reads the
                            // identifier and signature back.
                            SelfUserInfoControl.getInstance().setIdentifier(salesUser.getUserId());
                            SelfUserInfoControl.getInstance().setUserSig(result.getUserSig());
                            SelfUserInfoControl.getInstance().setAPPID(result.getAppId());
                            SelfUserInfoControl.getInstance().setACCTYPE(result.getAccountType());
                            loginTim();
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                    }

                    @Override
                    public void onVerifyError() {
                        dismissProgressDialog();
                        super.onVerifyError();
                        LoginRouter.LoginRoute.postcard().navigation(HomePageLiveActivity.this);
                    }
                });
    }

    private void loginTim() {
        // Returns without starting a login when no sales user is present.
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        if (user == null) {
            return;
        }
        SelfUserInfoControl sf = SelfUserInfoControl.getInstance();
        // If the stored identifier does not match the user id, the login is stopped and a message
        // is shown.
        if (!sf.checkUser(user.getUserId())) {
            dismissProgressDialog();
            LogUtils.e(TAG, "identifier is null");
            showShortToast("identifier is null");
        } else {
            LogUtils.e(TAG, "正在登录 TIM, 请等待结果");
            // Registering before TIMLogin gives the result event a subscriber when loginResult is
            // posted.
            TimControl.getInstance().register(this);
            QavsdkControl.getInstance().stopContext();
            TimControl.getInstance().TIMLogin(sf.getIdentifier(), sf.getUserSig());
        }
    }

    /**
     * POSTING mode runs this on whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void loginResult(TimControl.LoginResult loginEvent) {
        if (loginEvent != null && loginEvent.isLogin()) {
            LogUtils.d(TAG, "TIM 登录成功");
            // Asks for live info again with error messages off; this time handleLiveInfo is
            // reached if TIM now reports logged in.
            requestLiveInfo(true, false);
        } else {
            LogUtils.e(TAG, "TIM 登录失败");
            // A failed or null event only closes the progress dialog; nothing is retried.
            dismissProgressDialog();
        }
    }

    /**
     * Tells the server the user declined to re-enter the room. Only a successful reply clears
     * isLiving, so after an error the reconnect offer can return.
     */
    private void notifyServerRoomFail(long roomId, String groupId) {
        LogUtils.d(TAG, "!!!!!!!!notifySeverRoomFail");
        // Only roomId and groupId are sent to leaveRoom; the other two arguments are null.
        manageRpcCall(new VideoLiveService3().leaveRoom(null, roomId, groupId, null), new ErrorHandlingSubscriber<List<String>>(HomePageLiveActivity.this) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.i(TAG, "notifySeverRoomFail error" + error.getReturnCode());
            }

            @Override
            public void onSucceed(List<String> result) {
                LogUtils.d(TAG, "!!!!!!!!notifySeverRoomFail result: " + result);
                // Clearing the flag makes the next check treat reconnection as unavailable.
                GlobalPreferencesManager.getInstance().isLiving().set(false);
            }
        });
    }

}
