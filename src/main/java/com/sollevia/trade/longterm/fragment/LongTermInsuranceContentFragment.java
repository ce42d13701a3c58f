/*
 * Shows one category's long-term insurance products as a paged list. newInstance stores the
 * category id and pager position as arguments, and initializeVariable reads them and injects the
 * presenter. onContentViewCreated binds the views and sets up the adapter and the load-more
 * listener, and onViewCreated starts the first request. The LongTermProductView callbacks drive
 * the display: showLoading, showLoadSucceed and showLoadError switch the empty layout, the
 * nsvContainer visibility and the refresh layout, while setListData fills the adapter. An item tap
 * goes to the presenter, which calls back viewProduct to open the product link and record the
 * click.
 */
package com.sollevia.trade.longterm.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductList;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.trade.longterm.presenter.LongTermContentComponentImpl;
import com.sollevia.trade.longterm.presenter.LongTermInsuranceContentModule;
import com.sollevia.trade.longterm.presenter.LongTermInsuranceContentPresenter;
import com.sollevia.trade.longterm.view.LongTermProductView;
import com.sollevia.trade.main.adapter.InsuranceProductRvAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 长期险分类词条页面
 */
public class LongTermInsuranceContentFragment extends BaseMvpFragment<LongTermProductView, LongTermInsuranceContentPresenter>
        implements LongTermProductView {

    /**
     * Created in onContentViewCreated. setListData, onLoadMore and onProductClicked all read it,
     * so they need the content view to exist first.
     */
    private InsuranceProductRvAdapter adapter;
    /**
     * Read from the arguments. It is sent to the presenter as the classification id and returned
     * as the pager id.
     */
    private long categoryId = 0;
    /**
     * It is 1 for the first request. onLoadMore later sets it to the number of loaded items plus
     * one, and the presenter sends that value as the start index.
     */
    private int currentPage = 1;
    /**
     * Pager position from the arguments, returned by getCurrentPagerPosition.
     */
    private int pagerPosition;
    @Inject
    LongTermInsuranceContentPresenter presenter;

    @BindView(R2.id.nsv_container)
    NestedScrollView nsvContainer;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyLayout;
    @Inject
    ProPriceHelper proPriceHelper;
    @BindView(R2.id.srl_list)
    BxsSmartRefreshLayout smartRefreshLayout;

    /**
     * The keys written here must match the keys read in initializeVariable. A fragment built
     * without this factory has no arguments, and the getArguments() calls there would fail.
     */
    public static LongTermInsuranceContentFragment newInstance(long categoryId, int pagerPosition) {
        LongTermInsuranceContentFragment fragment = new LongTermInsuranceContentFragment();
        Bundle args = new Bundle();
        args.putLong("category_id", categoryId);
        args.putInt("pager_position", pagerPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canPullDown() {
        // canScrollVertically(-1) reports room to scroll upward, so the result is true only when
        // the list is visible and sitting at its top.
        return smartRefreshLayout.getRecyclerView() != null
                && smartRefreshLayout.getRecyclerView().isShown()
                && !smartRefreshLayout.getRecyclerView().canScrollVertically(-1);
    }

    @Override
    public LongTermInsuranceContentPresenter createPresenter() {
        return getPresenter2(LongTermInsuranceContentPresenter.class);
    }

    @Override
    public String getCurrentPagerId() {
        return String.valueOf(categoryId);
    }

    @Override
    public int getCurrentPagerPosition() {
        return pagerPosition;
    }

    @Override
    public LongTermProductView getMvpView() {
        return this;
    }

    @Override
    public LongTermInsuranceContentPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // A missing category id falls back to 0.
        categoryId = getArguments().getLong("category_id", 0);
        pagerPosition = getArguments().getInt("pager_position");
        // Builds a component for this fragment from the host activity's component and a new
        // module, then fills the @Inject fields presenter and proPriceHelper.
        LongTermContentComponentImpl.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .longTermInsuranceContentModule(new LongTermInsuranceContentModule())
                .build()
                .inject(this);
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // presenter is set only by injection or by setPresenter; before either, the call is
        // skipped without any message.
        if (presenter != null) {
            presenter.getProductList(isRefresh, categoryId, currentPage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets to the first request each time the view is created, so the presenter gets page 1
        // and treats the load as an initial one, not load-more.
        currentPage = 1;
        loadData(false);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        return super.handleFragmentMessage(msg);
    }

    @Override
    public void setListData(BXInsureProductList list, boolean isLoadMore) {
        if (list != null) {
            // The second argument is true for every result except a load-more page. A null list
            // leaves the adapter as it was.
            adapter.addAllAndNotifyChanged(list.getProductList(), !isLoadMore);
        }
    }

    @Override
    public void setPresenter(LongTermInsuranceContentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public void showLoadError(Throwable error, boolean isRefresh, boolean isLoadMore) {
        // A load-more failure only ends the footer loading. A refresh failure only ends the
        // refresh. An initial-load failure shows the error state, whose retry calls
        // loadData(false) again with the current currentPage.
        if (isLoadMore) {
            smartRefreshLayout.finishLoadMore(false);
        } else {
            if (isRefresh) {
                if (smartRefreshLayout != null)
                    smartRefreshLayout.finishRefresh();
            } else {
                setLoadDataError(emptyLayout, this::onRetryClick);
                setContentVisible(true);
            }
        }
    }

    @Override
    public void showLoadSucceed(BXInsureProductList list, boolean isRefresh, boolean isLoadMore) {
        // A null response is handled like an empty one: the no-data state is shown and
        // nsvContainer becomes visible.
        if (list == null) {
            setNoData(emptyLayout, null);
            setContentVisible(true);
            return;
        }
        List<BXInsureProduct> productList = list.getProductList();
        boolean empty = productList == null || productList.isEmpty();

        // 跟随后台isShow字段
        boolean isShow = list.getIsShow();

        // A load-more response only updates the footer state. An empty page here leaves the list
        // and the empty view untouched.
        if (isLoadMore) {
            smartRefreshLayout.loadMoreFinish(!isShow);
            return;
        }

        smartRefreshLayout.loadMoreFinish(!isShow);

        if (isRefresh) {
            if (smartRefreshLayout != null)
                smartRefreshLayout.finishRefresh();
            if (empty) {
                setNoData(emptyLayout, null);
                setContentVisible(true);
                return;
            }
        } else {
            if (empty) {
                setNoData(emptyLayout, null);
                setContentVisible(true);
                return;
            }
        }
        // Reached only with a non-empty list. It clears the empty state and hides nsvContainer,
        // which every no-data and error path shows.
        setLoadDataSucceed(emptyLayout);
        setContentVisible(false);
    }

    @Override
    public void showLoading(boolean isLoadMore, boolean isRefresh) {
        // Only the initial load shows the full loading state; refresh and load-more change nothing
        // here.
        if (!isLoadMore && !isRefresh) {
            setLoading(emptyLayout);
        }
    }

    @Override
    public void viewProduct(BXInsureProduct product, int position) {
        // A product without a detail URL is ignored, so neither the jump nor the click statistic
        // happens. position arrives 1-based from onProductClicked.
        if (product != null && !TextUtils.isEmpty(product.getDetailUrl())) {
            BxsScheme.bxsSchemeJump(attachedContext, product.getDetailUrl());
            BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(product.getId()), position);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        adapter = new InsuranceProductRvAdapter(attachedContext, R.layout.trade_item_insurance, getHandler());
        // Push money display follows the pro price switch, which counts as on when no helper was
        // injected.
        adapter.setShowPushMoney(isProPriceSwitchOn());
        adapter.setOnItemClickListener((view, position) -> onProductClicked(view, position));
        // Pull-to-refresh is turned off for this list; only the load-more listener is wired.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        smartRefreshLayout.setAdapter(adapter);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        initEmptyLayout();
    }

    private void onProductClicked(View v, int position) {
        BXInsureProduct product = adapter.getItem(position);
        if (presenter != null && product != null) {
            // Adds one so that the presenter and the statistics get a 1-based position: the first
            // row is reported as 1.
            presenter.clickViewProduct(product, position + 1);
        }
    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        // Counts only product rows. For example, 21 items with one footer and no header give 21 -
        // 1 - 0 + 1 = 21. Any value above 1 makes the presenter mark the request as load-more.
        currentPage = adapter.getItemCount() - adapter.getFooterCount() - adapter.getHeaderCount() + 1;
        loadData(false);
    }

    /**
     * 设置内容可见
     *
     * @param visible 是否可见
     */
    private void setContentVisible(boolean visible) {
        nsvContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void onRetryClick(View v) {
        loadData(false);
    }

    private boolean isProPriceSwitchOn() {
        return proPriceHelper == null || proPriceHelper.getProPriceSwitchStatus();
    }

    private void initEmptyLayout() {
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.trade_personal_insurance_empty, R.drawable.icon_empty_view_no_data_common);
        }
    }

}
