/*
 * Wraps a BaiduMap together with a one-shot LocationClient, a GeoCoder and a PoiSearch.
 * startLocation creates the client on the first call and starts it; the first fix that is accepted
 * stores initPosition, stops the client and notifies the listener. moveMap moves the map and
 * reports the change with reason 0. GeoCoder and PoiSearch each must go through their init method
 * before use, and their destroy methods set the field back to null.
 */
package com.sollevia.module.utils.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.sollevia.module.base.BaseApplication;

/**
 * 地图页的定位、移图、逆地理编码与城市内检索
 */
public class MapManage {

    /**
     * Gets the accepted fix's latitude and longitude from the location callback.
     */
    public interface OnLocationSuccessListener {
        void onLocationSuccess(double latitude, double longitude);
    }

    /**
     * reason：1 为手势拖动地图
     */
    public interface OnMapStatusChangeFinishListener {
        void onMapStatusChangeFinish(MapStatus mapStatus, int reason);
    }

    /**
     * Set by the builder; when it is null, moveMap does nothing.
     */
    private BaiduMap map;
    private boolean needDefaultOverlay;
    private LatLng initPosition;
    private LocationClient locationClient;
    private BDLocationListener locationListener;
    private OnLocationSuccessListener locationSuccessListener;
    private OnMapStatusChangeFinishListener statusChangeFinishListener;
    private GeoCoder geoCoder;
    private PoiSearch poiSearch;

    /**
     * The listeners and the search helpers are not part of the builder; they are set afterwards
     * through their own methods.
     */
    private MapManage(Builder builder) {
        this.map = builder.map;
        this.needDefaultOverlay = builder.needDefaultOverlay;
    }

    public void setOnLocationSuccessListener(OnLocationSuccessListener listener) {
        this.locationSuccessListener = listener;
    }

    public void setOnMapStatusChangeFinishListener(OnMapStatusChangeFinishListener listener) {
        this.statusChangeFinishListener = listener;
    }

    /**
     * 定位一次；定位成功后记下初始位置并通知监听
     */
    public void startLocation() {
        // The client and its listener are created and registered only once, so repeated calls
        // restart the same client with no duplicate callbacks.
        if (locationClient == null) {
            locationClient = new LocationClient(BaseApplication.getInstance());
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            // Asks for bd09ll coordinates, so initPosition and the listener get values in that
            // system.
            option.setCoorType("bd09ll");
            option.setIsNeedAddress(true);
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            locationClient.setLocOption(option);
            locationListener = this::onReceiveLocation;
            locationClient.registerLocationListener(locationListener);
        }
        locationClient.start();
        // start runs the client, and requestLocation then asks it for a fix.
        locationClient.requestLocation();
    }

    private void onReceiveLocation(BDLocation location) {
        if (location == null) {
            return;
        }
        int type = location.getLocType();
        // Only GPS, network and offline fix types are accepted. Other types are ignored and leave
        // the client running until a fix is accepted or unregisterLocationListener is called.
        if (type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation && type != BDLocation.TypeOffLineLocation) {
            return;
        }
        initPosition = new LatLng(location.getLatitude(), location.getLongitude());
        // Stops the client after the first accepted fix, so a later fix needs another
        // startLocation call.
        if (locationClient != null) {
            locationClient.stop();
        }
        if (locationSuccessListener != null) {
            locationSuccessListener.onLocationSuccess(location.getLatitude(), location.getLongitude());
        }
    }

    /**
     * Stops the client and drops the success listener. The client and its BDLocationListener stay
     * registered, so a later startLocation reuses them.
     */
    public void unregisterLocationListener() {
        if (locationClient != null) {
            locationClient.stop();
        }
        locationSuccessListener = null;
    }

    public LatLng getInitPosition() {
        return initPosition;
    }

    /**
     * Does nothing until a fix has been accepted.
     */
    public void moveMapToInitPos() {
        if (initPosition != null) {
            moveMap(initPosition);
        }
    }

    /**
     * 地图中心移到latLng（程序移动，不是手势，reason 为 0）
     */
    public void moveMap(LatLng latLng) {
        if (map == null || latLng == null) {
            return;
        }
        map.setMapStatus(new MapStatus(latLng));
        // Reports the status the map holds after the move, and does so right away within this
        // call.
        if (statusChangeFinishListener != null) {
            statusChangeFinishListener.onMapStatusChangeFinish(map.getMapStatus(), 0);
        }
    }

    /**
     * Each call creates a new GeoCoder that reports to the given listener; this must happen before
     * reverseGeoCode.
     */
    public void initGeoCoder(OnGetGeoCoderResultListener listener) {
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(listener);
    }

    /**
     * 逆地理编码；pageNum 为周边地点的页码
     */
    public void reverseGeoCode(LatLng latLng, int pageNum) {
        // Results go to the listener given to initGeoCoder. Nothing happens before that call or
        // after destroyGeoCod.
        if (geoCoder != null && latLng != null) {
            geoCoder.reverseGeoCode(latLng);
        }
    }

    public void destroyGeoCod() {
        if (geoCoder != null) {
            geoCoder.destroy();
            // Set to null so that later reverseGeoCode calls do nothing until initGeoCoder runs
            // again.
            geoCoder = null;
        }
    }

    public void initPoiSearch(OnGetPoiSearchResultListener listener) {
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(listener);
    }

    public void searchPoiInCity(String key, String city, int pageCapacity, int pageNum) {
        if (poiSearch != null) {
            // Passes city before key, which is the reverse of this method's own parameter order;
            // results go to the listener given to initPoiSearch.
            poiSearch.searchInCity(city, key, pageCapacity, pageNum);
        }
    }

    public void destroyPoi() {
        if (poiSearch != null) {
            poiSearch.destroy();
            // Set to null so that searchPoiInCity does nothing until initPoiSearch is called
            // again.
            poiSearch = null;
        }
    }

    /**
     * Collects the map and the overlay flag; build copies both into a new MapManage.
     */
    public static class Builder {
        private BaiduMap map;
        private boolean needDefaultOverlay;

        public Builder setMap(BaiduMap map) {
            this.map = map;
            return this;
        }

        public Builder needDefaultOverlay(boolean needDefaultOverlay) {
            this.needDefaultOverlay = needDefaultOverlay;
            return this;
        }

        public MapManage build() {
            return new MapManage(this);
        }
    }
}
