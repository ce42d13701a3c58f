/*
 * Shows one peer-help circle: a post list under a header with the circle's cover, name, counts,
 * description, join button and pinned posts, plus a title bar that fades in as the list scrolls.
 * onCreate reads the circle and category ids from the arguments and injects dependencies.
 * initViews binds the views and wires pull-to-refresh, load-more and scroll tracking, and
 * onViewCreated asks the presenter for posts, circle info, pinned posts and posting rights. The
 * presenter answers through the View callbacks (refreshCircleInfo, refreshNewsList, pageLoaded,
 * noData and others), which fill the header and adapters and settle the refresh and load-more
 * widgets. Reloads come from pull-to-refresh, retry buttons, login results and event bus events.
 */
package com.sollevia.wybx.module.peerhelp.circledetails;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.utils.NetworkUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.community.BXCommunityCommonInfo;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseMvpMainFragment;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.wybx.module.peerhelp.event.HasReadNewsEvent;
import com.sollevia.wybx.module.peerhelp.event.RefreshCircleEvent;
import com.sollevia.wybx.module.peerhelp.event.ReloadEvent;
import com.sollevia.wybx.module.peerhelp.allcircles.CircleRedPointManager;
import com.sollevia.wybx.module.peerhelp.utils.CommunityNewsManager;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 同行互助圈子详情Fragment
 */

public class PeerHelpCircleDetailsFragment extends BaseMvpMainFragment<PeerHelpCircleDetailsContract.View, PeerHelpCircleDetailsContract.Presenter> implements PeerHelpCircleDetailsContract.View{

    /**
     * Adapter for the main post list. initHeaderView creates it only while it is still null, and
     * bindHasReadCallback also feeds it the ids of posts already read.
     */
    private PeerHelpCircleDetailAdapter detailAdapter;
    /**
     * Adapter for the pinned posts inside the list header; initHeaderView builds a new one every
     * time it runs.
     */
    private ProviderListAdapter<BXCommunityNews> communityNewsAdapter;

    /**
     * Records read post ids and reports them back through the callback set in bindHasReadCallback.
     */
    @Inject
    CommunityNewsManager communityNewsManager;
    @BindView(R.id.lv_peerhelp_detail_main)
    ListView lvPeerHelpMain;
    @BindView(R.id.container_circle_details_load_more)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.pull_to_refresh_circle_details)
    PtrFrameLayout ptrDisplay;
    @BindView(R.id.rl_post_topic_icon)
    RelativeLayout rlPostTopicIcon;

    /**
     * Click handler for the empty layout's error and no-data states; initNoDataView decides which
     * listener it finally holds.
     */
    private View.OnClickListener retryListener;
    private LinearLayout backLayout;
    private TextView titleText;
    private ImageView backImage;
    private View titleDivider;

    /**
     * Header height in pixels, computed from the screen width in initViews. It sizes the
     * background image and is the base of the scroll distance over which the title bar becomes
     * opaque.
     */
    private int headerHeight = 0;
    private int statusBarHeight = 0;
    /**
     * Circle and category ids read from the fragment arguments; both stay 0 without arguments.
     * Both are passed to the injection module and matched against RefreshCircleEvent.
     */
    private long circleId;
    private int categoryId;

    private ImageView circleBgImage;
    private ImageView circleCoverImage;
    private TextView circleNameText;
    private TextView topicNumText;
    private TextView circleDescText;
    private TextView joinText;
    private LinearListView newsListView;
    private LinearLayout headLayout;

    @Inject
    EventBus eventBus;
    @Inject
    Provider<PeerHelpCircleDetailsContract.Presenter> presenterProvider;

    /**
     * getPresenter returns this field, and setPresenter is the only place that assigns it.
     */
    private PeerHelpCircleDetailsContract.Presenter presenter;

    private View contentView;
    Unbinder unbinder;

    /**
     * Tells the load-more footer that the request ended; the null check covers calls that arrive
     * after the views are unbound.
     */
    private void finishLoadMore(boolean result, boolean hasMore) {
        if (null != loadMoreListViewContainer) {
            loadMoreListViewContainer.loadMoreFinish(result, hasMore);
        }
    }

    /**
     * Marks a tapped post as read after short delays on the fragment's handler. The id is recorded
     * at 200 ms and a HasReadNewsEvent is posted on the default event bus at 500 ms, so the event
     * follows the recording call. A null post is ignored.
     */
    private void recordNewsRead(final BXCommunityNews communityNews) {
        if (communityNews != null) {
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (communityNewsManager != null) {
                        communityNewsManager.recordHasReadNewsId(communityNews.getNewsId(), null);
                    }
                }
            }, 200);
            getHandler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    EventBus.getDefault().post(new HasReadNewsEvent());
                }
            }, 500);
        }
    }

    /**
     * Switches the title bar between its transparent and opaque looks. At 255 or above the bar is
     * opaque, the back arrow is grey, the divider is fully drawn and the circle name becomes the
     * title when the presenter has one. Below 255 the bar and divider take the given alpha, the
     * arrow is white and the title is hidden.
     */
    private void updateTitleAlpha(int alpha) {
        if (alpha >= 255) {
            setTitleBarOpaque(true);
            setTitleBarAlpha(255);
            backImage.setImageResource(R.mipmap.arrow_left_grey);
            titleDivider.setBackgroundColor(getResources().getColor(R.color.divide));
            // mutate gives the divider its own drawable state, so changing its alpha does not
            // change other views that share the same drawable.
            titleDivider.getBackground().mutate().setAlpha(255);

            if (getPresenter().getCircleName() != null) {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(getPresenter().getCircleName());
            }
        } else {
            setTitleBarOpaque(false);
            setTitleBarAlpha(alpha);
            backImage.setImageResource(R.mipmap.arrow_left_white);
            titleDivider.setBackgroundColor(getResources().getColor(R.color.white));
            titleDivider.getBackground().mutate().setAlpha(alpha);
            titleText.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the Dagger component from the activity component and a module holding circleId and
     * categoryId, so readArguments must run first (see onCreate).
     */
    private void injectDependencies() {

        PeerHelpCircleDetailsComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .peerHelpCircleDetailsModule(new PeerHelpCircleDetailsModule(circleId, categoryId))
                .build()
                .inject(this);
    }

    /**
     * Copies the ids from the arguments; a missing key reads as 0.
     */
    private void readArguments() {
        Bundle args = getArguments();

        if (args != null) {
            circleId = args.getLong("circle_id");
            categoryId = args.getInt("category_id");
        }
    }

    /**
     * Only circle_id is stored, so a fragment made here has categoryId 0. A null id is stored as
     * 0, and refreshJumpToPostTopic and the post button then do nothing.
     */
    public static PeerHelpCircleDetailsFragment newInstance(Long id) {
        PeerHelpCircleDetailsFragment peerHelpCircleDetailsFragment = new PeerHelpCircleDetailsFragment();
        Bundle args = new Bundle();

        args.putLong("circle_id", id == null ? 0 : id);

        peerHelpCircleDetailsFragment.setArguments(args);
        return peerHelpCircleDetailsFragment;
    }

    /**
     * Sets a retry listener that reloads everything. initViews calls initNoDataView afterwards,
     * which replaces this listener.
     */
    private void initRetryListener() {
        retryListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload(null);
            }
        };
    }

    /**
     * Sets up the pull-to-refresh header: horizontal moves do not start a pull, and the header
     * closes over 1000 ms. A completed pull calls reload.
     */
    private void initPullRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, com.blankj.utilcode.utils.f.dp2px(10), 0, com.blankj.utilcode.utils.f.dp2px(10));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);

        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                reload(null);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // A pull may start only when PtrDefaultHandler reports that the post list itself
                // can be pulled down, not just the frame.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvPeerHelpMain, header);
            }
        });
    }

    /**
     * Sets the empty-layout text and icon for a circle without posts. It also replaces
     * retryListener, so after initViews the error and no-data buttons reload only the post list
     * through getNewsList(false).
     */
    private void initNoDataView() {
        getEmptyLayout().setNoDataResIds(R.string.community_no_news, R.mipmap.icon_empty_view_no_data_common);
        retryListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                getPresenter().getNewsList(false);
            }
        };
    }

    /**
     * Reaching the end of the list asks for the next page with getNewsList(true). The footer is
     * closed again by pageLoaded, pageLoading, noData, networkError or needLogin.
     */
    private void initLoadMore() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                LogUtils.e("PeerHelpCircleDetailsFragment", "load more");
                getPresenter().getNewsList(true);
            }
        });
    }

    /**
     * Inflates the circle header, puts it above the post list and wires item clicks and scroll
     * tracking. It needs the ButterKnife-bound views, so it runs after binding in initViews.
     */
    private void initHeaderView() {
        View headerView = LayoutInflater.from(context).inflate(R.layout.peerhelp_circle_detail_head, null);
        circleBgImage = (ImageView)headerView.findViewById(R.id.iv_circle_bg);
        circleCoverImage = (ImageView)headerView.findViewById(R.id.iv_circle_cover);
        circleNameText = (TextView)headerView.findViewById(R.id.tv_circle_name);
        topicNumText = (TextView)headerView.findViewById(R.id.tv_circle_topic_num);
        circleDescText = (TextView)headerView.findViewById(R.id.tv_circle_desc);
        joinText = (TextView)headerView.findViewById(R.id.tv_circle_is_join);
        newsListView = (LinearListView)headerView.findViewById(R.id.lv_circle_news);
        headLayout = (LinearLayout)headerView.findViewById(R.id.ll_peerhelp_circle_details_head);

        if (detailAdapter == null) {
            detailAdapter = new PeerHelpCircleDetailAdapter(context, getHandler(), R.layout.peerhelp_circle_detail_item);
        }
        communityNewsAdapter = new ProviderListAdapter<BXCommunityNews>(context, getHandler(), R.layout.community_main_news_top_item);
        newsListView.setAdapter(communityNewsAdapter);

        // The header is added before setAdapter, which older platform versions require for
        // ListView headers.
        lvPeerHelpMain.addHeaderView(headerView);
        lvPeerHelpMain.setAdapter(detailAdapter);
        lvPeerHelpMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Because of the header, the list's adapter wraps detailAdapter and positions
                // count the header row. The header row yields null and is skipped by the check
                // below.
                BXCommunityNews bxCommunityNews = (BXCommunityNews) parent.getAdapter().getItem(position);
                if (bxCommunityNews != null) {
                    GeneralWebViewActivity.jumpTo(context, bxCommunityNews.getNewsDetailUrl());
                    BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment", "tz_list", String.valueOf(bxCommunityNews.getNewsId()));

                    recordNewsRead(bxCommunityNews);
                }

            }
        });

        // A listener that does nothing still makes the header layout clickable. Taps on the header
        // are then consumed there and do not reach the list's item click handling.
        headLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        // Estimates how far the list has scrolled and fades the title bar in over roughly the
        // header height.
        loadMoreListViewContainer.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Height and top of the first visible child, keyed by adapter position with the header
            // counted as position 0. An entry is collected whenever a position becomes the first
            // visible one.
            private SparseArray offsets = new SparseArray(0);
            private int firstPosition = 0;

            /**
             * 记录每一个ListView item 高度、top的类
             */
            class ChildOffset {

                int height = 0;
                int top = 0;
            }

            // Sums the recorded heights of all positions above the first visible one, then
            // subtracts that child's top, which is negative once it is partly scrolled off.
            // Example: header recorded at 600 px and first visible position 1 with top -50 gives
            // 600 + 50 = 650. Positions never recorded count as 0.
            private int computeScrollY() {

                int scrollY = 0;

                for (int i = 0; i < firstPosition; i++) {

                    ChildOffset offset = (ChildOffset) offsets.get(i);
                    if (offset != null) {
                        scrollY += offset.height;
                    }
                }

                ChildOffset idOffset = (ChildOffset) offsets.get(firstPosition);
                ChildOffset offset = idOffset == null ? new ChildOffset() : idOffset;

                return scrollY - offset.top;
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int i) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int i1, int i2) {

                // Only the first visible child is measured on each call. Its entry is overwritten,
                // so the latest height and top are used.
                firstPosition = firstVisibleItem;

                View item = view.getChildAt(0);
                if (item != null) {
                    ChildOffset offset = (ChildOffset) offsets.get(firstVisibleItem);
                    if (offset == null) offset = new ChildOffset();

                    offset.height = item.getHeight();
                    offset.top = item.getTop();
                    offsets.append(firstVisibleItem, offset);

                    int scrollY = computeScrollY();
                    // The fade distance is headerHeight minus f.dp2px(44), and on KitKat and above
                    // the status bar height is also subtracted. Example: header 500, status bar 60
                    // and f.dp2px(44) returning 132 give 308. A scrollY of 154 then gives percent
                    // 0.5 and alpha 127, and anything past 308 gives 255.
                    int minLimit = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? headerHeight - statusBarHeight - com.blankj.utilcode.utils.f.dp2px(44) : headerHeight - com.blankj.utilcode.utils.f.dp2px(44);

                    if (scrollY > minLimit) {
                        updateTitleAlpha(255);
                    } else {
                        float percent = scrollY / (float)minLimit;
                        LogUtils.d("PeerHelpCircleDetailsFragment", "percent: " + percent);
                        updateTitleAlpha((int)(255 * percent));
                    }
                }
            }
        });
    }

    /**
     * Registers a callback that pushes read post ids to the list adapter. A null or empty id list
     * leaves the adapter unchanged. The callback is registered again on every HasReadNewsEvent.
     */
    private void bindHasReadCallback() {
        if (communityNewsManager != null) {
            communityNewsManager.setHasReadNewsIdCallback(ids -> {
                if (ids != null && ids.size() > 0 && detailAdapter != null) {
                    detailAdapter.setHasReadNewsIdArray(ids);
                }
            });
        }
    }

    /**
     * Ends the pull-to-refresh animation; the null check covers calls after unbinding.
     */
    private void completeRefresh() {
        if (ptrDisplay != null) {
            ptrDisplay.refreshComplete();
        }
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_peerhelp_circle_details;
    }

    /**
     * Builds the title bar fully transparent, with alpha 0, a transparent divider and no shadow.
     * This matches the unscrolled state that updateTitleAlpha later changes while scrolling.
     */
    @Override
    protected View createTitleBarView(LayoutInflater inflater) {

        View view = inflater.inflate(R.layout.community_main_details_fragment_title, null);
        backLayout = (LinearLayout) view.findViewById(R.id.back_finish);
        titleText = (TextView) view.findViewById(R.id.tv_center);
        backImage = (ImageView) view.findViewById(R.id.img_community_main_details_finish);
        titleDivider = view.findViewById(R.id.line_title_bottom);
        titleDivider.setBackgroundColor(getResources().getColor(R.color.lucency_00));
        setTitleBarColor(R.color.white);
        setTitleBarAlpha(0);
        setBarShadow(false);
        setTitleBarOpaque(false);

        return view;
    }

    /**
     * The inflated view is kept in contentView because initViews binds ButterKnife to it.
     */
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {

        contentView = inflater.inflate(R.layout.fragment_peerhelp_circle_details, container, false);

        return contentView;
    }

    /**
     * Order matters here. Binding comes first so the bound fields exist. The header height, from
     * the screen width and 2.2929935f, must be set before scrolling starts. initNoDataView runs
     * after initRetryListener, so its retry listener is the one kept. The bus registration is
     * undone in onDestroyView.
     */
    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, contentView);
        eventBus.register(this);
        headerHeight = ViewUtils.adjustHeight4specificWidth(com.blankj.utilcode.utils.s.getScreenWidth(), 2.2929935f);
        statusBarHeight = com.blankj.utilcode.utils.b.getStatusBarHeight(context);

        initRetryListener();
        initPullRefresh();
        initNoDataView();
        initLoadMore();
        initHeaderView();
        setClickListeners();
    }

    /**
     * Handles messages sent through the fragment handler that both adapters receive, and only when
     * the message carries a BXCommunityNews. Code 1007 opens the post author's home page and code
     * 1012 asks the presenter to follow the author. Every message is still passed on to the base
     * class.
     */
    @Override
    protected boolean handleFragmentMessage(Message msg) {

        if (msg != null) {
            switch (msg.what) {
                case 1007:
                    if (msg.obj instanceof BXCommunityNews) {
                        BXCommunityNews communityNews = (BXCommunityNews) msg.obj;
                        BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment", "tx", String.valueOf(communityNews.getNewsId()));
                        startActivity(HomePageActivity.makeHomeIntent(context, communityNews.getUserUuid()));
                    }
                    break;
                case 1012:
                    if (msg.obj instanceof BXCommunityNews) {
                        BXCommunityNews communityNews = (BXCommunityNews) msg.obj;
                        getPresenter().goAttention(communityNews.getUserUuid());
                    }
                    break;
            }
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    protected int getEmptyLayoutId() {

        return R.layout.widget_empty_view;
    }

    @Override
    protected void initData() {

        super.initData();
    }

    /**
     * Throws when injection in onCreate did not supply the provider; otherwise each call takes a
     * presenter from the provider.
     */
    @Override
    public PeerHelpCircleDetailsContract.Presenter createPresenter() {
        if (presenterProvider == null) {
            throw new NullPointerException("provider is null! dagger failed ?");
        }
        return presenterProvider.get();
    }

    /**
     * The fragment itself handles both clicks in onClick, choosing the action by view id.
     */
    void setClickListeners() {
        joinText.setOnClickListener(this);
        backLayout.setOnClickListener(this);
    }

    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public PeerHelpCircleDetailsContract.View getMvpView() {

        return this;
    }

    @Override
    public PeerHelpCircleDetailsContract.Presenter getPresenter() {

        return presenter;
    }

    @Override
    public boolean isRetainInstance() {

        return false;
    }

    /**
     * Opens phone verification and waits for its result, which arrives in onActivityResult.
     */
    @Override
    public void needLogin() {
        VerifyPhoneActivity.jumpToForResult(this, 8507);
    }

    /**
     * Also closes the load-more footer, so a pending page request does not leave it spinning.
     */
    @Override
    public void needLogin(boolean append, boolean hasMore) {
        VerifyPhoneActivity.jumpToForResult(this, 8507);
        finishLoadMore(append, hasMore);
    }

    /**
     * Shows the error state with retryListener, stops the pull header and closes the load-more
     * footer.
     */
    @Override
    public void networkError(boolean append, boolean hasMore) {
        setLoadDataError(null, retryListener);
        completeRefresh();
        finishLoadMore(append, hasMore);
    }

    @Override
    public void noData(boolean append, boolean hasMore) {
        setNoData(null, retryListener);
        completeRefresh();
        finishLoadMore(append, hasMore);
    }

    @Override
    protected int getTitleBarType() {

        return 1;
    }

    /**
     * Only resultCode 1002 is handled, whatever the request code. The isLogin extra then chooses
     * between reloading the screen and closing the activity, and a missing extra counts as false.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                reload(null);
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_finish:
                getActivity().finish();
                break;
            case R.id.tv_circle_is_join:
                getPresenter().onClickJoinButton();
                break;
            default:
                break;
        }
    }

    /**
     * readArguments must run before injectDependencies, because the injection module is built from
     * circleId and categoryId.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        injectDependencies();
    }

    /**
     * Undoes the ButterKnife binding and event bus registration made in initViews. The bound view
     * fields are null after this, which is why several helpers check for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        eventBus.unregister(this);
    }

    /**
     * Ends the analytics page timing that onResume starts.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PeerHelpCircleDetailsFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PeerHelpCircleDetailsFragment");
    }

    /**
     * First load once the views exist. The post list is requested with null and the other three
     * requests with false, while reload passes true for them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getPresenter().getNewsList(null);
        getPresenter().getCircleInfo(false);
        getPresenter().getTopNewsList(false);
        getPresenter().getPostAuthority(false);
    }

    @Override
    public void pageLoaded() {
        setLoadDataSucceed(null);
        completeRefresh();
    }

    @Override
    public void pageLoaded(boolean append, boolean hasMore) {
        setLoadDataSucceed(null);
        completeRefresh();
        finishLoadMore(append, hasMore);
    }

    @Override
    public void pageLoading(boolean append, boolean hasMore) {
        setLoading(null);
        completeRefresh();
        finishLoadMore(append, hasMore);
    }

    /**
     * Reloads only the post list, and only when the event names both this fragment's circle and
     * its category.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pullToRefresh(RefreshCircleEvent event) {
        if (event != null) {
            if (circleId == event.getCircleId() && categoryId == event.getCategoryId()) {
                getPresenter().getNewsList(false);
            }
        }
    }

    @Override
    public void refreshAttention(Boolean attention) {

    }

    /**
     * Fills the header from the circle data; a null field shows as empty text or a 0 count. The
     * background image gets headerHeight, so the header matches the height the title fade is based
     * on.
     */
    @Override
    public void refreshCircleInfo(BXCommunityGroup group) {
        if (group != null) {
            WYImageLoader.getInstance().display(getActivity(), group.getIconUrl(), circleCoverImage,
                    WYImageOptions.NONE, new jp.wasabeef.glide.transformations.b(getActivity()));

            circleBgImage.getLayoutParams().height = headerHeight;
            WYImageLoader.getInstance().display(getActivity(), group.getBackgroundUrl(), circleBgImage, WYImageOptions.CIRCLE_DETAIL_BG);
            circleNameText.setText(group.getGroupName() != null ? group.getGroupName() : "");
            topicNumText.setText(getResources().getString(R.string.community_circle_detail_count,
                    group.getMemberCountShow() != null ? group.getMemberCountShow() : "0",
                    group.getNewsCountShow() != null ? group.getNewsCountShow() : "0"));
            circleDescText.setText(group.getGroupDesc() != null ? group.getGroupDesc() : "");

            joinText.setVisibility(View.VISIBLE);
            Long userRelationId = group.getGroupUserRelationId();
            // A null or 0 relation id means the user has not joined the circle.
            if (userRelationId == null || userRelationId.equals(0L)) {
                //未加入
                joinText.setText(getResources().getString(R.string.community_group_unjoin));
            } else {
                //已加入
                joinText.setText(getResources().getString(R.string.community_group_already_join));
            }

            CircleRedPointManager.INSTANCE.checkRedPoint(group, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHasReadNews(HasReadNewsEvent event) {
        bindHasReadCallback();
    }

    /**
     * Opens the posting screen for this circle; nothing happens while circleId is 0.
     */
    @Override
    public void refreshJumpToPostTopic() {
        if (circleId != 0L) {
            Intent intent = PeerHelpCirclePostActivity.makeIntent(context);
            intent.putExtra("group_id",circleId);
            startActivity(intent);
        }
    }

    /**
     * Passes the presenter's list to the adapter as a whole.
     */
    @Override
    public void refreshNewsList(List<BXCommunityNews> newsList) {
        if (detailAdapter != null) {
            detailAdapter.notifyNewsList(newsList);
        }
    }

    /**
     * A null authority hides the post button. Otherwise a tap chooses one of three paths: with
     * posting rights and a joined circle it opens the posting screen when circleId is non-zero.
     * With rights but no membership it shows the join dialog, and without rights it opens the
     * apply URL. Every tap is also recorded in statistics.
     */
    @Override
    public void refreshPostAuthority(BXCommunityCommonInfo postAuthority) {
        if (postAuthority != null) {
            rlPostTopicIcon.setVisibility(View.VISIBLE);
            rlPostTopicIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (postAuthority.getHasPostAuth()) {
                        if(getPresenter().isJoinCircle()){
                            if (circleId != 0L) {
                                Intent intent = PeerHelpCirclePostActivity.makeIntent(context);
                                intent.putExtra("group_id",circleId);
                                startActivity(intent);
                            }
                        }else{
                            showJoinCirclePostTopic();
                        }
                    } else {
                        GeneralWebViewActivity.jumpTo(context, postAuthority.getPostAuthApplyUrl());
                    }

                    BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment", "ftz");
                }
            });
        } else {
            rlPostTopicIcon.setVisibility(View.GONE);
        }
    }

    /**
     * A null argument changes nothing, and an empty or null inner list hides the pinned area.
     * Otherwise the items are handed to the adapter through addAllAndNotifyChanged(list, true),
     * and a click opens that post's detail page.
     */
    @Override
    public void refreshTopNewsList(BXCommunityNewsList topNewsList) {
        if (topNewsList != null) {
            List<BXCommunityNews> list = topNewsList.getCommunityNewsList();
            if (list != null && list.size() > 0 && communityNewsAdapter != null) {
                newsListView.setVisibility(View.VISIBLE);
                communityNewsAdapter.addAllAndNotifyChanged(list, true);

                newsListView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(LinearListView parent, View view, int position, long id) {
                        if (communityNewsAdapter.getItem(position) != null) {
                            GeneralWebViewActivity.jumpTo(context, communityNewsAdapter.getItem(position).getNewsDetailUrl());

                            // The statistics event gets the 1-based row, so the first pinned post
                            // is reported as 1.
                            BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment", "zdtz",  String.valueOf(communityNewsAdapter.getItem(position).getNewsId()), position+1);
                        }
                    }
                });
            } else {
                newsListView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * When NetworkUtils.getNetworkType() returns 0, only networkError(false, true) runs. Otherwise
     * all four requests are sent and the page is marked loaded at once, before their results
     * arrive. Because pageLoaded also ends the pull-to-refresh animation, the pull header closes
     * right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reload(ReloadEvent event) {
        if (NetworkUtils.getNetworkType() == 0) {
            networkError(false, true);
        } else {
            getPresenter().getNewsList(false);
            getPresenter().getCircleInfo(true);
            getPresenter().getTopNewsList(true);
            getPresenter().getPostAuthority(true);

            pageLoaded();
        }

    }

    @Override
    public void setPresenter(PeerHelpCircleDetailsContract.Presenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {

        return false;
    }

    /**
     * Confirming asks the presenter to join the circle with true; cancelling does nothing.
     */
    @Override
    public void showJoinCirclePostTopic() {
        CommonDialog dialog = new CommonDialog.CommonDialogBuilder(context)
                .setTitle(getResources().getString(R.string.peer_circle_details_join_circle))
                .setContent(getResources().getString(R.string.peer_circle_details_join_circle_to_post_topic))
                .setPositiveBtn(getResources().getString(R.string.peer_circle_details_join_circle_confirm))
                .setNegativeBtn(getResources().getString(R.string.peer_circle_details_join_circle_cancel))
                .setBtnListener(new CommonDialog.CommonDialogBuilder.OnBtnListener() {
                    @Override
                    public void onBtnClick(boolean isMainButton) {
                        if (isMainButton){
                            getPresenter().joinCircle(true);
                        }
                    }
                }).create();
        dialog.show();
    }

    /**
     * Confirming asks the presenter to leave the circle; cancelling does nothing.
     */
    @Override
    public void showLeaveGroupDialog() {
        CommonDialog dialog = new CommonDialog.CommonDialogBuilder(context)
                .setTitle(getResources().getString(R.string.community_leave_group))
                .setPositiveBtn(getResources().getString(R.string.community_group_confirm))
                .setNegativeBtn(getResources().getString(R.string.community_group_cancel))
                .setBtnListener(new CommonDialog.CommonDialogBuilder.OnBtnListener() {
                    @Override
                    public void onBtnClick(boolean isMainButton) {
                        if(isMainButton){
                            getPresenter().leaveCircle();
                        }
                    }
                }).create();
        dialog.show();
    }

    @Override
    public void showNotificationDialog() {
        NotificationsUtils.showOpenNotifyDialog(context, getResources().getString(R.string.notification_dialog_group_circle));
    }

}
