/*
 * Describes how to size an image: width, height, a scale flag and an optional ImageView.ScaleType.
 * The numbers get no range checks.
 */
package com.sollevia.live.stream.item;

import android.widget.ImageView;

public class ImageSpec {
    private int width;
    private int height;
    private boolean scale;
    private ImageView.ScaleType scaleType;

    /**
     * Leaves scaleType null, so callers of getScaleType must handle the absent case.
     */
    public ImageSpec(int width, int height, boolean scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    /**
     * Full form that also fixes the scale type.
     */
    public ImageSpec(int width, int height, boolean scale, ImageView.ScaleType scaleType) {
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
