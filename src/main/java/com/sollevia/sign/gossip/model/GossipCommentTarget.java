/*
 * Chainable description of one comment to delete: its news item's id and list position, the
 * comment id, the page name used for click stats, and the comment's index in that item's comment
 * list.
 */
package com.sollevia.sign.gossip.model;

public class GossipCommentTarget {
    private int skuPosition;
    private Long gossipID;
    private Long replyID;
    private String pageName;
    /**
     * Index into the item's comment list; local removal is skipped when the list is not longer
     * than this.
     */
    private int commentPosition;

    public GossipCommentTarget() {
    }

    public GossipCommentTarget commentPosition(int commentPosition) {
        this.commentPosition = commentPosition;
        return this;
    }

    public int getCommentPosition() {
        return commentPosition;
    }


    public Long getGossipID() {
        return gossipID;
    }

    public String getPageName() {
        return pageName;
    }

    public Long getReplyID() {
        return replyID;
    }

    public int getSkuPosition() {
        return skuPosition;
    }

    public GossipCommentTarget gossipID(Long gossipID) {
        this.gossipID = gossipID;
        return this;
    }

    public GossipCommentTarget pageName(String pageName) {
        this.pageName = pageName;
        return this;
    }

    public GossipCommentTarget replyID(Long replyID) {
        this.replyID = replyID;
        return this;
    }

    public GossipCommentTarget skuPosition(int skuPosition) {
        this.skuPosition = skuPosition;
        return this;
    }
}
