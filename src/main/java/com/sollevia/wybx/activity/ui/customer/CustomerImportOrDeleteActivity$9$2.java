/*
 * Posted by the import callback on return code 200: it dismisses the dialog, shows a toast with
 * the import count when that count is non-zero, then sets result code 34832 and finishes the
 * activity.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.widget.Toast;

/** @link CustomerImportOrDeleteActivity */
class CustomerImportOrDeleteActivity$9$2 implements Runnable {
    final CustomerImportOrDeleteActivity$9 parent;

    CustomerImportOrDeleteActivity$9$2(CustomerImportOrDeleteActivity$9 customerimportordeleteactivity$9) {
        parent = customerimportordeleteactivity$9;
    }

    @Override
    public void run() {
        if (parent.activity.dialog != null)
            parent.activity.dialog.dismiss();

        if (parent.activity.importCount != 0)
            Toast.makeText(parent.activity, "成功导入" + parent.activity.importCount + "个联系人", Toast.LENGTH_SHORT).show();
        // The result is set before finish so that it is delivered to the calling activity.
        parent.activity.setResult(34832);
        parent.activity.finish();
    }
}
