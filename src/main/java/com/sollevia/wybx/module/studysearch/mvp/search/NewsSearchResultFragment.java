/*
 * Runs a paged keyword search over news and lists the hits in a load-more recycler. onSearch
 * resets page and newsList and starts a request. Each success appends the page, advances page and
 * redraws the adapter from newsList, while errors and empty pages choose between the error,
 * no-data and loaded states. newsList, page and adapter outlive view recreation, so onViewCreated
 * can redraw cached results or rerun the last keyword. A click opens the item and records a click
 * event with the keyword, position and channel.
 */
package com.sollevia.wybx.module.studysearch.mvp.search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bigcontent.study.utils.StudyJumpUtils;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.search.SearchChannelUtils;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.search.provider.SearchTypeProvider;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows paged ContentService title-search results, 20 per request, with load-more and an
 * empty or error layout.
 */
public class NewsSearchResultFragment extends SearchResultFragmentBase {

    @BindView(R.id.rv_study_search_result)
    LoadMoreRecyclerView rvStudySearchResult;
    /**
     * Created once and kept across view recreation; initAdapter attaches it to each new recycler.
     */
    private CommonRvAdapter<BXLLearningNewsInfo> adapter;
    /**
     * The next page number to request; it starts at 1 and grows only after a non-empty page
     * arrives.
     */
    private int page = 1;
    /**
     * Every item loaded so far, in display order, so a row position in the adapter is also an
     * index into this list.
     */
    private List<BXLLearningNewsInfo> newsList = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Stays null unless the host activity provides a search type; it is read only when building
     * click tracking parameters.
     */
    private Integer searchType;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_study_search_result;
    }

    @Override
    protected int getEmptyLayoutResId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Binding has to come first, because each of the three init calls uses
        // rvStudySearchResult.
        unbinder = ButterKnife.bind(this, rootView);
        initLoadMore();
        initEmptyLayout();
        initAdapter();
    }

    @Override
    public void onSearch(String keyword) {
        setLoading(null);
        this.keyword = keyword;
        // Resetting page to 1 makes showNews treat the reply as a first page, which clears the
        // list and scrolls to the top.
        page = 1;
        newsList.clear();
        loadNews(keyword);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With results still in memory, a recreated view redraws them without a request; with
        // none, a stored keyword starts a fresh search.
        if (newsList.size() != 0) {
            setLoadDataSucceed(null);
            adapter.addAllAndNotifyChanged(newsList, true);
            rvStudySearchResult.loadMoreFinish(true);
        } else if (keyword != null) onSearch(keyword);

        // searchType is read only in buildTrackParams on item clicks, so it need not be set before
        // a search request starts.
        if (getActivity() instanceof SearchTypeProvider) {
            searchType = ((SearchTypeProvider) getActivity()).providerSearchType();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, rvStudySearchResult is null until initView binds a new root.
        unbinder.unbind();
        LogUtils.e(tag, "onDestroyView!!!!!!!!!!!");
    }

    private void loadMore() {
        // page already points past the last successful page, so this fetches the next one: after
        // two full pages, page is 3.
        loadNews(keyword);
    }

    private void initAdapter() {
        // A fragment whose view is recreated keeps its adapter and its rows.
        if (adapter == null) {
            adapter = new CommonRvAdapter<>(getContext(), R.layout.item_study_search_result, getHandler());
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvStudySearchResult.setLayoutManager(layoutManager);
        rvStudySearchResult.setAdapter(adapter);

        //noinspection Convert2MethodRef
        adapter.setOnItemClickListener((v, pos) -> onItemClick(v, pos));
    }

    private void initEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);

            //noinspection Convert2MethodRef
            emptyLayout.setOnRefreshListener(v -> onEmptyRefresh(v));
        }
    }

    private void onEmptyRefresh(View view) {
        // Retries from page 1; newsList is replaced once the reply reaches showNews, which clears
        // it for page 1.
        page = 1;
        setLoading(null);
        loadNews(keyword);
    }

    private void initLoadMore() {
        //noinspection Convert2MethodRef
        rvStudySearchResult.setOnLoadingMoreListener(() -> loadMore());
    }

    private void loadNews(String keyword) {
        // The page value is read when the request is made. page only changes in showNews and the
        // reset paths, so a failed request leaves it in place for a retry.
        manageRpcCall(new ContentService().getNewsListByTitle(keyword, page, 20), new ErrorHandlingSubscriber<List<BXLLearningNewsInfo>>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // After an error the items already loaded stay visible; only an empty list shows
                // the error layout.
                showLoadResult();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                showLoadResult();
            }

            @Override
            public void onSucceed(List<BXLLearningNewsInfo> result) {
                showNews(result);
            }
        });
    }

    private void showLoadResult() {
        if (newsList.size() == 0) {
            setLoadDataError(null, null);
        } else {
            setLoadDataSucceed(null);
        }

        rvStudySearchResult.loadMoreFinish(newsList.size() != 0);
    }

    private void showNews(List<BXLLearningNewsInfo> result) {
        // On the first page, the old results are cleared before appending, so a new keyword or
        // retry replaces the list instead of extending it.
        if (page == 1) {
            newsList.clear();
            rvStudySearchResult.scrollToPosition(0);
        }

        // A null or empty page leaves page unchanged and shows no-data only when nothing was
        // loaded before.
        if (result == null || result.size() == 0) {
            rvStudySearchResult.loadMoreFinish(false);
            if (newsList.size() == 0) {
                setNoData(null, null);
            } else {
                setLoadDataSucceed(null);
            }
        } else {
            // For example, a first page of 20 items makes newsList hold 20 entries and page become
            // 2.
            newsList.addAll(result);
            rvStudySearchResult.loadMoreFinish(true);
            page++;
            setLoadDataSucceed(null);
        }

        // The adapter always receives the whole newsList, not just the new page.
        adapter.addAllAndNotifyChanged(newsList, true);
    }

    private void onItemClick(View v, int position) {
        // Positions with no matching entry in newsList are ignored.
        if (position < 0 || position >= newsList.size()) return;

        BXLLearningNewsInfo newsInfo = newsList.get(position);
        Integer ltype = newsInfo.getLtype();
        Integer type = newsInfo.getContentType();
        Integer id = newsInfo.getContentId();
        String link = newsInfo.getNewsDetailUrl();
        StudyJumpUtils.jumpTo(getContext(), 2, link, ltype, id, type, false);

        // The tracked location is 1-based, so the first row is reported as 1.
        int pos = position + 1;
        BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(newsInfo.getContentId()), pos, buildTrackParams(String.valueOf(newsInfo.getContentId()), pos));
    }

    private Map<String, String> buildTrackParams(String uuid, int location) {
        Map<String, String> params = new HashMap<>();
        // kw holds the keyword of the last search, which may be null if no search has run.
        params.put("kw", keyword);
        params.put("location", String.valueOf(location));
        params.put("uuid", uuid);
        params.put("type", "zx");
        params.put("qd", SearchChannelUtils.getDataFromChannel(searchType));
        return params;
    }

}
