/*
 * Handles the sales-client list request: errors are only logged, while a response is logged, kept
 * in activity.salesClientList and passed to the UI thread through
 * CustomerImportOrDeleteActivity$7$1.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.util.Log;

import com.sollevia.bxs.service.salesclient.ISalesClientService;

/** @link CustomerImportOrDeleteActivity */
class CustomerImportOrDeleteActivity$7 extends ISalesClientService.GetSalesClientList {
    final CustomerImportOrDeleteActivity activity;

    CustomerImportOrDeleteActivity$7(CustomerImportOrDeleteActivity customerimportordeleteactivity) {
        activity = customerimportordeleteactivity;
    }

    @Override
    public void onError() {
        Log.i(CustomerImportOrDeleteActivity.TAG, "getSalesClientList error" + getErrorString());
    }

    @Override
    public void onResponse() {
        Log.i(CustomerImportOrDeleteActivity.TAG, "getSalesClientList result" + getResult());
        // The list is written before posting, so the UI-thread code can read it; it is stored
        // whatever the return code.
        activity.salesClientList = getResult();
        activity.runOnUiThread(new CustomerImportOrDeleteActivity$7$1(this));
    }
}
