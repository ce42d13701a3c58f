/*
 * Rebuilds activity.clientList from activity.salesClientList through
 * TDevice.getBXSalesClientExtends, then posts CustomerImportOrDeleteActivity$4$1 with
 * runOnUiThread so the views are switched only after the field has been assigned.
 */
package com.sollevia.wybx.activity.ui.customer;

import com.sollevia.wybx.utils.TDevice;

/** @link CustomerImportOrDeleteActivity */
class CustomerImportOrDeleteActivity$4 implements Runnable {
    final CustomerImportOrDeleteActivity activity;

    CustomerImportOrDeleteActivity$4(CustomerImportOrDeleteActivity customerimportordeleteactivity) {
        activity = customerimportordeleteactivity;
    }

    @Override
    public void run() {
        activity.clientList = TDevice.getBXSalesClientExtends(activity.context,activity.salesClientList);
        activity.runOnUiThread(new CustomerImportOrDeleteActivity$4$1(this));
    }

}
