/*
 * A fragment that lists the planbooks for one tab id. Loading starts once the view is created, and
 * results go into a RecyclerView inside a NestedScrollView, with an EmptyLayout for the loading
 * and no-data states. It shares a ProPriceHelper from the activity component: it registers for
 * switch changes in initView and unregisters in onDestroyView. Each change re-binds every row with
 * the new showPushMoney flag. Tapping an item opens its planbook URL in a web view and records a
 * click statistic.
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

import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.exhibition.view.PlanBookInsuranceListItem;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.util.List;

public class SalePlanbookFragment extends BaseFragment implements ProPriceHelper.ProPriceSwitchCallback {

    @BindView(R.id.rv_sale_planbook)
    RecyclerView rvSalePlanbook;
    @BindView(R.id.nsv_container)
    NestedScrollView nsvContainer;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;
    Unbinder unbinder;

    private PlanbookAdapter adapter;
    /**
     * newInstance and initVariables both use this key. The page-position key is written as a
     * literal in both places, so the two must stay identical.
     */
    private static String tabIdExtraKey = "extra_key_tab_id";
    private long pagerId;
    private int pagePosition;
    private ProPriceHelper proPriceHelper;

    public static SalePlanbookFragment newInstance(long tabId, int pageIndex) {
        Bundle bundle = new Bundle();
        bundle.putLong(tabIdExtraKey, tabId);
        bundle.putInt("extra_key_page_position", pageIndex);
        SalePlanbookFragment instance = new SalePlanbookFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exhibition_section_planbook;
    }

    @Override
    protected void initView(View view) {
        // The three @BindView fields are filled through the generated binding, so this must run
        // before any of those views is used.
        unbinder = ButterKnife.bind(this, view);
        registerPriceCallback();
        initRecyclerView();
        initEmptyLayout();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        ActivityComponent component = getComponent(ActivityComponent.class);
        proPriceHelper = component.proPriceHelper();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing tab id becomes 0, and a missing position also reads as 0.
            pagerId = bundle.getLong(tabIdExtraKey, 0);
            pagePosition = bundle.getInt("extra_key_page_position");
        }
    }

    @Override
    public String getCurrentPagerId() {
        return String.valueOf(pagerId);
    }

    @Override
    public int getCurrentPagerPosition() {
        return pagePosition;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, and unregistering stops the helper from calling back
        // into a destroyed view.
        unbinder.unbind();
        unregisterPriceCallback();
    }

    @Override
    public void onProPriceSwitchChanged(boolean lastState, boolean newState) {
        // The new flag takes effect only when rows re-bind, because bindItemView reads it.
        adapter.setShowPushMoney(newState);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadPlanbooks();
    }

    private void showPlanbooks(List<BXInsuranceType> planbooks) {
        // A null list, an empty list and an error all show the no-data state with nsvContainer
        // hidden. When data arrives, nsvContainer is shown.
        if (planbooks == null || planbooks.size() == 0) {
            setNoData(emptyLayout, null);
            setListVisible(false);
        } else {
            setLoadDataSucceed(emptyLayout);
            setListVisible(true);
            adapter.addAllAndNotifyChanged(planbooks, true);
        }
    }

    private void setListVisible(boolean canShow) {
        nsvContainer.setVisibility(canShow ? View.VISIBLE : View.GONE);
    }

    private void initRecyclerView() {
        // The adapter is reused when the view is recreated, while the flag and layout manager are
        // reapplied each time.
        if (adapter == null) {
            adapter = new PlanbookAdapter(getContext());
        }
        // Without a helper, push money is shown by default.
        adapter.setShowPushMoney(proPriceHelper == null || proPriceHelper.getProPriceSwitchStatus());
        rvSalePlanbook.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSalePlanbook.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            if (adapter != null) {
                BXInsuranceType item = adapter.getItem(position);
                if (item != null) {
                    GeneralWebViewActivity.jumpTo(getActivity(), item.getPlanbookUrl());
                    // The position is reported 1-based; the first row is recorded as 1.
                    BxsStatsUtils.recordClickEvent(pageName, "list", String.valueOf(item.getTypeId()), position + 1);
                }
            }
        });
    }

    private void initEmptyLayout() {
        emptyLayout.setNoDataResIds(R.string.this_company_has_no_planbook_go_explore, R.mipmap.icon_empty_view_no_data_common);
    }

    private void loadPlanbooks() {
        // The list stays hidden until showPlanbooks decides between data and no data.
        setLoading(emptyLayout);
        setListVisible(false);
        InsureProductService2 service = new InsureProductService2();
        manageRpcCall(service.listPlanbookByUser(pagerId), new ErrorHandlingSubscriber<List<BXInsuranceType>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base error handling, a failure is shown the same way as an empty
                // result.
                showPlanbooks(null);
            }

            @Override
            public void onSucceed(List<BXInsuranceType> response) {
                showPlanbooks(response);
            }
        });
    }

    private void registerPriceCallback() {
        if (proPriceHelper != null) {
            proPriceHelper.registerProPriceSwitchCallback(this);
        }
    }

    private void unregisterPriceCallback() {
        if (proPriceHelper != null) {
            proPriceHelper.unregisterProPriceSwitchCallback(this);
        }
    }

    private class PlanbookAdapter extends CommonRecyclerAdapter<BXInsuranceType> {
        private boolean showPushMoney;

        PlanbookAdapter(Context context) {
            super(context);
            initItemTypes();
        }

        private void initItemTypes() {
            // These are the only two view types registered. getDefItemViewType returns each item's
            // own type, so every item must carry one of them.
            addItemType(BXInsuranceType.ITEM_TYPE_SALES_PRODUCT, R.layout.item_book_plan_insurance);
            addItemType(BXInsuranceType.ITEM_TYPE_PLANBOOK, R.layout.item_book_plan);
        }

        @Override
        protected void bindItemView(BaseAttachView<BXInsuranceType> attachView, BXInsuranceType planbookType, int position) {
            // Only insurance list items receive the push-money flag, which is set before the base
            // binding runs.
            if (attachView instanceof PlanBookInsuranceListItem) {
                PlanBookInsuranceListItem insuranceItem = (PlanBookInsuranceListItem) attachView;
                insuranceItem.setIsShowPushMoney(showPushMoney);
            }
            super.bindItemView(attachView, planbookType, position);
        }

        void setShowPushMoney(boolean showPushMoney) {
            this.showPushMoney = showPushMoney;
        }

        @Override
        public int getDefItemViewType(int position) {
            BXInsuranceType planbook = getItem(position);
            return planbook.getItemType();
        }
    }
}
