/*
 * Records how far playback of a content item in a series has reached, and is Serializable so
 * records can be stored or passed as a whole.
 */
package com.sollevia.wybx.model;

import java.io.Serializable;

/**
 * 视频播放记录POJO
 * 
 * 
 */
public class VideoPlayRecordBean implements Serializable {

    private int contentId;
    private int seriseId;
    private int playTime;
    private int contentType;

    /**
     * The no-argument constructor leaves all four fields at 0.
     */
    public VideoPlayRecordBean(){};
    /**
     * contentType is not taken here and stays 0 until setContentType is called.
     */
    public VideoPlayRecordBean(int contentId, int seriseId, int playTime) {
        this.contentId = contentId;
        this.seriseId = seriseId;
        this.playTime = playTime;
    }

    public int getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public int getPlayTime() {
        return playTime;
    }

    public int getSeriseId() {
        return seriseId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public void setSeriseId(int seriseId) {
        this.seriseId = seriseId;
    }
}
