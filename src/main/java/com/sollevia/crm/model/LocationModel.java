/*
 * Holds one place as a name, a free-text address, latitude and longitude, plus an optional
 * selection mark, and can be rebuilt from a JSON string with fastjson. parseAddress turns text
 * into an instance, and getFullAddress joins the two text fields for display; the class is
 * Serializable so an instance can be passed whole.
 */
package com.sollevia.crm.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.io.Serializable;

public class LocationModel implements Serializable {

    private String name;

    private String address;

    private double latitude; //纬度

    private double longitude; //经度

    /**
     * Boxed so it can be null; readers that test it with Boolean.TRUE.equals treat null as not
     * selected.
     */
    private Boolean selectFlag;

    /**
     * Gives null both for null input and for text that fastjson rejects with a JSONException, so
     * callers must check the result.
     */
    public static LocationModel parseAddress(String addressString) {
        LocationModel addressModel = null;
        try {
            if (addressString != null) {
                addressModel = JSON.parseObject(addressString, LocationModel.class);
            }
        } catch (JSONException ignore) {
        }

        return addressModel;
    }

    /**
     * Name "Office" and address "12 Main St" give "Office，12 Main St" with a full-width comma; an
     * empty name gives just the address, a name with no address ends in the comma, and both empty
     * give "".
     */
    public String getFullAddress() {
        StringBuilder fullAddress = new StringBuilder("");
        if (!TextUtils.isEmpty(name)) {
            fullAddress.append(name);
            fullAddress.append("，");
        }
        if (!TextUtils.isEmpty(getAddress())) {
            fullAddress.append(getAddress());
        }

        return fullAddress.toString();
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelectFlag() {
        return selectFlag;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectFlag(Boolean selectFlag) {
        this.selectFlag = selectFlag;
    }
}
