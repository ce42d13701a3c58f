/*
 * Plain holder for one chat message: a type code, a custom message type, body text, sender name
 * and logo image, a system-message flag and a unique identifier, all set through setters with no
 * checks.
 */
package com.sollevia.live.stream.item;

public class ChatMessage {
    private int mType;
    private String extendMsgType; //自定义消息类型
    private String contentBody; //消息内容主体（基础消息内容）
    private String from;
    private String fromLogoImg;
    private boolean sysMsg;
    private String identifier; //消息唯一标识

    public String getContentBody() {
        return contentBody;
    }

    public String getExtendMsgType() {
        return extendMsgType;
    }

    public String getFrom() {
        return from;
    }

    public String getFromLogoImg() {
        return fromLogoImg;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * The getter and setter keep the mType spelling as getmType and setmType, so callers must use
     * exactly these names.
     */
    public int getmType() {
        return mType;
    }

    public boolean isSysMsg() {
        return sysMsg;
    }

    public void setContentBody(String contentBody) {
        this.contentBody = contentBody;
    }

    public void setExtendMsgType(String extendMsgType) {
        this.extendMsgType = extendMsgType;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromLogoImg(String fromLogoImg) {
        this.fromLogoImg = fromLogoImg;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setSysMsg(boolean sysMsg) {
        this.sysMsg = sysMsg;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    /**
     * Puts every field on its own line for logging. Null strings print as "null" through
     * concatenation, and mType goes through String.valueOf.
     */
    @Override
    public String toString() {
        return "mType: " + String.valueOf(mType) +
                "\nextendMsgType: " + extendMsgType +
                "\ncontentBody: " + contentBody +
                "\nfrom: " + from +
                "\nfromLogoImg: " + fromLogoImg +
                "\nsysMsg: " + sysMsg +
                "\nidentifier: " + identifier;
    }
}
