package com.sollevia.wybx.event;

/**
 * A comment was liked: screens showing the same comment mark it.
 */
public class CommentSupportEvent {

    private long commentId;

    public CommentSupportEvent(long commentId) {
        this.commentId = commentId;
    }

    public long getCommentId() {
        return commentId;
    }
}
