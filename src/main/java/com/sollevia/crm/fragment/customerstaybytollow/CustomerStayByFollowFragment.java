/*
 * Shows paged sales-client policy records in a pull-to-refresh list, driven by an MVP presenter.
 * First display, pull-to-refresh, load-more and retry all go through loadData, which asks the
 * presenter for a page. Results come back through showLoadSucceed and setListData, and failures
 * come back through showLoadError. Paging state lives in pageNum and lastCreateTime and moves
 * forward only when a non-empty page arrives. An RPC error with return code 3 opens a login
 * screen, and its result either reloads the list or closes the host activity.
 */
package com.sollevia.crm.fragment.customerstaybytollow;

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

public class CustomerStayByFollowFragment extends BaseMvpFragment<CustomerStayByFollowView, CustomerStayByFollowPresenter>
        implements AdapterView.OnItemClickListener, CustomerStayByFollowView {

    private CommonRvAdapter<BXSalesClientPolicyInfo> adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set through setPresenter. loadData sends no request while this is null.
     */
    private CustomerStayByFollowPresenter presenter;
    /**
     * Create time of the last item on the latest non-empty page. Zero means no page yet, and the
     * presenter treats any value above zero as a load-more call.
     */
    private long lastCreateTime;
    /**
     * Count of non-empty pages since the last reset, sent as the page number. After a refresh and
     * one non-empty page it is 1, so the next load asks for page 1.
     */
    private Integer pageNum = 0;
    @BindView(R2.id.srl_sale_layout) BxsSmartRefreshLayout smartRefreshLayout;

    public static CustomerStayByFollowFragment newInstance() {
        CustomerStayByFollowFragment fragment = new CustomerStayByFollowFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        // Binding must come first, because the setup below uses smartRefreshLayout.
        ButterKnife.bind(this, rootView);
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.crm_item_already_deal, getHandler());
        layoutManager = new LinearLayoutManager(getContext());
        smartRefreshLayout.setLayoutManager(layoutManager);
        smartRefreshLayout.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            onRowClick(view, position);
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        // The empty layout may be absent, so its no-data text and icon are set only when it
        // exists.
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.customer_sale_un_stay_by_tollow, R.drawable.icon_empty_view_no_data_common);
        }
    }

    private static void onRowClick(View view, int position) {
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    private void onRetryClick(View view) {
        loadData(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }

    @Override protected int getLayoutId() {
        return R.layout.crm_fragment_sale;
    }

    @Override public CustomerStayByFollowPresenter createPresenter() {
        return new CustomerStayByFollowPresenter();
    }

    @Override public CustomerStayByFollowView getMvpView() {
        return this;
    }

    @Override public CustomerStayByFollowPresenter getPresenter() {
        return presenter;
    }

    @Override public void setPresenter(CustomerStayByFollowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override public boolean isRetainInstance() {
        return false;
    }

    @Override public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override public void viewListDetail(BXSalesClientPolicyInfo data) {}

    @Override public void showLoading(boolean isRefresh, boolean isLoadMore) {

    }

    /**
     * Ends whichever action was pending. A load-more fails its footer, a refresh stops its
     * spinner, and a first load or retry shows the error page whose retry calls loadData(false).
     */
    @Override public void showLoadError(Throwable e, boolean isRefresh, boolean isLoadMore) {
        if (isLoadMore) {
            smartRefreshLayout.finishLoadMore(false);
        } else if (isRefresh) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
        } else {
            setLoadDataError(null, CustomerStayByFollowFragment.this::onRetryClick);
        }
        // Checked after the UI cleanup, whichever kind of load failed. Request code 1 is the one
        // onActivityResult looks for.
        if (e instanceof RpcApiError) {
            RpcApiError rpcError = (RpcApiError)e;
            //拦截未登录错误
            if (rpcError.getReturnCode() == 3) {
                LoginRouter.LoginRoute.loginForResult(this, 1);
            }
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 1002 is handled here. A successful login reloads
        // without resetting paging; any other outcome finishes the host activity.
        if (requestCode == 1 && resultCode == 1002) {
            boolean isLogin =
                    data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                loadData(false);
            } else {
                getActivity().finish();
            }
        }
    }

    @Override public void showLoadSucceed(BXSalesClientPolicyInfoPaged data, boolean isRefresh,
            boolean isLoadMore) {
        // A first load or refresh with a null or empty list shows the empty state and stops. A
        // load-more page carries on even when it is empty.
        if (!isLoadMore && (data == null || data.getList() == null || data.getList().isEmpty())) {
            setNoData(null, null);
            return;
        }
        List<BXSalesClientPolicyInfo> actionList = data.getList();
        boolean noMsg = actionList == null || actionList.isEmpty();
        boolean hasMore = !data.getLast(); //是否还有数据
        // Only a non-empty page moves paging forward. For example, a refresh whose last item has
        // create time 1500 sets pageNum to 1 and lastCreateTime to 1500, so the next request
        // counts as load-more.
        if (!noMsg) {
            pageNum++;
            lastCreateTime = actionList.get(actionList.size() - 1).getCreateTime();
        }
        // loadMoreFinish gets true only on the last page. Only then is the refresh stopped or the
        // page state set.
        if (hasMore) {
            smartRefreshLayout.loadMoreFinish(!hasMore);
        } else {
            smartRefreshLayout.loadMoreFinish(!hasMore);
            if (isRefresh) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                }
            } else if (noMsg){
                setNoData(null, null);
            } else {
                setLoadDataSucceed(null);
            }
        }
    }

    /**
     * Passes the list with a flag that is false for a refresh and true otherwise. A null page adds
     * nothing.
     */
    @Override public void setListData(BXSalesClientPolicyInfoPaged data, boolean isRefresh) {
        if (data != null)
            adapter.addAllAndNotifyChanged(data.getList(), !isRefresh);
    }

    /**
     * Casts the tapped item and forwards it to the presenter, which calls viewListDetail only
     * while the view is attached.
     */
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BXSalesClientPolicyInfo policyInfo = (BXSalesClientPolicyInfo)parent.getAdapter().getItem(position);
        presenter.clickViewList(policyInfo);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each new view starts paging from zero and requests the first page as a non-refresh load.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lastCreateTime = 0L;
        pageNum = 0;
        loadData(false);
    }

    /**
     * A refresh zeroes both cursors, so the presenter sees it as a first-page load. The type
     * argument is fixed at 1.
     */
    @Override public void loadData(boolean isRefresh) {
        if (presenter != null) {
            if (isRefresh) {
                pageNum = 0;
                lastCreateTime = 0L;
            }
            presenter.loadListDetail(isRefresh, 1, lastCreateTime, pageNum);
        }
    }
}
