/*
 * Handles the dialog's add-follow button for the host uuid given by showDialogAddFocus. It
 * disables the button until enableDialogAddFocusBtn re-enables it, and asks the presenter to
 * follow that host.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;

import com.sollevia.wybx.ui.dialog.LiveFocusDialog$OnAddFocusClickListener;

class LivePersonalCenterActivity$3 implements LiveFocusDialog$OnAddFocusClickListener{

    final LivePersonalCenterActivity activity;
    final String hostUuid;

    LivePersonalCenterActivity$3(LivePersonalCenterActivity activity, String hostUuid) {
        this.activity = activity;
        this.hostUuid = hostUuid;
    }

    @Override
    public void onAddFocusClick(View view) {
        activity.focusDialog.getBtnAddFocus().setEnabled(false);
        activity.presenter.setFocus(hostUuid);
    }
}
