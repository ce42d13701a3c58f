/*
 * Supplies the default pull-to-refresh check: pulling is allowed only when a content view exists
 * and cannot scroll further toward its top. Subclasses still implement onRefreshBegin.
 */
package com.sollevia.view.pulltorefresh;

import android.view.View;
import android.widget.AbsListView;

/**
 * 默认的PtrHandler：内容滚动到顶部时才允许下拉刷新
 */
public abstract class PtrDefaultHandler implements PtrHandler {

    /**
     * @return 内容View不能再向上滚动（已在顶部）时返回true
     */
    public static boolean canChildScrollUp(View view) {
        // Despite the doc comment above, this returns true when the view can still scroll up,
        // meaning it is not at its top.
        if (view instanceof AbsListView) {
            AbsListView absListView = (AbsListView) view;
            // An empty list returns false, so it counts as being at the top. Otherwise the list is
            // at the top only when item 0 is first and its top is not above the top padding.
            return absListView.getChildCount() > 0
                    && (absListView.getFirstVisiblePosition() > 0
                    || absListView.getChildAt(0).getTop() < absListView.getPaddingTop());
        }
        return view.canScrollVertically(-1);
    }

    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return content != null && !canChildScrollUp(content);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }
}
