/*
 * Runs on the UI thread after activity.contacts has been rebuilt. It switches the screen between
 * its list state and its empty state by the size of that list.
 */
package com.sollevia.wybx.activity.ui.customer;

class CustomerImportOrDelete$4$1 implements Runnable {
    final CustomerImportOrDelete$4 task;

    CustomerImportOrDelete$4$1(CustomerImportOrDelete$4 customerImportOrDelete$4) {
        this.task = customerImportOrDelete$4;
    }

    @Override
    public void run() {
        // A non-empty list hides the empty-state layout (8 is View.GONE) and shows the body and
        // the title's right view (0 is View.VISIBLE). It then hands the list to the adapter before
        // calling onListUpdated. Each view is null-checked, so a missing view is skipped.
        if (this.task.activity.contacts.size() > 0) {
            if (this.task.activity.rlCustomerImportNoContact != null) {
                this.task.activity.rlCustomerImportNoContact.setVisibility(8);
            }
            if (this.task.activity.llCustomerBody != null) {
                this.task.activity.llCustomerBody.setVisibility(0);
            }
            if (this.task.activity.tvTitleRight != null) {
                this.task.activity.tvTitleRight.setVisibility(0);
            }
            this.task.activity.adapter.notify(this.task.activity.contacts);
            this.task.activity.onListUpdated();
            return;
        }
        if (this.task.activity.rlCustomerImportNoContact != null) {
            this.task.activity.rlCustomerImportNoContact.setVisibility(0);
        }
        if (this.task.activity.llCustomerBody != null) {
            this.task.activity.llCustomerBody.setVisibility(8);
        }
        if (this.task.activity.tvTitleRight != null) {
            this.task.activity.tvTitleRight.setVisibility(8);
        }
    }
}
