/*
 * Reports a row added (true) or removed (false) and its container index.
 */
package com.sollevia.view.ued.input;

public interface ButtonClickListener {
    void onBtnClick(boolean isAdd, int index);
}
