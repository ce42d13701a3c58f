/*
 * Click listener bound to one product that opens the product's detail URL in
 * GeneralWebViewActivity from the fragment's activity.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;

class DisplayFragmentV13$16 implements View.OnClickListener {
    final DisplayFragmentV13 fragment;
    final BXInsureProduct val$product;

    DisplayFragmentV13$16(DisplayFragmentV13 this$0, BXInsureProduct product) {
        this.fragment = this$0;
        this.val$product = product;
    }

    public void onClick(View v) {
        // Only a null URL is filtered out; any other string, including an empty one, is passed on.
        if (this.val$product.getDetailUrl() != null) {
            GeneralWebViewActivity.jumpTo(this.fragment.getActivity(), this.val$product.getDetailUrl());
        }
    }
}
