/*
 * Shows the community news feed for one circle as a pull-to-refresh, load-more list. A header
 * above the list holds a horizontal strip of recommended circles and a two-image recommended-topic
 * row. onCreate reads the circle id and injects the Dagger graph, then onViewCreated asks the
 * presenter for circles, topics and news. The presenter answers through the View callbacks, which
 * fill the adapters and close the refresh and load-more indicators. Taps inside list items come
 * back as handler messages. News taps also mark the item read after a delay and post a
 * PeerHelpNote, which this fragment receives to reload the read ids.
 */
package com.sollevia.bigcontent.peerhelp.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.LongSparseArray;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bigcontent.peerhelp.allcircles.PeerHelpAllCircleActivity;
import com.sollevia.wybx.module.peerhelp.circle.PeerHelpRecommendCircleItem;
import com.sollevia.bigcontent.peerhelp.circledetails.CircleStatusChangedEvent;
import com.sollevia.bigcontent.peerhelp.model.CircleCategory;
import com.sollevia.bigcontent.peerhelp.model.PeerHelpNote;
import com.sollevia.bigcontent.peerhelp.utils.CommunityNewsManager;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunitySubBanner;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.callback.TopViewSwitcher;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.dragtoplayout.DragLayoutHelper;
import com.sollevia.view.horizonaldraglayout.HorizontalDragContainer;
import com.sollevia.view.horizonaldraglayout.drawer.IconFooterDrawer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.widgets.RecycleViewInterceptHorizontal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sollevia.bigcontent.R;

public class PeerHelpCircleFragment extends BaseMvpFragment<PeerHelpCircleContract.View, PeerHelpCircleContract.Presenter> implements PeerHelpCircleContract.View, BxSalesUserManager.OnBxSalesUserChangedListener {

    @BindView(R.id.load_more_rv)
    LoadMoreRecyclerView loadMoreRv;
    @BindView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;

    Unbinder unbinder;

    @Inject
    EventBus eventBus;
    @Inject
    CommunityNewsManager newsManager;

    @Inject
    Provider<PeerHelpCircleContract.Presenter> presenterProvider;

    private PeerHelpCircleContract.Presenter presenter;
    /**
     * Is 0 when no argument was set. It is passed to PeerHelpCircleModule and compared against
     * incoming CircleCategory events.
     */
    private long circleId;

    private RecycleViewInterceptHorizontal recommendCircleRv;
    private CommonRvAdapter recommendCircleAdapter;
    private TextView moreCircleText; // 更多圈子
    private HorizontalDragContainer dragContainer;
    private LinearLayout recommendTopicLayout; // 左右图推荐栏
    private ImageView recommendTopicImage1; // 左图
    private ImageView recommendTopicImage2; // 右图
    private LinearLayout recommendCircleLayout; // 推荐圈子
    private PeerHelpCircleRvAdapter newsAdapter;
    /**
     * Shared by noData and networkError, so the retry button on the empty view reruns requestData.
     */
    private View.OnClickListener emptyRetryListener;

    /**
     * A null id is stored as 0L, so newInstance(null) yields circle_id = 0 in the arguments.
     */
    public static PeerHelpCircleFragment newInstance(Long circleId) {
        PeerHelpCircleFragment fragment = new PeerHelpCircleFragment();
        Bundle args = new Bundle();
        args.putLong("circle_id", circleId != null ? circleId : 0L);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public PeerHelpCircleContract.View getMvpView() {
        return this;
    }

    /**
     * Depends on injectDependencies having filled presenterProvider; without injection this throws
     * instead of returning null.
     */
    @Override
    public PeerHelpCircleContract.Presenter createPresenter() {
        if (presenterProvider != null) {
            return presenterProvider.get();
        } else {
            throw new NullPointerException("provider is null! dagger failed ?");
        }
    }

    @Override
    public PeerHelpCircleContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(PeerHelpCircleContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_peerhelp_circle;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Paired with the unregister call in onDestroyView; changes to the sales user reload the
        // recommended circles.
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(this);
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);

        // Binding must come before the init methods, which all use loadMoreRv or ptrDisplay.
        // eventBus is already set here because injection ran in onCreate.
        unbinder = ButterKnife.bind(this, view);
        eventBus.register(this);

        initPullToRefresh();
        initEmptyView();
        initLoadMore();
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readCircleId must run before injectDependencies, because the module is built with
        // circleId.
        readCircleId();
        injectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first load passes false to all three requests, whereas requestData passes true for
        // circles and topics, and loadMoreNews passes true for news.
        getPresenter().getRecommendCircle(false);
        getPresenter().getRecommendTopic(false);
        getPresenter().getNewsList(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears loadMoreRv and ptrDisplay to null through the generated binding. Later callbacks
        // that touch ptrDisplay rely on finishRefresh's null check.
        unbinder.unbind();
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(this);
        eventBus.unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page-tracking span opened in onResume under the same page name.
        MobclickAgent.onPageEnd("PeerHelpCircleDetailsFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PeerHelpCircleDetailsFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to result code 1002 carrying isLogin = true. It then shows the loading state
        // and reloads everything. The request code that needLogin uses (8507) is not checked here.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);

            if (isLogin) {
                pageLoading(false, true);
                requestData();
            }
        }
    }

    private void readCircleId() {
        Bundle args = getArguments();
        // getLong returns 0 when the key is absent, which matches what newInstance stores for a
        // null id.
        if (args != null) {
            circleId = args.getLong("circle_id");
        }
    }

    /**
     * Builds the component from the host's ActivityComponent plus a module holding circleId.
     * inject fills eventBus, newsManager and presenterProvider.
     */
    private void injectDependencies() {
        DaggerPeerHelpCircleComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .peerHelpCircleModule(new PeerHelpCircleModule(circleId))
                .build()
                .inject(this);
    }

    private void initPullToRefresh() {
        final MyPtrHeader myPtrHeader = new MyPtrHeader(getApplication());
        // Adds 10dp of padding above and below the refresh header.
        myPtrHeader.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(myPtrHeader);
        ptrDisplay.addPtrUIHandler(myPtrHeader);
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Inside a TopViewSwitcher parent, refresh is allowed only when that parent is
                // fully expanded and the list is at its top. Otherwise DragLayoutHelper decides
                // from loadMoreRv.
                if (getParentFragment() instanceof TopViewSwitcher) {
                    return ((TopViewSwitcher) getParentFragment()).isFullyExpanded() && loadMoreRv.isGettingTop();
                } else {
                    return DragLayoutHelper.checkContentCanBePulledDown(loadMoreRv);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reloads all three sections. The header is closed later by finishRefresh, from
                // pageLoaded, noData, networkError or pageLoading.
                requestData();
            }
        });
    }

    private void initEmptyView() {
        getEmptyLayout().setNoDataResIds(R.string.community_no_news, R.mipmap.icon_empty_view_no_data_common);
        emptyRetryListener = v -> onRetryClick(v);
    }

    private void initLoadMore() {
        // Each load-more event asks the presenter for the next news page.
        loadMoreRv.setOnLoadingMoreListener(() -> loadMoreNews());
    }

    private void initViews() {
        loadMoreRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the fragment's handler, so taps on parts of a news item arrive as
        // messages in handleFragmentMessage.
        newsAdapter = new PeerHelpCircleRvAdapter(attachedContext, getHandler(), R.layout.item_peerhelp_circle);
        loadMoreRv.setAdapter(newsAdapter);

        // The header is inflated against loadMoreRv for layout params without attaching it, then
        // added as an adapter header so it scrolls with the news items.
        View headerView = LayoutInflater.from(attachedContext).inflate(R.layout.header_peerhelp_circle, loadMoreRv, false);
        recommendCircleRv = headerView.findViewById(R.id.rv_recommend_circle);
        initRecommendCircleList();
        moreCircleText = headerView.findViewById(R.id.tv_more_circle);
        dragContainer = headerView.findViewById(R.id.drag_recycler_view);
        recommendTopicLayout = headerView.findViewById(R.id.ll_recommend_topic);
        recommendTopicImage1 = headerView.findViewById(R.id.iv_recommend_topic_1);
        recommendTopicImage2 = headerView.findViewById(R.id.iv_recommend_topic_2);
        recommendCircleLayout = headerView.findViewById(R.id.ll_recommend_circle);

        newsAdapter.addHeaderView(headerView);
        newsAdapter.setOnItemClickListener((view, position) -> onNewsItemClick(view, position));
        moreCircleText.setOnClickListener(this::onMoreCircleClick);
        // Dragging the recommended-circle strip past its end shows a left-arrow footer and fires
        // onDragToAllCircles.
        dragContainer.setFooterDrawer(new IconFooterDrawer.Builder(getContext())
                .setIconDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.direction_left))
                .setIconSize(11.0F)
                .build());
        dragContainer.setDragListener(() -> {
            onDragToAllCircles();
        });
    }

    private void initRecommendCircleList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommendCircleRv.setLayoutManager(linearLayoutManager);
        // This adapter also gets the handler; taps on circles in the strip arrive as messages 9999
        // and 9998.
        recommendCircleAdapter = new CommonRvAdapter<>(getContext(), R.layout.item_peerhelp_recommend_circle, getHandler());
        recommendCircleRv.setAdapter(recommendCircleAdapter);
    }

    /**
     * Lets the news manager deliver read news ids to applyHasReadNewsIds. It is only called when a
     * PeerHelpNote event arrives.
     */
    private void registerNewsReadCallback() {
        if (newsManager != null) {
            newsManager.setHasReadNewsIdCallback(this::applyHasReadNewsIds);
        }
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Each case checks the type of msg.obj before casting, so a message with an unexpected
        // payload is ignored. Every message, handled or not, is then passed to super.
        if (msg != null) {
            switch (msg.what) {
                case 1014:
                    // Opens the detail URL of the news item.
                    if (msg.obj instanceof BXCommunityNews) {
                        BxsScheme.bxsSchemeJump(getContext(), ((BXCommunityNews) msg.obj).getNewsDetailUrl());
                    }
                    break;
                case 1013:
                    // Builds a group holding only the news item's group id and asks the presenter
                    // to enter that circle.
                    if (msg.obj instanceof BXCommunityNews) {
                        BXCommunityNews news = (BXCommunityNews) msg.obj;
                        BXCommunityGroup group = new BXCommunityGroup();
                        group.setGroupId(news.getGroupId());
                        BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment",
                                "lzqz", String.valueOf(news.getGroupId()));
                        getPresenter().enterCircle(group);
                    }
                    break;
                case 9999:
                    // Asks the presenter to join the tapped recommended circle.
                    if (msg.obj instanceof BXCommunityGroup) {
                        BXCommunityGroup groupModel = (BXCommunityGroup) msg.obj;
                        BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment", "jrqz", String.valueOf(groupModel.getGroupId()));
                        getPresenter().joinCircle(groupModel);
                    }
                    break;
                case 1007:
                    // Logs the author and news uuids as params, then opens the author's home page
                    // by user uuid.
                    if (msg.obj instanceof BXCommunityNews) {
                        BXCommunityNews news = (BXCommunityNews) msg.obj;
                        Map<String, String> params = new HashMap<>();
                        params.put("uid", news.getUserUuid());
                        params.put("nid", news.getNewsUuid());
                        BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment", "tx", null, 0, params);
                        BigContentRoutes.HomePageRoutes.postcard(news.getUserUuid()).navigation(attachedContext);
                    }
                    break;
                case 9998:
                    // Asks the presenter to enter the tapped recommended circle.
                    if (msg.obj instanceof BXCommunityGroup) {
                        BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment", "tjqz", String.valueOf(((BXCommunityGroup) msg.obj).getGroupId()));
                        getPresenter().enterCircle((BXCommunityGroup) msg.obj);
                    }
                    break;
                default:
                    break;
            }
        }
        return super.handleFragmentMessage(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pullToRefresh(CircleStatusChangedEvent event) {
        // A circle status change reloads only the recommended-circle strip, not the news or
        // topics.
        if (event != null) {
            getPresenter().getRecommendCircle(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRecommendCircle(CircleCategory circleCategory) {
        // Reloads everything only when the event's circle id matches this fragment's. For example,
        // a fragment made with a null id (stored as 0) reacts only to category id 0.
        if (circleCategory != null && circleId == circleCategory.getCircleId()) {
            requestData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHasReadNews(PeerHelpNote peerHelpNote) {
        // Posted by postHasReadNewsEvent after a news tap. Registering the callback here gives the
        // adapter the updated read ids.
        registerNewsReadCallback();
    }

    @Override
    public void needLogin() {
        LoginRouter.LoginRoute.loginForResult(this, 8507);
    }

    @Override
    public void needLogin(boolean isRefresh, boolean isNeedTurn) {
        // Starts the same login flow as needLogin() and also closes the load-more footer.
        LoginRouter.LoginRoute.loginForResult(this, 8507);
        finishLoadMore(isRefresh, isNeedTurn);
    }

    @Override
    public void networkError(boolean isRefresh, boolean isNeedTurn) {
        // Shows the error state with the retry listener, then closes both the refresh and the
        // load-more indicators.
        setLoadDataError(null, emptyRetryListener);
        finishRefresh();
        finishLoadMore(isRefresh, isNeedTurn);
    }

    @Override
    public void refreshAnimation(BXCommunityGroup groupModel) {
        // Searches the whole window for a view whose tag equals the group id. The tag must
        // therefore be set with the same boxed type that getGroupId returns. When a match is found
        // its animation plays. The notification prompt is shown in every case.
        PeerHelpRecommendCircleItem circleItem = (PeerHelpRecommendCircleItem) getActivity().getWindow().getDecorView()
                .findViewWithTag(groupModel.getGroupId());
        if (circleItem != null) {
            circleItem.playAnimation();
        }
        NotificationsUtils.showOpenNotifyDialog(attachedContext, getResources().getString(R.string.notification_dialog_group_circle));
    }

    @Override
    public void refreshRecommendCircle(List<BXCommunityGroup> recommendCircleList) {
        // A non-empty list shows the section. Drag-to-more is enabled only for more than 4
        // circles: 4 circles turns dragging off, 5 turns it on. A null or empty list hides the
        // section, and the adapter still receives the list in every case.
        if (recommendCircleList != null && recommendCircleList.size() > 0) {
            recommendCircleLayout.setVisibility(View.VISIBLE);
            if (recommendCircleList.size() <= 4) {
                dragContainer.setCanScroll(false);
            } else {
                dragContainer.setCanScroll(true);
            }
        } else {
            if (recommendCircleLayout != null) {
                recommendCircleLayout.setVisibility(View.GONE);
            }
        }
        recommendCircleAdapter.addAllAndNotifyChanged(recommendCircleList, true);
    }

    @Override
    public void refreshNewsList(List<BXCommunityNews> demandList) {
        // Hands the news list to the adapter's addAllNews.
        if (newsAdapter != null) {
            newsAdapter.addAllNews(demandList);
        }
    }

    @Override
    public void refreshRecommendTopics(BXCommunitySubBanner bannerModel) {
        // Every value stays null when bannerModel is null, which takes the branch below that hides
        // the row.
        String leftImageUrl = null;
        String leftActionUrl = null;
        String rightImageUrl = null;
        String rightActionUrl = null;

        String subBannerId = null;
        if (bannerModel != null) {
            leftImageUrl = bannerModel.getLeftImgUrl();
            leftActionUrl = bannerModel.getLeftUrl();
            rightImageUrl = bannerModel.getRightImgUrl();
            rightActionUrl = bannerModel.getRightUrl();
            subBannerId = String.valueOf(bannerModel.getId());
        }

        // The row is hidden only when both image URLs are empty. If just one is set, both images
        // are still loaded and both click listeners are bound.
        if (TextUtils.isEmpty(leftImageUrl) && TextUtils.isEmpty(rightImageUrl)) {
            recommendTopicLayout.setVisibility(View.GONE);
        } else {
            recommendTopicLayout.setVisibility(View.VISIBLE);
            // Images get rounded corners with the radius_2 dimension, converted to whole pixels.
            WYImageLoader.getInstance().display(attachedContext, leftImageUrl,
                    recommendTopicImage1, WYImageOptions.OPTION_SKU,
                    new RoundedCornersTransformation((int) attachedContext.getResources().getDimension(R.dimen.radius_2), 0)
            );
            // Effectively final copies of the locals, which the click lambdas need in order to
            // capture them.
            String finalSubBannerId = subBannerId;
            String finalLeftActionUrl = leftActionUrl;
            recommendTopicImage1.setOnClickListener(v -> onLeftTopicClick(finalLeftActionUrl, finalSubBannerId, v));
            WYImageLoader.getInstance().display(attachedContext, rightImageUrl,
                    recommendTopicImage2, WYImageOptions.OPTION_SKU,
                    new RoundedCornersTransformation((int) (attachedContext.getResources().getDimension(R.dimen.radius_2)), 0)
            );
            String finalRightActionUrl = rightActionUrl;
            recommendTopicImage2.setOnClickListener(v -> onRightTopicClick(finalRightActionUrl, finalSubBannerId, v));
        }
    }

    @Override
    public void requestData() {
        // Passes false for news and true for circles and topics, unlike the all-false first load
        // in onViewCreated.
        getPresenter().getNewsList(false);
        getPresenter().getRecommendCircle(true);
        getPresenter().getRecommendTopic(true);
    }

    @Override
    public void noData(boolean isRefresh, boolean isNeedTurn) {
        // Shows the no-data text and icon set in initEmptyView, with a retry listener, then closes
        // both indicators.
        setNoData(null, emptyRetryListener);
        finishRefresh();
        finishLoadMore(isRefresh, isNeedTurn);
    }

    @Override
    public void pageLoaded() {
        // Leaves the load-more footer untouched; the overload below also finishes it.
        setLoadDataSucceed(null);
        finishRefresh();
    }

    @Override
    public void pageLoaded(boolean isRefresh, boolean isNeedTurn) {
        setLoadDataSucceed(null);
        finishRefresh();
        finishLoadMore(isRefresh, isNeedTurn);
    }

    @Override
    public void pageLoading(boolean isRefresh, boolean isNeedTurn) {
        // Shows the loading state and closes any open refresh and load-more indicators.
        setLoading(null);
        finishRefresh();
        finishLoadMore(isRefresh, isNeedTurn);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    private void finishRefresh() {
        // ptrDisplay is null after unbind, so callbacks arriving after onDestroyView skip the
        // refresh call.
        if (ptrDisplay != null) {
            ptrDisplay.refreshComplete();
        }
    }

    private void finishLoadMore(boolean isRefresh, boolean isNeedTurn) {
        // Passes isNeedTurn on to loadMoreFinish.
        loadMoreRv.loadMoreFinish(isNeedTurn);
    }

    private void loadMoreNews() {
        LogUtils.e("PeerHelpCircleDetailsFragment", "load more");
        // true asks for further news, in contrast to the false used by the first load and by
        // requestData.
        getPresenter().getNewsList(true);
    }

    private void onRetryClick(View view) {
        requestData();
    }

    private void applyHasReadNewsIds(LongSparseArray hasReadNewsIds) {
        // A null or empty array leaves the adapter's current read ids unchanged.
        if (hasReadNewsIds != null
                && hasReadNewsIds.size() > 0) {
            if (newsAdapter != null) {
                newsAdapter.setHasReadNewsIdArray(hasReadNewsIds);
            }
        }
    }

    private void onNewsItemClick(View view, int position) {
        // A position with no news item returns early, before any logging or navigation.
        BXCommunityNews newsItem = newsAdapter.getItem(position);
        if (newsItem == null) {
            return;
        }
        BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment", "list", String.valueOf(newsItem.getNewsId()));
        BxsScheme.bxsSchemeJump(attachedContext, newsItem.getNewsDetailUrl());
        handleNewsRead(newsItem);
    }

    /**
     * Marks the item read after 200ms, then posts PeerHelpNote after 500ms. The later delay keeps
     * the event, which reloads the read ids, after the record step. Both run on the fragment's
     * handler.
     */
    private void handleNewsRead(BXCommunityNews newsItem) {
        if (newsItem == null) {
            return;
        }
        getHandler().postDelayed(() -> markNewsRead(newsItem), 200);
        getHandler().postDelayed(PeerHelpCircleFragment::postHasReadNewsEvent, 500);
    }

    private void markNewsRead(BXCommunityNews communityNews) {
        if (newsManager != null) {
            // Records the news id through the injected manager; the second argument is passed as
            // null.
            newsManager.recordHasReadNewsId(communityNews.getNewsId(), null);
        }
    }

    private static void postHasReadNewsEvent() {
        // Posts to the default EventBus instance; refreshHasReadNews subscribes to this event
        // type.
        EventBus.getDefault().post(new PeerHelpNote());
    }

    private void onLeftTopicClick(String actionUrl, String subBannerId, View view) {
        // An empty action URL does nothing. Otherwise the click is logged with the banner id and
        // slot 1 (left) or 2 (right), then the URL is opened.
        if (!StringUtils.isEmpty(actionUrl)) {
            BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment", "tjht", subBannerId, 1);
            BxsScheme.bxsSchemeJump(attachedContext, actionUrl);
        }
    }

    private void onRightTopicClick(String actionUrl, String subBannerId, View view) {
        if (!StringUtils.isEmpty(actionUrl)) {
            BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment", "tjht", subBannerId, 2);
            BxsScheme.bxsSchemeJump(attachedContext, actionUrl);
        }
    }

    /**
     * Tapping "more" and dragging the strip past its end both open the all-circles screen, but
     * they log different stats keys.
     */
    private void onMoreCircleClick(View view) {
        BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment", "tjqzgd");
        PeerHelpAllCircleActivity.jumpTo(attachedContext);
    }

    private void onDragToAllCircles() {
        BxsStatsUtils.recordClickEvent("PeerHelpCircleDetailsFragment", "tjqzgd_s");
        PeerHelpAllCircleActivity.jumpTo(attachedContext);
    }

    @Override
    public void onBxSalesUserInfoChanged(BXSalesUser bxSalesUser) {
        getPresenter().getRecommendCircle(true);
    }
}
