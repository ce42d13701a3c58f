/*
 * Shows a pull-to-refresh, paged news feed whose list header holds a horizontal row of recommended
 * circles and two recommended-topic images. onCreate reads the circle id and injects dependencies;
 * initViews binds views and wires refresh, empty state, paging and the header; onViewCreated asks
 * the presenter for circles, topics and the first news page. The presenter answers through the
 * contract View methods, which fill the adapters and end the refresh and load-more indicators.
 * Adapter actions arrive as handler messages, and EventBus events trigger reloads or read-state
 * updates.
 */
package com.sollevia.wybx.module.peerhelp.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunitySubBanner;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.ui.ExpandableParent;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.dragtoplayout.DragLayoutHelper;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.horizonaldraglayout.drawer.FooterDrawer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;
import com.sollevia.wybx.module.peerhelp.event.HasReadNewsRefreshEvent;
import com.sollevia.wybx.module.peerhelp.event.RecommendCircleRefreshEvent;
import com.sollevia.wybx.module.peerhelp.allcircles.PeerHelpAllCircleActivity;
import com.sollevia.wybx.module.peerhelp.circledetails.PullToRefreshEvent;
import com.sollevia.wybx.module.peerhelp.utils.CommunityNewsManager;
import com.sollevia.wybx.module.study.view.StudyRecycleView;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 同行帮朋友圈
 */
public class PeerHelpCircleFragment extends BaseMvpFragment<PeerHelpCircleContract.View, PeerHelpCircleContract.Presenter>
        implements PeerHelpCircleContract.View, BxSalesUserManager.OnBxSalesUserChangedListener {
    /**
     * Set by ButterKnife in initViews and released in onDestroyView; unbinding nulls loadMoreRv
     * and ptrDisplay.
     */
    Unbinder unbinder;
    @Inject EventBus eventBus;
    @Inject CommunityNewsManager communityNewsManager;
    /**
     * getPresenter returns whatever setPresenter last stored, so it is null until setPresenter has
     * run.
     */
    private PeerHelpCircleContract.Presenter presenter;
    /**
     * Filled by injectDependencies in onCreate; createPresenter asks it for the presenter.
     */
    @Inject Provider<PeerHelpCircleContract.Presenter> presenterProvider;

    /**
     * Retry action handed to both the no-data and the error states; it reruns requestData.
     */
    private View.OnClickListener emptyRetryListener;
    private PeerHelpCircleNewsAdapter newsAdapter;
    private StudyRecycleView recommendCircleRecycler;
    private CommonRvAdapter recommendCircleAdapter;
    private TextView moreCircleText;
    private HorizontalDragContainer dragContainer;
    private LinearLayout recommendTopicLayout;
    private ImageView leftTopicImage;
    private ImageView rightTopicImage;
    private LinearLayout recommendCircleLayout;
    /**
     * Taken from the "circle_id" argument, which is 0 when newInstance got null; it goes into
     * PeerHelpCircleModule and is compared with RecommendCircleRefreshEvent ids.
     */
    private long circleId;
    @BindView(R.id.loadMoreRv) LoadMoreRecyclerView loadMoreRv;
    @BindView(R.id.ptr_display) PtrFrameLayout ptrDisplay;

    /**
     * Hands hasMore to loadMoreRv.loadMoreFinish; both branches make the same call, so isFirstPage
     * does not change the outcome.
     */
    private void finishLoadMore(boolean isFirstPage, boolean hasMore) {
        if (isFirstPage) {
            loadMoreRv.loadMoreFinish(hasMore);
        } else {
            loadMoreRv.loadMoreFinish(hasMore);
        }
    }

    /**
     * Marks a tapped item as read in two delayed steps on the fragment handler: at 200 ms the news
     * id is recorded, and at 500 ms HasReadNewsRefreshEvent is posted. That event reaches
     * refreshHasReadNews, which installs the callback that pushes read ids into the adapter. A
     * null item schedules nothing.
     */
    private void markNewsRead(final BXCommunityNews news) {
        if (news != null) {
            getHandler().postDelayed(() -> {
                // The manager is checked when the delayed task runs, not when it is posted.
                if (communityNewsManager != null) {
                    communityNewsManager.recordHasReadNewsId(news.getNewsId(), null);
                }
            }, 200);

            getHandler().postDelayed(() -> EventBus.getDefault().post(new HasReadNewsRefreshEvent()),
                    500);
        }
    }

    /**
     * Builds the component from the host's ActivityComponent plus a module carrying circleId, so
     * it must run after readArguments and before createPresenter or initViews use the injected
     * fields.
     */
    private void injectDependencies() {
        DaggerPeerHelpCircleComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .peerHelpCircleModule(new PeerHelpCircleModule(circleId))
                .build().inject(this);
    }

    /**
     * A null id is stored as 0, so newInstance(null) and newInstance(0L) produce the same
     * arguments.
     */
    public static PeerHelpCircleFragment newInstance(Long bxCommunityCircleId) {
        PeerHelpCircleFragment peerHelpCircleFragment = new PeerHelpCircleFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("circle_id", bxCommunityCircleId != null ? bxCommunityCircleId : 0);
        peerHelpCircleFragment.setArguments(bundle);
        return peerHelpCircleFragment;
    }

    /**
     * Without arguments circleId keeps its default of 0.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            circleId = arguments.getLong("circle_id");
        }
    }

    /**
     * Sets up the pull header with 10 dp vertical padding and a 1000 ms close duration; a pull
     * calls requestData, which reloads the first news page and both header sections.
     */
    private void initRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Inside an ExpandableParent, a pull is allowed only once the parent is fully
                // expanded and the list is at its top; otherwise DragLayoutHelper decides from the
                // list alone.
                if (getParentFragment() instanceof ExpandableParent) {
                    return ((ExpandableParent) getParentFragment()).isFullyExpanded()
                            && loadMoreRv.isGettingTop();
                } else {
                    return DragLayoutHelper.checkContentCanBePulledDown(loadMoreRv);
                }
            }
        });
    }

    /**
     * Sets the text and image for the no-data state; emptyRetryListener is then passed to
     * setNoData and setLoadDataError.
     */
    private void initEmptyView() {
        getEmptyLayout().setNoDataResIds(R.string.community_no_news, R.mipmap.icon_empty_view_no_data_common);
        emptyRetryListener = v -> requestData();
    }

    /**
     * The load-more callback passes true to getNewsList, while requestData and onViewCreated pass
     * false.
     */
    private void initLoadMore() {
        loadMoreRv.setOnLoadingMoreListener(() -> {
            LogUtils.e("PeerHelpCircleDetailsFragment", "load more");
            getPresenter().getNewsList(true);
        });
    }

    /**
     * Builds the news list and its single header. Header views are looked up in the inflated
     * header, not the fragment root, and kept in fields that the refreshRecommend* callbacks
     * update later.
     */
    private void initNewsList() {
        loadMoreRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fragment's handler goes to the adapter; handleFragmentMessage handles the message
        // codes that carry news and circle objects.
        newsAdapter = new PeerHelpCircleNewsAdapter(context, getHandler(), R.layout.peerhelp_circle_item);
        loadMoreRv.setAdapter(newsAdapter);

        // Inflating with loadMoreRv as parent but without attaching gives the header the list's
        // layout params; addHeaderView attaches it below.
        View header = LayoutInflater.from(context).inflate(R.layout.peerhelp_circle_head, loadMoreRv, false);
        recommendCircleRecycler = (StudyRecycleView) header.findViewById(R.id.rv_recommend_circle);
        // Runs as soon as recommendCircleRecycler is found, because it configures that recycler
        // directly.
        initRecommendCircles();
        moreCircleText = (TextView) header.findViewById(R.id.tv_more_circle);

        dragContainer = (HorizontalDragContainer) header.findViewById(R.id.drag_recycler_view);
        recommendTopicLayout = (LinearLayout) header.findViewById(R.id.ll_recommend_topic);
        leftTopicImage = (ImageView) header.findViewById(R.id.iv_recommend_topic_1);
        rightTopicImage = (ImageView) header.findViewById(R.id.iv_recommend_topic_2);
        recommendCircleLayout = (LinearLayout) header.findViewById(R.id.ll_recommend_circle);
        newsAdapter.addHeaderView(header);

        newsAdapter.setOnItemClickListener((view, position) -> {
            // getItem may return null for a position; null results are ignored.
            BXCommunityNews data = newsAdapter.getItem(position);
            if (data != null) {
                BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment", "list", String.valueOf
                        (data.getNewsId()));
                GeneralWebViewActivity.jumpTo(context, data.getNewsDetailUrl());
                // Called after the web page is launched, so the read mark is recorded while the
                // detail screen opens.
                markNewsRead(data);
            }
        });
        // The "more" text and the drag gesture below both open the all-circles screen, recorded
        // under different stat keys ("tjqzgd" and "tjqzgd_s").
        moreCircleText.setOnClickListener(v -> {
            BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment", "tjqzgd");
            PeerHelpAllCircleActivity.jumpTo(context);
        });

        // The footer drawer shows a left-arrow icon of size 11; dragging past the row's end fires
        // the drag listener.
        dragContainer.setFooterDrawer(new FooterDrawer.Builder(getContext())
                .setIconDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.direction_left)).setIconSize(11)
                .build());
        dragContainer.setDragListener(() -> {
            BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment", "tjqzgd_s");
            PeerHelpAllCircleActivity.jumpTo(context);
        });
    }

    /**
     * A horizontal list using one item layout; it shares the fragment handler so circle taps come
     * back as messages 9998 and 9999.
     */
    private void initRecommendCircles() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommendCircleRecycler.setLayoutManager(linearLayoutManager);
        recommendCircleAdapter = new CommonRvAdapter<>(getContext(),
                R.layout.peerhelp_recommend_circle_item, getHandler());
        recommendCircleRecycler.setAdapter(recommendCircleAdapter);
    }

    /**
     * Each call installs a fresh callback on the manager. Only non-empty id lists reach the
     * adapter, so an empty or null list leaves the current read marks in place.
     */
    private void bindReadNewsCallback() {
        if (communityNewsManager != null) {
            communityNewsManager.setHasReadNewsIdCallback(hasReadNewsIdArr -> {
                if (hasReadNewsIdArr != null && hasReadNewsIdArr.size() > 0) {
                    if (newsAdapter != null) {
                        newsAdapter.setHasReadNewsIds(hasReadNewsIdArr);
                    }

                }
            });
        }
    }

    /**
     * ptrDisplay is null after onDestroyView has unbound views, so presenter callbacks arriving
     * later do nothing here.
     */
    private void stopRefresh() {
        if (ptrDisplay != null) {
            ptrDisplay.refreshComplete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_peerhelp_circle;
    }

    /**
     * ButterKnife must bind first because every init helper touches loadMoreRv or ptrDisplay;
     * eventBus is already injected by onCreate.
     */
    @Override
    protected void initViews(View view) {
        super.initViews(view);
        unbinder = ButterKnife.bind(this, view);
        eventBus.register(this);
        initRefresh();
        initEmptyView();
        initLoadMore();
        initNewsList();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                case 9998:
                    if (msg.obj instanceof BXCommunityGroup) {
                        BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment", "tjqz",
                                String
                                .valueOf(((BXCommunityGroup) msg.obj)
                                .getGroupId()));
                        getPresenter().enterCircle(((BXCommunityGroup) msg.obj));
                    }
                    break;
                case 9999:
                    if (msg.obj instanceof BXCommunityGroup) {
                        BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment", "jrqz",
                                String.valueOf(((BXCommunityGroup) msg.obj).getGroupId()));
                        getPresenter().joinCircle(((BXCommunityGroup) msg.obj));
                    }
                    break;
                case 1007:
                    // open the author's home page
                    if (msg.obj instanceof BXCommunityNews) {
                        BXCommunityNews bxCommunityNews = (BXCommunityNews) msg.obj;
                        Map<String, String> params = new HashMap<>();
                        params.put("uid", bxCommunityNews.getUserUuid());
                        params.put("nid", bxCommunityNews.getNewsUuid());
                        BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment",
                                "tx", null, 0, params);
                        startActivity(HomePageActivity.makeHomeIntent(context, bxCommunityNews.getUserUuid()));
                    }
                    break;
                case 1013:
                    if (msg.obj instanceof BXCommunityNews) {
                        BXCommunityNews data = (BXCommunityNews) msg.obj;
                        // Only the group id is copied from the news item, so enterCircle receives
                        // a group with no other fields set.
                        BXCommunityGroup community = new BXCommunityGroup();
                        community.setGroupId(data.getGroupId());
                        BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment",
                                "lzqz", String.valueOf(data.getGroupId()));

                        getPresenter().enterCircle(community);
                    }
                    break;
                case 1014:
                    if (msg.obj instanceof BXCommunityNews) {
                        BXCommunityNews video = (BXCommunityNews) msg.obj;
                        GeneralWebViewActivity.jumpTo(getContext(), video.getNewsDetailUrl());
                    }
                    break;
                default:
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
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
    }

    @Override
    public PeerHelpCircleContract.Presenter createPresenter() {
        if (presenterProvider == null) {
            throw new NullPointerException("provider is null! dagger failed ?");
        }
        return presenterProvider.get();
    }

    @Override
    public PeerHelpCircleContract.View getMvpView() {
        return this;
    }

    @Override
    public PeerHelpCircleContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void needLogin() {
        VerifyPhoneActivity.jumpToForResult(this, 8507);
    }

    @Override
    public void needLogin(boolean pullToRefresh, boolean isFistPage) {
        VerifyPhoneActivity.jumpToForResult(this, 8507);
        finishLoadMore(pullToRefresh, isFistPage);
    }

    @Override
    public void networkError(boolean isPulltoRefresh, boolean isFirstPage) {
        setLoadDataError(null, emptyRetryListener);
        stopRefresh();
        finishLoadMore(isPulltoRefresh, isFirstPage);
    }

    @Override
    public void noData(boolean isPulltoRefresh, boolean isFirstPage) {
        setNoData(null, emptyRetryListener);
        stopRefresh();
        finishLoadMore(isPulltoRefresh, isFirstPage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                pageLoading(false, true);
                requestData();
            }
        }
    }

    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser bxSalesUser) {
        getPresenter().getRecommendCircle(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        injectDependencies();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
        eventBus.unregister(this);
    }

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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().getRecommendCircle(false);
        getPresenter().getRecommendTopic(false);
        getPresenter().getNewsList(false);
    }

    @Override
    public void pageLoaded() {
        setLoadDataSucceed(null);
        stopRefresh();
    }

    @Override
    public void pageLoaded(boolean pullToRefresh, boolean isFirstPage) {
        setLoadDataSucceed(null);
        stopRefresh();
        finishLoadMore(pullToRefresh, isFirstPage);
    }

    @Override
    public void pageLoading(boolean pullToRefresh, boolean isFirstPage) {
        setLoading(null);
        stopRefresh();
        finishLoadMore(pullToRefresh, isFirstPage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pullToRefresh(PullToRefreshEvent notification) {
        if (notification != null) {
            getPresenter().getRecommendCircle(true);
        }
    }

    @Override
    public void refreshAnimation(BXCommunityGroup group) {
        View topview = getActivity().getWindow().getDecorView();
        PeerHelpRecommendCircleItem view = (PeerHelpRecommendCircleItem) topview.findViewWithTag(group.getGroupId());
        if (view != null) {
            view.playAnimation();
        }
        NotificationsUtils.showOpenNotifyDialog(context, getResources().getString(R.string.notification_dialog_group_circle));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHasReadNews(HasReadNewsRefreshEvent eventRefreshMessage) {
        bindReadNewsCallback();
    }

    @Override
    public void refreshNewsList(List<BXCommunityNews> newslist) {
        if (newsAdapter != null) {
            newsAdapter.setNewsList(newslist);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRecommendCircle(RecommendCircleRefreshEvent notification) {
        if (notification != null) {
            if (circleId == notification.getCircleId()) {
                requestData();
            }
        }
    }

    @Override
    public void refreshRecommendCircle(List<BXCommunityGroup> recommendCircles) {
        if (recommendCircles != null && recommendCircles.size() > 0) {
            recommendCircleLayout.setVisibility(View.VISIBLE);
            if (recommendCircles.size() <= 4) {
                dragContainer.setCanScroll(false);
            } else {
                dragContainer.setCanScroll(true);
            }
        } else {
            if (recommendCircleLayout != null) {
                recommendCircleLayout.setVisibility(View.GONE);
            }
        }
        recommendCircleAdapter.addAllAndNotifyChanged(recommendCircles, true);
    }

    @Override
    public void refreshRecommendTopics(BXCommunitySubBanner recommendTopics) {
        if (recommendTopics != null) {
            String leftImgUrl = recommendTopics.getLeftImgUrl();
            String leftUrl = recommendTopics.getLeftUrl();
            String rightImgUrl = recommendTopics.getRightImgUrl();
            String rightUrl = recommendTopics.getRightUrl();
            final String bannerId = String.valueOf(recommendTopics.getId());
            if (TextUtils.isEmpty(leftImgUrl) && TextUtils.isEmpty(rightImgUrl)) {
                recommendTopicLayout.setVisibility(View.GONE);
            } else {
                recommendTopicLayout.setVisibility(View.VISIBLE);
                // leftUrl and rightUrl are captured by the click lambdas, so each tap uses the
                // banner from the latest call.
                WYImageLoader.getInstance()
                        .display(context, leftImgUrl, leftTopicImage, WYImageOptions.SQUARE_RECOMMEND_TOPIC,
                                new RoundedCornersTransformation(context,
                                        (int) context.getResources().getDimension(R.dimen.radius_2), 0));
                leftTopicImage.setOnClickListener(v -> {
                    if (!StringUtils.isEmpty(leftUrl)) {
                        BxsStatsUtils
                                .recordClickEvent("PeerHelpCircleDetailsFragment", "tjht", bannerId, 1);
                        GeneralWebViewActivity.jumpTo(context, leftUrl);
                    }
                });
                WYImageLoader.getInstance()
                        .display(context, rightImgUrl, rightTopicImage, WYImageOptions.SQUARE_RECOMMEND_TOPIC,
                                new RoundedCornersTransformation(context,
                                        (int) context.getResources().getDimension(R.dimen.radius_2), 0));
                rightTopicImage.setOnClickListener(v -> {
                    if (!StringUtils.isEmpty(rightUrl)) {
                        BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment", "tjht", bannerId, 2);

                        GeneralWebViewActivity.jumpTo(context, rightUrl);
                    }
                });
            }
        } else {
            recommendTopicLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestData() {
        getPresenter().getNewsList(false);
        getPresenter().getRecommendCircle(true);
        getPresenter().getRecommendTopic(true);
    }

    @Override
    public void setPresenter(PeerHelpCircleContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }
}
