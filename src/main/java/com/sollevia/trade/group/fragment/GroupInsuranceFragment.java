/*
 * The group insurance mall page is a refreshable list whose rows are products and activity
 * banners, under a header of service icons, promotions, a headline and a no-product hint. loadData
 * starts three independent requests: the service icon list, which then chains to the head icon
 * info, the home-page banners, and the product list. Each result updates its own header section
 * and recomputes the divider. Only a product failure puts the whole page into the error state. The
 * push-money display follows ProPriceHelper and sales-user changes; both listeners are registered
 * in onViewCreated and removed in onDestroyView.
 */
package com.sollevia.trade.group.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.constant.FieldCodes;
import com.sollevia.bxs.model.common.BXGroupHomePageActivityBanner;
import com.sollevia.bxs.model.common.BXGroupIconInfoV48;
import com.sollevia.bxs.model.common.BXInsureProductAndSkuBanner;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.service.insurance.GroupInsureService2;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.BXIconInfoManager;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R2;
import com.sollevia.trade.group.adapter.GroupInsuranceAdapter;
import com.sollevia.trade.group.view.GroupHeadlineView;
import com.sollevia.trade.group.view.GroupPromotionView;
import com.sollevia.trade.group.view.GroupServiceView;

import java.util.List;
import com.sollevia.trade.R;

/**
 * Implements the pro-price callback so that toggling the switch re-binds rows with the new
 * push-money flag.
 */
public class GroupInsuranceFragment extends BaseFragment implements ProPriceHelper.ProPriceSwitchCallback {

    @BindView(R2.id.srl_group_insurance)
    BxsSmartRefreshLayout smartRefreshLayout;

    /**
     * Header sub-views are found in onContentViewCreated and stay null before it.
     */
    private GroupServiceView serviceView;
    private GroupPromotionView promotionView;
    private GroupHeadlineView headlineView;
    private View divider;

    private GroupInsuranceAdapter adapter;

    private LinearLayout noProductLayout;

    /**
     * Taken from the host's dagger component and may be null; isProPriceEnabled treats null as
     * enabled.
     */
    private ProPriceHelper proPriceHelper;

    /**
     * Kept in a field so the same listener instance can be unregistered later.
     */
    private BxSalesUserManager.OnBxSalesUserChangedListener salesUserListener;

    public static GroupInsuranceFragment newInstance() {
        return new GroupInsuranceFragment();
    }

    /**
     * Type 1 rows open the product's detail URL. Every other type opens the activity banner's jump
     * URL. Nothing happens when the nested object is null or the URL is empty. A click stat is
     * recorded just before the jump.
     */
    private void openItemDetail(int position) {
        BXInsureProductAndSkuBanner moduleTask = (BXInsureProductAndSkuBanner) adapter.getItem(position);
        if (moduleTask == null) {
            return;
        }

        if (1 == moduleTask.getType()) {
            BXInsureProduct insureProduct = moduleTask.getBxInsureProduct();
            if (insureProduct != null && !TextUtils.isEmpty(insureProduct.getDetailUrl())) {
                // Product rows use the product id as the stat value; banner rows below use the
                // jump URL itself.
                BxsStatsUtils.recordClickEvent("GroupInsuranceFragment", "list", String.valueOf(insureProduct.getId()), position);
                BxsScheme.bxsSchemeJump(attachedContext, insureProduct.getDetailUrl());
            }
        } else {
            BXGroupHomePageActivityBanner grouHomePageActivityBanner = moduleTask.getBxGroupHomePageActivityBanner();
            if (grouHomePageActivityBanner != null && !TextUtils.isEmpty(grouHomePageActivityBanner.getJumpUrl())) {
                BxsStatsUtils.recordClickEvent("GroupInsuranceFragment", "yyw_sku", grouHomePageActivityBanner.getJumpUrl(), position);
                BxsScheme.bxsSchemeJump(attachedContext, grouHomePageActivityBanner.getJumpUrl());
            }
        }
    }

    private void onItemClick(View view, int position) {
        openItemDetail(position);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // loadProducts takes no page argument, so a load-more request finishes at once with
        // nothing to fetch.
        smartRefreshLayout.loadMoreFinish(true);
    }

    /**
     * The user object itself is not read. The switch state is re-read and all rows are re-bound.
     */
    private void onSalesUserChanged(BXSalesUser bxSalesUser) {
        if (adapter != null) {
            adapter.setShowPushMoney(isProPriceEnabled());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The head icon request starts only after the service icon list arrives. serviceView then
     * receives data twice: first this list, then the head icon info.
     */
    private void onServiceIconsLoaded(List iconInfoList) {
        serviceView.bindGroupServiceIconList(iconInfoList);
        loadIconInfo();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // The reload waits 500 ms. loadProducts' onEnd stops the refresh animation started here.
        smartRefreshLayout.postDelayed(this::loadData, 500);
    }

    private void setRefreshListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void setLoadMoreListener() {
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void loadData() {
        // All three loads complete in no fixed order, which is why each one recomputes the divider
        // on its own.
        BXIconInfoManager.getInstance().getBXIconInfoList(FieldCodes.CODE_3, iconInfoList -> onServiceIconsLoaded(iconInfoList));
        loadHomePageBanners();
        loadProducts();
    }

    private void setupEmptyLayout() {
        EmptyLayout emptyLayout = getEmptyLayout();
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.trade_personal_insurance_empty, R.mipmap.icon_empty_view_no_data_common);
        }
    }

    private void loadIconInfo() {
        // On error both views receive null, so stale icon data is replaced before the divider is
        // recomputed.
        GroupInsureService2 service = new GroupInsureService2();
        manageRpcCall(service.getGroupInsureHeadIconV48(), new ErrorHandlingSubscriber<BXGroupIconInfoV48>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                serviceView.onAttachData(null);
                headlineView.onAttachData(null);
                updateHeaderVisibility();
            }

            @Override
            public void onSucceed(BXGroupIconInfoV48 bxGroupIconInfoV48) {
                serviceView.onAttachData(bxGroupIconInfoV48);
                headlineView.onAttachData(bxGroupIconInfoV48);
                updateHeaderVisibility();
            }
        });
    }

    private void loadHomePageBanners() {
        GroupInsureService2 service = new GroupInsureService2();
        manageRpcCall(service.getGroupHomePageActivityBanner(), new ErrorHandlingSubscriber<List<BXGroupHomePageActivityBanner>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                promotionView.onAttachData(null);
                updateHeaderVisibility();
            }

            @Override
            public void onSucceed(List<BXGroupHomePageActivityBanner> grouHomePageActivityBanners) {
                promotionView.onAttachData(grouHomePageActivityBanners);
                updateHeaderVisibility();
            }
        });
    }

    // The divider is hidden only when both the promotion and the headline views are gone
    private void updateHeaderVisibility() {
        // A view set to INVISIBLE rather than GONE still keeps the divider visible.
        divider.setVisibility((View.GONE == promotionView.getVisibility()) && (View.GONE == headlineView.getVisibility()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initializeVariable() {
        // The host must implement HasComponent for ActivityComponent, as
        // GroupInsuranceMallActivity does.
        ActivityComponent component = getComponent(ActivityComponent.class);
        proPriceHelper = component.bxsProPriceHelper();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // These pair with the registrations in onViewCreated, so no callback reaches the adapter
        // after the view is destroyed.
        unregisterProPriceCallback();
        unregisterSalesUserListener();
    }

    private boolean isProPriceEnabled() {
        // With no helper, push money is shown.
        return proPriceHelper == null || proPriceHelper.getProPriceSwitchStatus();
    }

    private void loadProducts() {
        GroupInsureService2 service = new GroupInsureService2();
        manageRpcCall(service.listProductsV48(), new ErrorHandlingSubscriber<List<BXInsureProductAndSkuBanner>>() {

            // Retry resets the page to loading and repeats all three requests, not just the
            // products.
            private void onRetryClick(View view) {
                setLoading(null);
                loadData();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Stops the pull-to-refresh animation that onRefresh left running.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Header failures only blank their own section; a product failure replaces the
                // page with the error view and a retry action.
                setLoadDataError(null, view -> onRetryClick(view));
            }

            @Override
            public void onSucceed(List<BXInsureProductAndSkuBanner> products) {
                setLoadDataSucceed(null);
                smartRefreshLayout.loadMoreFinish(true);
                // The adapter rows are always replaced; an empty or null result clears the rows
                // and shows the no-product hint.
                adapter.setShowPushMoney(isProPriceEnabled());
                adapter.clearRefresh(products, true);
                // For example, an empty list clears the rows, shows the no-product hint inside the
                // header, and hides the no-more-data footer.
                if ((products != null && products.size() != 0)) {
                    noProductLayout.setVisibility(View.GONE);
                } else {
                    noProductLayout.setVisibility(View.VISIBLE);
                    smartRefreshLayout.hideNoMoreData();
                }
            }
        });
    }

    private void registerProPriceCallback() {
        if (proPriceHelper != null) {
            proPriceHelper.registerProPriceSwitchCallback(this);
        }
    }

    private void unregisterProPriceCallback() {
        if (proPriceHelper != null) {
            proPriceHelper.unregisterProPriceSwitchCallback(this);
        }
    }

    private void registerSalesUserListener() {
        salesUserListener = (BXSalesUser bxSalesUser) -> onSalesUserChanged(bxSalesUser);
        BxSalesUserManager.getInstance().registerOnBXSalesUserChangedListener(salesUserListener);
    }

    private void unregisterSalesUserListener() {
        BxSalesUserManager.getInstance().unregisterOnBXSalesUserChangedListener(salesUserListener);
    }

    @Override
    public void onProPriceSwitchChanged(boolean updateView, boolean showProPrice) {
        // When updateView is false the flag is ignored, and the adapter keeps its old value until
        // the next product load re-reads the switch.
        if (updateView && adapter != null) {
            adapter.setShowPushMoney(showProPrice);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        registerProPriceCallback();
        registerSalesUserListener();

        setupEmptyLayout();
        // The loading state stays until the product request succeeds or fails.
        setLoading(null);
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_group_insurance;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void onContentViewCreated(View rootView) {
        super.onContentViewCreated(rootView);

        // This binding must come before the layout manager and adapter are set on
        // smartRefreshLayout.
        ButterKnife.bind(this, rootView);

        smartRefreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new GroupInsuranceAdapter(attachedContext, getHandler());
        // Inflated against the recycler for layout params but not attached, because the adapter
        // owns it as a header.
        View headerView = LayoutInflater.from(attachedContext).inflate(R.layout.header_view_group_insurance_v48, smartRefreshLayout.getRecyclerView(), false);
        adapter.addHeaderView(headerView);
        serviceView = headerView.findViewById(R.id.group_service);
        promotionView = headerView.findViewById(R.id.promotion_header_view);
        headlineView = headerView.findViewById(R.id.group_headline);
        divider = headerView.findViewById(R.id.group_promotion_divider);
        noProductLayout = headerView.findViewById(R.id.ll_no_product);
        // Stays hidden until a product result shows whether the list is empty.
        noProductLayout.setVisibility(View.GONE);
        adapter.setOnItemClickListener((view, position) -> onItemClick(view, position));
        smartRefreshLayout.setAdapter(adapter);
        setRefreshListener();
        setLoadMoreListener();
    }
}
