/*
 * Plain holder for an IM message: a type number, sender, user id, a cur value, an image string and
 * a content string, each set and read through accessors. No field is checked or defaulted, so
 * unset values read as 0 or null.
 */
package com.sollevia.live.common.danmu;

/**
 * IM 消息体
 */

public class ImMessage {

    private int mType;
    private String from;
    private String uid;
    private int cur;
    private String img;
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
