/*
 * Shows the broker product list for one left-hand category, with a header of sub-classification
 * tabs above a paged product list. On view creation and on each refresh it fetches the broker
 * classification tabs, converts them to sub-classifications and binds them into TradeCommonHelper,
 * and it requests products separately. When a tab is picked, the helper calls
 * onSubClassificationSelected, which stores the choice, resets pageIndex and reloads page one
 * filtered by that tab. The selection is saved in the state bundle under "data" and restored in
 * onCreate, which runs before the first product load in onViewCreated.
 */
package com.sollevia.trade.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyNavigationTab;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductList;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.trade.main.mvp.TradeCommonHelper;
import com.sollevia.trade.model.LeftCategoryBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TradeBrokerFragment extends TradeBaseFragment {

    /**
     * Builds the tab header and reports tab picks through the listener set in onCreate.
     */
    private TradeCommonHelper commonHelper;
    /**
     * The picked tab. Null means no classification filter is sent. It is written by the listener
     * and by the state restore, and read by loadProducts and onSaveInstanceState.
     */
    private BXInsureProductSubClassification selectedSubClassification;

    /**
     * Category and position go into the fragment arguments under "data" and "pos", which Android
     * keeps across fragment recreation.
     */
    public static TradeBaseFragment getInstance(LeftCategoryBean data, int pos) {
        TradeBaseFragment baseFragment = new TradeBrokerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putInt("pos", pos);
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    /**
     * 将标签转换为 classification
     */
    private static List<BXInsureProductSubClassification> buildSubClassifications(List<BXEarnMoneyNavigationTab> classifications) {
        // Null or empty input gives null, not an empty list.
        if (classifications == null || classifications.isEmpty()) {
            return null;
        }

        List<BXInsureProductSubClassification> list = new ArrayList<>();
        // Null tabs are skipped, so the result can be shorter than the input. Each tab's name and
        // classification id become the sub-classification's name and id.
        for (BXEarnMoneyNavigationTab tab : classifications) {
            if (tab == null) {
                continue;
            }
            BXInsureProductSubClassification classification = new BXInsureProductSubClassification();
            classification.setSubClassificationName(tab.getName());
            classification.setSubClassificationId(tab.getClassificationId());
            list.add(classification);
        }
        return list;
    }

    /**
     * 加载产品
     */
    private void loadProducts(final boolean loadMore) {
        BXInsureProductReqParam reqParam = new BXInsureProductReqParam();
        // Every request carries the company id from BxSalesUserUtils, a null search key and age id
        // 0. Channel type and classification are added only when they are known.
        reqParam.setCompanyId(BxSalesUserUtils.getCompanyId());
        reqParam.setSearchKey(null);
        reqParam.setProductAgeId(0L);

        if (category != null) {
            reqParam.setChannelType(category.getChannelType());
        }

        if (selectedSubClassification != null) {
            reqParam.setClassificationId(selectedSubClassification.getSubClassificationId());
        }

        // startIndex is 1-based. A load-more skips the products already shown: for example, 22
        // adapter items with 1 header and 1 footer leave 20 products, so startIndex is 21.
        int startIndex = 1;
        if (loadMore) {
            int productSize = adapter.getItemCount() - adapter.getFooterCount() - adapter.getHeaderCount();
            startIndex = startIndex + productSize;
        }
        reqParam.setStartIndex(startIndex);

        InsureProductService2 productService = new InsureProductService2();
        manageRpcCall(productService.getProductListByCondition(reqParam), new ErrorHandlingSubscriber<BXInsureProductList>() {
            @Override
            public void onEnd() {
                super.onEnd();
                // Stops the pull-to-refresh indicator when the call ends.
                srlTrade.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A fresh load reports page 0 to the base class, while a load-more passes the
                // current pageIndex.
                int pageIndex = loadMore ? TradeBrokerFragment.this.pageIndex : 0;
                TradeBrokerFragment.this.onError(pageIndex);
            }

            @Override
            public void onSucceed(BXInsureProductList bxInsureProductList) {
                int pageIndex = loadMore ? TradeBrokerFragment.this.pageIndex : 0;
                List<BXInsureProduct> products;
                boolean isShow = false;
                // A null response or a null list becomes an empty list with isShow false, so
                // onSucceed never receives null.
                if (bxInsureProductList == null || bxInsureProductList.getProductList() == null) {
                    products = new ArrayList<>();
                } else {
                    products = bxInsureProductList.getProductList();
                    isShow = bxInsureProductList.getIsShow();
                }
                TradeBrokerFragment.this.onSucceed(products, pageIndex, isShow);
            }
        });
    }

    /**
     * 分类选择后，设置 tab 名称
     */
    private void onSubClassificationSelected(List<BXInsureProductSubClassification> classifications) {
        // Resetting pageIndex makes the reload below count as the first page.
        pageIndex = 0;
        if (classifications == null || classifications.size() == 0) {
            selectedSubClassification = null;
        } else {
            // Only the first element is used. A null or empty list clears the filter and sets an
            // empty tab name.
            selectedSubClassification = classifications.get(0);
        }
        setTabName((selectedSubClassification != null) ? selectedSubClassification.getSubClassificationName() : "");

        loadProducts(false);
    }

    /**
     * 加载分类
     */
    private void loadBrokerClassifications() {
        InsureProductService2 productService = new InsureProductService2();
        // The map step turns navigation tabs into sub-classifications before the subscriber sees
        // them.
        manageRpcCall(productService.getWeiyiBrokerClassificationList()
                .map(TradeBrokerFragment::buildSubClassifications),
                new ErrorHandlingSubscriber<List<BXInsureProductSubClassification>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the helper is bound with null, the same value that
                // buildSubClassifications returns for an empty response.
                commonHelper.bindCategory(null, false);
            }

            @Override
            public void onSucceed(List<BXInsureProductSubClassification> subClassificationList) {
                commonHelper.bindCategory(subClassificationList, false);
            }
        });
    }

    @Override
    public View getHeader() {
        return commonHelper.getHeader(srlTrade.getRecyclerView());
    }

    @Override
    public void onChangeCompany(BXCompany company) {
        super.onChangeCompany(company);
        // The company is kept on the category and loading restarts from page 0. The reload is
        // skipped once the view is gone, because the callbacks use srlTrade.
        pageIndex = 0;
        if (this.category != null) {
            this.category.company = company;
        }

        if (viewDestroyed) {
            return;
        }

        loadProducts(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commonHelper = new TradeCommonHelper(getActivity());
        // Tab picks from the helper enter onSubClassificationSelected.
        commonHelper.setListener(this::onSubClassificationSelected);

        // 恢复选择状态
        if (savedInstanceState != null) {
            Serializable data = savedInstanceState.getSerializable("data");
            if (data instanceof BXInsureProductSubClassification) {
                selectedSubClassification = (BXInsureProductSubClassification) data;
                // Passing the restored tab to the helper lets it show the same selection, and the
                // first loadProducts already filters by it.
                commonHelper.setSelect(selectedSubClassification);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        loadProducts(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        // Refresh reloads the tabs and page one of the products as two separate calls.
        loadBrokerClassifications();
        loadProducts(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (selectedSubClassification != null) {
            // The selection is stored only when one is set, so a restore with nothing stored
            // leaves it null.
            outState.putSerializable("data", selectedSubClassification);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadBrokerClassifications();
        loadProducts(false);
    }

}
