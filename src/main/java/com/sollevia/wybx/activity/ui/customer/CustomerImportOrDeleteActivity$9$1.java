/*
 * Dismisses the activity's dialog, if there is one, on the UI thread; the import callback posts it
 * for errors, for non-200 codes and for code 3, leaving the activity open.
 */
package com.sollevia.wybx.activity.ui.customer;

/** @link CustomerImportOrDeleteActivity */
class CustomerImportOrDeleteActivity$9$1 implements Runnable {
    final CustomerImportOrDeleteActivity$9 parent;

    CustomerImportOrDeleteActivity$9$1(CustomerImportOrDeleteActivity$9 customerimportordeleteactivity$9) {
        parent = customerimportordeleteactivity$9;
    }

    @Override
    public void run() {
        if (parent.activity.dialog != null)
            parent.activity.dialog.dismiss();
    }
}
