/*
 * Forwards the outcome of the description-list request to the fragment after the base class has
 * handled it. Success sends code 81 with descListCall's result, and an error sends code 82 with no
 * payload.
 */
package com.sollevia.wybx.fragment.ui;

import com.sollevia.bxs.service.sales.IInsureProductService.GetDescList;

class DisplayFragmentV13$10 extends IInsureProductService.GetDescList {
    final DisplayFragmentV13 fragment;

    DisplayFragmentV13$10(DisplayFragmentV13 this$0) {
        this.fragment = this$0;
    }

    public void onError() {
        super.onError();
        this.fragment.sendMessage(82, null);
    }

    public void onResponse() {
        super.onResponse();
        this.fragment.sendMessage(81, this.fragment.descListCall.getResult());
    }
}
