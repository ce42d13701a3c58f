/*
 * Callback for the login request. Errors are only logged. On a response it stores the returned
 * user, starts the client list download, and passes the return code to $5$1 on the UI thread.
 */
package com.sollevia.wybx.activity.ui;

import android.util.Log;

import com.sollevia.bxs.service.user.ISalesUserService;

class VerifyPhoneActivity$5 extends ISalesUserService.Login
{
    final VerifyPhoneActivity activity;

    VerifyPhoneActivity$5( VerifyPhoneActivity activity )
    {
        this.activity = activity;
    }

    public void onError()
    {
        Log.i("result", (new StringBuilder()).append("error").append(getErrorString()).toString());
    }

    public void onResponse()
    {
        Log.i("result", String.valueOf(getReturnCode()));
        // Stored on the activity before the UI step, because $5$1 reads the user from this field.
        activity.salesUser = getResult();
        final int code = getReturnCode();
        // Runs for every return code, not only for 200.
        activity.loadSalesClientList();
        activity.runOnUiThread(new VerifyPhoneActivity$5$1(this, code));
    }
}
