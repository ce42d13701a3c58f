package com.sollevia.wybx.animation.utils;

import android.view.View;

/**
 * View property helpers for the animations.
 */
public class ViewHelper {

    public static void setPivotX(View view, float pivotX) {
        view.setPivotX(pivotX);
    }

    public static void setPivotY(View view, float pivotY) {
        view.setPivotY(pivotY);
    }
}
