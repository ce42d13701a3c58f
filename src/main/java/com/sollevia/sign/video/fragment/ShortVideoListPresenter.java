/*
 * Implements the short-video presenter by turning each request into a ShortVideoService2 RPC and
 * forwarding the outcome to the attached view. Every method builds a new service object and hands
 * its call to manageRpcCallWithSubscriber with an ErrorHandlingSubscriber. Each callback checks
 * isViewAttached first, so replies that arrive after the view detaches are dropped. Arguments such
 * as position, comment id or page index are captured by the callbacks and passed back unchanged
 * with the result. Verification failures from any request go to the view's shared onVerifyError.
 */
package com.sollevia.sign.video.fragment;

import com.sollevia.base.mvp.RxBasePresenter;
import com.sollevia.bxs.model.shortVideo.BXShortVideoComment;
import com.sollevia.bxs.model.shortVideo.BXShortVideoCommentPage;
import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo;
import com.sollevia.bxs.model.shortVideo.BXShortVideoPage;
import com.sollevia.bxs.service.shortVideo.ShortVideoService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;

public class ShortVideoListPresenter extends RxBasePresenter<ShortVideoContract.ShortVideoView> implements ShortVideoContract.ShortVideoPresenter {
    @Override
    public void createShortVideoComment(final int position, long shortVideoId, final String comment) {
        ShortVideoService2 service = new ShortVideoService2();
        // Position and the comment text are captured by the callbacks so they can be handed back
        // with the reply.
        manageRpcCallWithSubscriber(service.createShortVideoComment(shortVideoId, comment),
            new ErrorHandlingSubscriber<BXShortVideoComment>() {
                @Override
                public void onSucceed(BXShortVideoComment bxShortVideoComment) {
                    if (!isViewAttached()) return;
                    getView().bindCreateShortVideoComment(position, bxShortVideoComment);
                }

                @Override
                public void onVerifyError() {
                    if (!isViewAttached()) return;
                    getView().onVerifyError();
                }

                @Override
                public void onError(Throwable e) {
                    // super.onError runs before the attach check, so the base subscriber's own
                    // error handling still happens when the view is gone.
                    super.onError(e);
                    if (!isViewAttached()) return;
                    // Passes back the text the user submitted, not a server message; the view's
                    // parameter named message receives it.
                    getView().bindCreateShortVideoCommentError(position, comment);
                }
            });
    }

    @Override
    public void deleteShortVideoComment(final int position, final long commentId) {
        ShortVideoService2 service = new ShortVideoService2();
        manageRpcCallWithSubscriber(service.deleteShortVideoComment(commentId),
            new ErrorHandlingSubscriber<Boolean>() {
                @Override
                public void onSucceed(Boolean aBoolean) {
                    if (!isViewAttached()) return;
                    // The server's Boolean is forwarded as the success flag along with the
                    // position and comment id that were requested.
                    getView().bindDeleteShortVideoComment(position, commentId, aBoolean);
                }

                @Override
                public void onVerifyError() {
                    if (!isViewAttached()) return;
                    // For deletion, errors other than verification have no view callback; only the
                    // base subscriber's handling runs.
                    getView().onVerifyError();
                }
            });
    }

    @Override
    public void executeShortVideoAction(final int position, final int actionType, final long targetId, final int clickAction) {
        ShortVideoService2 service = new ShortVideoService2();
        // actionType, targetId and clickAction are sent to the service and also echoed to the view
        // with the result, so the view can tell which item and action the reply belongs to.
        manageRpcCallWithSubscriber(service.executeShortVideoAction(actionType, targetId, clickAction),
            new ErrorHandlingSubscriber<Boolean>() {
                @Override
                public void onSucceed(Boolean aBoolean) {
                    if (!isViewAttached()) return;
                    getView().bindShortVideoAction(position, actionType, targetId, clickAction, aBoolean);
                }

                @Override
                public void onVerifyError() {
                    if (!isViewAttached()) return;
                    getView().onVerifyError();
                }
            });
    }

    @Override
    public void getShortVideoCommentList(final int position, long shortVideoId, long lastCommentId) {
        ShortVideoService2 service = new ShortVideoService2();
        // lastCommentId is forwarded as is to the comment list call; position ties the returned
        // page to a list item in the view.
        manageRpcCallWithSubscriber(service.getShortVideoCommentList(shortVideoId, lastCommentId),
            new ErrorHandlingSubscriber<BXShortVideoCommentPage>() {

                @Override
                public void onSucceed(BXShortVideoCommentPage bxShortVideoCommentPage) {
                    if (!isViewAttached()) return;
                    getView().bindShortVideoCommentList(position, bxShortVideoCommentPage);
                }

                @Override
                public void onVerifyError() {
                    if (!isViewAttached()) return;
                    getView().onVerifyError();
                }
            });
    }

    @Override
    public void getShortVideoDetail(long shortVideoId) {
        ShortVideoService2 service = new ShortVideoService2();
        manageRpcCallWithSubscriber(service.getShortVideoDetail(shortVideoId),
            new ErrorHandlingSubscriber<BXShortVideoInfo>() {
                @Override
                public void onSucceed(BXShortVideoInfo bxShortVideoInfo) {
                    if (!isViewAttached()) return;
                    getView().bindShortVideoDetail(bxShortVideoInfo);
                }

                @Override
                public void onVerifyError() {
                    if (!isViewAttached()) return;
                    getView().onVerifyError();
                }
            });
    }

    @Override
    public void getShortVideoList(int sortType, int pageIndex, String tag){
        ShortVideoService2 service = new ShortVideoService2();
        // Unlike this method's own parameter order, the service takes page index first, then sort
        // type, then tag.
        manageRpcCallWithSubscriber(service.getSpeakerShortVideoList(pageIndex, sortType, tag),
                new ErrorHandlingSubscriber<BXShortVideoPage>() {
                    @Override
                    public void onSucceed(BXShortVideoPage bxShortVideoPage) {
                        if (!isViewAttached()) return;
                        // A null page is ignored, so the view gets no callback for that request.
                        if (bxShortVideoPage != null) {
                            // pageIndex is passed back with the page so the view knows which
                            // request the page answers.
                            getView().bindShortVideoList(bxShortVideoPage, pageIndex);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        if (!isViewAttached()) return;
                        getView().onVerifyError();
                    }
                });

    }

    @Override
    public void getShortVideoListByAlbumId(long albumId, int pageIndex) {
        ShortVideoService2 service = new ShortVideoService2();
        // Same handling as getShortVideoList, but the service call is keyed by album id and page
        // index.
        manageRpcCallWithSubscriber(service.getShortVideoListByAlbumId(albumId, pageIndex),
            new ErrorHandlingSubscriber<BXShortVideoPage>() {
                @Override
                public void onSucceed(BXShortVideoPage bxShortVideoPage) {
                    if (!isViewAttached()) return;
                    if (bxShortVideoPage != null) {
                        getView().bindShortVideoList(bxShortVideoPage, pageIndex);
                    }
                }

                @Override
                public void onVerifyError() {
                    if (!isViewAttached()) return;
                    getView().onVerifyError();
                }
            });
    }

    @Override
    public void getShortVideoListByType(int typeId, int sortType, int pageIndex) {
        ShortVideoService2 service = new ShortVideoService2();
        // Passes type id, sort type and page index to the service in the order received.
        manageRpcCallWithSubscriber(service.getShortVideoListByType(typeId, sortType, pageIndex),
            new ErrorHandlingSubscriber<BXShortVideoPage>() {
                @Override
                public void onSucceed(BXShortVideoPage bxShortVideoPage) {
                    if (!isViewAttached()) return;
                    if (bxShortVideoPage != null) {
                        getView().bindShortVideoList(bxShortVideoPage, pageIndex);
                    }
                }

                @Override
                public void onVerifyError() {
                    if (!isViewAttached()) return;
                    getView().onVerifyError();
                }
            });
    }

    @Override
    public void reportShortVideoComment(long commentId, String reason) {
        ShortVideoService2 service = new ShortVideoService2();
        // The view later receives only the success flag; the comment id and reason are not echoed
        // back.
        manageRpcCallWithSubscriber(service.reportShortVideoComment(commentId, reason),
            new ErrorHandlingSubscriber<Boolean>() {
                @Override
                public void onSucceed(Boolean aBoolean) {
                    if (!isViewAttached()) return;
                    getView().bindReportShortVideoComment(aBoolean);
                }

                @Override
                public void onVerifyError() {
                    if (!isViewAttached()) return;
                    getView().onVerifyError();
                }
            });
    }
}
