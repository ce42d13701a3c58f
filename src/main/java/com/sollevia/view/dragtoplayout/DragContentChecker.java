/*
 * True only for a non-null view that PtrDefaultHandler.canChildScrollUp reports cannot scroll up;
 * null gives false.
 */
package com.sollevia.view.dragtoplayout;

import android.view.View;

import com.sollevia.view.pulltorefresh.PtrDefaultHandler;

/**
 * 内容是否在顶部：DragUIHandler.checkCanDoPull 的常用实现
 */
public class DragContentChecker {

    public static boolean checkContentCanBePulledDown(View content) {
        return content != null && !PtrDefaultHandler.canChildScrollUp(content);
    }
}
