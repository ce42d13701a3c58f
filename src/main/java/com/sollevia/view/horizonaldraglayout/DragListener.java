/*
 * Called on release after a drag reached the trigger distance.
 */
package com.sollevia.view.horizonaldraglayout;

/**
 * 拖过触发距离后松手
 */
public interface DragListener {
    void onDragEvent();
}
