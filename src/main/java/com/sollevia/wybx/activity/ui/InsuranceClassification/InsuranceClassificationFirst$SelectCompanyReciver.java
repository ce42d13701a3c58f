/*
 * Reloads the products when a "SELECT_COMPANY_BROADCAST" intent arrives for index 0, taking the
 * company and condition ids from its extras.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class InsuranceClassificationFirst$SelectCompanyReciver extends BroadcastReceiver {
    final InsuranceClassificationFirst fragment;

    InsuranceClassificationFirst$SelectCompanyReciver(InsuranceClassificationFirst insuranceClassificationFirst) {
        this.fragment = insuranceClassificationFirst;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("SELECT_COMPANY_BROADCAST")) {
            Bundle extras = intent.getExtras();
            // Any other "SELECT_CURRENT_INDEX" value is ignored; with Bundle.getInt, a missing key
            // reads as 0 and therefore triggers a reload.
            if (extras.getInt("SELECT_CURRENT_INDEX") == 0) {
                this.fragment.loadProducts(extras.getString("SELECT_COMPANY_ID"), extras.getString("SELECT_CONDITION_ID"));
            }
        }
    }
}
