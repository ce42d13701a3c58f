package com.sollevia.wybx.listener;

import android.widget.TextView;

/**
 * Actions on one row of a comment list.
 */
public interface CommentActionListener {

    /**
     * The report button of the row at position was clicked.
     */
    void onReport(int position);

    /**
     * "Show all" was clicked for a folded comment.
     */
    void onShowAll(String comment, TextView reply, TextView status);

    /**
     * The like button of the comment was clicked.
     */
    void onSupport(long commentId);
}
