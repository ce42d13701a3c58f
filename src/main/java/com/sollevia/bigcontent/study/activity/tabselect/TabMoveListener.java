/*
 * Reports a tab dragged from one index to another, then the drag's end.
 */
package com.sollevia.bigcontent.study.activity.tabselect;

public interface TabMoveListener {
    void onItemMoving(int fromIndex, int toIndex);
    void onItemMoveFinish();
}
