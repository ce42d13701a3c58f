/*
 * Listens for "ICE_SHOW_BROADCAST" and, for that action only, queues an adapter refresh on the
 * fragment's activity.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class InsuranceClassificationFirst$SelectCompanyReciver1 extends BroadcastReceiver {
    final InsuranceClassificationFirst fragment;

    InsuranceClassificationFirst$SelectCompanyReciver1(InsuranceClassificationFirst insuranceClassificationFirst) {
        this.fragment = insuranceClassificationFirst;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("ICE_SHOW_BROADCAST")) {
            // runOnUiThread runs the runnable at once if already on the UI thread and queues it
            // otherwise, so the adapter is touched only there.
            this.fragment.activity.runOnUiThread(new InsuranceClassificationFirst$SelectCompanyReciver1$1(this));
        }
    }
}
