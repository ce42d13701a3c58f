/*
 * Lets a parent read a box's visibility and show or hide its bottom line.
 */
package com.sollevia.view.ued.input;

/**
 * 用于父View控制框的底边显示和隐藏
 */
public interface BottomLineAware {
    int getVisibility();
    void showBottomLine(boolean show);
}
