/*
 * Shows the new-products tab. The header rank list (type 5) loads only when a category exists and
 * it is not an add-product page; the product list always loads, filtered by the category's company
 * id. A company change stores the new company on the category and reloads only the product list,
 * and only while the view exists. There is no paging: each result goes to the base onSucceed as
 * page 0 with the flag false.
 */
package com.sollevia.trade.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRankV47;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.trade.main.mvp.TradeNewHeaderHelper;
import com.sollevia.trade.model.LeftCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class TradeNewFragment extends TradeBaseFragment {
    private TradeNewHeaderHelper headerHelper;

    /**
     * Puts the category under "data" and the int under "pos" in the fragment arguments, which the
     * framework keeps across recreation.
     */
    public static TradeBaseFragment getInstance(LeftCategoryBean category, int tag) {
        TradeNewFragment fragment = new TradeNewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", category);
        bundle.putInt("pos", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerHelper = new TradeNewHeaderHelper(getActivity());
        // The helper is both the header source and the base class presenter, so it is set before
        // any view callback runs.
        presenter = headerHelper;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (category != null && !category.isAddProductPage) {
            loadHeaderRanks();
        }
        // The product list loads even on add-product pages, where the rank header is skipped.
        jumpToChooseCompany();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (category != null && !category.isAddProductPage) {
            loadHeaderRanks();
        }
        jumpToChooseCompany();
    }

    @Override
    public View getHeader() {
        return headerHelper.getHeader(srlTrade.getRecyclerView());
    }

    private void loadHeaderRanks() {
        manageRpcCall(new InsureProductService2().getEarnMoneyRankV47(5),
                new ErrorHandlingSubscriber<List<BXEarnMoneyRankV47>>() {
                    @Override
                    public void onSucceed(List<BXEarnMoneyRankV47> result) {
                        headerHelper.bindData(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        headerHelper.bindData(null);
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        srlTrade.finishRefresh();
                    }
                });
    }

    private void jumpToChooseCompany() {
        // The id is null when there is no category or no company on it, and that null is sent as
        // it is.
        Long companyId = category != null && category.company != null ? category.company.getId() : null;
        manageRpcCall(new InsureProductService2().getNewProductRecommendList(companyId), new ErrorHandlingSubscriber<List<BXInsureProduct>>() {
            @Override
            public void onSucceed(List<BXInsureProduct> result) {
                // A null body becomes an empty list, so the base onSucceed is never handed null.
                List<BXInsureProduct> productList = result == null ? new ArrayList<BXInsureProduct>() : result;
                TradeNewFragment.this.onSucceed(productList, 0, false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                TradeNewFragment.this.onError(0);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Both requests stop the refresh indicator, so it stops at whichever ends first.
                srlTrade.finishRefresh();
            }
        });
    }

    @Override
    public void onChangeCompany(BXCompany company) {
        super.onChangeCompany(company);
        // The company is kept on the category even without a view, so the next product load uses
        // it.
        if (category != null)
            category.company = company;
        // With no view there is nothing to show, so the reload waits for the next view creation or
        // refresh.
        if (viewDestroyed) return;
        jumpToChooseCompany();
    }
}
