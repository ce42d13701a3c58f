/*
 * Shows paged news search results for the current keyword in a load-more list. onSearch resets
 * paging and calls loadNews, which requests one page of 20 items. showNewsList appends a non-empty
 * page to newsList, advances pageIndex and hands the whole list to the adapter, while onLoadFailed
 * picks the error or success state. newsList and the adapter are fields of the fragment, so
 * onViewCreated can redisplay them after the view is recreated; the load-more listener and the
 * empty layout's retry both reuse loadNews.
 */
package com.sollevia.wybx.module.study.mvp.search;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bigcontent.study.utils.StudyTabUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.module.network.ApiCallback;
import com.sollevia.module.search.SearchChannelUtils;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.search.interfaces.SearchTypeProvider;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsSearchResultFragment extends SearchResultFragmentBase {

    /**
     * One-based number of the next page to request; it advances only after a non-empty page
     * arrives.
     */
    private int pageIndex = 1;

    @BindView(R.id.rv_study_search_result)
    LoadMoreRecyclerView rvStudySearchResult;

    Unbinder unbinder;

    private Integer searchType;

    private List<BXLLearningNewsInfo> newsList = new ArrayList<>();

    private CommonRvAdapter<BXLLearningNewsInfo> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_search_result;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        unbinder = ButterKnife.bind(this, view);
        setupLoadMore();
        setupEmptyLayout();
        setupRecyclerView();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        LogUtils.e(pageTag, "onDestroyView!!!!!!!!!!!");
    }

    @Override
    public void onSearch(String key) {
        setLoading(null);
        keyword = key;
        // Resetting pageIndex to 1 makes showNewsList clear the list and scroll to the top when
        // the first page arrives.
        pageIndex = 1;
        newsList.clear();
        loadNews(key);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Results kept from before are shown again without a request; with none, a keyword that is
        // already set triggers a fresh search.
        if (newsList.size() != 0) {
            setLoadDataSucceed(null);
            adapter.addAllAndNotifyChanged(newsList, true);
            rvStudySearchResult.loadMoreFinish(true);
        } else {
            if (keyword != null) {
                onSearch(keyword);
            }
        }
        // searchType comes from the hosting activity when it provides one and is read only for the
        // stats channel.
        if (getActivity() instanceof SearchTypeProvider) {
            searchType = ((SearchTypeProvider) getActivity()).providerSearchType();
        }
    }


    private Map<String, String> buildStatsParams(String id, int loc) {
        Map<String, String> statsparams = new HashMap<>();
        // Click stats carry the keyword, the 1-based position, the content id, a fixed type and
        // the channel derived from searchType.
        statsparams.put("kw", keyword);
        statsparams.put("location", String.valueOf(loc));
        statsparams.put("uuid", id);
        statsparams.put("type", "zx");
        statsparams.put("qd", SearchChannelUtils.getDataFromChannel(searchType));
        return statsparams;
    }

    private void loadNews(String newsKey) {
        // Requests page pageIndex with 20 results; API and HTTP errors run the base callback
        // handling before onLoadFailed.
        manageRpcCall(new ContentService().getNewsListByTitle(newsKey, pageIndex, 20),
                new ApiCallback<List<BXLLearningNewsInfo>>() {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                onLoadFailed();
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                onLoadFailed();
            }

            @Override
            public void onSucceed(List<BXLLearningNewsInfo> newsList) {
                showNewsList(newsList);
            }
        });
    }

    private void showNewsList(List<BXLLearningNewsInfo> newsList) {
        // Page 1 replaces whatever was shown, including results kept when a retry from the empty
        // layout restarts paging.
        if (pageIndex == 1) {
            this.newsList.clear();
            rvStudySearchResult.scrollToPosition(0);
        }
        // Example: a first page of 20 items makes newsList 20 long and pageIndex 2; a later empty
        // page ends load-more and keeps the list shown, while an empty first page shows the
        // no-data state.
        if (newsList != null && newsList.size() != 0) {
            this.newsList.addAll(newsList);
            rvStudySearchResult.loadMoreFinish(true);
            pageIndex++;
            setLoadDataSucceed(null);
        } else {
            rvStudySearchResult.loadMoreFinish(false);
            if (this.newsList.size() == 0) {
                setNoData(null, null);
            } else {
                setLoadDataSucceed(null);
            }
        }


        // The adapter gets the whole accumulated list each time, not just the new page.
        adapter.addAllAndNotifyChanged(this.newsList, true);
    }

    private void setupLoadMore() {
        rvStudySearchResult.setOnLoadingMoreListener(() -> {
            loadNews(keyword);
        });
    }

    private void setupEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap
                    .icon_empty_view_no_search_result);
            emptyLayout.setOnRefreshListener((v) -> {
                // Retry from the empty layout restarts at page 1 with the current keyword.
                pageIndex = 1;
                setLoading(null);
                loadNews(keyword);
            });
        }
    }

    private void setupRecyclerView() {
        // The adapter is kept across view recreation so it can be reattached to the new list view.
        if (adapter == null) {
            adapter = new CommonRvAdapter<BXLLearningNewsInfo>(getContext(), R.layout
                    .item_study_search_result, getHandler());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvStudySearchResult.setLayoutManager(linearLayoutManager);
        rvStudySearchResult.setAdapter(adapter);

        adapter.setOnItemClickListener((viewHolder, position) -> {
            // The position is checked against newsList before the item is opened with
            // StudyTabUtils.jumpTo and a click stat is recorded at position + 1.
            if (position >= 0 && position < newsList.size()) {
                BXLLearningNewsInfo newsInfo = newsList.get(position);
                Integer ltype = newsInfo.getLtype();
                Integer contentType = newsInfo.getContentType();
                Integer contentId = newsInfo.getContentId();
                String newsDetailUrl = newsInfo.getNewsDetailUrl();
                StudyTabUtils.jumpTo(getContext(), 2, newsDetailUrl, ltype, contentId, contentType, false);
                BxsStatsUtils.recordClickEvent(pageTag, "list", String.valueOf(newsInfo.getContentId()), (position + 1), buildStatsParams(String.valueOf
                        (newsInfo.getContentId()), (position + 1)));
            }
        });
    }

    private void onLoadFailed() {
        // A failure with nothing shown shows the error state; with results already shown it keeps
        // them, and load-more is finished with true while the list is non-empty.
        if (newsList.size() == 0) {
            setLoadDataError(null, null);
        } else {
            setLoadDataSucceed(null);
        }
        rvStudySearchResult.loadMoreFinish(newsList.size() != 0);
    }
}
