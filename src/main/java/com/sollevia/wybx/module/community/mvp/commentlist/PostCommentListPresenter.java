/*
 * Presenter for one post's comment list. Each click handler sends one community-service call
 * through manageRpcCallWithSubscriber and passes the result to the attached PostCommentListView,
 * while page loading goes through manageRpcCall with refresh and load-more flags. Every request
 * uses the single postId given at construction, and each subscriber is built with the same
 * activity. A login-verification error from the delete, report, support or comment call makes the
 * view prompt for login. The requesting flag is shared only with requestComment's subscriber and
 * holds back a second comment submission while one is running.
 */
package com.sollevia.wybx.module.community.mvp.commentlist;

import android.app.Activity;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.bxs.model.community.BXCommunityCommentList;
import com.sollevia.bxs.service.community.RxICommunityService;
import com.sollevia.wybx.mvp.lle.MvpRpcLlePresenter;
import com.sollevia.wybx.net.UiRpcSubscriber;

import javax.inject.Inject;

public class PostCommentListPresenter extends MvpRpcLlePresenter<PostCommentListView, BXCommunityCommentList> {

    @Inject
    public PostCommentListPresenter(Activity activity, long postId) {
        this.activity = activity;
        this.postId = postId;
    }

    private Activity activity;
    private long postId;
    /**
     * Set to true in the comment subscriber's onStart and back to false in its onEnd; while it is
     * true, requestComment returns without sending anything.
     */
    private boolean requesting = false;

    /**
     * The view gets deleteCommentSucceed or deleteCommentFailed with the same commentId, so it can
     * find the affected row. Each view call is skipped if the view has detached before the reply
     * arrives.
     */
    public void clickDeleteComment(final long commentId) {

        manageRpcCallWithSubscriber(
                new RxICommunityService().delComment(commentId, postId),
                new UiRpcSubscriber<Void>(activity) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        if (isViewAttached()) getView().deleteCommentFailed(commentId);
                    }

                    @Override
                    public void onSucceed(Void commentResultList) {
                        if (isViewAttached()) getView().deleteCommentSucceed(commentId);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        if (isViewAttached()) getView().needLogin(-1);
                    }
                }
        );
    }

    /**
     * Sends no request; it only forwards the post id, author name and parent comment id to the
     * view.
     */
    public void clickReplyCommentAuthor(String authorName, long parentCommentId) {
        if (isViewAttached()) getView().replyCommentAuthor(postId, authorName, parentCommentId);
    }

    public void clickReportComment(final long commentId) {

        manageRpcCallWithSubscriber(
                new RxICommunityService().addCommunityCommentReport(commentId),
                new UiRpcSubscriber<Void>(activity) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        if (isViewAttached()) getView().reportCommentFailed();
                    }

                    @Override
                    public void onSucceed(Void commentResultList) {
                        if (isViewAttached()) getView().reportCommentSucceed();
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        if (isViewAttached()) getView().needLogin(-1);
                    }
                }
        );
    }

    /**
     * On failure the view also gets the server's error message, which the delete and report
     * handlers do not pass on.
     */
    public void clickSupportComment(final long commentId) {
        manageRpcCallWithSubscriber(
                new RxICommunityService().addCommunityCommentSupport(commentId),
                new UiRpcSubscriber<Void>(activity) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        if (isViewAttached()) getView().supportCommentFailed(commentId, error.getMessage());
                    }

                    @Override
                    public void onSucceed(Void aVoid) {
                        if (isViewAttached()) getView().supportCommentSucceed(commentId);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        if (isViewAttached()) getView().needLogin(-1);
                    }
                }
        );
    }

    /**
     * An id above zero marks the call as load-more, and the same id is passed to the service. For
     * example, loadCourseDetail(true, 0) gives isLoadMore false, while loadCourseDetail(false, 57)
     * gives isLoadMore true.
     */
    public void loadCourseDetail(boolean isRefresh, long id) {
        boolean isLoadMore = id > 0;
        manageRpcCall(new RxICommunityService().getCommunityCommentListMore(postId, id), isRefresh, isLoadMore);
    }

    public void longClickShowDialog(BXCommunityComment comment, boolean isPostAuthor) {
        if (isViewAttached()) getView().showActionDialog(comment, isPostAuthor);
    }

    public void requestComment(String comment, long parentCommentId, String authorName) {
        // Drops the submission while an earlier one is still in flight.
        if (requesting) return;
        manageRpcCallWithSubscriber(
                new RxICommunityService().communityComment(postId, comment, authorName, parentCommentId),
                new UiRpcSubscriber<Void>(activity) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String message = error.getMessage();
                        getView().commentFailed(message);
                    }

                    @Override
                    public void onEnd() {
                        // Resetting the flag after super.onEnd lets requestComment send again.
                        super.onEnd();
                        requesting = false;
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        requesting = true;
                    }

                    @Override
                    public void onSucceed(Void aVoid) {
                        getView().commentSucceed();
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        getView().needLogin(-1);
                    }
                }
        );
    }
}
