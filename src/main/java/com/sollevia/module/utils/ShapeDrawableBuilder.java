package com.sollevia.module.utils;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 给 View 设置纯色形状背景：new ShapeDrawableBuilder(view).setShape(..).setSolidColor(..).build()
 */
public class ShapeDrawableBuilder {
    private final View view;
    private int shape = GradientDrawable.RECTANGLE;
    private int solidColor;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setShape(int shape) {
        this.shape = shape;
        return this;
    }

    public ShapeDrawableBuilder setSolidColor(int solidColor) {
        this.solidColor = solidColor;
        return this;
    }

    public GradientDrawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setColor(solidColor);
        if (view != null) {
            view.setBackground(drawable);
        }
        return drawable;
    }
}
