/*
 * Shows one peer-help circle: a header with banner, cover, name, member and post counts,
 * description, join button and pinned posts, followed by a paged post list with pull-to-refresh
 * and load-more. The injected presenter fetches the data and reports back through the refresh* and
 * page* callbacks, which fill the header, list and load state. onCreate must read the arguments
 * before Dagger injection, because the module is built from circleId and categoryId.
 * initFragmentContent then binds views, registers on the EventBus and builds the header, and
 * onViewCreated sends the first four requests. A scroll listener fades the title bar in as the
 * banner scrolls away.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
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

import androidx.collection.LongSparseArray;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bigcontent.peerhelp.allcircles.CircleRedPointManager;
import com.sollevia.bigcontent.peerhelp.model.CircleCategory;
import com.sollevia.bigcontent.peerhelp.model.PeerHelpDraft;
import com.sollevia.bigcontent.peerhelp.model.PeerHelpNote;
import com.sollevia.bigcontent.peerhelp.utils.CommunityNewsManager;
import com.sollevia.bxs.model.community.BXCommunityCommonInfo;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpMainFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.NotificationsUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.BxsNetworkUtils;
import com.sollevia.util.ViewUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sollevia.bigcontent.R;

/**
 * The fragment passes itself to setOnClickListener for the join button and the back layout, so
 * onClick below handles both.
 */
public class PeerHelpCircleDetailsFragment extends BaseMvpMainFragment<CircleDetailsContract.View2, CircleDetailsContract.Presenter> implements CircleDetailsContract.View2 {

    private View contentView;
    /**
     * Assigned twice during setup: initRetryListener sets a full reload, then initEmptyView
     * replaces it with onNewsRefresh, so the error and no-data views end up refetching only the
     * first page of posts.
     */
    private View.OnClickListener retryClickListener;
    private View titleBottomLine;
    private ImageView backIcon;
    private TextView titleTextView;
    private LinearLayout backFinishLayout;

    /**
     * A null id is stored as 0, and every place that opens the post screen skips it when circleId
     * is 0. No category_id is put here, so readArguments reads 0 for categoryId through the getInt
     * default.
     */
    public static PeerHelpCircleDetailsFragment newInstance(Long circleId) {
        PeerHelpCircleDetailsFragment fragment = new PeerHelpCircleDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("circle_id", circleId != null ? circleId : 0);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * At 255 or more the bar is opaque, with dark status text, a grey arrow and a visible divider,
     * and the title shows the circle name. Below 255 the bar and divider take the given alpha, the
     * arrow is white and the title is hidden. For example, 128 gives a half-transparent white bar.
     */
    private void setTitleAlpha(int alpha) {
        if (alpha >= 255) {
            setDarkStatusBarText2(true);
            setBarBackgroundAlpha2(255);
            backIcon.setImageResource(R.mipmap.arrow_left_grey);
            titleBottomLine.setBackgroundColor(getResources().getColor(R.color.divide));
            // mutate() gives this view its own drawable state, so the alpha change does not spread
            // to other drawables loaded from the same color.
            titleBottomLine.getBackground().mutate().setAlpha(255);
            //标题文字
            if (null != getPresenter().getCircleName()) {
                titleTextView.setVisibility(View.VISIBLE);
                titleTextView.setText(getPresenter().getCircleName());
            }


        } else {
            setDarkStatusBarText2(false);
            setBarBackgroundAlpha2(alpha);
            backIcon.setImageResource(R.mipmap.arrow_left_white);
            titleBottomLine.setBackgroundColor(getResources().getColor(R.color.white));
            titleBottomLine.getBackground().mutate().setAlpha(alpha);
            titleTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The three injected fields are filled by injectComponent in onCreate, before
     * initFragmentContent registers on eventBus.
     */
    @Inject
    EventBus eventBus;
    @Inject
    CommunityNewsManager newsManager;
    @Inject
    Provider<CircleDetailsContract.Presenter> presenterProvider;

    /**
     * Read from the arguments. It is passed to the Dagger module and compared against incoming
     * CircleCategory events.
     */
    private int categoryId;
    private CircleDetailsContract.Presenter presenter;

    /**
     * 圈子 id
     */
    private long circleId;

    /**
     * 圈子帖子列表
     */
    private CircleNewsAdapter newsAdapter;
    /**
     * Unlike newsAdapter, this adapter is created anew each time the header is built.
     */
    private ProviderListAdapter<BXCommunityNews> topNewsAdapter;

    /**
     * Computed once from the screen width with a fixed ratio. It sets the banner image height in
     * refreshCircleInfo and the fade distance in the scroll listener.
     */
    private int bannerHeight;
    private int statusBarHeight;

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_peerhelp_circle_details;
    }

    /**
     * The bar starts fully transparent with light status text so it sits over the banner.
     * setTitleAlpha makes it opaque later as the list scrolls.
     */
    @Override
    protected View createTitleBarView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.view_community_main_details_fragment_title, null);
        backFinishLayout = (LinearLayout) view.findViewById(R.id.back_finish);
        titleTextView = (TextView) view.findViewById(R.id.tv_center);
        backIcon = (ImageView) view.findViewById(R.id.img_community_main_details_finish);
        titleBottomLine = view.findViewById(R.id.line_title_bottom);
        // The bottom line starts with a transparent color. setTitleAlpha later swaps in white or
        // the divider color.
        titleBottomLine.setBackgroundColor(getResources().getColor(R.color.lucency_00));

        setBarBackground2(R.color.white);
        setBarBackgroundAlpha2(0);
        setBarShadow(false);
        setDarkStatusBarText2(false);
        return view;
    }

    /**
     * Returning false here and in isRetainInstance keeps the base class from retaining the
     * fragment instance.
     */
    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        // Kept so that initFragmentContent can bind ButterKnife against this view.
        contentView = inflater.inflate(getLayoutId(), container, false);
        return contentView;
    }

    /**
     * Released in onDestroyView. After that the bound fields are cleared, which completeRefresh
     * and finishLoadMore check for.
     */
    Unbinder unbinder;
    @BindView(R.id.lv_peerhelp_detail_main) ListView lvPeerHelpMain;
    @BindView(R.id.ptr_display) PtrFrameLayout ptrDisplay;
    @BindView(R.id.load_more_list_view_container) LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.rl_post_topic_icon) RelativeLayout rlPostTopicIcon;

    @Override
    protected void initFragmentContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come first, because every init step below uses the bound list, refresh
        // frame or load-more container. Registration is undone in onDestroyView.
        unbinder = ButterKnife.bind(this, contentView);
        eventBus.register(this);
        bannerHeight = ViewUtils.adjustHeight4specificWidth(ScreenUtils.getScreenWidth(), 2.2929935F);
        statusBarHeight = BarUtils.getStatusBarHeight();
        initRetryListener();
        // initEmptyView must run after initRetryListener, because it overwrites
        // retryClickListener. initHeaderAndList must run before bindClickListeners, because
        // joinStatusView is only inflated there.
        initPullToRefresh();
        initEmptyView();
        initLoadMore();
        initHeaderAndList();
        bindClickListeners();
    }

    private TextView joinStatusView;

    private ImageView circleBgView;
    private ImageView circleCoverView;
    private TextView circleNameView;
    private TextView topicNumView;
    private TextView descView;
    private LinearLayout detailsHeadLayout;
    private LinearListView topNewsListView;

    /**
     * Needs the header from initHeaderAndList and the title bar from createTitleBarView to be in
     * place, otherwise the views are still null.
     */
    void bindClickListeners() {
        joinStatusView.setOnClickListener(this);
        backFinishLayout.setOnClickListener(this);
    }

    /**
     * Both list adapters receive getHandler(), and their messages arrive here. With a post
     * attached, 1007 records an avatar click and opens the author's home page, and 1012 asks the
     * presenter to follow the author. Every message, handled or not, is still passed to super
     * afterwards.
     */
    @Override
    protected boolean handleFragmentMessage(Message msg) {
        if (null != msg) {
            switch (msg.what) {
                case 1007:
                    if (msg.obj instanceof BXCommunityNews) {
                        BXCommunityNews bxCommunityNews = (BXCommunityNews) msg.obj;
                        BxsStatsUtils.recordClickEvent(page_peerhelp_main_detail, event_pyq_tx, String.valueOf(bxCommunityNews.getNewsId()));  // 朋友圈头像
                        BigContentRoutes.HomePageRoutes.postcard(bxCommunityNews.getUserUuid()).navigation(attachedContext);
                    }
                    break;
                case 1012:
                    if (msg.obj instanceof BXCommunityNews) {
                        BXCommunityNews bxCommunityNews = (BXCommunityNews) msg.obj;
                        getPresenter().goAttention(bxCommunityNews.getUserUuid());
                    }
                    break;
                default:
                    break;
            }
        }
        return super.handleFragmentMessage(msg);
    }

    private void initLoadMore() {
        // The default footer shows the loading and no-more states that finishLoadMore later drives
        // through loadMoreFinish.
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(this::onLoadMore);
    }

    /**
     * Used as the stats page name for click events and as the Umeng page name in onResume and
     * onPause.
     */
    private final String page_peerhelp_main_detail = "PeerHelpCircleDetailsFragment";

    private final String event_tz_list = "tz_list";  // 帖子列表
    private final String event_zdtz = "zdtz";  // 置顶消息
    private final String event_ftz = "ftz";  // 发帖按钮
    private final String event_pyq_tx = "tx";  // 朋友圈头像

    // =============== 监听 =================
    private void onEmptyViewClick(View v) {
        // Does the same full reload as pull-to-refresh, with no draft event.
        reload(null);
    }

    /**
     * Load-more passes true to getNewsList, refresh passes false, and the first load in
     * onViewCreated passes null. The presenter ends the footer through the finishLoadMore-based
     * callbacks.
     */
    private void onLoadMore(com.sollevia.view.loadmore.LoadMoreContainer container) {
        LogUtils.e("PeerHelpCircleDetailsFragment", "load more");
        getPresenter().getNewsList(true);
    }

    /**
     * There are three outcomes. Without post rights, the apply URL is opened by scheme. With
     * rights and membership, the post screen opens for a nonzero circleId. With rights but no
     * membership, a join dialog appears. The click is recorded in every case.
     */
    private void onPostAuthClick(BXCommunityCommonInfo authorityModel, View view) {
        if (authorityModel.getHasPostAuth()) {
            if (getPresenter().isJoinCircle()) {
                if (0 != circleId) {
                    Intent intent = PeerHelpCirclePostActivity.makeIntent(attachedContext);
                    intent.putExtra("circleId", circleId);
                    startActivity(intent);
                }
            } else {
                showJoinCirclePostTopic();
            }

        } else {
            BxsScheme.bxsSchemeJump(attachedContext, authorityModel.getPostAuthApplyUrl());
        }
        BxsStatsUtils.recordClickEvent(page_peerhelp_main_detail, event_ftz);
    }

    /**
     * Has no body. Setting it still makes the head layout clickable, so taps on it are consumed
     * there.
     */
    private static void onDetailsHeadClick(View v) {
    }

    private void onTopNewsItemClick(LinearListView parent, View view, int position, long id) {

        // Null items are ignored. Stats get a 1-based position, so the first pinned post is
        // reported as 1.
        if (null != topNewsAdapter.getItem(position)) {
            BxsScheme.bxsSchemeJump(attachedContext, topNewsAdapter.getItem(position).getNewsDetailUrl());
            BxsStatsUtils.recordClickEvent(page_peerhelp_main_detail, event_zdtz, String.valueOf(topNewsAdapter.getItem(position).getNewsId()), position + 1);
        }
    }

    private void onNewsItemClick(AdapterView parent, View view, int position, long id) {
        // Since a header view was added, the ListView's adapter wraps newsAdapter and positions
        // include the header. Position 0 returns null because the header was added without data,
        // so it is ignored, and position 1 is the first post.
        BXCommunityNews item = (BXCommunityNews) parent.getAdapter().getItem(position);
        if (null == item) {
            return;
        }
        BxsScheme.bxsSchemeJump(attachedContext, item.getNewsDetailUrl());
        BxsStatsUtils.recordClickEvent(page_peerhelp_main_detail, event_tz_list, String.valueOf(item.getNewsId()));
        markNewsReadDelayed(item);
    }

    private void onNewsRefresh(View v) {
        // Fetches only the first page of posts. Circle info, pinned posts and post rights are not
        // reloaded.
        getPresenter().getNewsList(false);
    }

    /**
     * Callback for the leave dialog. Only the positive button, which passes true, leaves the
     * circle.
     */
    private void leaveCircleIfConfirmed(boolean isConfirm) {
        if (isConfirm) {
            getPresenter().leaveCircle();
        }
    }

    /**
     * Callback for the join-to-post dialog. The true passed to joinCircle is the only argument
     * used from this screen.
     */
    private void joinCircleIfConfirmed(boolean isConfirm) {
        if (isConfirm) {
            getPresenter().joinCircle(true);
        }
    }

    /**
     * The 200 ms step records the id before the 500 ms step posts PeerHelpNote on the default
     * EventBus, so listeners that refresh read marks see the new id.
     */
    private void markNewsReadDelayed(BXCommunityNews item) {
        if (null == item) {
            return;
        }
        getHandler().postDelayed(() -> recordNewsRead(item), 200);
        getHandler().postDelayed(PeerHelpCircleDetailsFragment::postRefreshEvent, 500);
    }

    private static void postRefreshEvent() {
        EventBus.getDefault().post(new PeerHelpNote());
    }

    /**
     * refreshHasReadNews calls this on each PeerHelpNote event, replacing any callback set
     * earlier. The manager then hands read ids to applyHasReadNews.
     */
    private void registerHasReadCallback() {
        if (newsManager != null) {
            newsManager.setHasReadNewsIdCallback(this::applyHasReadNews);
        }
    }

    private void recordNewsRead(BXCommunityNews item) {
        if (null != this.newsManager) {
            // Only the news id is recorded. The second argument is passed as null.
            newsManager.recordHasReadNewsId(item.getNewsId(), null);
        }
    }

    private void applyHasReadNews(LongSparseArray array) {
        // A null or empty array is ignored, so the adapter keeps its current read marks.
        if (array != null && array.size() > 0) {
            if (newsAdapter != null) {
                newsAdapter.setHasReadNewsIdArray(array);
            }
        }
    }

    // =============== View =================

    @Override
    public void refreshAttention(Boolean result) {

    }

    /**
     * A null group changes nothing. Otherwise the cover is shown cropped to a circle, the banner
     * is forced to bannerHeight with a default image when no URL is given, and missing counts show
     * as "0". A relation id that is null or 0 shows the unjoined label, and any other value shows
     * the joined label. The red point is checked last.
     */
    @Override
    public void refreshCircleInfo(final BXCommunityGroup group) {
        if (null != group) {
            WYImageLoader.getInstance().display(getActivity(), group.getIconUrl(), circleCoverView, WYImageOptions.NONE, new jp.wasabeef.glide.transformations.CropCircleTransformation());
            circleBgView.getLayoutParams().height = bannerHeight;
            if (!TextUtils.isEmpty(group.getBackgroundUrl())) {
                WYImageLoader.getInstance().display(getActivity(), group.getBackgroundUrl(), circleBgView, WYImageOptions.OPTION_BANNER);
            } else {
                circleBgView.setImageResource(R.mipmap.bg_circle_detail_default);
            }
            circleNameView.setText(null != group.getGroupName() ? group.getGroupName() : "");
            topicNumView.setText(getResources().getString(R.string.community_circle_detail_count,
                    null != group.getMemberCountShow() ? group.getMemberCountShow() : "0",
                    null != group.getNewsCountShow() ? group.getNewsCountShow() : "0"));
            descView.setText(null != group.getGroupDesc() ? group.getGroupDesc() : "");

            joinStatusView.setVisibility(View.VISIBLE);
            Long groupUserRelationId = group.getGroupUserRelationId();
            if (groupUserRelationId == null || groupUserRelationId.equals(0L)) {
                joinStatusView.setText(getResources().getString(R.string.community_group_unjoin));
            } else {
                joinStatusView.setText(getResources().getString(R.string.community_group_already_join));
            }

            CircleRedPointManager.INSTANCE.checkRedPoint(group, true);
        }
    }

    /**
     * Delivered on the main thread for each PeerHelpNote on the injected bus. It only re-registers
     * the read-news callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHasReadNews(PeerHelpNote peerHelpNote) {
        registerHasReadCallback();
    }

    /**
     * Same launch as the member branch of onPostAuthClick, and likewise skipped when circleId is
     * 0.
     */
    @Override
    public void refreshJumpToPostTopic() {
        if (0 != circleId) {
            Intent intent = PeerHelpCirclePostActivity.makeIntent(attachedContext);
            intent.putExtra("circleId", circleId);
            startActivity(intent);
        }
    }

    @Override
    public void refreshNewsList(List<BXCommunityNews> list) {
        // Ignored until initHeaderAndList has created the adapter.
        if (null != newsAdapter) {
            newsAdapter.notifyNewsList(list);
        }
    }

    @Override
    public void refreshPostAuthority(BXCommunityCommonInfo result) {
        // A null result hides the post button. Otherwise the listener is rebound on each call so
        // that it uses the newest authority info.
        if (null != result) {
            rlPostTopicIcon.setVisibility(View.VISIBLE);
            rlPostTopicIcon.setOnClickListener(view -> onPostAuthClick(result, view));
        } else {
            rlPostTopicIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshTopNewsList(BXCommunityNewsList list) {
        // A null list leaves the pinned section as it is. An empty list hides it. When the list
        // has items, the adapter contents are replaced through the true flag and the item click is
        // bound.
        if (null != list) {
            List<BXCommunityNews> newsList = list.getCommunityNewsList();
            if (null != newsList && newsList.size() > 0 && null != topNewsAdapter) {
                topNewsListView.setVisibility(View.VISIBLE);
                topNewsAdapter.addAllAndNotifyChanged(newsList, true);
                topNewsListView.setOnItemClickListener(this::onTopNewsItemClick);
            } else {
                topNewsListView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on a PeerHelpDraft event, on pull-to-refresh, on empty-view retry and after a
     * successful login. With no network it shows the error state. Otherwise it sends all four
     * requests with refresh flags and marks the page loaded at once, without waiting for any
     * response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reload(PeerHelpDraft draft) {
        if (BxsNetworkUtils.getNetworkType() == BxsNetworkUtils.NetworkType.NETWORK_NONE) {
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
    public CircleDetailsContract.Presenter getPresenter() {
        // Returns the field set through setPresenter. createPresenter only makes a new instance
        // from the provider.
        return presenter;
    }

    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public CircleDetailsContract.Presenter createPresenter() {
        // The provider is present only after injectComponent has run in onCreate.
        if (presenterProvider == null) {
            throw new NullPointerException("provider is null! dagger failed ?");
        }

        return presenterProvider.get();
    }

    @Override
    public CircleDetailsContract.View2 getMvpView() {
        return this;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void needLogin(boolean hasError, boolean hasMore) {
        // Opens login with request code 8507, then stops the load-more footer with the given
        // flags.
        LoginRouter.LoginRoute.loginForResult(this, 8507);
        finishLoadMore(hasError, hasMore);
    }

    @Override
    public void needLogin() {
        // This overload opens login without touching the load-more footer.
        LoginRouter.LoginRoute.loginForResult(this, 8507);
    }

    @Override
    public void networkError(boolean hasError, boolean hasMore) {
        // Swaps in the error view with the retry listener, then stops both the pull-to-refresh
        // header and the load-more footer.
        setLoadDataError(null, retryClickListener);
        completeRefresh();
        finishLoadMore(hasError, hasMore);
    }

    @Override
    public void noData(boolean hasError, boolean hasMore) {
        // Same as networkError, but shows the no-data text and icon set up in initEmptyView.
        setNoData(null, retryClickListener);
        completeRefresh();
        finishLoadMore(hasError, hasMore);
    }

    @Override
    protected int getTitleBarMode() {
        return 1;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the join button and the back layout call this, both set in bindClickListeners. The
        // presenter decides what happens for the join button.
        if (id == R.id.tv_circle_is_join) {
            getPresenter().onClickJoinButton();
        } else if (id == R.id.back_finish) {
            getActivity().finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1002 is checked, not the 8507 request code. A login reloads the screen,
        // and any other outcome closes it.
        if (resultCode == 1002) {
            if (data.getBooleanExtra("isLogin", false)) {
                reload(null);
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be read before injection, because the module is built from circleId
        // and categoryId.
        readArguments();
        injectComponent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife views and stops EventBus delivery. Presenter callbacks arriving
        // later find ptrDisplay and loadMoreListViewContainer null.
        unbinder.unbind();
        eventBus.unregister(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the Umeng page that onResume started.
        MobclickAgent.onPageEnd(page_peerhelp_main_detail);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(page_peerhelp_main_detail);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first load passes null to getNewsList and false to the other three. reload uses
        // false and true for the same calls.
        getPresenter().getNewsList(null);
        getPresenter().getCircleInfo(false);
        getPresenter().getTopNewsList(false);
        getPresenter().getPostAuthority(false);

    }

    @Override
    public void pageLoaded() {
        // Shows the content and closes the pull-to-refresh header, without touching the load-more
        // footer.
        setLoadDataSucceed(null);
        completeRefresh();
    }

    @Override
    public void pageLoaded(boolean hasError, boolean hasMore) {
        setLoadDataSucceed(null);
        completeRefresh();
        finishLoadMore(hasError, hasMore);
    }

    @Override
    public void pageLoading(boolean hasError, boolean hasMore) {
        // Shows the loading view, then closes the header and the footer with the given flags.
        setLoading(null);
        completeRefresh();
        finishLoadMore(hasError, hasMore);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pullToRefresh(CircleCategory category) {
        // Refreshes only when both the circle id and the category id of the event match this
        // screen.
        if (null != category && circleId == category.getCircleId() && categoryId == category.getCategoryId()) {
            getPresenter().getNewsList(false);
        }
    }

    @Override
    public void setPresenter(CircleDetailsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showJoinCirclePostTopic() {
        // A positive answer joins the circle through joinCircleIfConfirmed.
        new CommonDialog.CommonDialogBuilder(attachedContext)
                .setTitle(getResources().getString(R.string.peer_circle_details_join_circle))
                .setContent(getResources().getString(R.string.peer_circle_details_join_circle_to_post_topic))
                .setPositiveBtn(getResources().getString(R.string.peer_circle_details_join_circle_confirm))
                .setNegativeBtn(getResources().getString(R.string.peer_circle_details_join_circle_cancel))
                .setBtnListener(this::joinCircleIfConfirmed)
                .create().show();
    }

    @Override
    public void showLeaveGroupDialog() {
        // Has no content line. The positive button leaves the circle through
        // leaveCircleIfConfirmed.
        new CommonDialog.CommonDialogBuilder(attachedContext)
                .setTitle(getResources().getString(R.string.community_leave_group))
                .setPositiveBtn(getResources().getString(R.string.community_group_confirm))
                .setNegativeBtn(getResources().getString(R.string.community_group_cancel))
                .setBtnListener(this::leaveCircleIfConfirmed)
                .create().show();
    }

    @Override
    public void showNotificationDialog() {
        // Prompts the user to turn on notifications, using the circle-specific message.
        NotificationsUtils.showOpenNotifyDialog(
                attachedContext,
                getResources().getString(
                        R.string.notification_dialog_group_circle
                )
        );
    }

    private void initRetryListener() {
        retryClickListener = v -> onEmptyViewClick(v);
    }

    private void initPullToRefresh() {
        // The header is both the visible view and a UI handler, so it follows the pull progress.
        // The 10 dp top and bottom padding spaces it.
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling starts only when the news list can be pulled down, measured on
                // lvPeerHelpMain instead of the content view.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvPeerHelpMain, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                reload(null);
            }
        });
    }

    private void initEmptyView() {
        // Sets the no-data text and icon that noData shows.
        getEmptyLayout().setNoDataResIds(R.string.community_no_news, R.mipmap.icon_empty_view_no_data_common);
        retryClickListener = v -> onNewsRefresh(v);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // Without arguments, both ids stay 0.
        if (null != bundle) {
            //noinspection ConstantConditions
            circleId = bundle.getLong("circle_id");
            //noinspection ConstantConditions
            categoryId = bundle.getInt("category_id");
        }
    }

    private void injectComponent() {
        // The activity component supplies shared bindings, and the module receives this screen's
        // circle and category ids.
        DaggerPeerHelpCircleDetailsComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .peerHelpCircleDetailsModule(new PeerHelpCircleDetailsModule(circleId, categoryId))
                .build()
                .inject(this);
    }

    /**
     * One entry per list position, holding the height and top offset of that child when it was
     * first visible.
     */
    private class ChildMetrics {
        int height;
        int top;

        ChildMetrics() {
            height = 0;
            top = 0;
        }
    }

    private void initHeaderAndList() {

        // The header is inflated without a parent, so its root layout params come from the
        // ListView when it is added.
        View headView = LayoutInflater.from(attachedContext).inflate(R.layout.header_peerhelp_circle_detail, null);
        circleBgView = (ImageView) headView.findViewById(R.id.iv_circle_bg);
        circleCoverView = (ImageView) headView.findViewById(R.id.iv_circle_cover);
        circleNameView = (TextView) headView.findViewById(R.id.tv_circle_name);
        topicNumView = (TextView) headView.findViewById(R.id.tv_circle_topic_num);
        descView = (TextView) headView.findViewById(R.id.tv_circle_desc);
        joinStatusView = (TextView) headView.findViewById(R.id.tv_circle_is_join);
        topNewsListView = (LinearListView) headView.findViewById(R.id.lv_circle_news);

        detailsHeadLayout = (LinearLayout) headView.findViewById(R.id.ll_peerhelp_circle_details_head);
        //newsAdapter只在为空时新建一次
        if (null == newsAdapter) {
            newsAdapter = new CircleNewsAdapter(attachedContext, getHandler(), R.layout.item_peerhelp_circle_detail);
        }

        topNewsAdapter = new ProviderListAdapter<>(attachedContext, getHandler(), R.layout.item_peerhelp_community_main_news_top);
        topNewsListView.setAdapter(topNewsAdapter);

        // Adding the header before setAdapter keeps this working on older Android versions, where
        // headers added after the adapter are rejected.
        lvPeerHelpMain.addHeaderView(headView);
        lvPeerHelpMain.setAdapter(newsAdapter);
        lvPeerHelpMain.setOnItemClickListener(this::onNewsItemClick);

        detailsHeadLayout.setOnClickListener(PeerHelpCircleDetailsFragment::onDetailsHeadClick);

        loadMoreListViewContainer.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Keys are adapter positions, counting the header as 0. Entries are only written for
            // positions that were first visible.
            private SparseArray itemMetricsCache = new SparseArray(0);
            private int lastFirstVisible = 0;

            // 根据缓存的各项高度计算列表已滚动的像素
            private int computeScrolledPixels() {
                // Sums the cached heights of every position above the first visible one, then
                // subtracts that child's top, which is zero or negative. For example, a 600 px
                // header with position 1 at top -50 gives 650. Uncached positions count as 0.
                int scrolledPixels = 0;
                for (int i = 0; i < lastFirstVisible; i++) {
                    ChildMetrics childMetrics = (ChildMetrics) itemMetricsCache.get(i);
                    if (childMetrics != null) {
                        scrolledPixels += childMetrics.height;
                    }
                }
                ChildMetrics currentMetrics =
                        (ChildMetrics) itemMetricsCache.get(lastFirstVisible);
                if (currentMetrics == null) {
                    currentMetrics = new ChildMetrics();
                }
                return scrolledPixels - currentMetrics.top;
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // Only the first visible child is measured. Other children are cached only if they
                // later become first visible.
                lastFirstVisible = firstVisibleItem;
                final View child = view.getChildAt(0);
                if (child != null) {
                    ChildMetrics metrics = (ChildMetrics) itemMetricsCache.get(firstVisibleItem);
                    if (metrics == null) {
                        metrics = new ChildMetrics();
                    }
                    metrics.height = child.getHeight();
                    metrics.top = child.getTop();
                    // append overwrites an existing key, so each position holds its latest height
                    // and top.
                    itemMetricsCache.append(firstVisibleItem, metrics);

                    int scrolledPixels = computeScrolledPixels();
                    // The fade distance is the banner height, minus the status bar height on
                    // KitKat and later, minus the 44 dp title bar. With a 470 px banner, a 72 px
                    // status bar and 132 px for 44 dp, it is 266. Scrolling 133 px gives percent
                    // 0.5 and alpha 127.
                    int differentHeight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? bannerHeight - statusBarHeight : bannerHeight;
                    differentHeight -= SizeUtils.dp2px(44.0F);

                    if (scrolledPixels > differentHeight) {
                        setTitleAlpha(255);
                    } else {
                        float percent = (float) scrolledPixels / differentHeight;
                        LogUtils.d("PeerHelpCircleDetailsFragment", "percent: " + percent);

                        setTitleAlpha((int) (percent * 255));
                    }

                }
            }
        });
    }

    /**
     * 完成刷新之后
     */
    private void completeRefresh() {
        // Skipped once the view is unbound, because ptrDisplay is then null.
        if (null != ptrDisplay) {
            ptrDisplay.refreshComplete();
        }
    }

    /**
     * 完成加载更多之后
     */
    private void finishLoadMore(boolean hasError, boolean hasMore) {
        // Skipped after unbind. hasError and hasMore decide the footer's error or no-more state.
        if (null != loadMoreListViewContainer) {
            loadMoreListViewContainer.loadMoreFinish(hasError, hasMore);
        }
    }
}
