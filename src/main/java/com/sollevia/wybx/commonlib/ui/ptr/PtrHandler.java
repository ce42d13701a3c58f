/*
 * Callbacks a PtrFrameLayout uses to ask whether a refresh may start, and to begin it.
 */
package com.sollevia.wybx.commonlib.ui.ptr;

import android.view.View;

public interface PtrHandler {
    boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header);

    void onRefreshBegin(final PtrFrameLayout frame);
}
