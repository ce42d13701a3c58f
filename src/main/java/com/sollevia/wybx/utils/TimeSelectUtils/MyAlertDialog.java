/*
 * Wraps AlertDialog.Builder with chained setters; builder() must be called first, because every
 * later setter and show use the builder it creates. Each button's DialogInterface callback is
 * adapted to a View.OnClickListener that receives the dialog's button view.
 */
package com.sollevia.wybx.utils.TimeSelectUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Dialog with a content view and a cancel and a confirm button; each button closes the dialog
 * after its listener ran.
 */
public class MyAlertDialog {

    private final Context context;
    private AlertDialog.Builder builder;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    public MyAlertDialog builder() {
        // Calling builder() again starts over with a fresh builder, dropping the view and buttons
        // set so far.
        builder = new AlertDialog.Builder(context);
        return this;
    }

    public MyAlertDialog setView(View view) {
        builder.setView(view);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    // which is the button constant, so getButton returns the pressed button's
                    // view; with a null listener the button still closes the dialog.
                    listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            }
        });
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            }
        });
        return this;
    }

    public void show() {
        builder.create().show();
    }
}
