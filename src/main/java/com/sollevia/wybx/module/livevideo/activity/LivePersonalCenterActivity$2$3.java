/*
 * Handles the dialog's close button by dismissing the current focusDialog, which fires its dismiss
 * listener and so may reload the focus list.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;

import com.sollevia.wybx.ui.dialog.LiveFocusDialog$OnCloseClickListener;

class LivePersonalCenterActivity$2$3 implements LiveFocusDialog$OnCloseClickListener{

    final LivePersonalCenterActivity$2 parent;

    LivePersonalCenterActivity$2$3(LivePersonalCenterActivity$2 parent) {
        this.parent = parent;
    }

    @Override
    public void onCloseClick(View view) {
        parent.activity.focusDialog.dismiss();
    }
}
