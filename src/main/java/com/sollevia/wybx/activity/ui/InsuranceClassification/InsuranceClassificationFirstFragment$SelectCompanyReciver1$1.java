/*
 * Runs on the UI thread: it re-reads the price-display flag from the current sales user, then
 * redraws the list so promotion labels follow the new setting.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

class InsuranceClassificationFirstFragment$SelectCompanyReciver1$1 implements Runnable {
    final InsuranceClassificationFirstFragment$SelectCompanyReciver1 reciver;

    InsuranceClassificationFirstFragment$SelectCompanyReciver1$1(InsuranceClassificationFirstFragment$SelectCompanyReciver1 selectCompanyReciver1) {
        this.reciver = selectCompanyReciver1;
    }

    @Override
    public void run() {
        this.reciver.fragment.adapter.setProPriceShow();
        this.reciver.fragment.adapter.notifyDataSetChanged();
    }
}
