/*
 * Shows a paged, pull-to-refresh list of sales-client policy records and turns the presenter's
 * load results into list, footer, empty and error states. onViewCreated resets the paging state
 * and calls loadData, which asks the presenter for page pageIndex with user action 2. The
 * presenter answers through setListData and showLoadSucceed, or through showLoadError. pageIndex
 * and lastCreateTime are the paging state shared by these methods: each non-empty page advances
 * them, and a refresh resets them to zero. A return code of 3 opens login for a result, and
 * onActivityResult then either reloads or finishes the host activity.
 */
package com.sollevia.crm.fragment.customeralreadydeal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.salesClient.BXSalesClientPolicyInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientPolicyInfoPaged;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;

public class CustomerAlreadyDealFragment extends BaseMvpFragment<CustomerAlreadyDealView, CustomerAlreadyDealPresenter> implements AdapterView.OnItemClickListener, CustomerAlreadyDealView {
    @BindView(R2.id.srl_sale_layout)
    BxsSmartRefreshLayout smartRefreshLayout;
    private CommonRvAdapter<BXSalesClientPolicyInfo> adapter;
    /**
     * Set only through setPresenter; loadData does nothing while this is null.
     */
    private CustomerAlreadyDealPresenter presenter;
    /**
     * Page number sent with the next request; it starts at 0 and goes up by one after each page
     * that has rows.
     */
    private Integer pageIndex = 0;
    /**
     * Create time of the last row received. The presenter treats any value above 0 as a load-more
     * request, so it must go back to 0 before a first page or a refresh.
     */
    private long lastCreateTime = 0;

    public static CustomerAlreadyDealFragment newInstance() {
        CustomerAlreadyDealFragment fragment = new CustomerAlreadyDealFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CustomerAlreadyDealPresenter createPresenter() {
        return new CustomerAlreadyDealPresenter();
    }

    @Override
    public CustomerAlreadyDealView getMvpView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_sale;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        // Rows are inflated from crm_item_already_deal, the same layout that
        // CustomerAlreadyDealItem attaches.
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.crm_item_already_deal, getHandler());
        smartRefreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        smartRefreshLayout.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> onAdapterItemClick(view, position));
        // Pull-to-refresh reloads from page 0, while load-more continues from the stored paging
        // state.
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.customer_sale_un_already_deal, R.drawable.icon_empty_view_no_data_common);
        }
    }

    private static void onAdapterItemClick(View view, int position) {
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public void viewListDetail(BXSalesClientPolicyInfo bxsSalesClientPolicyInfo) {

    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated view starts again from the first page, so the presenter sees lastCreateTime
        // 0 and treats the request as not load-more.
        lastCreateTime = 0;
        pageIndex = 0;
        loadData(false);
    }


    @Override
    public void loadData(boolean isRefresh) {
        if (null != presenter) {
            if (isRefresh) {
                pageIndex = 0;
                lastCreateTime = 0;
            }
            // Example: after a first page whose last row has create time T > 0, the call becomes
            // loadListDetail(false, 2, T, 1), which the presenter treats as load-more.
            presenter.loadListDetail(isRefresh,2, lastCreateTime, pageIndex);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void setPresenter(CustomerAlreadyDealPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BXSalesClientPolicyInfo item = (BXSalesClientPolicyInfo) parent.getAdapter().getItem(position);
        presenter.clickViewList(item);
    }

    private void onRetryClick(View view) {
        loadData(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public CustomerAlreadyDealPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showLoading(boolean pullToRefresh, boolean loadMore) {
    }

    /**
     * A first page or a refresh replaces the rows; a load-more page is appended.
     */
    @Override
    public void setListData(BXSalesClientPolicyInfoPaged data, boolean loadMore) {
        if (data != null) adapter.addAllAndNotifyChanged(data.getList(), !loadMore);
    }

    @Override
    public void showLoadSucceed(BXSalesClientPolicyInfoPaged result, boolean pullToRefresh, boolean loadMore) {
        // An empty result only counts as "no data" for a first page or refresh; an empty load-more
        // page falls through to the footer handling below.
        boolean noData = (!loadMore) && (result == null || result.getList() == null || result.getList().isEmpty());
        if (noData) {
            if (pullToRefresh && null != smartRefreshLayout) {
                smartRefreshLayout.finishRefresh();
            }
            // Returns before the paging state is touched, so pageIndex and lastCreateTime keep
            // their values.
            setNoData(null, null);
            return;
        }

        List<BXSalesClientPolicyInfo> list = result.getList();
        boolean emptyData = list == null || list.isEmpty();
        // The server marks the final page with getLast(); hasMore is its negation.
        boolean hasMore = !result.getLast();
        if (!emptyData) {
            pageIndex += 1;
            // Example: page 0 comes back with rows, so pageIndex becomes 1 and lastCreateTime
            // becomes the last row's create time, and the next loadData(false) fetches page 1 as
            // load-more.
            lastCreateTime = list.get(list.size() - 1).getCreateTime();
        }

        if (loadMore) {
            // true ^ hasMore equals !hasMore, so the layout is told true exactly when this was the
            // last page.
            smartRefreshLayout.loadMoreFinish(true ^hasMore);
        } else {
            // A first page or a refresh also resets the footer, so it matches the new data.
            smartRefreshLayout.loadMoreFinish(true ^hasMore);
            if (pullToRefresh) {
                if (null != smartRefreshLayout) {
                    smartRefreshLayout.finishRefresh();
                }
            } else if (emptyData) {
                setNoData(null, null);
            } else {
                setLoadDataSucceed(null);
            }
        }
    }

    @Override
    public void showLoadError(Throwable e, boolean pullToRefresh, boolean loadMore) {
        // Each way of loading ends its own indicator. A failed load-more finishes with false, a
        // refresh just stops the spinner, and only the initial load swaps in the error page, whose
        // retry calls loadData(false).
        if (loadMore) {
            smartRefreshLayout.finishLoadMore(false);
        } else if (pullToRefresh) {
            if (null != smartRefreshLayout) {
                smartRefreshLayout.finishRefresh();
            }
        } else {
            setLoadDataError(null, this::onRetryClick);
        }
        // Return code 3 asks the user to log in; the result arrives in onActivityResult
        if (e instanceof RpcApiError) {
            if (((RpcApiError) e).getReturnCode() == 3) {
                LoginRouter.LoginRoute.loginForResult(this, 1);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 matches the loginForResult call in showLoadError.
            case 1:
                // Only result code 1002 is handled; any other result leaves the screen unchanged.
                if (resultCode == 1002) {
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        loadData(false);
                    } else {
                        // When the user returns without logging in, the host activity is closed
                        // instead of showing an empty list.
                        this.getActivity().finish();
                    }
                }
                break;
            default:
                break;
        }
    }
}
