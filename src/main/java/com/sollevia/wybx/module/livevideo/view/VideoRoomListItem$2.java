/*
 * Click listener for a row's host avatar. After VdsAgent records the click, it passes code 28677
 * to the row's notifyHandler on every click, without checking the watched state.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class VideoRoomListItem$2 implements View.OnClickListener {
    final VideoRoomListItem item;


    VideoRoomListItem$2(VideoRoomListItem item) {
        this.item = item;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // tell the handler the host's icon was clicked
        item.notifyHandler(28677);
    }
}
