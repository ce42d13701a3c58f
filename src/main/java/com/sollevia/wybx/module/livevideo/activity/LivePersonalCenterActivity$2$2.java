/*
 * Handles the dialog's cancel-follow button: it marks the activity for a focus-list reload on
 * dismiss, disables both cancel buttons and asks the presenter to cancel following the captured
 * entry's host.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;

import com.sollevia.bxs.model.videoLive.BXVideoLiveFocusInfo;
import com.sollevia.wybx.ui.dialog.LiveFocusDialog$OnCancelClickListener;

class LivePersonalCenterActivity$2$2 implements LiveFocusDialog$OnCancelClickListener{

    final LivePersonalCenterActivity$2 parent;
    private final BXVideoLiveFocusInfo focusInfo;

    LivePersonalCenterActivity$2$2(LivePersonalCenterActivity$2 parent, int position) {
        this.parent = parent;
        this.focusInfo = parent.activity.focusList.get(position);
    }

    @Override
    public void onCancelClick(View view) {
        parent.activity.needRefresh = true;
        // The buttons stay disabled until enableDialogCancelBtn turns them back on, which blocks
        // repeated requests.
        parent.activity.focusDialog.getBtnCancelLeft().setEnabled(false);
        parent.activity.focusDialog.getBtnCancelCenter().setEnabled(false);
        parent.activity.presenter. cancelFocus(focusInfo.getHostInfo().getUuid());

    }
}
