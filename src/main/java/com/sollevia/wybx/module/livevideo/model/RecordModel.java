/*
 * Video chat-record bean holding an image URL and a name, both null until their setters run.
 */
package com.sollevia.wybx.module.livevideo.model;

/**
 * ================================================
 * 功    能：视频聊天记录
 * ================================================
 */
public class RecordModel {

    private String imgUrl;
    private String name;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
