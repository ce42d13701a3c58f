/*
 * Service callback for the request that loadProducts sends. Each outcome switches to the
 * activity's UI thread, running either the error runnable or the success runnable with
 * getResult().
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import com.sollevia.bxs.service.sales.IInsureProductService;

class InsuranceClassificationFirst$2 extends IInsureProductService.ListProductByCustomer {
    final InsuranceClassificationFirst fragment;

    InsuranceClassificationFirst$2(InsuranceClassificationFirst insuranceClassificationFirst) {
        this.fragment = insuranceClassificationFirst;
    }

    @Override
    public void onError() {
        super.onError();
        this.fragment.activity.runOnUiThread(new InsuranceClassificationFirst$2$2(this));
    }

    @Override
    public void onResponse() {
        super.onResponse();
        // getResult() is read on the callback's thread and passed in, so the runnable works on
        // that captured list.
        this.fragment.activity.runOnUiThread(new InsuranceClassificationFirst$2$1(this, getResult()));
    }
}
