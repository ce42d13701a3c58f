/*
 * Shows one tab of paged policy orders for a search keyword, fetched from PolicyOrderService's
 * insure or preservation group list according to type. loadData picks the page and the call, and
 * its subscriber passes results to handleResult and failures to showLoadError. handleResult fills
 * InvoiceListAdapter, moves pageIndex on and drives the load-more footer. Three kinds of load
 * share these paths: a first load or new search (both flags false) that uses the full-screen empty
 * layout, a pull-to-refresh that asks for page 0, and a load-more that appends the next page. When
 * a first load returns a list, empty or not, it tells a parent SearchResultListener whether this
 * tab found anything.
 */
package com.sollevia.wybx.module.me.fragment;

import android.os.Bundle;
import android.os.Message;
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

public class GroupInvoiceFragment extends SearchResultFragmentBase implements InvoiceListView {
    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;

    private InvoiceListAdapter adapter;

    /**
     * Zero-based page to request next. A new search sets it back to 0, a refresh that loads page 0
     * sets it to 1, and each other non-empty page moves it on by one.
     */
    private int pageIndex;

    /**
     * Set through disableRefresh. While true, pulls are refused, and if it is already true when
     * initView runs, the search-style empty view is set up.
     */
    private boolean refreshDisabled;
    /**
     * Set by setType before the first load; it picks the service call in loadData and is the tab
     * type sent to the parent.
     */
    int type;

    /**
     * The flags say which load produced the result, and each branch below treats the three kinds
     * of load differently.
     */
    private void handleResult(BXPageResult result, boolean isRefresh, boolean isLoadMore) {
        if (result == null) {
            // A null result during a refresh changes nothing here; the pull header is closed only
            // in onEnd.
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

            // A missing list and an empty list are treated alike.
            if (list == null || list.size() <= 0) {
                if (isLoadMore || isRefresh) {
                    if (isLoadMore) {
                        // On load-more, an empty page marked as the end closes the footer with no
                        // more pages, while an empty page not marked as the end is shown as a
                        // footer error.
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

            // Only a first load or search swaps the empty layout for the list and reports a
            // non-empty tab; refresh and load-more keep the screen as it is.
            if (!(isLoadMore || isRefresh)) {
                setLoadDataSucceed(getEmptyLayout());

                if (getParentFragment() instanceof SearchResultListener) {
                    ((SearchResultListener) getParentFragment()).notifySearchResult(type, false);
                }
            }

            // Example: a first load of page 0 with items moves pageIndex from 0 to 1, a load-more
            // then asks for page 1 and on items sets it to 2, and a refresh asks for page 0 and
            // sets it back to 1.
            pageIndex = isRefresh ? 1 : pageIndex + 1;

            // The flag is true for first loads and refreshes and false only for load-more; the
            // keyword goes to the adapter with the list.
            adapter.addAllAndNotifyChanged(list, !isLoadMore, keyword);
            // isEnd true passes false, telling the footer that no more pages remain.
            loadMoreRecyclerView.loadMoreFinish(!isEnd);

        }
    }

    /**
     * Does nothing for a null order or an empty apply-invoice URL; otherwise it opens that URL in
     * the general web view.
     */
    private void openApplyInvoice(BXInsurePolicyOrder bxInsurePolicyOrder) {
        if (bxInsurePolicyOrder == null) {
            return;
        }
        String invoiceUrl = bxInsurePolicyOrder.getApplyInvoiceUrl();
        if (!ObjectUtils.isEmpty(invoiceUrl)) {
            GeneralWebViewActivity.jumpTo(getActivity(), invoiceUrl);
        }
    }

    /**
     * A refresh always requests page 0, whatever pageIndex holds; first loads and load-more
     * request pageIndex. Only the both-false case shows the loading state in the empty layout.
     */
    private void loadData(final boolean isLoadMore, final boolean isRefresh) {
        if (!(isLoadMore || isRefresh)) {
            setLoading(getEmptyLayout());
        }
        // type 13 is the insure tab, otherwise the preservation tab
        manageRpcCall(13 == type ? new PolicyOrderService().getInvoiceGroupList(keyword, isRefresh ? 0 : pageIndex)
                : new PolicyOrderService().getInvoiceConservationGroupList(keyword, isRefresh ? 0 : pageIndex),
                new ErrorHandlingSubscriber<BXPageResult>(context) {
            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
                showLoadError(isRefresh, isLoadMore);
            }

            // refreshComplete is called from onEnd for loads of every kind, not only pulls.
            @Override
            public void onEnd() {
                super.onEnd();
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

            // A verification failure shows the same error state as the other failures, then also
            // opens the login screen.
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                showLoadError(isRefresh, isLoadMore);
                LoginNavigator.jumpTo(context);
            }

        });
    }

    /**
     * Refresh failures show nothing. Load-more failures mark the footer. A first-load failure
     * shows the error layout, and its retry runs the first load again with pageIndex unchanged.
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
     * Sets the search no-data text and image. Its refresh click goes through onSearch with the
     * current keyword, so pageIndex returns to 0.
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
     * The header gets 10 dp of top and bottom padding, converted to pixels. It is also added as a
     * UI handler so it follows the pull state.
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

            // A pull starts only when refresh is enabled and the list reports being at its top.
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return !refreshDisabled && loadMoreRecyclerView.isGettingTop();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The page-0 reload is posted to run 500 ms after the pull begins.
                ptrFramelayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The refresh fetches the first page; pageIndex changes only if it returns items.
                        loadData(false, true);
                    }
                }, 500);
            }

        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given this fragment's handler; messages from list items reach
        // onHandleMessage.
        adapter = new InvoiceListAdapter(context, R.layout.item_group_invoice, getHandler());
        loadMoreRecyclerView.setAdapter(new AnimationAdapterWrapper(adapter));
        // Reaching the end of the list requests the next page, with isLoadMore set to true.
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> loadData(true, false));
    }

    @Override
    protected void initView(View contentView) {
        ButterKnife.bind(this, contentView);

        // refreshDisabled is read once here, so a change after the view is built does not add or
        // remove the search empty view.
        if (refreshDisabled) {
            initEmptyView();
        }
        initPtrRefresh();
        initRecyclerView();
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        // Returns true for every message, including codes this switch ignores.
        boolean result = true;
        switch (msg.what) {
            // apply-invoice button clicked in a list item
            case 35073:
                // The click is recorded against statsPage before openApplyInvoice runs, so it is
                // logged even when the order or its URL is empty.
                BxsStatsUtils.recordClickEvent(statsPage, "btn_sq");
                openApplyInvoice((BXInsurePolicyOrder) msg.obj);
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    protected int getLayoutId() {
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

    /**
     * Stores the keyword used by all later loads and restarts from page 0 with a first load.
     */
    @Override
    public void onSearch(String keyword) {
        this.keyword = keyword;
        pageIndex = 0;

        loadData(false, false);
    }

    /**
     * The first load runs once the view exists, with whatever keyword and pageIndex are set at
     * that time.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData(false, false);
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

}
