package com.sollevia.wybx.ui;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.sollevia.view.ued.toast.DialogToast;

/**
 * Toast in the middle of the screen with an icon over the message; the success icon unless
 * another is given.
 */
public class ImageToast {

    public static void showImageToast(String msg) {
        new DialogToast(Utils.getApp()).setMessage(msg).show();
    }

    public static void showImageToast(Context context, String msg, int imageResId) {
        new DialogToast(context.getApplicationContext()).setIcon(imageResId).setMessage(msg).show();
    }
}
