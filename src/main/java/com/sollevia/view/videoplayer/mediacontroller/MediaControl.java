package com.sollevia.view.videoplayer.mediacontroller;

/**
 * video player controller interface
 */
public interface MediaControl {
    /**
     * init trimmed view
     */
    void initTrimmedMode();

    /**
     * set the page type
     */
    void setPageType(int pageType);

    /**
     * force landscape mode
     */
    void forceLandscapeMode();

    /**
     * set the play progress text
     *
     * @param progress current play time
     * @param total    total time
     */
    void setPlayProgressTxt(long progress, long total);

    /**
     * set progress and buffer state
     */
    void setProgressBar(long progress, int buffer);

    /**
     * notice the ui that the video play finish
     */
    void playFinish(long totalTime);

    /**
     * change the play state
     */
    void setPlayState(int state);

    /**
     * interaction callback
     */
    void setMediaControl(MediaControlCallback callback);

    /**
     * Calls from the controller to the player. In PlayBackMediaController, onProgressTurn state 0
     * means the drag started, 1 means the user moved to the progress value, and 2 means the drag
     * ended.
     */
    interface MediaControlCallback {

        /**
         * play or pause click listener
         */
        void onPlayTurn();

        /**
         * page turn listener
         */
        void onPageTurn();

        /**
         * progress turn listener
         *
         * @param state    播放进度状态
         * @param progress 播放进度
         */
        void onProgressTurn(int state, int progress);
    }
}
