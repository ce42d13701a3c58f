/*
 * On ICE_SHOW_BROADCAST, posts a refresh of the adapter's price-display flag to the UI thread of
 * the fragment's activity.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class InsuranceClassificationFirstFragment$SelectCompanyReciver1 extends BroadcastReceiver {
    final InsuranceClassificationFirstFragment fragment;

    InsuranceClassificationFirstFragment$SelectCompanyReciver1(InsuranceClassificationFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("ICE_SHOW_BROADCAST")) {
            // Uses the activity stored in onAttach; the adapter already exists here because
            // initData creates it before registering this receiver.
            this.fragment.activity.runOnUiThread(new InsuranceClassificationFirstFragment$SelectCompanyReciver1$1(this));
        }
    }
}
