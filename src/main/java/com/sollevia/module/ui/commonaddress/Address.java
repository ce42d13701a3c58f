/*
 * Holds one selectable address as a string id and a display name. It is Serializable so that a
 * list of addresses can travel in a Bundle, as the address list fragment's city list does.
 */
package com.sollevia.module.ui.commonaddress;

import java.io.Serializable;

public class Address implements Serializable {

    public Address(String addressId, String addressName) {
        this.addressId = addressId;
        this.addressName = addressName;
    }

    /**
     * Kept as a string; callers that compare ids parse it to a long.
     */
    private String addressId;   // 地址id
    private String addressName; // 地址名

    public String getAddressId() {
        return addressId;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }
}
