package com.sollevia.wybx.activity.ui.customer;

import android.content.Intent;
import android.util.Log;

import com.sollevia.bxs.service.salesclient.ISalesClientService;
import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;

class CustomerImportOrDelete$9 extends ISalesClientService.LeadingIn {
    final CustomerImportOrDelete activity;

    CustomerImportOrDelete$9(CustomerImportOrDelete customerImportOrDelete) {
        this.activity = customerImportOrDelete;
    }

    @Override
    public void onError() {
        // Errors go to the superclass and the dialog is dismissed on the UI thread; the screen stays open.
        super.onError();
        this.activity.runOnUiThread(new CustomerImportOrDelete$9$1(this));
    }

    @Override
    public void onResponse() {
        super.onResponse();
        // Return code 3 dismisses the dialog on the UI thread and opens VerifyPhoneActivity with
        // request 8601. No result is set and the screen is not finished.
        if (getReturnCode() == 3) {
            this.activity.runOnUiThread(new CustomerImportOrDelete$9$1(this));
            Intent intent = new Intent(this.activity.context, VerifyPhoneActivity.class);
            this.activity.startActivityForResult(intent, 8601);
            return;
        }
        // Any other code but 200 is a failed import: only the dialog is dismissed and the screen
        // stays open.
        if (getReturnCode() != 200) {
            this.activity.runOnUiThread(new CustomerImportOrDelete$9$1(this));
            return;
        }
        Log.i(CustomerImportOrDelete.TAG, "DelClient result" + getResult());
        this.activity.runOnUiThread(new CustomerImportOrDelete$9$2(this));
    }
}
