/*
 * Callback fired when the user selects the tab that is already active.
 */
package com.sollevia.wybx.interf;

public interface OnTabReselectListener {
    void onTabReselect();
}
