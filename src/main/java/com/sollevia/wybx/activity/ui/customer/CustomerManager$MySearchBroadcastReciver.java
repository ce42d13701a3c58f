/*
 * Reloads the customer manager data whenever a broadcast with action BROADCASE_SEARCH arrives.
 * CustomerManager registers this receiver in initData and unregisters it in onDestroy.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CustomerManager$MySearchBroadcastReciver extends BroadcastReceiver {

    final CustomerManager manager;

    CustomerManager$MySearchBroadcastReciver(CustomerManager customerManager) {
        manager = customerManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("BROADCASE_SEARCH")) {
            manager.loadMajorInfo();
        }
    }
}
