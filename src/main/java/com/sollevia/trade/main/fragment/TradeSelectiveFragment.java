/*
 * Loads a paged list of insurance products for one category into the inherited adapter, and hands
 * the results to the base class's onSucceed or onError. View creation, pull-to-refresh, load-more
 * and company changes all go through loadProducts. A company filter is added only when the
 * category's sub-classification id is -1. That company comes from the passed id, the CompanyCache
 * selection or the company stored in global preferences. The start index is worked out from the
 * adapter's content rows, and the refresh indicator is finished when each call ends.
 */
package com.sollevia.trade.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductList;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.trade.common.CompanyCache;
import com.sollevia.trade.model.LeftCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class TradeSelectiveFragment extends TradeBaseFragment {

    /**
     * Puts the category in the arguments bundle under "data" and the layout type under "pos", so
     * both survive fragment re-creation.
     */
    public static TradeBaseFragment getInstance(LeftCategoryBean categoryBean, int layoutType) {
        TradeBaseFragment fragment = new TradeSelectiveFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", categoryBean);
        bundle.putInt("pos", layoutType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * loadMore true appends the next page after the rows already shown, and false reloads from the
     * first item; a null selectCompanyId lets the selective category fall back to the stored
     * preference company.
     */
    private void loadProducts(final boolean loadMore, Long selectCompanyId) {
        BXInsureProductReqParam param = new BXInsureProductReqParam();
        // Every request uses the user's own company, no search key and product age id 0; only the
        // sub-classification, the selected company and the start index vary.
        param.setCompanyId(BxSalesUserUtils.getCompanyId());
        param.setSearchKey(null);
        param.setProductAgeId(0L);
        List<Long> subIds = new ArrayList<>();
        if (category != null) {
            subIds.add(category.getSubClassificationId());
            if (isSelectiveCategory()) {
                // With no explicit company, the company saved in global preferences is used; if
                // none is saved or it has no id, no company filter is sent at all.
                if (selectCompanyId == null) {
                    BXCompany centerCompany = GlobalPreferencesManager.getInstance().getBXCompanyPreference().get();
                    if (centerCompany != null && centerCompany.getId() != null) {
                        selectCompanyId = centerCompany.getId();
                        param.setSelectCompanyId(selectCompanyId);
                    }
                } else {
                    param.setSelectCompanyId(selectCompanyId);
                }
            }
        }
        param.setSubClassificationIdList(subIds);
        int startIndex;
        if (loadMore) {
            // The start index is 1-based and counts only product rows. For example, 22 items with
            // 1 header and 1 footer means 20 products are shown, so the next request starts at 21.
            startIndex = 1 + adapter.getItemCount() - adapter.getFooterCount() - adapter.getHeaderCount();
        } else {
            startIndex = 1;
        }
        param.setStartIndex(startIndex);
        manageRpcCall(new InsureProductService2().getProductListByCondition(param), new ErrorHandlingSubscriber<BXInsureProductList>() {
            @Override
            public void onEnd() {
                super.onEnd();
                // Stops the pull-to-refresh indicator once the call ends.
                srlTrade.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A page index of 0 tells the base class that a first-page load failed; for
                // load-more, the fragment's current pageIndex is passed instead.
                int pageIndex = 0;
                if (loadMore) {
                    pageIndex = TradeSelectiveFragment.this.pageIndex ;
                }
                TradeSelectiveFragment.this.onError(pageIndex);
            }

            @Override
            public void onSucceed(BXInsureProductList data) {
                int index = 0;
                if (loadMore) {
                    index = pageIndex;
                }
                List<BXInsureProduct> productList = new ArrayList<>();
                boolean isShow = false;
                // A null response or a null product list is treated as an empty page with isShow
                // false, so the base class always gets a non-null list.
                if (data != null && data.getProductList() != null) {
                    productList = data.getProductList();
                    isShow = data.getIsShow();
                }
                TradeSelectiveFragment.this.onSucceed(productList, index, isShow);
            }
        });
    }

    private boolean isSelectiveCategory() {
        // A sub-classification id of -1 marks the category that filters by company; the null check
        // comes first because comparing the Long with == -1L unboxes it.
        return category != null && category.getSubClassificationId() != null && category.getSubClassificationId() == -1L;
    }

    @Override
    public void onChangeCompany(BXCompany company) {
        super.onChangeCompany(company);
        // Only the company-filtered category reacts to a company change, and it reloads from the
        // first item with the new company's id.
        if (isSelectiveCategory()) {
            loadProducts(false, company.getId());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        Long companyId = null;
        if (isSelectiveCategory()) {
            BXCompany company = CompanyCache.getInstance().getCacheSelectCompany();
            if (company != null) {
                companyId = company.getId();
            }
        }
        loadProducts(true, companyId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Same company lookup as load-more, but it restarts from the first item after the base
        // class handles the refresh.
        Long companyId = null;
        if (isSelectiveCategory()) {
            BXCompany company = CompanyCache.getInstance().getCacheSelectCompany();
            if (company != null) {
                companyId = company.getId();
            }
        }
        loadProducts(false, companyId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load happens once the view exists, so the adapter and refresh layout used by
        // loadProducts are ready.
        Long companyId = null;
        if (isSelectiveCategory()) {
            BXCompany company = CompanyCache.getInstance().getCacheSelectCompany();
            if (company != null) {
                companyId = company.getId();
            }
        }
        loadProducts(false, companyId);
    }
}
