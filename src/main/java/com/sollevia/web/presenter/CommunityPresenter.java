/*
 * Takes community actions requested by the web page, runs them as service calls, and reports each
 * outcome back to the page through named JavaScript callbacks. Like and report requests are routed
 * by the target type to either the post or the reply service call. Report first shows a bottom
 * sheet of reasons and sends nothing until one is tapped. The like, report and delete handlers
 * share one shape: they toast a message, send a payload of success, info and the original target
 * echoed back as action, and open login when verification fails. Composing a comment opens another
 * screen for a result, and the draft it returns is kept in fields so that reopening the same post
 * or reply can pre-fill it.
 */
package com.sollevia.web.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.RouteCompleter;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.ued.dialog.BottomListSheetDialog;
import com.sollevia.web.bean.ReplyTargetBean;
import com.sollevia.web.bean.TargetBean;
import com.sollevia.web.contract.PresenterView;

public class CommunityPresenter extends BasePresenter {
    /**
     * Request code for the comment screen that doCommunityComment starts and onActivityResult
     * checks.
     */
    private static final int REQUEST_CODE_COMMUNITY_COMMENT_DIALOG = 1;
    /**
     * Both target types are compared with TextUtils.equals. Any other value, including null, means
     * a like sends no request and a picked report reason sends nothing.
     */
    private static final String TARGET_TYPE_POST = "post";
    private static final String TARGET_TYPE_REPLY = "reply";

    /**
     * Every service call in this class goes through this manager, paired with an
     * ErrorHandlingSubscriber.
     */
    private final RpcCallManager rpcRequestDelegate;

    //记录上一次评论的信息
    private long latelyNewsId;
    /**
     * Together with latelyNewsId this id pair is the key of the draft cache. Before any result
     * both ids are 0, and the cached text and image are null.
     */
    private long latelyCommentId;
    private String latelyTextContent;
    private String latelyImageUrl;

    public CommunityPresenter(RpcCallManager rpcRequestDelegate, PresenterView view) {
        super(view);
        this.rpcRequestDelegate = rpcRequestDelegate;
    }

    /**
     * Sends the delete outcome to the page as success, info and action. The action is the target's
     * JSON string parsed back into an object, so it nests as an object and not as a quoted string.
     */
    private void notifyCommunityCommentDeleteResult(boolean success, String info, String action) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("success", success);
        jsonObject.put("info", info);
        jsonObject.put("action", JSONObject.parseObject(action));

        getView().notifyJavaScript("jsOnCommunityDeleteDone", jsonObject.toJSONString());
    }

    /**
     * Uses the same payload shape as the delete notice but sends it to the like callback.
     */
    private void notifyCommunityLikeResult(boolean success, String info, String action) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("success", success);
        jsonObject.put("info", info);
        jsonObject.put("action", JSONObject.parseObject(action));

        getView().notifyJavaScript("jsOnCommunityLikeDone", jsonObject.toJSONString());
    }

    /**
     * Uses the same payload shape, sent to the report callback.
     */
    private void notifyCommunityReportAbuseResult(boolean success, String info, String action) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("success", success);
        jsonObject.put("info", info);
        jsonObject.put("action", JSONObject.parseObject(action));
        getView().notifyJavaScript("jsOnCommunityReportAbuseDone", jsonObject.toJSONString());
    }

    /**
     * Shows a success or failure toast and sends only the success flag; this payload carries no
     * info and no target.
     */
    private void notifyFollowBigStarResult(boolean success) {
        BxsToastUtils.showShortToast(success ? com.sollevia.web.R.string.web_tips_big_star_focus_success : com.sollevia.web.R.string.web_tips_big_star_focus_fail);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("success", success);

        getView().notifyJavaScript("jsOnFollowBigStarDone", jsonObject.toJSONString());
    }

    private void performLike(final TargetBean targetBean) {
        String targetType = targetBean.getTargetType();
        // A post is liked through the news-support call and a reply through the comment-support
        // call, both keyed by getTargetId().
        if (TextUtils.equals(targetType, TARGET_TYPE_POST)) {
            performRequestNewsLike(targetBean);
        } else if (TextUtils.equals(targetType, TARGET_TYPE_REPLY)) {
            performRequestCommentLike(targetBean);
        }
    }

    private void performReportAbuse(final TargetBean targetBean, final String[] reports) {
        String targetType = targetBean.getTargetType();
        // Nothing is sent until an item is tapped. The reason text sent is reports[position], so
        // the titles shown and the strings sent are the same array.
        BottomListSheetDialog.createBuilder(getContext())
                .setTitles(reports)
                .setOnItemClickListener(position -> {
                    String reason = reports[position];
                    if (TextUtils.equals(targetType, TARGET_TYPE_POST)) {
                        performRequestNewsReport(targetBean, reason);
                    } else if (TextUtils.equals(targetType, TARGET_TYPE_REPLY)) {
                        performRequestCommentReport(targetBean, reason);
                    }
                }).build().show();
    }

    private void performRequestCommentLike(final TargetBean targetBean) {
        long targetId = targetBean.getTargetId();
        // Likes a reply by its id. The four callbacks below follow the pattern the other like,
        // report and delete calls repeat.
        rpcRequestDelegate.manageRpcCall(new CommunityService().addCommunityCommentSupport(targetId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                // Without a context there is no toast and no page notice for an API failure.
                if (getContext() != null) {
                    String info;
                    // A non-empty server message is used as is. An empty or null message falls
                    // back to the local like-failure string.
                    if (!TextUtils.isEmpty(error.getMessage())) {
                        info = error.getMessage();
                    } else {
                        info = getContext().getString(com.sollevia.web.R.string.web_tips_community_like_fail);
                    }
                    BxsToastUtils.showShortToast(info);
                    notifyCommunityLikeResult(false, info, JSON.toJSONString(targetBean));
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                // The base handling runs first. The page then gets the network-error string, or an
                // empty info when there is no context; no toast is shown here.
                super.onHttpError(error);

                String info = getContext() != null ? getContext().getString(com.sollevia.web.R.string.web_tips_net_work_error) : "";

                notifyCommunityLikeResult(false, info, JSON.toJSONString(targetBean));
            }

            @Override
            public void onSucceed(Void aVoid) {
                BxsToastUtils.showShortToast(com.sollevia.web.R.string.web_tips_community_like_success);
                // A success always carries an empty info string.
                notifyCommunityLikeResult(true, "", JSON.toJSONString(targetBean));
            }

            @Override
            public void onVerifyError() {
                // A verification failure only opens login, and the page receives no like result.
                LoginRouter.LoginRoute.postcard().navigation(getContext());
            }
        });
    }

    private void performRequestCommentReport(final TargetBean targetBean, final String reason) {
        long targetId = targetBean.getTargetId();
        // Reports a reply with the chosen reason and answers on the report callback, using the
        // same callback layout as the reply like.
        rpcRequestDelegate.manageRpcCall(new CommunityService().addCommunityCommentReport24(targetId, reason), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                if (getContext() != null) {
                    String info;
                    if (!TextUtils.isEmpty(error.getMessage())) {
                        info = error.getMessage();
                    } else {
                        info = getContext().getString(com.sollevia.web.R.string.web_tips_community_report_fail);
                    }
                    BxsToastUtils.showShortToast(info);
                    notifyCommunityReportAbuseResult(false, info, JSON.toJSONString(targetBean));
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);

                String info = getContext() != null ? getContext().getString(com.sollevia.web.R.string.web_tips_net_work_error) : "";
                notifyCommunityReportAbuseResult(false, info, JSON.toJSONString(targetBean));
            }

            @Override
            public void onSucceed(Void aVoid) {
                BxsToastUtils.showShortToast(com.sollevia.web.R.string.web_tips_community_report_success);
                notifyCommunityReportAbuseResult(true, "", JSON.toJSONString(targetBean));
            }

            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.postcard().navigation(getContext());
            }
        });
    }

    private void performRequestNewsLike(final TargetBean targetBean) {
        long targetId = targetBean.getTargetId();
        // Likes a post by its id, with the same callbacks and messages as the reply like.
        rpcRequestDelegate.manageRpcCall(new CommunityService().addCommunityNewsSupport(targetId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                if (getContext() != null) {
                    String info;
                    if (!TextUtils.isEmpty(error.getMessage())) {
                        info = error.getMessage();
                    } else {
                        info = getContext().getString(com.sollevia.web.R.string.web_tips_community_like_fail);
                    }
                    BxsToastUtils.showShortToast(info);
                    notifyCommunityLikeResult(false, info, JSON.toJSONString(targetBean));
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);

                String info = getContext() != null ? getContext().getString(com.sollevia.web.R.string.web_tips_net_work_error) : "";
                notifyCommunityLikeResult(false, info, JSON.toJSONString(targetBean));
            }

            @Override
            public void onSucceed(Void aVoid) {
                BxsToastUtils.showShortToast(com.sollevia.web.R.string.web_tips_community_like_success);
                notifyCommunityLikeResult(true, "", JSON.toJSONString(targetBean));
            }

            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.postcard().navigation(getContext());
            }
        });
    }

    private void performRequestNewsReport(final TargetBean targetBean, final String reason) {
        long targetId = targetBean.getTargetId();
        // Reports a post with the chosen reason and answers on the report callback.
        rpcRequestDelegate.manageRpcCall(new CommunityService().addCommunityNewsReport24(targetId, reason), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                if (getContext() != null) {
                    String info;
                    if (!TextUtils.isEmpty(error.getMessage())) {
                        info = error.getMessage();
                    } else {
                        info = getContext().getString(com.sollevia.web.R.string.web_tips_community_report_fail);
                    }
                    BxsToastUtils.showShortToast(info);
                    notifyCommunityReportAbuseResult(false, info, JSON.toJSONString(targetBean));
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);

                String info = getContext() != null ? getContext().getString(com.sollevia.web.R.string.web_tips_net_work_error) : "";
                notifyCommunityReportAbuseResult(false, info, JSON.toJSONString(targetBean));
            }

            @Override
            public void onSucceed(Void aVoid) {
                BxsToastUtils.showShortToast(com.sollevia.web.R.string.web_tips_community_report_success);
                notifyCommunityReportAbuseResult(true, "", JSON.toJSONString(targetBean));
            }

            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.postcard().navigation(getContext());
            }
        });
    }

    void doCommunityComment(ReplyTargetBean replyTarget) {
        if (replyTarget == null) {
            return;
        }

        long newsId = replyTarget.getNewsId();
        long commentId = replyTarget.getReplyId();
        // The cached draft is reused only when both ids match the last result. For example, if the
        // last result was news 5 and comment 0, a request for news 5 and comment 7 opens with no
        // text and no image.
        String latelyTextContent = newsId == latelyNewsId && commentId == latelyCommentId ? this.latelyTextContent : null;
        String latelyImageUrl = newsId == latelyNewsId && commentId == latelyCommentId ? this.latelyImageUrl : null;

        Postcard postcard = BigContentRoutes.CommunityCommentRoutes.postcard(newsId, replyTarget.getAtWhom(), commentId, latelyTextContent, latelyImageUrl);
        // The route is completed first so that its destination class is known. When completion
        // returns null, no screen opens.
        if (RouteCompleter.complete(getContext(), postcard) != null) {
            Intent intent = new Intent(getContext(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            // The screen is started from the view's fragment so that its result reaches
            // onActivityResult and fills the draft cache.
            getView().getFragment().startActivityForResult(intent, decorateReqCode(REQUEST_CODE_COMMUNITY_COMMENT_DIALOG));
        }
    }

    void doCommunityCommentDelete(final ReplyTargetBean replyTarget) {
        if (replyTarget == null) {
            return;
        }

        long newsId = replyTarget.getNewsId();
        long commentId = replyTarget.getReplyId();

        // Deletes by comment id and then news id, in that argument order. The ReplyTargetBean is
        // echoed back as the action.
        rpcRequestDelegate.manageRpcCall(new CommunityService().delComment(commentId, newsId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                if (getContext() != null) {
                    String info;
                    if (!TextUtils.isEmpty(error.getMessage())) {
                        info = error.getMessage();
                    } else {
                        info = getContext().getString(com.sollevia.web.R.string.web_tips_community_comment_delete_fail);
                    }
                    BxsToastUtils.showShortToast(info);
                    notifyCommunityCommentDeleteResult(false, info, JSON.toJSONString(replyTarget));
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);

                String info = getContext() != null ? getContext().getString(com.sollevia.web.R.string.web_tips_net_work_error) : "";
                notifyCommunityCommentDeleteResult(false, info, JSON.toJSONString(replyTarget));
            }

            @Override
            public void onSucceed(Void aVoid) {
                BxsToastUtils.showShortToast(com.sollevia.web.R.string.web_tips_community_comment_delete_success);
                notifyCommunityCommentDeleteResult(true, "", JSON.toJSONString(replyTarget));
            }

            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.postcard().navigation(getContext());
            }
        });
    }

    void doCommunityLike(TargetBean targetBean) {
        // A null target is dropped with no toast and no page notice.
        if (targetBean == null) {
            return;
        }

        performLike(targetBean);
    }

    void doCommunityReportAbuse(TargetBean targetBean) {
        // A context is needed both for the reason array and for the dialog; without one, nothing
        // happens.
        if (targetBean == null || getContext() == null) {
            return;
        }

        performReportAbuse(targetBean, getContext().getResources().getStringArray(com.sollevia.web.R.array.web_reportarray));
    }

    void doFollowBigStar(String userId) {
        // API and HTTP errors both count as failure. A verification failure opens login and sends
        // no result.
        rpcRequestDelegate.manageRpcCall(new CommunityService().focusUser(userId), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onApiError(RpcApiError error) {
                notifyFollowBigStarResult(false);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                notifyFollowBigStarResult(false);
            }

            @Override
            public void onSucceed(Boolean focusSuccess) {
                // A null Boolean from the server is treated as failure.
                notifyFollowBigStarResult(focusSuccess != null && focusSuccess);
            }

            @Override
            public void onVerifyError() {
                LoginRouter.LoginRoute.postcard().navigation(getContext());
            }
        });
    }

    void doTimeLineLikeSuccess(Long newsId) {
        if (newsId == null) {
            return;
        }

        // Sends the post like with no toast and no page notice. Errors get only the default
        // ErrorHandlingSubscriber handling, because only onSucceed is overridden.
        rpcRequestDelegate.manageRpcCall(new CommunityService().addCommunityNewsSupport(newsId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that has data updates the cache, so a cancelled comment screen keeps
        // the previous draft.
        if (requestCode == REQUEST_CODE_COMMUNITY_COMMENT_DIALOG && resultCode == Activity.RESULT_OK && data != null) {
            // A missing id extra is stored as -1.
            latelyNewsId = data.getLongExtra("key_news_id", -1L);
            latelyCommentId = data.getLongExtra("key_comment_id", -1L);
            latelyTextContent = data.getStringExtra("key_text_content");
            latelyImageUrl = data.getStringExtra("key_image_url");
        }
    }
}
