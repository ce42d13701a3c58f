// Stand-in for the Baidu map SDK (not served): only what the app calls, written from its callers.
// The map of a MapView: here it only keeps its centre; nothing is drawn.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    private MapStatus mapStatus = new MapStatus(new LatLng(0, 0));

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatus mapStatus) {
        this.mapStatus = mapStatus;
    }
}
