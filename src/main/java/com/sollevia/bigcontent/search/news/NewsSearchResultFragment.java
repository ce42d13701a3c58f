/*
 * Shows paged news results for a search keyword in a load-more list. onSearch and the refresh
 * button reset the page to 1 and call loadNewsByKeyword, which asks ContentService for 20 items
 * per page; reaching the list end calls loadNextPage with the same keyword. showNewsList and
 * onLoadFailed share newsList and currentPage: a first-page reply replaces the list, a non-empty
 * reply appends and advances the page, and the list size decides between the base fragment's
 * result, no-data and error states. Views are bound in onContentViewCreated, before onViewCreated
 * redisplays cached results or reruns the last keyword.
 */
package com.sollevia.bigcontent.search.news;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.utils.StudyNewsUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.search.SearchChannelUtils;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.search.interfaces.SearchTypeProvider;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.sollevia.bigcontent.R;

public class NewsSearchResultFragment extends SearchResultFragmentBase {
    @BindView(R2.id.rv_study_search_result)
    LoadMoreRecyclerView rvStudySearchResult;
    /**
     * Set by ButterKnife.bind in onContentViewCreated and released in onDestroyView.
     */
    Unbinder unbinder;


    /**
     * Created once and kept across view recreation, so initAdapter attaches the same instance to
     * each new list view.
     */
    private CommonRvAdapter<BXLLearningNewsInfo> adapter;

    /**
     * Next page to request, starting at 1. It advances only after a non-empty reply, so the next
     * load asks again for a page that came back empty or failed.
     */
    private int currentPage = 1;

    /**
     * All results loaded so far for the current keyword; the adapter is refilled from it and item
     * clicks index into it.
     */
    private List<BXLLearningNewsInfo> newsList = new ArrayList<BXLLearningNewsInfo>();
    /**
     * Read from the host activity in onViewCreated and left null if the activity is not a
     * SearchTypeProvider; used only for the "qd" click statistic.
     */
    private Integer searchType;

    /**
     * Extra click statistics: keyword, 1-based location, item id, the fixed type "zx" and the
     * channel value that SearchChannelUtils derives from searchType.
     */
    private Map<String, String> buildStatsParams(String itemID, int location) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("kw", keyWord);
        params.put("location", String.valueOf(location));
        params.put("uuid", itemID);
        params.put("type", "zx");
        params.put("qd", SearchChannelUtils.getDataFromChannel(searchType));
        return params;
    }

    private void onItemClick(View itemView, int adapterPosition) {
        // Positions outside newsList are ignored, so a stale or negative position opens nothing
        // and records nothing.
        if (adapterPosition >= 0 && adapterPosition < newsList.size()) {
            BXLLearningNewsInfo newsInfo = newsList.get(adapterPosition);
            Integer ltype = newsInfo.getLtype();
            Integer contentType = newsInfo.getContentType();
            Integer contentId = newsInfo.getContentId();
            String url = newsInfo.getNewsDetailUrl();

            StudyNewsUtils.jumpTo(getContext(), 2, url, ltype, contentId, contentType, false);
            // Logs the click with a 1-based position. For example, adapterPosition 2 (the third
            // row) is recorded as location 3, both in the event and in the params map.
            BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(newsInfo.getContentId()), adapterPosition + 1, buildStatsParams(String.valueOf(newsInfo.getContentId()), adapterPosition + 1));
        }
    }


    /**
     * Always requests currentPage with a page size of 20. On an API or HTTP error, the base
     * subscriber's handling runs first and then onLoadFailed settles the list state.
     */
    private void loadNewsByKeyword(String keyWord) {

        ContentService service = new ContentService();
        manageRpcCall(service.getNewsListByTitle(keyWord, currentPage, 20), new ErrorHandlingSubscriber<List<BXLLearningNewsInfo>>() {
            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
                onLoadFailed();
            }

            @Override
            public void onHttpError(RpcHttpError rpcHttpError) {
                super.onHttpError(rpcHttpError);
                onLoadFailed();
            }

            @Override
            public void onSucceed(List<BXLLearningNewsInfo> list) {
                showNewsList(list);
            }
        });
    }

    /**
     * The parameter shadows the field; this.newsList is the accumulated list. Example: page 1
     * returns 20 items, so the list is cleared and filled, the footer is told more may follow and
     * currentPage becomes 2; if page 2 then comes back empty, loadMoreFinish(false) stops further
     * loading and the 20 items stay shown.
     */
    private void showNewsList(List<BXLLearningNewsInfo> newsList) {
        // A first page replaces the earlier results instead of extending them, and the list
        // scrolls back to the top.
        if (currentPage == 1) {
            this.newsList.clear();
            rvStudySearchResult.scrollToPosition(0);
        }
        if (newsList != null && newsList.size() != 0) {
            this.newsList.addAll(newsList);
            rvStudySearchResult.loadMoreFinish(true);
            currentPage++;
            setLoadDataSucceed(null);
        } else {
            rvStudySearchResult.loadMoreFinish(false);
            if (this.newsList.size() == 0) {
                setNoData(null, null);
            } else {
                setLoadDataSucceed(null);
            }
        }
        // The adapter is refilled from the whole accumulated list on every reply, including an
        // empty one.
        adapter.addAllAndNotifyChanged(this.newsList, true);
    }

    /**
     * Retry from the empty or error layout restarts at page 1 with the stored keyword. newsList is
     * not cleared here; showNewsList clears it when page 1 arrives.
     */
    private void onRefreshClick(View refreshButton) {
        currentPage = 1;
        setLoading(null);
        loadNewsByKeyword(keyWord);
    }

    /**
     * A failed page keeps already loaded items visible; only an empty list shows the error layout.
     * Load-more stays enabled when items exist, and currentPage is unchanged, so the same page is
     * requested again.
     */
    private void onLoadFailed() {
        if (newsList.size() == 0) {
            setLoadDataError(null, null);
        } else {
            setLoadDataSucceed(null);
        }
        rvStudySearchResult.loadMoreFinish(newsList.size() != 0);
    }

    /**
     * Called by the list's load-more listener with the stored keyword and the page counter left by
     * the last non-empty reply.
     */
    private void loadNextPage() {
        loadNewsByKeyword(keyWord);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        LogUtils.e(tag, "onDestroyView!!!!!!!!!!!");
    }

    @Override
    public void onSearch(String keyWord) {
        setLoading(null);
        this.keyWord = keyWord;
        currentPage = 1;
        newsList.clear();
        loadNewsByKeyword(keyWord);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the view is recreated while results are still held, they are redisplayed without a
        // new request; otherwise a stored keyword is searched again.
        if (newsList.size() != 0) {
            setLoadDataSucceed(null);
            adapter.addAllAndNotifyChanged(newsList, true);
            rvStudySearchResult.loadMoreFinish(true);
        } else if (keyWord != null) {
            onSearch(keyWord);
        }
        // searchType is read after the possible onSearch call; nothing uses it until an item is
        // clicked.
        if (getActivity() instanceof SearchTypeProvider) {
            searchType = ((SearchTypeProvider) getActivity()).providerSearchType();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_search_result;
    }

    @Override
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        // Binding has to come before the init steps, because all three use rvStudySearchResult.
        unbinder = ButterKnife.bind(this, rootView);
        initLoadMore();
        initEmptyLayout();
        initAdapter();
    }

    private void initLoadMore() {
        rvStudySearchResult.setOnLoadingMoreListener(this::loadNextPage);
    }

    private void initEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);
            emptyLayout.setOnRefreshListener(this::onRefreshClick);
        }
    }

    private void initAdapter() {
        // The adapter is reused if it already exists; the layout manager, adapter and click
        // listener are set again on the new list view each time.
        if (adapter == null) {
            adapter = new CommonRvAdapter<>(getContext(), R.layout.item_study_search_result, getHandler());
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvStudySearchResult.setLayoutManager(layoutManager);
        rvStudySearchResult.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }
}
