/*
 * Runs a product search screen: a keyword plus optional sort, company and filter conditions become
 * a paged request, and the results are shown either as a scrolling product list or as a single car
 * insurance card. The sort and company popups load their option lists once, when the view is
 * created, and keep their own selected condition. buildReqParam reads those selections on every
 * request. A change to any condition comes back through conditionSelected, which reloads from page
 * one. productList accumulates pages across load-more calls, and the adapter is refilled from it
 * after each successful page.
 */
package com.sollevia.trade.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductAge;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.bxs.model.search.BXInsureProductSearch;
import com.sollevia.bxs.model.search.BXInsureProductSortType;
import com.sollevia.bxs.service.content.ContentService;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.search.SearchChannelUtils;
import com.sollevia.module.search.SearchResultFragmentBase;
import com.sollevia.module.search.interfaces.SearchTypeProvider;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.module.utils.ProPriceHelper;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.R;
import com.sollevia.trade.R2;
import com.sollevia.trade.search.view.SearchResultCarItem;
import com.sollevia.trade.search.view.SearchResultTradeItem;
import com.sollevia.trade.search.view.TradeSearchFilterAgeSection;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeSearchResultFragment extends SearchResultFragmentBase implements IConditionSelected {
    @BindView(R2.id.ll_condition_sort)
    LinearLayout llConditionSort;
    @BindView(R2.id.ll_condition_company)
    LinearLayout llConditionCompany;
    @BindView(R2.id.ll_selection)
    LinearLayout llSelection;

    @BindView(R2.id.lrv_search_result)
    LoadMoreRecyclerView lvSearchResult;

    @BindView(R2.id.item_car_insurance_search_result)
    SearchResultCarItem itemCarInsuranceSearchResult;

    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;

    /**
     * Created lazily and set back to null in onDestroyView, so a recreated view builds fresh
     * popups tied to the current activity.
     */
    private TradeSearchSortPopupView sortPopup;
    private TradeSearchCompanyPopupView companyPopup;
    private TradeSearchFilterDialog filterDialog;
    private CommonRvAdapter<BXInsureProduct> adapter;
    /**
     * Holds every product loaded so far for the current keyword and conditions; cleared on a new
     * search and when page 1 arrives.
     */
    private final List<BXInsureProduct> productList = new ArrayList<>();

    /**
     * Passed to each list row; overwritten from the activity's pro-price switch when that helper
     * is available.
     */
    private boolean showPushMoney = true;
    /**
     * Text from the latest type 1 response, shown by every list row.
     */
    private String tip;
    /**
     * Read from the host activity only when it implements SearchTypeProvider; it feeds the channel
     * value in click statistics.
     */
    private Integer searchType;
    /**
     * 1-based page number; it is advanced before the request is sent and rolled back if a
     * load-more request fails.
     */
    private int pageNum = 1;

    Unbinder binder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_search_product;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Bindings must exist before the init calls below, since they use the bound views.
        binder = ButterKnife.bind(this, contentView);
        initEmptyLayout();
        initRecyclerView();
        initProPriceSwitch();

        llConditionSort.setOnClickListener(this::onSortClick);
        llConditionCompany.setOnClickListener(this::onCompanyClick);
        llSelection.setOnClickListener(this::onFilterClick);
    }

    private void initEmptyLayout() {
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(
                    R.string.search_empty_result,
                    R.drawable.icon_empty_view_no_search_result);
            emptyLayout.setOnRefreshListener(this::onRefreshClick);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing false only triggers loading of the sort and company options, so their labels can
        // be bound before the user opens either popup.
        showSortPopup(false);
        showCompanyPopup(false);
        // The fragment can outlive its view; when products are already held, the cached list is
        // shown again instead of repeating the search.
        if (productList.isEmpty()) {
            onSearch(keyWord);
        } else {
            showSearchResult(true);
        }
        if (getActivity() instanceof SearchTypeProvider) {
            searchType = ((SearchTypeProvider) getActivity()).providerSearchType();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each callback below checks these for null because a request can finish after the view
        // has been destroyed.
        sortPopup = null;
        companyPopup = null;
        filterDialog = null;
        if (binder != null) {
            binder.unbind();
            binder = null;
        }
        LogUtils.e(tag, "onDestroyView!!!!!!!!!!!");
    }

    private void onSortClick(View view) {
        showSortPopup(true);
        BxsStatsUtils.recordClickEvent(tag, "rk_px");
    }

    private void onCompanyClick(View view) {
        showCompanyPopup(true);
        BxsStatsUtils.recordClickEvent(tag, "rk_gs");
    }

    private void onFilterClick(View view) {
        showFilterDialog();
        BxsStatsUtils.recordClickEvent(tag, "rk_xs");
    }

    private void onRefreshClick(View view) {
        loadProducts(false);
    }

    private void onItemClick(View view, int position) {
        BXInsureProduct product = adapter.getItem(position);
        // Items without a detail URL are ignored entirely: no statistics event is recorded and no
        // navigation happens.
        if (product == null || TextUtils.isEmpty(product.getDetailUrl())) {
            return;
        }
        BxsStatsUtils.recordClickEvent(tag,
                "list",
                String.valueOf(product.getId()),
                position + 1,
                buildStatsParams(String.valueOf(product.getId()), position + 1, product.getCompanyId()));
        BxsScheme.bxsSchemeJump(attachedContext, product.getDetailUrl());
    }

    /**
     * @param productId 产品id
     * @param location  位置1,2,3……
     * @param companyId 公司id
     */
    private Map<String, String> buildStatsParams(String productId, int location, Long companyId) {
        // For a product with id 42 in the first row the map gets location "1" and uuid "42"; a
        // null company id is stored as the text "null" by String.valueOf.
        Map<String, String> params = new HashMap<>(5);
        params.put("kw", keyWord);
        params.put("location", String.valueOf(location));
        params.put("uuid", productId);
        params.put("cid", String.valueOf(companyId));
        params.put("type", "cp");
        params.put("qd", SearchChannelUtils.getDataFromChannel(searchType));
        return params;
    }

    private void showSortPopup(boolean show) {
        if (sortPopup == null) {
            sortPopup = new TradeSearchSortPopupView(getActivity(), this);
        }
        // Loading is started only while the popup has no data, so repeated clicks do not refetch
        // options that already arrived.
        if (!sortPopup.hasData()) {
            sortPopup.showLoading(true);
            loadSortTypes();
        }
        if (show) {
            sortPopup.show(llConditionSort);
        }
    }

    private void showCompanyPopup(boolean show) {
        if (companyPopup == null) {
            companyPopup = new TradeSearchCompanyPopupView(getActivity(), this);
        }
        if (!companyPopup.hasData()) {
            companyPopup.showLoading(true);
            loadCompanies();
        }
        if (show) {
            companyPopup.show(llConditionCompany);
        }
    }

    private void showFilterDialog() {
        if (filterDialog == null) {
            filterDialog = new TradeSearchFilterDialog();
            filterDialog.setParent(this);
        }
        // The current company choice is handed to the dialog each time it opens, or null if the
        // company popup was never created.
        filterDialog.setRelatedCompany(companyPopup != null ? companyPopup.getCondition() : null).show(getChildFragmentManager(), "");
    }

    @Override
    public void onSearch(String key) {
        this.keyWord = key;
        // Emptying the list first means a failed first page shows the error page instead of old
        // results.
        productList.clear();
        loadProducts(false);
    }

    private void loadMore() {
        loadProducts(true);
    }

    /**
     * @param loadMore 是否加载更多
     */
    private void loadProducts(boolean loadMore) {
        // Only a fresh load replaces the screen with the loading state; a load-more keeps the
        // current rows visible.
        if (!loadMore) {
            setLoading(emptyLayout);
        }
        manageRpcCall(new ContentService().getProductListV512(buildReqParam(loadMore)), new ErrorHandlingSubscriber<BXInsureProductSearch>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (loadMore) {
                    // buildReqParam already advanced pageNum, so a failed load-more steps it back
                    // and the next attempt asks for the same page again.
                    pageNum--;
                }
                showLoadError();
            }

            @Override
            public void onSucceed(BXInsureProductSearch data) {
                handleSearchResult(data);
            }
        });
    }

    private BXInsureProductReqParam buildReqParam(boolean loadMore) {
        // Calling this changes pageNum, so it must run once per request, as loadProducts does.
        if (loadMore) {
            pageNum++;
        } else {
            pageNum = 1;
        }
        // A condition left null by a popup or dialog simply leaves the matching request field
        // unset.
        BXInsureProductSortType sortType = sortPopup != null ? sortPopup.getCondition() : null;
        BXCompany company = companyPopup != null ? companyPopup.getCondition() : null;
        SearchConditionState searchCondition = filterDialog != null ? filterDialog.getCondition() : null;
        BXInsureProductReqParam insureProductReqParam = new BXInsureProductReqParam();
        insureProductReqParam.setSearchKey(keyWord);
        insureProductReqParam.setPageNum(pageNum);
        insureProductReqParam.setCompanyId(BxSalesUserUtils.getCompanyId());
        if (sortType != null && sortType.getId() != null) {
            insureProductReqParam.setSortType(sortType.getId().intValue());
        }
        if (company != null && company.getId() != null) {
            List<Long> idList = new ArrayList<>();
            idList.add(company.getId());
            insureProductReqParam.setSelectCompanyIdList(idList);
        }
        if (searchCondition != null) {
            BXInsureProductAge age = searchCondition.getAge();
            // The custom age entry carries the entered age in its name, which is parsed as a whole
            // number and sent as an age; any other entry is sent by its id.
            if (age != null && TradeSearchFilterAgeSection.customAgeId.equals(age.getId())) {
                insureProductReqParam.setAge(Integer.valueOf(age.getName()));
            } else {
                insureProductReqParam.setProductAgeId(age == null ? null : age.getId());
            }

            // The first tab supplies both the classification id and the insurance type; with no
            // first tab both are set to null.
            insureProductReqParam.setClassificationId(searchCondition.getFirstTab() == null ? null : searchCondition.getFirstTab().getClassificationId());
            insureProductReqParam.setType(searchCondition.getFirstTab() == null ? null : searchCondition.getFirstTab().getInsuranceType());
            BXInsureProductSubClassification secondTab = searchCondition.getSecondTab();
            // Only one sub-classification is ever sent, wrapped in a one-element list.
            if (secondTab != null && secondTab.getSubClassificationId() != null) {
                List<Long> subList = new ArrayList<>();
                subList.add(secondTab.getSubClassificationId());
                insureProductReqParam.setSubClassificationIdList(subList);
            }
        }
        return insureProductReqParam;
    }

    private void loadSortTypes() {
        manageRpcCall(new ContentService().getProductSortTypeList(), new ErrorHandlingSubscriber<List<BXInsureProductSortType>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // If the options cannot be loaded the popup is closed rather than left showing its
                // loading state.
                if (sortPopup != null) {
                    sortPopup.dismiss();
                }
            }

            @Override
            public void onSucceed(List<BXInsureProductSortType> data) {
                if (sortPopup != null) {
                    sortPopup.attachData(data);
                    // Refreshes the sort bar label so it reflects the condition the popup now
                    // holds.
                    ConditionViewBinder.bindSort(llConditionSort, sortPopup.getCondition(), sortPopup.isConditionDefault());
                }
            }
        });
    }

    private void loadCompanies() {
        // An empty parameter object is sent, so the company list does not depend on the current
        // keyword or filters.
        BXInsureProductReqParam param = new BXInsureProductReqParam();
        manageRpcCall(new InsureProductService2().getCompanyList(param), new ErrorHandlingSubscriber<List<BXCompany>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (companyPopup != null) {
                    companyPopup.dismiss();
                }
            }

            @Override
            public void onSucceed(List<BXCompany> data) {
                if (companyPopup != null) {
                    companyPopup.attachData(data);
                    ConditionViewBinder.bindCompany(llConditionCompany, companyPopup.getCondition(), companyPopup.isConditionDefault());
                }
            }
        });
    }

    private void initRecyclerView() {
        adapter = new CommonRvAdapter<BXInsureProduct>(getContext(), R.layout.trade_search_item_insurance, getHandler()) {
            @Override
            protected void bindDataToView(ListItem<BXInsureProduct> listItem, BXInsureProduct data) {
                bindItem(listItem, data);
            }

            // Row flags are set before the base binding so the row can use them while it binds the
            // product.
            protected void bindItem(ListItem<BXInsureProduct> item, BXInsureProduct data) {
                if (item instanceof SearchResultTradeItem) {
                    SearchResultTradeItem tradeItem = (SearchResultTradeItem) item;
                    tradeItem.setShowPushMoney(showPushMoney);
                    tradeItem.setTip(tip);
                }
                super.bindDataToView(item, data);
            }
        };
        lvSearchResult.setLayoutManager(new LinearLayoutManager(getContext()));
        lvSearchResult.setAdapter(adapter);
        // Reaching the end of the list asks for the next page through loadProducts(true).
        lvSearchResult.setOnLoadingMoreListener(this::loadMore);
        lvSearchResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Statistics are sent only when scrolling stops, not for every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager l = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (l == null) return;
                    int last = l.findLastVisibleItemPosition();
                    List<BXInsureProduct> productList = adapter.getAllList();

                    // The index is capped at the list size so the loop never reads past the end; a
                    // position of -1 makes the loop skip and sends an empty string.
                    if (last >= productList.size()) last = productList.size();
                    StringBuilder builder = new StringBuilder();
                    // Joins ids of rows from index 0 up to, but not including, last; with last = 3
                    // and ids 7, 8, 9 the text is "7,8,9" only if the list is longer, giving
                    // "7,8,9" for indexes 0 to 2.
                    for (int i = 0; i < last; i++) {
                        builder.append(productList.get(i).getId());
                        if (i != last - 1) builder.append(",");
                    }
                    BxsStatsUtils.recordClickEvent(tag, "list_show", builder.toString());
                }
            }
        });
    }

    private void handleSearchResult(BXInsureProductSearch data) {
        // A missing body or type is treated like an empty page with nothing more to load.
        if (data == null || data.getType() == null) {
            showEmptyOrLoadMore(false);
            return;
        }
        // Type 2 hides the list and shows only the first product in the car insurance card; an
        // empty or null first element leaves the card's previous content.
        if (data.getType() == 2) {
            setLoadDataSucceed(emptyLayout);
            lvSearchResult.setVisibility(View.GONE);
            itemCarInsuranceSearchResult.setVisibility(View.VISIBLE);
            if (data.getProductList310() != null
                    && !data.getProductList310().isEmpty()
                    && data.getProductList310().get(0) != null) {
                BXInsureProduct carInsurance = data.getProductList310().get(0);
                itemCarInsuranceSearchResult.attachData(carInsurance);
            }
        } else if (data.getType() == 1) {
            tip = data.getPlanbookCompanyRelateProductText();
            // Page 1 replaces earlier results and scrolls back to the top; later pages are
            // appended.
            if (pageNum == 1) {
                productList.clear();
                lvSearchResult.scrollToPosition(0);
                BXCompany company = data.getPlanbookRelateProductCompanyInfo();
                if (company != null && company.getId() != null) {
                    // The response can preselect a company, so the popup is created here if the
                    // user never opened it, and the bar label is rebound.
                    if (companyPopup == null) {
                        companyPopup = new TradeSearchCompanyPopupView(getActivity(), this);
                    }
                    companyPopup.setCondition(company);
                    ConditionViewBinder.bindCompany(llConditionCompany, companyPopup.getCondition(), companyPopup.isConditionDefault());
                }
            }
            if (data.getProductList310() == null || data.getProductList310().isEmpty()) {
                // An empty page still reports whether more pages exist, which only matters when
                // earlier rows are present.
                showEmptyOrLoadMore(!data.getIsFinal());
            } else {
                for (BXInsureProduct item : data.getProductList310()) {
                    if (item != null) productList.add(item);
                }
                showSearchResult(!data.getIsFinal());
            }

        }

    }

    /**
     * With no rows the no-data page is shown; otherwise the rows stay and the list only updates
     * its load-more footer.
     */
    private void showEmptyOrLoadMore(boolean hasMore) {
        if (productList.isEmpty()) {
            setNoData(emptyLayout, null);
        } else {
            setLoadDataSucceed(emptyLayout);
            lvSearchResult.loadMoreFinish(hasMore);
        }
    }

    /**
     * A failure with rows already shown keeps those rows rather than replacing them with the error
     * page.
     */
    private void showLoadError() {
        if (productList.isEmpty()) {
            setLoadDataError(emptyLayout, null);
        } else {
            setLoadDataSucceed(emptyLayout);
        }
    }

    private void showSearchResult(boolean hasMore) {
        setLoadDataSucceed(emptyLayout);
        itemCarInsuranceSearchResult.setVisibility(View.GONE);
        lvSearchResult.setVisibility(View.VISIBLE);
        // The adapter is given the whole accumulated list each time, not only the new page.
        adapter.addAllAndNotifyChanged(productList, true);
        adapter.setOnItemClickListener(this::onItemClick);
        lvSearchResult.loadMoreFinish(hasMore);
    }

    @Override
    public void conditionSelected(int position) {
        // Position 1 is the sort popup, 2 the company popup and 3 the filter dialog; a sort or
        // company change also clears any custom age in the filter.
        if (position == 1 && sortPopup != null) {
            ConditionViewBinder.bindSort(llConditionSort, sortPopup.getCondition(), sortPopup.isConditionDefault());
            if (filterDialog != null) {
                filterDialog.resetCustomAge();
            }
        }
        if (position == 2 && companyPopup != null) {
            ConditionViewBinder.bindCompany(llConditionCompany, companyPopup.getCondition(), companyPopup.isConditionDefault());
            if (filterDialog != null) {
                filterDialog.resetCustomAge();
            }
        }
        if (position == 3 && filterDialog != null) {
            SearchConditionState condition = filterDialog.getCondition();
            // The selection label is bound as default only when a condition exists and reports
            // itself as default.
            ConditionViewBinder.bindSelection(llSelection, condition != null && condition.isDefault());
        }
        // Every selection, whatever its position, restarts the search from page 1.
        loadProducts(false);
    }

    /**
     * If the activity component or its helper is missing, the push money flag keeps its default of
     * true.
     */
    private void initProPriceSwitch() {
        ActivityComponent component = getComponent(ActivityComponent.class);
        if (component == null) return;
        ProPriceHelper helper = component.bxsProPriceHelper();
        if (helper != null) {
            showPushMoney = helper.getProPriceSwitchStatus();
        }
    }
}
