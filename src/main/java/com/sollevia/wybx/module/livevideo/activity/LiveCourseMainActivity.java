/*
 * Hosts the bottom-tab screen for live courses and runs the check that decides whether the
 * signed-in user may start or resume a live broadcast. initTabs adds one tab per LiveMainTab
 * value, and updateTabState recolors the tabs and shows a red dot on the course tab until it has
 * been selected on the current calendar day. A broadcast check runs checkCanLive, then
 * checkLiveRequest, then handleLiveInfo if TIM is already logged in; otherwise it runs
 * fetchUserSig, then loginTIM, and the loginResult event reruns checkLiveRequest. The shared
 * progressDialog7 is shown at the start and dismissed when the chain fails or reaches
 * handleLiveInfo. Flags kept in GlobalPreferencesManager carry state across launches: living
 * status, living host id, first one-key-follow fetch and last course-tab click.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.f2prateek.rx.preferences.Preference;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.client.RpcUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.common.NetworkHelper;
import com.sollevia.util.StringUtils;
import com.galrivex.commonutils.ThreadUtil;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveAppInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.manage.LiveMainTab;
import com.sollevia.live.activity.LiveSetActivity;
import com.sollevia.wybx.module.livevideo.interf.ILiveCheckLive;
import com.sollevia.wybx.module.livevideo.control.TIMControl;
import com.sollevia.wybx.module.livevideo.control.SelfUserInfoControl;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.dialog.PriorityListener;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.stats.LiveStatsUtils;
import com.sollevia.wybx.utils.stats.server.PxStatsUtils;
import com.sollevia.wybx.utils.wyutils.WyAppUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LiveCourseMainActivity extends BaseActivity implements TabHost.OnTabChangeListener, HasComponent<ActivityComponent>, ILiveCheckLive {
    /**
     * Created lazily by showProgressDialog and then reused for every later show and dismiss.
     */
    public CustomProgressDialog progressDialog7;
    private Context context;
    @BindView(R.id.tab_host)
    FragmentTabHost tabHost;
    /**
     * Static, so it is read from GlobalPreferencesManager once per process; isLastClickToday reads
     * it and saveLastClickTime writes it.
     */
    private static Preference<Long> lastClickLiveCourseTime = GlobalPreferencesManager.getInstance().getLastClickLiveCourseTab();
    /**
     * Filled from the intent in initFlags; initTabs applies it only when it is a valid tab
     * position.
     */
    private int tabIndex;
    private LiveMainTab[] tabs;
    /**
     * Updated only when a tab other than MINE is selected, so getBackLastClickTab returns to the
     * last non-MINE tab, or to the first tab if none was chosen yet.
     */
    private int lastTabIndex = 0;//记录上个被点击的tab

    /**
     * Inflates one tab indicator with no parent and puts the icon above the label; the selector
     * text color set here is replaced by the fixed colors in updateTabState.
     */
    private View createTabView(int tabIconResId, int tabNameResId) {
        View view = getLayoutInflater().inflate(R.layout.tab_indicator, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_title);
        Drawable drawable = getResources().getDrawable(tabIconResId);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        textView.setText(tabNameResId);
        textView.setTextColor(getResources().getColor(R.color.tab_text_color_selector));
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_course;
    }

    /**
     * Dialogs must be shown on the main thread, so a caller on another thread has the show posted
     * through runOnUiThread; the same instance is returned either way.
     */
    protected CustomProgressDialog showProgressDialog() {
        if (progressDialog7 == null) {
            progressDialog7 = CustomProgressDialog.createDialog(this);
        }
        if (ThreadUtil.isMainThread()) {
            progressDialog7.show();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LiveCourseMainActivity.this.progressDialog7.show();
                }
            });
        }
        return progressDialog7;
    }

    @Override
    public void checkCanLive() {
        showProgressDialog();
        checkLiveRequest(true, true);
    }

    @Override
    protected void initFlags() {
        super.initFlags();

        Intent intent = getIntent();
        // Without the extra the first tab is selected.
        tabIndex = intent.getIntExtra("key_tab_index", 0);
    }

    @Override
    protected void dismissProgressDialog() {
        // Only a dialog that is currently showing is dismissed, using the same main-thread rule as
        // showProgressDialog.
        if (progressDialog7 != null && progressDialog7.isShowing()) {
            if (ThreadUtil.isMainThread()) {
                progressDialog7.dismiss();
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LiveCourseMainActivity.this.progressDialog7.dismiss();
                    }
                });
            }
        }
    }

    public void getBackLastClickTab() {
        tabHost.setCurrentTab(lastTabIndex);
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    public void initData() {
        if (GlobalPreferencesManager.getInstance().isFirstGetOneKeyFollows().get()) {
            checkOneKeyFollow();
        } else {
            /** 检测是否处于直播状态 */
            Boolean isLiving = GlobalPreferencesManager.getInstance().isLiving().get();
            Long livingHostId = GlobalPreferencesManager.getInstance().getLivingHost().get();
            // Example: isLiving true and livingHostId equal to the current user's id triggers the
            // check; if either preference or the sales user is null, nothing is requested.
            if (BXSalesUserManager.getInstance().getBXSalesUser() != null && isLiving != null && isLiving && livingHostId != null && livingHostId.equals(BXSalesUserManager.getInstance().getBXSalesUser().getUserId())) {
                checkLiveRequest(false, false);
            }
        }
    }

    public void initShowGuide() {
        // The key "live_main_guide_show" marks the guide as seen; the view is inflated without
        // attaching (false) and handed to showGuide with layoutGuide as its container.
        if (!WyAppUtils.isGuideShown(context, "live_main_guide_show")) {
            List<View> lst = new ArrayList<>();
            lst.add(LayoutInflater.from(context).inflate(R.layout.guide_live_main, layoutGuide, false));
            showGuide(this, layoutGuide, lst, "live_main_guide_show");
        }
    }

    @Override
    public void initView() {
        // context must be set before initShowGuide, which inflates through it.
        context = this;
        initTabs();
        initShowGuide();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void loginResult(TIMControl.TIMLoginResultEvent loginEvent) {
        if (loginEvent != null && loginEvent.isLogin()) {
            LogUtils.d(TAG, "TIM 登录成功");
            checkLiveRequest(true, false);
        } else {
            LogUtils.e(TAG, "TIM 登录失败");
            dismissProgressDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the MINE tab's fragment, found by its tag; it is null when that
        // fragment has not been added.
        Fragment fragmentMine =getSupportFragmentManager().findFragmentByTag(LiveMainTab.MINE.getTag());
        if (fragmentMine != null) {
            fragmentMine.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // loginResult stops receiving TIM events once the activity is gone.
        TIMControl.getInstance().unregister(this);
    }

    @Override
    public void onTabChanged(String tabId) {
        //记录最近被点击的tab
        if (!TextUtils.equals(tabId, LiveMainTab.MINE.getTag())) {
            // By the time this listener runs, getCurrentTab already holds the newly selected
            // position.
            lastTabIndex = tabHost.getCurrentTab();
        }
        //发送统计
        if (tabClickListener != null && tabHost != null && tabHost.getCurrentTabView() != null) {
            // Forwards the new tab view to tabClickListener, which only reports the click to
            // VdsAgent.
            tabClickListener.onClick(tabHost.getCurrentTabView());
        }

        if (TextUtils.equals(tabId, LiveMainTab.COURSE.getTag())) {
            LiveStatsUtils.clickCourseTab(this);
            PxStatsUtils.clickPxHkIcon();
        } else if (TextUtils.equals(tabId, LiveMainTab.LIVE.getTag())) {
            PxStatsUtils.clickPxZbIcon();
        } else if (TextUtils.equals(tabId, LiveMainTab.MINE.getTag())) {
            PxStatsUtils.clickPxWoIcon();
        }
        //更改底部Tab样式
        updateTabState();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Only reports the click to VdsAgent; there is no other click handling here.
        VdsAgent.onClick(this, v);
    }

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
        }
    };

    /**
     * Used when the host declines to reconnect. It tells the server the host left the room; only a
     * successful reply clears isLiving, so after an API error initData will check again on the
     * next launch.
     */
    private void notifyRoomLeaveFailed(long roomId, String groupid) {
        LogUtils.d(TAG, "!!!!!!!!notifySeverRoomFail");
        VideoLiveService3 videoLiveApi = new VideoLiveService3();
        manageRpcCall(videoLiveApi.leaveRoom(null, roomId, groupid, null),
                new ErrorHandlingSubscriber<List<String>>(this) {

                    @Override
                    public void onApiError(RpcApiError apiError) {
                        super.onApiError(apiError);
                        LogUtils.i(LiveCourseMainActivity.this.TAG, "notifySeverRoomFail error" + apiError.getReturnCode());
                    }

                    @Override
                    public void onSucceed(List<String> result) {
                        LogUtils.d(LiveCourseMainActivity.this.TAG, "!!!!!!!!notifySeverRoomFail result: " + result);
                        GlobalPreferencesManager.getInstance().isLiving().set(false);
                    }
                });
    }

    /**
     * Branches on the server result. Without authorization it opens the apply URL when isApply is
     * set, or else shows a toast. With authorization and isContinue, it offers to reconnect if the
     * preferences still show this user living, or else clears the flag and reports the broadcast
     * ended. In every other case it opens LiveSetActivity.
     */
    private void handleLiveInfo(BXVideoLiveInfo videoLiveInfo) {
        dismissProgressDialog();
        if (videoLiveInfo != null) {
            if (!videoLiveInfo.getHasAuth()) {
                if (videoLiveInfo.getIsApply()) {
                    String applyUrl = videoLiveInfo.getApplyUrl();
                    if (!StringUtils.isEmpty(applyUrl)) {
                        GeneralWebViewActivity.jumpTo(this, applyUrl);
                    }
                } else {
                    showShortToast(getString(R.string.live_main_apply_toast_content));
                }
            } else {
                if (videoLiveInfo.getIsContinue()) {
                    /** 检测是否处于直播状态 */
                    Boolean isLiving = GlobalPreferencesManager.getInstance().isLiving().get();
                    Long livingHostId = GlobalPreferencesManager.getInstance().getLivingHost().get();
                    // With no sales user the method ends here, after the dialog was already
                    // dismissed, and nothing is shown.
                    if (BXSalesUserManager.getInstance().getBXSalesUser() == null) {
                        return;
                    }
                    // Same test as in initData: the stored living host must be the current user.
                    if (isLiving != null && isLiving && livingHostId != null && livingHostId.equals(BXSalesUserManager.getInstance().getBXSalesUser().getUserId())) {
                        //重连房间
                        WYCommonDialog.createBuilder(this).setContent(getResources().getString(R.string.live_re_enter_room)).setNegativeBtn("取消").setPositiveBtn("进入")
                                .setBtnListener(new PriorityListener() {
                                    @Override
                                    public void refreshPriorityUI(boolean isPriority) {
                                        if (isPriority) {//重连
                                            reenterRoom(videoLiveInfo);
                                        } else {//取消重连
                                            //通知后台该主播退出了房间
                                            if (videoLiveInfo.getRoomInfo() != null) {
                                                notifyRoomLeaveFailed(videoLiveInfo.getRoomInfo().getRoomId(), videoLiveInfo.getRoomInfo().getGroupId());
                                            }
                                        }
                                    }
                                }).setTouchOutside(true).create().show();
                    } else {
                        // Cleared so later launches do not try to resume this room.
                        GlobalPreferencesManager.getInstance().isLiving().set(false);
                        //是重连进入房间，但是状态更改为非直播状态，弹框提示结束直播
                        WYCommonDialog.createBuilder(this).setContent(getResources().getString(R.string.live_cannot_re_enter_room)).setPositiveBtn("确定")
                                .setBtnListener(new PriorityListener() {
                                    @Override
                                    public void refreshPriorityUI(boolean isPriority) {
                                    }
                                }).setTouchOutside(true).create().show();
                    }
                } else {
                    // Example: share info present but imgUrl null shows the upload-avatar toast,
                    // with no navigation and isLiving unchanged; with no share info at all, the
                    // settings screen opens directly.
                    if (videoLiveInfo.getShareInfo() != null) {
                        if (videoLiveInfo.getShareInfo().getImgUrl() != null) {
                            LiveSetActivity.jumpTo(this, videoLiveInfo);
                            GlobalPreferencesManager.getInstance().isLiving().set(false);
                        } else
                            showShortToast(getString(R.string.live_main_order_toast_upload_head));
                    } else {
                        LiveSetActivity.jumpTo(this, videoLiveInfo);
                        GlobalPreferencesManager.getInstance().isLiving().set(false);
                    }
                }
            }
        }
    }

    /**
     * The listener does nothing, so the single button only closes the dialog.
     */
    private void showMessageDialog(String message) {
        WYCommonDialog.createBuilder(this).setContent(message).setPositiveBtn(getString(R.string.live_main_order_dialog_btn)).setBtnListener(new PriorityListener() {
            @Override
            public void refreshPriorityUI(boolean isPriority) {
            }
        }).setTouchOutside(true).create().show();
    }

    /**
     * isDialog decides whether a success proceeds even when the room is not resumable, and whether
     * a verify error opens VerifyPhoneActivity. isShow decides whether API errors 9011 (toast) and
     * 9008 (dialog) are shown to the user. Every other API error is only logged.
     */
    private void checkLiveRequest(final boolean isDialog, final boolean isShow) {
        VideoLiveService3 videoLiveApi = new VideoLiveService3();
        manageRpcCall(videoLiveApi.getVideoLiveInfo(), new ErrorHandlingSubscriber<BXVideoLiveInfo>(this) {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                dismissProgressDialog();
                if (apiError != null && isShow) {
                    if (apiError.getReturnCode() == 9011 && apiError.getMessage() != null) {
                        WyToastUtils.showToast(LiveCourseMainActivity.this, apiError.getMessage());
                    } else if (apiError.getReturnCode() == 9008 && apiError.getMessage() != null) {
                        showMessageDialog(apiError.getMessage());
                    }
                }
                LogUtils.e(LiveCourseMainActivity.this.TAG, "check can live error, please retry...");
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(BXVideoLiveInfo result) {
                // Example: the initData call (false, false) with getIsContinue false does nothing
                // further. When isTIMLogin is not 36864, fetchUserSig logs in first, and
                // loginResult reruns this check.
                if (isDialog || (result != null && result.getIsContinue())) {
                    int loginState = TIMControl.getInstance().isTIMLogin();
                    if (loginState == 36864) {//已经登录
                        handleLiveInfo(result);
                    } else {
                        fetchUserSig();
                    }
                }
            }

            @Override
            public void onVerifyError() {
                // The dialog is closed before the base handler runs, so it does not stay over the
                // verify flow.
                dismissProgressDialog();
                super.onVerifyError();
                if (isDialog) {
                    VerifyPhoneActivity.jumpTo(LiveCourseMainActivity.this);
                }
            }
        });
    }

    private void checkOneKeyFollow() {
        VideoLiveService3 videoLiveApi = new VideoLiveService3();
        // The list is stored in preferences on an io thread before the subscriber runs on the main
        // thread. Success clears the first-run flag and opens LiveOneKeyFollowActivity, and API
        // error 9010 also clears it; other errors leave the flag set, so the next initData
        // retries. HTTP errors are dropped without calling super.
        manageRpcCall(videoLiveApi.getExpectFocusList()
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<List<BXVideoLiveHostInfo>>() {
                    @Override
                    public void call(List<BXVideoLiveHostInfo> bxVideoLiveHostInfos) {
                        GlobalPreferencesManager.getInstance().getLiveOneKeyFollows().set(bxVideoLiveHostInfos);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()),
                new ErrorHandlingSubscriber<List<BXVideoLiveHostInfo>>(this) {
                    @Override
                    public void onApiError(RpcApiError apiError) {
                        super.onApiError(apiError);
                        if (apiError.getReturnCode() == 9010) {
                            GlobalPreferencesManager.getInstance().isFirstGetOneKeyFollows().set(false);
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError httpError) {
                    }

                    @Override
                    public void onSucceed(List<BXVideoLiveHostInfo> result) {
                        GlobalPreferencesManager.getInstance().isFirstGetOneKeyFollows().set(false);
                        startActivity(LiveOneKeyFollowActivity.makeLiveOneKeyFollowIntent(LiveCourseMainActivity.this));
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                    }
                });
    }

    /**
     * Stops with a toast if the room or its id is missing, and requires a network. It copies the
     * host level into SelfUserInfoControl, defaulting to 0, and attaches the host info to the room
     * info before opening LiveAnchorActivity with the order room id and the TIM identifier.
     */
    private void reenterRoom(BXVideoLiveInfo videoLiveInfo) {
        if (videoLiveInfo == null || videoLiveInfo.getRoomInfo() == null || videoLiveInfo.getRoomInfo().getRoomId() == null) {
            WyToastUtils.showToast(this, "重连房间信息为空");
            LogUtils.e(TAG, "重连房间信息为空");
            return;
        }
        boolean isAvailable = NetworkHelper.isNetworkAvailable(this);
        if (isAvailable) {
            final SelfUserInfoControl selfUserInfoControl = SelfUserInfoControl.getInstance();
            selfUserInfoControl.setMyLv((videoLiveInfo.getHostInfo() != null && videoLiveInfo.getHostInfo().getLv() != null ? videoLiveInfo.getHostInfo().getLv() : 0));
            //重连房间信息
            BXVideoLiveRoomInfo videoLiveRoomInfo = videoLiveInfo.getRoomInfo();
            if (videoLiveRoomInfo != null) {
                videoLiveRoomInfo.setHostInfo(videoLiveInfo.getHostInfo());
                //reenter
                LiveAnchorActivity.jumpTo(this, videoLiveInfo.getOrderRoomId(), selfUserInfoControl.getIdentifier(), videoLiveRoomInfo);
            }
        } else {
            Toast toast = Toast.makeText(this, "网络无连接，请检查网络", Toast.LENGTH_SHORT);
            // The toast is shown through VdsAgent.showToast instead of calling show directly.
            VdsAgent.showToast(toast);
        }
    }

    /**
     * Tab positions follow LiveMainTab.values() order, and updateTabState compares them with
     * getIdx. An out-of-range tabIndex such as -1 is ignored, leaving the first tab selected.
     */
    private void initTabs() {
        tabHost.setup(this, getSupportFragmentManager(), R.id.real_tab_content);
        tabs = LiveMainTab.values();
        int count = tabs.length;
        for (int i = 0; i < count; i++) {
            LiveMainTab mainTab = tabs[i];
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(mainTab.getTag()).setIndicator(createTabView(mainTab.getResIcon(), mainTab.getResName()));
            tabHost.addTab(tabSpec, mainTab.getClz(), null);
        }
        if (tabIndex >= 0 && tabIndex < count) {
            tabHost.setCurrentTab(tabIndex);
        }
        tabHost.getTabWidget().setDividerDrawable(null);
        // The listener is attached after setCurrentTab, so the initial selection sends no click
        // statistics; updateTabState is called directly instead.
        tabHost.setOnTabChangedListener(this);
        updateTabState();
    }

    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, LiveCourseMainActivity.class));
    }

    /**
     * Fetches the TIM credentials and stores the app user id as identifier, along with the
     * signature, app id and account type, in the SelfUserInfoControl singleton that loginTIM
     * reads. A null local user is routed through onVerifyError, which closes the dialog and opens
     * VerifyPhoneActivity.
     */
    private void fetchUserSig() {
        VideoLiveService3 videoLiveApi = new VideoLiveService3();
        manageRpcCall(videoLiveApi.getVideoLiveUserSig(), new ErrorHandlingSubscriber<BXVideoLiveAppInfo>(this) {
            @Override
            public void onApiError(RpcApiError apiError) {
                dismissProgressDialog();
                super.onApiError(apiError);
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                dismissProgressDialog();
            }

            @Override
            public void onSucceed(BXVideoLiveAppInfo result) {
                LogUtils.e(LiveCourseMainActivity.this.TAG, "user sig req suc");
                BXSalesUser user = UserUtils.getUserBean();
                if (user == null) {
                    LogUtils.e(LiveCourseMainActivity.this.TAG, "非正常路径， app 未登录");
                    onVerifyError();
                    return;
                }
                SelfUserInfoControl.getInstance().setIdentifier(user.getUserId());
                SelfUserInfoControl.getInstance().setUserSig(result.getUserSig());
                SelfUserInfoControl.getInstance().setAPPID(result.getAppId());
                SelfUserInfoControl.getInstance().setACCTYPE(result.getAccountType());
                loginTIM();
            }

            @Override
            public void onVerifyError() {
                dismissProgressDialog();
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(LiveCourseMainActivity.this);
            }
        });
    }

    private void loginTIM() {
        BXSalesUser user = BXSalesUserManager.getInstance().getBXSalesUser();
        if (user != null) {
            SelfUserInfoControl selfUserInfoControl = SelfUserInfoControl.getInstance();
            if (selfUserInfoControl.checkUser(user.getUserId())) {
                LogUtils.e(TAG, "正在登录 TIM, 请等待结果");
                // Registering before TIMLogin ensures the result event reaches loginResult.
                TIMControl.getInstance().register(this);
                TIMControl.getInstance().TIMLogin(selfUserInfoControl.getIdentifier(), selfUserInfoControl.getUserSig());
            } else {
                dismissProgressDialog();
                LogUtils.e(TAG, "identifier is null");
                WyToastUtils.showToast(LiveCourseMainActivity.this, "identifier is null");
            }
        }
    }

    /**
     * Uses RpcUtils.currentTimeMillis, the same clock that isLastClickToday compares against.
     */
    private void saveLastClickTime() {
        if (lastClickLiveCourseTime != null) {
            lastClickLiveCourseTime.set(RpcUtils.currentTimeMillis());
        }
    }

    //更改所有底部Tab样式
    private void updateTabState() {
        // Recolors every tab and sets the course tab's red dot. The click time is saved before the
        // loop, so selecting the course tab hides its dot in this same pass.
        int tabCount = tabHost.getTabWidget().getTabCount();
        int currentTab = tabHost.getCurrentTab();
        if (currentTab == LiveMainTab.COURSE.getIdx()) {
            saveLastClickTime();
        }
        for (int i = 0; i < tabCount; i++) {
            View view = tabHost.getTabWidget().getChildAt(i);
            TextView textView = (TextView) view.findViewById(R.id.tab_title);
            ImageView redPoint = (ImageView) view.findViewById(R.id.tab_red_point);
            if (i == currentTab) {
                textView.setTextColor(Color.parseColor("#0089ff"));
            } else {
                textView.setTextColor(Color.parseColor("#929292"));
            }

            if (i == LiveMainTab.COURSE.getIdx()) {
                // Example: last click yesterday at 23:59 and now 00:01 today gives different
                // dates, so the dot shows unless the course tab is the current one.
                redPoint.setVisibility(isLastClickToday() ? View.GONE : View.VISIBLE);
            } else {
                redPoint.setVisibility(View.GONE);
            }
        }
    }

    public static Intent makeLiveCourseMainIntent(Context context) {
        return new Intent(context, LiveCourseMainActivity.class);
    }

    /**
     * initFlags reads tabIndex back under the same "key_tab_index" key.
     */
    public static Intent makeLiveCourseMainIntent(Context context, int tabIndex, boolean isClearTop) {
        Intent intent = new Intent(context, LiveCourseMainActivity.class);
        intent.putExtra("key_tab_index", tabIndex);
        if(isClearTop){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
    /**
     * Compares yyyy-MM-dd strings in the default time zone, so a day boundary, not 24 hours,
     * resets the dot. For example, a click at 10:00 is still "today" at 23:00.
     */
    private boolean isLastClickToday() {
        long now = RpcUtils.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = simpleDateFormat.format(new Date(now));
        String lastClickDate = simpleDateFormat.format(new Date(lastClickLiveCourseTime.get()));
        return currentDate.equals(lastClickDate);
    }

    @BindView(R.id.iv_guide_live)
    RelativeLayout layoutGuide;
}
