/*
 * Handles the reply to the request made by CustomerManager.loadMajorInfo. It stores the result in
 * majorInfo and renders it on the UI thread, or opens VerifyPhoneActivity when the return code is
 * 3.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.content.Intent;
import android.util.Log;

import com.sollevia.bxs.service.salesclient.ISalesClientService;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;

class CustomerManager$2 extends ISalesClientService.GetMajor {

    final CustomerManager manager;

    CustomerManager$2(CustomerManager customerManager) {
        manager = customerManager;
    }

    @Override
    public void onError()
    {
        // Errors are only logged, so the screen keeps what it already shows.
        Log.i(CustomerManager.pageName, (new StringBuilder()).append("iSalesClientService error").append(getErrorString()).toString());
    }

    @Override
    public void onResponse()
    {
        super.onResponse();
        if(getReturnCode() == 3) {
            Intent intent = new Intent(manager.context, VerifyPhoneActivity.class);
            manager.startActivityForResult(intent, 8002);
        } else {
            Log.i(CustomerManager.pageName, (new StringBuilder()).append("iSalesClientService result").append(getResult()).toString());
            // The result is stored on the activity before posting, so both the render runnable and
            // the wish click handler read it.
            manager.majorInfo = getResult();
            manager.runOnUiThread(new CustomerManager$2$1(this));
        }
    }

}
