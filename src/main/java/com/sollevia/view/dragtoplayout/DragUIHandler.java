/*
 * Asked by DragTopLayoutEx before a downward drag; true allows it.
 */
package com.sollevia.view.dragtoplayout;

/**
 * 内容是否在顶部、可以向下拖出顶部View
 */
public interface DragUIHandler {
    boolean checkCanDoPull();
}
