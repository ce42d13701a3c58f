/*
 * Captures a view, or an activity's whole window, into an ARGB_8888 bitmap by drawing it onto a
 * bitmap-backed canvas. It can also shrink such a bitmap to fit inside a target view and then
 * resize that view to match. getScreenShot feeds getViewDrawing. fitBitmapToView works on any
 * bitmap and changes the view's layout params as a side effect.
 */
package com.sollevia.feedback.doodle;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public class ScreenShotUtils {

    /**
     * Returns null for a null activity; otherwise draws the window's decor view, which is the root
     * of everything the window shows.
     */
    public static Bitmap getScreenShot(Activity activity) {
        if (activity == null) return null;
        View decorView = activity.getWindow().getDecorView();
        return getViewDrawing(decorView);
    }

    public static Bitmap getViewDrawing(View targetView) {
        if (targetView == null) return null;
        int layerType = targetView.getLayerType();
        // Forces software rendering so draw() paints straight onto the bitmap's canvas; the
        // previous layer type is saved above and restored once drawing is done.
        targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Uses the view's current size, so the view must already be laid out; a width or height of
        // 0 makes createBitmap throw.
        Bitmap returnedBitmap = Bitmap.createBitmap(targetView.getWidth(), targetView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        targetView.draw(canvas);
        targetView.setLayerType(layerType, null);
        return returnedBitmap;
    }

    static Bitmap fitBitmapToView(Bitmap screenShot, View targetView) {
        int absoluteHeight = screenShot.getHeight();
        int absoluteWidth = screenShot.getWidth();
        int rootViewHeight = targetView.getHeight();
        int rootViewWidth = targetView.getWidth();

        float scaleFactor = 1.f;
        // Only shrinks, never enlarges. The factor is the smaller of the two side ratios, so both
        // sides fit: a 1080x1920 shot in a 720x1280 view gives 1280/1920 = 0.667, so the result is 720x1280.
        if (absoluteHeight > rootViewHeight || absoluteWidth > rootViewWidth) {
            scaleFactor = Math.min(
                    (float) rootViewHeight / ((float) absoluteHeight * 1.f),
                    (float) rootViewWidth / ((float) absoluteWidth * 1.f));
        }

        Matrix matrix = new Matrix();
        matrix.postScale(scaleFactor, scaleFactor);
        // Scales the whole source bitmap by the chosen factor, with filtering turned off.
        Bitmap scaleBitmap = Bitmap.createBitmap(screenShot, 0, 0, absoluteWidth, absoluteHeight, matrix, false);

        // Resizes the target view to the scaled bitmap's exact size so image and view line up; the
        // view must already have layout params, or this line fails.
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        params.height = scaleBitmap.getHeight();
        params.width = scaleBitmap.getWidth();
        targetView.setLayoutParams(params);
        return scaleBitmap;
    }
}
