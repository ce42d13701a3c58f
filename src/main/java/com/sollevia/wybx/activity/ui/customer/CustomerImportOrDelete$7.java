/*
 * Callback for the sales-client list request. An error is only logged. A response stores
 * getResult() in activity.salesClients and queues the mode-dependent list rebuild on the UI
 * thread.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.util.Log;

import com.sollevia.bxs.service.salesclient.ISalesClientService;

class CustomerImportOrDelete$7 extends ISalesClientService.GetSalesClientList {
    final CustomerImportOrDelete activity;

    CustomerImportOrDelete$7(CustomerImportOrDelete customerImportOrDelete) {
        this.activity = customerImportOrDelete;
    }

    @Override
    public void onError() {
        Log.i(CustomerImportOrDelete.TAG, "getSalesClientList error" + getErrorString());
    }

    @Override
    public void onResponse() {
        Log.i(CustomerImportOrDelete.TAG, "getSalesClientList result" + getResult());
        // This must be set before the post below, because the queued task reads salesClients.
        this.activity.salesClients = getResult();
        this.activity.runOnUiThread(new CustomerImportOrDelete$7$1(this));
    }
}
