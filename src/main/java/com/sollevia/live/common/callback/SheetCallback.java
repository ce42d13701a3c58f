/*
 * Callbacks for a sheet being shown, dismissed, or hitting a verify error.
 */
package com.sollevia.live.common.callback;

public interface SheetCallback {

    void onVerifyError();

    void show();

    void onDismiss();
}
