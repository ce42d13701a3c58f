/*
 * Mutable holder for one comment's display data: author name, portrait, time text and content,
 * agree, reply and disagree counts, and four boolean flags (hasSupport, hasDisSupport, own, top)
 * plus a list position. Only code in this package can set the id, own, hasSupport, top and
 * position, or read top and position; the remaining fields have public setters.
 */
package com.sollevia.moment.video;

public class MomentComment {

    private long commentId;
    private String type;
    private String name;
    private String portrait;
    private String time;
    private String content;
    private int agree;
    private int reply;
    private boolean hasSupport;
    private boolean own;
    /**
     * Boxed, unlike agree and reply, so it stays null until set, and unboxing it into an int
     * before then throws.
     */
    private Integer disAgree;
    private boolean hasDisSupport;
    private boolean top;
    /**
     * No range is enforced here; callers in this package set and read it through the
     * package-private accessors below.
     */
    private int position;

    int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }

    public int getAgree() {
        return agree;
    }

    public void setAgree(int agree) {
        this.agree = agree;
    }

    public long getCommentId() {
        return commentId;
    }

    void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOwn() {
        return own;
    }

    void setOwn(boolean own) {
        this.own = own;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getReply() {
        return reply;
    }

    public void setReply(int reply) {
        this.reply = reply;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isHasSupport() {
        return hasSupport;
    }

    public Integer getDisAgree() {
        return disAgree;
    }

    public void setDisAgree(Integer disAgree) {
        this.disAgree = disAgree;
    }

    public boolean isHasDisSupport() {
        return hasDisSupport;
    }

    public void setHasDisSupport(boolean hasDisSupport) {
        this.hasDisSupport = hasDisSupport;
    }

    /**
     * Package-private, unlike setHasDisSupport, so outside code can read hasSupport but cannot
     * change it.
     */
    void setHasSupport(boolean hasSupport) {
        this.hasSupport = hasSupport;
    }

    boolean isTop() {
        return top;
    }

    void setTop(boolean top) {
        this.top = top;
    }
}
