/*
 * Shows the products of one classification, narrowed by an optional sub-classification and an
 * optional company. Unless the category is an add-product page, onViewCreated and onRefresh fetch
 * the sub-classifications for the category's classification id and bind them into
 * TradeCommonHelper. The helper's listener, onSubClassificationsLoaded, keeps the first one,
 * resets pageIndex and reloads page one. loadProducts builds a single request from the category's
 * classification id, the selected sub-classification and the company set by onChangeCompany, then
 * passes the result or the failure to the base class. The selection is saved under "data" and
 * restored in onCreate.
 */
package com.sollevia.trade.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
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

public class TradeCommonFragment extends TradeBaseFragment {

    /**
     * Builds the sub-classification header and calls back onSubClassificationsLoaded.
     */
    private TradeCommonHelper commonHelper;
    /**
     * Null means the request carries an empty sub-classification list.
     */
    private BXInsureProductSubClassification selectedSubClassification;

    /**
     * 获取 fragment 对象
     *
     * @param data 分类 bean
     * @param pos  分类所在位置
     * @return {@link TradeBaseFragment}
     */
    public static TradeBaseFragment getInstance(LeftCategoryBean data, int pos) {
        TradeBaseFragment baseFragment = new TradeCommonFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putInt("pos", pos);
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    /**
     * 加载分类
     */
    private void loadSubClassifications(LeftCategoryBean category) {
        InsureProductService2 productService = new InsureProductService2();
        // category must not be null; both callers check it first.
        manageRpcCall(productService.getSubClassificationByClassificationId(category.getClassificationId()),
                new ErrorHandlingSubscriber<List<BXInsureProductSubClassification>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the helper is bound with null instead of a list.
                commonHelper.bindCategory(null, false);
            }

            @Override
            public void onSucceed(List<BXInsureProductSubClassification> list) {
                commonHelper.bindCategory(list, false);
            }
        });
    }

    /**
     * 设置选中的子分类和标签名称，并加载产品
     */
    private void onSubClassificationsLoaded(List<BXInsureProductSubClassification> classifications) {
        // Resetting pageIndex makes the reload below count as the first page.
        pageIndex = 0;
        if (classifications == null || classifications.size() == 0) {
            selectedSubClassification = null;
        } else {
            // Only the first element is kept. A null or empty list clears the selection and sets
            // an empty tab name.
            selectedSubClassification = classifications.get(0);
        }

        setTabName((selectedSubClassification != null) ? selectedSubClassification.getSubClassificationName() : "");
        loadProducts(false);
    }

    private void loadProducts(final boolean loadMore) {
        BXInsureProductReqParam reqParam = new BXInsureProductReqParam();

        // Company id, a null search key and age id 0 are sent every time. Classification,
        // sub-classification and company filters depend on state.
        reqParam.setCompanyId(BxSalesUserUtils.getCompanyId());
        reqParam.setSearchKey(null);
        reqParam.setProductAgeId(0L);

        if (category != null) {
            reqParam.setClassificationId(category.getClassificationId());
        }

        // Both lists are always set and may be empty. For example, a selected sub-classification
        // with id 7 and a company with id 3 give [7] and [3]; with neither, both lists are empty.
        List<Long> subClassificationIds = new ArrayList<>();
        if (selectedSubClassification != null) {
            subClassificationIds.add(selectedSubClassification.getSubClassificationId());
        }
        reqParam.setSubClassificationIdList(subClassificationIds);

        List<Long> companyList = new ArrayList<>();
        // category.company is written by onChangeCompany.
        if (category != null && category.company != null) {
            companyList.add(category.company.getId());
        }
        reqParam.setSelectCompanyIdList(companyList);

        // startIndex is 1-based. A load-more with 22 adapter items, 1 header and 1 footer gives 20
        // products, so startIndex is 21.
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
                srlTrade.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A fresh load reports page 0, while a load-more reports the current pageIndex.
                int pageIndex = loadMore ? TradeCommonFragment.this.pageIndex : 0;
                TradeCommonFragment.this.onError(pageIndex);
            }

            @Override
            public void onSucceed(BXInsureProductList productList) {
                int pageIndex = loadMore ? TradeCommonFragment.this.pageIndex : 0;
                List<BXInsureProduct> products;
                boolean isShow = false;
                // A null response or a null list becomes an empty list with isShow false.
                if (productList == null || productList.getProductList() == null) {
                    products = new ArrayList<>();
                } else {
                    products = productList.getProductList();
                    isShow = productList.getIsShow();
                }
                TradeCommonFragment.this.onSucceed(products, pageIndex, isShow);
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
        // The new company is stored on the category so the next request filters by it. The reload
        // starts from page 0 and is skipped once the view is gone, because the callbacks use
        // srlTrade.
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
        // The helper reports selections through onSubClassificationsLoaded.
        commonHelper.setListener(this::onSubClassificationsLoaded);

        if (savedInstanceState != null) {
            Serializable data = savedInstanceState.getSerializable("data");
            if (data instanceof BXInsureProductSubClassification) {
                selectedSubClassification = (BXInsureProductSubClassification) data;
                // The restored selection is shown in the helper and used by the first loadProducts
                // in onViewCreated.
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
        // Add-product pages skip the sub-classification request and load products without a
        // sub-classification filter unless one was restored.
        if (this.category != null && !this.category.isAddProductPage) {
            loadSubClassifications(category);
        }
        loadProducts(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The selection is stored only when set, so a restore with nothing stored leaves it null.
        if (selectedSubClassification != null) {
            outState.putSerializable("data", selectedSubClassification);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.category != null && !this.category.isAddProductPage) {
            loadSubClassifications(category);
        }
        loadProducts(false);
    }

}
