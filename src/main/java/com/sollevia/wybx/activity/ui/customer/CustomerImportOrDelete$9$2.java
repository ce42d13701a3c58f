/*
 * Final step of a successful import, run on the UI thread. It dismisses the progress dialog if one
 * exists and shows a short toast with importCount when that count is non-zero. It then sets result
 * code 34832 and closes the screen.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.widget.Toast;

class CustomerImportOrDelete$9$2 implements Runnable {
    final CustomerImportOrDelete$9 request;

    CustomerImportOrDelete$9$2(CustomerImportOrDelete$9 customerImportOrDelete$9) {
        this.request = customerImportOrDelete$9;
    }

    @Override
    public void run() {
        if (this.request.activity.dialog != null) {
            this.request.activity.dialog.dismiss();
        }
        if (this.request.activity.importCount != 0) {
            Toast.makeText(this.request.activity, "成功导入" + this.request.activity.importCount + "个联系人", 0).show();
        }
        this.request.activity.setResult(34832);
        this.request.activity.finish();
    }
}
