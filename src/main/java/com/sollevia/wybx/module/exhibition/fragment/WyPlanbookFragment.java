/*
 * Shows one company's insurance planbook list. newInstance stores the company ID in the arguments,
 * and initVariable reads it along with the ProPriceHelper. initView binds the views and prepares
 * the pull-to-refresh frame, the list and the empty layout, and onViewCreated then starts a single
 * remote load. The response fills planbookList, may append a synthetic "more" row, and
 * refreshPlanbookList switches between the no-data and list states. Changes to the pro-price
 * switch toggle push money on the rows until the view is destroyed.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXInsuranceTypeDto;
import com.sollevia.bxs.model.planbook.BXInsuranceTypeParams;
import com.sollevia.bxs.model.planbook.BXTradeSection;
import com.sollevia.bxs.service.planbook.PlanbookService;
import com.sollevia.util.log.LogUtils;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.di.component.ProPriceComponent;
import com.sollevia.module.rpc.BaseRpcSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.utils.stats.server.ZyStatsUtils;
import com.sollevia.view.commonrecycler.adapter.MultiTypeAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.view.pulltorefresh.MyPtrHeader;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.activity.SecondaryPlanActivity;
import com.sollevia.wybx.module.exhibition.adapter.PlanbookItemType;
import com.sollevia.wybx.module.exhibition.view.ExhibitionTradeSectionItem;
import com.sollevia.wybx.module.exhibition.view.PlanBookInsuranceListItem;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :保险方案分区--推荐保险
 */
@Deprecated
public class WyPlanbookFragment extends BaseFragment implements ProPriceHelper.ProPriceSwitchCallback, PtrHandler {

    @BindView(R.id.ptr_content)
    PtrFrameLayout ptrContent;
    @BindView(R.id.rv_section_planbook)
    RecyclerView rvSectionPlanbook;
    @BindView(R.id.nsv_container)
    NestedScrollView nsvContainer;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    /**
     * May stay null; every use is null-checked, and with no helper the list shows push money by
     * default.
     */
    private ProPriceHelper proPriceHelper;
    private PlanbookAdapter planbookAdapter;
    /**
     * Holds the list from the last response that reported new data, including any appended "more"
     * row.
     */
    private List<BXInsuranceType> planbookList;
    private List<BXTradeSection> tradeSectionList;
    private Long companyId;

    Unbinder unbinder;

    public WyPlanbookFragment() {
    }

    public static WyPlanbookFragment newInstance(long companyId) {
        WyPlanbookFragment fragment = new WyPlanbookFragment();
        Bundle args = new Bundle();
        args.putLong("company_id", companyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exhibition_section_planbook;
    }

    @Override
    protected void initView(View view) {
        // Binding must come first, because every following step touches the injected views.
        unbinder = ButterKnife.bind(this, view);
        registerProPriceCallback();
        // The header is both the frame's header view and a UI handler, so it is notified of
        // pull-state changes.
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, SizeUtils.dp2px(10.0F), 0, SizeUtils.dp2px(10.0F));
        ptrContent.setDurationToCloseHeader(1000);
        ptrContent.setHeaderView(header);
        ptrContent.addPtrUIHandler(header);
        ptrContent.setPtrHandler(this);
        initRecyclerView();
        initEmptyLayout();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Returning false makes the handler refuse every refresh request, so onRefreshBegin is
        // left empty and the list loads only through onViewCreated.
        return false;
    }

    @Override
    public boolean canPullDown() {
        // True only when the list exists, is on screen and is at its top (canScrollVertically(-1)
        // is false); after scrolling down one row it is false.
        return rvSectionPlanbook != null && rvSectionPlanbook.isShown() && !rvSectionPlanbook.canScrollVertically(-1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        proPriceHelper = getComponent(ProPriceComponent.class).proPriceHelper();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getLong returns 0 for a missing key, so a bundle without company_id loads company 0.
            companyId = bundle.getLong("company_id");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // companyId is unboxed to long here, so arguments are required; with no bundle it is still
        // null and this throws NullPointerException.
        loadPlanbook(companyId);
    }

    private void loadPlanbook(long companyId) {
        // Shows the loading state and hides the list until the response decides which one to show.
        setLoading(emptyLayout);
        setListVisible(false);
        BXInsuranceTypeParams params = new BXInsuranceTypeParams();
        // No previous version is sent and forceUpdate is set, which is why the log below prints an
        // empty last version and "force update : true".
        params.setLastVersion(null);
        params.setForceUpdate(true);
        manageRpcCall(new PlanbookService().listPlanbookByCompanyId340(companyId, params),
                new BaseRpcSubscriber<BXInsuranceTypeDto>() {
                    @Override
                    public void onApiError(RpcApiError apiError) {
                        // API errors are routed into the HTTP error path with a null error, so
                        // both kinds of failure show the same error state and reveal the
                        // container.
                        onHttpError(null);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                        setLoadDataError(emptyLayout, null);
                        setListVisible(true);
                    }

                    @Override
                    public void onSucceed(BXInsuranceTypeDto data) {
                        // A null payload returns early and leaves the loading state on screen.
                        if (data == null)
                            return;
                        LogUtils.e(WyPlanbookFragment.this.TAG, "\n 1.force update : true" +
                                "\n 2.last version : " +
                                "\n 3.current version : " + (data.getSysTime() != null ? data.getSysTime() : "-1") +
                                "\n 4.has new : " + data.getHasNew());
                        // When hasNew is false nothing is refreshed, so the loading state and the
                        // hidden list remain.
                        if (data.getHasNew()) {
                            // A null list becomes an empty one so that refreshPlanbookList can
                            // call size() on it.
                            planbookList = data.getPlanbookList() == null ? new ArrayList<>() : data.getPlanbookList();
                            // The "more" row is a blank BXInsuranceType tagged ITEM_TYPE_MORE and
                            // appended to the list taken from data; with it the list is never
                            // empty, so zero plans plus this flag shows one "more" row instead of
                            // the no-data view.
                            if (data.getIsShowMorePlanbook()) {
                                BXInsuranceType insuranceType = new BXInsuranceType();
                                insuranceType.setItemType(PlanbookItemType.ITEM_TYPE_MORE);
                                planbookList.add(insuranceType);
                            }
                            refreshPlanbookList();
                        }
                    }
                });
    }

    private void setListVisible(boolean visible) {
        nsvContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void initRecyclerView() {
        if (planbookAdapter == null)
            planbookAdapter = new PlanbookAdapter(getContext());
        // With no helper, push money is shown; otherwise the helper's current switch state
        // decides.
        planbookAdapter.setIsShowPushMoney(proPriceHelper == null || proPriceHelper.getProPriceSwitchStatus());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvSectionPlanbook.setLayoutManager(linearLayoutManager);
        rvSectionPlanbook.setAdapter(planbookAdapter);
        planbookAdapter.setOnItemClickListener((itemView, position) -> {
            if (planbookAdapter != null) {
                BXInsuranceType insuranceType = planbookAdapter.getItem(position);
                if (insuranceType != null) {

                    // Every click, including header and trade-section rows, is reported with a
                    // 1-based position; for example, the first row sends 1.
                    ZyStatsUtils.clickZyJhssku(String.valueOf(insuranceType.getTypeId()), position + 1);

                    // The header row opens SecondaryPlanActivity with 1, the "more" row opens it
                    // with 0, a trade-section row does nothing more, and any other row opens its
                    // planbook URL in a web view.
                    if (PlanbookItemType.ITEM_TYPE_HEADER.equals(insuranceType.getItemType())) {
                        BxsStatsUtils.recordClickEvent(TAG, "cyjhs");
                        SecondaryPlanActivity.jumpTo(getActivity(), 1);
                    } else if (PlanbookItemType.ITEM_TYPE_MORE.equals(insuranceType.getItemType())) {
                        BxsStatsUtils.recordClickEvent(TAG, "more_sku");
                        SecondaryPlanActivity.jumpTo(getActivity(), 0);
                    } else if (!PlanbookItemType.ITEM_TYPE_TRADE_SECTION.equals(insuranceType.getItemType())) {
                        GeneralWebViewActivity.jumpTo(getActivity(), insuranceType.getPlanbookUrl(), null);
                    }
                }
            }
        });
    }

    private void initEmptyLayout() {
            emptyLayout.setNoDataResIds(R.string.this_company_has_no_planbook_go_explore, R.mipmap.icon_empty_view_no_data_common);
    }

    /**
     * An empty list shows the no-data message and hides the container; otherwise the success state
     * is set and the adapter receives the whole list.
     */
    private synchronized void refreshPlanbookList() {
        if (planbookList.size() == 0) {
            setNoData(emptyLayout, null);
            setListVisible(false);
        } else {
            setLoadDataSucceed(emptyLayout);
            setListVisible(true);
            planbookAdapter.addAllAndNotifyChanged(planbookList, true);
        }
    }

    private void registerProPriceCallback() {
        if (proPriceHelper != null)
            proPriceHelper.registerProPriceSwitchCallback(this);
    }

    private void unregisterProPriceCallback() {
        if (proPriceHelper != null)
            proPriceHelper.unregisterProPriceSwitchCallback(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind() nulls the bound view fields and throws if called twice; afterwards canPullDown
        // returns false because rvSectionPlanbook is null.
        unbinder.unbind();
        // Unregistering keeps switch callbacks from reaching this fragment after its view is gone.
        unregisterProPriceCallback();
    }

    @Override
    public void onProPriceSwitchChanged(boolean oldValue, boolean newValue) {
        // Updates the flag and rebinds all rows so every insurance row picks up the new setting.
        planbookAdapter.setIsShowPushMoney(newValue);
        planbookAdapter.notifyDataSetChanged();
    }

    private class PlanbookAdapter extends MultiTypeAdapter<BXInsuranceType> {

        private boolean showPushMoney;

        public PlanbookAdapter(Context context) {
            super(context);
            registerItemTypes();
        }

        /**
         * Maps each item-type value to a row layout; getDefItemViewType returns the item's own
         * itemType, and that value selects the layout registered here.
         */
        private void registerItemTypes() {
            addItemType(BXInsuranceType.ITEM_TYPE_SALES_PRODUCT, R.layout.item_book_plan_insurance);
            addItemType(BXInsuranceType.ITEM_TYPE_PLANBOOK, R.layout.item_book_plan);
            addItemType(PlanbookItemType.ITEM_TYPE_HEADER, R.layout.item_book_plan_header);
            addItemType(PlanbookItemType.ITEM_TYPE_MORE, R.layout.item_book_plan_footer);
            addItemType(PlanbookItemType.ITEM_TYPE_TRADE_SECTION, R.layout.item_main_trade_section_tab);
        }

        public void setIsShowPushMoney(boolean showPushMoney) {
            this.showPushMoney = showPushMoney;
        }

        @Override
        protected void bindItemData(ListItem<BXInsuranceType> viewHolder, BXInsuranceType data, int position) {
            // Row-specific data is set before the base binding runs, so super.bindItemData sees
            // the current push-money flag or trade sections.
            if (viewHolder instanceof PlanBookInsuranceListItem) {
                PlanBookInsuranceListItem item = ((PlanBookInsuranceListItem) viewHolder);
                item.setIsShowPushMoney(showPushMoney);
            } else if (viewHolder instanceof ExhibitionTradeSectionItem) {
                ExhibitionTradeSectionItem newTradeSectionItem = (ExhibitionTradeSectionItem) viewHolder;
                newTradeSectionItem.refreshData(tradeSectionList);
            }
            super.bindItemData(viewHolder, data, position);
        }

        @Override
        public int getDefItemViewType(int position) {
            return getItem(position).getItemType();
        }
    }
}
