/*
 * Click listener for one product, whose target depends on the actionType captured at construction.
 * Type 1 opens InsureDetailActivity with the product, type 2 opens GeneralWebViewActivity at the
 * product's detail URL, and any other value does nothing.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;
import com.sollevia.wybx.activity.ui.InsureDetailActivity;
import com.sollevia.util.log.LogUtils;

class DisplayFragmentV13$14 implements View.OnClickListener {
    final int val$actionType;
    final BXInsureProduct val$product;
    final DisplayFragmentV13 val$this$0;

    DisplayFragmentV13$14(DisplayFragmentV13 fragment, int actionType, BXInsureProduct product) {
        this.val$this$0 = fragment;
        this.val$actionType = actionType;
        this.val$product = product;
    }

    public void onClick(View v) {
        switch (this.val$actionType) {
            case 1:
                try {
                    InsureDetailActivity.jumpTo(this.val$this$0.getActivity(), this.val$product);
                    return;
                } catch (NullPointerException e) {
                    LogUtils.e(e);
                    return;
                }
            case 2:
                try {
                    GeneralWebViewActivity.jumpTo(this.val$this$0.getActivity(), this.val$product.getDetailUrl());
                    return;
                } catch (NullPointerException e2) {
                    LogUtils.e(e2);
                    return;
                }
            default:
                return;
        }
    }
}
