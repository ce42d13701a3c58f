/*
 * Mutable, chainable request for one comment: the news id, its list position, an optional reply
 * target and the text typed in the dialog. Setters return this so a request can be built in one
 * expression. The dialog fills in content later on the same instance.
 */
package com.sollevia.sign.gossip.model;

public class GossipCommentRequest {
    private int skuPosition;
    private Long gossipID;
    /**
     * Null means a new comment; non-null makes it a reply, and BaseGossipFragment chooses its
     * toast by this.
     */
    private Long replyID;
    /**
     * Boxed so that null can mean unknown; the dialog then reports no keyboard offset.
     */
    private Integer viewBottomOnScreen;
    private String content; // 内容
    private String replyName; // 回复者名字
    public GossipCommentRequest() {
    }


    public GossipCommentRequest content(String content) {
        this.content = content;
        return this;
    }

    public String getContent() {
        return content;
    }

    public Long getGossipID() {
        return gossipID;
    }

    public Long getReplyID() {
        return replyID;
    }

    public String getReplyName() {
        return replyName;
    }

    public int getSkuPosition() {
        return skuPosition;
    }

    public Integer getViewBottomOnScreen() {
        return viewBottomOnScreen;
    }

    public GossipCommentRequest gossipID(Long gossipID) {
        this.gossipID = gossipID;
        return this;
    }

    public GossipCommentRequest replyID(Long replyID) {
        this.replyID = replyID;
        return this;
    }

    public GossipCommentRequest replyName(String replyName) {
        this.replyName = replyName;
        return this;
    }

    public GossipCommentRequest skuPosition(int skuPosition) {
        this.skuPosition = skuPosition;
        return this;
    }

    /**
     * Despite its name, this sets viewBottomOnScreen.
     */
    public GossipCommentRequest viewPosition(int viewPosition) {
        this.viewBottomOnScreen = viewPosition;
        return this;
    }

}
