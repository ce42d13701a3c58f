package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;

import com.sollevia.wybx.module.livevideo.adapter.LivePersonalFocusAdapter$OnItemClickListener;
import com.sollevia.wybx.ui.dialog.LiveFocusDialog;

class LivePersonalCenterActivity$2 implements LivePersonalFocusAdapter$OnItemClickListener{

    final LivePersonalCenterActivity activity;

    LivePersonalCenterActivity$2(LivePersonalCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * Each click builds a new dialog and replaces activity.focusDialog, which the presenter
     * callbacks then act on. The live and cancel listeners capture the entry at this position.
     */
    @Override
    public void onItemClick(View view, int position) {
        activity.focusDialog = new LiveFocusDialog(activity, activity.focusList.get(position));
        activity.focusDialog.setOnLiveClickListener(new LivePersonalCenterActivity$2$1(this,position));
        activity.focusDialog.setOnCancelClickListener(new LivePersonalCenterActivity$2$2(this,position));
        activity.focusDialog.setOnCloseClickListener(new LivePersonalCenterActivity$2$3(this));
        activity.focusDialog.setOnDismissListener(new LivePersonalCenterActivity$2$4(this));
        activity.focusDialog.show();
    }
}
