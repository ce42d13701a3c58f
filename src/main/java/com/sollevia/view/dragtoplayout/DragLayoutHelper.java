/*
 * Uses the platform upward-scroll check; unlike DragContentChecker, null content counts as being
 * at the top.
 */
package com.sollevia.view.dragtoplayout;

import android.view.View;

public class DragLayoutHelper {

    /**
     * @return 内容View不能再向上滚动（已在顶部）时返回true
     */
    public static boolean checkContentCanBePulledDown(View content) {
        return content == null || !content.canScrollVertically(-1);
    }
}
