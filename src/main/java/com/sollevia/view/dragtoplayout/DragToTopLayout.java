package com.sollevia.view.dragtoplayout;

import android.view.View;

import com.sollevia.view.pulltorefresh.PtrDefaultHandler;

/**
 * The drag-to-top container's check that its content sits at the top, so a pull may move the
 * container rather than scroll the content.
 */
public class DragToTopLayout {

    /**
     * @return true when the content cannot scroll further up (it is at its top)
     */
    public static boolean checkContentCanBePulledDown(View content) {
        return content != null && !PtrDefaultHandler.canChildScrollUp(content);
    }
}
