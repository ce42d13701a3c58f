/*
 * Runs on the UI thread and posts CustomerImportOrDeleteActivity$7$1$1 with zero delay to a
 * Handler bound to that thread's Looper, so the list work runs on a later pass of the same message
 * loop.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.os.Handler;

/** @link CustomerImportOrDeleteActivity */
class CustomerImportOrDeleteActivity$7$1 implements Runnable {
    final CustomerImportOrDeleteActivity$7 parent;

    CustomerImportOrDeleteActivity$7$1(CustomerImportOrDeleteActivity$7 customerimportordeleteactivity$7) {
        parent = customerimportordeleteactivity$7;
    }

    @Override
    public void run() {
        Handler handler = new Handler();
        handler.postDelayed(new CustomerImportOrDeleteActivity$7$1$1(this), 0);
    }
}
