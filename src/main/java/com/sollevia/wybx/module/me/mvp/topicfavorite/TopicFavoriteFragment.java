/*
 * Shows the user's favourite community topics in a list with pull-to-refresh and load-more.
 * initializeVariable reads the arguments that newInstance stored and injects the presenter through
 * a Dagger component; onContentViewCreated wires the header, the footer and the adapter, and
 * onViewCreated starts the first load. Each load goes through loadData to the presenter, with
 * lastTimestamp as the paging cursor. showLoadSucceed moves that cursor to the last item received
 * and sets the footer, header and empty layout, while setListData fills the adapter.
 */
package com.sollevia.wybx.module.me.mvp.topicfavorite;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.peerhelp.circledetails.PeerHelpCircleDetailsActivity;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.model.community.BXCommunityNewsList;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;

import java.util.List;

import javax.inject.Inject;

public class TopicFavoriteFragment extends BaseMvpFragment<TopicFavoriteView, TopicFavoritePresenter>
    implements AdapterView.OnItemClickListener, LoadMoreHandler, PtrHandler, TopicFavoriteView {

    @BindView(R.id.ptr_content)
    PtrFrameLayout ptrContent;

    @BindView(R.id.load_more_container)
    LoadMoreListViewContainer loadMoreContainer;

    @BindView(R.id.lv_common)
    ListView lvCommon;

    @BindView(R.id.empty_view)
    EmptyLayout emptyLayout;

    private ProviderListAdapter adapter;
    private String pagerId;
    private int pagerPosition;
    private long lastTimestamp;

    /**
     * The keys "pager_id" and "pager_position" must match the ones read in initializeVariable,
     * which calls getArguments() without a null check, so the fragment has to be built here.
     */
    public static TopicFavoriteFragment newInstance(String pagerId, int pagerPosition) {

        TopicFavoriteFragment fragment = new TopicFavoriteFragment();
        Bundle args = new Bundle();
        args.putString("pager_id", pagerId);
        args.putInt("pager_position", pagerPosition);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A retry from the error layout reloads with the load-more flag false and keeps the current
     * lastTimestamp unchanged.
     */
    private void onRetry(View v) {
        loadData(false);
    }

    private void initEmptyLayoutText() {
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.favorite_topic_is_null, R.mipmap.icon_empty_view_no_favorite);
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The list view is tested instead of the passed content view, so a pull starts a refresh
        // only while the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCommon, header);
    }

    @Override
    public TopicFavoritePresenter createPresenter() {
        return getPresenter2(TopicFavoritePresenter.class);
    }

    @Override
    public int getCurrentPagerPosition() {
        return pagerPosition;
    }

    @Override
    public String getCurrentPagerId() {
        return pagerId;
    }

    @Override
    public TopicFavoriteView getMvpView() {
        return this;
    }

    @Override
    public TopicFavoritePresenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean isLoadMore) {
        if (presenter != null) {
            // The presenter is null until injection in initializeVariable, and calls made before
            // then are dropped; lastTimestamp is 0 after a refresh or a first view, and otherwise
            // it is the timestamp of the last item received.
            presenter.loadUserFavouriteInfoList(isLoadMore, lastTimestamp);
        }
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favorite_list;
    }

    @Override
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);

        // Binding must come first, because the header, footer, list and empty layout fields are
        // null until it runs.
        ButterKnife.bind(this, rootView);

        //初始化下拉刷新
        MyPtrHeader header = new MyPtrHeader(getApplication());
        // Adds 10dp of padding above and below the refresh header.
        header.setPadding(0, com.blankj.utilcode.util.SizeUtils.dp2px(10.0F), 0, com.blankj.utilcode.util.SizeUtils.dp2px(10.0F));
        // The header takes 1000 ms to close after refreshComplete.
        ptrContent.setDurationToCloseHeader(1000);
        ptrContent.setHeaderView(header);
        ptrContent.addPtrUIHandler(header);
        // This fragment both decides when a pull is allowed (checkCanDoRefresh) and starts the
        // refresh (onRefreshBegin).
        ptrContent.setPtrHandler(this);


        //初始化加载更多
        loadMoreContainer.useDefaultFooter();
        // When the footer reaches the end of the list it calls back onLoadMore.
        loadMoreContainer.setLoadMoreHandler(this);

        //初始化ListView
        adapter = new ProviderListAdapter<>(attachedContext, getHandler(), R.layout.homepage_topic_list_item);
        lvCommon.setAdapter(adapter);
        lvCommon.setOnItemClickListener(this);
        lvCommon.setDividerHeight(0);
        // The empty text can only be set after binding, since emptyLayout is null before; the null
        // check keeps it harmless if it is not bound.
        initEmptyLayoutText();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {

        // A message with what 1 that carries a BXCommunityNews opens that topic's circle by group
        // id and records a click; every message still goes to the base handler afterwards.
        if (msg.what == 1 && msg.obj != null && msg.obj instanceof BXCommunityNews) {
            if (attachedContext != null) {
                BXCommunityNews communityNews = (BXCommunityNews) msg.obj;

                PeerHelpCircleDetailsActivity.jumpTo(attachedContext, communityNews.getGroupId());
                BxsStatsUtils.recordClickEvent(tag, "qz", String.valueOf(communityNews.getGroupId()));
            }
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    public void viewTopic(BXCommunityNews e) {
        // Items without a detail URL are ignored, so nothing is opened and no click is recorded
        // for them.
        if (attachedContext != null && e != null && !TextUtils.isEmpty(e.getNewsDetailUrl())) {
            BxsScheme.bxsSchemeJump(attachedContext, e.getNewsDetailUrl());
            BxsStatsUtils.recordClickEvent(tag,
                    "list", String.valueOf(e.getNewsId()));
        }
    }

    @Inject
    TopicFavoritePresenter presenter;

    @Override
    public void setPresenter(TopicFavoritePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        pagerId = getArguments().getString("pager_id");
        pagerPosition = getArguments().getInt("pager_position");
        // Injection fills presenter; loadData does nothing until this has run.
        DaggerTopicFavoriteComponent.builder().activityComponent(getComponent(ActivityComponent.class))
                .topicFavoriteModule(new TopicFavoriteModule())
                .build().inject(this);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        loadData(false);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh resets the cursor so the first page is fetched again.
        lastTimestamp = 0;
        loadData(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //Open The Detail.
        BXCommunityNews communityNews = (BXCommunityNews) parent.getAdapter().getItem(position);
        // The cast assumes that every adapter item is a BXCommunityNews; the click goes through
        // the presenter rather than opening the item directly.
        presenter.clickViewTopic(communityNews);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view starts from the first page.
        lastTimestamp = 0;
        loadData(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setListData(BXCommunityNewsList data, boolean isLoadMore) {
        // The adapter receives !isLoadMore as its second flag, which separates a first load or
        // refresh from an appended page; null data leaves the list as it is.
        if (data != null)
            adapter.addAllAndNotifyChanged(data.getCommunityNewsList(), !isLoadMore);
    }

    @Override
    public void showLoadError(Throwable e, boolean isRefresh, boolean isLoadMore) {
        // A failed load-more shows an error in the footer, a failed refresh only closes the header
        // and keeps the shown list, and a failed first load switches to the error layout with a
        // retry.
        if (isLoadMore) {
            if (loadMoreContainer != null)
                loadMoreContainer.loadMoreError(0, getString(R.string.load_more_tips_error_info));
        } else if (isRefresh) {
            if (ptrContent != null)
                ptrContent.refreshComplete();
        } else {
            setLoadDataError(emptyLayout, this::onRetry);
        }
    }

    @Override
    public void showLoadSucceed(BXCommunityNewsList data, boolean isRefresh, boolean isLoadMore) {
        // Null data is treated as the end of the list: the footer is finished as empty with no
        // more pages, and an empty state is shown unless this was a load-more.
        if (data == null) {
            if (loadMoreContainer != null)
                loadMoreContainer.loadMoreFinish(true, false);
            if (isRefresh && ptrContent != null)
                ptrContent.refreshComplete();
            if (!isLoadMore)
                setNoData(emptyLayout, null);
        } else {
            List<BXCommunityNews> newsList = data.getCommunityNewsList();
            boolean isEmpty = newsList == null || newsList.isEmpty();
            // getIsFinal true means there are no further pages, so the footer stops asking for
            // more.
            boolean hasMore = !data.getIsFinal();
            if (!isEmpty) {
                // The cursor becomes the last item's timestamp; for example, if the last item has
                // timestamp 1700, the next load passes 1700.
                lastTimestamp = newsList.get(newsList.size() - 1).getTimestamp();
            }
            // A load-more only settles the footer and leaves the empty layout as it is.
            if (isLoadMore) {
                if (loadMoreContainer != null)
                    loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
            } else {
                if (loadMoreContainer != null)
                    loadMoreContainer.loadMoreFinish(isEmpty, hasMore);
                // A refresh closes its header as well; both branches then show either the empty
                // state or the content.
                if (isRefresh) {
                    if (ptrContent != null)
                        ptrContent.refreshComplete();
                    if (isEmpty) {
                        setNoData(emptyLayout, null);
                    } else {
                        setLoadDataSucceed(emptyLayout);
                    }
                } else {
                    if (isEmpty) {
                        setNoData(emptyLayout, null);
                    } else {
                        setLoadDataSucceed(emptyLayout);
                    }
                }
            }
        }
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {
        // Only a first load shows the full-screen loading state, because a refresh and a load-more
        // each have their own indicator.
        if (!isLoadMore && !isRefresh)
            setLoading(emptyLayout);
    }
}
