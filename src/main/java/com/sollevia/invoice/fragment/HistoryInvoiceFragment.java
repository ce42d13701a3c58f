/*
 * Shows a searchable, paged list of invoice history. The type field picks the backend list: 9 uses
 * getInvoicePolicyHistory and any other value uses getInvoiceGroupHistory. First load, load-more,
 * pull refresh, retry and searches all go through requestList, whose two flags decide which UI
 * states change. handlePageResult fills the adapter, advances pageIndex and reports first-load
 * emptiness to a parent SearchResultListener. Tapping a row opens that order's invoice detail
 * link.
 */
package com.sollevia.invoice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.bxs.service.insurance.PolicyOrderService;
import com.sollevia.invoice.R;
import com.sollevia.invoice.R2;
import com.sollevia.invoice.adapter.InvoiceSearchAdapter;
import com.sollevia.invoice.list.OrderListView;
import com.sollevia.invoice.list.SearchResultListener;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.recycleranimators.adapters.AlphaInAnimationAdapter;

import java.util.List;

public class HistoryInvoiceFragment extends SearchResultFragmentBase implements OrderListView {
    /**
     * Bound in onContentViewCreated by ButterKnife, and it reuses the group invoice layout's
     * refresh view id.
     */
    @BindView(R2.id.srl_group_invoice)
    BxsSmartRefreshLayout smartRefreshLayout;

    private InvoiceSearchAdapter adapter;

    /**
     * The next page for load-more. onSearch sets it to 0, and a refresh resets it when page 0
     * arrives.
     */
    private int pageIndex;

    /**
     * Only controls whether initEmptyLayout runs, so it must be set before the content view is
     * created.
     */
    private boolean refreshDisabled;

    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_invoice;
    }

    @Override
    protected void onContentViewCreated(View rootView) {
        // Binds the views before initRefresh and initRecycler use smartRefreshLayout.
        ButterKnife.bind(this, rootView);
        if (refreshDisabled) {
            initEmptyLayout();
        }
        initRefresh();
        initRecycler();
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(attachedContext);
        smartRefreshLayout.setLayoutManager(linearLayoutManager);
        // Unlike the group list, this adapter gets no handler. Clicks come through the item click
        // listener set on the next line.
        adapter = new InvoiceSearchAdapter(attachedContext, R.layout.item_history_invoice);
        adapter.setOnItemClickListener(this::onItemClick);
        smartRefreshLayout.setAdapter(new AlphaInAnimationAdapter(adapter));
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onItemClick(View view, int position) {
        openInvoiceDetail(position);
    }

    private void openInvoiceDetail(int position) {
        // The position indexes the inner adapter, which the animation wrapper does not offset.
        BXInsurePolicyOrder order = adapter.getItem(position);
        // The click is recorded with the order's uuid before the link check, so it is counted even
        // when no detail link exists.
        BxsStatsUtils.recordClickEvent(tag, "list", order.getUuid());
        String url = order.getInvoiceDetailUrl();
        if (ObjectUtils.isEmpty(url)) {
            return;
        }
        BxsScheme.bxsSchemeJump(getActivity(), url);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        requestList(true, false);
    }

    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The delayed reload runs 500 ms after the pull. It asks for page 0, and pageIndex is
        // reset only once that page arrives.
        smartRefreshLayout.postDelayed(this::reloadData, 500);
    }

    private void reloadData() {
        requestList(false, true);
    }

    /**
     * 加载失败后重新加载列表
     *
     * @param view 点击的视图
     */
    private void onRetryClick(View view) {
        requestList(false, false);
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    private void requestList(boolean isLoadMore, boolean isRefresh) {
        if (!isLoadMore && !isRefresh) {
            setLoading(getEmptyLayout());
        }
        PolicyOrderService service = new PolicyOrderService();

        // A refresh asks for page 0, and other loads ask for pageIndex. The subscriber also gets
        // attachedContext here, unlike the group invoice list.
        manageRpcCall(9 == type ? service.getInvoicePolicyHistory(keyWord, isRefresh ? 0 : pageIndex) : service.getInvoiceGroupHistory(keyWord, isRefresh ? 0 : pageIndex),
                new ErrorHandlingSubscriber<BXPageResult>(attachedContext) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        // The arguments are passed as (isRefresh, isLoadMore), which is the
                        // reverse of requestList's parameter order.
                        handleError(isRefresh, isLoadMore);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // The refresh indicator is closed from onEnd instead of from each outcome
                        // callback.
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        handleError(isRefresh, isLoadMore);
                    }

                    @Override
                    public void onSucceed(BXPageResult result) {
                        handlePageResult(result, isRefresh, isLoadMore);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        handleError(isRefresh, isLoadMore);
                        // After marking the load failed, a verification error opens the login
                        // route with the attached context.
                        LoginRouter.LoginRoute.postcard().navigation(attachedContext);
                    }
                });
    }

    private void handleError(boolean isRefresh, boolean isLoadMore) {
        // A failed first load shows the error view with retry, and a failed load-more is marked
        // failed. A failed refresh only relies on onEnd.
        if (!isLoadMore && !isRefresh) {
            setLoadDataError(null, this::onRetryClick);
        } else if (isLoadMore) {
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    private void handlePageResult(BXPageResult result, boolean isRefresh, boolean isLoadMore) {
        // A null result shows no data on a first load. On load-more it counts as a failure, so
        // pageIndex stays the same.
        if (result == null) {
            if (!isLoadMore && !isRefresh) {
                setNoData(null, null);
            } else if (isLoadMore) {
                smartRefreshLayout.finishLoadMore(false);
            }
            return;
        }
        boolean endPage = result.getIsEnd();
        List<BXInsurePolicyOrder> list = result.getInsurePolicyOrderList();
        if (list != null && list.size() > 0) {
            if (!isLoadMore && !isRefresh) {
                setLoadDataSucceed(getEmptyLayout());
                // Only first loads report to the parent, so refreshes and load-more leave the
                // parent's tab choice alone.
                if (getParentFragment() instanceof SearchResultListener) {
                    ((SearchResultListener) getParentFragment()).notifySearchResult(type, false);
                }
            }
            // Advances only after a non-empty page, so an empty or failed page is requested again
            // next time. A refresh has just loaded page 0.
            if (isRefresh) pageIndex = 0;
            pageIndex++;
            // Load-more appends, and a first load or refresh replaces the items. For example, with
            // pageIndex 2, load-more appends page 2 and pageIndex becomes 3.
            adapter.addAllAndNotifyChanged(list, !isLoadMore, keyWord);
            smartRefreshLayout.loadMoreFinish(endPage);
        } else {
            if (!isLoadMore && !isRefresh) {
                setNoData(null, null);
                if (getParentFragment() instanceof SearchResultListener) {
                    ((SearchResultListener) getParentFragment()).notifySearchResult(type, true);
                }
            } else if (isLoadMore) {
                // An empty load-more page ends paging only if the server marks it as the last
                // page. Otherwise it is marked failed, and the same page is requested again.
                if (endPage) {
                    smartRefreshLayout.loadMoreFinish(true);
                } else {
                    smartRefreshLayout.finishLoadMore(false);
                }
            }
        }
    }

    @Override
    public void onSearch(String keyword) {
        // Resetting the index and keyword before requestList makes the search load page 0 of the
        // new keyword.
        pageIndex = 0;
        this.keyWord = keyword;
        requestList(false, false);
    }

    @Override
    public void disableRefresh(boolean disable) {
        refreshDisabled = disable;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the first load right after the base view setup.
        requestList(false, false);
    }

    private void initEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.drawable.icon_empty_view_no_search_result);
            emptyLayout.setOnRefreshListener(this::onEmptyRefresh);
        }
    }

    private void onEmptyRefresh(View view) {
        // onSearch later calls setLoading again with the empty layout through requestList.
        setLoading(null);
        onSearch(keyWord);
    }
}
