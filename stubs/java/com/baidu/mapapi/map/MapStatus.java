// Stand-in for the Baidu map SDK (not served): only what the app calls, written from its callers.
// The map's state: the point at its centre.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    public final LatLng target;

    public MapStatus(LatLng target) {
        this.target = target;
    }
}
