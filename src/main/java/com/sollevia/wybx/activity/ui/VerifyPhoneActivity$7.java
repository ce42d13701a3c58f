/*
 * Fetches the sales client list after login and saves it through DataKeeper. Errors are only
 * logged under the activity's TAG.
 */
package com.sollevia.wybx.activity.ui;

import android.util.Log;

import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.service.salesclient.ISalesClientService;
import com.sollevia.wybx.utils.DataKeeper;

import java.util.List;

class VerifyPhoneActivity$7 extends ISalesClientService.GetSalesClientList
{
     final VerifyPhoneActivity activity;

    VerifyPhoneActivity$7( VerifyPhoneActivity activity )
    {
        this.activity = activity;
    }

    /**
     * Nothing is stored on error, so this step leaves whatever DataKeeper already holds.
     */
    public void onError()
    {
        Log.i(activity.TAG, (new StringBuilder()).append("getSalesClientList error").append(getErrorString()).toString());
    }

    public void onResponse()
    {
        super.onResponse();
        Log.i(activity.TAG, (new StringBuilder()).append("getSalesClientList result").append(getResult()).toString());
        List<BXSalesClient> clients = getResult();
        // The list is saved exactly as returned, using the activity's context.
        DataKeeper.storeCurrentCustomerList(activity.context, clients);
    }
}
