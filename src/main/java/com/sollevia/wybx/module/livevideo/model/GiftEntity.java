/*
 * Mutable gift-event bean holding the sender, gift id, count, a big/small flag and optional custom
 * text. isCustomMsg tells whether custom text is set.
 */
package com.sollevia.wybx.module.livevideo.model;

import android.text.TextUtils;

public class GiftEntity {

    private String from;
    private int giftId;
    private int coNum;
    private boolean big;
    private String customMsg;

    public GiftEntity(){
    }

    /**
     * Leaves big false and customMsg null, so isCustomMsg() returns false until setCustomMsg gives
     * text.
     */
    public GiftEntity(String from, int giftId, int coNum) {
        this.from = from;
        this.coNum = coNum;
        this.giftId = giftId;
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

    public int getGiftId() {
        return giftId;
    }

    public boolean isBig() {
        return big;
    }

    /**
     * False for both null and "" custom text, and true for any other string.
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

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }
}
