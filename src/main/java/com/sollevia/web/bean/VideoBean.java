/*
 * Holds a video URL and a format string as two mutable fields; both start null and are stored
 * exactly as given.
 */
package com.sollevia.web.bean;

public class VideoBean {

    private String videoUrl;
    private String videoFormat;

    public String getVideoFormat() {
        return videoFormat;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoFormat(String videoFormat) {
        this.videoFormat = videoFormat;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
