/*
 * On the UI thread, calls the adapter class's static setProPriceShow() and then refreshes the
 * fragment's adapter.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

class InsuranceClassificationFirst$SelectCompanyReciver1$1 implements Runnable {
    final InsuranceClassificationFirst$SelectCompanyReciver1 receiver;

    InsuranceClassificationFirst$SelectCompanyReciver1$1(InsuranceClassificationFirst$SelectCompanyReciver1 insuranceClassificationFirst$SelectCompanyReciver1) {
        this.receiver = insuranceClassificationFirst$SelectCompanyReciver1;
    }

    @Override
    public void run() {
        InsuranceClassificationFirstAdapter insuranceClassificationFirstAdapter = this.receiver.fragment.adapter;
        InsuranceClassificationFirstAdapter.setProPriceShow();
        // notifyDataSetChanged makes the ListView rebind its visible rows so they reflect what
        // setProPriceShow changed.
        this.receiver.fragment.adapter.notifyDataSetChanged();
    }
}
