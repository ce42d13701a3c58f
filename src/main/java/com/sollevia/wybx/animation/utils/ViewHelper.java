package com.sollevia.wybx.animation.utils;

import android.view.View;

/**
 * Writes the animation properties straight to the view.
 */
public class ViewHelper {

    public static void setPivotX(View view, float pivotX) {
        view.setPivotX(pivotX);
    }

    public static void setPivotY(View view, float pivotY) {
        view.setPivotY(pivotY);
    }
}
