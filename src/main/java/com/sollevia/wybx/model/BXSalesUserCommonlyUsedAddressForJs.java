/*
 * Copies a saved address into a subclass that adds readable province, city and county names next
 * to the inherited fields. The names are not filled in by the constructor; the caller sets them
 * afterwards.
 */
package com.sollevia.wybx.model;

import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;

public class BXSalesUserCommonlyUsedAddressForJs extends BXSalesUserCommonlyUsedAddress {
    private String cityName;
    private String countyName;
    private String provinceName;

    /**
     * Copies ten inherited fields from the given address, so a null argument throws
     * NullPointerException; the three name fields stay null until their setters are called.
     */
    public BXSalesUserCommonlyUsedAddressForJs(BXSalesUserCommonlyUsedAddress address){
        setCounty(address.getCounty());
        setContacts(address.getContacts());
        setMobile(address.getMobile());
        setAddressTag(address.getAddressTag());
        setAddress(address.getAddress());
        setCity(address.getCity());
        setProvince(address.getProvince());
        setAddressId(address.getAddressId());
        setCreateTime(address.getCreateTime());
        setIsDefault(address.getIsDefault());
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
