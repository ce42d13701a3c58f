/*
 * Shows the hot-recommend tab. On view creation and on each refresh it starts three independent
 * requests: the header rank list (type 1, skipped without a category or on add-product pages), the
 * recommend banner, and the product list. Products go to the base onSucceed as page 0 with the
 * flag false. Before that, the ids of the first products are reported as a click event under the
 * tab id "rmtj". The header helper is created in onCreate and doubles as the presenter.
 */
package com.sollevia.trade.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyHotRecommendBanner;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRankV47;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.service.api.MoneyCourseService;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.trade.main.mvp.TradeHotRecommendHeaderHelper;
import com.sollevia.trade.model.LeftCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class TradeHotRecommendFragment extends TradeBaseFragment {
    private TradeHotRecommendHeaderHelper headerHelper;

    public static TradeBaseFragment getInstance(LeftCategoryBean category, int tag) {
        TradeHotRecommendFragment fragment = new TradeHotRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", category);
        bundle.putInt("pos", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerHelper = new TradeHotRecommendHeaderHelper(getActivity());
        // The helper is both the header source and the base class presenter, so it is set before
        // any view callback runs.
        presenter = headerHelper;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTabId("rmtj");
        if (category != null && !category.isAddProductPage) {
            loadHeaderRanks();
        }
        // Unlike the rank header, the product list and the banner load even on add-product pages.
        shouldShowChangeCompany();
        jumpToChooseCompany();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (category != null && !category.isAddProductPage) {
            loadHeaderRanks();
        }
        shouldShowChangeCompany();
        jumpToChooseCompany();
    }

    @Override
    public View getHeader() {
        return headerHelper.getHeader(srlTrade.getRecyclerView());
    }

    /**
     * Joins the ids of the first three products, or of all of them when there are fewer, with
     * commas: ids 7,8,9,10,11 give "7,8,9", and a single product with id 7 gives "7". A null or
     * empty list returns before anything is reported.
     */
    private void reportTopProducts(List<BXInsureProduct> products) {
        if (products == null || products.isEmpty()) return;
        int count = 3 >= products.size() ? products.size() : 3;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(products.get(i).getId());
            if (i != count - 1) {
                sb.append(",");
            }
        }
        // Reports only outside add-product pages, sending the fragment's tag, "tab", the joined
        // ids, -1 and the current tab id.
        if (!category.isAddProductPage)
            BxsStatsUtils.recordClickEvent(tag, "tab", sb.toString(), -1, getTabId());
    }

    private void loadHeaderRanks() {
        manageRpcCall(new InsureProductService2().getEarnMoneyRankV47(1),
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

    /**
     * 热门推荐banner
     */
    private void jumpToChooseCompany() {
        // Loads the hot-recommend banner; a failed call hands null to the helper. This call has no
        // onEnd, so it does not stop the refresh indicator.
        manageRpcCall(new MoneyCourseService().getHotRecommendBannerList(), new ErrorHandlingSubscriber<BXEarnMoneyHotRecommendBanner>() {
            @Override
            public void onSucceed(BXEarnMoneyHotRecommendBanner result) {
                headerHelper.bindRecommendData(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                headerHelper.bindRecommendData(null);
            }
        });
    }

    /**
     * 商品列表
     */
    private void shouldShowChangeCompany() {
        manageRpcCall(new InsureProductService2().getEarnMoneyHotRecommendProductList(), new ErrorHandlingSubscriber<List<BXInsureProduct>>() {
            @Override
            public void onSucceed(List<BXInsureProduct> result) {
                List<BXInsureProduct> productList = result == null ? new ArrayList<BXInsureProduct>() : result;
                // The ids are reported before the list is handed on; an empty list skips reporting
                // but still reaches onSucceed.
                reportTopProducts(productList);
                TradeHotRecommendFragment.this.onSucceed(productList, 0, false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                TradeHotRecommendFragment.this.onError(0);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                srlTrade.finishRefresh();
            }
        });
    }
}
