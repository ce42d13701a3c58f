/*
 * Holds one city entry, a code in city and a display name in cityName; the accessors do nothing
 * beyond reading and writing them.
 */
package com.sollevia.module.db.model.address;

/**
 * 市级：地址库中以省 id 为 areaId 的一行的 JSON 数组的元素
 */
public class City {
    private String city;
    private String cityName;

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
