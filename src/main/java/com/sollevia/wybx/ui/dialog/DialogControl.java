/*
 * Contract for showing a wait ProgressDialog with a default, resource or text message, and for
 * hiding it.
 */
package com.sollevia.wybx.ui.dialog;

import android.app.ProgressDialog;

public interface DialogControl {
    ProgressDialog showWaitDialog();

    ProgressDialog showWaitDialog(int resid);

    ProgressDialog showWaitDialog(String text);

    void hideWaitDialog();
}
