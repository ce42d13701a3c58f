// Stand-in for the Baidu map SDK (not served): a geocoder that holds nothing.
package com.baidu.mapapi.search.geocode;

public class GeoCoder {
    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void destroy() {
    }
}
