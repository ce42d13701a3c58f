// Stand-in for the Baidu map SDK (not served): only what the app calls, written from its callers.
// A place search with no map service behind it: each search answers an empty result.
package com.baidu.mapapi.search.poi;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(String city, String keyword, int pageCapacity, int pageNum) {
        if (listener != null) {
            listener.onGetPoiResult(new PoiResult(pageNum));
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
