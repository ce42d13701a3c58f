/*
 * Runs on the main looper after the sales-client list has arrived and decides what the screen
 * shows next. A return code of 3 opens VerifyPhoneActivity instead of building a list. Otherwise
 * the static CustomerImportOrDelete.mode picks the contact source: getPhoneContacts for
 * CUSTOMER_IMPOST and CUSTOMER_NEW_CUSTOMER, and getBXSalesClientExtends for
 * CUSTOMER_PRESENT_INSURANCE, CUSTOMER_DELETE and CUSTOMER_WISH. Each branch then shows the list
 * or the empty state, and all activity fields are reached through the request reference.
 */
package com.sollevia.wybx.activity.ui.customer;

import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.utils.TDevice;

class CustomerImportOrDelete$7$1$1 implements Runnable {
    final CustomerImportOrDelete$7$1 task;

    CustomerImportOrDelete$7$1$1(CustomerImportOrDelete$7$1 customerImportOrDelete$7$1) {
        this.task = customerImportOrDelete$7$1;
    }

    @Override
    public void run() {
        // Return code 3 from the list request opens VerifyPhoneActivity for a result with request
        // code 8001. Contacts, adapter and views are left as they were on this path.
        if (this.task.request.getReturnCode() == 3) {
            VerifyPhoneActivity.jumpToForResult(this.task.request.activity, 8001);
        } else if ("CUSTOMER_PRESENT_INSURANCE".equals(CustomerImportOrDelete.mode)) {
            // Present-insurance mode builds its rows from the salesClients just stored by
            // CustomerImportOrDelete$7.onResponse, so the list reflects the latest server result.
            this.task.request.activity.contacts = TDevice.getBXSalesClientExtends(this.task.request.activity.context, this.task.request.activity.salesClients);
            // With at least one contact, the empty layout goes (8 is View.GONE) and the body and
            // title's right view appear. The adapter gets the list before onListUpdated runs.
            if (this.task.request.activity.contacts.size() > 0) {
                if (this.task.request.activity.rlCustomerImportNoContact != null) {
                    this.task.request.activity.rlCustomerImportNoContact.setVisibility(8);
                }
                if (this.task.request.activity.llCustomerBody != null) {
                    this.task.request.activity.llCustomerBody.setVisibility(0);
                }
                if (this.task.request.activity.tvTitleRight != null) {
                    this.task.request.activity.tvTitleRight.setVisibility(0);
                }
                this.task.request.activity.adapter.notify(this.task.request.activity.contacts);
                this.task.request.activity.onListUpdated();
            } else {
                if (this.task.request.activity.rlCustomerImportNoContact != null) {
                    this.task.request.activity.rlCustomerImportNoContact.setVisibility(0);
                }
                if (this.task.request.activity.llCustomerBody != null) {
                    this.task.request.activity.llCustomerBody.setVisibility(8);
                }
            }
        } else if ("CUSTOMER_IMPOST".equals(CustomerImportOrDelete.mode)) {
            // Import mode calls getPhoneContacts, the same source CustomerImportOrDelete$6 uses,
            // passing the freshly stored salesClients.
            this.task.request.activity.contacts = TDevice.getPhoneContacts(this.task.request.activity.context, this.task.request.activity.salesClients);
            if (this.task.request.activity.contacts.size() > 0) {
                if (this.task.request.activity.rlCustomerImportNoContact != null) {
                    this.task.request.activity.rlCustomerImportNoContact.setVisibility(8);
                }
                if (this.task.request.activity.llCustomerBody != null) {
                    this.task.request.activity.llCustomerBody.setVisibility(0);
                }
                if (this.task.request.activity.tvTitleRight != null) {
                    this.task.request.activity.tvTitleRight.setVisibility(0);
                }
                this.task.request.activity.adapter.notify(this.task.request.activity.contacts);
                this.task.request.activity.onListUpdated();
            } else {
                if (this.task.request.activity.rlCustomerImportNoContact != null) {
                    this.task.request.activity.rlCustomerImportNoContact.setVisibility(0);
                }
                if (this.task.request.activity.llCustomerBody != null) {
                    this.task.request.activity.llCustomerBody.setVisibility(8);
                }
            }
        } else if ("CUSTOMER_DELETE".equals(CustomerImportOrDelete.mode)) {
            // Delete mode uses getBXSalesClientExtends over salesClients, as present-insurance
            // mode does, so both modes build the same list.
            this.task.request.activity.contacts = TDevice.getBXSalesClientExtends(this.task.request.activity.context, this.task.request.activity.salesClients);
            if (this.task.request.activity.contacts.size() > 0) {
                if (this.task.request.activity.rlCustomerImportNoContact != null) {
                    this.task.request.activity.rlCustomerImportNoContact.setVisibility(8);
                }
                if (this.task.request.activity.llCustomerBody != null) {
                    this.task.request.activity.llCustomerBody.setVisibility(0);
                }
                if (this.task.request.activity.tvTitleRight != null) {
                    this.task.request.activity.tvTitleRight.setVisibility(0);
                }
                this.task.request.activity.adapter.notify(this.task.request.activity.contacts);
                this.task.request.activity.onListUpdated();
            } else {
                if (this.task.request.activity.rlCustomerImportNoContact != null) {
                    this.task.request.activity.rlCustomerImportNoContact.setVisibility(0);
                }
                if (this.task.request.activity.llCustomerBody != null) {
                    this.task.request.activity.llCustomerBody.setVisibility(8);
                }
            }
        } else if ("CUSTOMER_WISH".equals(CustomerImportOrDelete.mode)) {
            // Wish mode switches only the empty layout and the body. tvTitleRight keeps whatever
            // visibility it already had, in both outcomes.
            this.task.request.activity.contacts = TDevice.getBXSalesClientExtends(this.task.request.activity.context, this.task.request.activity.salesClients);
            if (this.task.request.activity.contacts.size() > 0) {
                if (this.task.request.activity.rlCustomerImportNoContact != null) {
                    this.task.request.activity.rlCustomerImportNoContact.setVisibility(8);
                }
                if (this.task.request.activity.llCustomerBody != null) {
                    this.task.request.activity.llCustomerBody.setVisibility(0);
                }
                this.task.request.activity.adapter.notify(this.task.request.activity.contacts);
                this.task.request.activity.onListUpdated();
            } else {
                if (this.task.request.activity.rlCustomerImportNoContact != null) {
                    this.task.request.activity.rlCustomerImportNoContact.setVisibility(0);
                }
                if (this.task.request.activity.llCustomerBody != null) {
                    this.task.request.activity.llCustomerBody.setVisibility(8);
                }
            }
        } else if ("CUSTOMER_NEW_CUSTOMER".equals(CustomerImportOrDelete.mode)) {
            // New-customer mode takes the same phone-contact path as CUSTOMER_IMPOST, including
            // showing tvTitleRight when contacts exist.
            this.task.request.activity.contacts = TDevice.getPhoneContacts(this.task.request.activity.context, this.task.request.activity.salesClients);
            if (this.task.request.activity.contacts.size() > 0) {
                if (this.task.request.activity.rlCustomerImportNoContact != null) {
                    this.task.request.activity.rlCustomerImportNoContact.setVisibility(8);
                }
                if (this.task.request.activity.llCustomerBody != null) {
                    this.task.request.activity.llCustomerBody.setVisibility(0);
                }
                if (this.task.request.activity.tvTitleRight != null) {
                    this.task.request.activity.tvTitleRight.setVisibility(0);
                }
                this.task.request.activity.adapter.notify(this.task.request.activity.contacts);
                this.task.request.activity.onListUpdated();
            } else {
                if (this.task.request.activity.rlCustomerImportNoContact != null) {
                    this.task.request.activity.rlCustomerImportNoContact.setVisibility(0);
                }
                if (this.task.request.activity.llCustomerBody != null) {
                    this.task.request.activity.llCustomerBody.setVisibility(8);
                }
            }
        }
    }
}
