/*
 * Drives a live-video list screen: a banner carousel header, a list that combines current rooms
 * with a featured room list, and a footer of upcoming courses, all filled from VideoLiveService3
 * calls wrapped by manageRpcCall. Loading runs in a chain: the featured list is fetched first, its
 * end triggers the room-list fetch, and a successful room list marks pendingRefresh. While the
 * list is idle, that flag becomes a MSG_FRAGMENT_AUTO_REFRESH message on LiveHandler; if the list
 * is scrolling, the scroll listener sends it once scrolling stops. Handling that message rebuilds
 * the adapter's list and schedules refreshRunnable, which polls the room list every 10 seconds
 * while the fragment is resumed. Pull-to-refresh, the error layout's button and follow actions all
 * re-enter this same chain.
 */
package com.sollevia.wybx.module.livevideo.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.bxs.model.videoLive.BXVideoLiveBanner;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.view.convenientbanner.PageItemUpdateListener;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.livevideo.activity.LiveAudienceActivity;
import com.sollevia.wybx.module.livevideo.adapter.LiveRoomAdapter;
import com.sollevia.wybx.module.livevideo.control.SelfUserInfoControl;
import com.sollevia.wybx.module.livevideo.mvp.advancecourse.MvpAdvanceCourseActivity;
import com.sollevia.wybx.module.livevideo.view.LiveCourseListItem;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.ui.dialog.WYCommonDialog;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.GrowingIOUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.stats.HomePageStatsUtils;
import com.sollevia.wybx.utils.stats.LiveStatsUtils;
import com.sollevia.wybx.utils.stats.server.PxStatsUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fragment whose views are bound by ButterKnife in initContent; handler2 must exist (prepareView)
 * before any load or message is sent, because every polling step goes through it.
 */
public class LiveFragment extends BaseFragment{
    @BindView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    private ConvenientBanner bannerView;
    private LinearLayout footerLayout;
    private LinearLayout courseContainer;
    @BindView(R.id.lv_live_main)
    ListView lvLiveMain;
    private BannerPageFactory bannerAdapter;

    /**
     * Handler that carries both the delayed refreshRunnable polls and the fragment's messages;
     * LiveRoomAdapter also receives it in initContent.
     */
    private LiveHandler handler2;
    /**
     * Set in onPause so that the next onResume knows polling was stopped and must be restarted.
     */
    private boolean paused2 = false;
    private boolean titleBarHidden = false;// 是否隐藏标题栏
    /**
     * Takes a pooled Message from handler2 and queues it for LiveHandler.handleMessage on
     * handler2's thread, so the work runs later in the queue rather than inside the caller.
     */
    private void sendMessage(int msgId, Object obj) {
        Message msg = handler2.obtainMessage();
        msg.what = msgId;
        msg.obj = obj;
        msg.sendToTarget();
    }

    // 刷新锁对象
    private final Object refreshLock = new Object();

    // 滚动状态
    private int scrollState;
    // 刷新标志
    private boolean pendingRefresh;

    /**
     * Adds a 1 px tall, full-width line inset 10 dp from the left in the divide colour; the view
     * is built even when parent is null but is then never attached.
     */
    private void addDivider(LinearLayout parent) {
        View dividerLine;
        dividerLine = new View(context);
        LinearLayout.LayoutParams dividerParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 1);
        dividerParam.leftMargin = SizeUtils.dp2px(10);
        dividerLine.setBackgroundColor(getContext().getResources().getColor(R.color.divide));
        if (parent != null) {
            parent.addView(dividerLine, dividerParam);
        }
    }

    /**
     * A null or empty list hides the whole footer; otherwise the footer gets its title and a
     * "more" link to MvpAdvanceCourseActivity, and the course rows are rebuilt from scratch.
     */
    private void showCourses(List<BXVideoLiveCourseInfo> courses) {
        if (courses != null && courses.size() != 0) {
            footerLayout.setVisibility(View.VISIBLE);
            TextView text = (TextView) footerLayout.findViewById(R.id.tv_header_name);
            text.setText(getResources().getString(R.string.live_advance_course_title));
            footerLayout.findViewById(R.id.tv_header_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PxStatsUtils.clickPxZbMore();
                    getActivity().startActivity(
                            MvpAdvanceCourseActivity.makeAdvanceCourseIntent(getActivity()));
                }
            });
            // Clears rows from an earlier load so that repeated refreshes do not stack duplicate
            // course rows.
            courseContainer.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(context);
            if (inflater == null) {
                footerLayout.setVisibility(View.GONE);
                return;
            }
            // Dividers go only between rows: for 3 courses the container gets row, divider, row,
            // divider, row, because i < size - 1 fails for the last index.
            for (int i = 0; i < courses.size(); i++) {
                final BXVideoLiveCourseInfo courseInfo = courses.get(i);
                if (courseInfo == null) {
                    return;
                }
                LiveCourseListItem itemView = (LiveCourseListItem) inflater.inflate(
                        R.layout.list_item_live_course, courseContainer, false);
                if (itemView == null) {
                    continue;
                }
                itemView.attachData(courseInfo);
                itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured courseInfo is final per iteration, so each row reports and
                    // opens its own course ID and jump URL.
                    PxStatsUtils.clickPxZbList(String.valueOf(courseInfo.getCourseId()));
                    GeneralWebViewActivity.jumpTo(getActivity(), courseInfo.getJumpUrl());
                }
            });
            courseContainer.addView(itemView);
            if (i < courses.size() - 1){
                addDivider(courseContainer);
            }

            }
        } else {
            // Footer stays hidden until at least one course arrives.
            footerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 关注老师
     * @param uuid
     */
    private void followHost(String uuid) {
        // setFocus takes a list of IDs, so the single host UUID is wrapped in a one-element list.
        List<String> set = new ArrayList<>();
        set.add(uuid);
        // Every failure path (HTTP error, or the server answering false) goes through onApiError,
        // so all of them end with the same failure toast.
        manageRpcCall(new VideoLiveService3().setFocus(set),new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                WyToastUtils.showToast(LiveFragment.this.context, "添加关注失败");
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                onApiError(null);
            }

            @Override
            public void onSucceed(Boolean object) {
                // Only a true result counts as success; after it the featured list is reloaded,
                // which through its onEnd also reloads the room list, so follow state shows up in
                // the rows.
                if (object)
                {
                    showToast2(getString(R.string.live_set_focus_success));
                    loadWonderfulRooms();
                }
                else
                {
                    onApiError(null);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification error sends the user to phone verification before following can
                // work.
                VerifyPhoneActivity.jumpTo(LiveFragment.this.context);
            }
        });
    }

    /**
     * 拉取banner/精彩录播/直播间列表/课程录播
     */
    private void loadAll() {
        // The three loads run independently; only the room list depends on another, being chained
        // from the featured-list request.
        loadBanners();
        loadWonderfulRooms();
        loadCourses();
    }

    /**
     * 自动刷新
     */
    private void autoRefresh() {
        LogUtils.e(TAG, "notify and auto refresh");
        // roomList is the adapter's backing list; it is rebuilt here and nowhere else, with
        // current rooms first and featured rooms after them, e.g. 3 rooms and 2 featured give 5
        // rows in that order.
        if (videoRoomList != null) {
            roomList.clear();
            roomList.addAll(videoRoomList);
            roomList.addAll(wonderfulRoomList);
            roomAdapter.notifyDataSetChanged();
        }
        // 先移除再发送,可以保证reset刷新间隔. Nothing is scheduled while paused: onResume restarts
        // the polling.
        handler2.removeCallbacks(refreshRunnable);
        // isResumed gates the reschedule, so a refresh message handled while paused leaves polling
        // stopped until onResume.
        if (isResumed()) {
            handler2.postDelayed(refreshRunnable, 10 * 1000);
        }
    }

    private void loadBanners() {
        // Banner failures only log, toast and stop the pull-to-refresh spinner; the last banners
        // shown stay in place.
        manageRpcCall(new VideoLiveService3().getVideoLiveBannerList(),new ErrorHandlingSubscriber<List<BXVideoLiveBanner>>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                LogUtils.e(TAG, "banner request failed");
                showToast2(getString(R.string.network_error));
                // Ends the pull-to-refresh header here because a banner failure is one of the
                // outcomes the refresh would otherwise wait on.
                ptrDisplay.refreshComplete();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                onApiError(null);
            }

            @Override
            public void onSucceed(List<BXVideoLiveBanner> object) {
                LogUtils.e(TAG, "banner data request success, start checking...");
                // Cleared before refilling so that a null result leaves an empty list, which
                // updateBanner then hides.
                bannerList.clear();
                if (object != null) {
                    LogUtils.e(TAG, "banner check success, size is " + object.size() + "   start fill data");
                    bannerList.addAll(object);
                }
                updateBanner();
            }

            @Override
            public void onVerifyError() {
            }
        });
    }

    /**
     * 拉取精彩录播列表
     */
    private void loadWonderfulRooms() {
        // Stops any scheduled poll and drops an unsent refresh flag, so a new load cycle does not
        // race with an older one.
        handler2.removeCallbacks(refreshRunnable);
        pendingRefresh = false;

        // onEnd starts the room-list request, so the two lists load one after the other and the
        // later autoRefresh sees the newest featured list.
        manageRpcCall(new VideoLiveService3().getWonderfulList(),new ErrorHandlingSubscriber<List<BXVideoLiveRoomInfo>>(context) {
            @Override
            public void onEnd() {
                loadRoomList();
            }

            @Override
            public void onSucceed(List<BXVideoLiveRoomInfo> object) {
                wonderfulRoomList.clear();
                if (object != null) {
                    LogUtils.e(TAG, "wonderful room list size is " + object.size());
                    wonderfulRoomList.addAll(object);
                }
            }
        });
    }
    /**
     * Fetches the current rooms; called from the featured-list chain and from refreshRunnable, so
     * every poll reloads only this list and reuses the last featured list.
     */
    private void loadRoomList() {
        manageRpcCall(new VideoLiveService3().getRoomInfoList22(),new ErrorHandlingSubscriber<List<BXVideoLiveRoomInfo>>(context) {

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(TAG, "获取列表失败");
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Ends the pull-to-refresh header whichever way the request finishes.
                ptrDisplay.refreshComplete();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                onApiError(null);
            }

            @Override
            public void onSucceed(List<BXVideoLiveRoomInfo> object) {
                // Replaced in place rather than reassigned, since autoRefresh reads this same
                // synchronized list.
                videoRoomList.clear();
                if (object != null) {
                    LogUtils.e(TAG, "video room list size is " + object.size());
                    videoRoomList.addAll(object);
                }
                // Marks that new data is waiting; it is consumed either just below when the list
                // is idle, or by the scroll listener when scrolling stops.
                pendingRefresh = true;
                ptrDisplay.refreshComplete();
                // 刷新时，判断当前是否滚动状态，不是则自动刷新，否则延迟刷新
                if (scrollState == 0) {
                    // refreshLock makes the check-and-clear of pendingRefresh atomic with the
                    // scroll listener's, so one loaded list yields at most one
                    // MSG_FRAGMENT_AUTO_REFRESH; scrollState is rechecked inside because it may
                    // have changed before the lock was taken.
                    synchronized (refreshLock) {
                        if (scrollState == 0 && pendingRefresh) {
                            pendingRefresh = false;
                            sendMessage(LiveHandler.MSG_FRAGMENT_AUTO_REFRESH, null);
                        }
                    }
                }
            }
        });
    }

    /**
     * Passes the course list straight to showCourses, which handles null and empty.
     */
    private void loadCourses() {
        manageRpcCall(new VideoLiveService3().getAdvanceCourseList(),new ErrorHandlingSubscriber<List<BXVideoLiveCourseInfo>>(context) {
            @Override
            public void onSucceed(List<BXVideoLiveCourseInfo> courseInfo) {
                showCourses(courseInfo);
            }
        });
    }

    /**
     * Builds one page view per banner for ConvenientBanner, reading the fragment's bannerList at
     * the moment each page is requested.
     */
    class BannerPageFactory implements PageItemUpdateListener{
        private Context context;
        BannerPageFactory(Context context){
            this.context = context;
        }

        /**
         * With no banners a bare ImageView is returned, so the carousel always receives a view for
         * the position it asks for.
         */
        @Override
        public Object pageItemUpdate(ViewGroup container, int position) {

            if (bannerList == null ||  bannerList.size() == 0 ||  bannerList.size() < position){
                return new ImageView(this.context);
            }

            final BXVideoLiveBanner banner = bannerList.get(position);
            ImageView view = new ImageView(this.context);

            // The local placeholder image is set first and stays in place when the banner has no
            // image URL or the image is not loaded.
            view.setImageResource(R.mipmap.home_banner_360_160);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (banner != null && banner.getBannerImg() != null) {
                // The remote image is requested only when viewDestroyed is false, or on SDK levels
                // below JELLY_BEAN_MR1 where that flag is not consulted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !viewDestroyed) {
                    WYImageLoader.getInstance().display(this.context, banner.getBannerImg(), view);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.e(TAG, "click banner " + banner.toString());
                        LiveStatsUtils.clickBannerIndex(context, position);
                        // 上报点击行为
                        PxStatsUtils.clickPxZbBanner(String.valueOf(banner.getBannerId()), position + 1);
                        // Type 1 opens the detail URL in the web view when it is non-empty; type 2
                        // opens article content through StudyJumpUtils; any other type only
                        // records the click.
                        if (banner.getType() == 1) {
                            // 广告商
                            if (!TextUtils.isEmpty(banner.getDetailUrl())) {
                                GeneralWebViewActivity.jumpTo(LiveFragment.this.context, banner.getDetailUrl());
                            }
                        } else if (banner.getType() == 2) {
                            // 文章
                            StudyJumpUtils.jumpTo(LiveFragment.this.context, 2, null,
                                    banner.getNewsType(), banner.getContentId(), banner.getContentType(), false);
                        }
                    }
                });
            }
            return view;
        }

    }

    /**
     * An empty banner list hides the carousel and returns before any adapter or tracking work.
     */
    private void updateBanner(){
        if (bannerList != null && bannerList.size() != 0){
            bannerView.setVisibility(View.VISIBLE);
        }else {
            bannerView.setVisibility(View.GONE);
            return;
        }
        // The page factory is created once and reused on every banner reload.
        if (bannerAdapter == null){
            bannerAdapter = new BannerPageFactory(this.context);
        }
        // The item count comes from bannerList.size(), so the carousel must be reconfigured here
        // after every change to that list.
        bannerView.setPageItemUpdateListener(bannerAdapter).setItemSize(bannerList.size())
                .setPageIndicator(indicatorDrawables).setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        // Stops any earlier timer first, so a reload never leaves two turning timers; auto-turning
        // every 5000 ms starts only when there are at least 2 banners.
        bannerView.stopTurning();
        if (bannerList.size() > 1) {
            bannerView.startTurning(5000);
        } else {
            bannerView.stopTurning();
        }

        // Collects each banner ID as a string so GrowingIOUtils can map the carousel's pages to
        // banner IDs.
        List<String> bIds = new ArrayList<>();
        for (BXVideoLiveBanner videoLiveBanner : bannerList){
            bIds.add(String.valueOf(videoLiveBanner.getBannerId()));
        }
        GrowingIOUtils.trackBanner(bannerView.getViewPager(), bIds);
    }

    /**
     * Tag used both for logging and as the page name in the MobclickAgent start and end calls.
     */
    private static final String TAG = "LiveMainActivity";

    // listview数据
    private LiveRoomAdapter<BXVideoLiveRoomInfo> roomAdapter = null;
    /**
     * Backing list owned by roomAdapter; it is changed only in autoRefresh, followed by
     * notifyDataSetChanged.
     */
    private final List<BXVideoLiveRoomInfo> roomList = new ArrayList<>();
    /**
     * Current rooms from loadRoomList, wrapped as a synchronized list; copied into roomList only
     * on auto refresh.
     */
    private final List<BXVideoLiveRoomInfo> videoRoomList = Collections.synchronizedList(new ArrayList<BXVideoLiveRoomInfo>());
    /**
     * Featured rooms from loadWonderfulRooms; appended after the current rooms when roomList is
     * rebuilt.
     */
    private final List<BXVideoLiveRoomInfo> wonderfulRoomList = Collections.synchronizedList(new ArrayList<BXVideoLiveRoomInfo>());

    /**
     * Banners from the last successful banner load, read by updateBanner and by the page factory.
     */
    private List<BXVideoLiveBanner> bannerList = new ArrayList<>();
    /**
     * The two indicator drawables handed to the carousel's page indicator.
     */
    private int[] indicatorDrawables = new int[] { R.drawable.oval_white_88, R.drawable.oval_white_ff };

    /**
     * Room resolved from the last list click; null when the click was on the header or the footer.
     */
    private BXVideoLiveRoomInfo selectedRoom;

    /**
     * Poll body posted on handler2, 10 seconds after each auto refresh and 100 ms after a resume;
     * each run reloads the room list, which leads to the next autoRefresh and so to the next
     * schedule.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            loadRoomList();
        }
    };



    /**
     * 接收MSG
     */
    private static class LiveHandler extends Handler
    {
        // 自动刷新
        public static final int MSG_FRAGMENT_AUTO_REFRESH = 28674;
        // 关注主播
        public static final int MSG_FRAGMENT_FOCUS_TEACHER = 28675;
        // 关注直播间
        public static final int MSG_FRAGMENT_FOCUS_ROOM = 28673;
        // 讲师头像
        public static final int MSG_FRAGMENT_LECTURE_HEAD = 28676;
        // 列表讲师头像
        public static final int MSG_FRAGMENT_LIST_TEACHER_HEAD = 28677;
        /**
         * Weak reference, so queued messages or delayed posts on this handler do not keep the
         * fragment alive; messages that arrive after it is collected are dropped.
         */
        private WeakReference<LiveFragment> fragmentRef;
        public LiveHandler(LiveFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Each case checks the type of msg.obj before casting, so a message carrying the wrong
         * object is ignored instead of throwing.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LiveFragment fragment = null;
            if(this.fragmentRef != null) {
                fragment = this.fragmentRef.get();
            }
            // Without a live fragment no case runs.
            if(fragment != null) {
            switch (msg.what) {
                case MSG_FRAGMENT_AUTO_REFRESH:
                    fragment.autoRefresh();
                    break;
                // Following from a room uses the room's host UUID and does nothing when the room
                // has no host info.
                case MSG_FRAGMENT_FOCUS_ROOM:
                    if(msg.obj != null && msg.obj instanceof BXVideoLiveRoomInfo) {
                        BXVideoLiveRoomInfo videoLiveRoomInfo = (BXVideoLiveRoomInfo) msg.obj;
                        if (videoLiveRoomInfo.getHostInfo() != null){
                            fragment.followHost(videoLiveRoomInfo.getHostInfo().getUuid());
                        }
                }
                break;
                // Following a host directly uses the host object's own UUID.
                case MSG_FRAGMENT_FOCUS_TEACHER:
                    if(msg.obj != null && msg.obj instanceof BXVideoLiveHostInfo) {
                        BXVideoLiveHostInfo videoLiveHost = (BXVideoLiveHostInfo) msg.obj;
                        fragment.followHost(videoLiveHost.getUuid());
                    }
                    break;
                // Opens the lecturer's detail page only when a detail URL is present.
                case MSG_FRAGMENT_LECTURE_HEAD:
                    LogUtils.e(TAG, "click lecture head");
                    if(msg.obj != null && msg.obj instanceof BXVideoLiveHostInfo) {
                        BXVideoLiveHostInfo videoLiveHost = (BXVideoLiveHostInfo) msg.obj;
                        LogUtils.e(TAG, "click lecture head, lecture is " + videoLiveHost);
                        if (!StringUtils.isEmpty(videoLiveHost.getDetailUrl())){
                            GeneralWebViewActivity.jumpTo(fragment.getActivity(), videoLiveHost.getDetailUrl());
                        }
                    }
                    break;
                // Same as the lecturer case, but the host is reached through a room and both host
                // info and URL must be present.
                case MSG_FRAGMENT_LIST_TEACHER_HEAD:
                    LogUtils.e(TAG, "click list teacher head");
                    if(msg.obj != null && msg.obj instanceof BXVideoLiveRoomInfo) {
                        BXVideoLiveRoomInfo videoLiveRoom = (BXVideoLiveRoomInfo) msg.obj;
                        if (videoLiveRoom.getHostInfo() != null && !TextUtils.isEmpty(videoLiveRoom.getHostInfo().getDetailUrl())){
                            GeneralWebViewActivity.jumpTo(fragment.getActivity(), videoLiveRoom.getHostInfo().getDetailUrl());
                        }
                    }
                    break;
            }
            }
        }
    }

    @Override
    protected void prepareView() {
        // Created before the content is initialised, since initContent passes handler2 to
        // LiveRoomAdapter and every load path sends through it.
        handler2 = new LiveHandler(this);
    }

    @Override
    protected void initContent(View rootView) {
        super.initContent(rootView);
        // Binds ptrDisplay, errorLayout and lvLiveMain; every view used below depends on this
        // call.
        ButterKnife.bind(this, rootView);
        // 计算宽高
        int bannerHeight = WyUiUtitls.adjustHeight(context, 0,
                0, 2.686567f);
        // The banner header is inflated with the ListView as parent but not attached, so its
        // layout params are list params and its height can be set before addHeaderView.
        View headerView = LayoutInflater.from(context).inflate(R.layout.live_main_banner,lvLiveMain,false);
        bannerView = (ConvenientBanner) headerView.findViewById(R.id.convenient_banner);
        bannerView.getLayoutParams().height = bannerHeight;

        // The carousel starts hidden; updateBanner shows it once banners arrive.
        bannerView.init(context, 2);
        bannerView.setVisibility(View.GONE);
        // Header and footer are added before setAdapter, which ListView requires on API levels
        // before KITKAT.
        lvLiveMain.addHeaderView(headerView);

        // 添加adapter
        View footer = LayoutInflater.from(context).inflate(R.layout.live_main_footer,lvLiveMain,false);
        // The footer starts hidden; showCourses shows it once courses arrive.
        footerLayout =  (LinearLayout) footer.findViewById(R.id.rl_live_main_footer);
        footerLayout.setVisibility(View.GONE);
        courseContainer = (LinearLayout) footerLayout.findViewById(R.id.ll_course_container);
        lvLiveMain.addFooterView(footer);
        // The adapter shares roomList with this fragment and gets handler2, so it can send the
        // LiveHandler message IDs back to this fragment.
        roomAdapter = new LiveRoomAdapter<>(context, handler2, roomList);
        lvLiveMain.setAdapter(roomAdapter);

        // 监听列表点击事件
        lvLiveMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long _id) {
                // The list position counts header views. With one banner header, the first room is
                // at position 1, so seat is 0. A click on the banner header (seat -1) or the footer
                // (seat == roomList.size()) leaves no room selected.
                int seat = position - lvLiveMain.getHeaderViewsCount();
                if (seat >= 0 && seat <= roomList.size() - 1) {
                    selectedRoom = roomList.get(seat);
                }else {
                    selectedRoom = null;
                }
                if (selectedRoom != null) {
                    BXVideoLiveHostInfo videoLiveHost = selectedRoom.getHostInfo();
                    // A room hosted by the signed-in user (matched by user ID against
                    // SelfUserInfoControl's identifier) is refused with a toast and not opened.
                    if (videoLiveHost != null && videoLiveHost.getUserId() != null &&
                            String.valueOf(videoLiveHost.getUserId()).equals(SelfUserInfoControl.getInstance().getIdentifier())) {
                        // 无法进入自己的房间
                        Toast.makeText(context, "you can't join a previous room created by yourself", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // vStatus picks the action: 1 asks for verification or shows the room's popup
                    // message, 0 opens the audience screen, 2 opens the room's jump URL; any other
                    // value does nothing.
                    if (selectedRoom.getVStatus()==1){
                        // Users with no bound sales account are sent to phone verification instead
                        // of the dialog.
                        if (BXSalesUserManager.getInstance().getBXSalesUser() == null){
                            //  未绑定身份
                            VerifyPhoneActivity.jumpTo(context);
                        }else {
                            WYCommonDialog dialog = WYCommonDialog.createBuilder(context)
                                    .setContent(selectedRoom.getPopMsg())
                                    .setPositiveBtn(getString(R.string.live_main_order_dialog_btn))
                                    .setTouchOutside(true).create();
                            dialog.show();
                        }
                    }else if (selectedRoom.getVStatus()==0){
                        if (selectedRoom.getRoomId() != null){
                            // A null point cost is passed as 0.
                            LiveAudienceActivity.jumpTo(context, selectedRoom.getRoomId(), selectedRoom.getNeedPoints() == null?0:selectedRoom.getNeedPoints(), false, selectedRoom.getHostInfo().getRoomImg());
                        }
                    }else if (selectedRoom.getVStatus()==2){
                        // 跳转link
                        LiveStatsUtils.clickLiveAnnounce(context);
                        GeneralWebViewActivity.jumpTo(context, selectedRoom.getJumpUrl());
                    }
                }
            }
        });

        // 监听滚动事件
        lvLiveMain.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int _scrollState) {
                // The stored state is also read by loadRoomList's success callback to decide
                // whether it may send the refresh message itself.
                scrollState = _scrollState;
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    LogUtils.e(TAG, "list is scroll idle");
                    // When scrolling stops, a refresh that arrived mid-scroll is sent now; the
                    // lock and clear ensure that only one of this listener and loadRoomList sends
                    // it.
                    synchronized (refreshLock) {
                        if (pendingRefresh) {
                            pendingRefresh = false;
                            sendMessage(LiveHandler.MSG_FRAGMENT_AUTO_REFRESH, null);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });

        // 下拉刷新
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10),
                0, SizeUtils.dp2px(10));
        // Horizontal swipes are left to the banner carousel instead of starting a pull.
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        // The handler decides when a pull may start and what a pull reloads.
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // No pull while the banner is being touched, and otherwise only when the list
                // itself can be pulled down.
                if (bannerView.isTouching()) return false;
                return PtrContentChecker.checkContentCanBePulledDown(frame, lvLiveMain, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                HomePageStatsUtils.clickPullRefresh(context);
                if (ptrDisplay != null) {
                    // The reload starts 500 ms after the pull begins; the header closes when the
                    // room list or a failed banner load calls refreshComplete.
                    ptrDisplay.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadBanners();
                            loadWonderfulRooms();
                            loadCourses();
                        }
                    }, 500);
                }
            }
        });

        // 错误按钮
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error layout's button reruns the same three loads as loadAll.
                loadBanners();
                loadWonderfulRooms();
                loadCourses();
            }
        });

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.live_activity_main;
    }

    /**
     * Sets the flag that initializeTitleBar reads, so it only has an effect if called before the
     * title bar is initialised.
     */
    public void hideTitleBar(boolean hidden)
    {
        titleBarHidden = hidden;
    }

    @Override
    public boolean initializeTitleBar() {
        // Returning false skips the back arrow and the centre title.
        if(titleBarHidden)
        {
            return false;
        }
        else
        {
            // The left button finishes the whole hosting activity, not just this fragment.
            setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            setCenterTitle(getString(R.string.live_title), -1, null);
            return true;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void onPause(){
        // Polling stops while paused; autoRefresh also skips rescheduling because isResumed is
        // false.
        super.onPause();
        paused2 = true;
        handler2.removeCallbacks(refreshRunnable);
        MobclickAgent.onPageEnd(TAG);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume(){
        super.onResume();
        // After a pause, polling restarts with a poll 100 ms later, which reloads the room list
        // and leads to the usual 10-second schedule.
        if (paused2) {
            handler2.removeCallbacks(refreshRunnable);
            handler2.postDelayed(refreshRunnable, 100);
        }
        MobclickAgent.onPageStart(TAG);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load of banners, both room lists and courses starts once the view exists.
        loadAll();
    }
}
