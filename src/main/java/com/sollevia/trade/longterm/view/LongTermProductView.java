/*
 * List-screen contract for BXInsureProductList data, plus a callback that opens one product at its
 * list position.
 */
package com.sollevia.trade.longterm.view;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductList;

/**
 * 长期险产品列表view
 */
public interface LongTermProductView extends ListView2<BXInsureProductList> {

    void viewProduct(BXInsureProduct product, int position);

}
