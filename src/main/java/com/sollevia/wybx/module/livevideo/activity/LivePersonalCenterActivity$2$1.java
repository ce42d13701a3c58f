/*
 * Handles the focus dialog's live button by opening the audience screen for the entry captured
 * when the listener was built.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;

import com.sollevia.bxs.model.videoLive.BXVideoLiveFocusInfo;
import com.sollevia.wybx.ui.dialog.LiveFocusDialog$OnLiveClickListener;

class LivePersonalCenterActivity$2$1 implements LiveFocusDialog$OnLiveClickListener{

    final LivePersonalCenterActivity$2 parent;
    private final BXVideoLiveFocusInfo focusInfo;

    LivePersonalCenterActivity$2$1(LivePersonalCenterActivity$2 parent, int position) {
        this.parent = parent;
        // Reads focusList when the dialog opens; the clicked position must still be a valid index
        // at that moment.
        this.focusInfo = parent.activity.focusList.get(position);
    }

    @Override
    public void onLiveClick(View view) {
        // the entry was captured when the dialog opened, so later reloads of focusList do not
        // change which room opens.
        BXVideoLiveFocusInfo focusInfo = this.focusInfo;
        // A null entry or a null room id shows a short toast instead of navigating.
        if (focusInfo != null) {
            if (focusInfo.getRoomId() != null) {
                // Rooms flagged as needing points open with the entry's point amount and do
                // nothing when that amount is null; other rooms pass -1 as the points argument.
                if (focusInfo.getIsNeed()) {
                    if (focusInfo.getNeedPoints() != null) {
                        LiveAudienceActivity.jumpTo(parent.activity, focusInfo.getRoomId(),
                                focusInfo.getNeedPoints(), false,
                                focusInfo.getHostInfo().getRoomImg());
                    }
                } else {
                    LiveAudienceActivity.jumpTo(parent.activity, focusInfo.getRoomId(),
                            -1l, false,
                            focusInfo.getHostInfo().getRoomImg());
                }
            } else {
                parent.activity.showShortToast("无法进入直播间");
            }
        } else {
            parent.activity.showShortToast("无法进入直播间");
        }
    }
}
