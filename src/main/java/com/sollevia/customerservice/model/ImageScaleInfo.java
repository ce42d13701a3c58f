/*
 * Bundles a target width and height, a scale flag, and an optional ImageView.ScaleType for an
 * image in a list item. It has no JSON conversion.
 */
package com.sollevia.customerservice.model;

import android.widget.ImageView;

/**
 * item图片缩放信息实体类
 */
public class ImageScaleInfo {
    private int width;
    private int height;
    private boolean scale;
    /**
     * The three-argument constructor leaves this null, so callers of getScaleType must handle
     * null. Only the four-argument constructor or the setter fills it.
     */
    private ImageView.ScaleType scaleType;

    public ImageScaleInfo(int width, int height, boolean scale){
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    /**
     * This constructor sets all four fields.
     */
    public ImageScaleInfo(int width, int height, boolean scale, ImageView.ScaleType scaleType) {
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.scaleType = scaleType;
    }

    public int getHeight() {
        return height;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public int getWidth() {
        return width;
    }

    public boolean isScale() {
        return scale;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setScale(boolean scale) {
        this.scale = scale;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
