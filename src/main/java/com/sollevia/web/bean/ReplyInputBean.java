/*
 * Configures a reply input box: a numeric limit, pre-filled content, placeholder text and the
 * title of the done button. Every field is a plain value with no validation, so a limit of 0 or a
 * null string passes through unchanged.
 */
package com.sollevia.web.bean;

public class ReplyInputBean {
    private int replyLimitNumber;
    private String replyContent;
    private String placeholder;
    private String doneBtnTitle;

    public String getDoneBtnTitle() {
        return doneBtnTitle;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public int getReplyLimitNumber() {
        return replyLimitNumber;
    }

    public void setDoneBtnTitle(String doneBtnTitle) {
        this.doneBtnTitle = doneBtnTitle;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyLimitNumber(int replyLimitNumber) {
        this.replyLimitNumber = replyLimitNumber;
    }
}
