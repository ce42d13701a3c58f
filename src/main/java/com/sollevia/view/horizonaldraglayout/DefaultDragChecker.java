/*
 * Lets a drag start only when a child exists and cannot scroll further in the positive horizontal
 * direction.
 */
package com.sollevia.view.horizonaldraglayout;

import android.view.View;

/**
 * 内容不能再向右滚动时允许拖动
 */
public class DefaultDragChecker implements IDragChecker {
    @Override
    public boolean canDrag(View child) {
        return child != null && !child.canScrollHorizontally(1);
    }
}
