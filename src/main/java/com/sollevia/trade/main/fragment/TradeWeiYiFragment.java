/*
 * Lists insurance products for one left-side category, using pull-to-refresh and load-more. Each
 * of the three triggers (view creation, refresh, load-more) calls loadProducts, which builds a
 * request with the user's company and the category's sub-classification id, then sends the outcome
 * to the base class's onSucceed or onError. The load-more flag chooses both the start index and
 * the page index passed back, so that the base class can replace or append rows.
 */
package com.sollevia.trade.main.fragment;

import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductList;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.service.sales.RxIInsureProductService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.trade.model.LeftCategoryBean;

import java.util.ArrayList;
import java.util.List;

// 微意险fragment
public class TradeWeiYiFragment extends TradeBaseFragment {

    /**
     * isLoadMore is true to append the next page and false to reload from the first item.
     */
    private void loadProducts(final boolean isLoadMore) {
        BXInsureProductReqParam param = new BXInsureProductReqParam();
        param.setCompanyId(BxSalesUserUtils.getCompanyId());
        param.setSearchKey(null);
        // No search text and an age id of 0 are sent, so only the company and the category filter
        // the results.
        param.setProductAgeId(0L);
        List<Long> subClassificationIds = new ArrayList<>();
        // When no category was set, the list of sub-classification ids is sent empty.
        if (category != null) {
            subClassificationIds.add(category.getSubClassificationId());
        }
        param.setSubClassificationIdList(subClassificationIds);
        // The start index is 1-based and counts only data rows; for example 11 products with one
        // footer and no header give an item count of 12, so the index is 12 - 1 - 0 + 1 = 12.
        param.setStartIndex(isLoadMore ? adapter.getItemCount() - adapter.getFooterCount() - adapter.getHeaderCount() + 1 : 1);
        manageRpcCall(new RxIInsureProductService().getProductListByCondition(param),
                new ErrorHandlingSubscriber<BXInsureProductList>() {
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // The refresh indicator is stopped on every outcome, so a failed request
                        // does not leave it spinning.
                        srlTrade.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a failed load-more the current page index is reported; on a failed
                        // reload, page 0 is reported.
                        TradeWeiYiFragment.this.onError(isLoadMore ? pageIndex : 0);
                    }

                    @Override
                    public void onSucceed(BXInsureProductList result) {
                        List<BXInsureProduct> products = new ArrayList<>();
                        boolean hasNext = false;
                        // A null result or product list counts as an empty page with no further
                        // pages.
                        if (result != null && result.getProductList() != null) {
                            products = result.getProductList();
                            // The server's isShow flag is used as the "has more pages" signal for
                            // load-more.
                            hasNext = result.getIsShow();
                        }
                        TradeWeiYiFragment.this.onSucceed(products, isLoadMore ? pageIndex : 0, hasNext);
                    }
                });
    }

    /**
     * The category and its position are passed as arguments under the keys "data" and "pos", so
     * they survive the fragment being recreated.
     */
    public static TradeBaseFragment getInstance(LeftCategoryBean bean, int pos) {
        TradeBaseFragment fragment = new TradeWeiYiFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        bundle.putInt("pos", pos);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadProducts(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The base refresh handling runs before the request is sent.
        super.onRefresh(refreshLayout);
        loadProducts(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first page is requested as soon as the view exists, without waiting for a pull
        // gesture.
        loadProducts(false);
    }
}
