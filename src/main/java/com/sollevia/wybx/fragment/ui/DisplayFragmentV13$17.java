/*
 * Click listener that opens the captured product's detail URL in GeneralWebViewActivity, and
 * ignores the click when that URL is null.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;

class DisplayFragmentV13$17 implements View.OnClickListener {
    final DisplayFragmentV13 fragment;
    final BXInsureProduct val$product;

    DisplayFragmentV13$17(DisplayFragmentV13 this$0, BXInsureProduct product) {
        this.fragment = this$0;
        this.val$product = product;
    }

    public void onClick(View v) {
        // The product is fixed at construction, but its URL is read again on each click, so a
        // change made to that product object later is reflected.
        if (this.val$product.getDetailUrl() != null) {
            GeneralWebViewActivity.jumpTo(this.fragment.getActivity(), this.val$product.getDetailUrl());
        }
    }
}
