/*
 * Data holder for a gift or chat entry: message type, sender name and avatar, text, and gift id
 * with count.
 */
package com.sollevia.live.common.danmu;

public class GiftChatMessage {
    private int msgType;
    private int giftNum;
    /**
     * Boxed, so a message without a gift id returns null here.
     */
    private Integer giftId;
    private String senderName;
    private String userHead;
    private String msgContent;

    public Integer getGiftId() {
        return giftId;
    }

    public int getGiftNum() {
        // A count of zero or less reads as 1, so a message without a count shows a single gift;
        // for example a stored 0 or -3 returns 1.
        return giftNum <= 0 ? 1 : giftNum;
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

    public void setGiftId(Integer giftId) {
        this.giftId = giftId;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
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
