/*
 * Shows a company's plan books and sales products in a scrolling list, using the company id stored
 * in the fragment arguments. onContentViewCreated binds the views, builds the adapter and sets the
 * empty-state text, while onViewCreated starts the request. The request's success and error both
 * end in showPlanbooks, which switches between the empty layout and the list. The adapter's
 * showPushMoney flag starts from proPriceHelper and follows later switch changes, and each time
 * scrolling stops the rows from the top through the last visible one are reported as a list
 * exposure.
 */
package com.sollevia.wybx.module.exhibition.fragment.planbook;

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
import com.sollevia.bxs.service.planbook.PlanbookService2;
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

public class DisplayPlanbookFragment extends BaseFragment implements ProPriceHelper.ProPriceSwitchCallback {

	/**
	 * Picks a layout for each row from its BXInsuranceType item type, and gives insurance rows the
	 * shared push-money flag before the default binding runs.
	 */
	private class PlanbookAdapter extends MultiRvAdapter<BXInsuranceType> {
		/** Whether insurance items show the push money (commission) */
		boolean showPushMoney;

		PlanbookAdapter(Context context) {
			super(context);
			registerItemTypes();
		}

		/**
		 * getDefItemViewType returns each item's own type, so every item in the list must carry
		 * one of these two types for a layout to be found.
		 */
		private void registerItemTypes() {
			addItemType(BXInsuranceType.ITEM_TYPE_SALES_PRODUCT, R.layout.item_book_plan_insurance);
			addItemType(BXInsuranceType.ITEM_TYPE_PLANBOOK, R.layout.item_book_plan);
		}

		@Override
		public int getDefItemViewType(int position) {
			BXInsuranceType insuranceType = getItem(position);
			return insuranceType.getItemType();
		}

		@Override
		protected void bindItem(ListItem<BXInsuranceType> holder, BXInsuranceType bxInsuranceType, int position) {
			// Only PlanBookInsuranceListItem rows take the flag, and it is set before
			// super.bindItem so the row already holds the current value when it is bound.
			if (holder instanceof PlanBookInsuranceListItem) {
				PlanBookInsuranceListItem item = (PlanBookInsuranceListItem) holder;
				item.setIsShowPushMoney(showPushMoney);
			}
			super.bindItem(holder, bxInsuranceType, position);
		}
	}

	/**
	 * Set by ButterKnife.bind in onContentViewCreated and released in onDestroyView.
	 */
	Unbinder unbinder;

    @BindView(R.id.rv_sale_planbook)
    RecyclerView rvSalePlanbook;
    @BindView(R.id.nsv_container)
    NestedScrollView nsvContainer;
    @BindView(R.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * The same key is written by newInstance and read by initializeVariable.
     */
    private static String companyIdKey = "extra_key_company_id";
    private long companyId;
    private PlanbookAdapter planbookAdapter;
    private ProPriceHelper proPriceHelper;

    /**
     * Passing the id through the arguments Bundle lets it be restored when Android recreates the
     * fragment, instead of relying on a constructor.
     */
    public static DisplayPlanbookFragment newInstance(long companyId) {
        DisplayPlanbookFragment fragment = new DisplayPlanbookFragment();
        Bundle args = new Bundle();
        args.putLong(companyIdKey, companyId);
        fragment.setArguments(args);
        return fragment;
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
    protected void initializeVariable() {
        super.initializeVariable();
        Bundle arguments = getArguments();
        // With no arguments, or no stored key, companyId stays 0 and that 0 is sent in the
        // request.
        if (arguments != null)
            companyId = arguments.getLong(companyIdKey, 0);

        // setupRecyclerView treats a null helper as "show push money".
        proPriceHelper = getComponent(ActivityComponent.class).bxsProPriceHelper();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the view is destroyed; a second unbind on the same
        // Unbinder throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onProPriceSwitchChanged(boolean proPriceSwitchStatusOld, boolean proPriceSwitchStatusNow) {
        // Needs setupRecyclerView to have created the adapter first. notifyDataSetChanged rebinds
        // every row, so bindItem passes the new flag on to each insurance row.
        planbookAdapter.showPushMoney = proPriceSwitchStatusNow;
        planbookAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadPlanbooks();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exhibition_section_planbook;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        unbinder = ButterKnife.bind(this, contentView);

        setupRecyclerView();
        setupEmptyLayout();
    }

    private void onPlanbookItemClick(View view, int position) {
        // The clicked item is looked up by adapter position and is skipped if it is null; position
        // + 1 gives a 1-based rank, so the first row is reported as 1.
        BXInsuranceType planbookBean = planbookAdapter.getItem(position);
        if (planbookBean != null) {
            BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(planbookBean.getTypeId()), position + 1);
            BxsScheme.bxsSchemeJump(getActivity(), planbookBean.getPlanbookUrl());
        }
    }

    private void showPlanbooks(List<BXInsuranceType> planbooks) {
        // The error path passes null, so a failed request and an empty result show the same
        // no-data state.
        if (planbooks == null || planbooks.size() == 0) {
            setNoData(emptyLayout, null);
            setContainerVisible(true);
        } else {
			setLoadDataSucceed(emptyLayout);
			setContainerVisible(false);
            planbookAdapter.addAllAndNotifyChanged(planbooks, true);
		}
    }

	private void setContainerVisible(boolean visible) {
    	nsvContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

    private void setupRecyclerView() {
        planbookAdapter = new PlanbookAdapter(attachedContext);
        // A null helper shows push money; otherwise the adapter starts from the switch's current
        // status.
        planbookAdapter.showPushMoney = proPriceHelper == null || proPriceHelper.getProPriceSwitchStatus();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvSalePlanbook.setLayoutManager(linearLayoutManager);
        rvSalePlanbook.setAdapter(planbookAdapter);

        planbookAdapter.setOnItemClickListener((view, position) -> onPlanbookItemClick(view, position));
        rvSalePlanbook.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reports only when scrolling settles, so a fling produces one report rather than
                // one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) return;
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    List<BXInsuranceType> typeList = planbookAdapter.getAllList();
                    // Clamps the position to the list size: a last visible position of 5 with 4
                    // items becomes 3. An empty list gives -1, and so does no visible row, so the
                    // loop does not run.
                    if (lastVisibleItem >= typeList.size()) lastVisibleItem = typeList.size() - 1;
                    List<Map<String, String>> maps = new ArrayList<>();
                    // Starts at 0 rather than at the first visible row, so rows already scrolled
                    // past above are reported again each time.
                    for (int i = 0; i <= lastVisibleItem; i++) {
                        BXInsuranceType bxInsuranceType = typeList.get(i);

                        // Only the two registered row types are reported; null entries and other
                        // types are skipped.
                        if (bxInsuranceType != null && (BXInsuranceType.ITEM_TYPE_SALES_PRODUCT.equals(bxInsuranceType.getItemType())
                                || BXInsuranceType.ITEM_TYPE_PLANBOOK.equals(bxInsuranceType.getItemType()))) {

                            Map<String, String> map = new HashMap<>(8);
                            map.put("id", String.valueOf(bxInsuranceType.getTypeId()));
                            map.put("jump_type", String.valueOf(bxInsuranceType.getJumpType()));
                            map.put("type", String.valueOf(bxInsuranceType.getHitType()));
                            // The index is 1-based, matching the click rank.
                            map.put("index", String.valueOf((i + 1)));
                            map.put("hid", bxInsuranceType.getInteractionTag());

                            maps.add(map);
                        }
                    }
                    // No exposure call is made when nothing qualified.
                    if (maps.size() != 0) {
                        ZyStatsUtils.listExposure("jhssku", String.valueOf(-1), maps);
                    }
                }
            }
        });
    }

    private void setupEmptyLayout() {
        emptyLayout.setNoDataResIds(R.string.this_company_has_no_planbook_go_explore, R.mipmap.icon_empty_view_no_data_common);
    }

    private void loadPlanbooks() {
        // Shows the loading state and hides the container until a success or an error calls
        // showPlanbooks.
        setLoading(emptyLayout);
        setContainerVisible(false);
        manageRpcCall(new PlanbookService2().listPlanbookInButton(companyId), new ErrorHandlingSubscriber<List<BXInsuranceType>>() {
            @Override
            public void onError(Throwable error) {
                // Keeps the base class's error handling before falling back to the empty state.
                super.onError(error);
                showPlanbooks(null);
            }

            @Override
            public void onSucceed(List<BXInsuranceType> result) {
                showPlanbooks(result);
            }
        });
    }
}
