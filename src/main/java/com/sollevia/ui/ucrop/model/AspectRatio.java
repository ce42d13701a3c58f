/*
 * Immutable crop choice holding a display title plus width and height terms; the values are fixed
 * in the constructor and only read back through the getters, with no check on zero or negative
 * terms.
 */
package com.sollevia.ui.ucrop.model;

/**
 * 裁剪比例：标题和宽高比的两项
 */
public class AspectRatio {

    private final String mAspectRatioTitle;
    private final float mAspectRatioX;
    private final float mAspectRatioY;

    public AspectRatio(String aspectRatioTitle, float aspectRatioX, float aspectRatioY) {
        mAspectRatioTitle = aspectRatioTitle;
        mAspectRatioX = aspectRatioX;
        mAspectRatioY = aspectRatioY;
    }

    public String getAspectRatioTitle() {
        return mAspectRatioTitle;
    }

    public float getAspectRatioX() {
        return mAspectRatioX;
    }

    public float getAspectRatioY() {
        return mAspectRatioY;
    }
}
