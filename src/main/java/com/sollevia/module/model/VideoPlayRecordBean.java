/*
 * A serializable record of playback progress for one piece of content: its id, a content type, the
 * id of the series course it belongs to and the play position. It is filled by the three-value
 * constructor or by setters.
 */
package com.sollevia.module.model;

import java.io.Serializable;

public class VideoPlayRecordBean implements Serializable {
    private int contentId;
    private int contentType;
    private int serializableId; //系列课 Id
    private int playTime; //播放进度


    public VideoPlayRecordBean() {
    }

    /**
     * Leaves contentType at 0. Use setContentType when the record needs a type.
     */
    public VideoPlayRecordBean(int contentId, int serializableId, int playTime) {
        this.contentId = contentId;
        this.serializableId = serializableId;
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

    public int getSerializableId() {
        return serializableId;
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

    public void setSerializableId(int serializableId) {
        this.serializableId = serializableId;
    }
}
