/*
 * Connects actions from a web page to native answer, follow, like and comment features, and
 * reports each outcome back to the page through getView().notifyJavaScript with an event name and
 * a JSON string. The package-private do* methods are the entry points. They start server calls
 * through the shared RpcCallManager, open screens or dialogs, or push state into fragment-scoped
 * view models. qaQuestionId and qaQuestionTitle are shared state that doShowQaAnswerButton,
 * doAnswerByPicText or doAnswerByVoice must set before an answer flow reads them.
 */
package com.sollevia.web.presenter;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.Postcard;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.permissions.AfterPermissionGranted;
import com.sollevia.base.permissions.EasyPermissions;
import com.sollevia.bxs.service.learning.LearningArticleService;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.RouteCompleter;
import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.module.viewmodel.QuestionFollowState;
import com.sollevia.module.viewmodel.QuestionFollowViewModel;
import com.sollevia.module.viewmodel.VoteState;
import com.sollevia.module.viewmodel.VoteViewModel;
import com.sollevia.module.widget.inputbox.BxsInputBoxView;
import com.sollevia.web.R2;
import com.sollevia.web.bean.ReplyInputBean;
import com.sollevia.web.bean.ReplyStatusBean;
import com.sollevia.web.bean.TitledIdBean;
import com.sollevia.web.contract.PresenterView;
import com.sollevia.web.view.WebAnswerByAudioDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页内容
 */
public class ContentPresenter extends BasePresenter {

    /**
     * API return code from addSupportCount that doLikeArticle treats as success, passing the
     * server message to the page with a count of 0.
     */
    private static final int RETURN_CODE_ALREADY_SUPPORT = 6003; // 已点赞
    /**
     * Request code for the picture-and-text answer screen; onActivityResult matches it to send the
     * returned answer to the page.
     */
    private static final int REQUEST_CODE_GET_ANSWER_INFO = 1; // 回答问题

    /**
     * Comment text kept when the comment box is cancelled, and put back into the box the next time
     * doShowArticleCommentInput opens it.
     */
    private String articleComment;
    /**
     * Question id read by answerByPicText and handed to the voice dialog; it stays null until one
     * of the setters runs.
     */
    private String qaQuestionId;
    private String qaQuestionTitle;

    private final RpcCallManager rpcRequestDelegate;

    public ContentPresenter(RpcCallManager rpcRequestDelegate, PresenterView presenterView) {
        super(presenterView);
        this.rpcRequestDelegate = rpcRequestDelegate;
    }

    /**
     * 图文回答
     */
    private void answerByPicText(String type) {
        // The postcard carries the stored title, id and type; a null from RouteCompleter.complete
        // stops the flow before any intent is built.
        Postcard postcard = BigContentRoutes.AnswerRoutes.postcard(qaQuestionTitle, qaQuestionId, type);

        if (RouteCompleter.complete(getContext(), postcard) == null) {
            return;
        }

        // An explicit Intent is built from the completed route so the fragment can start it for a
        // result, which is what lets onActivityResult receive the answer.
        Intent intent = new Intent(getContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());

        if (getFragment() == null) {
            return;
        }

        getFragment().startActivityForResult(intent, decorateReqCode(REQUEST_CODE_GET_ANSWER_INFO));
    }

    /**
     * 语音回答
     */
    private void answerByVoice() {
        // The dialog posts the answer itself, using the RPC manager and the stored qaQuestionId.
        // On success a non-null answer goes to the page as a successful jsOnAnswerQuestionDone,
        // and jsOnBackToInputPage is sent in either case.
        WebAnswerByAudioDialog answerByAudioDialog = new WebAnswerByAudioDialog(getContext(), rpcRequestDelegate, qaQuestionId);
        answerByAudioDialog.setOnPostSuccessListener(bxAskAnswer -> {
            if (bxAskAnswer != null) {
                jsOnAnswerQuestionDone(true, bxAskAnswer.toJSONString());
            }
            getView().notifyJavaScript("jsOnBackToInputPage", null);
        });
        answerByAudioDialog.show();
        jsOnNotifyStartRecording();
    }

    private boolean hasMicrophonePermission() {
        if (getContext() == null) {
            return false;
        }
        return EasyPermissions.hasPermissions(getContext(), Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 通知网页回答问题成功/失败
     */
    private void jsOnAnswerQuestionDone(boolean result, String answerJson) {
        // Builds {"success": result, "detail": answerJson} with the answer kept as a string, so
        // true and {"id":1} give {"success":true,"detail":"{\"id\":1}"}. org.json drops the detail
        // key when answerJson is null, and on a JSONException nothing is sent.
        JSONObject object = new JSONObject();
        try {
            object.put("success", result); // true/false
            object.put("detail", answerJson);
            String finalResult = object.toString();
            getView().notifyJavaScript("jsOnAnswerQuestionDone", finalResult);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知网页开始录音
     */
    private void jsOnNotifyStartRecording() {
        getView().notifyJavaScript("jsOnNotifyStartRecording", null);
    }

    /**
     * The value 6 must equal the request code passed to requestPermissions below so that this
     * method is tied to the microphone grant.
     */
    @AfterPermissionGranted(6)
    private void microphoneTask() {
        // With permission the voice dialog opens at once; otherwise the user is asked with a
        // rationale and no dialog is shown yet.
        if (hasMicrophonePermission()) {
            answerByVoice();
        } else {
            EasyPermissions.requestPermissions(getFragment()
                    , getContext().getString(R2.string.rationale_permission_microphone)
                    , 6, Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * 通知网页关注主播是否成功
     *
     * @param result 是否成功
     */
    private void notifyFollowHostResult(boolean result) {
        // Uses a fastjson object, so unlike the org.json one above there is no checked exception;
        // the page gets {"result":true} or {"result":false}.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("result", result);
        getView().notifyJavaScript("jsOnFollowDone", jsonObject.toJSONString());
    }

    /**
     * 通知网页赞文章是否成功
     *
     * @param result    result是否成功
     * @param info      info提示语
     * @param likeCount count点赞量
     */
    private void notifyLikeArticleResult(boolean result, String info, int likeCount) {
        // For example (true, "", 12) sends {"success":true,"info":"","likeArticleCount":12}; every
        // error path passes a count of 0.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("success", result);
        jsonObject.put("info", info);
        jsonObject.put("likeArticleCount", likeCount);
        getView().notifyJavaScript("jsOnLikeArticleDone", jsonObject.toJSONString());
    }

    /**
     * 通知网页评论输入结果
     *
     * @param result 是否成功
     */
    private void notifyShowArticleCommentInputResult(boolean result) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("success", result);
        jsonObject.put("info", "");
        getView().notifyJavaScript("jsOnResultShowArticleCommentInput", jsonObject.toJSONString());
    }

    /**
     * 点击底部回答按钮
     *
     * @param type 回答类型
     */
    private void onFabClick(String type) {
        // A null sales user means nobody is logged in, so the login route opens instead of the
        // answer screen; the click is recorded in both cases.
        if (BxSalesUserManager.getInstance().getBXSalesUser() == null) {
            // 没有登录,去登录
            LoginRouter.LoginRoute.postcard().navigation(getContext());
        } else {
            // 图文回答
            answerByPicText(type);
        }
        BxsStatsUtils.recordClickEvent("GeneralWebViewActivity", "hd");
    }

    /**
     * A null bean is ignored; otherwise its id and title replace the stored ones before
     * answerByPicText reads them.
     */
    void doAnswerByPicText(TitledIdBean mTitledIdBean) {
        if (mTitledIdBean == null) {
            return;
        }
        qaQuestionId = mTitledIdBean.getId();
        qaQuestionTitle = mTitledIdBean.getTitle();
        answerByPicText(mTitledIdBean.getType());
    }

    void doAnswerByVoice(String id) {
        // The id is stored before the permission gate, so a dialog opened after a later grant
        // still sees it.
        qaQuestionId = id;
        microphoneTask();
    }

    void doFollowHost(String hostId) {
        // setFocus takes a list of host ids, so the single host is wrapped in a one-element list.
        List<String> list = new ArrayList<>();
        list.add(hostId);
        rpcRequestDelegate.manageRpcCall(new VideoLiveService3().setFocus(list), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onError(Throwable e) {
                BxsToastUtils.showShortToast(R2.string.web_tips_live_host_focus_fail);
                notifyFollowHostResult(false);
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                // A null or false result is handled like an error: a failure toast and false sent
                // to the page.
                if (aBoolean != null && aBoolean) {
                    BxsToastUtils.showShortToast(R2.string.web_tips_live_host_focus_success);
                    notifyFollowHostResult(true);
                } else {
                    BxsToastUtils.showShortToast(R2.string.web_tips_live_host_focus_fail);
                    notifyFollowHostResult(false);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // After the base handling, a verify error opens login and the page gets no
                // jsOnFollowDone.
                LoginRouter.LoginRoute.postcard().navigation(ContentPresenter.this.getContext());
            }
        });
    }

    void doHideQaAnswerButton() {
        // The button is hidden but still given a click handler with an empty answer type.
        getView().initArcLayout(false, "", view -> onFabClick(""));
    }

    void doLikeArticle(Integer id) {
        rpcRequestDelegate.manageRpcCall(new LearningArticleService().addSupportCount(id), new ErrorHandlingSubscriber<Integer>() {
            @Override
            public void onApiError(RpcApiError e) {
                String errorMessage = e.getMessage();
                int errorCode = e.getReturnCode();
                BxsToastUtils.showShortToastSafe(errorMessage);
                // The server message is toasted either way; only the already-liked code is
                // reported to the page as success.
                if (errorCode == RETURN_CODE_ALREADY_SUPPORT) {
                    notifyLikeArticleResult(true, errorMessage, 0);
                } else {
                    notifyLikeArticleResult(false, errorMessage, 0);
                }
            }

            @Override
            public void onHttpError(RpcHttpError e) {
                super.onHttpError(e);
                // After the base handling the page gets a failure with empty info.
                notifyLikeArticleResult(false, "", 0);
            }

            @Override
            public void onSucceed(Integer integer) {
                BxsToastUtils.showShortToast(R2.string.web_tips_like_article_success);
                // The server returns the updated like count; a null count is sent as 0.
                notifyLikeArticleResult(true, "", integer != null ? integer : 0);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(ContentPresenter.this.getContext());
            }


        });
    }

    /**
     * 给评论点赞
     *
     * @param likeId 评论id
     */
    void doLikeComment(Long likeId) {
        // A null id sends nothing. No callback here notifies the page; only success shows a toast.
        if (likeId == null) {
            return;
        }
        rpcRequestDelegate.manageRpcCall(
                new LearningArticleService().addLearningSupport(likeId),
                new ErrorHandlingSubscriber<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {
                        BxsToastUtils.showShortToast(R2.string.web_tips_like_comment_success);
                    }

                    @Override
                    public void onVerifyError() {
                        LoginRouter.LoginRoute.postcard().navigation();
                    }
                }
        );
    }

    /**
     * 通知投票viewModel更新
     */
    void doNotifyVoteAction(VoteState voteState) {
        // LiveData.setValue must run on the main thread; because the view model is scoped to the
        // fragment, anything that fetches VoteViewModel from the same fragment sees the new state.
        ViewModelProviders.of(getFragment()).get(VoteViewModel.class).getMutableLiveData().setValue(voteState);
    }

    /**
     * 通知问答关注viewModel更新
     */
    void doQuestionFollowNotify(QuestionFollowState questionFollowState) {
        ViewModelProviders.of(getFragment()).get(QuestionFollowViewModel.class).getMutableLiveData().setValue(questionFollowState);
    }

    void doShowArticleCommentInput(final String id) {
        // An empty or null id opens no comment box.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        ReplyInputBean bean = new ReplyInputBean();
        // Input is capped at 200 characters, and the box is prefilled with any draft left by an
        // earlier cancel.
        bean.setReplyLimitNumber(200);
        bean.setDoneBtnTitle("发送");
        bean.setReplyContent(articleComment);
        bean.setPlaceholder("写评论");
        getView().callCommentBox(bean, new BxsInputBoxView.OnStatusListener() {
            @Override
            public void onStatusCanceled(String currentStr) {
                // Cancelling keeps the typed text as the draft and reports false to the page.
                articleComment = currentStr;
                notifyShowArticleCommentInputResult(false);
            }

            @Override
            public void onStatusDone(String resultStr) {
                // Empty text is ignored: the page is not notified and no request is sent.
                if (TextUtils.isEmpty(resultStr)) {
                    return;
                }
                try {
                    // Integer.parseInt throws for a non-numeric id, and the catch below only
                    // prints it, so nothing is sent or shown. The fixed 0 goes in as the service's
                    // second argument.
                    rpcRequestDelegate.manageRpcCall(new LearningArticleService().addLearningComment(Integer.parseInt(id), 0, resultStr), new ErrorHandlingSubscriber<Boolean>() {
                        @Override
                        public void onApiError(RpcApiError e) {
                            super.onApiError(e);
                            BxsToastUtils.showShortToast(R2.string.web_tips_send_article_comment_fail);
                        }

                        @Override
                        public void onSucceed(Boolean aBoolean) {
                            // Any success closes the box with reply status 1 and reports true to
                            // the page, whatever the Boolean value.
                            BxsToastUtils.showShortToast(R2.string.web_tips_send_article_comment_success);
                            ReplyStatusBean replyStatusBean = new ReplyStatusBean();
                            replyStatusBean.setReplyStatus(1);
                            ContentPresenter.this.getView().hideCommentBox(replyStatusBean);
                            notifyShowArticleCommentInputResult(true);
                        }

                        @Override
                        public void onVerifyError() {
                            super.onVerifyError();
                            // A verify error shows a login prompt and opens the login route; the
                            // page is not notified.
                            BxsToastUtils.showShortToast(R2.string.web_tips_send_article_comment_need_login);
                            LoginRouter.LoginRoute.postcard().navigation();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    void doShowQaAnswerButton(TitledIdBean titledIdBean) {
        // A null bean hides the button. An empty id leaves the button and the stored question
        // unchanged; otherwise the id and title are stored and the button is shown, bound to this
        // bean's type.
        if (titledIdBean == null) {
            getView().initArcLayout(false, "", view -> onFabClick(""));
            return;
        }
        String id = titledIdBean.getId();
        String title = titledIdBean.getTitle();
        String type = titledIdBean.getType();
        if (!TextUtils.isEmpty(id)) {
            qaQuestionId = id;
            qaQuestionTitle = title;
            getView().initArcLayout(true, type, view -> onFabClick(type));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the answer request is handled here, and resultCode is not checked: any returned
        // intent is reported as success with its "return_answer_info" extra, while a null intent
        // sends nothing.
        if (requestCode == REQUEST_CODE_GET_ANSWER_INFO) {
            if (data == null) {
                return;
            }
            jsOnAnswerQuestionDone(true, data.getStringExtra("return_answer_info"));
        }
    }
}
