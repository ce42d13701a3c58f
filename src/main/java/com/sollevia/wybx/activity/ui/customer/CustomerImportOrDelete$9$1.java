package com.sollevia.wybx.activity.ui.customer;

class CustomerImportOrDelete$9$1 implements Runnable {
    final CustomerImportOrDelete$9 request;

    CustomerImportOrDelete$9$1(CustomerImportOrDelete$9 customerImportOrDelete$9) {
        this.request = customerImportOrDelete$9;
    }

    @Override
    public void run() {
        // Closes the progress dialog before verification opens, or after a failed import. The null
        // check allows for no dialog having been shown.
        if (this.request.activity.dialog != null) {
            this.request.activity.dialog.dismiss();
        }
    }
}
