/*
 * Smooth scroller that aligns the target item with the start edge on horizontal scrolls, instead
 * of letting the scroll direction pick the edge.
 */
package com.sollevia.live.common.activity.playback;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class LinearTopSmoothScroller extends LinearSmoothScroller {

    public LinearTopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
