/*
 * Shows one of three lists for a customer: activity records, plan book results or insurance
 * policies, chosen by the integer passed to getInstance and kept in the arguments Bundle.
 * onCreateView binds the views and calls setupAdapter, which picks the item layout and empty-state
 * texts for that type. onViewCreated then copies the non-null entries of the matching list from
 * the provider's customer detail into the shared items list. It shows either the list or the empty
 * layout and opens a web page with the tapped entry's URL.
 */
package com.sollevia.wybx.module.customer.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.salesClient.BXActivityRecord;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.dragtoplayout.DragToTopLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.module.customer.interf.ICustomerDetailProvider;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.module.web.GeneralWebViewInnerActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerBriefIntroListFragment extends BaseFragment {
    @BindView(R.id.lv_brief_intro_list)
    ListView lvBriefIntroList;

    @BindView(R.id.rl_empty_layout)
    RelativeLayout rlEmptyLayout;
    @BindView(R.id.tv_empty_title)
    TextView tvEmptyTitle;
    @BindView(R.id.tv_empty_description)
    TextView tvEmptyDescription;

    private BaseListAdapter<Object> adapter;
    /**
     * Final, so the same instance handed to the adapter in setupAdapter is the one loadItems
     * clears and refills in place.
     */
    private final List<Object> items = new ArrayList<>();

    // 0: activity records, 1: plan book records, 2: order records
    private int listType;

    /**
     * Set only through getInstance or the setter and held in a field rather than in the arguments;
     * while it is null, loadItems leaves items empty.
     */
    private ICustomerDetailProvider customerDetailProvider;

    /**
     * Returns type unchanged when it is 0, 1 or 2 and throws IllegalStateException for anything
     * else, such as 3 or -1.
     */
    private int validateListType(int type) throws IllegalStateException {
        switch (type) {
            case 0:
            case 1:
            case 2:
                return type;
        }
        throw new IllegalStateException();
    }

    /**
     * 设置适配器
     */
    @SuppressWarnings("ConstantConditions")
    private void setupAdapter() {
        // A missing list_type key reads as 0 from getInt. On an invalid type the exception is
        // printed and listType keeps its current value, which is 0 on a fresh instance, so the
        // activity-record setup is used.
        Bundle arguments = getArguments();
        if (arguments != null) {
            try {
                listType = validateListType(arguments.getInt("list_type"));
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        // listType can only be 0, 1 or 2 here, so one of the cases below always replaces this -1.
        int layoutId = -1;
        switch (listType) {
            case 0:
                layoutId = R.layout.customer_item_activity_record;
                tvEmptyTitle.setText(getResources().getString(R.string.customer_no_activity_record_title));
                tvEmptyDescription.setText(getResources().getString(R.string.customer_no_planbook_record_description));
                break;
            case 2:
                layoutId = R.layout.customer_item_order_record;
                tvEmptyTitle.setText(getResources().getString(R.string.customer_no_order_record_title));
                tvEmptyDescription.setText(getResources().getString(R.string.customer_no_order_record_description));
                // Only the order list gets a transparent selector, so its rows show no press
                // highlight.
                lvBriefIntroList.setSelector(getResources().getDrawable(android.R.color.transparent));
                break;
            case 1:
                layoutId = R.layout.customer_item_planbook_record;
                tvEmptyTitle.setText(getResources().getString(R.string.customer_no_planbook_record_title));
                tvEmptyDescription.setText(getResources().getString(R.string.customer_no_activity_record_description));
                break;
        }

        // The second argument is null; the adapter gets the layout picked above and the shared
        // items list.
        adapter = new ProviderListAdapter<>(getActivity(), null, layoutId, items);
    }

    /**
     * The type goes into the arguments under list_type, while the provider is only set on the
     * instance.
     */
    public static CustomerBriefIntroListFragment getInstance(int type, ICustomerDetailProvider customerDetailProvider) {
        CustomerBriefIntroListFragment fragment = new CustomerBriefIntroListFragment();
        Bundle args = new Bundle();
        args.putInt("list_type", type);
        fragment.setArguments(args);
        fragment.setCustomerDetailProvider(customerDetailProvider);
        return fragment;
    }

    /**
     * 加载数据
     */
    private void loadItems() {
        // Cleared first so a repeated call does not add duplicates. Nothing is added when the
        // provider, its customer detail or the chosen list is null or empty, and null entries are
        // skipped: a list of [a, null, b] gives items [a, b].
        items.clear();
        if (customerDetailProvider != null) {
            BXSalesClient customerDetail = customerDetailProvider.getCustomerDetail();
            if (customerDetail != null) {
                // Each type adds objects of a different class, which onItemClick tells apart with
                // instanceof.
                switch (listType) {
                    case 0:
                        List<BXActivityRecord> activityList = customerDetail.getActivityRecordList();
                        if (activityList != null && activityList.size() != 0) {
                            for (BXActivityRecord activityRecord : activityList) {
                                if (activityRecord != null) {
                                    items.add(activityRecord);
                                }
                            }
                        }
                        break;
                    case 1:
                        List<BXPlanbookResult> planBookList = customerDetail.getPlanbookList();
                        if (planBookList != null && planBookList.size() != 0) {
                            for (BXPlanbookResult planBook : planBookList) {
                                if (planBook != null) {
                                    items.add(planBook);
                                }
                            }
                        }
                        break;
                    case 2:
                        List<BXInsurePolicy> orderList = customerDetail.getPolicyList();
                        if (orderList != null && orderList.size() != 0) {
                            for (BXInsurePolicy order : orderList) {
                                if (order != null) {
                                    items.add(order);
                                }
                            }
                        }
                        break;
                }
            }
        }
    }

    @Override
    public boolean canPullDown() {
        // Uses DragToTopLayout's check on the list's scroll position to tell an enclosing drag
        // layout whether it may take over the pull.
        return DragToTopLayout.checkContentCanBePulledDown(lvBriefIntroList);
    }

    public ICustomerDetailProvider getCustomerDetailProvider() {
        return customerDetailProvider;
    }

    /**
     * 初始化视图
     *
     * @param inflater           LayoutInflater对象
     * @param container          ViewGroup对象
     * @param savedInstanceState Bundle对象
     * @return View对象
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.customer_fragment_brief_intro_list, container, false);
        ButterKnife.bind(this, view);
        // Runs after bind because it writes to the bound empty-state views and list, and before
        // onViewCreated, which installs the adapter it creates.
        setupAdapter();
        return view;
    }

    /**
     * 销毁视图
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 初始化事件监听等
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Items are loaded once per view creation, and only this step chooses between the list and
        // the empty layout.
        loadItems();
        if (items.size() == 0) {
            lvBriefIntroList.setVisibility(View.GONE);
            rlEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            lvBriefIntroList.setVisibility(View.VISIBLE);
            rlEmptyLayout.setVisibility(View.GONE);
        }
        // notifyDataSetChanged follows setAdapter so the list reflects the items just loaded.
        lvBriefIntroList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        lvBriefIntroList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                Object item;
                try {
                    // If the adapter is null, the NullPointerException is caught and logged, and
                    // the click is ignored.
                    item = lvBriefIntroList.getAdapter().getItem(position);
                } catch (NullPointerException e) {
                    LogUtils.e(tag, "null pointer, listview is null or adapter is null");
                    return;
                }

                if (item == null) {
                    return;
                }
                // Activity records and plan books open their URL in GeneralWebViewActivity. A
                // policy opens its detail URL together with its claims URL in
                // GeneralWebViewInnerActivity. A null or empty URL does nothing, and for a policy
                // only the detail URL is checked.
                if (item instanceof BXActivityRecord) {
                    String activityUrl = ((BXActivityRecord) item).getActivityUrl();
                    if (!TextUtils.isEmpty(activityUrl)) {
                        GeneralWebViewActivity.jumpTo(getActivity(), activityUrl);
                    }
                } else if (item instanceof BXPlanbookResult) {
                    String planBookUrl = ((BXPlanbookResult) item).getResultUrl();
                    if (!TextUtils.isEmpty(planBookUrl)) {
                        GeneralWebViewActivity.jumpTo(getActivity(), planBookUrl);
                    }
                } else if (item instanceof BXInsurePolicy) {
                    String orderUrl = ((BXInsurePolicy) item).getDetailUrl();
                    String claimsUrl = ((BXInsurePolicy) item).getClaimsUrl();
                    if (!TextUtils.isEmpty(orderUrl)) {
                        GeneralWebViewInnerActivity.orderJumpTo(getActivity(), orderUrl, claimsUrl);
                    }
                }
            }
        });
    }

    public void setCustomerDetailProvider(ICustomerDetailProvider customerDetailProvider) {
        this.customerDetailProvider = customerDetailProvider;
    }
}
