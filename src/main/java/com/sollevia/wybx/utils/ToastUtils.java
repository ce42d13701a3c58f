/*
 * Shows either a plain toast through Toast or an icon toast through ImageToast; a null context
 * skips the plain toast silently.
 */
package com.sollevia.wybx.utils;

import android.content.Context;
import android.widget.Toast;

import com.sollevia.wybx.ui.ImageToast;

/**
 * Plain and icon toasts.
 */
public class ToastUtils {

    /**
     * @param duration Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1)
     */
    public static void showToast(Context context, String msg, int duration) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, msg, duration).show();
    }

    public static void showImageToast(String msg) {
        ImageToast.showImageToast(msg);
    }
}
