/*
 * Process-wide holder of the current video id and a playing flag, reached through one lazily
 * created instance.
 */
package com.sollevia.course.coursevideodetail;

/**
 * 播放器状态
 */
public class PlaybackState {
    private static PlaybackState instance;

    /**
     * Creates the instance on first call and returns that same object on every later call.
     */
    public static PlaybackState getInstance() {
        if (instance == null) {
            instance = new PlaybackState();
        }
        return instance;
    }

    private String currentVideoId;
    private boolean playing;

    public String getCurrentVideoId() {
        return currentVideoId;
    }

    public void setCurrentVideoId(String currentVideoId) {
        this.currentVideoId = currentVideoId;
    }

    public boolean isPlay() {
        return playing;
    }

    public void setPlay(boolean playing) {
        this.playing = playing;
    }

    /**
     * Clears the playing flag and the stored video id together.
     */
    public void reset() {
        playing = false;
        currentVideoId = "";
    }
}
