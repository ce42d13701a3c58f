/*
 * Shows toasts with the application context and keeps the last one in a static field, so each new
 * toast cancels the one still showing. The Safe overloads post their work to a main-looper
 * Handler. The other overloads call showToast directly, so they rely on the caller's thread. Every
 * overload resolves its text first and then goes through showToast.
 */
package com.sollevia.module.utils.wyutils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * App-wide toasts: one Toast at a time, the newer text replacing the older one.
 * The Safe variants post to the main thread and may be called from any thread.
 */
public class BxsToastUtils {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * The toast last shown; replaced on every non-empty showToast call.
     */
    private static Toast sToast;

    private BxsToastUtils() {
    }

    public static void showShortToastSafe(final CharSequence text) {
        sHandler.post(() -> showToast(text, Toast.LENGTH_SHORT));
    }

    public static void showShortToastSafe(final int resId) {
        // The resource is looked up inside the posted task on the main thread, not when the method
        // is called.
        sHandler.post(() -> showToast(getContext().getText(resId), Toast.LENGTH_SHORT));
    }

    public static void showShortToastSafe(final int resId, final Object... args) {
        sHandler.post(() -> showToast(getContext().getString(resId, args), Toast.LENGTH_SHORT));
    }

    public static void showShortToast(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(int resId) {
        showToast(getContext().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showShortToast(int resId, Object... args) {
        showToast(getContext().getString(resId, args), Toast.LENGTH_SHORT);
    }

    public static void showLongToast(CharSequence text) {
        showToast(text, Toast.LENGTH_LONG);
    }

    public static void showLongToast(int resId) {
        showToast(getContext().getText(resId), Toast.LENGTH_LONG);
    }

    public static void showLongToast(int resId, Object... args) {
        showToast(getContext().getString(resId, args), Toast.LENGTH_LONG);
    }

    private static void showToast(CharSequence text, int duration) {
        // Empty text shows nothing.
        if (text == null || text.length() == 0) return;
        // Cancelling first makes quick successive calls replace the text instead of queueing
        // toasts one after another.
        if (sToast != null) sToast.cancel();
        sToast = Toast.makeText(getContext(), text, duration);
        sToast.show();
    }

    private static Context getContext() {
        return Utils.getApp();
    }
}
