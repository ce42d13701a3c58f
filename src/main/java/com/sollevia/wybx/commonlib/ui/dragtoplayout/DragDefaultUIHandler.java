/*
 * Decides whether a pull-down drag may start, by checking whether the content view can still
 * scroll upward.
 */
package com.sollevia.wybx.commonlib.ui.dragtoplayout;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;
import com.sollevia.view.dragtoplayout.DragUIHandler;

public class DragDefaultUIHandler implements DragUIHandler {

    /**
     * 判断子视图是否还能向上滚动
     *
     * @param view child
     * @return result
     */
    public static boolean canChildScrollUp(View view) {
        if (view == null) {
            return false;
        }
        // Before API 14 there is no canScrollVertically, so lists are checked by position. The
        // list counts as scrolled when the first visible row is past 0, or when row 0's top sits
        // above the top padding (top -10 with padding 0 gives true). Other views count as scrolled
        // when scrollY is above 0.
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            // Direction -1 asks whether the view can scroll toward its top.
            return view.canScrollVertically(-1);
        }
    }

    public static boolean checkContentCanBePulledDown(View content) {
        return !canChildScrollUp(content);
    }

    @Override
    public boolean checkCanDoPull() {
        return checkContentCanBePulledDown(null);
    }
}
