/*
 * Shows the plan books and sales products for one tab as a list loaded from the server. Tapping an
 * item opens its plan book link, and the items that scrolled into view are reported. newInstance
 * stores the tab id and page position as arguments. initializeVariable reads them back, takes the
 * price helper and registers for its switch changes. onContentViewCreated binds the views and
 * builds the list, and onViewCreated starts the load. The adapter's showPushMoney flag is the
 * state shared between the price helper and every row: it is set at setup and again on each switch
 * change, and onDestroyView releases the bindings and the callback.
 */
package com.sollevia.wybx.module.exhibition.fragment.product;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.utils.stats.server.ZyStatsUtils;
import com.sollevia.view.commonrecycler.adapter.MultiRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.view.PlanBookInsuranceListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalePlanbookFragment extends BaseFragment implements ProPriceHelper.ProPriceSwitchCallback {

    /**
     * Bundle key for the tab id; the page position uses its own literal key, and
     * initializeVariable reads it back with the same literal.
     */
    private static String KEY_TAB_ID = "extra_key_tab_id";
    @BindView(R.id.rv_sale_planbook) RecyclerView rvSalePlanbook;
    @BindView(R.id.nsv_container) NestedScrollView nsvContainer;
    @BindView(R.id.empty_layout) EmptyLayout emptyLayout;
    Unbinder unbinder;
    private SalePlanbookAdapter adapter;
    private ProPriceHelper proPriceHelper;
    /**
     * Server id of the tab, used for the plan book request, the exposure events and the pager id;
     * it stays 0 when no arguments are set.
     */
    private long tabId;
    private int pagePosition;

    /**
     * Fragment arguments are kept by the framework across recreation, so both values still reach
     * initializeVariable after a restore.
     */
    public static SalePlanbookFragment newInstance(long tabId, int position) {
        SalePlanbookFragment fragment = new SalePlanbookFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_TAB_ID, tabId);
        bundle.putInt("extra_key_page_position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exhibition_section_planbook;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        unbinder = ButterKnife.bind(this, contentView);
        setupRecyclerView();
        initEmptyLayout();
    }

    /**
     * Maps two row kinds to their own layouts, and pushes the showPushMoney flag into each
     * PlanBookInsuranceListItem row before it binds.
     */
    private class SalePlanbookAdapter extends MultiRvAdapter<BXInsuranceType> {
        boolean showPushMoney;

        SalePlanbookAdapter(Context context) {
            super(context);
            addItemTypes();
        }

        private void addItemTypes() {
            addItemType(BXInsuranceType.ITEM_TYPE_SALES_PRODUCT, R.layout.item_book_plan_insurance);
            addItemType(BXInsuranceType.ITEM_TYPE_PLANBOOK, R.layout.item_book_plan);
        }

        @Override
        public int getDefItemViewType(int position) {
            // The view type comes from the data item itself, so each row's layout follows its
            // item's type as registered in addItemTypes.
            return getItem(position).getItemType();
        }

        @Override
        protected void bindItem(ListItem<BXInsuranceType> item, BXInsuranceType data, int position) {
            // Set before super binds, so the row renders with the current flag.
            if (item instanceof PlanBookInsuranceListItem) {
                ((PlanBookInsuranceListItem) item).setIsShowPushMoney(showPushMoney);
            }
            super.bindItem(item, data, position);
        }
    }

    /**
     * Opens the item's plan book url through the scheme router and logs a click with the type id
     * and a 1-based position, so row 0 is logged as 1.
     */
    private void onItemClick(View view, final int position) {
        if (adapter == null) return;
        BXInsuranceType data = adapter.getItem(position);

        if (data == null) {
            return;
        }

        BxsScheme.bxsSchemeJump(attachedContext, data.getPlanbookUrl());

        BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(data.getTypeId()), position + 1);

    }

    /**
     * Null or empty data shows the no-data view and hides the list; otherwise the loaded state
     * replaces the empty view and the adapter receives the new items.
     */
    private void showPlanbooks(List<BXInsuranceType> list) {
        if (list == null || list.size() == 0) {
            setNoData(emptyLayout, null);
            setListVisible(false);
        } else {
            setLoadDataSucceed(emptyLayout);
            setListVisible(true);
            adapter.addAllAndNotifyChanged(list, true);
        }
    }

    private void setListVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden container takes no space while the empty
        // layout shows.
        nsvContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setupRecyclerView() {
        // The adapter is created once and reused when the view is rebuilt.
        if (adapter == null) {
            adapter = new SalePlanbookAdapter(getContext());
        }
        // With no price helper the push money part shows by default; otherwise the helper's
        // current switch state decides.
        adapter.showPushMoney = proPriceHelper == null || proPriceHelper.getProPriceSwitchStatus();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvSalePlanbook.setLayoutManager(layoutManager);
        rvSalePlanbook.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        rvSalePlanbook.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Exposure is reported only once scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) return;
                    // This is -1 when nothing is visible, and then the loop below runs zero times.
                    int lastItemPosition = layoutManager.findLastVisibleItemPosition();

                    List<BXInsuranceType> list = adapter.getAllList();
                    // Clamps the bound so list.get never reads past the end; e.g. a last visible
                    // position of 5 with 3 items becomes 3, and the loop reads items 0 to 2.
                    if (lastItemPosition >= list.size()) {
                        lastItemPosition = list.size();
                    }
                    List<Map<String, String>> insuranceIds = new ArrayList<>();
                    for (int i = 0; i < lastItemPosition; i++) {
                        BXInsuranceType bxInsuranceType = list.get(i);
                        if (bxInsuranceType == null) {
                            continue;
                        }
                        // Only the two row kinds this adapter displays are reported; null entries
                        // and other types are skipped.
                        if (BXInsuranceType.ITEM_TYPE_SALES_PRODUCT.equals(bxInsuranceType.getItemType()) || BXInsuranceType.ITEM_TYPE_PLANBOOK.equals(bxInsuranceType.getItemType())) {
                            // A capacity of 8 with the default load factor holds these five
                            // entries without resizing.
                            Map<String, String> map = new HashMap<>(8);
                            map.put("id", String.valueOf(bxInsuranceType.getTypeId()));
                            map.put("jump_type", String.valueOf(bxInsuranceType.getJumpType()));
                            map.put("type", String.valueOf(bxInsuranceType.getHitType()));
                            // 1-based position, matching the numbering of the click event.
                            map.put("index", String.valueOf(i + 1));
                            map.put("hid", bxInsuranceType.getInteractionTag());
                            insuranceIds.add(map);
                        }
                    }
                    // No event is sent when no item qualified.
                    if (insuranceIds.size() != 0) {
                        ZyStatsUtils.listExposure("jhssku", String.valueOf(tabId), insuranceIds);
                    }
                }
            }
        });
    }

    private void initEmptyLayout() {
        emptyLayout.setNoDataResIds(R.string.this_company_has_no_planbook_go_explore, R.mipmap.icon_empty_view_no_data_common);
    }

    @SuppressWarnings("unchecked")
    private void loadData() {
        // Shows loading and hides the list until the request ends; both callbacks end in
        // showPlanbooks, which replaces the loading state.
        setLoading(emptyLayout);
        setListVisible(false);
        manageRpcCall(new InsureProductService2().listPlanbookByUser(tabId),
                new ErrorHandlingSubscriber<List<BXInsuranceType>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request is shown like an empty result, with the no-data view.
                        showPlanbooks(null);
                    }

                    @Override
                    public void onSucceed(List<BXInsuranceType> o) {
                        showPlanbooks(o);
                    }
                });
    }

    private void registerProPriceCallback() {
        // The helper may be null, so registering and unregistering both check it.
        if (proPriceHelper != null) {
            proPriceHelper.registerProPriceSwitchCallback(this);
        }
    }

    private void unregisterProPriceCallback() {
        if (proPriceHelper != null) {
            proPriceHelper.unregisterProPriceSwitchCallback(this);
        }
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // The helper comes from the hosting activity's component, and registration at the end of
        // this method routes its switch changes to onProPriceSwitchChanged.
        proPriceHelper = getComponent(ActivityComponent.class).bxsProPriceHelper();
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabId = bundle.getLong(KEY_TAB_ID, 0);
            pagePosition = bundle.getInt("extra_key_page_position");
        }
        registerProPriceCallback();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads after the content view is in place, because loadData uses emptyLayout and
        // nsvContainer.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, and a second unbind of the same binding throws; the price
        // callback is dropped afterwards.
        unbinder.unbind();
        unregisterProPriceCallback();
    }

    @Override
    public void onProPriceSwitchChanged(boolean originalStatus, boolean newStatus) {
        // Stores the new state and rebinds every row, so that bindItem hands the state to each
        // row.
        adapter.showPushMoney = newStatus;
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getCurrentPagerId() {
        return String.valueOf(tabId);
    }

    @Override
    public int getCurrentPagerPosition() {
        return pagePosition;
    }
}
