/*
 * Immutable pair of an anchor and a pixel offset that places the badge along one axis; both values
 * are fixed at construction.
 */
package com.sollevia.view.indicator.buildins.commonnavigator.titles.badge;

/**
 * 角标在一个方向上的位置：基准加偏移(px)
 */
public class BadgeRule {
    private BadgeAnchor mAnchor;
    private int mOffset;

    public BadgeRule(BadgeAnchor anchor, int offset) {
        mAnchor = anchor;
        mOffset = offset;
    }

    public BadgeAnchor getAnchor() {
        return mAnchor;
    }

    public int getOffset() {
        return mOffset;
    }
}
