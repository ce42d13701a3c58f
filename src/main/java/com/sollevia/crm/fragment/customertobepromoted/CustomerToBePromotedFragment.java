/*
 * Shows sales-user client clues in a pull-to-refresh list, paged by the create time of the last
 * clue received. First display, pull-to-refresh, load-more and retry all call loadData, which
 * passes lastCreateTime to the presenter. Results return through showLoadSucceed and setListData,
 * and failures through showLoadError. Tapping a clue opens the customer detail screen for its cid
 * and records a click event. An RPC error with return code 3 opens a login screen, whose result
 * reloads the list or finishes the host activity.
 */
package com.sollevia.crm.fragment.customertobepromoted;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientClue;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientClueList;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.crm.activity.CustomerDetailActivity;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.List;

public class CustomerToBePromotedFragment extends BaseMvpFragment<CustomerToBePromotedView, CustomerToBePromotedPresenter>
        implements AdapterView.OnItemClickListener, CustomerToBePromotedView {

    private CommonRvAdapter<BXSalesUserClientClue> adapter;
    private CustomerToBePromotedPresenter presenter;
    /**
     * Cursor for the next request: the create time of the last clue on the latest non-empty page.
     * It is zero before any page and after a refresh.
     */
    private long lastCreateTime;
    @BindView(R2.id.srl_sale_layout) BxsSmartRefreshLayout smartRefreshLayout;

    public static CustomerToBePromotedFragment newInstance() {
        CustomerToBePromotedFragment fragment = new CustomerToBePromotedFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks up the clue by position in the adapter's full list. A null clue or an empty cid does
     * nothing; otherwise the detail screen opens and a list click is recorded under this
     * fragment's tag.
     */
    private void onClueClick(View view, int position) {
        BXSalesUserClientClue clue = adapter.getAllList().get(position);
        if (clue == null || TextUtils.isEmpty(clue.getCid())) {
            return;
        } else {
            CustomerDetailActivity.jumpTo(attachedContext, clue.getCid());
            BxsStatsUtils.recordClickEvent(tag, "list", clue.getCid());
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);
        // Must run before the layout setup below, which uses smartRefreshLayout.
        ButterKnife.bind(this, rootView);
        adapter = new CommonRvAdapter<>(attachedContext, R.layout.crm_item_to_be_promoted, getHandler());
        smartRefreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        smartRefreshLayout.setAdapter(adapter);
        adapter.setOnItemClickListener(((view, position) -> onClueClick(view, position)));
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        // The no-data text and icon are set only when an empty layout exists.
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.customer_unpay_no_data, R.drawable.icon_empty_view_no_data_common);
        }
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

    @Override public CustomerToBePromotedPresenter createPresenter() {
        return new CustomerToBePromotedPresenter();
    }

    @Override public CustomerToBePromotedView getMvpView() {
        return this;
    }

    @Override public CustomerToBePromotedPresenter getPresenter() {
        return presenter;
    }

    @Override public void setPresenter(CustomerToBePromotedPresenter presenter) {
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

    @Override public void viewListDetail(BXSalesUserClientClue clue) {

    }

    @Override public void showLoading(boolean isRefresh, boolean isLoadMore) {
    }

    /**
     * A load-more fails its footer and a refresh stops its spinner. A first load or retry shows
     * the error page, whose retry calls loadData(false).
     */
    @Override public void showLoadError(Throwable e, boolean isRefresh, boolean isLoadMore) {
        if (isLoadMore) {
            smartRefreshLayout.finishLoadMore(false);
        } else if (isRefresh) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
        } else {

            setLoadDataError(null, CustomerToBePromotedFragment.this::onRetryClick);
        }
        // Runs after the cleanup above for every kind of failed load. Request code 1 matches the
        // check in onActivityResult.
        if (e instanceof RpcApiError) {
            RpcApiError rpcError = (RpcApiError) e;
            //拦截未登录错误
            if (rpcError.getReturnCode() == 3) {
                LoginRouter.LoginRoute.loginForResult(this, 1);
            }
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result 1002 is handled. A successful login reloads with the
        // current cursor, and anything else finishes the host activity.
        if (requestCode == 1 && resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                loadData(false);
            } else {
                getActivity().finish();
            }
        }
    }

    @Override public void showLoadSucceed(BXSalesUserClientClueList data, boolean isRefresh, boolean isLoadMore) {
        // A first load or refresh with a null or empty clue list shows the empty state and returns
        // early. Load-more pages go on.
        if (!isLoadMore && (data == null || data.getClientClueList() == null || data.getClientClueList().isEmpty())) {
            setNoData(null, null);
            return;
        }
        List<BXSalesUserClientClue> actionList = data.getClientClueList();
        boolean noMsg = actionList == null || actionList.isEmpty();
        boolean hasMore = !data.getIsFinal(); //是否还有数据
        // Only a non-empty page moves the cursor. A page ending in a clue created at 1500 makes
        // the next load-more send 1500.
        if (!noMsg) lastCreateTime = actionList.get(actionList.size() - 1).getCreateTime();
        // Only on the final page does loadMoreFinish get true and the refresh stop or the page get
        // marked empty or loaded.
        if (hasMore) {
            smartRefreshLayout.loadMoreFinish(false);
        } else { //是最后一页了（没数据）
            smartRefreshLayout.loadMoreFinish(true);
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
     * The flag is false for a refresh and true for first and load-more calls. A null result adds
     * nothing.
     */
    @Override public void setListData(BXSalesUserClientClueList data, boolean isRefresh) {
        if (data != null)
            adapter.addAllAndNotifyChanged(data.getClientClueList(), !isRefresh);
    }



    /**
     * Forwards the tapped clue to the presenter, which calls viewListDetail only while the view is
     * attached.
     */
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BXSalesUserClientClue clue = (BXSalesUserClientClue) parent.getAdapter().getItem(position);
        presenter.clickViewList(clue);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A new view resets the cursor, so its first request sends 0 and is not treated as load-more.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lastCreateTime = 0L;
        loadData(false);
    }

    @Override public void loadData(boolean isRefresh) {
        if (presenter != null) {
            // Clearing the cursor makes a refresh send 0, the same as a first load.
            if (isRefresh) {
                lastCreateTime = 0L;
            }
            presenter.loadListDetail(isRefresh, lastCreateTime);
        }
    }
}
