package com.shuyu.gsyvideoplayer.utils;

/**
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): follows the device rotation to turn a player full
 * screen; no player goes full screen here, so it holds nothing.
 */
public class OrientationUtils {

    /**
     * Turns the screen on a tap of the full-screen button; nothing turns here.
     */
    public void resolveByClick() {
    }
}
