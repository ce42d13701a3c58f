/*
 * Builds a screen that shows a banner carousel above one list made of live rooms, previews and
 * advance-purchase courses, and refreshes it with pull-to-refresh, a retry button and a repeating
 * 10-second timer. A full load runs as a chain: previews, then advance courses, then live rooms,
 * with each request started from the previous one's onEnd, before the list is rebuilt. Requests
 * fill three separate lists, and the data reaches the adapter only through WeakHandler messages
 * that concatenate them into items. A rebuild that arrives while the list is scrolling is held in
 * refreshPending and sent when scrolling goes idle. Each rebuild restarts a timer that reloads
 * only the live rooms.
 */
package com.sollevia.live.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveBanner;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.R;
import com.sollevia.wybx.module.livevideo.activity.LiveAudienceActivity;
import com.sollevia.live.model.LiveListItem;
import com.sollevia.live.utils.LiveUtils;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WebRoutes;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.callback.TopViewSwitcher;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.commonrecycler.BaseRecyclerView;
import com.sollevia.view.commonrecycler.RecyclerDividerDecoration;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.view.convenientbanner.PageItemUpdateListener;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.sollevia.module.arouter.BigContentRoutes;

/**
 * 直播界面
 */
public class LiveStudyFragment extends BaseFragment {
    /**
     * Tag for log lines and the page name passed to BxsStatsUtils click events.
     */
    private static final String TAG = "LiveStudyFragment";

    /**
     * Delay in milliseconds (10 × 1000 = 10000) between a list rebuild and the next timed reload
     * of live rooms.
     */
    private static final int INTERVAL_10S = 10 * 1000;
    //只刷新直播中列表
    private static final int REFRESH_LIVING_LIST = 28678;
    //更新整个列表
    private static final int REFRESH_LIST = 28674;

    /**
     * Message code for a follow tap on a host: the handler follows the host and then shows the
     * notification dialog.
     */
    private static final int MSG_LEFT_HEAD = 28673;

    /**
     * Message code for a tap on a host avatar: the handler opens that host's home page.
     */
    private static final int MSG_TECH_HEAD = 28677;

    /**
     * Message code for a tap on a preview course; msg.arg1 is passed to the click statistics.
     */
    private static final int CLICK_WONDERFUL = 2;

    /**
     * The next three views are bound by ButterKnife in onContentViewCreated and are null before it
     * runs.
     */
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    @BindView(R.id.rv_live_main)
    BaseRecyclerView rvLiveMain;

    //轮播指示器
    private int[] indicatorDrawables = {R.drawable.oval_white_88, R.drawable.oval_white_ff};
    /**
     * Set by the first onPause and never cleared, so every resume after a pause restarts the
     * timer.
     */
    private boolean paused = false;
    /**
     * Read by initializeTitleBar, so hideTitleBar must be called before the title bar is set up.
     */
    private boolean titleBarHidden = false;
    private ConvenientBanner banner;
    /**
     * Created in initializeVariable, so it exists before onContentViewCreated passes it to the
     * adapter.
     */
    private WeakHandler handler;
    private CommonRecyclerAdapter<LiveListItem> adapter = null;
    /**
     * The item last tapped in the list, or null if the adapter returned nothing for the tapped
     * position.
     */
    private LiveListItem selectedItem;
    /**
     * Last banner response, kept so onViewCreated can show it again at once when the view is
     * rebuilt.
     */
    private List<BXVideoLiveBanner>    bannerList;
    /**
     * Backing list of the adapter; only refreshItems and refreshLivingItems rewrite it, each time
     * as living + wonderful + advance.
     */
    private final List<LiveListItem> items = new ArrayList<>();

    /**
     * Rooms from getRoomInfoList22, wrapped with type 1; replaced whole on each successful
     * live-room load.
     */
    private final List<LiveListItem> livingList = Collections.synchronizedList(new ArrayList<LiveListItem>());//直播中
    /**
     * Rooms from getWonderfulList, wrapped with type 2; copied into items only on the next
     * rebuild.
     */
    private final List<LiveListItem> wonderfulList = Collections.synchronizedList(new ArrayList<LiveListItem>());//精彩预告
    /**
     * Courses from getMoreAdvanceCourseList, wrapped with type 3 and read through getCourseInfo
     * rather than getRoomInfo.
     */
    private final List<LiveListItem> advanceList = Collections.synchronizedList(new ArrayList<LiveListItem>());//提前购

    //刷新节奏控制
    private final Object scrollLock = new Object();
    /**
     * True when live-room data has arrived but the list has not yet been rebuilt with it; the
     * idle-scroll listener and the success handler clear it under scrollLock before sending a
     * rebuild message.
     */
    private boolean refreshPending;
    /**
     * Latest RecyclerView scroll state; the live-room success handler reads it to choose between
     * rebuilding now and leaving refreshPending for the listener.
     */
    private int scrollState;

    /**
     * define fragment handler
     */
    private static class WeakHandler extends Handler {
        /**
         * Because the handler is static and holds the fragment only weakly, a handler that is
         * still reachable does not keep the fragment alive, and messages that arrive after the
         * fragment is collected are dropped.
         */
        private WeakReference<LiveStudyFragment> fragmentRef;

        public WeakHandler(LiveStudyFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Runs each message on the Looper the handler was built on. This class itself only sends
         * the two refresh codes. The click codes carry a LiveListItem or BXVideoLiveCourseInfo in
         * msg.obj, and unmatched objects are ignored.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LiveStudyFragment fragment = null;
            if (fragmentRef != null) {
                fragment = fragmentRef.get();
            }
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case REFRESH_LIST:
                    //刷新整个列表
                    fragment.refreshItems();
                    break;
                case REFRESH_LIVING_LIST:
                    //just refresh living list
                    fragment.refreshLivingItems();
                    break;
                case CLICK_WONDERFUL:
                    if (msg.obj instanceof BXVideoLiveCourseInfo) {
                        BXVideoLiveCourseInfo bxVideoLiveCourseInfo = (BXVideoLiveCourseInfo) msg.obj;
                        BxsStatsUtils.recordClickEvent(TAG, "list", String.valueOf(bxVideoLiveCourseInfo.getCourseId())
                                , msg.arg1);
                        WebRoutes.CommonWebRoutes.postcard(bxVideoLiveCourseInfo.getJumpUrl()).navigation(fragment.getActivity());
                    }
                    break;
                case MSG_LEFT_HEAD:
                    if (msg.obj != null && msg.obj instanceof LiveListItem) {
                        BXVideoLiveRoomInfo roomInfo = ((LiveListItem) msg.obj).getRoomInfo();
                        if (roomInfo != null && roomInfo.getHostInfo() != null) {
                            BxsStatsUtils.recordClickEvent(TAG, "gzjs", roomInfo.getHostInfo().getUuid());
                            fragment.followUser(roomInfo.getHostInfo().getUuid());
                        }
                        // The dialog is shown whenever msg.obj is a LiveListItem, even when the
                        // room has no host and no follow request was made.
                        NotificationsUtils.showOpenNotifyDialog(fragment.getActivity(), fragment.getActivity()
                                .getResources().getString(R.string.notification_dialog_study_live));
                    }
                    break;
                case MSG_TECH_HEAD:
                    LogUtils.e(TAG, "click list teacher head");
                    // Avatar taps arrive either as a list item that wraps a room or as a bare
                    // course. Both need a non-empty user uuid to navigate, but the click event
                    // records getUuid.
                    if (msg.obj != null && msg.obj instanceof LiveListItem) {
                        BXVideoLiveRoomInfo roomInfo = ((LiveListItem) msg.obj).getRoomInfo();
                        if (roomInfo != null && roomInfo.getHostInfo() != null
                                && !TextUtils.isEmpty(roomInfo.getHostInfo().getUserUuid())) {
                            BxsStatsUtils.recordClickEvent(TAG, "js",
                                    roomInfo.getHostInfo().getUuid());
                            BigContentRoutes.HomePageRoutes.postcard(roomInfo.getHostInfo().getUserUuid())
                                    .navigation(fragment.getActivity());
                        }
                    } else if (msg.obj != null && msg.obj instanceof BXVideoLiveCourseInfo) {
                        BXVideoLiveCourseInfo bxVideoLiveCourseInfo = (BXVideoLiveCourseInfo) msg.obj;
                        if (bxVideoLiveCourseInfo != null && bxVideoLiveCourseInfo.getBxVideoLiveHostInfo() != null
                                && !TextUtils.isEmpty(bxVideoLiveCourseInfo.getBxVideoLiveHostInfo().getUserUuid())) {
                            BxsStatsUtils.recordClickEvent(TAG, "js",
                                    bxVideoLiveCourseInfo.getBxVideoLiveHostInfo().getUuid());
                            BigContentRoutes.HomePageRoutes.postcard(bxVideoLiveCourseInfo.getBxVideoLiveHostInfo().getUserUuid())
                                    .navigation(fragment.getActivity());
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    }


    /**
     * Layout inflated by BaseFragment; it must contain the three views bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_main;
    }

    @Override
    protected void initializeVariable() {
        handler = new WeakHandler(this);
    }

    /**
     * Wires up the list, the banner header, item clicks, scroll tracking and pull-to-refresh; no
     * data is requested here, since onViewCreated starts the loads.
     */
    @Override
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);

        ButterKnife.bind(this, rootView);
        // Banner height computed by LiveUtils from the context with the given ratio, then applied
        // to the banner's layout params below.
        int bannerHeight = LiveUtils.adjustHeight(attachedContext, 0, 0, 2.686567F);

        //设置rv的布局管理器
        rvLiveMain.setLayoutManager(new SafeLinearLayoutManager(getContext()));
        rvLiveMain.addItemDecoration(new RecyclerDividerDecoration(attachedContext
                , LinearLayoutManager.VERTICAL, R.drawable.live_recycle_divider));
        // Zero change duration makes rebound rows appear without a cross-fade when items are
        // refreshed every 10 seconds.
        rvLiveMain.getItemAnimator().setChangeDuration(0);
        // The adapter gets the handler and the shared items list, so changes to items become
        // visible only after a notify call.
        adapter = new CommonRecyclerAdapter<LiveListItem>(getContext(), R.layout.live_video_list_item, handler, items) {
        };
        rvLiveMain.setAdapter(adapter);
        // Inflated against rvLiveMain without attaching, so the banner gets list layout params
        // while the adapter adds it as a header.
        View bannerView = LayoutInflater.from(attachedContext).inflate(R.layout.live_main_banner, rvLiveMain, false);
        banner = (ConvenientBanner) bannerView.findViewById(R.id.convenient_banner);
        banner.getLayoutParams().height = bannerHeight;
        banner.init(attachedContext, 2);
        // Hidden until showBanners receives a non-empty banner list.
        banner.setVisibility(View.GONE);
        // The header shifts adapter positions, so click handlers subtract getHeaderCount to get
        // list positions.
        adapter.addHeaderView(bannerView);

        // Types 1 and 2 are read through the room info, and any other type through the course
        // info. The room's vStatus then picks booking, entering the room or opening a web page.
        adapter.setOnItemClickListener((view, position) -> {
                    selectedItem = adapter.getItem(position);
                    if (selectedItem == null) {
                        return;
                    }
                    int type = selectedItem.getLivingCourseType();
                    if (type == 1 || type == 2) {
                        BXVideoLiveRoomInfo bxVideoLiveRoomInfo = selectedItem.getRoomInfo();
                        if (bxVideoLiveRoomInfo == null) {
                            return;
                        }
                        BXVideoLiveHostInfo bxVideoLiveHostInfo = bxVideoLiveRoomInfo.getHostInfo();
                        // Compares the host's user id, as a string, with the logged-in identifier
                        // and blocks the user from joining a room they host.
                        if (bxVideoLiveHostInfo != null && bxVideoLiveHostInfo.getUserId() != null
                                && String.valueOf(bxVideoLiveHostInfo.getUserId()).equals(SelfUserInfoControl
                                .getInstance().getIdentifier())) {
                            BxsToastUtils.showShortToast("you can't join a previous room created by yourself");
                            return;
                        }
                        // A vStatus of 1 needs a logged-in sales user; otherwise the login route
                        // opens instead of the booking dialog.
                        if (bxVideoLiveRoomInfo.getVStatus() == 1) {
                            //预约
                            if (BxSalesUserManager.getInstance().getBXSalesUser() == null) {
                                //未登录情况
                                LoginRouter.LoginRoute.postcard().navigation();
                            } else {
                                //login
                                CommonDialog.createBuilder(attachedContext)
                                        .setContent(bxVideoLiveRoomInfo.getPopMsg())
                                        .setPositiveBtn(getString(R.string.live_main_order_dialog_btn))
                                        .setTouchOutside(true)
                                        .create()
                                        .show();
                            }
                        } else if (bxVideoLiveRoomInfo.getVStatus() == 0) {
                            //进入直播间
                            if (bxVideoLiveRoomInfo.getRoomId() != null) {
                                // Turns the adapter position into a list position and clamps it at
                                // 0, then records it 1-based: with one header, position 3 gives 2
                                // and is recorded as 3, and position 0 is recorded as 1.
                                int realPosition = position - adapter.getHeaderCount() >= 0 ?
                                        position - adapter.getHeaderCount() : 0;
                                BxsStatsUtils.recordClickEvent(TAG, "kpw_zbz",
                                        String.valueOf(bxVideoLiveRoomInfo.getRoomId()), realPosition + 1);
                                // Needed points default to 0 when the room has none, and the room
                                // image is passed as null when there is no host.
                                LiveAudienceActivity.jumpTo
                                        (attachedContext, bxVideoLiveRoomInfo.getRoomId(),
                                                bxVideoLiveRoomInfo.getNeedPoints() != null ?
                                                        bxVideoLiveRoomInfo.getNeedPoints() : 0,
                                                        false, bxVideoLiveHostInfo != null ? bxVideoLiveHostInfo.getRoomImg() : null);
                            }
                        } else if (bxVideoLiveRoomInfo.getVStatus() == 2) {
                            int realPosition = position - adapter.getHeaderCount() >= 0 ?
                                    position - adapter.getHeaderCount() : 0;
                            BxsStatsUtils.recordClickEvent(TAG, "jxyg", String.valueOf(bxVideoLiveRoomInfo.getCourseId()),
                                    realPosition + 1);
                            WebRoutes.CommonWebRoutes.postcard(bxVideoLiveRoomInfo.getJumpUrl()).navigation(attachedContext);
                        }
                    } else {
                        // Items built by toCourseItems (type 3) reach this branch and open the
                        // course's jump URL; a null course info does nothing.
                        BXVideoLiveCourseInfo bxVideoLiveCourseInfo = selectedItem.getCourseInfo();
                        if (bxVideoLiveCourseInfo != null) {
                            int realPosition = position - adapter.getHeaderCount() >= 0 ?
                                    position - adapter.getHeaderCount() : 0;
                            BxsStatsUtils.recordClickEvent(TAG, "list",
                                    String.valueOf(bxVideoLiveCourseInfo.getCourseId()), realPosition + 1);
                            WebRoutes.CommonWebRoutes.postcard(bxVideoLiveCourseInfo.getJumpUrl()).navigation(attachedContext);
                        }
                    }
                }
        );

        // Tracks the scroll state so a rebuild never replaces items while the list is moving; a
        // rebuild left pending in the meantime is sent as soon as scrolling stops.
        rvLiveMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
                //滚动结束
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LogUtils.e(TAG, "list is scroll idle");
                    // Locked so the pending flag is read and cleared together with the success
                    // handler's check, letting only one side send the deferred rebuild.
                    synchronized (scrollLock) {
                        if (refreshPending) {
                            refreshPending = false;
                            // A deferred rebuild is always sent as REFRESH_LIVING_LIST, even when
                            // the load asked for a full refresh.
                            sendMessage(REFRESH_LIVING_LIST, null);
                        }
                    }
                }
            }
        });

        // The header is both the pull view and a UI handler, so it gets the drag and refresh
        // callbacks of ptrDisplay.
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrDisplay.disableWhenHorizontalMove(true);
        // After refreshComplete, the header takes 1000 ms to close.
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling works only when the banner is not being touched and the list is at its
                // top. Inside a TopViewSwitcher parent the parent must also be fully expanded.
                if (getParentFragment() instanceof TopViewSwitcher) {//父Fragment完全展开时才可刷新
                    return !banner.isTouching() && ((TopViewSwitcher)getParentFragment()).isFullyExpanded() && rvLiveMain.isGettingTop();
                } else {//否则只看列表是否到顶
                    return !banner.isTouching() && rvLiveMain.isGettingTop();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (ptrDisplay != null) {
                    // Loading starts 500 ms after the pull is released. The pull ends through
                    // refreshComplete, called when the live-room load finishes or when the banner
                    // request fails.
                    ptrDisplay.postDelayed(() -> {
                        loadBanners();
                        loadWonderfulList();
                    }, 500);
                }
            }
        });

        // The retry button on the error layout runs the same pair of loads as a pull.
        errorLayout.setOnRefreshListener(v -> {
            loadBanners();
            loadWonderfulList();
        });

    }

    //关注主播
    private void followUser(String uuid) {
        // Sends a one-element uuid list to setFocus. On success it shows a toast and reruns the
        // full load chain, so the list reflects the new follow.
        List<String> userUuids = new ArrayList<>();
        userUuids.add(uuid);
        manageRpcCall(new VideoLiveService3().setFocus(userUuids),
                new ErrorHandlingSubscriber<Boolean>(attachedContext) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        showShortToast("添加关注失败");
                    }

                    @Override
                    public void onHttpError(RpcHttpError rpcHttpError) {
                        // HTTP failures and a false result both go through onApiError(null), which
                        // calls the parent handler with null and shows the same failure toast.
                        this.onApiError(null);
                    }

                    @Override
                    public void onSucceed(Boolean aBoolean) {
                        if (aBoolean) {
                            showShortToast(getString(R.string.live_set_focus_success));
                            loadWonderfulList();
                        } else {
                            this.onApiError(null);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // A verification error opens login after the parent handler runs.
                        LoginRouter.LoginRoute.postcard().navigation(attachedContext);
                    }
                });
    }

    /**
     * Reuses a pooled Message from the handler and queues it, so handleMessage later runs it in
     * order with the other messages.
     */
    private void sendMessage(int what, Object obj) {
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.obj = obj;
        msg.sendToTarget();
    }

    /**
     * load living data
     */
    private void loadLivingRooms(final boolean needFullRefresh) {
        // Each room is wrapped as a type 1 item before it reaches the subscriber. needFullRefresh
        // only chooses which of the two rebuild messages to send.
        manageRpcCall(new VideoLiveService3().getRoomInfoList22()
                .flatMap(bxVideoLiveRoomInfos -> toLiveItems(bxVideoLiveRoomInfos, 1)),
                new ErrorHandlingSubscriber<List<LiveListItem>>(attachedContext) {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Also called on success; the pull header is closed however the request
                        // ends.
                        ptrDisplay.refreshComplete();
                    }

                    @Override
                    public void onSucceed(List<LiveListItem> bxVideoLiveRoomInfoList) {
                        // The old live rooms are dropped even when the response list is null,
                        // which leaves no live rooms.
                        livingList.clear();
                        if (bxVideoLiveRoomInfoList != null) {
                            LogUtils.e(TAG, "living list size is " + bxVideoLiveRoomInfoList.size());
                            livingList.addAll(bxVideoLiveRoomInfoList);
                        }
                        //请求成功，标记待刷新
                        refreshPending = true;
                        // The flag is set before the scroll check, so if the list is moving the
                        // scroll listener finds it set and sends the rebuild later.
                        ptrDisplay.refreshComplete();
                        //列表未滚动时才刷新
                        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            synchronized (scrollLock) {
                                // The state is checked again inside the lock because the scroll
                                // listener may have changed it or used the flag after the first
                                // check.
                                if (scrollState == RecyclerView.SCROLL_STATE_IDLE && refreshPending) {
                                    refreshPending = false;
                                    if (needFullRefresh) {
                                        sendMessage(REFRESH_LIST, null);
                                    } else {
                                        sendMessage(REFRESH_LIVING_LIST, null);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        LogUtils.e(TAG, "获取列表失败");
                    }

                    @Override
                    public void onHttpError(RpcHttpError rpcHttpError) {
                        this.onApiError(null);
                    }
                });
    }

    /**
     * transform rpc data to a recyclerView item
     *
     * @param roomInfoList list of roomInfo get from rpc
     * @param liveType     list item type
     * @return transformed ui list data
     */
    private rx.Observable<List<LiveListItem>> toLiveItems(final List<BXVideoLiveRoomInfo> roomInfoList, int liveType) {
        // Emits one list with one item per room, each tagged with liveType, and then completes; a
        // null or empty input emits an empty list.
        return rx.Observable.create(subscriber -> {
            // This local list hides the livingList field, which stays untouched here.
            List<LiveListItem> livingList = new ArrayList<>();
            if (roomInfoList != null && !roomInfoList.isEmpty())
                for (BXVideoLiveRoomInfo roomInfo : roomInfoList) {
                    LiveListItem item = new LiveListItem();
                    item.setLivingCourseType(liveType);
                    item.setRoomInfo(roomInfo);
                    livingList.add(item);
                }
            subscriber.onNext(livingList);
            subscriber.onCompleted();
        });
    }

    /**
     * transform rpc data to a recyclerView item
     *
     * @param courseInfoList list of courseInfo get from rpc
     * @param liveType       list item type
     * @return transformed ui list data
     */
    private rx.Observable<List<LiveListItem>> toCourseItems(final List<BXVideoLiveCourseInfo>
                                                            courseInfoList, int liveType) {
        // Does for courses what toLiveItems does for rooms: one item per course tagged with
        // liveType, or an empty list for null or empty input.
        return rx.Observable.create(subscriber -> {
            List<LiveListItem> livingList = new ArrayList<>();
            if (courseInfoList != null && !courseInfoList.isEmpty())
                for (BXVideoLiveCourseInfo courseInfo : courseInfoList) {
                    LiveListItem item = new LiveListItem();
                    item.setLivingCourseType(liveType);
                    item.setCourseInfo(courseInfo);
                    livingList.add(item);
                }
            subscriber.onNext(livingList);
            subscriber.onCompleted();
        });
    }

    /**
     * 加载banner
     */
    private void loadBanners() {
        manageRpcCall(new VideoLiveService3().getVideoLiveBannerList(),
                new ErrorHandlingSubscriber<List<BXVideoLiveBanner>>(attachedContext) {
                    @Override
                    public void onSucceed(List<BXVideoLiveBanner> result) {
                        LogUtils.e(TAG, "banner data request success, start checking...");
                        // Cached before display so a rebuilt view can show it again without
                        // waiting for a new request.
                        bannerList = result;
                        showBanners(result);
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        // Does not call the parent handler; it shows a network-error toast and
                        // closes the pull header itself.
                        LogUtils.e(TAG, "banner request failed");
                        showShortToast(getString(R.string.network_error));
                        ptrDisplay.refreshComplete();
                    }

                    @Override
                    public void onHttpError(RpcHttpError rpcHttpError) {
                        this.onApiError(null);
                    }

                    // Left empty, so a verification error on banners does nothing, unlike in
                    // followUser.
                    @Override
                    public void onVerifyError() {
                    }
                });
    }

    /**
     * bind banner data
     *
     * @param videoLiveBanners liveBanner list
     */
    private void showBanners(List<BXVideoLiveBanner> videoLiveBanners) {
        // A null or empty list hides the whole banner header but keeps its slot in the adapter.
        if (videoLiveBanners == null || videoLiveBanners.size() == 0) {//没有banner隐藏
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            int size = videoLiveBanners.size();
            int bannerIndex = 0;
            //取默认值为第1页
            Integer remoteBannerIndex = GlobalPreferencesManager.getInstance().getLiveBannerPreference().get();
            // The stored start page is used only when it is below the page count: a stored 3 with
            // 2 banners falls back to page 0.
            if (remoteBannerIndex != null && remoteBannerIndex < size) {
                bannerIndex = remoteBannerIndex;
            }
            //bind data
            banner.setPageItemUpdateListener(new BannerPageUpdater(attachedContext, videoLiveBanners))
                    .setCurrentItem(bannerIndex)
                    .setItemSize(size)
                    .setPageIndicator(indicatorDrawables)
                    .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
            //是否轮播
            if (size > 1) {
                // Pages turn every 5000 ms only when there are at least two banners; with one
                // banner, turning is stopped.
                banner.startTurning(5 * 1000);
            } else {
                banner.stopTurning();
            }
        }
    }

    /**
     * 加载精彩预告
     */
    private void loadWonderfulList() {
        // Cancels the pending timed reload and clears the pending flag, because this chain ends in
        // a full live-room load and rebuild.
        handler.removeCallbacks(autoRefreshTask);
        refreshPending = false;
        //加载精彩预告数据
        manageRpcCall(new VideoLiveService3().getWonderfulList()
                        .flatMap(roomList -> toLiveItems(roomList, 2)),
                new ErrorHandlingSubscriber<List<LiveListItem>>(attachedContext) {
                    // The next request is started from onEnd, so the three loads run one after
                    // another, not in parallel.
                    @Override
                    public void onEnd() {
                        //加载提前购数据
                        loadAdvanceList();
                    }

                    @Override
                    public void onSucceed(List<LiveListItem> result) {
                        // Replaced whole; a null result leaves the preview list empty.
                        wonderfulList.clear();
                        if (result != null) {
                            LogUtils.e(TAG, "wonderful  list size is " + result.size());
                            wonderfulList.addAll(result);
                        }
                    }
                });

    }

    /**
     * Second step of the chain: advance courses wrapped as type 3, then loadLivingRooms(true) from
     * onEnd.
     */
    private void loadAdvanceList() {
        //加载提前购数据
        manageRpcCall(new VideoLiveService3().getMoreAdvanceCourseList()
                        .flatMap(courseList -> toCourseItems(courseList, 3)),
                new ErrorHandlingSubscriber<List<LiveListItem>>(attachedContext) {
                    @Override
                    public void onEnd() {
                        //刷新列表数据
                        loadLivingRooms(true);
                    }

                    @Override
                    public void onSucceed(List<LiveListItem> result) {
                        // Cleared and refilled; the new list reaches items only after
                        // loadLivingRooms sends the full rebuild.
                        advanceList.clear();
                        LogUtils.e(TAG, "advance list size is " + advanceList.size());
                        advanceList.addAll(result);
                    }
                });
    }

    /**
     * Only has an effect if called before the base class calls initializeTitleBar.
     */
    public void hideTitleBar(boolean hide) {
        titleBarHidden = hide;
    }

    @Override
    public boolean initializeTitleBar() {
        // Returning false when hidden sets up no back arrow and no title.
        if (!titleBarHidden) {
            setLeftTitle(R.string.iconfont_arrows_left, v -> getActivity().finish());
            setCenterTitle(R.string.live_title);
            return true;
        }
        return false;
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //定时刷新直播中列表
    private Runnable autoRefreshTask = () -> loadLivingRooms(false);

    /**
     * Stops the timed reload so no requests run while the page is not visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        handler.removeCallbacks(autoRefreshTask);
        MobclickAgent.onPageEnd("LiveStudyFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Not done on the first resume, when onViewCreated already starts the loads. After any
        // pause, the live rooms reload after 100 ms, and the earlier callback is removed first so
        // it cannot be queued twice.
        if (paused) {
            handler.removeCallbacks(autoRefreshTask);
            handler.postDelayed(autoRefreshTask, 100);
        }
        MobclickAgent.onPageStart("LiveStudyFragment");
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the view is rebuilt, the cached banners show at once; loadBanners below replaces
        // them when it answers.
        if (bannerList != null && bannerList.size() > 0) {
            showBanners(bannerList);
        }
        // Items left over from an earlier view are pushed into the new adapter at once. Only an
        // empty list starts the full chain, while banners are always requested again.
        if (items.size() > 0) {
            //recyler重建需要刷新
            refreshItems();
        } else {
            //not showing, have to refresh
            loadWonderfulList();
        }
        loadBanners();
    }

    /**
     * Rebuilds items in the fixed order living, wonderful, advance: 2 rooms, 3 previews and 1
     * course give 6 items at adapter positions 1 to 6, after the banner at 0.
     */
    private void refreshItems() {
        LogUtils.e(TAG, "notify and auto refresh");
        if (livingList != null) {
            // Must run on the handler's thread with the adapter, since items is not synchronized
            // and is read during layout.
            items.clear();
            items.addAll(livingList);
            items.addAll(wonderfulList);
            items.addAll(advanceList);
            adapter.notifyDataSetChanged();
        }
        // Every full refresh restarts the 10 s timer, so only one autoRefreshTask is ever queued.
        // Nothing is queued while paused: onResume restarts the timer.
        handler.removeCallbacks(autoRefreshTask);
        if (isResumed()) {
            handler.postDelayed(autoRefreshTask, INTERVAL_10S);
        }
    }

    /**
     * Does the same rebuild as refreshItems and also logs the live-room count; it is the rebuild
     * used by the timer and by deferred refreshes.
     */
    private void refreshLivingItems() {
        LogUtils.e(TAG, "notify and auto refresh living");
        if (livingList != null) {
            LogUtils.e(TAG, "notify and auto refresh living size is " + livingList.size());
            items.clear();
            items.addAll(livingList);
            items.addAll(wonderfulList);
            items.addAll(advanceList);

            // Every list was copied in again, so the whole data set is reported as changed.
            adapter.notifyDataSetChanged();
        }
        // A new 10-second reload is queued only while the fragment is resumed; onResume starts it
        // again otherwise.
        handler.removeCallbacks(autoRefreshTask);
        if (isResumed()) {
            handler.postDelayed(autoRefreshTask, INTERVAL_10S);
        }
    }


    /**
     * private banner page updater
     */
    class BannerPageUpdater implements PageItemUpdateListener {
        /**
         * Context and banner list are captured at creation; showBanners makes a new updater for
         * each response.
         */
        private Context context;
        private List<BXVideoLiveBanner> banners;

        BannerPageUpdater(Context context, List<BXVideoLiveBanner> banners) {
            this.context = context;
            this.banners = banners;
        }

        @Override
        public Object pageItemUpdate(ViewGroup container, int position) {
            ImageView imageView;
            if (banners == null || banners.size() == 0 || banners.size() <= position) {
                imageView = new ImageView(context);
                return imageView;
            }
            final BXVideoLiveBanner liveBanner = banners.get(position);
            imageView = new ImageView(context);
            imageView.setImageResource(R.mipmap.home_banner_360_160);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (liveBanner != null && liveBanner.getBannerImg() != null) {
                // On API 17 and above, the image is not loaded once isViewDestroyed is true; below
                // 17 it always loads.
                if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                        && isViewDestroyed())) {
                    WYImageLoader.getInstance().display(context, liveBanner.getBannerImg(), imageView);
                }
                imageView.setOnClickListener(view -> {
                    LogUtils.e(TAG, "click banner " + liveBanner.toString());
                    // Records the banner id and the 1-based page position: page 0 is recorded as
                    // 1.
                    BxsStatsUtils.recordClickEvent(TAG, "banner", String.valueOf(liveBanner.getBannerId())
                            , position + 1);
                    // Type 1 opens a non-empty detail URL in the web route; type 2 goes to
                    // LiveUtils.jumpTo with the content fields; any other type does nothing on
                    // click.
                    if (liveBanner.getType() == 1) {
                        if (!TextUtils.isEmpty(liveBanner.getDetailUrl())) {
                            WebRoutes.CommonWebRoutes.postcard(liveBanner.getDetailUrl()).navigation(context);
                        }
                    } else if (liveBanner.getType() == 2) {
                            LiveUtils.jumpTo(attachedContext, 2, null, liveBanner.getNewsType(), liveBanner.getContentId(), liveBanner.getContentType(), false);
                    }
                });
            }
            return imageView;
        }
    }

    /**
     * Layout manager used for the main list, whose items are cleared and refilled on each rebuild.
     */
    static class SafeLinearLayoutManager extends LinearLayoutManager {

        SafeLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // An IndexOutOfBoundsException during layout is caught and printed, so that layout
            // pass is dropped instead of ending the app.
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }
}
