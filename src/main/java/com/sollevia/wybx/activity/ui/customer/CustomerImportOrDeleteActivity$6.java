/*
 * Loads the phone's contacts with TDevice.getPhoneContacts, passing activity.salesClientList,
 * stores them in activity.clientList, and then posts CustomerImportOrDeleteActivity$6$1 to the UI
 * thread to display them.
 */
package com.sollevia.wybx.activity.ui.customer;

import com.sollevia.wybx.utils.TDevice;

/** @link CustomerImportOrDeleteActivity */
class CustomerImportOrDeleteActivity$6 implements Runnable {
    final CustomerImportOrDeleteActivity activity;

    CustomerImportOrDeleteActivity$6(CustomerImportOrDeleteActivity customerimportordeleteactivity) {
        activity = customerimportordeleteactivity;
    }

    @Override
    public void run() {
        activity.clientList = TDevice.getPhoneContacts(activity.context,activity.salesClientList);//手机通讯录联系人
        activity.runOnUiThread(new CustomerImportOrDeleteActivity$6$1(this));
    }

}
