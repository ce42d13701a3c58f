/*
 * Shows a pull-to-refresh list of live rooms, with a banner carousel as the list header and
 * advance courses in the footer, and routes each tap to a room, a web page or a login check. Room
 * data arrives in two RPC steps: loadWonderfulRooms fetches one list and, when that call ends,
 * loadRoomList fetches the other. A successful room load posts message 28674 to handler3, whose
 * handling runs refreshRoomList to copy both lists into the adapter's list and schedule the next
 * load 10 s later. If the list is scrolling when data arrives, hasPendingUpdate holds the refresh
 * until the scroll listener sees the idle state. Banners and courses load separately and fill
 * their own views, while onPause cancels the timed reload and onResume restarts it.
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

public class LiveStudyFragment extends BaseFragment {

    /**
     * Holds the fragment only through a WeakReference, so a message handled after the fragment is
     * collected finds null and is dropped. Only 28674 is posted in this class; handler3 is also
     * passed to LiveRoomAdapter.
     */
    private static class FragmentHandler extends Handler {

        private WeakReference<LiveStudyFragment> fragmentRef;

        public FragmentHandler(LiveStudyFragment fragment) {
            this.fragmentRef = new WeakReference<LiveStudyFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LiveStudyFragment fragment = null;
            if (this.fragmentRef != null) {
                fragment = fragmentRef.get();
            }
            if (fragment != null) {
                // Codes: 28673 follows the host of a room, 28674 rebuilds the room list, 28675
                // follows a given host, 28676 opens a host's detail page and 28677 opens the
                // detail page of a room's host. Unknown codes, or objects of the wrong type, are
                // ignored.
                switch (msg.what) {
                    case 28673:
                        if (msg.obj != null && msg.obj instanceof BXVideoLiveRoomInfo) {
                            BXVideoLiveRoomInfo selectedRoom = (BXVideoLiveRoomInfo) msg.obj;
                            if (selectedRoom.getHostInfo() != null) {
                                fragment.followHost(selectedRoom.getHostInfo().getUuid());
                            }
                        }
                        break;
                    case 28674:
                        fragment.refreshRoomList();
                        break;
                    case 28675:
                        if (msg.obj != null && msg.obj instanceof BXVideoLiveHostInfo) {
                            fragment.followHost(((BXVideoLiveHostInfo) msg.obj).getUuid());
                        }
                        break;
                    case 28676:
                        LogUtils.e("LiveMainActivity", "click lecture head");
                        if (msg.obj != null && msg.obj instanceof BXVideoLiveHostInfo) {
                            BXVideoLiveHostInfo lecture = (BXVideoLiveHostInfo) msg.obj;
                            LogUtils.e("LiveMainActivity", "click lecture head, lecture is " + lecture);
                            if (!StringUtils.isEmpty(lecture.getDetailUrl())) {
                                GeneralWebViewActivity.jumpTo(fragment.getActivity(), lecture.getDetailUrl());
                            }
                        }
                        break;
                    case 28677:
                        LogUtils.e("LiveMainActivity", "click list teacher head");
                        if (msg.obj != null && msg.obj instanceof BXVideoLiveRoomInfo) {
                            BXVideoLiveRoomInfo room = (BXVideoLiveRoomInfo) msg.obj;
                            if (room.getHostInfo() != null && !TextUtils.isEmpty(room.getHostInfo().getDetailUrl())) {
                                GeneralWebViewActivity.jumpTo(fragment.getActivity(), room.getHostInfo().getDetailUrl());
                            }
                        }
                        break;
                }
            }
        }
    }

    @BindView(R.id.error_layout) EmptyLayout errorLayout;
    @BindView(R.id.lv_live_main) ListView lvLiveMain;
    private LinearLayout footerLayout;

    @BindView(R.id.ptr_display) PtrFrameLayout ptrDisplay;
    private FragmentHandler handler3;
    /**
     * Set by onPause and never cleared, so every resume after the first pause restarts the room
     * reload; the first resume leaves loading to onViewCreated.
     */
    private boolean paused3 = false;
    private boolean hideTitle = false;

    private ConvenientBanner bannerView;
    private BannerPageFactory bannerFactory;
    private LinearLayout courseContainer;
    /**
     * Latest state from the list's scroll listener. It starts at 0, which is SCROLL_STATE_IDLE, so
     * a load that arrives before any scroll refreshes at once.
     */
    private int scrollState;
    /**
     * True when videoRoomList holds data not yet copied into roomList. Set by a successful room
     * load, cleared when 28674 is posted or when loadWonderfulRooms starts a new cycle.
     */
    private boolean hasPendingUpdate;
    /**
     * Guards the test-and-clear of hasPendingUpdate so that the load callback and the scroll
     * listener together post at most one 28674 per load.
     */
    private final Object scrollLock = new Object();

    /**
     * Room under the last item click, or null when the click was off the rooms; only onItemClick
     * reads it.
     */
    private BXVideoLiveRoomInfo selectedRoom;
    private LiveRoomAdapter<BXVideoLiveRoomInfo> roomAdapter = null;
    /**
     * This is the list the adapter shows. It changes only in refreshRoomList, followed by
     * notifyDataSetChanged.
     */
    private final List<BXVideoLiveRoomInfo> roomList = new ArrayList<>();
    /**
     * Filled from RPC callbacks and copied into roomList by refreshRoomList. The synchronized wrappers
     * lock each single call.
     */
    private final List<BXVideoLiveRoomInfo> videoRoomList = Collections.synchronizedList(new ArrayList<BXVideoLiveRoomInfo>());
    private final List<BXVideoLiveRoomInfo> wonderfulRoomList = Collections.synchronizedList(new ArrayList<BXVideoLiveRoomInfo>());
    /**
     * Kept across view recreation so onViewCreated can refill the footer at once; holds whatever
     * the course RPC returned, possibly null.
     */
    private List<BXVideoLiveCourseInfo> courseList = new ArrayList<>();
    /**
     * Replaced in place by each successful banner load; BannerPageFactory reads it by index when
     * the banner asks for a page.
     */
    private List<BXVideoLiveBanner> bannerList = new ArrayList<>();
    private int[] indicatorIcons = new int[]{R.drawable.oval_white_88, R.drawable.oval_white_ff};

    /**
     * Reloads only the video room list; the wonderful list keeps its last contents until
     * loadWonderfulRooms runs. Posted by refreshRoomList and onResume, cancelled by onPause and
     * loadWonderfulRooms.
     */
    private Runnable autoRefreshTask = new Runnable() {
        @Override
        public void run() {
            loadRoomList();
        }
    };

    /**
     * Obtains a pooled Message from handler3 and queues it, so the handling runs later on the
     * handler's looper, not inside the caller; handler3 must already have been created in
     * prepareView.
     */
    private void sendMessage(int what, Object obj) {
        Message message = handler3.obtainMessage();
        message.what = what;
        message.obj = obj;
        message.sendToTarget();
    }

    /**
     * Adds a 1 px high, full-width line with a 10 dp left margin in the divide color. The view is
     * built even when parent is null, and then simply not added.
     */
    private void addDivider(LinearLayout parent) {
        View view = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1);
        params.leftMargin = SizeUtils.dp2px(10);
        view.setBackgroundColor(getContext().getResources().getColor(R.color.divide));
        if(parent != null) {
            parent.addView(view, params);
        }
    }

    /**
     * Hides the footer for a null or empty list. Otherwise it wires the header title and the more
     * link, clears courseContainer so a refill does not duplicate items, and adds one item per
     * course with a divider only between items: three courses give item, divider, item, divider,
     * item.
     */
    private void fillCourseList(List<BXVideoLiveCourseInfo> courses) {
        if (courses == null || courses.size() == 0) {
            footerLayout.setVisibility(View.GONE);
            return;
        }
        footerLayout.setVisibility(View.VISIBLE);
        TextView tvHeaderName = (TextView) footerLayout.findViewById(R.id.tv_header_name);
        tvHeaderName.setText(getResources().getString(R.string.live_advance_course_title));
        footerLayout.findViewById(R.id.tv_header_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PxStatsUtils.clickPxZbMore();
                getActivity().startActivity(MvpAdvanceCourseActivity.makeAdvanceCourseIntent(getActivity()));
            }
        });
        courseContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater != null) {
            for (int i = 0; i < courses.size(); i++) {
                final BXVideoLiveCourseInfo courseInfo = courses.get(i);
                // A null entry ends the fill: items already added stay and the footer stays
                // visible.
                if (courseInfo == null) {
                    return;
                }
                LiveCourseListItem courseView = (LiveCourseListItem) inflater.inflate(R.layout.list_item_live_course, courseContainer, false);
                if (courseView != null) {
                    courseView.attachData(courseInfo);
                    courseView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // courseInfo is captured per item, so each click reports and opens its
                            // own course's id and jump URL.
                            PxStatsUtils.clickPxZbList(String.valueOf(courseInfo.getCourseId()));
                            GeneralWebViewActivity.jumpTo(getActivity(), courseInfo.getJumpUrl());
                        }
                    });
                    courseContainer.addView(courseView);

                    if(i < courses.size() - 1) {
                        addDivider(courseContainer);
                    }
                }
            }
        } else {
            // Without an inflater no items can be built, so the footer is hidden rather than shown
            // empty.
            footerLayout.setVisibility(View.GONE);
            return;
        }
    }

    /**
     * Asks the server to follow one host by uuid. A true result shows a toast and calls
     * loadWonderfulRooms, which reloads both room lists; a false result and HTTP errors end in the
     * same failure toast as an API error.
     */
    private void followHost(String uuid) {
        List<String> uuids = new ArrayList<>();
        uuids.add(uuid);
        manageRpcCall(new VideoLiveService3().setFocus(uuids), new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                WyToastUtils.showToast(context, "添加关注失败");
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                // HTTP failures are passed on as an API error with null, so both kinds end in the
                // one failure toast.
                onApiError(null);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // After the base handling, sends the user to phone verification.
                VerifyPhoneActivity.jumpTo(context);
            }

            @Override
            public void onSucceed(Boolean result) {
                if (result) {
                    showToast2(getString(R.string.live_set_focus_success));
                    loadWonderfulRooms();
                } else {
                    onApiError(null);
                }
            }
        });
    }

    /**
     * Rebuilds the adapter's list as video rooms followed by wonderful rooms, then, while the
     * fragment is resumed, schedules loadRoomList again in 10 s. Each successful room load posts
     * 28674, so this repeats every 10 s until onPause or loadWonderfulRooms cancels the task; a
     * load that ends after onPause schedules nothing, and onResume starts the cycle again.
     */
    private void refreshRoomList() {
        LogUtils.e("LiveMainActivity", "notify and auto refresh");
        if (videoRoomList != null) {
            roomList.clear();
            roomList.addAll(videoRoomList);
            roomList.addAll(wonderfulRoomList);
            roomAdapter.notifyDataSetChanged();
        }
        // Removing first keeps at most one autoRefreshTask queued, even when 28674 arrives twice
        // in a row.
        handler3.removeCallbacks(autoRefreshTask);
        // While paused nothing is scheduled; onResume posts the task again after 100 ms.
        if (isResumed()) {
            handler3.postDelayed(autoRefreshTask, 10_000);
        }
    }

    /**
     * Fetches banners. Failures show the network toast and close the pull-to-refresh header;
     * success replaces bannerList and redraws; a verification error is ignored here.
     */
    private void loadBanners() {
        VideoLiveService3 liveApi = new VideoLiveService3();
        manageRpcCall(liveApi.getVideoLiveBannerList(), new ErrorHandlingSubscriber<List<BXVideoLiveBanner>>(context) {

            @Override
            public void onHttpError(RpcHttpError error) {
                onApiError(null);
            }

            @Override
            public void onApiError(RpcApiError error) {
                LogUtils.e("LiveMainActivity", "banner request failed");
                showToast2(getString(R.string.network_error));
                ptrDisplay.refreshComplete();
            }

            @Override
            public void onSucceed(List<BXVideoLiveBanner> result) {
                LogUtils.e("LiveMainActivity", "banner data request success, start checking...");
                // Cleared before adding, so a null result leaves the list empty and
                // updateBannerView hides the banner.
                bannerList.clear();
                if (result != null) {
                    LogUtils.e("LiveMainActivity", "banner check success, size is " + result.size() + "   start fill data");
                    bannerList.addAll(result);
                }
                updateBannerView();
            }

            @Override
            public void onVerifyError() {

            }
        });
    }

    /**
     * Starts a full room reload: cancels the queued timed reload and drops any pending refresh
     * from an older load, so the list is next rebuilt from new data. When the wonderful-room call
     * ends, onEnd chains loadRoomList.
     */
    private void loadWonderfulRooms() {
        handler3.removeCallbacks(autoRefreshTask);
        hasPendingUpdate = false;
        manageRpcCall(new VideoLiveService3().getWonderfulList(), new ErrorHandlingSubscriber<List<BXVideoLiveRoomInfo>>(context) {
            @Override
            public void onEnd() {
                loadRoomList();
            }

            @Override
            public void onSucceed(List<BXVideoLiveRoomInfo> result) {
                // Only a successful call touches wonderfulRoomList; after a failure it keeps its
                // old rooms.
                wonderfulRoomList.clear();
                if (result != null) {
                    LogUtils.e("LiveMainActivity", "wonderful room list size is " + result.size());
                    wonderfulRoomList.addAll(result);
                }
            }
        });
    }

    /**
     * Fetches the video room list; onEnd closes the pull-to-refresh header when the call ends. A
     * failure posts no 28674, so the 10 s cycle stops until onResume, a pull, the error button or
     * a successful follow starts a new load.
     */
    private void loadRoomList() {
        VideoLiveService3 roomApi = new VideoLiveService3();
        manageRpcCall(roomApi.getRoomInfoList22(), new ErrorHandlingSubscriber<List<BXVideoLiveRoomInfo>>(context) {
            @Override
            public void onEnd() {
                super.onEnd();
                ptrDisplay.refreshComplete();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                onApiError(null);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e("LiveMainActivity", "获取列表失败");
            }

            @Override
            public void onSucceed(List<BXVideoLiveRoomInfo> result) {
                videoRoomList.clear();
                if (result != null) {
                    LogUtils.e("LiveMainActivity", "video room list size is " + result.size());
                    videoRoomList.addAll(result);
                }
                // Marks the new data as pending before deciding whether it may be shown now.
                hasPendingUpdate = true;
                ptrDisplay.refreshComplete();
                // The unlocked check skips the lock while scrolling; the check is repeated inside
                // the lock because the scroll listener may have posted and cleared the flag in
                // between. Example: data arrives during a fling, so scrollState is
                // SCROLL_STATE_FLING and nothing is posted; when the fling stops,
                // onScrollStateChanged sees the flag, clears it and posts 28674.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    synchronized (scrollLock) {
                        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && hasPendingUpdate) {
                            hasPendingUpdate = false;
                            sendMessage(28674, null);
                        }
                    }
                }
            }
        });
    }

    /**
     * On success stores the result for later view recreation and fills the footer; a null result
     * hides the footer.
     */
    private void loadAdvanceCourses() {
        manageRpcCall(new VideoLiveService3().getAdvanceCourseList(), new ErrorHandlingSubscriber<List<BXVideoLiveCourseInfo>>(context) {

            @Override
            public void onSucceed(List<BXVideoLiveCourseInfo> result) {
                courseList = result;
                fillCourseList(result);
            }
        });
    }

    /**
     * Hides the banner when there are none. Otherwise reuses one BannerPageFactory, resets item
     * count, indicator and transformer, and restarts auto-turning every 5000 ms only when there
     * are at least two banners, so a single banner stays still. Banner ids are then passed, as
     * strings, to tracking.
     */
    private void updateBannerView() {
        if (bannerList == null || bannerList.size() == 0) {
            bannerView.setVisibility(View.GONE);
            return;
        }
        bannerView.setVisibility(View.VISIBLE);
        if (bannerFactory == null) {
            bannerFactory = new BannerPageFactory(context);
        }
        bannerView.setPageItemUpdateListener(bannerFactory).setItemSize(bannerList.size())
                .setPageIndicator(indicatorIcons)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        bannerView.stopTurning();
        if (bannerList.size() > 1) {
            bannerView.startTurning(5000);
        } else {
            bannerView.stopTurning();
        }
        List<String> uuids = new ArrayList<>();
        for (BXVideoLiveBanner banner : bannerList) {
            uuids.add(String.valueOf(banner.getBannerId()));
        }
        GrowingIOUtils.trackBanner(bannerView.getViewPager(), uuids);
    }



    /**
     * Builds each banner page from bannerList as it stands when the page is requested.
     */
    class BannerPageFactory implements PageItemUpdateListener {
        private Context context;

        BannerPageFactory(Context context) {
            this.context = context;
        }

        @Override
        public Object pageItemUpdate(ViewGroup container, final int index) {
            ImageView imageView;
            if (bannerList == null || bannerList.size() == 0 || bannerList.size() < index) {
                imageView = new ImageView(context);
            } else {
                final BXVideoLiveBanner banner = bannerList.get(index);
                imageView = new ImageView(context);
                imageView.setImageResource(R.mipmap.home_banner_360_160);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (banner != null && banner.getBannerImg() != null) {
                    // On API 17 and up the image load is skipped once viewDestroyed is set; below
                    // API 17 it always loads. The placeholder stays in either case.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !viewDestroyed) {
                        WYImageLoader.getInstance().display(context, banner.getBannerImg(), imageView);
                    }
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtils.e("LiveMainActivity", "click banner " + banner.toString());
                            // The first stats call gets the 0-based index and the second gets
                            // index + 1, so the second banner is reported as 1 and as 2.
                            LiveStatsUtils.clickBannerIndex(context, index);

                            PxStatsUtils.clickPxZbBanner(String.valueOf(banner.getBannerId()), index + 1);
                            // Type 1 opens detailUrl in a web view when it is not empty, type 2
                            // goes through StudyJumpUtils with the banner's content fields, and
                            // any other type only records the click.
                            if (banner.getType() == 1) {
                                if (!TextUtils.isEmpty(banner.getDetailUrl())) {
                                    GeneralWebViewActivity.jumpTo(LiveStudyFragment.this.context, banner.getDetailUrl());
                                }
                            } else if (banner.getType() == 2){
                                StudyJumpUtils.jumpTo(LiveStudyFragment.this.context, 2, null, banner.getNewsType(), banner.getContentId(), banner.getContentType(), false);
                            }
                        }
                    });
                }
            }
            return imageView;
        }
    }

    @Override
    protected void prepareView() {
        // initContent hands handler3 to the adapter and the load callbacks post to it, so this
        // must run before either.
        handler3 = new FragmentHandler(this);
    }

    @Override
    protected int getContentLayoutId() { return R.layout.live_activity_main; }

    @Override
    protected void initContent(View view) {
        super.initContent(view);
        ButterKnife.bind(this, view);

        // The banner height comes from WyUiUtitls.adjustHeight with the given ratio and is set on
        // the layout params before the header is added.
        int height = WyUiUtitls.adjustHeight(context, 0, 0, 2.6865671642f);
        // This local bannerView is the header's root layout, which is what gets added to the list;
        // the field bannerView holds the ConvenientBanner inside it.
        View bannerView = LayoutInflater.from(context).inflate(R.layout.live_main_banner, lvLiveMain, false);
        this.bannerView = (ConvenientBanner) bannerView.findViewById(R.id.convenient_banner);
        this.bannerView.getLayoutParams().height = height;
        this.bannerView.init(context, 2);
        // Hidden until updateBannerView has at least one banner.
        this.bannerView.setVisibility(View.GONE);

        // Adding a header shifts every adapter position by one, which onItemClick undoes.
        lvLiveMain.addHeaderView(bannerView);

        View footer_view = LayoutInflater.from(context).inflate(R.layout.live_main_footer, lvLiveMain, false);
        footerLayout = (LinearLayout) footer_view.findViewById(R.id.rl_live_main_footer);
        // Hidden until fillCourseList gets a non-empty course list.
        footerLayout.setVisibility(View.GONE);
        courseContainer = (LinearLayout) footerLayout.findViewById(R.id.ll_course_container);

        lvLiveMain.addFooterView(footer_view);

        // The adapter gets roomList, which refreshRoomList changes in place before
        // notifyDataSetChanged, and handler3.
        roomAdapter = new LiveRoomAdapter<BXVideoLiveRoomInfo>(context, handler3, roomList );
        lvLiveMain.setAdapter(roomAdapter);

        lvLiveMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions count the banner header, so it is subtracted. The header
                // itself, or a position past the last room such as the footer, leaves selectedRoom
                // null and the click does nothing.
                int offset = position - lvLiveMain.getHeaderViewsCount();
                // With one header and three rooms, positions 1 to 3 give offsets 0 to 2; the
                // footer at position 4 gives offset 3, past the last room.
                if (offset >= 0 && offset <= roomList.size() - 1) {
                    selectedRoom = roomList.get(offset);
                } else {
                    selectedRoom = null;
                }
                if (null != selectedRoom) {
                    BXVideoLiveHostInfo hostInfo = selectedRoom.getHostInfo();
                    // Compares the host's user id, as a string, with this user's identifier; a
                    // room hosted by this user shows a toast and is not joined.
                    if (hostInfo != null && hostInfo.getUserId() != null
                            && String.valueOf(hostInfo.getUserId()).equals(SelfUserInfoControl.getInstance().getIdentifier())) {
                        Toast.makeText(context, "you can't join a previous room created by yourself", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (selectedRoom.getVStatus() == 1) {
                        if (BXSalesUserManager.getInstance().getBXSalesUser() == null) { // 未登录
                            VerifyPhoneActivity.jumpTo(context);
                        } else {
                            WYCommonDialog.createBuilder(context)
                                    .setContent(selectedRoom.getPopMsg())
                                    .setPositiveBtn(getString(R.string.live_main_order_dialog_btn))
                                    .setTouchOutside(true).create().show();
                        }
                    } else if (selectedRoom.getVStatus() == 0) {
                        // Status 0 joins the room only when it has an id; a missing needPoints
                        // value is passed as 0.
                        if (selectedRoom.getRoomId() != null) {
                            LiveAudienceActivity.jumpTo(context,
                                    selectedRoom.getRoomId(),
                                    selectedRoom.getNeedPoints() != null ? selectedRoom.getNeedPoints() : 0L,
                                    false,
                                    selectedRoom.getHostInfo().getRoomImg());
                        }
                    } else if (selectedRoom.getVStatus() ==2) {
                        // Status 2 records the click and opens the room's jumpUrl. Any other
                        // status does nothing.
                        LiveStatsUtils.clickLiveAnnounce(context);
                        GeneralWebViewActivity.jumpTo(context, selectedRoom.getJumpUrl());
                    }
                }
            }
        });

        lvLiveMain.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Stored for loadRoomList, which uses it to decide whether a refresh may run now
                // or must wait.
                LiveStudyFragment.this.scrollState = scrollState;
                if (scrollState == SCROLL_STATE_IDLE) {
                    LogUtils.e("LiveMainActivity", "list is scroll idle");
                    // Posts the refresh held back while scrolling, at most once, under the same
                    // lock loadRoomList uses.
                    synchronized (scrollLock) {
                        if (hasPendingUpdate) {
                            hasPendingUpdate = false;
                            sendMessage(28674, null);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only while the banner is not being touched and the list itself can
                // be pulled down, so banner gestures do not open the refresh header.
                final boolean bannerUnTouched = !LiveStudyFragment.this.bannerView.isTouching();
                final boolean canDoDown = PtrContentChecker.checkContentCanBePulledDown(frame, lvLiveMain, header);
                return bannerUnTouched && canDoDown;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                HomePageStatsUtils.clickPullRefresh(context);
                if(ptrDisplay != null){
                    // After 500 ms reloads banners, both room lists and courses; the header closes
                    // when the room list call ends or when the banner load fails.
                    ptrDisplay.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                loadBanners();
                loadWonderfulRooms();
                loadAdvanceCourses();
                        }
                    }, 500);
                }
            }
        });
        // Runs the same three loads as a pull, at once and without the pull statistics.
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBanners();
                loadWonderfulRooms();
                loadAdvanceCourses();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        // hideTitleBar only changes later calls to this method; returning false leaves the title
        // bar unset.
        if (hideTitle) {
            return false;
        }
        setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        setCenterTitle(getString(R.string.live_title), -1, null);
        return true;
    }

    public void hideTitleBar(boolean isHide) {
        hideTitle = isHide;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling here stops the timed reload while paused; refreshRoomList's isResumed check
        // keeps a load that ends later from scheduling another.
        paused3 = true;
        handler3.removeCallbacks(autoRefreshTask);
        MobclickAgent.onPageEnd("LiveMainActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only after a pause: resuming restarts the room reload after 100 ms, since onPause
        // cancelled the cycle. The first resume relies on the loads from onViewCreated.
        if (paused3) {
            handler3.removeCallbacks(autoRefreshTask);
            handler3.postDelayed(autoRefreshTask, 100);
        }
        MobclickAgent.onPageStart("LiveMainActivity");
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields outlive the view, so a recreated view first redraws from cached banners, rooms
        // and courses. Rooms are reloaded through the timed cycle when cached, or by a full
        // loadWonderfulRooms when empty; banners and courses are fetched again every time.
        if (bannerList != null && bannerList.size() > 0) {
            updateBannerView();
        }
        if (roomList != null && roomList.size() > 0) {
            // refreshRoomList schedules the next load only if isResumed() is already true at this
            // point.
            refreshRoomList();
        } else {
            loadWonderfulRooms();
        }
        if (courseList != null && courseList.size() > 0) {
            fillCourseList(courseList);
        }
        loadBanners();
        loadAdvanceCourses();
    }
}
