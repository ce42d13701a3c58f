/*
 * Runs the live-room list screen: a pull-to-refresh list whose header holds a banner carousel and
 * whose footer holds a lecturer grid, plus a button that checks whether the signed-in user may
 * start a broadcast. Network calls go through manageRpcCall with UiRpcSubscriber callbacks.
 * Fetched rooms are staged in syncRoomList and copied into the adapter's roomList only while the
 * list is idle, through a message to MyHandler, and each copy schedules the next fetch ten seconds
 * later. Starting a broadcast runs checkCanLive, may first fetch a user sig and log in to TIM, and
 * then continues in loginResult according to timLoginState. The handler is also given to both
 * adapters, and MyHandler handles follow and head-click messages keyed by the CMD_ codes.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveAppInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveBanner;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveLecturerIntro;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.bxs.service.videolive.RxIVideoLiveService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseSwipeBackActivity;
import com.sollevia.wybx.commonlib.ui.convenientbanner.CBPageItemUpdateListener;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.wybx.commonlib.ui.dialog.GeneralDialogiOS;
import com.sollevia.wybx.commonlib.ui.dialog.IPriorityListener;
import com.sollevia.wybx.commonlib.ui.listadapter.CommonAdapter;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.commonlib.ui.ptr.PtrHandler;
import com.sollevia.wybx.module.livevideo.control.SelfUserInfoControl;
import com.sollevia.wybx.module.livevideo.control.TIMControl;
import com.sollevia.wybx.module.livevideo.utils.Util;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.study.utils.StudyUtils;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.wybx.utils.GrowingIOUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.stats.HomePageStatsUtils;
import com.sollevia.wybx.utils.stats.LiveStatsUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 直播间列表
 */
public class LiveMainActivity extends BaseSwipeBackActivity {
    /**
     * Serves both as the log tag and as the page name reported to MobclickAgent in onResume and
     * onPause.
     */
    private static final String TAG = "LiveMainActivity";

    // click follow
    private static final int CMD_CLICK_FOLLOW = 28673;
    //refresh room list
    private static final int CMD_LOOP_ROOM_ALL_DATA_REFRESH = 28674;
    //click follow
    private static final int CMD_CLICK_FOLLOW_H = 28675;
    //click lecture intro image
    private static final int CMD_CLICK_LECTURER_HEAD = 28676;
    //click list host image
    private static final int CMD_CLICK_LIST_HOST_HEAD = 28677;

    /**
     * Package-private so the generated injector in the same package can assign it.
     */
    @InjectView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    @InjectView(R.id.iv_live_user_head)
    ImageView ivLiveUserHead;
    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;
    @InjectView(R.id.lv_live_main)
    ListView lvLiveMain;
    @InjectView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    @InjectView(R.id.ll_want_live_btn)
    RelativeLayout llWantLiveBtn;

    /**
     * Set in onPause and never reset, so after the first pause every onResume reloads the avatar
     * and restarts room fetching; the first resume does neither.
     */
    private boolean paused = false;
    /**
     * Created in initVars; sendMessage, the refresh timer, the delayed auto-refresh in
     * checkLiveState and both adapters all use this one instance.
     */
    private MyHandler handler;

    /**
     * Guards the check-and-clear of needRefresh, so the scroll listener and fetchRoomList cannot
     * both post a refresh message for the same staged data.
     */
    final Object lock = new Object();

    /**
     * Set to this activity in initVars; the RPC subscribers, toasts and navigation calls below
     * read it.
     */
    Context context = null;

    ConvenientBanner convenientBanner;
    private RelativeLayout lecturerIntroLayout;
    private GridView hostGridView;
    private CommonAdapter<BXVideoLiveHostInfo> hostAdapter;

    // TIM 登录回调中的后续处理: 36864 只隐藏等待界面, 36865 重新检测开播
    int timLoginState = 36864;

    /**
     * Wraps roomList directly, so notifyAndRefresh updates the list by changing roomList and
     * calling notifyDataSetChanged.
     */
    private CommonAdapter<BXVideoLiveRoomInfo> roomAdapter = null;
    /**
     * Backing list of the room adapter; it changes only in notifyAndRefresh, never while
     * fetchRoomList is receiving data.
     */
    final List<BXVideoLiveRoomInfo> roomList = new ArrayList<>();
    /**
     * Staging list that fetchRoomList fills; its contents reach the screen only when
     * notifyAndRefresh copies them into roomList.
     */
    List<BXVideoLiveRoomInfo> syncRoomList = Collections.synchronizedList(new ArrayList<BXVideoLiveRoomInfo>());
    /**
     * Read by position in BannerPageUpdate each time a page is built, so replacing its contents
     * changes the pages that are built next.
     */
    List<BXVideoLiveBanner> bannerList = new ArrayList<>();

    //状态
    boolean needRefresh;
    /**
     * Last state reported by the list's scroll listener. It starts at 0, the value of
     * SCROLL_STATE_IDLE, so a fetch that finishes before any scroll is applied at once.
     */
    int scrollState;
    //记录被点击的
    BXVideoLiveRoomInfo selectedRoom;
    //banner 滑动更新listener
    private BannerPageUpdate bannerPageUpdate;
    /**
     * Two drawables handed to setPageIndicator in updateBanner, empty point first and full point
     * second.
     */
    private int[] indicatorIds = {R.drawable.point_empty, R.drawable.point_full};

    /**
     * Holds the activity only weakly, so queued or delayed messages do not keep a finished
     * activity alive; once the activity has been collected each message is dropped.
     */
    private static class MyHandler extends Handler {
        /*
         * 持有弱引用
         */
        private WeakReference<LiveMainActivity> activityRef;

        public MyHandler(LiveMainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LiveMainActivity activity = null;

            if (activityRef != null) {
                activity = activityRef.get();
            }

            if (activity == null)
                return;

            // Each case checks the type of msg.obj before casting, so a message with a missing or
            // wrong object does nothing.
            switch (msg.what) {
                case CMD_CLICK_FOLLOW:
                    if (msg.obj == null || !(msg.obj instanceof BXVideoLiveRoomInfo)) {
                        break;
                    }
                    BXVideoLiveRoomInfo bxVideoLiveRoomInfo = (BXVideoLiveRoomInfo) msg.obj;
                    if (bxVideoLiveRoomInfo.getHostInfo() != null) {
                        activity.followUser(bxVideoLiveRoomInfo.getHostInfo().getUuid());
                    }
                    break;
                // Posted by fetchRoomList or by the scroll listener once the list is idle and new
                // data is staged.
                case CMD_LOOP_ROOM_ALL_DATA_REFRESH:
                    activity.notifyAndRefresh();
                    break;
                case CMD_CLICK_FOLLOW_H:
                    if (msg.obj == null || !(msg.obj instanceof BXVideoLiveHostInfo)) {
                        break;
                    }
                    BXVideoLiveHostInfo hostinfo = (BXVideoLiveHostInfo) msg.obj;
                    activity.followUser(hostinfo.getUuid());
                    break;
                // Opens the lecturer's detail page in the web view only when a detail URL is
                // present; otherwise it only logs.
                case CMD_CLICK_LECTURER_HEAD:
                    LogUtils.e(TAG, "click lecture head");
                    if (msg.obj == null || !(msg.obj instanceof BXVideoLiveHostInfo)) {
                        break;
                    }
                    BXVideoLiveHostInfo hostInfo = (BXVideoLiveHostInfo) msg.obj;
                    LogUtils.e(TAG, "click lecture head, lecture is " + hostInfo);
                    if (!StringUtils.isEmpty(hostInfo.getDetailUrl())) {
                        GeneralWebViewActivity.jumpTo(activity, hostInfo.getDetailUrl());
                    }
                    break;
                // Same as the lecturer case, but the host is reached through the room, and a room
                // without host info is ignored.
                case CMD_CLICK_LIST_HOST_HEAD:
                    LogUtils.e(TAG, "click list teacher head");
                    if (msg.obj == null || !(msg.obj instanceof BXVideoLiveRoomInfo)) {
                        break;
                    }
                    BXVideoLiveRoomInfo bxVideoLiveRoomInfoHost = (BXVideoLiveRoomInfo) msg.obj;
                    if (bxVideoLiveRoomInfoHost.getHostInfo() != null && !TextUtils.isEmpty(bxVideoLiveRoomInfoHost.getHostInfo().getDetailUrl())) {
                        GeneralWebViewActivity.jumpTo(activity, bxVideoLiveRoomInfoHost.getHostInfo().getDetailUrl());
                    }
                default:
                    break;

            }
        }
    }

    /**
     * Builds a new ImageView for banner page pos each time the carousel asks, reading bannerList
     * at that moment. The activity field is used only for the destroyed check; context is used for
     * image loading.
     */
    private class BannerPageUpdate implements CBPageItemUpdateListener {
        LiveMainActivity activity;
        Context context;

        public BannerPageUpdate(LiveMainActivity activity, Context context) {
            this.activity = activity;
            this.context = context;
        }

        @Override
        public Object pageItemUpdate(ViewGroup container, final int pos) {
            ImageView imageView;

            // With no banners a blank ImageView is still returned, so the carousel always gets a
            // page object.
            if (bannerList == null || bannerList.size() == 0 || bannerList.size() < pos) {
                imageView = new ImageView(context);
            } else {
                final BXVideoLiveBanner bxBanner = bannerList.get(pos);
                imageView = new ImageView(context);
                // Placeholder image that stays until the loader replaces it.
                imageView.setImageResource(R.mipmap.img_default);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (bxBanner != null && bxBanner.getBannerImg() != null) {

                    // isDestroyed exists only from API 17, so older versions always start the
                    // load; newer ones skip it for a destroyed activity.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed()) {
                        WYImageLoader.getInstance().display(context, bxBanner.getBannerImg(), imageView);
                    }
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtils.e(TAG, "click banner " + bxBanner.toString());
                            LiveStatsUtils.clickBannerIndex(context, pos);
                            // Type 1 opens the detail URL in the web view and type 2 passes news
                            // type, content id and content type to StudyUtils; any other type only
                            // logs and records the index.
                            if (bxBanner.getType() == 1) {
                                if (!TextUtils.isEmpty(bxBanner.getDetailUrl())) {
                                    GeneralWebViewActivity.jumpTo(LiveMainActivity.this.context, bxBanner.getDetailUrl());
                                }
                            } else if (bxBanner.getType() == 2) {
                                StudyUtils.jumpTo(LiveMainActivity.this.context, 2, null, bxBanner.getNewsType(), bxBanner.getContentId(), bxBanner.getContentType(), false);
                            }
                        }
                    });
                }
            }
            return imageView;
        }
    }

    /**
     * 跳转方法
     *
     * @param context
     */
    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, LiveMainActivity.class));
    }

    /**
     * Takes a pooled Message from the handler and queues it, so the work runs later on the
     * handler's looper thread instead of inside the caller.
     */
    private void sendMessage(int what, Object o) {
        Message message = handler.obtainMessage();
        message.what = what;
        message.obj = o;
        message.sendToTarget();
    }

    /**
     * Kept in a field so the same instance can be removed with removeCallbacks before it is posted
     * again, which keeps at most one pending timed fetch.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            fetchRoomList();
        }
    };

    /**
     * 提前退出房间
     *
     * @param roomId
     * @param groupId
     */
    private void leaveRoom2(long roomId, String groupId) {
        LogUtils.d(TAG, "!!!!!!!!notifySeverRoomFail");
        manageRpcCall(new RxIVideoLiveService().leaveRoom(null, roomId, groupId, null), new UiRpcSubscriber<List<String>>(this) {
            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
                LogUtils.i(TAG, "notifySeverRoomFail error" + e.getReturnCode());
            }

            @Override
            public void onSucceed(List<String> stringList) {
                LogUtils.d(TAG, "!!!!!!!!notifySeverRoomFail result: " + stringList);
                GlobalPreferencesManager.getInstance().isLiving().set(false);
            }
        });
    }

    /**
     * 处理开直播前的检测结果
     *
     * @param info checke结果
     */
    private void handleLiveCheck(final BXVideoLiveInfo info) {
        // Runs before any check, so the waiting dialog closes on every path, including a null
        // result.
        hideProgressDialog();  // 隐藏等待界面

        if (info == null) {
            return;
        }

        //没有权限
        if (!info.getHasAuth()) {
            //申请直播
            if (info.getIsApply()) {
                // An applying user is sent to the application page; with no URL nothing happens.
                String url = info.getApplyUrl();
                if (!StringUtils.isEmpty(url)) {
                    GeneralWebViewActivity.jumpTo(LiveMainActivity.this, url);
                }
            }
            //审核中
            else {
                // Not authorized and not applying is reported as pending review.
                showShortToast(getString(R.string.live_waiting_for_aduit));
            }
        } else {
            //直播中,跳直播间
            if (info.getIsContinue()) {
                //是否直播
                Boolean isLiving = (Boolean) GlobalPreferencesManager.getInstance().isLiving().get();
                //直播的主播id
                Long livingHost = (Long) GlobalPreferencesManager.getInstance().getLivingHost().get();
                // Without a signed-in user no prompt is shown at all.
                BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
                if (bxSalesUser == null)
                    return;
                // Both the stored flag and the stored host id must match the current user. For
                // example, isLiving true but a livingHost of another user id counts as stale, so
                // the flag is reset and a notice replaces the continue prompt.
                if (isLiving == null || !isLiving ||
                        livingHost == null || !livingHost.equals(BXSalesUserManager.getInstance().getBXSalesUser().getUserId())) {
                    //重置直播状况
                    GlobalPreferencesManager.getInstance().isLiving().set(false);
                    GeneralDialogiOS.newInstance(LiveMainActivity.this)
                            .setContent(getResources().getString(R.string.live_check_false))
                            .setPositiveBtn("确定").setBtnListener(new IPriorityListener() {
                        @Override
                        public void refreshPriorityUI(boolean priorityFlag) {
                        }
                    }).showCanOutsideTouch();
                    return;
                }
                // The positive button rejoins the broadcast as anchor; the negative one tells the
                // server to leave the room when room info exists.
                GeneralDialogiOS.newInstance(LiveMainActivity.this)
                        .setContent(getResources().getString(R.string.live_want_to_continue))
                        .setNegativeBtn("取消").setPositiveBtn("进入")
                        .setBtnListener(new IPriorityListener() {               // 为确定取消按钮添加事件
                            @Override
                            public void refreshPriorityUI(boolean priorityFlag) {
                                if (priorityFlag) {
                                    enterLiveRoom(info);
                                } else {
                                    //取消直播
                                    if (info.getRoomInfo() != null) {
                                        leaveRoom2(info.getRoomInfo().getRoomId(), info.getRoomInfo().getGroupId());
                                    }
                                }
                            }
                        }).showCanOutsideTouch();
            }
            //正常处理
            else {
                //有海报
                if (info.getShareInfo() != null) {
                    // Share info without an image URL blocks the broadcast with a toast; with an
                    // image URL, or with no share info at all, the settings screen opens and the
                    // living flag is cleared.
                    if (info.getShareInfo().getImgUrl() != null) {
                        LiveSetActivity.jumpTo(LiveMainActivity.this, info);
                        // 直接置直播状态为关
                        GlobalPreferencesManager.getInstance().isLiving().set(false);
                    } else {
                        /*
                         * 没有图片地址不能直播
                         */
                        showShortToast(getString(R.string.live_poster_info_error));
                    }
                }
                //直接点击开始直播
                else {
                    LiveSetActivity.jumpTo(LiveMainActivity.this, info);
                    // 直接置直播状态为关
                    GlobalPreferencesManager.getInstance().isLiving().set(false);
                }
            }
        }
    }

    /**
     * 展示讲师
     *
     * @param liveLecturerIntro 直播间主播介绍
     */
    private void showLecturerIntro(BXVideoLiveLecturerIntro liveLecturerIntro) {
        // Hides the footer section when there is no intro or no host list, so a failed or empty
        // response shows nothing.
        if (liveLecturerIntro == null || liveLecturerIntro.getHostInfoList() == null) {
            lecturerIntroLayout.setVisibility(View.GONE);
            return;
        }
        lecturerIntroLayout.setVisibility(View.VISIBLE);
        ((TextView) lecturerIntroLayout.findViewById(R.id.tv_lecturer_intro_content)).setText(liveLecturerIntro.getMainIntro() == null ? "" : liveLecturerIntro.getMainIntro());
        lecturerIntroLayout.findViewById(R.id.tv_more_lecturer_intro).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveMoreLectureActivity.jumpTo(LiveMainActivity.this);
            }
        });
        List<BXVideoLiveHostInfo> hostInfoList = liveLecturerIntro.getHostInfoList();
        // updateGridHeight measures from the adapter's count and first item view, so the hosts
        // must be in the adapter before it runs.
        hostAdapter.clear();
        hostAdapter.addAll(hostInfoList);
        updateGridHeight();
        hostAdapter.addAllAndNotifyChanged(hostInfoList, true);
    }

    /**
     * 关注接口
     *
     * @param hostId
     */
    private void followUser(String hostId) {
        List<String> uuids = new ArrayList<>();
        uuids.add(hostId);
        manageRpcCall(new RxIVideoLiveService().setFocus(uuids), new UiRpcSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
                UIUtils.showToast(context, "添加关注失败");
            }

            @Override
            public void onHttpError(RpcHttpError e) {
                onApiError(null);
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                if (aBoolean) {
                    showShortToast(getString(R.string.lecture_follow_successs));
                    fetchRoomList();
                } else {
                    onApiError(null);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verify error sends the user to phone verification after the base handling.
                VerifyPhoneActivity.jumpTo(context);
            }
        });
    }

    /**
     * 开直播前检测
     *
     * @param forceCheck 手机校验标记，当用户未登陆时根据值决定是点击直播按钮时未登陆跳转登陆页面还是手动checklive
     */
    private void checkCanLive(final boolean forceCheck, final boolean showErrorDialog) {
        // With forceCheck true any successful result is handled; with false only a result that
        // reports a broadcast to continue is handled, which keeps the background reconnect check
        // from checkLiveState silent otherwise. showErrorDialog limits the error toast and dialog
        // to the button path.
        manageRpcCall(new RxIVideoLiveService().getVideoLiveInfo(), new UiRpcSubscriber<BXVideoLiveInfo>(LiveMainActivity.this) {
            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
                hideProgressDialog();
                if (e != null) {
                    if (showErrorDialog) {
                        // Return codes 9011 and 9008 carry a server message, shown as a toast and
                        // as a dialog respectively; other codes only log.
                        if (e.getReturnCode() == 9011 && e.getMessage() != null) {
                            UIUtils.showToast(context, e.getMessage());
                        } else if (e.getReturnCode() == 9008 && e.getMessage() != null) {
                            showLiveErrorDialog(e.getMessage());
                        }
                    }
                }
                LogUtils.e(TAG, "check can live error, please retry...");
            }

            @Override
            public void onHttpError(RpcHttpError e) {
                super.onHttpError(e);
                hideProgressDialog();
            }

            @Override
            public void onSucceed(BXVideoLiveInfo info) {
                if (forceCheck || (info != null && info.getIsContinue())) {
                    // When isTIMLogin returns 36864, the same value kept in timLoginState, the
                    // result is handled now. Otherwise the sig is fetched and TIM is logged in,
                    // and loginResult then calls checkCanLive(true, false) again because
                    // timLoginState is 36865.
                    if (TIMControl.getInstance().isTIMLogin() == 36864) {
                        timLoginState = 36864;
                        handleLiveCheck(info);
                    } else {
                        //获取 userSig 并登录 TIM，在登录回调后再处理检测结果
                        timLoginState = 36865;
                        fetchUserSig();

                    }
                }
            }

            @Override
            public void onVerifyError() {
                hideProgressDialog();
                super.onVerifyError();
                // Only the button path redirects to phone verification; the silent check does not.
                if (forceCheck) {
                    VerifyPhoneActivity.jumpTo(LiveMainActivity.this);
                }
            }
        });
    }

    /**
     * 进入直播间
     *
     * @param info
     */
    private void enterLiveRoom(BXVideoLiveInfo info) {
        if (info == null || info.getRoomInfo() == null || info.getRoomInfo().getRoomId() == null) {
            UIUtils.showToast(context, "重连房间信息为空");
            LogUtils.e(TAG, "重连房间信息为空");
            return;
        }

        if (!Util.isNetworkAvailable(context)) {
            Toast.makeText(context, "网络无连接，请检查网络", Toast.LENGTH_SHORT).show();
            return;
        }
        SelfUserInfoControl.getInstance().setMyLv(info.getHostInfo() == null || info.getHostInfo().getLv() == null ? 0 : info.getHostInfo().getLv());
        BXVideoLiveRoomInfo liveRoomInfo = info.getRoomInfo();
        if (liveRoomInfo != null) {
            liveRoomInfo.setHostInfo(info.getHostInfo());
            LiveAnchorActivity.jumpTo(context, info.getOrderRoomId(), SelfUserInfoControl.getInstance().getIdentifier(), liveRoomInfo);
        }
    }

    /**
     * Single-button dialog whose listener ignores the button result.
     */
    private void showLiveErrorDialog(String msg) {
        GeneralDialogiOS.newInstance(LiveMainActivity.this)
                .setContent(msg)
                .setPositiveBtn(getString(R.string.see_more))
                .setBtnListener(new IPriorityListener() {
                    @Override
                    public void refreshPriorityUI(boolean priorityFlag) {
                    }
                }).showCanOutsideTouch();
    }

    /**
     * 检测是否需要重连
     */
    final void checkLiveState() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ptrDisplay != null) {
                    ptrDisplay.autoRefresh(true);
                }
            }
        }, 200);

        //重连
        Boolean isLiving = (Boolean) GlobalPreferencesManager.getInstance().isLiving().get();
        //直播的主播id
        Long livingHost = (Long) GlobalPreferencesManager.getInstance().getLivingHost().get();
        BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser == null)
            return;
        if (bxSalesUser != null && isLiving != null && isLiving &&
                livingHost != null && livingHost.equals(BXSalesUserManager.getInstance().getBXSalesUser().getUserId())) {
            //开始再次获取信息重连
            checkCanLive(false, false);
        }
    }

    /**
     * 获取一键关注
     */
    private void fetchOneKeyFollows() {
        manageRpcCall(new RxIVideoLiveService().getExpectFocusList()
                        .observeOn(Schedulers.io())
                        .doOnNext(new Action1<List<BXVideoLiveHostInfo>>() {
                            @Override
                            public void call(List<BXVideoLiveHostInfo> liveHostInfos) {
                                GlobalPreferencesManager.getInstance().getLiveOneKeyFollows().set(liveHostInfos);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread()),
                new UiRpcSubscriber<List<BXVideoLiveHostInfo>>(this) {
                    @Override
                    public void onApiError(RpcApiError e) {
                        super.onApiError(e);
                        /*
                         * 状态码 9010 时不再获取一键关注
                         */
                        if (e.getReturnCode() == 9010) {
                            GlobalPreferencesManager.getInstance().isFirstGetOneKeyFollows().set(false);
                        }
                        checkLiveState();
                    }

                    @Override
                    public void onHttpError(RpcHttpError e) {
                        checkLiveState();
                    }

                    @Override
                    public void onSucceed(List<BXVideoLiveHostInfo> liveHostInfos) {
                        /*
                         * 打开一键关注页面
                         */
                        GlobalPreferencesManager.getInstance().isFirstGetOneKeyFollows().set(false);
                        startActivityForResult(LiveOneKeyFollowActivity.makeLiveOneKeyFollowIntent(LiveMainActivity.this), 7802);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        checkLiveState();
                    }
                });
    }

    /**
     * 刷新roomList用于循环播放
     */
    final void notifyAndRefresh() {
        LogUtils.e(TAG, "notify and auto refresh");
        if (syncRoomList != null) {
            roomList.clear();
            roomList.addAll(syncRoomList); //异步缓存数据加载
            roomAdapter.notifyDataSetChanged();
        }
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable, 10 * 1000);
    }

    /**
     * 获取轮播帖
     */
    final void fetchBanners() {
        manageRpcCall(new RxIVideoLiveService().getVideoLiveBannerList(),
                new UiRpcSubscriber<List<BXVideoLiveBanner>>(this) {
                    @Override
                    public void onApiError(RpcApiError e) {
                        LogUtils.e(TAG, "banner request failed");
                        showShortToast(getString(R.string.toast_invited_form_net_error));
                        ptrDisplay.refreshComplete();
                    }

                    @Override
                    public void onHttpError(RpcHttpError e) {
                        onApiError(null);
                    }

                    @Override
                    public void onSucceed(List<BXVideoLiveBanner> bxVideoLiveBannerList) {
                        LogUtils.e(TAG, "banner data request success, start checking...");
                        bannerList.clear();
                        if (bxVideoLiveBannerList != null) {
                            LogUtils.e(TAG, "banner check success, size is " + bxVideoLiveBannerList.size() + "   start fill data");
                            bannerList.addAll(bxVideoLiveBannerList);
                        }
                        updateBanner();
                    }

                    @Override
                    public void onVerifyError() {
                        // 不处理校验错误
                    }

                });
    }

    /**
     * 获取列表
     */
    final void fetchRoomList() {
        manageRpcCall(new RxIVideoLiveService().getRoomInfoList(), new UiRpcSubscriber<List<BXVideoLiveRoomInfo>>(LiveMainActivity.this) {
            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
                LogUtils.e(TAG, "获取列表失败");
            }

            @Override
            public void onEnd() {
                super.onEnd();
                ptrDisplay.refreshComplete();
            }

            @Override
            public void onHttpError(RpcHttpError e) {
                onApiError(null);
            }

            @Override
            public void onSucceed(List<BXVideoLiveRoomInfo> bxVideoLiveRoomInfoList) {
                syncRoomList.clear();
                if (bxVideoLiveRoomInfoList != null) {
                    LogUtils.e(TAG, "video room list size is " + bxVideoLiveRoomInfoList.size());
                    syncRoomList.addAll(bxVideoLiveRoomInfoList);
                }
                // needRefresh marks staged data as waiting. If the list is idle it is posted now;
                // otherwise the scroll listener posts it when scrolling stops.
                needRefresh = true;
                //异步缓存数据加载
                ptrDisplay.refreshComplete();
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    //不要叠加
                    synchronized (lock) {
                        // Checked again inside the lock because the listener may already have
                        // taken needRefresh, or a scroll may have begun since the outer check.
                        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && needRefresh) {
                            needRefresh = false;
                            sendMessage(CMD_LOOP_ROOM_ALL_DATA_REFRESH, null);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取主播信息
     */
    final void fetchLecturerIntro() {
        manageRpcCall(new RxIVideoLiveService().getVideoLiveLecturerIntro(), new UiRpcSubscriber<BXVideoLiveLecturerIntro>(this) {
            @Override
            public void onApiError(RpcApiError e) {
                super.onApiError(e);
            }

            @Override
            public void onHttpError(RpcHttpError e) {
                onApiError(null);
            }

            @Override
            public void onSucceed(BXVideoLiveLecturerIntro bxVideoLiveLecturerIntro) {
                showLecturerIntro(bxVideoLiveLecturerIntro);
            }
        });
    }

    /**
     * 计算更新GridView高度
     */
    private void updateGridHeight() {
        int height = 0;
        if (hostAdapter.getCount() > 0) {
            int numColumn = 0;
            for (int i = 0; i < hostAdapter.getCount(); i = i + 4) {
                numColumn++;
            }
            if (numColumn != 0) {
                View view = hostAdapter.getView(0, null, hostGridView);
                // measure(0, 0) passes UNSPECIFIED for both sides, so the item reports its natural
                // height.
                view.measure(0, 0);
                height = view.getMeasuredHeight() * numColumn + UIUtils.dip2px(20) * (numColumn - 1);
            }
        }
        ViewGroup.LayoutParams vl = hostGridView.getLayoutParams();
        vl.height = height;
        hostGridView.setLayoutParams(vl);
    }

    /**
     * 获取usersig
     */
    final void fetchUserSig() {
        manageRpcCall(new RxIVideoLiveService().getVideoLiveUserSig(), new UiRpcSubscriber<BXVideoLiveAppInfo>(LiveMainActivity.this) {
            @Override
            public void onApiError(RpcApiError e) {
                hideProgressDialog();
                super.onApiError(e);

            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onHttpError(RpcHttpError e) {
                super.onHttpError(e);
                hideProgressDialog();

            }

            @Override
            public void onSucceed(BXVideoLiveAppInfo appInfo) {
                LogUtils.e(TAG, "user sig req suc");
                BXSalesUser bxLiveUserInfo = UserUtils.getUserBean();
                // Without a logged-in user it takes the verify path, which closes the dialog and
                // opens phone verification.
                if (bxLiveUserInfo == null) {
                    //非正常路径， app 未登录
                    LogUtils.e(TAG, "非正常路径， app 未登录");
                    this.onVerifyError();
                    return;
                }
                SelfUserInfoControl.getInstance().setIdentifier(bxLiveUserInfo.getUserId().longValue());
                SelfUserInfoControl.getInstance().setUserSig(appInfo.getUserSig());
                SelfUserInfoControl.getInstance().setAPPID(appInfo.getAppId());
                SelfUserInfoControl.getInstance().setACCTYPE(appInfo.getAccountType());
                loginTIM();

            }

            @Override
            public void onVerifyError() {
                hideProgressDialog();
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(LiveMainActivity.this);
            }
        });
    }

    /**
     * 获取userSig 后登陆腾讯直播
     */
    final void loginTIM() {
        BXSalesUser bxSalesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        if (bxSalesUser == null)
            return;
        SelfUserInfoControl info = SelfUserInfoControl.getInstance();
        if (info.checkUser(bxSalesUser.getUserId())) {
            LogUtils.e(TAG, "正在登录 TIM, 请等待结果");
            TIMControl.getInstance().register(LiveMainActivity.this);
            TIMControl.getInstance().TIMLogin(info.getIdentifier(), info.getUserSig());
        } else {
            hideProgressDialog();
            LogUtils.e(TAG, "identifier is null");
            UIUtils.showToast(this, "identifier is null");
        }
    }

    /**
     * 设置banner
     */
    final void updateBanner() {

        if (bannerList == null || bannerList.size() == 0) {
            convenientBanner.setVisibility(View.GONE);
            return;
        }
        convenientBanner.setVisibility(View.VISIBLE);
        if (bannerPageUpdate == null) {
            bannerPageUpdate = new BannerPageUpdate(this, this);
        }
        convenientBanner.setPageItemUpdateListener(bannerPageUpdate).setItemSize(bannerList.size()) //设置所有条目数量
                .setPageIndicator(indicatorIds)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);

        convenientBanner.stopTurning();
        if (bannerList.size() > 1) {
            convenientBanner.startTurning(3000);
        } else {
            convenientBanner.stopTurning();
        }

        //GrowingIO
        List<String> bannerIds = new ArrayList<>();
        for (BXVideoLiveBanner banner : bannerList) {
            bannerIds.add(String.valueOf(banner.getBannerId()));
        }

        GrowingIOUtils.trackBanner(convenientBanner.getViewPager(), bannerIds);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_mian;
    }

    @Override
    protected void initVars() {
        super.initVars();
        context = this;
        handler = new MyHandler(this);
        EventBus.getDefault().register(this);

    }

    @Override
    public void initData() {
        if ((boolean) GlobalPreferencesManager.getInstance().isFirstGetOneKeyFollows().get()) {
            fetchOneKeyFollows();
        } else {
            checkLiveState();
        }


    }

    @Override
    public void initView() {
        //bg init
        int topHeight = UIUtils.adjustHeight4maxWidth(this, 0, 0, 2.686567F);

        //绑定主播图像, 绑定在逻辑层
        BXSalesUser bxLiveUserInfo = BXSalesUserManager.getInstance().getBXSalesUser();
        if (bxLiveUserInfo != null && !StringUtils.isEmpty(bxLiveUserInfo.getLogoImg())) {
            WYImageLoader.getInstance().display(this, bxLiveUserInfo.getLogoImg(), ivLiveUserHead,
                    WYImageOptions.CIRCLE_HEAD_IMAGE, new CropCircleTransformation(this));
        }

        View header = LayoutInflater.from(this).inflate(R.layout.lv_live_main_header, lvLiveMain, false);
        convenientBanner = (ConvenientBanner) header.findViewById(R.id.convenient_banner);
        convenientBanner.getLayoutParams().height = topHeight;
        //adjust banner
        convenientBanner.init(LiveMainActivity.this, 2);
        // The banner stays hidden until updateBanner has data.
        convenientBanner.setVisibility(View.GONE);
        // Header and footer are added before setAdapter, since older Android versions reject
        // addHeaderView after an adapter is set.
        lvLiveMain.addHeaderView(header);

        View footView = LayoutInflater.from(this).inflate(R.layout.lv_live_main_footer, lvLiveMain, false);

        lecturerIntroLayout = (RelativeLayout) footView.findViewById(R.id.ll_lecturer_intro);
        lecturerIntroLayout.setVisibility(View.GONE);
        hostGridView = (GridView) lecturerIntroLayout.findViewById(R.id.gv_host_intro);
        if (hostAdapter == null) {
            hostAdapter = new CommonAdapter<>(this, handler, R.layout.item_live_main_grid_lecture);
        }
        hostGridView.setAdapter(hostAdapter);
        lvLiveMain.addFooterView(footView);

        roomAdapter = new CommonAdapter<>(this, handler, R.layout.item_live_main_list, roomList);
        lvLiveMain.setAdapter(roomAdapter);
        lvLiveMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions include the header, so the header count is subtracted; with
                // one header, position 1 is room 0. Header and footer clicks fall outside the
                // range and clear selectedRoom.
                int realPosition = position - lvLiveMain.getHeaderViewsCount();
                if (realPosition >= 0 && realPosition <= roomList.size() - 1) {
                    selectedRoom = roomList.get(realPosition);
                } else {
                    selectedRoom = null;   // 无允许的点击对象
                }
                if (selectedRoom != null) {
                    BXVideoLiveHostInfo bxVideoLiveHostInfo = selectedRoom.getHostInfo();
                    // The host's user id is compared as a string with the user's own identifier,
                    // and the user's own rooms are refused.
                    if (bxVideoLiveHostInfo != null && bxVideoLiveHostInfo.getUserId() != null &&
                            String.valueOf(bxVideoLiveHostInfo.getUserId()).equals(SelfUserInfoControl.getInstance().getIdentifier())) {
                        Toast.makeText(LiveMainActivity.this, "you can't join a previous room created by yourself", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // vStatus 1 shows the room's popup message, or phone verification when signed
                    // out. vStatus 0 with a room id joins as audience, with needPoints defaulting
                    // to 0.
                    if (selectedRoom.getVStatus() == 1) {
                        if (BXSalesUserManager.getInstance().getBXSalesUser() == null) {
                            VerifyPhoneActivity.jumpTo(context);
                        } else {
                            GeneralDialogiOS.newInstance(context)
                                    .setContent(selectedRoom.getPopMsg())
                                    .setPositiveBtn(getString(R.string.see_more)).showCanOutsideTouch();
                        }
                    } else if (selectedRoom.getVStatus() == 0 && selectedRoom.getRoomId() != null) {
                        LiveAudienceActivity.jumpTo(context, selectedRoom.getRoomId(),
                                selectedRoom.getNeedPoints() == null ? 0 : selectedRoom.getNeedPoints(), false,
                                bxVideoLiveHostInfo == null ? null : bxVideoLiveHostInfo.getRoomImg());
                    }
                }
            }
        });
        lvLiveMain.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Records the state for fetchRoomList; when idle, it posts any waiting refresh
                // under the same lock.
                LiveMainActivity.this.scrollState = scrollState;
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    LogUtils.e(TAG, "list is scroll idel");
                    synchronized (lock) {
                        if (needRefresh) {
                            //可以刷新,数据变化刷新
                            needRefresh = false;
                            sendMessage(CMD_LOOP_ROOM_ALL_DATA_REFRESH, null);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });


        MyPtrHeader ptrHeader = new MyPtrHeader(getApplication());
        int top = UIUtils.dip2px(10);
        ptrHeader.setPadding(0, top, 0, top);
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(ptrHeader);
        ptrDisplay.addPtrUIHandler(ptrHeader);
        ptrDisplay.setPtrHandler(new PtrHandler() {


            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // A pull starts only while the banner is not being touched and the list cannot
                // scroll up any further.
                return !convenientBanner.isTouching() && PtrDefaultHandler.checkContentCanBePulledDown(frame, lvLiveMain, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                HomePageStatsUtils.clickPullRefresh(context);
                if (ptrDisplay != null) {
                    // The three fetches start 500 ms after the pull begins; the banner and room
                    // callbacks call refreshComplete.
                    ptrDisplay.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fetchBanners();
                            fetchRoomList();
                            fetchLecturerIntro();
                        }
                    }, 500);
                }
            }
        });


        // The retry button reloads the same three sources as a pull.
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchBanners();
                fetchRoomList();
                fetchLecturerIntro();
            }
        });

        // All three clicks go to this activity's onClick, which switches on the view id.
        layoutBackArrow.setOnClickListener(this);
        llWantLiveBtn.setOnClickListener(this);
        ivLiveUserHead.setOnClickListener(this);
    }

    //TIM 登陆监听
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void loginResult(TIMControl.TIMLoginResultEvent event) {
        // POSTING runs this on the thread that posted the event. A failed login only closes the
        // dialog; a successful one continues according to timLoginState.
        if (event == null || !event.isLogin()) {
            LogUtils.e(TAG, "TIM 登录失败");
            hideProgressDialog();
            return;
        }
        LogUtils.d(TAG, "TIM 登录成功");
        switch (timLoginState) {
            case 36864:
                // 隐藏等待界面
                hideProgressDialog();
                break;
            case 36865:
                checkCanLive(true, false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 7802 is the request code used when fetchOneKeyFollows opens the follow screen, so the
        // reconnect check runs once that screen returns.
        if(requestCode == 7802){
            checkLiveState();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back_arrow:
                finish();
                break;
            case R.id.ll_want_live_btn:
                LiveStatsUtils.clickStartLive(this);

                //开始直播前检测
                showProgressDialog(this);
                checkCanLive(true, true);
                break;
            case R.id.iv_live_user_head:
                // Ignores a second tap that comes too quickly, so the personal center opens only
                // once.
                if (!DoubleClickUtils.isFastDoubleClick())
                    LivePersonalCenterActivity.jumpTo(this);
                break;
        }
    }

    @Override
    public void onDestroy() {
        LogUtils.e(TAG, "live main activity 被回收啦~被回收啦~被回收啦~被回收啦~被回收啦~被回收啦~被回收啦~");
        super.onDestroy();
        // Matches the TIMControl registration in loginTIM and the EventBus registration in
        // initVars.
        TIMControl.getInstance().unregister(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        // Stops the timed fetch loop while the screen is hidden.
        handler.removeCallbacks(refreshRunnable);
        //友盟统计
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only after a pause: reloads the avatar of the current user and restarts fetching after
        // 100 ms, and the fetch in turn restarts the 10 s loop through notifyAndRefresh.
        if (paused) {
            BXSalesUser bxLiveUserInfo = BXSalesUserManager.getInstance().getBXSalesUser();
            if (bxLiveUserInfo != null) {
                WYImageLoader.getInstance().display(this, bxLiveUserInfo.getLogoImg(), ivLiveUserHead,
                        WYImageOptions.CIRCLE_HEAD_IMAGE, new CropCircleTransformation(this));
            }
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, 100);
        }
        //友盟统计
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }


}
