package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a player that may stand in for another (full screen);
 * here it is always itself.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoView {

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rotation into or out of full screen; no player goes full screen here.
     */
    public void onConfigurationChanged(android.app.Activity activity, android.content.res.Configuration newConfig,
                                       com.shuyu.gsyvideoplayer.utils.OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }
}
