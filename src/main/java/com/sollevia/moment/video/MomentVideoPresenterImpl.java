/*
 * Connects the moment video screen's view to CommunityService calls for one post and its comments.
 * Each public method builds a new CommunityService, hands the returned call and an anonymous
 * ErrorHandlingSubscriber to manageRpcCallWithSubscriber from RxBasePresenter, and forwards the
 * outcome to the matching bind method on the view. Each callback echoes the request's ids, sort,
 * page or content, so the view can tell which request answered. Most callbacks touch the view only
 * while it is attached and non-null, because responses arrive later and the screen may have gone.
 * The presenter keeps no state of its own beyond what RxBasePresenter holds.
 */
package com.sollevia.moment.video;

import android.text.TextUtils;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.base.mvp.RxBasePresenter;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXCommunityComment;
import com.sollevia.bxs.model.community.BXCommunityNews;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing here orders or cancels concurrent calls; each response is tied to its request only by
 * the final arguments its callbacks captured.
 */
public class MomentVideoPresenterImpl extends RxBasePresenter<MomentVideoContract.View2> implements MomentVideoContract.Presenter {

    public MomentVideoPresenterImpl() {}

    /**
     * Sends a comment on the post; the service's third argument is always null from here, and
     * parentCommentId is passed through unchanged. On success the view gets the locally entered
     * content and parentCommentId together with the BXCommunityNews the service returned.
     */
    @Override
    public void communityComment511(final Long communityNewsId, final String content, final Long parentCommentId) {
        manageRpcCallWithSubscriber(new CommunityService().communityComment511(communityNewsId,content, null, parentCommentId),
                new ErrorHandlingSubscriber<BXCommunityNews>() {

                    // Only this request overrides onApiError: a non-empty server message becomes a
                    // short toast, an empty or null one is dropped, and in both cases the view
                    // gets no callback.
                    @Override
                    public void onApiError(RpcApiError error) {
                        String msg = error.getMessage();
                        if (!TextUtils.isEmpty(msg)) {
                            BxsToastUtils.showShortToast(msg);
                        }
                    }

                    @Override
                    public void onSucceed(BXCommunityNews bxCommunityNews) {
                        // Checked at delivery time rather than call time, since the view may have
                        // detached while the request was in flight.
                        if (isViewAttached() && getView() != null) {
                            getView().bindCommunityComment511(content, parentCommentId, bxCommunityNews);
                        }
                    }

                    // A verification failure carries no payload; it is forwarded as is so the view
                    // decides how to react, the same way in every request except
                    // getCommentDetailInfo.
                    @Override
                    public void onVerifyError() {
                        if (isViewAttached() && getView() != null) {
                            getView().onVerifyError();
                        }
                    }
                });
    }

    /**
     * The service reply is Void, so the view is told only which newsId succeeded; failures other
     * than verification get no view callback here.
     */
    @Override
    public void downloadVideo(final Long newsId) {
        manageRpcCallWithSubscriber(new CommunityService().downloadVideo(newsId),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onSucceed(Void result) {
                        if (isViewAttached() && getView() != null) {
                            getView().bindDownloadVideo(newsId);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        if (isViewAttached() && getView() != null) {
                            getView().onVerifyError();
                        }
                    }
                });
    }

    @Override
    public void getCommunityNewsDetailInfo(final Long communityNewsId) {
        manageRpcCallWithSubscriber(new CommunityService().getCommunityNewsDetailInfo(communityNewsId),
                new ErrorHandlingSubscriber<BXCommunityNews>() {
                    // Overridden so a failed load still reaches the view, with null standing for
                    // the failure.
                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached() && getView() != null) {
                            getView().bindCommunityNewsDetailInfo(null);
                        }
                    }

                    @Override
                    public void onSucceed(BXCommunityNews communityNews) {
                        if (isViewAttached() && getView() != null) {
                            getView().bindCommunityNewsDetailInfo(communityNews);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        if (isViewAttached() && getView() != null) {
                            getView().onVerifyError();
                        }
                    }
                });
    }

    /**
     * Loads the hot comments as a plain list with no paging; on error the view receives null,
     * while on success the list is passed on exactly as returned.
     */
    @Override
    public void getInsuranceHotCommentList(final Long communityNewsId) {
        manageRpcCallWithSubscriber(new CommunityService().getInsuranceHotCommentList(communityNewsId),
                new ErrorHandlingSubscriber<List<BXCommunityComment>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached() && getView() != null) {
                            getView().bindInsuranceHotCommentList(null);
                        }
                    }

                    @Override
                    public void onSucceed(List<BXCommunityComment> bxCommunityCommentList) {
                        if (isViewAttached() && getView() != null) {
                            getView().bindInsuranceHotCommentList(bxCommunityCommentList);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        if (isViewAttached() && getView() != null) {
                            getView().onVerifyError();
                        }
                    }
                });
    }

    /**
     * Requests the comment list in the given sort order; sort is echoed in every outcome so the
     * view can match the reply to the order it asked for.
     */
    @Override
    public void getInsuranceCommentList(final Long communityNewsId,final Integer sort) {
        manageRpcCallWithSubscriber(new CommunityService().getInsuranceCommentList(communityNewsId, sort),
                new ErrorHandlingSubscriber<BXPageResult>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failure is reported as a null list with noMore set to true and the
                        // requested sort.
                        if (isViewAttached() && getView() != null) {
                            getView().bindInsuranceCommentList(null, true, sort);
                        }
                    }

                    @Override
                    public void onSucceed(BXPageResult bxPageResult) {
                        // The result is normalized so the view never gets a null list on success:
                        // a null page gives an empty list with noMore false, and a page with isEnd
                        // true but a null list gives an empty list with noMore true. Example: a
                        // page holding 3 comments with isEnd false yields those 3 comments and
                        // noMore false.
                        List<BXCommunityComment> bxCommunityCommentList = new ArrayList<>();
                        boolean noMore = false;
                        if (bxPageResult != null) {
                            noMore = bxPageResult.getIsEnd();
                            bxCommunityCommentList = bxPageResult.getCommunityCommentList() != null
                                    ? bxPageResult.getCommunityCommentList() : new ArrayList<BXCommunityComment>();
                        }
                        if (isViewAttached() && getView() != null) {
                            getView().bindInsuranceCommentList(bxCommunityCommentList, noMore, sort);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        if (isViewAttached() && getView() != null) {
                            getView().onVerifyError();
                        }
                    }
                });
    }

    /**
     * Adds a support to one comment and passes the service's Integer result on to the view
     * untouched, together with the commentId.
     */
    @Override
    public void addInsuranceCommentSupport(final Long commentId) {
        manageRpcCallWithSubscriber(new CommunityService().addInsuranceCommentSupport(commentId),
                new ErrorHandlingSubscriber<Integer>() {
                    @Override
                    public void onSucceed(Integer result) {
                        if (isViewAttached() && getView() != null) {
                            getView().bindAddInsuranceCommentSupport(commentId, result);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        if (isViewAttached() && getView() != null) {
                            getView().onVerifyError();
                        }
                    }
                });
    }

    /**
     * Undoes a comment support; the reply is Void, so only commentId is reported back.
     */
    @Override
    public void cancelInsuranceCommentSupport(final Long commentId) {
        manageRpcCallWithSubscriber(new CommunityService().cancelInsuranceCommentSupport(commentId),
                new ErrorHandlingSubscriber<Void>() {

                    @Override
                    public void onSucceed(Void result) {
                        if (isViewAttached() && getView() != null) {
                            getView().bindCancelInsuranceCommentSupport(commentId);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        if (isViewAttached() && getView() != null) {
                            getView().onVerifyError();
                        }
                    }
                });
    }

    /**
     * Mirrors addInsuranceCommentSupport for a dissupport, forwarding commentId and the service's
     * Integer result unchanged.
     */
    @Override
    public void addInsuranceCommentDisSupport(final Long commentId) {
        manageRpcCallWithSubscriber(new CommunityService().addInsuranceCommentDisSupport(commentId),
                new ErrorHandlingSubscriber<Integer>() {
                    @Override
                    public void onSucceed(Integer result) {
                        if (isViewAttached() && getView() != null) {
                            getView().bindInsuranceCommentDisSupport(commentId, result);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        if (isViewAttached() && getView() != null) {
                            getView().onVerifyError();
                        }
                    }
                });
    }

    /**
     * Undoes a dissupport; only the commentId reaches the view on success.
     */
    @Override
    public void cancelInsuranceCommpentDisSupport(final Long commentId) {
        manageRpcCallWithSubscriber(new CommunityService().cancelInsuranceCommpentDisSupport(commentId),
                new ErrorHandlingSubscriber<Void>() {

                    @Override
                    public void onSucceed(Void result) {
                        if (isViewAttached() && getView() != null) {
                            getView().bindCancelInsuranceCommentDisSupport(commentId);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        if (isViewAttached() && getView() != null) {
                            getView().onVerifyError();
                        }
                    }
                });
    }

    /**
     * Loads one page of replies under a comment; page is echoed back so the view can place the
     * page it asked for.
     */
    @Override
    public void getReplyCommentList(final Long commentId, final Integer page) {
        manageRpcCallWithSubscriber(new CommunityService().getReplyCommentList(commentId, page),
                new ErrorHandlingSubscriber<BXPageResult>() {
                    @Override
                    public void onError(Throwable e) {
                        // This failure path checks only that a view exists, then reports a null
                        // list with noMore true and the requested page.
                        if (getView() != null) {
                            getView().bindReplyCommentList(null, true, page);
                        }
                    }

                    @Override
                    public void onSucceed(BXPageResult pageResult) {
                        // Same normalization as the comment list: success never hands the view a
                        // null list, and a null page counts as not ended.
                        List<BXCommunityComment> bxCommunityCommentList = new ArrayList<>();
                        boolean noMore = false;
                        if (pageResult != null) {
                            noMore = pageResult.getIsEnd();
                            bxCommunityCommentList = pageResult.getCommunityCommentList() != null
                                    ? pageResult.getCommunityCommentList() : new ArrayList<BXCommunityComment>();
                        }
                        if (isViewAttached() && getView() != null) {
                            getView().bindReplyCommentList(bxCommunityCommentList, noMore, page);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        if (isViewAttached() && getView() != null) {
                            getView().onVerifyError();
                        }
                    }
                });
    }

    /**
     * Reports a comment with a free-text reason; the view only learns which commentId was
     * accepted.
     */
    @Override
    public void addCommunityCommentReport24(final Long commentId, final String reportContent) {

        manageRpcCallWithSubscriber(new CommunityService().addCommunityCommentReport24(commentId, reportContent), new ErrorHandlingSubscriber<Void>() {

            @Override
            public void onSucceed(Void aVoid) {
                if (isViewAttached() && getView() != null) {
                    getView().bindAddCommunityCommentReport24(commentId);
                }
            }

            @Override
            public void onVerifyError() {
                if (isViewAttached() && getView() != null) {
                    getView().onVerifyError();
                }
            }
        });
    }

    /**
     * Adds a support to the post itself; cancelSupport below is its counterpart, and both report
     * just the newsId.
     */
    @Override
    public void addCommunityNewsSupport(final Long newsId) {
        manageRpcCallWithSubscriber(new CommunityService().addCommunityNewsSupport(newsId),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {
                        if (isViewAttached() && getView() != null) {
                            getView().bindAddCommunityNewsSupport(newsId);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        if (isViewAttached() && getView() != null) {
                            getView().onVerifyError();
                        }
                    }
                });
    }

    @Override
    public void cancelSupport(final Long newsId) {
        manageRpcCallWithSubscriber(new CommunityService().cancelSupport(newsId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                if (isViewAttached() && getView() != null) {
                    getView().bindCancelSupport(newsId);
                }
            }

            @Override
            public void onVerifyError() {
                if (isViewAttached() && getView() != null) {
                    getView().onVerifyError();
                }
            }
        });
    }

    /**
     * Reports the post with the given text; on success the view gets the newsId back.
     */
    @Override
    public void addCommunityNewsReport24(final Long newsId, final String reportContent) {
        manageRpcCallWithSubscriber(new CommunityService().addCommunityNewsReport24(newsId, reportContent),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onSucceed(Void result) {
                        if (isViewAttached() && getView() != null) {
                            getView().bindAddCommunityNewsReport24(newsId);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        if (isViewAttached() && getView() != null) {
                            getView().onVerifyError();
                        }
                    }
                });
    }

    /**
     * Unlike the other calls this takes the post id as a String, and that same String is what the
     * view receives after deletion.
     */
    @Override
    public void delCommunityNews(final String newsId) {
        manageRpcCallWithSubscriber(new CommunityService().delCommunityNews(newsId),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onSucceed(Void result) {
                        if (isViewAttached() && getView() != null) {
                            getView().bindDelCommunityNews(newsId);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        if (isViewAttached() && getView() != null) {
                            getView().onVerifyError();
                        }
                    }
                });
    }

    /**
     * Both ids are echoed so the view can find the deleted comment within the right post.
     */
    @Override
    public void delComment(final Long newsId, final Long commentId) {
        manageRpcCallWithSubscriber(new CommunityService().delComment(newsId, commentId),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onSucceed(Void result) {
                        if (isViewAttached() && getView() != null) {
                            getView().bindDelComment(newsId, commentId);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        if (isViewAttached() && getView() != null) {
                            getView().onVerifyError();
                        }
                    }
                });
    }

    /**
     * Overrides only onSucceed, so errors and verification failures fall to the
     * ErrorHandlingSubscriber defaults and the view gets no callback for them; commentId is not
     * final because no callback captures it.
     */
    @Override
    public void getCommentDetailInfo(Long commentId) {
        manageRpcCallWithSubscriber(new CommunityService().getCommentDetailInfo(commentId),
                new ErrorHandlingSubscriber<BXCommunityComment>() {
                    @Override
                    public void onSucceed(BXCommunityComment bxCommunityComment) {
                        if (isViewAttached() && getView() != null) {
                            getView().bindCommentDetailInfo(bxCommunityComment);
                        }
                    }
                });
    }
}
