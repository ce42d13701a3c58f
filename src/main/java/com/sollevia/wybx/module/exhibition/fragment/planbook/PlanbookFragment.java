/*
 * Shows one company's plan-book products in a multi-type list and records which rows users see and
 * tap. newInstance stores the company id in the arguments. initializeVariable reads it back,
 * injects the presenter and price helper, and registers for price-switch changes.
 * onContentViewCreated binds the views and sets up the list and empty layout, and onViewCreated
 * starts the first load. The view methods (showLoading, showLoadSucceed, setListData,
 * showLoadError) drive the empty layout and list contents. setListData also fetches trade sections
 * into a field that both the adapter's section row and the scroll-exposure stats read.
 */
package com.sollevia.wybx.module.exhibition.fragment.planbook;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXInsuranceTypeDto;
import com.sollevia.bxs.model.planbook.BXInsuranceTypeParams;
import com.sollevia.bxs.model.planbook.BXTradeSection;
import com.sollevia.bxs.service.planbook.PlanbookService2;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.utils.stats.server.ZyStatsUtils;
import com.sollevia.view.commonrecycler.adapter.MultiRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.activity.FrequentlyPlanActivity;
import com.sollevia.wybx.module.exhibition.activity.SecondaryPlanActivity;
import com.sollevia.wybx.module.exhibition.adapter.PlanBookAdapter;
import com.sollevia.wybx.module.exhibition.view.ExhibitionTradeSectionItem;
import com.sollevia.wybx.module.exhibition.view.PlanBookInsuranceListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PlanbookFragment extends BaseMvpFragment<PlanbookView, PlanbookPresenter> implements ProPriceHelper.ProPriceSwitchCallback, PlanbookView {
    @BindView(R.id.nsv_container)
    NestedScrollView nsvContainer;
    @BindView(R.id.empty_view)
    EmptyLayout emptyLayout;
    @BindView(R.id.srl_list)
    BxsSmartRefreshLayout smartRefreshLayout;
    /**
     * Set by ButterKnife.bind in onContentViewCreated and used in onDestroyView, so the view must
     * have been created before it is destroyed.
     */
    Unbinder unbinder;

    private PlanbookAdapter adapter;

    @Inject
    ProPriceHelper proPriceHelper;
    @Inject
    PlanbookPresenter presenter;

    /**
     * Stays 0 when no arguments are set; it is sent as the product-list request id and returned as
     * the pager id.
     */
    private long companyId = 0;
    /**
     * Null until the trade-section request succeeds, so the exposure listener and the section row
     * must both accept null.
     */
    private List<BXTradeSection> tradeSections;

    /**
     * The "company_id" key must match the one initializeVariable reads, or the fragment silently
     * falls back to id 0.
     */
    public static PlanbookFragment newInstance(long companyId) {
        PlanbookFragment fragment = new PlanbookFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("company_id", companyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Adapter positions start at 0 but the presenter gets position + 1, so the top row is reported
     * as 1; clicks whose item is null or that come before injection are dropped.
     */
    private void onItemClick(View view, int position) {
        BXInsuranceType i = adapter.getItem(position);
        if (presenter != null && i != null) {
            presenter.clickViewProduct(i, position + 1);
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden container takes no layout space.
     */
    private void setListVisible(boolean visible) {
        nsvContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Retries as a first-page load, which goes through showLoading and shows the full loading
     * state again.
     */
    private void onRetryClick(View v) {
        loadData(false);
    }

    private void disableRefresh() {
        smartRefreshLayout.setEnableRefresh(false);
    }

    /**
     * The adapter is created only when absent, so if the view is recreated the field keeps the old
     * adapter and its items.
     */
    private void initRecyclerView() {
        if (adapter == null) {
            adapter = new PlanbookAdapter(getContext());
        }

        // Commission display defaults to shown when no price helper was injected; otherwise it
        // follows the helper's current switch.
        adapter.showPushMoney = proPriceHelper == null || proPriceHelper.getProPriceSwitchStatus();
        adapter.setOnItemClickListener((view, position) -> PlanbookFragment.this.onItemClick(view, position));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        smartRefreshLayout.setLayoutManager(layoutManager);
        smartRefreshLayout.setAdapter(adapter);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.hideNoMoreData();

        smartRefreshLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 页面停止滑动
                // 找出当前滑动到的item位置，做曝光
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }

                // The cast relies on the LinearLayoutManager set above; the null check covers a
                // list that has no manager.
                LinearLayoutManager llManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (llManager == null) {
                    return;
                }

                // 获取屏幕内 item 数量
                int lastVisibleItem = llManager.findLastVisibleItemPosition();
                List<BXInsuranceType> itemList = adapter.getAllList();
                // Clamps the count to the list size, e.g. last visible 4 with 3 items gives 3,
                // last visible 1 with 5 items gives 2, and no visible row (-1) gives 0.
                int lastVisibleItemCnt = lastVisibleItem + 1 >= itemList.size() ? itemList.size() : lastVisibleItem + 1;

                // 取出曝光项的 sku_id(typeId)
                List<Map<String, String>> dataList = new ArrayList<>();
                List<Map<String, String>> secondaryDataList = new ArrayList<>();

                Map<String, String> skuMap;

                // Starts at row 0, not at the first visible row, so every row above the viewport
                // is reported again each time scrolling stops.
                for (int i = 0; i < lastVisibleItemCnt; i++) {
                    BXInsuranceType item = itemList.get(i);
                    if (item == null) {
                        continue;
                    }

                    if (BXInsuranceType.ITEM_TYPE_SALES_PRODUCT.equals(item.getItemType()) ||
                            BXInsuranceType.ITEM_TYPE_PLANBOOK.equals(item.getItemType())) {
                        // The index is the 1-based position in the whole list, matching the
                        // position + 1 used for clicks.
                        skuMap = new HashMap<>(8);
                        skuMap.put("id", String.valueOf(item.getTypeId()));
                        skuMap.put("jump_type", String.valueOf(item.getJumpType()));
                        skuMap.put("type", String.valueOf(item.getHitType()));
                        skuMap.put("index", String.valueOf(i + 1));
                        dataList.add(skuMap);
                    } else if (PlanBookAdapter.ITEM_TYPE_PLAN.equals(item.getItemType())) {
                        // 进入二级页曝光
                        if (tradeSections == null || tradeSections.size() == 0) {
                            continue;
                        }
                        // Every trade section is reported for each plan row in range, and a null
                        // section still uses up its index, e.g. sections [A, null, B] give indexes
                        // 1 and 3.
                        for (int j = 0; j < tradeSections.size(); j++) {
                            BXTradeSection tradeSection = tradeSections.get(j);
                            if (tradeSection == null) {
                                continue;
                            }
                            skuMap = new HashMap<>(4);
                            skuMap.put("id", tradeSection.getJumpUrl());
                            skuMap.put("type", String.valueOf(tradeSection.getHitType()));
                            skuMap.put("index", String.valueOf(j + 1));
                            secondaryDataList.add(skuMap);
                        }
                    }
                }

                // 统计已展示的sku_id(typeId)
                if (dataList.size() != 0) {
                    ZyStatsUtils.listExposure("jhssku", String.valueOf(-1), dataList);
                }

                // 统计已展示的底部入口
                if (secondaryDataList.size() != 0) {
                    ZyStatsUtils.listExposure(
                            "bottom", String.valueOf(-1), secondaryDataList);
                }
            }
        });
    }

    /**
     * Only the no-data text and icon are set here; loading and error states come from the
     * base-class helpers used below.
     */
    private void initEmptyView() {
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.this_company_has_no_planbook_go_explore, R.mipmap.icon_empty_view_no_data_common);
        }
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

    /**
     * Pull-down is allowed only while the list is shown and already at its top, since
     * canScrollVertically(-1) is false only there.
     */
    @Override
    public boolean canPullDown() {
        return smartRefreshLayout.getRecyclerView() != null &&
                smartRefreshLayout.getRecyclerView().isShown() &&
                !smartRefreshLayout.getRecyclerView().canScrollVertically(-1);
    }

    @Override
    public PlanbookPresenter createPresenter() {
        return getPresenter2(PlanbookPresenter.class);
    }

    @Override
    public String getCurrentPagerId() {
        return String.valueOf(companyId);
    }

    @Override
    public int getCurrentPagerPosition() {
        return 0;
    }

    @Override
    public PlanbookView getMvpView() {
        return this;
    }

    @Override
    public PlanbookPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        return super.handleFragmentMessage(msg);
    }

    /**
     * Arguments are read before injection, and the callback is registered after it because the
     * helper only exists once injected; registerProPriceCallback skips a null helper.
     */
    @Override
    protected void initializeVariable() {
        super.initializeVariable();

        if (getArguments() != null) {
            companyId = getArguments().getLong("company_id", 0);
        }

        DaggerPlanbookComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .planbookModule(new PlanbookModule())
                .build()
                .inject(this);

        registerProPriceCallback();
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    /**
     * isLoadMore is ignored: each call asks for the whole list with no last version and a forced
     * update.
     */
    @Override
    public void loadData(boolean isLoadMore) {
        if (presenter != null) {
            BXInsuranceTypeParams params = new BXInsuranceTypeParams();
            params.setLastVersion(null);
            params.setForceUpdate(true);
            presenter.getProductList(companyId, params);
        }
    }

    /**
     * Unregistering here pairs with the registration made in initializeVariable.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unregisterProPriceCallback();
    }

    @Override
    public void onProPriceSwitchChanged(boolean oldIsOpen, boolean newIsOpen) {
        adapter.showPushMoney = newIsOpen;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData(false);
    }


    @Override
    public void setListData(BXInsuranceTypeDto dto, boolean isLoadMore) {
        if (dto.getHasNew()) {
            List<BXInsuranceType> list = dto.getPlanbookList() == null ? new ArrayList<BXInsuranceType>() : dto.getPlanbookList();

            if (dto.getIsShowMorePlanbook()) {
                BXInsuranceType iFooter = new BXInsuranceType();
                iFooter.setItemType(PlanBookAdapter.ITEM_TYPE_FOOTER);
                list.add(iFooter);
            }

            BXInsuranceType iPlan = new BXInsuranceType();
            iPlan.setItemType(PlanBookAdapter.ITEM_TYPE_PLAN);
            list.add(iPlan);

            if (list.size() == 0) {
                setNoData(emptyLayout, null);
                setListVisible(true);
            } else {
                setLoadDataSucceed(emptyLayout);
                setListVisible(false);
                adapter.addAllAndNotifyChanged(list, true);
            }
        }

        // Trade sections are requested on every call, even when hasNew is false; on success they
        // are stored and all rows are rebound so the section row picks them up.
        PlanbookService2 planbookService2 = new PlanbookService2();
        manageRpcCall(
                planbookService2.listBXTradeSection(),
                new ErrorHandlingSubscriber<List<BXTradeSection>>() {
                    @Override
                    public void onSucceed(List<BXTradeSection> data) {
                        tradeSections = data;
                        adapter.notifyDataSetChanged();
                    }
                }
        );
    }

    @Override
    public void setPresenter(PlanbookPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    /**
     * Load-more and refresh failures only end the layout's own indicator, and only a first-load
     * failure shows the error view with a retry action.
     */
    @Override
    public void showLoadError(Throwable error, boolean isRefresh, boolean isLoadMore) {
        if (isLoadMore) {
            smartRefreshLayout.finishLoadMore(false);
        } else if (isRefresh) {
            smartRefreshLayout.finishRefresh();
        } else {
            setLoadDataError(emptyLayout, PlanbookFragment.this::onRetryClick);
            setListVisible(true);
        }
    }

    @Override
    public void showLoadSucceed(BXInsuranceTypeDto dto, boolean isRefresh, boolean isLoadMore) {
        boolean showEmptyView = true;

        if (dto == null) {
            setNoData(emptyLayout, null);
        } else {
            setLoadDataSucceed(emptyLayout);
            showEmptyView = false;
        }

        setListVisible(showEmptyView);
    }

    @Override
    public void showLoading(boolean isRefresh, boolean isLoadMore) {
        if (isLoadMore || isRefresh) {
            return;
        }

        setLoading(emptyLayout);
    }

    @Override
    public void viewProduct(BXInsuranceType i, int position) {
        if (i == null) {
            return;
        }

        Intent intent;
        if (PlanBookAdapter.ITEM_TYPE_HEADER.equals(i.getItemType())) {
            BxsStatsUtils.recordClickEvent(tag, "cyjhs");
            startActivity(FrequentlyPlanActivity.intent(getContext()));
            return;
        } else if (PlanBookAdapter.ITEM_TYPE_FOOTER.equals(i.getItemType())) {
            BxsStatsUtils.recordClickEvent(tag, "more_sku");
            // 跳转二级页（计划书）
            intent = SecondaryPlanActivity.intent(getContext(), false);
            startActivity(intent);
            return;
        } else if (PlanBookAdapter.ITEM_TYPE_PLAN.equals(i.getItemType())) {
            return;
        }

        String salesProductId = i.getSalesProductId() != null ? String.valueOf(i.getSalesProductId()) : "";

        ZyStatsUtils.clickZyJhssku(String.valueOf(i.getTypeId()),
                position,
                String.valueOf(i.getJumpType()),
                salesProductId);

        BxsScheme.bxsSchemeJump(attachedContext, i.getPlanbookUrl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        unbinder = ButterKnife.bind(this, view);
        disableRefresh();
        initRecyclerView();
        initEmptyView();
    }

    /**
     * Inner list adapter that maps each item-type key to a row layout and passes the commission
     * flag and trade sections to the rows that need them.
     */
    private class PlanbookAdapter extends MultiRvAdapter<BXInsuranceType> {
        boolean showPushMoney;

        PlanbookAdapter(Context context) {
            super(context);
            initItemTypes();
        }

        private void initItemTypes() {
            addItemType(BXInsuranceType.ITEM_TYPE_SALES_PRODUCT, R.layout.item_book_plan_insurance);
            addItemType(BXInsuranceType.ITEM_TYPE_PLANBOOK, R.layout.item_book_plan);
            addItemType(PlanBookAdapter.ITEM_TYPE_HEADER, R.layout.item_book_plan_header);
            addItemType(PlanBookAdapter.ITEM_TYPE_FOOTER, R.layout.item_book_plan_footer);
            addItemType(PlanBookAdapter.ITEM_TYPE_PLAN, R.layout.item_main_trade_section_tab);
        }

        /**
         * The view type is the item's own type key, so every item must carry one of the five keys
         * registered in initItemTypes.
         */
        @Override
        public int getDefItemViewType(int position) {
            return getItem(position).getItemType();
        }

        @Override
        protected void bindItem(ListItem<BXInsuranceType> item, BXInsuranceType data, int position) {
            if (item instanceof PlanBookInsuranceListItem) {
                ((PlanBookInsuranceListItem) item).setIsShowPushMoney(showPushMoney);
            } else if (item instanceof ExhibitionTradeSectionItem) {
                ((ExhibitionTradeSectionItem) item).refreshData(tradeSections);
            }
            super.bindItem(item, data, position);
        }
    }
}
