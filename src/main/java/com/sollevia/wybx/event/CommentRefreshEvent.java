/*
 * Event carrying the id of the comment whose screen should refresh, stored as a long.
 */
package com.sollevia.wybx.event;

/**
 * des:评论界面刷新的event
 */

public class CommentRefreshEvent {
    private long commentId;

    public CommentRefreshEvent(long commentId) {
        this.commentId = commentId;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }
}
