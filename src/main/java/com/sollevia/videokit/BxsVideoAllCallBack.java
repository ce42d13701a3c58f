package com.sollevia.videokit;

import com.sollevia.videokit.model.BxsVideoModel;

/**
 * What a BxsVideoPlayer reports to its screen; each screen overrides the events it needs.
 */
public interface BxsVideoAllCallBack {

    /**
     * Playback stopped or ended at currentTime (ms); isComplete when the video ran to its end.
     */
    default void videoPlayed(boolean isComplete, String videoId, long currentTime) {
    }

    /**
     * isPrepare is true while the video loads and false once it plays.
     */
    default void videoPrepareStatusChange(String videoId, boolean isPrepare) {
    }

    default void videoPlayStatusChanged(String videoId, boolean isPlaying) {
    }

    /**
     * progress in percent of the duration.
     */
    default void videoProgressChanged(String videoId, int progress) {
    }

    /**
     * The video was released while it still played (page left, another video taken over).
     */
    default void videoInterrupted(BxsVideoModel bxsVideoModel) {
    }

    default void onVideoVolumeSwitchClick() {
    }
}
