/*
 * Callback run when a SingleEditBox's action icon is clicked.
 */
package com.sollevia.view.ued.input;

public interface ActionClickListener {
    void onActionClick();
}
