/*
 * Plain holder for a county code and its display name; both stay null until set.
 */
package com.sollevia.wybx.model;

/**
 * 县级
 *
 */
public class County {
    private String county;
    private String countyName;

    public String getCounty() {
        return county;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }
}
