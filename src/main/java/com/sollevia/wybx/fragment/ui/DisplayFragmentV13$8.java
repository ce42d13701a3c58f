/*
 * Product-list request callback: after the base class's handling, a response sends code 61 with
 * the BXInsureProductList results read from the fragment's productListRequest, and an error sends
 * 62 with no payload.
 */
package com.sollevia.wybx.fragment.ui;

import com.sollevia.bxs.model.sales.BXInsureProductList;
import com.sollevia.bxs.service.sales.IInsureProductService.GetProductList;

import java.util.List;

class DisplayFragmentV13$8 extends IInsureProductService.GetProductList {
    final DisplayFragmentV13 fragment;
    
    DisplayFragmentV13$8(final DisplayFragmentV13 fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onError() {
        super.onError();
        fragment.sendMessage(62, null);
    }
    
    @Override
    public void onResponse() {
        super.onResponse();
        // A null result is still sent; the handler treats it as an empty list.
        final List<BXInsureProductList> list = fragment.productListRequest.getResult();
        fragment.sendMessage(61, list);
    }
}
