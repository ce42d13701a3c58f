/*
 * Holds a tab's outer box and text-content box as pixel edges; with left 10 and right 25, width()
 * is 15 and horizontalCenter() is 10 + 7 = 17.
 */
package com.sollevia.view.indicator.buildins.commonnavigator.model;

/**
 * 一个页签在导航器里的位置：整块区域和文字内容区域
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int contentWidth() {
        return mContentRight - mContentLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
