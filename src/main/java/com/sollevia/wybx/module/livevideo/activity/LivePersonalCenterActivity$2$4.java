/*
 * Runs when the focus dialog is dismissed. If a cancel-follow click set needRefresh, it clears the
 * flag first and reloads the focus list once.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.content.DialogInterface;

class LivePersonalCenterActivity$2$4 implements DialogInterface.OnDismissListener{

    final LivePersonalCenterActivity$2 parent;

    LivePersonalCenterActivity$2$4(LivePersonalCenterActivity$2 parent) {
        this.parent = parent;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (parent.activity.needRefresh) {
            parent.activity.needRefresh = false;
            parent.activity.presenter.getFocusList();
        }
    }
}
