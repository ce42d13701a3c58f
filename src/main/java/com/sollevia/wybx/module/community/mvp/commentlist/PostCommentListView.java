/*
 * Callbacks that the comment-list presenter drives. They report the result of each delete,
 * support, report and comment request, trigger the reply input and the action dialog, and prompt
 * for login, which the presenter always calls with -1 as the request code.
 */
package com.sollevia.wybx.module.community.mvp.commentlist;

import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.bxs.model.community.BXCommunityCommentList;
import com.sollevia.wybx.mvp.lle.MvpLleView;

public interface PostCommentListView extends MvpLleView<BXCommunityCommentList> {

    void replyCommentAuthor(long postId, String authorName, long parentCommentId);

    void deleteCommentFailed(long commentId);

    void deleteCommentSucceed(long commentId);

    void supportCommentFailed(long commentId, String errorMsg);

    void supportCommentSucceed(long commentId);

    void reportCommentFailed();

    void reportCommentSucceed();

    void showActionDialog(BXCommunityComment comment, boolean isPostAuthor);

    void commentFailed(String errorMsg);

    void commentSucceed();

    void needLogin(int requestCode);
}
