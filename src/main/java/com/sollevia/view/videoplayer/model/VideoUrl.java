/*
 * Holds one video's play address; the player reads formatUrl and skips loading when it is null.
 */
package com.sollevia.view.videoplayer.model;

/**
 * 一个视频的播放地址
 */
public class VideoUrl {

    private String formatUrl;

    public String getFormatUrl() {
        return formatUrl;
    }

    public void setFormatUrl(String formatUrl) {
        this.formatUrl = formatUrl;
    }
}
