/*
 * Serializable holder for one video's cover image address, ID, URL, title, the playback position
 * reached and the total length. Every field is read and written only through plain getters and
 * setters with no checks, so nulls and negative durations are stored exactly as given.
 */
package com.sollevia.videokit.model;

import java.io.Serializable;

/**
 * 视频播放模型
 */
public class BxsVideoModel implements Serializable {

    private String coverUrl; //视频缩略图
    private String videoId; //视频ID
    private String videoUrl; //视频URL
    private String videoTitle; //视频标题
    /**
     * Both durations default to 0 until set, since no constructor gives the fields values.
     */
    private long playTimeDuration; //播放到的位置
    private long totalTimeDuration;//播放的总时长

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getPlayTimeDuration() {
        return playTimeDuration;
    }

    public long getTotalTimeDuration() {
        return totalTimeDuration;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setPlayTimeDuration(long playTimeDuration) {
        this.playTimeDuration = playTimeDuration;
    }

    public void setTotalTimeDuration(long totalTimeDuration) {
        this.totalTimeDuration = totalTimeDuration;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
