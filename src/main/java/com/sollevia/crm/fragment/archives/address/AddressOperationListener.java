/*
 * Callbacks the host activity implements so fragments can reload the list or open the editor.
 */
package com.sollevia.crm.fragment.archives.address;

import com.sollevia.bxs.model.salesClient.BXClientExtendAddressInfo;

interface AddressOperationListener {

    void addressModified();
    void editAddress(BXClientExtendAddressInfo addressInfo, int position);

}
