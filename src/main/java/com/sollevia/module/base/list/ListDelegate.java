/*
 * Drives a pull-to-refresh RecyclerView list. initializeViews finds the refresh layout, builds an
 * adapter over one shared data list, and wires refresh and load-more to requestData. Each request
 * runs getListRequest through the RPC manager. On success, dealDataList fills the list (cleared
 * first on the first page), updateCursor advances paging, and load-more closes once isLastPage
 * says so. Subclasses keep paging state behind isFirstPage, isLastPage, updateCursor and
 * resetRequestParam. Each response ends by updating the empty state and finishing the refresh.
 * initializeViews must run before requestData, since both use refreshLayout and adapter.
 */
package com.sollevia.module.base.list;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyStateController;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import com.sollevia.module.R;

public abstract class ListDelegate<LIST_DATA, WRAP_MODEL> implements ViewDelegate, BasicRvAdapter.ItemClickListener {
    protected BasicRvAdapter<LIST_DATA> adapter;

    /**
     * Owned here and handed to the adapter, so it is filled in place and never replaced.
     */
    private final List<LIST_DATA> dataList = new ArrayList<>();
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    /**
     * Outcome of the last response, read by updateEmptyState in onEnd.
     */
    private boolean loadSucceed;
    private boolean verifyPhone = false;
    private Context context;
    private BxsSmartRefreshLayout refreshLayout;
    private Fragment fragment;
    private RpcCallManager requestManager;
    private EmptyStateController emptyView;
    private Handler handler;

    ListDelegate(Context context, RpcCallManager requestManager, EmptyStateController emptyView, Handler handler) {
        this.context = context;
        this.requestManager = requestManager;
        this.emptyView = emptyView;
        this.handler = handler;
    }

    /**
     * These flags are read only in setupRefreshLayout, so the builders take effect only before
     * initializeViews.
     */
    public ListDelegate disableRefresh() {
        this.enableRefresh = false;
        return this;
    }

    public ListDelegate disableLoadMore() {
        this.enableLoadMore = false;
        return this;
    }

    public ListDelegate enableVerifyPhone() {
        this.verifyPhone = true;
        return this;
    }

    /**
     * With a fragment, login opens for a result through it; otherwise it opens from the context.
     */
    public ListDelegate enableVerifyPhone(Fragment fragment) {
        this.verifyPhone = true;
        this.fragment = fragment;
        return this;
    }

    public abstract int getSkuLayoutId();

    public abstract void dealDataList(List<LIST_DATA> dataList, WRAP_MODEL result);

    public abstract Observable<WRAP_MODEL> getListRequest();

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_delegate;
    }

    @Override
    public int getEmptyLayoutId() {
        // Without an empty-state controller nothing would ever hide the empty layout over the list.
        return emptyView != null ? R.layout.widget_empty_view : 0;
    }

    @Override
    public void initializeViews(ViewGroup parentView) {
        // The refresh view is found by this tag, not by id; if the layout lacks the tag this
        // returns null.
        this.refreshLayout = parentView.findViewWithTag("SmartRefreshLayout");
        setupRefreshLayout();
    }

    @Override
    public void requestData() {
        // The full loading state shows only for a first page not started by a pull, so a swipe
        // keeps its own indicator.
        if (isFirstPage() && refreshLayout.getState() != RefreshState.Refreshing && emptyView != null)
            emptyView.setLoading(null);

        if (isFirstPage()) {
            onPreRequest();
        }

        requestManager.manageRpcCall(getListRequest(), new ErrorHandlingSubscriber<WRAP_MODEL>() {
            @Override
            public void onSucceed(WRAP_MODEL result) {
                if (result != null) {
                    // Checked before updateCursor moves the cursor, so a first load, refresh or
                    // retry replaces the rows instead of appending.
                    if (isFirstPage()) {
                        dataList.clear();
                    }
                    dealDataList(dataList, result);
                    adapter.notifyDataSetChanged();
                }

                // Called even with a null result, so subclasses must accept null here.
                updateCursor(result, dataList);

                // A null result never counts as the last page, so load-more stays open.
                refreshLayout.loadMoreFinish(isLastPage(result, dataList));

                loadSucceed = true;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                // Failures pass a null result and leave the cursor unmoved, so the next load-more
                // asks for the same page again.
                refreshLayout.loadMoreFinish(isLastPage(null, dataList));

                loadSucceed = false;
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                if (verifyPhone) {
                    if (fragment != null) {
                        LoginRouter.LoginRoute.loginForResult(fragment);
                    } else {
                        LoginRouter.LoginRoute.postcard().navigation(context);
                    }
                }

                // Counted as success, so a verify error shows the no-data or content state rather
                // than the retry screen.
                loadSucceed = true;
            }

            @Override
            public void onEnd() {
                super.onEnd();

                updateEmptyState(dataList);

                refreshLayout.finishRefresh();
            }
        });
    }

    public View getListView() {
        return refreshLayout;
    }

    public BasicRvAdapter<LIST_DATA> getAdapter() {
        return adapter;
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        requestData();
    }

    private void setupRefreshLayout() {
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setEnableLoadMore(enableLoadMore);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setLayoutManager(createLayoutManager());
        // The adapter holds dataList itself, which is why notifyDataSetChanged after dealDataList
        // is enough to show new rows.
        adapter = createAdapter(context, getSkuLayoutId(), handler, dataList);
        if (adapter instanceof HeaderRvAdapter) {
            HeaderRvAdapter<LIST_DATA> headerRvAdapter = (HeaderRvAdapter<LIST_DATA>) adapter;
            // Only a HeaderRvAdapter gets this header, at least 1px tall; subclasses fill it
            // through onHeaderAttached.
            FrameLayout header = new FrameLayout(context);
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            header.setMinimumHeight(1);
            headerRvAdapter.addHeaderView(header);

            onHeaderAttached(header);
        }
        adapter.setOnItemClickListener(this);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Assumes the animator is a SimpleItemAnimator; change animations are turned off for
        // rebinding after notifyDataSetChanged.
        if (refreshLayout.getRecyclerView().getItemAnimator() != null) {
            ((SimpleItemAnimator) refreshLayout.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    /**
     * The default adapter supports a header; an override that returns another type gets no header.
     */
    protected BasicRvAdapter<LIST_DATA> createAdapter(Context context, int layout, Handler handle, List<LIST_DATA> dataList) {
        return new HeaderRvAdapter<>(context, layout, handle, dataList);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        resetRequestParam();
        requestData();
    }

    private void updateEmptyState(List<LIST_DATA> dataList) {
        if (emptyView != null) {
            if (loadSucceed) {
                // For example, a successful empty page shows no-data, and a non-empty one shows
                // the list.
                if (dataList.size() == 0) {
                    emptyView.setNoData(null, null);
                } else {
                    emptyView.setLoadDataSucceed(null);
                }
            } else {
                // After a failure the cursor has not moved, so a failed first load with no rows
                // shows the retry screen, while a failed later page keeps the existing rows
                // visible.
                if (isFirstPage() && dataList.isEmpty()) {
                    emptyView.setLoadDataError(null, this::onRetry);
                }
            }
        }
    }

    /**
     * Retry restarts from the first page, the same as pull-to-refresh.
     */
    private void onRetry(View views) {
        resetRequestParam();
        requestData();
    }

    /**
     * Hook run before every first-page request, including refreshes and retries.
     */
    protected void onPreRequest() {

    }

    protected void onHeaderAttached(FrameLayout header) {

    }

    /**
     * 判断是否是第一页
     *
     * @return 是否是第一页
     */
    abstract boolean isFirstPage();

    /**
     * 判断是否是最后一页
     *
     * @param result   结果返回数据
     * @param dataList 数据列表
     * @return 是否是最后一页
     */
    abstract boolean isLastPage(WRAP_MODEL result, List<LIST_DATA> dataList);

    /**
     * 更新游标
     *
     * @param result   结果返回数据
     * @param dataList 数据列表
     */
    abstract void updateCursor(WRAP_MODEL result, List<LIST_DATA> dataList);
}
