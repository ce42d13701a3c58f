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

    /**
     * Set while this player is the full-screen one; isLocked while the screen lock holds it
     * (there is no lock button here, so it stays false).
     */
    public boolean isFull;
    public boolean isLocked;

    public void setIfCurrentIsFullscreen(boolean fullscreen) {
        isFull = fullscreen;
    }

    /**
     * Copies the play set-up of one player to the one that takes its place.
     */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mCache = from.mCache;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mLooping = from.mLooping;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
    }

    /**
     * No player goes full screen here: the player stays in place and is returned.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        return this;
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }
}
