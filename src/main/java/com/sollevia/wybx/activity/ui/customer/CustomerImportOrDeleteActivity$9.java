package com.sollevia.wybx.activity.ui.customer;

import android.content.Intent;
import android.util.Log;

import com.sollevia.bxs.service.salesclient.ISalesClientService;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;

/** @link CustomerImportOrDeleteActivity */
class CustomerImportOrDeleteActivity$9 extends ISalesClientService.LeadingIn {
    final CustomerImportOrDeleteActivity activity;

    CustomerImportOrDeleteActivity$9(CustomerImportOrDeleteActivity customerimportordeleteactivity) {
        activity = customerimportordeleteactivity;
    }

    /**
     * onError defers to the superclass and dismisses the dialog on the UI thread. The activity
     * stays open.
     */
    @Override
    public void onError() {
        super.onError();
        activity.runOnUiThread(new CustomerImportOrDeleteActivity$9$1(this));
    }

    @Override
    public void onResponse() {
        super.onResponse();
        // Return code 3 dismisses the dialog on the UI thread and starts VerifyPhoneActivity for
        // request 8601, and the activity stays open. Any other code but 200 is a failed import and
        // only dismisses the dialog. Code 200 toasts the import count, returns 34832 and finishes.
        if (getReturnCode() == 3) {
            activity.runOnUiThread(new CustomerImportOrDeleteActivity$9$1(this));
            Intent intent = new Intent(activity.context, VerifyPhoneActivity.class);
            activity.startActivityForResult(intent, 8601);
        } else if (getReturnCode() != 200) {
            activity.runOnUiThread(new CustomerImportOrDeleteActivity$9$1(this));
        } else {
            Log.i(CustomerImportOrDeleteActivity.TAG, "DelClient result" + getResult());
            activity.runOnUiThread(new CustomerImportOrDeleteActivity$9$2(this));
        }
    }
}
