/*
 * Reloads the fragment's product list when SELECT_COMPANY_BROADCAST arrives, either on every page
 * or only on the page the broadcast names.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class InsuranceClassificationFirstFragment$SelectCompanyReciver extends BroadcastReceiver {
    final InsuranceClassificationFirstFragment fragment;

    InsuranceClassificationFirstFragment$SelectCompanyReciver(InsuranceClassificationFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("SELECT_COMPANY_BROADCAST")) {
            int position = 0;
            Bundle bundle = this.fragment.getArguments();
            if (bundle != null) {
                position = this.fragment.getArguments().getInt("ARG_PAGE");
            }
            // -9999 marks an intent without an index, and then every registered page reloads;
            // otherwise only the page whose ARG_PAGE matches reloads, e.g. index 2 refreshes only
            // the fragment made by newInstance(2).
            int c_index = intent.getIntExtra("EARN_MONEY_CURRENT_INDEX", -9999);
            if (c_index == -9999) {
                this.fragment.requestInsuranceClassification();
            } else if (c_index == position) {
                this.fragment.requestInsuranceClassification();
            }
        }
    }
}
