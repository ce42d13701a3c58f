/*
 * Builds a centred progress dialog from one fixed layout, in two variants that differ in theme and
 * in whether the window dim is cleared. Instances come only from the two static factories because
 * the constructor is private. The frame animation in the layout's image is started each time
 * window focus changes.
 */
package com.sollevia.module.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;

import com.sollevia.module.R;

public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static LoadingDialog createDialog(Context context) {
        LoadingDialog loadingDialog = new LoadingDialog(context, R.style.WyCustomProgressDialog);
        loadingDialog.setContentView(R.layout.custom_progress_dialog);

        Window window = loadingDialog.getWindow();
        if (window != null) {
            window.getAttributes().gravity = Gravity.CENTER;
            // A dim amount of 0 removes background darkening for this variant; createDimDialog
            // leaves the theme's dim in place.
            window.getAttributes().dimAmount = 0;
        }

        // Outside taps are ignored but the back key still cancels, because cancelable stays true.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(true);

        return loadingDialog;
    }

    public static LoadingDialog createDimDialog(Context context) {
        LoadingDialog loadingDialog = new LoadingDialog(context, R.style.WyCustomProgressDialog_Dim);
        loadingDialog.setContentView(R.layout.custom_progress_dialog);

        Window window = loadingDialog.getWindow();
        if (window != null) {
            window.getAttributes().gravity = Gravity.CENTER;
        }

        loadingDialog.setCanceledOnTouchOutside(false);

        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(true);

        return loadingDialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on both focus gain and loss. The layout must give loadingImageView an
        // AnimationDrawable background, or the cast fails.
        ImageView imageView = findViewById(R.id.loadingImageView);
        AnimationDrawable drawable = (AnimationDrawable) imageView.getBackground();
        drawable.start();
    }
}
