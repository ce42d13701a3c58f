/*
 * Shows one tab of group insurance products in a recycler list that loads in one request, with no
 * paging. initializeVariable reads the tab id and pager position from the arguments and registers
 * for price-switch changes. onContentViewCreated sets up the list and the empty view, and
 * onViewCreated starts the load. The result either fills the adapter or shows the no-data page.
 * When scrolling stops, the products from the top through the last visible row are reported as
 * exposures under the tab id, and a tap opens the product's detail link.
 */
package com.sollevia.wybx.module.exhibition.fragment.product;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.service.insurance.GroupInsureService2;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.utils.stats.server.ZyStatsUtils;
import com.sollevia.trade.main.view.InsuranceListItem;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupProductTabFragment extends BaseFragment implements ProPriceHelper.ProPriceSwitchCallback {
    @BindView(R.id.recycler_view)
    LoadMoreRecyclerView recyclerView;
    Unbinder unbinder;

    private int position;
    private long tabId;
    private GroupProductAdapter adapter;
    private ProPriceHelper proPriceHelper;

    /**
     * Stores the tab id and pager position in the arguments so they survive fragment recreation;
     * initializeVariable reads them back.
     */
    public static GroupProductTabFragment newInstance(long tabId, int pos) {
        GroupProductTabFragment fragment = new GroupProductTabFragment();

        Bundle args = new Bundle();
        args.putLong("key_tab_id", tabId);
        args.putInt("key_pos", pos);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_common;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        unbinder = ButterKnife.bind(this, contentView);
        initRv();
        initEmptyView();
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    public void initRv() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GroupProductAdapter(attachedContext);
        // With no price helper the push-money amounts are shown; otherwise the helper's current
        // switch decides, and later changes arrive through onProPriceSwitchChanged.
        adapter.showPushMoney = proPriceHelper == null || proPriceHelper.getProPriceSwitchStatus();
        adapter.setOnItemClickListener((view, position) -> onItemClick(view, position));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Exposure is reported only once scrolling settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    List<BXInsureProduct> list = adapter.getAllList();
                    // Clamps to the last list index so that list.get stays in bounds. For example,
                    // 10 products and a last visible position of 12 give lastPosition 9, which
                    // reports indexes 1 to 10. An empty list gives -1, and the loop reports
                    // nothing.
                    if (lastPosition >= list.size()) {
                        lastPosition = list.size() - 1;
                    }
                    List<Map<String, String>> listExposure = new ArrayList<>();
                    for (int i = 0; i <= lastPosition; i++) {
                        BXInsureProduct product = list.get(i);
                        if (product != null) {
                            Map<String, String> map = new HashMap<>(8);
                            map.put("id", String.valueOf(product.getId()));
                            map.put("type", String.valueOf(product.getHitType()));
                            // The index is one-based, matching the position + 1 sent with click
                            // events.
                            map.put("index", String.valueOf(i + 1));
                            listExposure.add(map);
                        }
                    }
                    ZyStatsUtils.listExposure("list", String.valueOf(tabId), listExposure);
                }
            }
        });
    }

    private void onItemClick(View view, int position) {
        BXInsureProduct product = adapter.getItem(position);
        // Products without a detail link are neither recorded nor opened.
        if (product != null && !TextUtils.isEmpty(product.getDetailUrl())) {
            BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(product.getId()), position + 1);
            BxsScheme.bxsSchemeJump(attachedContext, product.getDetailUrl());
        }
    }

    private void loadProducts() {
        // Both filter arguments are null, so the list comes in one call. onError only defers to
        // the inherited error handling.
        manageRpcCall(new GroupInsureService2().listProducts(null, null), new ErrorHandlingSubscriber<List<BXInsureProduct>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSucceed(List<BXInsureProduct> products) {
                showProducts(products);
            }
        });
    }

    private void showProducts(List<BXInsureProduct> data) {
        // A null or empty result switches to the no-data page set up in initEmptyView.
        if (data == null || data.size() == 0) {
            setNoData(null, null);
        } else {
            setLoadDataSucceed(null);
            adapter.addAllAndNotifyChanged(data, true);

            // The list does not page, so the load-more footer is hidden once data arrives.
            recyclerView.setFootViewVisibility(View.GONE);
        }

    }

    private void initEmptyView() {
        getEmptyLayout().setNoDataResIds(R.string.trade_personal_insurance_empty, R.mipmap.icon_empty_view_no_data_common);
        getEmptyLayout().enableNestedScroll();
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

    @Override
    protected void initializeVariable() {
        Bundle args = getArguments();
        // Missing arguments leave position and tabId at 0.
        if (args != null) {
            position = args.getInt("key_pos");
            tabId = args.getLong("key_tab_id", 0);
        }

        // This registration is undone in onDestroyView. The helper may be null, and both register
        // and unregister skip it in that case.
        proPriceHelper = getComponent(ActivityComponent.class).bxsProPriceHelper();
        registerProPriceCallback();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadProducts();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears recyclerView, and the price callback is removed so later switch changes
        // no longer reach this fragment's adapter.
        unbinder.unbind();
        unregisterProPriceCallback();
    }

    @Override
    public String getCurrentPagerId() {
        return "";
    }

    @Override
    public int getCurrentPagerPosition() {
        return position;
    }

    @Override
    public void onProPriceSwitchChanged(boolean currentProPriceStatus, boolean pro) {
        // Only the new value pro is used. notifyDataSetChanged rebinds every row, so
        // bindDataToView applies the new flag.
        adapter.showPushMoney = pro;
        adapter.notifyDataSetChanged();
    }

    /**
     * Adapter that pushes the shared showPushMoney flag into each InsuranceListItem row before the
     * base binding runs.
     */
    private class GroupProductAdapter extends HeaderRvAdapter<BXInsureProduct> {
        boolean showPushMoney;

        GroupProductAdapter(Context context) {
            super(context, R.layout.trade_item_insurance);
        }

        @Override
        protected void bindDataToView(ListItem<BXInsureProduct> item, BXInsureProduct data) {
            if (item instanceof InsuranceListItem) {
                ((InsuranceListItem) item).setShowPushMoney(showPushMoney);
            }
            super.bindDataToView(item, data);
        }
    }
}
