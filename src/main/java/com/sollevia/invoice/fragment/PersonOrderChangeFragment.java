/*
 * Lists policy orders found for keyWord in pages, using lastId as the cursor. The cursor is 0 for
 * the first page and becomes the server's lastId after each page that is not the last. loadData
 * runs in three modes: initial load, pull refresh and load more. Only the initial load shows the
 * loading or error views and reports empty or non-empty to a parent SearchResultListener, using
 * this fragment's type. Item clicks and adapter messages open URLs from the chosen order. When
 * refreshDisabled is set, the automatic first load is skipped and loading starts from onSearch.
 */
package com.sollevia.invoice.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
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
import com.sollevia.view.recycleranimators.adapters.AlphaInAnimationAdapter;

import java.util.List;

public class PersonOrderChangeFragment extends SearchResultFragmentBase implements OrderListView {

    @BindView(R2.id.srl_group_invoice)
    BxsSmartRefreshLayout smartRefreshLayout;

    private InvoiceSearchAdapter adapter;
    private long lastId; // 上一页最后一条数据id 第一页传0
    /**
     * Set by the parent through setType. It is used only to tag notifySearchResult calls.
     */
    int type;

    /**
     * Read in onContentViewCreated and onViewCreated, so it has to be set before the view is
     * created.
     */
    private boolean refreshDisabled;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_invoice;
    }

    @Override
    protected void onContentViewCreated(View rootView) {
        // Binding comes first because every setup step after it uses smartRefreshLayout.
        ButterKnife.bind(this, rootView);
        if (refreshDisabled) {
            setupEmptyView();
        }
        setupRefresh();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(attachedContext);
        smartRefreshLayout.setLayoutManager(layoutManager);
        // The adapter gets this fragment's handler, and the messages it posts are handled in
        // handleFragmentMessage.
        adapter = new InvoiceSearchAdapter(attachedContext, R.layout.item_person_order_change, getHandler());
        adapter.addHeaderView(createHeaderView());
        smartRefreshLayout.setAdapter(new AlphaInAnimationAdapter(adapter));
        // 滑动到底自动加载更多
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter.setOnItemClickListener((view, position) -> openPolicyDetail(view, position));
    }

    private View createHeaderView() {
        return LayoutInflater.from(attachedContext).inflate(R.layout.person_order_change_header_tip, null);
    }

    private void setupRefresh() {
        // 手动下拉刷新
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout layout) {
        // Waits 500 ms, then reloads from the first page.
        smartRefreshLayout.postDelayed(this::refreshData, 500);
    }

    private void refreshData() {
        // Resets the cursor so the refresh asks for the first page again.
        lastId = 0;
        loadData(false, true);
    }

    /**
     * An initial load shows the error view with a retry. Load more closes the footer as failed. A
     * pull refresh does nothing here, and its spinner is stopped in onEnd.
     */
    private void showError(boolean isRefresh, boolean isLoadMore) {
        if (isRefresh || isLoadMore) {
            if (isLoadMore) {
                smartRefreshLayout.finishLoadMore(false);
            }
        } else {
            setLoadDataError(null, this::onRetryClick);
        }
    }

    private void onRetryClick(View v) {
        loadData(false, false);
    }

    private void handleResult(BXPageResult pageData, boolean isRefresh, boolean isLoadMore) {
        if (pageData == null) {
            if (isLoadMore || isRefresh) {
                if (isLoadMore) {
                    smartRefreshLayout.finishLoadMore(false);
                }
            } else {
                setNoData(null, null);
            }
            return;
        }
        // On the last page lastId is left unchanged.
        boolean isLastPage = pageData.getIsEnd();
        smartRefreshLayout.loadMoreFinish(isLastPage);
        if (!isLastPage) {
            lastId = pageData.getLastId();
        }
        List<BXInsurePolicyOrder> list = pageData.getInsurePolicyOrderList();

        if (list != null && list.size() > 0) {
            // Only the initial load swaps in the content view and tells the parent it has results.
            // For example, 3 orders from a load more are just passed to the adapter, and the
            // parent is not told.
            if (!isLoadMore && !isRefresh) {
                setLoadDataSucceed(getEmptyLayout());
                if (getParentFragment() instanceof SearchResultListener) {
                    ((SearchResultListener) getParentFragment()).notifySearchResult(type, false);
                }
            }
            // The second argument is true for initial and refresh loads and false for load more.
            adapter.addAllAndNotifyChanged(list, !isLoadMore, keyWord);
        } else {
            // An empty refresh or load-more page leaves the list as it is and sends no report to
            // the parent.
            if (isLoadMore || isRefresh) {
                return;
            }
            setNoData(null, null);
            if (getParentFragment() instanceof SearchResultListener) {
                ((SearchResultListener) getParentFragment()).notifySearchResult(type, true);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With refresh disabled, nothing is loaded until onSearch is called.
        if (refreshDisabled) {
            return;
        }
        loadData(false, false);
    }

    private void loadData(boolean loadMore, boolean isRefresh) {
        // 下拉刷新 上拉加载 不显示加载视图
        if (!loadMore && !isRefresh) {
            setLoading(getEmptyLayout());
        }

        PolicyOrderService service = new PolicyOrderService();
        // Sends the current keyWord and cursor. Success goes to handleResult, and each error goes
        // to showError with the same mode flags.
        manageRpcCall(service.searchConservationInfoChangeV550(keyWord, lastId), new ErrorHandlingSubscriber<BXPageResult>() {
            @Override
            public void onSucceed(BXPageResult bxPageResult) {
                handleResult(bxPageResult, isRefresh, loadMore);


            }

            @Override
            public void onApiError(RpcApiError baseApiError) {
                super.onApiError(baseApiError);
                showError(isRefresh, loadMore);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                showError(isRefresh, loadMore);
                // A verify error also opens the login route.
                LoginRouter.LoginRoute.postcard().navigation(attachedContext);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                showError(isRefresh, loadMore);
            }


            @Override
            public void onEnd() {
                super.onEnd();
                // Stops the pull-refresh spinner after every request that reaches onEnd.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void openJumpUrl(String jumpUrl) {
        // Null or empty URLs are ignored.
        if (StringUtils.isEmpty(jumpUrl)) {
            return;
        }
        BxsScheme.bxsSchemeJump(getActivity(), jumpUrl);
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void disableRefresh(boolean disabled) {
        this.refreshDisabled = disabled;
    }

    private void onLoadMore(RefreshLayout layout) {
        loadData(true, false);
    }

    @Override
    public void onSearch(String word) {
        this.keyWord = word;
        // A new search restarts from the first page as an initial load, so the parent is told the
        // result again.
        lastId = 0;
        loadData(false, false);
    }

    private void setupEmptyView() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result, R.mipmap.icon_empty_view_no_search_result);
            emptyLayout.setOnRefreshListener(this::onEmptyRetry);
        }
    }

    private void onEmptyRetry(View v) {
        setLoading(null);
        // Retrying from the empty view repeats the search with the same keyword.
        onSearch(keyWord);
    }

    private void openPolicyDetail(View view, int position) {
        BXInsurePolicyOrder item = adapter.getItem(position);
        // If the adapter returns no item for the position, nothing is opened.
        if (item != null) {
            // 直接跳转
            BxsScheme.bxsSchemeJump(attachedContext, item.getPolicyDetailUrl());
        }
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Only messages whose obj is a BXInsurePolicyOrder are acted on. what 39171 opens the
        // order's change history URL, what 39170 opens its change button URL, and anything else is
        // ignored. The message always counts as handled.
        Object obj = msg.obj;
        BXInsurePolicyOrder item = null;
        if (obj instanceof BXInsurePolicyOrder) {
            item = (BXInsurePolicyOrder) obj;
        }
        if (item == null) {
            return true;
        }
        String targetUrl;
        switch (msg.what) {
            case 39171:
                targetUrl = item.getChangeHistoryUrl();
                break;
            case 39170:
                targetUrl = item.getChangeButtonUrl();
                break;
            default:
                return true;
        }
        openJumpUrl(targetUrl);
        return true;
    }
}
