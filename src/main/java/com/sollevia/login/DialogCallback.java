/*
 * Lets a caller react when a dialog's confirming button is pressed.
 */
package com.sollevia.login;

public interface DialogCallback {
    void onDialogBtnClicked(boolean btnType);
}
