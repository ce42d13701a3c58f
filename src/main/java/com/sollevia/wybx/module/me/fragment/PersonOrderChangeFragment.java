/*
 * Lists policy change orders matching a keyword in a paged list with pull-to-refresh and
 * load-more, and opens web pages for an order's change or change-history links. Every request goes
 * through loadData, which picks the page and hands the reply to handleResult or showError
 * according to whether it was a first load, a refresh or a load-more. A parent that implements
 * SearchResultListener learns from the first load whether anything was found, tagged with the type
 * given by setType. With refresh disabled the fragment acts as a search result page: it loads
 * nothing until onSearch and offers no pull-to-refresh.
 */
package com.sollevia.wybx.module.me.fragment;

import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.bxs.service.sales.InvoiceService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.recycleranimators.adapters.AnimationAdapterWrapper;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.adapter.InvoiceListAdapter;
import com.sollevia.wybx.module.me.view.InvoiceListView;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.List;

public class PersonOrderChangeFragment extends SearchResultFragmentBase implements InvoiceListView {

    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;
    /**
     * Type reported to the parent's notifySearchResult; set through setType before results arrive.
     */
    int type;
    private boolean refreshDisabled;
    /**
     * Next page to request on load-more. Example: after onSearch it is 0, the first load asks for
     * page 0 and sets it to 1, a load-more asks for page 1 and sets it to 2, and a refresh asks
     * for page 0 and sets it back to 1.
     */
    private int pageNumber;
    private InvoiceListAdapter adapter;

    /**
     * 处理保单变更结果
     * @param result  结果数据
     * @param isLoadMore  是否是加载更多操作
     * @param isRefresh 是否是刷新操作
     *
     * 如果isLoadMore和isRefresh都为false,代表第一次请求数据
     */
    private void handleResult(BXPageResult result, boolean isRefresh, boolean isLoadMore) {
        // A null reply on a refresh changes nothing here; only load-more shows an error, and a
        // first load shows the no-data view.
        if (result == null) {
            if (isLoadMore || isRefresh) {
                if (isLoadMore) {
                    loadMoreRecyclerView.loadMoreError("");
                }
            } else {
                setNoData(null, null);
            }
        } else {
            boolean isEnd = result.getIsEnd();
            List<BXInsurePolicyOrder> orderList = result.getInsurePolicyOrderList();
            if (orderList != null && orderList.size() > 0) {
                // Only the first load switches the empty layout to content and tells the parent
                // that results exist; refresh and load-more leave both alone.
                if (!isLoadMore && !isRefresh) {
                    setLoadDataSucceed(getEmptyLayout());
                    if (getParentFragment() instanceof SearchResultListener) {
                        ((SearchResultListener) getParentFragment()).notifySearchResult(type, false);
                    }
                }
                pageNumber = isRefresh ? 1 : pageNumber + 1;
                // The second argument is false only for load-more.
                adapter.addAllAndNotifyChanged(orderList, !isLoadMore, keyword);
                // Keeps load-more enabled only while the server reports that more pages exist.
                loadMoreRecyclerView.loadMoreFinish(!isEnd);
            } else {
                if (isLoadMore || isRefresh) {
                    if (isLoadMore) {
                        if (isEnd) {//没有更多数据了
                            loadMoreRecyclerView.loadMoreFinish(false);
                        } else {//请求错误，点击重新加载更多
                            loadMoreRecyclerView.loadMoreError("");
                        }
                    }
                } else {
                    // An empty first load shows the no-data view and reports true, meaning nothing
                    // found, to the parent.
                    setNoData(null, null);
                    if (getParentFragment() instanceof SearchResultListener) {
                        ((SearchResultListener) getParentFragment()).notifySearchResult(type, true);
                    }
                }
            }
        }
    }

    /**
     * 跳转h5的地址
     *
     * @param url 地址
     */
    private void jumpToUrl(String url) {
        // Null or empty links are ignored, so nothing opens for an order without a URL.
        if (!ObjectUtils.isEmpty(url)) {
            GeneralWebViewActivity.jumpTo(getActivity(), url);
        }
    }

    /**
     * 发送rpc请求加载数据
     *
     * @param isLoadMore 是否是加载更多
     * @param isRefresh  是否是下拉刷新
     */
    private void loadData(final boolean isLoadMore, final boolean isRefresh) {
        if (!isLoadMore && !isRefresh) {
            // Only the first load shows the loading state; refresh and load-more keep the list
            // visible.
            setLoading(getEmptyLayout());
        }
        // pageNumber is read when the call is built, so callers reset it to 0 before a first load.
        // A refresh always requests page 0.
        manageRpcCall(new InvoiceService().searchConservationInfoChange(keyword, isRefresh ? 0 : pageNumber), new ErrorHandlingSubscriber<BXPageResult>(context) {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                showError(isRefresh, isLoadMore);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Closes the pull-to-refresh header when the call ends; a failed refresh gets no
                // other handling, since showError does nothing for it.
                ptrFramelayout.refreshComplete();
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                showError(isRefresh, isLoadMore);
            }

            @Override
            public void onSucceed(BXPageResult response) {
                handleResult(response, isRefresh, isLoadMore);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                showError(isRefresh, isLoadMore);
                // After showing the error, opens the login screen.
                LoginNavigator.jumpTo(PersonOrderChangeFragment.this.context);
            }
        });
    }

    /**
     * 请求错误之后的处理逻辑
     *
     * @param isRefresh  是否是下拉刷新
     * @param isLoadMore 是否是加载更多
     */
    private void showError(boolean isRefresh, boolean isLoadMore) {
        if (!isLoadMore && !isRefresh) {
            // The retry action repeats a first load.
            setLoadDataError(null, v -> {
                loadData(false, false);
            });
        } else if (isLoadMore) {
            // A failed refresh shows no message and the list keeps its old items.
            loadMoreRecyclerView.loadMoreError("");
        }
    }

    /**
     * 初始化空布局
     */
    private void initEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        // The layout may be absent, so it is checked before the texts and the retry action are
        // set.
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.search_empty_result,
                    R.mipmap.icon_empty_view_no_search_result);
            // Retrying from the empty view re-runs the search for the current keyword, which
            // resets pageNumber to 0.
            emptyLayout.setOnRefreshListener(view -> {
                setLoading(null);
                onSearch(keyword);
            });
        }
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefresh() {
        // 设置下拉刷新HeaderView
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));

        // 设置一些下拉框属性
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(header);
        ptrFramelayout.addPtrUIHandler(header);
        // Pull-to-refresh starts only when refresh is enabled and the list is at its top; the
        // reload is posted 500 ms after the pull begins.
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                //检查是否能够开始刷新
                return !refreshDisabled && loadMoreRecyclerView.isGettingTop();
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                ptrFramelayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The refresh fetches the first page again; pageNumber changes only if it returns items.
                        loadData(false, true);
                    }
                }, 500);
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // 设置RecyclerView的布局方式（线性）
        LinearLayoutManager layoutManager = new
                LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(layoutManager);

        // 设置RecyclerView的Adapter
        adapter = new InvoiceListAdapter(context, R.layout.item_person_order_change, getHandler());
        // The header tip view is added to the inner adapter before it is wrapped for animation.
        adapter.addHeaderView(createHeaderView());
        loadMoreRecyclerView.setAdapter(new AnimationAdapterWrapper(adapter));
        // Reaching the end of the list asks for the next page.
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> loadData(true, false));
    }

    private View createHeaderView() {
        return LayoutInflater.from(context).inflate(R.layout.person_order_change_header_tip, null);
    }

    @Override
    protected void initView(View view) {
        // 绑定ButterKnife
        ButterKnife.bind(this, view);
        // The empty layout's no-search-result texts and retry action are set only in search mode.
        if (refreshDisabled) {
            initEmptyLayout();
        }
        //初始化下拉刷新
        initRefresh();
        //初始化RecyclerView
        initRecyclerView();
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Only messages whose obj is an order are acted on; the method returns true whatever the
        // message.
        BXInsurePolicyOrder order = null;
        if (msg.obj instanceof BXInsurePolicyOrder) {

            order = (BXInsurePolicyOrder) msg.obj;
        }
        if (order != null) {
            switch (msg.what) {
                // Code 39170 opens the order's change page and 39171 its change history; other
                // codes are ignored.
                case 39170:
                    jumpToUrl(order.getChangeButtonUrl());
                    break;
                case 39171:
                    jumpToUrl(order.getChangeHistoryUrl());
                    break;
            }
        }
        return true;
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
    public void disableRefresh(boolean refreshDisabled) {
        this.refreshDisabled = refreshDisabled;
    }

    @Override
    public void onSearch(String keyword) {
        this.keyword = keyword;
        // A new keyword starts again from page 0 before the first load.
        pageNumber = 0;
        loadData(false, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In search mode nothing loads until onSearch supplies a keyword, so disableRefresh must
        // be called before the view is created.
        if (!refreshDisabled) {
            loadData(false, false);
        }
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

}
