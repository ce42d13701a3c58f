/*
 * Mutable chat-message bean: type, text, sender name, head image, and an optional gift id and
 * count. It has only a no-arg constructor and setters, so every field starts at its default until
 * set.
 */
package com.sollevia.wybx.module.livevideo.model;

public class ChatEntity {

    /**
     * msgType : 1
     * msgContent : aaa
     * userHead : xxx.png
     */

    private int msgType;

    public ChatEntity() {
    }

    private String msgContent;
    private String senderName;
    private String userHead;
    /**
     * Boxed, so it is null when the message carries no gift.
     */
    private Integer giftId;
    private int giftNum;

    public Integer getGiftId() {
        return giftId;
    }

    public int getGiftNum() {
        // Reads non-positive counts as 1. An unset field (0) returns 1, and so does -3, while
        // setGiftNum still stores the raw value.
        return giftNum <= 0 ? 1 : giftNum;
    }

    public void setGiftId(Integer giftId) {
        this.giftId = giftId;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }
}
