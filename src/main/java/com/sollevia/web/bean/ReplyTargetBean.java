/*
 * Identifies the target of a reply by reply id and news id, plus an atWhom string.
 */
package com.sollevia.web.bean;

public class ReplyTargetBean {
    private long replyId;
    private long newsId;

    /**
     * Package-private, unlike the other fields, so classes in this package can read it directly as
     * well as through the accessor.
     */
    String atWhom;

    public String getAtWhom() {
        return atWhom;
    }

    public long getNewsId() {
        return newsId;
    }

    public long getReplyId() {
        return replyId;
    }

    public void setAtWhom(String atWhom) {
        this.atWhom = atWhom;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }
}
