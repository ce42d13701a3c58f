/*
 * Does the same work as CustomerImportOrDelete$4: it derives contacts from salesClients with
 * getBXSalesClientExtends. It defers the view update to CustomerImportOrDelete$5$1 on the UI
 * thread.
 */
package com.sollevia.wybx.activity.ui.customer;

import com.sollevia.wybx.utils.TDevice;

class CustomerImportOrDelete$5 implements Runnable {
    final CustomerImportOrDelete activity;

    CustomerImportOrDelete$5(CustomerImportOrDelete customerImportOrDelete) {
        this.activity = customerImportOrDelete;
    }

    @Override
    public void run() {
        this.activity.contacts = TDevice.getBXSalesClientExtends(this.activity.context, this.activity.salesClients);
        this.activity.runOnUiThread(new CustomerImportOrDelete$5$1(this));
    }
}
