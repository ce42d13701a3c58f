package com.sollevia.module.utils;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Builds a GradientDrawable (fill, stroke, corners, size, shape) and sets it as the background of
 * the view it was made for. Values left unset keep GradientDrawable's defaults: a transparent
 * rectangle with no stroke and square corners.
 */
public class ShapeDrawableBuilder {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    /** @param shape GradientDrawable.RECTANGLE, OVAL, LINE or RING */
    public ShapeDrawableBuilder setShape(int shape) {
        drawable.setShape(shape);
        return this;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        drawable.setColor(color);
        return this;
    }

    /** @param width px */
    public ShapeDrawableBuilder setStroke(int width, int color) {
        drawable.setStroke(width, color);
        return this;
    }

    /** @param radius px */
    public ShapeDrawableBuilder setCornerRadius(float radius) {
        drawable.setCornerRadius(radius);
        return this;
    }

    /** px */
    public ShapeDrawableBuilder setSize(int width, int height) {
        drawable.setSize(width, height);
        return this;
    }

    public GradientDrawable build() {
        if (view != null) {
            view.setBackground(drawable);
        }
        return drawable;
    }
}
