/*
 * Fills activity.contacts with TDevice.getPhoneContacts, passing salesClients along. It then hands
 * the view update to CustomerImportOrDelete$6$1 via runOnUiThread.
 */
package com.sollevia.wybx.activity.ui.customer;

import com.sollevia.wybx.utils.TDevice;

class CustomerImportOrDelete$6 implements Runnable {
    final CustomerImportOrDelete activity;

    CustomerImportOrDelete$6(CustomerImportOrDelete customerImportOrDelete) {
        this.activity = customerImportOrDelete;
    }

    @Override
    public void run() {
        this.activity.contacts = TDevice.getPhoneContacts(this.activity.context, this.activity.salesClients);
        this.activity.runOnUiThread(new CustomerImportOrDelete$6$1(this));
    }
}
