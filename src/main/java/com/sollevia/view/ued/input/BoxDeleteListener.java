/*
 * Asks the owner to remove the given box view; MultiEditBox implements it.
 */
package com.sollevia.view.ued.input;

import android.view.View;

public interface BoxDeleteListener {
    void deleteBox(View deleteBox);
}
