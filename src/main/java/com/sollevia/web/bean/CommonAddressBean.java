/*
 * Extends the commonly used address model with display names for province, city and county. The
 * constructor copies the base fields from an existing address. The three name fields start null
 * and are filled afterwards through their setters.
 */
package com.sollevia.web.bean;

import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;

/**
 * 常用地址
 */
public class CommonAddressBean extends BXSalesUserCommonlyUsedAddress {

    /**
     * 省名称
     */
    private String provinceName;
    /**
     * 市名称
     */
    private String cityName;
    /**
     * 区县名称
     */
    private String countyName;


    /**
     * Copies ten base fields one by one through the inherited setters, so a field later added to
     * the parent is not carried over unless it is added here. A null address throws
     * NullPointerException on the first getter.
     */
    public CommonAddressBean(BXSalesUserCommonlyUsedAddress address) {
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

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }


}
