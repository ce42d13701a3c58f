/*
 * Pairs an integer reply status with an info string. The status codes are not defined here, and
 * unset values read as 0 and null.
 */
package com.sollevia.web.bean;

public class ReplyStatusBean {
    private int replyStatus;
    private String info;

    public String getInfo() {
        return info;
    }

    public int getReplyStatus() {
        return replyStatus;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setReplyStatus(int replyStatus) {
        this.replyStatus = replyStatus;
    }
}
