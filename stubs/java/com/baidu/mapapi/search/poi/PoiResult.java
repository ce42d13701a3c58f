// Stand-in for the Baidu map SDK (not served): only what the app calls, written from its callers.
// With no map service here, a search finds no places (no pages).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    private final int currentPageNum;

    public PoiResult(int currentPageNum) {
        this.currentPageNum = currentPageNum;
    }

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public int getTotalPageNum() {
        return 0;
    }

    public List<PoiInfo> getAllPoi() {
        return new ArrayList<>();
    }
}
