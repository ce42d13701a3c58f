/*
 * Switches a top view using two flags and reports whether it is fully expanded.
 */
package com.sollevia.module.callback;

public interface TopViewSwitcher {
    void onSwitchTopView(boolean isTopViewCouldFullFill, boolean changeRightPagerHead);
    boolean isFullyExpanded();
}
