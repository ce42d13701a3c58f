/*
 * Runs on the UI thread once the sales-client list response has been stored, and chooses what to
 * do from the request's return code and the static CustomerImportOrDeleteActivity.pageType. Return
 * code 3 opens phone verification instead of loading a list. Otherwise, each of the five known
 * page types rebuilds activity.clientList, either from salesClientList with
 * getBXSalesClientExtends or from the phone's contacts with getPhoneContacts. It then calls
 * onListLoaded and shows the list or the empty placeholder. Unlike
 * CustomerImportOrDeleteActivity$3 through $6, the list is built here on the UI thread itself. A
 * page type matching none of the strings leaves the screen unchanged.
 */
package com.sollevia.wybx.activity.ui.customer;

import com.sollevia.wybx.activity.ui.VerifyPhoneActivity;
import com.sollevia.wybx.utils.TDevice;

/** @link CustomerImportOrDeleteActivity */
class CustomerImportOrDeleteActivity$7$1$1 implements Runnable {
    final CustomerImportOrDeleteActivity$7$1 parent;

    CustomerImportOrDeleteActivity$7$1$1(CustomerImportOrDeleteActivity$7$1 customerimportordeleteactivity$7$1) {
        parent = customerimportordeleteactivity$7$1;
    }

    @Override
    public void run() {
        // parent.parent is the CustomerImportOrDeleteActivity$7 callback, so this is the list
        // request's return code; code 3 is checked before the page type and skips every branch
        // below.
        if (parent.parent.getReturnCode() == 3) {
            // Passes the activity and request code 8001 to VerifyPhoneActivity.jumpToForResult;
            // clientList and the views are left as they were.
            VerifyPhoneActivity.jumpToForResult(parent.parent.activity, 8001);
        } else if ("CUSTOMER_PRESENT_INSURANCE".equals(CustomerImportOrDeleteActivity.pageType)) {
            // The page type is compared as literal.equals(pageType), so a null pageType fails each
            // test instead of throwing. CUSTOMER_PRESENT_INSURANCE, CUSTOMER_DELETE and
            // CUSTOMER_WISH list sales clients through getBXSalesClientExtends, while
            // CUSTOMER_IMPOST and CUSTOMER_NEW_CUSTOMER list phone contacts.
            parent.parent.activity.clientList = TDevice.getBXSalesClientExtends(parent.parent.activity.context, parent.parent.activity.salesClientList);
            // onListLoaded is called whatever the size; onListRefreshed, below, runs only after
            // the adapter has received a non-empty list.
            parent.parent.activity.onListLoaded();
            // A non-empty list hides the placeholder (8, View.GONE), shows the body and
            // title-right view (0, View.VISIBLE), hands the list to the adapter and calls
            // onListRefreshed.
            if (parent.parent.activity.clientList.size() > 0) {
                if (parent.parent.activity.rlCustomerImportNoContact != null)
                    parent.parent.activity.rlCustomerImportNoContact.setVisibility(8);
                if (parent.parent.activity.llCustomerBody != null)
                    parent.parent.activity.llCustomerBody.setVisibility(0);
                if (parent.parent.activity.tvTitleRight != null)
                    parent.parent.activity.tvTitleRight.setVisibility(0);
                parent.parent.activity.adapter.notify(parent.parent.activity.clientList);
                parent.parent.activity.onListRefreshed();
            } else {
                // This empty case shows the placeholder and hides only the body; tvTitleRight
                // keeps whatever visibility it had, unlike the empty case in
                // CustomerImportOrDeleteActivity$3$1.
                if (parent.parent.activity.rlCustomerImportNoContact != null)
                    parent.parent.activity.rlCustomerImportNoContact.setVisibility(0);
                if (parent.parent.activity.llCustomerBody != null)
                    parent.parent.activity.llCustomerBody.setVisibility(8);
            }
        } else if ("CUSTOMER_IMPOST".equals(CustomerImportOrDeleteActivity.pageType)) {
            // Same view switch as the branch above, but the rows are the phone's contacts, built
            // with salesClientList passed in.
            parent.parent.activity.clientList = TDevice.getPhoneContacts(parent.parent.activity.context, parent.parent.activity.salesClientList);//手机通讯录联系人
            parent.parent.activity.onListLoaded();
            if (parent.parent.activity.clientList.size() > 0) {
                if (parent.parent.activity.rlCustomerImportNoContact != null)
                    parent.parent.activity.rlCustomerImportNoContact.setVisibility(8);
                if (parent.parent.activity.llCustomerBody != null)
                    parent.parent.activity.llCustomerBody.setVisibility(0);
                if (parent.parent.activity.tvTitleRight != null)
                    parent.parent.activity.tvTitleRight.setVisibility(0);
                parent.parent.activity.adapter.notify(parent.parent.activity.clientList);
                parent.parent.activity.onListRefreshed();
            } else {
                if (parent.parent.activity.rlCustomerImportNoContact != null)
                    parent.parent.activity.rlCustomerImportNoContact.setVisibility(0);
                if (parent.parent.activity.llCustomerBody != null)
                    parent.parent.activity.llCustomerBody.setVisibility(8);
            }
        } else if ("CUSTOMER_DELETE".equals(CustomerImportOrDeleteActivity.pageType)) {
            // CUSTOMER_DELETE loads and shows its list exactly as CUSTOMER_PRESENT_INSURANCE does.
            parent.parent.activity.clientList = TDevice.getBXSalesClientExtends(parent.parent.activity.context, parent.parent.activity.salesClientList);
            parent.parent.activity.onListLoaded();
            if (parent.parent.activity.clientList.size() > 0) {
                if (parent.parent.activity.rlCustomerImportNoContact != null)
                    parent.parent.activity.rlCustomerImportNoContact.setVisibility(8);
                if (parent.parent.activity.llCustomerBody != null)
                    parent.parent.activity.llCustomerBody.setVisibility(0);
                if (parent.parent.activity.tvTitleRight != null)
                    parent.parent.activity.tvTitleRight.setVisibility(0);
                parent.parent.activity.adapter.notify(parent.parent.activity.clientList);
                parent.parent.activity.onListRefreshed();
            } else {
                if (parent.parent.activity.rlCustomerImportNoContact != null)
                    parent.parent.activity.rlCustomerImportNoContact.setVisibility(0);
                if (parent.parent.activity.llCustomerBody != null)
                    parent.parent.activity.llCustomerBody.setVisibility(8);
            }
        } else if ("CUSTOMER_WISH".equals(CustomerImportOrDeleteActivity.pageType)) {
            // CUSTOMER_WISH never touches tvTitleRight in either case, so the title-right view
            // keeps its current visibility.
            parent.parent.activity.clientList = TDevice.getBXSalesClientExtends(parent.parent.activity.context, parent.parent.activity.salesClientList);
            parent.parent.activity.onListLoaded();
            if (parent.parent.activity.clientList.size() > 0) {
                if (parent.parent.activity.rlCustomerImportNoContact != null)
                    parent.parent.activity.rlCustomerImportNoContact.setVisibility(8);
                if (parent.parent.activity.llCustomerBody != null)
                    parent.parent.activity.llCustomerBody.setVisibility(0);
                parent.parent.activity.adapter.notify(parent.parent.activity.clientList);
                parent.parent.activity.onListRefreshed();
            } else {
                if (parent.parent.activity.rlCustomerImportNoContact != null)
                    parent.parent.activity.rlCustomerImportNoContact.setVisibility(0);
                if (parent.parent.activity.llCustomerBody != null)
                    parent.parent.activity.llCustomerBody.setVisibility(8);
            }
        } else if ("CUSTOMER_NEW_CUSTOMER".equals(CustomerImportOrDeleteActivity.pageType)) {
            // CUSTOMER_NEW_CUSTOMER follows CUSTOMER_IMPOST: it shows phone contacts, and
            // tvTitleRight is shown only when the list has entries.
            parent.parent.activity.clientList = TDevice.getPhoneContacts(parent.parent.activity.context, parent.parent.activity.salesClientList);//手机通讯录联系人
            parent.parent.activity.onListLoaded();
            if (parent.parent.activity.clientList.size() > 0) {
                if (parent.parent.activity.rlCustomerImportNoContact != null)
                    parent.parent.activity.rlCustomerImportNoContact.setVisibility(8);
                if (parent.parent.activity.llCustomerBody != null)
                    parent.parent.activity.llCustomerBody.setVisibility(0);
                if (parent.parent.activity.tvTitleRight != null)
                    parent.parent.activity.tvTitleRight.setVisibility(0);
                parent.parent.activity.adapter.notify(parent.parent.activity.clientList);
                parent.parent.activity.onListRefreshed();
            } else {
                if (parent.parent.activity.rlCustomerImportNoContact != null)
                    parent.parent.activity.rlCustomerImportNoContact.setVisibility(0);
                if (parent.parent.activity.llCustomerBody != null)
                    parent.parent.activity.llCustomerBody.setVisibility(8);
            }
        }
    }
}
