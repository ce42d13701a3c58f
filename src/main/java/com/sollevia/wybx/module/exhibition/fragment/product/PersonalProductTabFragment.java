/*
 * Shows one category tab of personal insurance products as a paged recycler list. The arguments
 * carry the category, pager position, long-term flag and selected company, and requestProducts
 * builds each request from them. A first load starts at index 1; load-more starts after the rows
 * already shown. Results go to showProducts and failures go to error. Both split on isLoadMore: a
 * first load swaps in the empty or error page with retry, while a later page only updates the
 * footer. Scroll-idle exposure is reported under the category id, and a tap opens the product's
 * detail link.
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
import com.sollevia.bxs.model.sales.BXInsureProductList;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserUtils;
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

public class PersonalProductTabFragment extends BaseFragment implements ProPriceHelper.ProPriceSwitchCallback {
    @BindView(R.id.recycler_view)
    LoadMoreRecyclerView recyclerView;
    Unbinder unbinder;

    private int position;
    private long categoryId;
    private long selectCompanyId;
    private boolean longTermProduct;
    private PersonalProductAdapter adapter;
    private ProPriceHelper proPriceHelper;

    /**
     * All four values go into the arguments and are read back in initializeVariable. Missing
     * arguments leave them at 0 or false.
     */
    public static PersonalProductTabFragment newInstance(long categoryId, int pos, boolean longTermProduct, long selectCompanyId) {
        PersonalProductTabFragment fragment = new PersonalProductTabFragment();

        Bundle args = new Bundle();
        args.putInt("key_pos", pos);
        args.putLong("key_category_id", categoryId);
        args.putBoolean("key_long_term_product", longTermProduct);
        args.putLong("key_select_company", selectCompanyId);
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
        adapter = new PersonalProductAdapter(attachedContext);
        // Without a price helper the push-money amounts show; otherwise the helper's current
        // switch decides until onProPriceSwitchChanged updates it.
        adapter.showPushMoney = proPriceHelper == null || proPriceHelper.getProPriceSwitchStatus();
        adapter.setOnItemClickListener((view, position) -> onItemClick(view, position));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Reaching the end of the list triggers onLoadMore, which requests the next page.
        recyclerView.setOnLoadingMoreListener(() -> onLoadMore());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    List<BXInsureProduct> list = adapter.getAllList();
                    // Clamps to the list size so the exclusive loop below stays in bounds. For
                    // example, 8 products and a last visible position of 10 give 8, which reports
                    // indexes 1 to 8.
                    if (lastPosition >= list.size()) {
                        lastPosition = list.size();
                    }
                    List<Map<String, String>> listExposure = new ArrayList<>();
                    for (int i = 0; i < lastPosition; i++) {
                        BXInsureProduct product = list.get(i);
                        if (product != null) {
                            Map<String, String> map = new HashMap<>(8);
                            map.put("id", String.valueOf(product.getId()));
                            map.put("type", String.valueOf(product.getHitType()));
                            map.put("index", String.valueOf(i + 1));
                            listExposure.add(map);
                        }
                    }
                    ZyStatsUtils.listExposure("list", String.valueOf(categoryId), listExposure);
                }
            }
        });
    }

    private void onItemClick(View view, int position) {
        BXInsureProduct product = adapter.getItem(position);
        // Products without a detail link are ignored. The click is recorded after the jump starts.
        if (product != null && !TextUtils.isEmpty(product.getDetailUrl())) {
            BxsScheme.bxsSchemeJump(attachedContext, product.getDetailUrl());
            BxsStatsUtils.recordClickEvent(tag, "list", String.valueOf(product.getId()), position + 1);
        }
    }

    private void onLoadMore() {
        requestProducts(true);
    }

    private void requestProducts(final boolean isLoadMore) {
        BXInsureProductReqParam param = new BXInsureProductReqParam();
        // The company from BxSalesUserUtils goes in companyId, while selectCompanyId is sent as a
        // one-element selection list. No sub-classifications are sent.
        param.setCompanyId(BxSalesUserUtils.getCompanyId());
        List<Long> companyIdList = new ArrayList<>();
        companyIdList.add(selectCompanyId);
        param.setSelectCompanyIdList(companyIdList);
        param.setShowLongTermPoduct(longTermProduct);
        param.setClassificationId(categoryId);
        param.setSubClassificationIdList(null);
        int startIndex = 1;
        // The start index is one-based and counts only data rows. With 20 products, one footer and
        // no header, getItemCount is 21, so the next page starts at 1 + 20 = 21.
        if (isLoadMore) {
            startIndex = startIndex + (adapter.getItemCount() - adapter.getFooterCount() - adapter.getHeaderCount());
        }
        param.setStartIndex(startIndex);
        manageRpcCall(new InsureProductService2().getProductListByCondition(param), new ErrorHandlingSubscriber<BXInsureProductList>() {
            @Override
            public void onError(Throwable e) {
                error(isLoadMore);
            }

            @Override
            public void onSucceed(BXInsureProductList bxInsureProductList) {
                // A null response means no data and no more pages. Otherwise getIsShow decides
                // whether load-more stays active.
                showProducts(bxInsureProductList != null ? bxInsureProductList.getProductList() : null, isLoadMore, bxInsureProductList != null && bxInsureProductList.getIsShow());
            }
        });
    }

    private void showProducts(List<BXInsureProduct> data, boolean isLoadMore, boolean hasMore) {
        if (data != null && data.size() != 0) {
            // The second argument is true for a first load and false for load-more.
            adapter.addAllAndNotifyChanged(data, !isLoadMore);
        } else {
            // An empty first load shows the no-data page, whose retry reloads from index 1, and
            // returns before loadMoreFinish. An empty later page falls through to loadMoreFinish
            // with the server's hasMore.
            if (!isLoadMore) {
                setNoData(null, view-> onEmptyRetryClick(view));
                return;
            }
        }
        recyclerView.loadMoreFinish(hasMore);
    }

    private void onErrorRetryClick(View view) {
        requestProducts(false);
    }

    private void onEmptyRetryClick(View view) {
        requestProducts(false);
    }

    /**
     * A failed first load shows the error page with retry and stops paging. A failed later page
     * only marks the footer as errored, with an empty message.
     */
    public void error(boolean isLoadMore){
        if (!isLoadMore) {
            setLoadDataError(null, view -> onErrorRetryClick(view));
            recyclerView.loadMoreFinish(false);
        } else{
            recyclerView.loadMoreError("");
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
        if (args != null) {
            position = args.getInt("key_pos");
            categoryId = args.getLong("key_category_id");
            longTermProduct = args.getBoolean("key_long_term_product");
            selectCompanyId = args.getLong("key_select_company");
        }

        // Registered here and removed in onDestroyView. A null helper is skipped by both.
        proPriceHelper = getComponent(ActivityComponent.class).bxsProPriceHelper();
        registerProPriceCallback();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view starts over with a first-page request.
        requestProducts(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears recyclerView, and the price callback is removed so switch changes no
        // longer reach this adapter.
        unbinder.unbind();
        unregisterProPriceCallback();
    }

    @Override
    public String getCurrentPagerId() {
        // Unlike the position, the pager id is the category id as text.
        return String.valueOf(categoryId);
    }

    @Override
    public int getCurrentPagerPosition() {
        return position;
    }

    @Override
    public void onProPriceSwitchChanged(boolean currentProPriceStatus, boolean pro) {
        // Only pro is used. notifyDataSetChanged rebinds every row, so bindDataToView applies the
        // new flag.
        adapter.showPushMoney = pro;
        adapter.notifyDataSetChanged();
    }

    /**
     * Pushes the shared showPushMoney flag into each InsuranceListItem row before the base binding
     * fills it.
     */
    private class PersonalProductAdapter extends HeaderRvAdapter<BXInsureProduct> {
        boolean showPushMoney;

        PersonalProductAdapter(Context context) {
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
