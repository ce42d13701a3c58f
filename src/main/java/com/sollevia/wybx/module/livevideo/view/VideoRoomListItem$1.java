/*
 * Click listener for a row's follow view. If the WatchView does not report the host as already
 * watched, it passes code 28673 to the row's notifyHandler. Otherwise the click is only recorded
 * by VdsAgent.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class VideoRoomListItem$1 implements View.OnClickListener {
    final VideoRoomListItem item;


    VideoRoomListItem$1(VideoRoomListItem item) {
        this.item = item;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (!item.llWatch.hasWatched()) {
            // ask the handler to follow the host
            item.notifyHandler(28673);
        }
    }
}
