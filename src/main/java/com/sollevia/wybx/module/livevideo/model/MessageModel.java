/*
 * Plain chat-message bean with a user id, an int cur, an image, a sender, a type and content.
 * Every field is read and written through its own getter and setter.
 */
package com.sollevia.wybx.module.livevideo.model;

/**
 * 聊天消息体
 */
public class MessageModel {

    private String uid;
    private int cur;
    private String img;
    private String from;
    /**
     * Exposed as getMType/setMType; the field mCon below likewise uses getMCon/setMCon.
     */
    private int mType;
    private String mCon;


    public int getCur() {
        return cur;
    }

    public String getFrom() {
        return from;
    }

    public String getImg() {
        return img;
    }

    public String getMCon() {
        return mCon;
    }

    public int getMType() {
        return mType;
    }

    public String getUid() {
        return uid;
    }

    public void setCur(int cur) {
        this.cur = cur;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMCon(String mCon) {
        this.mCon = mCon;
    }

    public void setMType(int mType) {
        this.mType = mType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
