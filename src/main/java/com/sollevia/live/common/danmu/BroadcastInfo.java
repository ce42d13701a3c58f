/*
 * Holds one broadcast entry: a sender, a gift id with a count, an optional custom message and a
 * big flag.
 */
package com.sollevia.live.common.danmu;

import android.text.TextUtils;

public class BroadcastInfo {
    private int gId;
    private int coNum;
    private String from;
    private String customMsg;
    private boolean big;

    public BroadcastInfo() {
    }

    /**
     * Leaves customMsg null and big false, so entries built here report isCustomMsg() false.
     */
    public BroadcastInfo(String from, int gId, int coNum) {
        this.from = from;
        this.coNum = coNum;
        this.gId = gId;
    }

    public int getCoNum() {
        return coNum;
    }

    public String getCustomMsg() {
        return customMsg;
    }

    public String getFrom() {
        return from;
    }

    public int getgId() {
        return gId;
    }

    public boolean isBig() {
        return big;
    }

    /**
     * A null or empty customMsg both count as no custom message.
     */
    public boolean isCustomMsg() {
        return !TextUtils.isEmpty(customMsg);
    }

    public void setBig(boolean big) {
        this.big = big;
    }

    public void setCoNum(int coNum) {
        this.coNum = coNum;
    }

    public void setCustomMsg(String customMsg) {
        this.customMsg = customMsg;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setgId(int gId) {
        this.gId = gId;
    }
}
