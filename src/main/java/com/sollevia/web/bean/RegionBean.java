/*
 * Holds one region entry: province, city and county ids with an area name, as in the sample. The
 * ids are boxed Long, so an id missing from the source stays null instead of becoming 0.
 */
package com.sollevia.web.bean;

public class RegionBean {

    /**
     * provId : 11
     * areaName : 北京市
     * cityId : 1
     * countyId : 1
     */

    private Long provId;
    /**
     * Callers must check the Long ids for null before unboxing them, or a missing id throws
     * NullPointerException.
     */
    private String areaName;
    private Long cityId;
    private Long countyId;

    public String getAreaName() {
        return areaName;
    }

    public Long getCityId() {
        return cityId;
    }

    public Long getCountyId() {
        return countyId;
    }

    public Long getProvId() {
        return provId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCountyId(Long countyId) {
        this.countyId = countyId;
    }

    public void setProvId(Long provId) {
        this.provId = provId;
    }
}
