/*
 * Shows big-guy share entries in a two-column grid, paged from MoneyCourseService. Every request
 * goes through loadData, whose callbacks pass to showPageResult or showLoadError. These switch
 * between loading, empty, error and content states and close the refresh indicators. page is the
 * only state shared across requests, and it changes only after a success.
 */
package com.sollevia.bigcontent.moneycourse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.learning.BXBigGuyShareInfo;
import com.sollevia.bxs.service.api.MoneyCourseService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.recycleranimators.adapters.AlphaInAnimationAdapter;

import java.util.List;

/**
 * 大咖 list page: a two-column grid of BXBigGuyShareInfo loaded from MoneyCourseService.
 */
public class BigGuyListFragment extends BaseFragment{

    /**
     * Last page number loaded successfully. It stays unchanged on failure, so the next load-more
     * asks for the same page again: with page 3, a failed fetch of page 4 leaves it at 3.
     */
    private int page = 1;

    @BindView(R2.id.srl_money_course)
    BxsSmartRefreshLayout smartRefreshLayout;

    private CommonRvAdapter<BXBigGuyShareInfo> adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts the page-1 request, then shows the loading state until a callback replaces it
        // with content, empty or error.
        loadData(false);
        setLoading(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_money_course;
    }

    @Override
    protected void onContentViewCreated(View view) {
        // Binding must come first: the two init calls below dereference smartRefreshLayout, which
        // is null until ButterKnife assigns it.
        ButterKnife.bind(this, view);

        initRefreshListener();

        initRecyclerView();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    private void initRefreshListener() {
        // The pull-to-refresh gesture reaches onLoadMore, which reloads page 1 after a delay.
        smartRefreshLayout.setOnRefreshListener(this::onLoadMore);
    }

    private void initRecyclerView() {
        smartRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new CommonRvAdapter<>(getContext(), R.layout.item_money_course_big_guy);
        adapter.setOnItemClickListener(this::onItemClick);

        smartRefreshLayout.getRecyclerView().addItemDecoration(new MoneyCourseBigGuyItemDecoration(attachedContext));
        smartRefreshLayout.setAdapter(new AlphaInAnimationAdapter(adapter));
        // The load-more gesture reaches onRefresh, which requests the next page.
        smartRefreshLayout.setOnLoadMoreListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        loadData(true);
    }

    private void loadData(boolean isLoadMore) {
        int requestPage = isLoadMore ? page + 1 : 1;
        manageRpcCall(new MoneyCourseService().getBigGuyShareInfoPageList(requestPage), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onSucceed(BXPageResult result) {
                page = requestPage;
                showPageResult(result, isLoadMore);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showLoadError(isLoadMore);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Closes the pull-refresh header; load-more completion is set in showPageResult
                // and showLoadError instead.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * A null result on page 1 shows the empty view, and on an append it just marks the load-more
     * as failed; returning early also avoids reading getIsEnd from null. An empty list clears
     * nothing: page 1 shows the empty view, and an append only updates the end flag.
     */
    private void showPageResult(BXPageResult pageResult, boolean isLoadMore) {
        if (pageResult == null) {
            if (!isLoadMore) {
                setNoData(null, null);
            }else {
                smartRefreshLayout.finishLoadMore(false);
            }
            return;
        }

        List<BXBigGuyShareInfo> bigGuyShareInfoList = pageResult.getBigGuyShareInfoList();
        if (bigGuyShareInfoList == null || bigGuyShareInfoList.size() <= 0) {
            if (!isLoadMore) {
                setNoData(null, null);
            }
        } else {
            if (!isLoadMore) {
                setLoadDataSucceed(getEmptyLayout());
            }
            // The second argument is true for page-1 loads and false for appends.
            adapter.addAllAndNotifyChanged(bigGuyShareInfoList, !isLoadMore);
        }

        boolean end = pageResult.getIsEnd();
        smartRefreshLayout.loadMoreFinish(end);
    }

    private void showLoadError(boolean isLoadMore) {
        if (!isLoadMore) {
            // A failed page-1 load shows the error view, whose retry reloads page 1; a failed
            // append keeps the current list and marks the load-more as failed.
            setLoadDataError(null, v -> onRetryClick(v));
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    private void onItemClick(View view, int position) {
        // A click records the stat event for any non-null entry, even when it has no jump URL and
        // nothing opens.
        BXBigGuyShareInfo info = adapter.getAllList().get(position);
        if (info != null) {
            String jumpUrl = info.getJumpUrl();
            if (!TextUtils.isEmpty(jumpUrl)){
                BxsScheme.bxsSchemeJump(attachedContext, jumpUrl);
            }

            BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(info.getId()));
        }
    }

    private void onRetryClick(View v) {
        loadData(false);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        smartRefreshLayout.postDelayed(this::loadMore, 500);
    }

    private void loadMore() {
        loadData(false);
    }
}
