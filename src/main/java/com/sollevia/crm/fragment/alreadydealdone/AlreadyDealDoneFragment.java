/*
 * Shows the list of traded clients in a pull-to-refresh, paginated list and opens a client's
 * detail screen when a row is tapped. onContentViewCreated binds the views and wires the adapter
 * and listeners, then onViewCreated starts the first load. Every load goes through loadData to the
 * presenter, and the result comes back through showLoading, showLoadSucceed, showLoadError and
 * setListData. The cursor field is shared state: refresh resets it to 0 and each non-empty page
 * increments it, and the presenter reads a value above 0 as load more. A return code of 3 sends
 * the user to login, and the login result either reloads the list or finishes the host activity.
 */
package com.sollevia.crm.fragment.alreadydealdone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.activity.CustomerDetailActivity;
import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;

public class AlreadyDealDoneFragment extends BaseMvpFragment<AlreadyDealDoneView,AlreadyDealDonePresenter> implements AlreadyDealDoneView, AdapterView.OnItemClickListener {

    /**
     * The same layout is both the refresh container and the list host, since setLayoutManager and
     * setAdapter are called on it. It is set by ButterKnife in onContentViewCreated and cleared in
     * onDestroyView.
     */
    @BindView(R2.id.srl_sale_layout)
    BxsSmartRefreshLayout smartRefreshLayout;

    //适配器
    private CommonRvAdapter<BXSalesClient> adapter;

    //分页游标，大于0时为加载更多
    private long cursor;

    /**
     * Assigned only through setPresenter; while it is null, loadData does nothing.
     */
    private AlreadyDealDonePresenter presenter;

    private Unbinder unbinder;

    /**
     * Attaches an empty argument bundle.
     */
    public static AlreadyDealDoneFragment newInstance() {
        AlreadyDealDoneFragment fragment = new AlreadyDealDoneFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 客户点击事件
     */
    private void onClientClick(View view, int position) {
        // The position indexes adapter.getAllList(), the list setListData fills. Only a client
        // with a non-empty cid opens the detail screen and records a "list" click event.
        BXSalesClient bxSalesClient =  adapter.getAllList().get(position);
        if (bxSalesClient != null && !TextUtils.isEmpty(bxSalesClient.getCid())) {
            CustomerDetailActivity.jumpTo(attachedContext, bxSalesClient.getCid());
            BxsStatsUtils.recordClickEvent(tag, "list",bxSalesClient.getCid());
        }
    }

    /**
     * Keeps the current cursor, so after at least one non-empty page the presenter treats this
     * call as loading more.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    /**
     * Retry from the error page reloads with the current cursor rather than as a refresh.
     */
    private void onRetryClick(View v) {
        loadData(false);
    }

    /**
     * Passing true resets the cursor to 0, so the presenter does not treat it as load more.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadData(true);
    }


    @Override
    public AlreadyDealDonePresenter createPresenter() {
        return new AlreadyDealDonePresenter();
    }

    @Override
    public AlreadyDealDoneView getMvpView() {
        return this;
    }

    @Override
    public AlreadyDealDonePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    //加载数据，加载更多步骤一样
    @Override
    public void loadData(boolean isRefreshing) {
        // Example: the first load has cursor 0, so it is not load more. After one non-empty page
        // the cursor is 1 and the next load more passes 1. A pull to refresh sets it back to 0
        // before the call.
        if (presenter != null) {
            if(isRefreshing) {
                cursor = 0;
            }
            presenter.loadListDetail(isRefreshing,cursor);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the loginForResult call in showLoadError. Result code 1002
        // carries the "isLogin" extra.
        if (requestCode == 1) {
            if (resultCode == 1002) {
                boolean isLogin = data.getBooleanExtra("isLogin", false);
                if (isLogin) {
                    loadData(false);
                    return;
                } else {//没有登录成功，后面的代码不需要执行了
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinds once and nulls the field, because a second unbind on the binding throws
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Forwards the clicked client to the presenter, which calls viewListDetail back only while
        // the view is attached.
        BXSalesClient bxSalesClient = (BXSalesClient) parent.getAdapter().getItem(position);
        presenter.clickViewList(bxSalesClient);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resetting the cursor makes a recreated view start from the first page. Passing false
        // lets showLoading show the full-screen loading state.
        cursor = 0;
        loadData(false);
    }

    @Override
    public void setListData(List<BXSalesClient> salesClients, boolean isRefresh) {
        //排序后刷新列表，非刷新时追加
        adapter.addAllAndNotifyChanged(CustomerListModel.onlySortData(salesClients),!isRefresh);
    }

    @Override
    public void setPresenter(AlreadyDealDonePresenter presenter) {
         this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable e, boolean isRefreshing, boolean isLoadMore) {
        // The flags choose which indicator to stop. Load more finishes as failed, refresh stops
        // its header, and an initial load shows the error page with onRetryClick as its retry.
        if (isLoadMore) {
            smartRefreshLayout.finishLoadMore(false);
        } else {
            if (isRefreshing) {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                }
            } else {
                setLoadDataError(null, this::onRetryClick);
            }
        }
        // The login check runs after the UI state is reset. Request code 1 leads back into
        // onActivityResult.
        if (e instanceof RpcApiError) {
            //如果是未登录，则需要先登录
            if (((RpcApiError) e).getReturnCode() == 3) {
                LoginRouter.LoginRoute.loginForResult(AlreadyDealDoneFragment.this, 1);
            }
        }
    }

    @Override
    public void showLoadSucceed(List<BXSalesClient> salesClients, boolean isRefreshing, boolean isLoadMore) {
        // The cursor advances only on a non-empty page, so an empty page leaves the next request
        // flags unchanged.
        boolean isEmpty = salesClients == null || salesClients.isEmpty();
        if (!isEmpty) {
            cursor++;
        }
        // The load-more footer is finished as successful after every successful load.
        smartRefreshLayout.loadMoreFinish(true);
        //刷新成功
        if (isRefreshing) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
        } else {
            // Only a non-refresh load switches between the empty page and the content page; a
            // refresh keeps the current page state.
            if (isEmpty) {
                setNoData(null,null);
            } else {
                setLoadDataSucceed(null);
            }
        }

    }

    @Override
    public void showLoading(boolean isRefreshing, boolean isLoadMore) {
        // Only an initial or retry load shows the full-screen loading state. Refresh and load more
        // rely on the layout's own indicators.
        if (!isLoadMore && !isRefreshing) {
            setLoading(null);
        }
    }

    @Override
    public void viewListDetail(BXSalesClient bxSalesClient) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_sale;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Binding must come first because the following lines use smartRefreshLayout. The returned
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, contentView);
        // Each row is inflated from crm_item_already_deal_done, the same layout
        // AlreadyDealDoneItem returns.
        adapter = new CommonRvAdapter<BXSalesClient>(attachedContext, R.layout.crm_item_already_deal_done, getHandler());
        smartRefreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        smartRefreshLayout.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onClientClick);
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);


        // The empty layout may be absent. When present, it gets the text and image shown by
        // setNoData.
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout !=null) {
            emptyLayout.setNoDataResIds(R.string.customer_contact_manage_no_deal_done, R.drawable.icon_empty_view_no_data_common);
        }

    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }
}
