package com.shuyu.gsyvideoplayer.utils;

/**
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): render and scale types shared by all players.
 */
public class GSYVideoType {

    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int TEXTURE = 0;

    private static int showType = SCREEN_TYPE_DEFAULT;

    public static int getRenderType() {
        return TEXTURE;
    }

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
