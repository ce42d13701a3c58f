/*
 * Callbacks for a single tapped entry and for the final confirmed selection.
 */
package com.sollevia.wybx.ui.commonaddress;

public interface OnAddressSelecteListener {
    void onAddressSelect(String AddressName,String addressId);
    void onAllSelecte(Long provinceId,Long cityId,Long countyId,String province,String city,String county);
}
