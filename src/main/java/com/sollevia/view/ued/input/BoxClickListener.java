/*
 * Callback for taps on a tap-to-select SingleEditBox or its text field.
 */
package com.sollevia.view.ued.input;

public interface BoxClickListener {
    void onBoxClick();
}
