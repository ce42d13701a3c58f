/*
 * Loads one category's long-term products for the list fragment and routes item clicks back to its
 * view. Requests go through ListPresenter's manageRpcCall.
 */
package com.sollevia.trade.longterm.presenter;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductList;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.service.insurance.InsureProductService2;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.trade.longterm.view.LongTermProductView;

public class LongTermInsuranceContentPresenter extends ListPresenter<LongTermProductView, BXInsureProductList> {

    /**
     * 点击浏览产品
     *
     * @param product  产品
     * @param position 位置
     */
    public void clickViewProduct(BXInsureProduct product, int position) {
        // Skips the callback when no view is attached.
        if (isViewAttached()) {
            getView().viewProduct(product, position);
        }
    }

    /**
     * 获取产品列表
     *
     * @param isRefresh  是否刷新
     * @param categoryId 长期险类型id
     * @param page       起始位置
     */
    public void getProductList(boolean isRefresh, long categoryId, int page) {
        // Any page above 1 counts as load-more. Page 1 is the first request, and the fragment's
        // onLoadMore sends item count plus one, for example 21 after 20 items.
        boolean isLoadMore = page > 1;
        BXInsureProductReqParam param = new BXInsureProductReqParam();
        param.setCompanyId(BxSalesUserUtils.getCompanyId());
        // The page value is sent as the start index.
        param.setStartIndex(page);
        param.setClassificationId(categoryId);
        param.setShowLongTermPoduct(true);
        manageRpcCall(new InsureProductService2().getProductListByCondition(param), isRefresh, isLoadMore);
    }
}
