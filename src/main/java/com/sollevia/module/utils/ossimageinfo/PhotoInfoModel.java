/*
 * A plain holder for how to show one image: where it comes from, the pixel size to show it at and
 * how it is scaled into that size.
 */
package com.sollevia.module.utils.ossimageinfo;

import android.widget.ImageView;

/**
 * 图片展示信息：地址、展示宽高（px）、缩放方式
 */
public class PhotoInfoModel {

    private String url;
    private int width;
    private int height;
    /**
     * Starts null like the url, and width and height start at 0; the holder picks no defaults.
     */
    private ImageView.ScaleType scaleType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
