/*
 * Runs a pull-to-refresh on the UI thread. When TDevice.getNetworkType() returns 0, it shows a
 * short toast and closes the refresh header; otherwise it resets the filter for index 0 and
 * reloads the product list.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.widget.Toast;

import com.sollevia.wybx.utils.TDevice;

class InsuranceClassificationFirst$1$1 implements Runnable {
    final InsuranceClassificationFirst$1 handler;

    InsuranceClassificationFirst$1$1(InsuranceClassificationFirst$1 insuranceClassificationFirst$1) {
        this.handler = insuranceClassificationFirst$1;
    }

    @Override
    public void run() {
        if (TDevice.getNetworkType() == 0) {
            Toast.makeText(this.handler.fragment.activity, "网络不给力", 0).show();
            if (this.handler.fragment.refreshLayout != null) {
                // The header must be closed here because no request is sent, so no callback would
                // ever complete it.
                this.handler.fragment.refreshLayout.refreshComplete();
                return;
            }
            return;
        }
        // After null is stored for both values, loadProducts receives whatever getCompanyId(0) and
        // getConditionId(0) now return.
        InsuranceClassificationActivity.setCompanyId(0, null);
        InsuranceClassificationActivity.setConditionId(0, null);
        this.handler.fragment.loadProducts(InsuranceClassificationActivity.getCompanyId(0), InsuranceClassificationActivity.getConditionId(0));
    }
}
