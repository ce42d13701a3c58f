/*
 * Runs on the UI thread to show the phone contact list that CustomerImportOrDeleteActivity$6
 * assigned to activity.clientList. It calls onListLoaded, then picks the list body or the
 * empty-contact placeholder by whether the list has entries.
 */
package com.sollevia.wybx.activity.ui.customer;

/** @link CustomerImportOrDeleteActivity */
class CustomerImportOrDeleteActivity$6$1 implements Runnable {
    final CustomerImportOrDeleteActivity$6 parent;

    CustomerImportOrDeleteActivity$6$1(CustomerImportOrDeleteActivity$6 customerimportordeleteactivity$6) {
        parent = customerimportordeleteactivity$6;
    }

    @Override
    public void run() {
        parent.activity.onListLoaded();
        // Entries present: placeholder set to View.GONE (8), body and title-right view set to
        // View.VISIBLE (0). No entries: the reverse. A null view is skipped without affecting the
        // others.
        if (parent.activity.clientList.size() > 0) {
            if (parent.activity.rlCustomerImportNoContact != null)
                parent.activity.rlCustomerImportNoContact.setVisibility(8);
            if (parent.activity.llCustomerBody != null)
                parent.activity.llCustomerBody.setVisibility(0);
            if (parent.activity.tvTitleRight != null)
                parent.activity.tvTitleRight.setVisibility(0);
            // The adapter update and onListRefreshed happen only for a non-empty list.
            parent.activity.adapter.notify(parent.activity.clientList);
            parent.activity.onListRefreshed();
        } else {
            if (parent.activity.rlCustomerImportNoContact != null)
                parent.activity.rlCustomerImportNoContact.setVisibility(0);
            if (parent.activity.llCustomerBody != null)
                parent.activity.llCustomerBody.setVisibility(8);
            if (parent.activity.tvTitleRight != null)
                parent.activity.tvTitleRight.setVisibility(8);
        }
    }

}
