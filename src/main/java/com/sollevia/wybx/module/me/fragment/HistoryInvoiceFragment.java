/*
 * Shows one tab of paged invoice history for a search keyword, fetched from PolicyOrderService's
 * personal or group history according to type. loadData picks the page and the call, and its
 * subscriber passes results to handleResult and failures to showLoadError. handleResult fills
 * InvoiceListAdapter, moves pageIndex on and drives the load-more footer. The kinds of load are a
 * first load or search (both flags false), a pull-to-refresh of page 0, and a load-more of the
 * next page. Clicking an item opens that order's invoice detail page, and first loads tell a
 * parent SearchResultListener whether the tab is empty.
 */
package com.sollevia.wybx.module.me.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.bxs.service.insurance.PolicyOrderService;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.recycleranimators.adapter.AnimationAdapterWrapper;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.adapter.InvoiceListAdapter;
import com.sollevia.wybx.module.me.view.InvoiceListView;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.List;

public class HistoryInvoiceFragment extends SearchResultFragmentBase implements InvoiceListView {
    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;

    private InvoiceListAdapter adapter;

    /**
     * Zero-based page to request next. A search sets it back to 0, a refresh that loads page 0 sets
     * it to 1, and each other non-empty page moves it on by one.
     */
    private int pageIndex;

    /**
     * Set through disableRefresh. While true, pulls are refused, and if it is true when initView
     * runs, the search empty view is set up.
     */
    private boolean refreshDisabled;
    /**
     * Set by setType before the first load; it picks the history call and is the tab type reported
     * to the parent.
     */
    int type;

    /**
     * Reads the order at the clicked position and logs a list click with its uuid under statsPage.
     * It opens the invoice detail URL only if that URL is not empty.
     */
    private void openInvoiceDetail(int position) {
        BXInsurePolicyOrder bxInsurePolicyOrder = adapter.getItem(position);
        BxsStatsUtils.recordClickEvent(statsPage, "list", bxInsurePolicyOrder.getUuid());

        String url = bxInsurePolicyOrder.getInvoiceDetailUrl();
        if (!ObjectUtils.isEmpty(url)) {
            GeneralWebViewActivity.jumpTo(getActivity(), url);
        }
    }

    private void handleResult(BXPageResult result, boolean isRefresh, boolean isLoadMore) {
        if (result == null) {
            // A null result during a refresh changes nothing here; onEnd still closes the pull
            // header.
            if (isLoadMore || isRefresh) {
                if (isLoadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
            } else {
                setNoData(null, null);
            }
        } else {
            boolean isEnd = result.getIsEnd();
            List<BXInsurePolicyOrder> list = result.getInsurePolicyOrderList();

            // A missing list and an empty list are handled the same way.
            if (list == null || list.size() <= 0) {
                if (isLoadMore || isRefresh) {
                    if (isLoadMore) {
                        // An empty load-more page closes the footer if it is marked as the end,
                        // and shows a footer error otherwise.
                        if (isEnd) {
                            loadMoreRecyclerView.loadMoreFinish(false);
                        } else {
                            loadMoreRecyclerView.loadMoreError("");
                        }
                    }
                } else {
                    setNoData(null, null);

                    // tell the parent that this tab found nothing
                    if (getParentFragment() instanceof SearchResultListener) {
                        ((SearchResultListener) getParentFragment()).notifySearchResult(type, true);
                    }
                }
                return;
            }

            // Only a first load or search shows the list over the empty layout and reports a
            // non-empty tab to the parent.
            if (!(isLoadMore || isRefresh)) {
                setLoadDataSucceed(getEmptyLayout());

                if (getParentFragment() instanceof SearchResultListener) {
                    ((SearchResultListener) getParentFragment()).notifySearchResult(type, false);
                }
            }

            // Example: page 0 with items sets pageIndex to 1, a load-more of page 1 sets it to 2,
            // and a refresh asks for page 0 and sets it back to 1.
            pageIndex = isRefresh ? 1 : pageIndex + 1;

            // The flag is true for first loads and refreshes and false for load-more.
            adapter.addAllAndNotifyChanged(list, !isLoadMore, keyword);
            // isEnd true passes false, so the footer stops offering more pages.
            loadMoreRecyclerView.loadMoreFinish(!isEnd);

        }
    }

    /**
     * A refresh requests page 0 whatever pageIndex holds; the other loads request pageIndex. Only
     * a first load or search shows the loading state.
     */
    private void loadData(final boolean isLoadMore, final boolean isRefresh) {
        if (!(isLoadMore || isRefresh)) {
            setLoading(getEmptyLayout());
        }
        // type 9 is the personal tab, otherwise the group tab
        manageRpcCall(9 == type ? new PolicyOrderService().getInvoicePolicyHistory(keyword, isRefresh ? 0 : pageIndex)
                : new PolicyOrderService().getInvoiceGroupHistory(keyword, isRefresh ? 0 : pageIndex),
                new ErrorHandlingSubscriber<BXPageResult>(context) {
            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
                showLoadError(isRefresh, isLoadMore);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // The pull header is closed here for loads of every kind.
                ptrFramelayout.refreshComplete();
            }

            @Override
            public void onHttpError(RpcHttpError rpcHttpError) {
                super.onHttpError(rpcHttpError);
                showLoadError(isRefresh, isLoadMore);
            }

            @Override
            public void onSucceed(BXPageResult result) {
                handleResult(result, isRefresh, isLoadMore);
            }

            @Override
            public void onVerifyError() {
                // Shows the usual error state for this load kind, then opens the login screen.
                super.onVerifyError();
                showLoadError(isRefresh, isLoadMore);
                LoginNavigator.jumpTo(context);
            }

        });
    }

    /**
     * A refresh failure shows nothing, a load-more failure marks the footer, and a first-load
     * failure shows an error layout whose retry runs the first load again.
     */
    private void showLoadError(boolean isRefresh, boolean isLoadMore) {
        if (isRefresh || isLoadMore) {
            if (isLoadMore) {
                loadMoreRecyclerView.loadMoreError("");
            }
        } else {
            setLoadDataError(null, v -> loadData(false, false));
        }
    }

    /**
     * Sets the search no-data text and image. Its refresh click goes through onSearch, which
     * resets pageIndex to 0.
     */
    private void initEmptyView() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);
            emptyLayout.setOnRefreshListener(v -> {
                setLoading(null);
                onSearch(keyword);
            });
        }
    }

    /**
     * The header gets 10 dp of vertical padding and is registered as a UI handler so it tracks the
     * pull.
     */
    private void initPtrRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        int padding = SizeUtils.dp2px(10);
        header.setPadding(0, padding, 0, padding);

        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(header);
        ptrFramelayout.addPtrUIHandler(header);
        ptrFramelayout.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when refresh is enabled and the list is at its top.
                return !refreshDisabled && loadMoreRecyclerView.isGettingTop();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The page-0 reload runs 500 ms after the pull begins.
                ptrFramelayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The refresh asks for the first page; pageIndex changes only if it returns items.
                        loadData(false, true);
                    }
                }, 500);
            }

        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(linearLayoutManager);
        // No handler is passed here; item clicks reach openInvoiceDetail through the click
        // listener instead.
        adapter = new InvoiceListAdapter(context, R.layout.item_history_invoice);
        adapter.setOnItemClickListener((view, position) -> openInvoiceDetail(position));
        loadMoreRecyclerView.setAdapter(new AnimationAdapterWrapper(adapter));
        // Scrolling to the end requests the next page, with isLoadMore set to true.
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> loadData(true, false));
    }

    @Override
    protected void initView(View contentView) {
        ButterKnife.bind(this, contentView);

        // refreshDisabled is read once here, so it must be set before the view is built to install
        // the search empty view.
        if (refreshDisabled) {
            initEmptyView();
        }
        initPtrRefresh();
        initRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        // Shares the group invoice layout, which holds the two views bound above.
        return R.layout.fragment_group_invoice;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void disableRefresh(boolean disableRefresh) {
        refreshDisabled = disableRefresh;
    }

    @Override
    public void onSearch(String keyword) {
        // Restarts from page 0 with the new keyword, which all later loads use.
        pageIndex = 0;
        this.keyword = keyword;
        loadData(false, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads once the view exists, with the keyword and pageIndex set at that time.
        loadData(false, false);
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

}
