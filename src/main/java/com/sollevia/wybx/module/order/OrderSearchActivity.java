/*
 * Shows order search results in a list that supports pull-to-refresh and loading more, and leaves
 * the actual fetching to subclasses through requestData and getItemId. The paging cursor
 * lastCreateDatetime is shared with subclasses: they read it to fetch the next page, and a
 * pull-down clears it so the reload starts from the first page. The list's adapter is created in
 * initView, so any requestData call that fills the list needs initView to have run first. Tapping
 * a row opens that policy's detail URL in a web view.
 */
package com.sollevia.wybx.module.order;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.PrivacyInfoHelper;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.order.adapter.OrderSearchAdapter;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

/**
 * Base for order search result screens; subclasses supply the item id and the data loading. The
 * search key comes from the "search_key" extra.
 */
public abstract class OrderSearchActivity extends BaseActivity {
    /**
     * Paging cursor that subclasses own; the only write here is the null reset in the
     * pull-to-refresh handler.
     */
    public Long         lastCreateDatetime;
    public String       searchKey;
    public Context      context;
    public EmptyLayout  emptyLayout;
    public OrderSearchAdapter adapter;
    /**
     * The privacy flag is copied into the adapter once, in setupRecyclerView, so this must be
     * assigned before initView to take effect.
     */
    protected PrivacyInfoHelper  privacyInfoHelper;

    /**
     * Package-private so that OrderSearchActivity_ViewBinding can assign it.
     */
    @BindView(R.id.loadMoreRecyclerView)
    LoadMoreRecyclerView loadMoreRecyclerView;
    @BindView(R.id.ptr_framelayout)
    PtrFrameLayout ptrFramelayout;

    @Override
    protected void initVariable() {
        context = this;
        // Null when the launching intent carries no "search_key" extra.
        searchKey = getIntent().getStringExtra("search_key");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_search;
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    /**
     * Subclasses can override this to supply another empty layout; initView null-checks whatever
     * comes back.
     */
    protected EmptyLayout getEmptyLayout() {
        return getEmptyView();
    }

    public void initData() {
        // The first load is neither a next-page request nor a pull-down refresh.
        requestData(false, false);
    }

    private void setupRecyclerView() {
        // The adapter gets the subclass's item id and handler, and reaching the end of the list
        // asks for the next page with requestData(true, false).
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        loadMoreRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new OrderSearchAdapter(context, getItemId(), getHandler());

        loadMoreRecyclerView.setAdapter(adapter);
        loadMoreRecyclerView.setOnLoadingMoreListener(() -> requestData(true, false));
        adapter.setOnItemClickListener((view, position) -> {
            // The size check skips taps whose position no longer exists in the list, for example
            // after a refresh has replaced it with fewer items.
            if (adapter != null && adapter.getAllList() != null && adapter.getAllList().size() > position) {
                BXInsurePolicy bxInsurePolicy = adapter.getAllList().get(position);
                if (bxInsurePolicy != null) {
                    String detailUrl = bxInsurePolicy.getDetailUrl();
                    GeneralWebViewActivity.jumpTo(context, detailUrl);
                }
            }
        });
        if (privacyInfoHelper != null) {
            adapter.setShowPrivacy(privacyInfoHelper.isShowPrivacyInfo());
        }
    }

    /**
     * isLoadingMore requests the next page after lastCreateDatetime; isPullRefresh follows a pull-down,
     * which first resets lastCreateDatetime to null.
     */
    public abstract void requestData(boolean isLoadingMore, boolean isPullRefresh);

    public abstract int getItemId();

    public void initView() {
        // Sets the empty layout's no-data text and icon first, then builds the refresh and list
        // views, and last hands the empty layout to setNoData with a null second argument.
        emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.insurance_order_search_no_data, R.mipmap.icon_empty_view_no_search_result);
        }
        setupRefresh();
        setupRecyclerView();
        setNoData(emptyLayout, null);
    }

    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setCenterTitle(R.string.title_bar_center_search_result);
        // Returns true after setting the back arrow, which finishes the screen, and the
        // search-result title.
        return true;
    }

    public void onClick(View v) {

    }

    private void setupRefresh() {
        // The header is added both as the header view and as a UI handler so that it follows the
        // pull. Horizontal swipes do not start a refresh, and the header takes 1000 ms to close.
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        ptrFramelayout.disableWhenHorizontalMove(true);
        ptrFramelayout.setDurationToCloseHeader(1000);
        ptrFramelayout.setHeaderView(header);
        ptrFramelayout.addPtrUIHandler(header);
        ptrFramelayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reload runs 500 ms after the pull starts; a null lastCreateDatetime makes it
                // fetch from the first page.
                ptrFramelayout.postDelayed(() -> {
                    lastCreateDatetime = null;
                    requestData(false, true);
                }, 500);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the recycler view rather than the content argument, so a pull only starts
                // once the list is scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, loadMoreRecyclerView, header);
            }
        });
    }
}
