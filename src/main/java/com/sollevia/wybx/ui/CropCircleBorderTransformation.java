package com.sollevia.wybx.ui;

import android.content.Context;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

/**
 * Crops a picture to a circle with a border of the given width (px) and colour.
 */
public class CropCircleBorderTransformation extends CropCircleWithBorderTransformation {

    public CropCircleBorderTransformation(Context context, int borderSize, int borderColor) {
        super(borderSize, borderColor);
    }
}
