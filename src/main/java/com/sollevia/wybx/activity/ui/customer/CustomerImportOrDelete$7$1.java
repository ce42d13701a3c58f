/*
 * Runs on the UI thread, where new Handler() binds to the main looper. The zero-delay post runs
 * CustomerImportOrDelete$7$1$1 as a later message.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.os.Handler;

class CustomerImportOrDelete$7$1 implements Runnable {
    final CustomerImportOrDelete$7 request;

    CustomerImportOrDelete$7$1(CustomerImportOrDelete$7 customerImportOrDelete$7) {
        this.request = customerImportOrDelete$7;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new CustomerImportOrDelete$7$1$1(this), 0);
    }
}
