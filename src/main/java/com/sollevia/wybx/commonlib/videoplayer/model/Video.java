/*
 * Serializable holder that pairs a video's name with its VideoUrl; both are set through plain
 * setters and may stay null until then.
 */
package com.sollevia.wybx.commonlib.videoplayer.model;

import java.io.Serializable;

public class Video implements Serializable {

    private String videoName;
    private VideoUrl videoUrl;

    /**
     * Matches on name alone and ignores videoUrl. A null argument gives false, and this object's
     * own name must already be set.
     */
    public boolean equal(Video video) {
        if (video != null)
            return videoName.equals(video.getVideoName());
        else return false;
    }

    public String getVideoName() {
        return videoName;
    }

    public VideoUrl getVideoUrl() {
        return videoUrl;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoUrl(VideoUrl videoUrl) {
        this.videoUrl = videoUrl;
    }
}
