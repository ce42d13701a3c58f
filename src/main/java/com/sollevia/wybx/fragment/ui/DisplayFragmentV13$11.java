/*
 * Forwards the outcome of the productPro request to the fragment after the base class has handled
 * it. Success sends code 91 with productProCall's result, and an error sends code 92 with no
 * payload.
 */
package com.sollevia.wybx.fragment.ui;

import com.sollevia.bxs.service.sales.IInsureProductService.GetProductPro;

class DisplayFragmentV13$11 extends IInsureProductService.GetProductPro {
    final DisplayFragmentV13 fragment;

    DisplayFragmentV13$11(DisplayFragmentV13 this$0) {
        this.fragment = this$0;
    }

    public void onError() {
        super.onError();
        this.fragment.sendMessage(92, null);
    }

    public void onResponse() {
        super.onResponse();
        this.fragment.sendMessage(91, this.fragment.productProCall.getResult());
    }
}
