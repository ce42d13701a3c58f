/*
 * Decides from the container's first child, possibly null, whether a leftward drag may start.
 */
package com.sollevia.view.horizonaldraglayout;

import android.view.View;

/**
 * 内容是否已滑到最右、可以开始向左拖出底部
 */
public interface IDragChecker {
    boolean canDrag(View child);
}
