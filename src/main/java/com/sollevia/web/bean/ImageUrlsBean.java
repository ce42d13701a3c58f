/*
 * Holds a list of image URLs with an integer index. The index is not checked against the size of
 * urls here.
 */
package com.sollevia.web.bean;

import java.util.List;

public class ImageUrlsBean {
    private int idx;
    private List<String> urls;

    public int getIdx() {
        return idx;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
