/*
 * Callbacks for one picked item, a submitted full selection with three ids and names, and cancel.
 */
package com.sollevia.module.ui.commonaddress;

public interface AddressSelectListener {
    void onAddressSelect(String addressItem, String addressId);
    void onAllSelected(Long provinceId, Long cityId, Long countyId, String pName, String cName, String coName);
    void onCancel();
}
