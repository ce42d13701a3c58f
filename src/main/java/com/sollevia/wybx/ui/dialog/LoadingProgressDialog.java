/*
 * Loading dialog that plays a frame animation with an optional message. createDialog builds an
 * instance with the loading style and layout and keeps it in a static field, and the other methods
 * act on that field. Callers therefore get the dialog from createDialog before calling setMessage
 * or showing it.
 */
package com.sollevia.wybx.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevia.wybx.R;

/**
 *
 * 加载动画
 */
@Deprecated
public class LoadingProgressDialog extends Dialog {
    private Context context = null;
    public boolean isLogin = false;
    /**
     * Holds the dialog most recently built by createDialog, and each call replaces it. setMessage
     * and onWindowFocusChanged act on this instance rather than on this.
     */
    private static LoadingProgressDialog customProgressDialog = null;

    public LoadingProgressDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LoadingProgressDialog(Context context, int theme) {
        super(context, theme);
    }


    public static LoadingProgressDialog createDialog(Context context) {
        customProgressDialog = new LoadingProgressDialog(context, R.style.Dialog_loading);
        customProgressDialog.setContentView(R.layout.loadprogress_dialog);
        // Centers the dialog by editing its window's layout attributes in place.
        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        return customProgressDialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // Nothing is animated until createDialog has run.
        if (customProgressDialog == null) {
            return;
        }

        ImageView imageView = (ImageView) customProgressDialog.findViewById(R.id.loadingImageView);
        // The image's background must be an AnimationDrawable. It is started on every focus
        // change, because hasFocus is not checked.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView
                .getBackground();
        animationDrawable.start();
    }

    /**
     * [Summary] setTitile 标题
     */
    public LoadingProgressDialog setTitile(String strTitle) {
        return customProgressDialog;
    }

    /**
     * [Summary] setMessage 提示内容
     */
    public LoadingProgressDialog setMessage(String strMessage) {
        TextView tvMsg = (TextView) customProgressDialog
                .findViewById(R.id.id_tv_loadingmsg);

        // If the layout has no message view, the text is left unset instead of failing.
        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }

        return customProgressDialog;
    }
}
