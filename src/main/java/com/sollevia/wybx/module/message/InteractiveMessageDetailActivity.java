/*
 * Shows one interactive message, passed in as JSON through the launch intent, and lets the user
 * answer it. initFlags parses the message into commonMsg, and initData reads that field to fill
 * the header. initData then shows one of three responder layouts (voice, agree icon, or text and
 * image), builds the quoted inner-content line and sets up the comment box. A reply goes to
 * sendReply for question-and-answer types or to sendCommunityComment for community types; both
 * share the submitting flag and close the page on success. Photos picked through PhotoHelper come
 * back in onActivityResult, where uploadImg compresses and uploads them and reports each stage to
 * the comment view.
 */
package com.sollevia.wybx.module.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.ViewUtils;
import com.sollevia.util.ImageCompressor;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.ask.CommentService;
import com.sollevia.bxs.service.community.CommunityApi;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.bxs.model.msg.BXUserCommonMsg;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.ImagesDetailActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.community.model.CommunityPostImageModel;
import com.sollevia.wybx.module.community.view.AddImgRecyclerView;
import com.sollevia.wybx.module.community.view.CommunityCommentView;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.message.mvp.interactivemessage.util.InteractiveMessageContentChecker;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.wybx.module.study.view.modules.impl.QAAudioView;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.ImageUtils;
import com.sollevia.wybx.utils.PhotoHelper;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 互动消息详情页
 */
public class InteractiveMessageDetailActivity extends BaseActivity {

    /**
     * The JSON is stored under "user_common_msg", the same key initFlags reads, so the two must
     * change together.
     */
    public static Intent makeInteractiveMessageIntent(Context context, String commonMsgJson) {
        Intent intent = new Intent(context, InteractiveMessageDetailActivity.class);
        intent.putExtra("user_common_msg", commonMsgJson);
        return intent;
    }

    /**
     * Stays null when the extra is missing or empty; then initData fills nothing and the title
     * bar's detail button does nothing.
     */
    private BXUserCommonMsg commonMsg;
    @BindView(R.id.ll_message_layout)
    LinearLayout llMessageLayout;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_responder_content)
    TextView tvResponderContent;
    @BindView(R.id.iv_responder_img)
    ImageView ivResponderImg;
    @BindView(R.id.tv_inner_content)
    TextView tvInnerContent;
    @BindView(R.id.iv_inner_img)
    ImageView ivInnerImg;
    @BindView(R.id.audio_view)
    QAAudioView audioView;
    @BindView(R.id.iv_ask_agree)
    ImageView ivAskAgree;
    @BindView(R.id.ll_image_text_content)
    LinearLayout llImageTextContent;
    @BindView(R.id.common_comment)
    CommunityCommentView commonComment;
    @BindView(R.id.rv_add_image)
    AddImgRecyclerView rvAddImage;
    @BindView(R.id.ll_select_image)
    LinearLayout llSelectImage;
    /**
     * Full-size image URLs, set only when the matching thumbnail is shown; onClick opens the
     * viewer only when the URL is non-empty.
     */
    private String innerImgUrl;
    private String responderImgUrl;
    private Context context;
    /**
     * Set true in each send subscriber's onStart and false in its onEnd; both send methods return
     * at once while it is true, so a second tap during a request is dropped. uploadImg does not
     * touch it.
     */
    private boolean submitting = false;

    private String title;

    /**
     * Looked up inside commonComment by initView; the back-key and outside-tap handlers read its
     * visibility.
     */
    private KPSwitchPanelLinearLayout kpSwitchPanel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interactive_message_detail;
    }

    @Override
    protected void initFlags() {
        super.initFlags();
        context = this;
        String commonMsgJson = getIntent().getStringExtra("user_common_msg");
        // A missing or empty extra leaves commonMsg null rather than parsing an empty string.
        if (!TextUtils.isEmpty(commonMsgJson)) {
            commonMsg = BXUserCommonMsg.createFrom(commonMsgJson);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // On release of the back key while the emoji/image panel is open, the event is consumed
        // and only hides the panel and keyboard, returning true. Every other event, including the
        // key-down half, goes to the base class.
        boolean result = true;
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && kpSwitchPanel.getVisibility() == View.VISIBLE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(kpSwitchPanel);
            } else {
                result = super.dispatchKeyEvent(event);
            }
        } else {
            result = super.dispatchKeyEvent(event);
        }
        return result;
    }

    @Override
    public void initData() {
        if (commonMsg != null) {
            // May be null; isAskAgree and isCommunityComment both treat null as "not this type".
            Integer msgType = commonMsg.getType();
            //头像
            WYImageLoader.getInstance().display(context, commonMsg.getResponderLogoImg(),
                    ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.CropCircleTransformation()
            );
            //展示用名称
            title = commonMsg.getTitle();
            tvName.setText(title);
            //展示用日期/时间
            tvDate.setText(commonMsg.getShowTime());

            String responderContent = commonMsg.getResponderContent();//文本内容，可能为空值
            String responderThumbnailsImgUrl = commonMsg.getResponderThumbnailsImgUrl();//内容图片，可能为空值
            String responderVoiceUrl = commonMsg.getResponderVoiceUrl();//内容语音，可能为空值
            //判断语音
            if (InteractiveMessageContentChecker.responderContentHasVoice(responderVoiceUrl)) {
                // Voice is checked first, so a message with a voice URL uses the audio layout even
                // if it is also an agree type or has text.
                llImageTextContent.setVisibility(View.GONE);
                audioView.setVisibility(View.VISIBLE);
                ivAskAgree.setVisibility(View.GONE);
                // A null duration is passed to the audio view as 0.
                int voiceTime = 0;
                if (commonMsg.getResponderVoiceTimeMillis() != null) {
                    voiceTime = commonMsg.getResponderVoiceTimeMillis();
                }
                audioView.attachData(voiceTime, responderVoiceUrl);
                commonComment.setVisibility(View.VISIBLE);
            } else if (isAskAgree(msgType)) {
                //判断赞同
                llImageTextContent.setVisibility(View.GONE);
                audioView.setVisibility(View.GONE);
                // The agree layout shows only the icon from getMsgContentIcon and hides the
                // comment box, so no reply is possible for this type.
                ivAskAgree.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(context, commonMsg.getMsgContentIcon(), ivAskAgree);
                commonComment.setVisibility(View.GONE);
            } else {
                // Text and image are shown or hidden independently, so a message can show text
                // only, image only, both, or neither.
                llImageTextContent.setVisibility(View.VISIBLE);
                audioView.setVisibility(View.GONE);
                ivAskAgree.setVisibility(View.GONE);
                commonComment.setVisibility(View.VISIBLE);
                if (InteractiveMessageContentChecker.responderContentHasText(responderContent)) {
                    tvResponderContent.setVisibility(View.VISIBLE);
                    tvResponderContent.setText(responderContent);
                } else {
                    tvResponderContent.setVisibility(View.GONE);
                }
                if (InteractiveMessageContentChecker.responderContentHasThumbnailsImage(responderThumbnailsImgUrl)) {
                    // The thumbnail is displayed, but a tap opens getResponderImgUrl; if that full
                    // URL is empty, tapping the thumbnail does nothing.
                    responderImgUrl = commonMsg.getResponderImgUrl();
                    ivResponderImg.setVisibility(View.VISIBLE);
                    WYImageLoader.getInstance().display(context, responderThumbnailsImgUrl,
                            ivResponderImg, WYImageOptions.SQUARE_ICON);
                } else {
                    ivResponderImg.setVisibility(View.GONE);
                }
            }

            //组织标题区域内容
            StringBuilder innerContentSb = new StringBuilder();
            //标题头
            innerContentSb.append(commonMsg.getInnerContentPre() != null ? commonMsg.getInnerContentPre() : "");
            //判断语音
            if (InteractiveMessageContentChecker.innerContentHasVoice(commonMsg.getInnerVoiceUrl())) {
                // The voice label replaces the inner text while the prefix is kept. For example,
                // with a null prefix, a null inner content and no voice URL, the builder ends as
                // "" and the view is hidden below.
                innerContentSb.append(getString(R.string.content_has_voice));
            }
            //标题内容
            else {
                innerContentSb.append(commonMsg.getInnerContent() != null ? commonMsg.getInnerContent() : "");
            }
            String innerText = innerContentSb.toString();
            if (!TextUtils.isEmpty(innerText)) {
                tvInnerContent.setVisibility(View.VISIBLE);
                tvInnerContent.setText(innerText);
            } else {
                tvInnerContent.setVisibility(View.GONE);
            }

            //标题区域内容图片，可能为空值
            if (InteractiveMessageContentChecker.innerContentHasThumbnailsImage(commonMsg.getThumbnailsImgUrl())) {
                // Same pattern as the responder image: the thumbnail is shown, and the full URL is
                // kept for the tap handler.
                innerImgUrl = commonMsg.getImgUrl();
                ivInnerImg.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(context, commonMsg.getThumbnailsImgUrl(),
                        ivInnerImg, WYImageOptions.SQUARE_ICON);
            } else {
                ivInnerImg.setVisibility(View.GONE);
            }

            // Null IDs fall back to 0. They are copied into final locals so the anonymous click
            // listener below can capture them.
            long finalResponderCommentId = 0;
            if (commonMsg.getResponderCommentId() != null) {
                finalResponderCommentId = commonMsg.getResponderCommentId();
            }
            long finalContentId = 0;
            if (commonMsg.getContentId() != null) {
                finalContentId = commonMsg.getContentId();
            }
            final long FINAL_CONTENT_ID = finalContentId;
            final long FINAL_RESPONDER_COMMENT_ID = finalResponderCommentId;

            // Title非空，并且是社区
            if (!TextUtils.isEmpty(title) && isCommunityComment(commonMsg.getType())) {
                // Only community messages with a title get the "@" prefix; for a title "X" the
                // hint is "@X：请输入您想说的话". The responder comment ID is passed along with the hint in
                // both branches.
                commonComment.setHint("@" + title + "：" + "请输入您想说的话", finalResponderCommentId);
            } else {
                commonComment.setHint("请输入您想说的话", finalResponderCommentId);
            }

            // Image attachments are offered only for community messages; the text limit is 200
            // characters there and 800 for all other types.
            commonComment.setSupportImage(isCommunityComment(commonMsg.getType()));
            commonComment.setMaxLength(isCommunityComment(commonMsg.getType()) ? 200 : 800);
            commonComment.attachKeyboardAndSwitch(this);
            commonComment.setOnCommentClickListener(new CommunityCommentView.CommentClickListener() {
                @Override
                public void onCommentClick(String commentText, long commentId) {
                    // The type is read again at click time. Community types post with the content
                    // ID and responder comment ID; all others go to sendReply with the type (null
                    // becomes 0) and the responder comment UUID.
                    if (isCommunityComment(commonMsg.getType())) {
                        sendCommunityComment(FINAL_CONTENT_ID, commentText, FINAL_RESPONDER_COMMENT_ID);
                    } else {
                        int type = commonMsg.getType() != null ? commonMsg.getType() : 0;
                        sendReply(type, commentText, commonMsg.getResponderCommentUuid());
                    }
                }
            });

            commonComment.setOnAddImageClickListener(new AddImgRecyclerView.AddImageListener() {
                @Override
                public void onAddImage() {
                    // Shows the camera/album choice; onActivityResult handles request codes 0 and
                    // 1, reading the camera URI back from the same PhotoHelper instance.
                    PhotoHelper.getInstance().showActionSheet(InteractiveMessageDetailActivity.this,
                            "拍照", "从相册选择");
                }
            });

        }
    }

    @Override
    public void initView() {
        // panel_root lives inside the comment view. This lookup must happen before
        // dispatchKeyEvent or onClick read kpSwitchPanel.
        kpSwitchPanel = (KPSwitchPanelLinearLayout) commonComment.findViewById(R.id.panel_root);

        // The activity itself handles these clicks; onClick dispatches on the view ID.
        llMessageLayout.setOnClickListener(this);
        ivInnerImg.setOnClickListener(this);
        ivResponderImg.setOnClickListener(this);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle("", R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before running the click's own action.
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        setCenterTitle(getString(R.string.title_interactive_message_detail), -1, null);

        setRightTitle(getString(R.string.btn_view_detail), -1, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The detail URL is passed to the web view as stored, without an emptiness check.
                if (commonMsg != null && context != null) {
                    String detailUrl = commonMsg.getDetailUrl();
                    GeneralWebViewActivity.jumpTo(context, detailUrl);
                }
            }
        });
        return true;
    }

    /**
     * 发送问答的评论以及回复的评论
     */
    private void sendReply(int msgType, final String responseText, final String responserCommentUuid) {
        // Empty text or a missing UUID returns silently without any message to the user.
        if (submitting) return;
        if (TextUtils.isEmpty(responseText) || TextUtils.isEmpty(responserCommentUuid)) return;

        Observable<Boolean> observable = null;
        // The message type selects the endpoint: the two "be answered" types comment on an answer,
        // and the two reply types comment on a comment with an empty middle argument. Any other
        // type, including a null type mapped to 0 unless it equals one of these constants, returns
        // without a request.
        if (msgType == BXUserCommonMsg.MSG_TYPE_ASK_OWNER_BE_ANSWERED.intValue()
                || msgType == BXUserCommonMsg.MSG_TYPE_ASK_CARE_BE_ANSWERED.intValue()) {
            // 提问回复
            observable = new CommentService().saveCommentForAnswer(responseText, responserCommentUuid);
        } else if (msgType == BXUserCommonMsg.MSG_TYPE_ASK_ANSWER_REPLY.intValue()
                || msgType == BXUserCommonMsg.MSG_TYPE_ASK_COMMENT_REPLY.intValue()) {
            // 回复的评论
            observable = new CommentService().saveCommentForComment(responseText, "", responserCommentUuid);
        } else {
            return;
        }

        // manageRpcCall runs the request with this subscriber; onStart and onEnd bracket the
        // submitting flag so it is reset whether the call succeeds or fails.
        manageRpcCall(observable, new ErrorHandlingSubscriber<Boolean>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // API errors also show the server's message as a toast after the base handling.
                // HTTP errors are left to the base class alone.
                String errorMessage = error.getMessage();
                WyToastUtils.showSafeToast(context, errorMessage);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
            }

            @Override
            public void onStart() {
                super.onStart();
                submitting = true;
            }

            @Override
            public void onEnd() {
                super.onEnd();
                submitting = false;
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                // On success the input is cleared and the page closes, so the user returns to
                // where they came from.
                WyToastUtils.showSafeToast(context, "评论成功");
                commonComment.setText("");
                finish();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification error sends the user to phone verification after the base
                // handling.
                VerifyPhoneActivity.jumpTo(context);
            }
        });
    }

    /**
     * 社区评论或者是评论的回复
     */
    private void sendCommunityComment(long contentId, String responseText, long replyId) {
        if (submitting) return;

        // Only the first uploaded image is sent; without one, an empty string goes to the API.
        List<String> imgList = commonComment.getUploadImgList();
        String image = "";
        if (imgList != null && !imgList.isEmpty()) {
            image = imgList.get(0);
        }

        // Uses the same submitting and error handling as sendReply, but posts through CommunityApi
        // with the content ID and reply ID.
        manageRpcCall(new CommunityApi().communityComment(contentId, responseText, image, replyId), new ErrorHandlingSubscriber<Void>(context) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String errorMessage = error.getMessage();
                WyToastUtils.showSafeToast(context, errorMessage);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
            }

            @Override
            public void onStart() {
                super.onStart();
                submitting = true;
            }

            @Override
            public void onEnd() {
                super.onEnd();
                submitting = false;
            }

            @Override
            public void onSucceed(Void aVoid) {
                WyToastUtils.showSafeToast(context, "评论成功");
                // Clears the picked images as well as the text, because community comments can
                // carry an image.
                rvAddImage.clearImgList();
                commonComment.setText("");
                finish();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(context);
            }
        });
    }

    /**
     * 判断是否是社区评论或者评论的回复
     */
    private boolean isCommunityComment(Integer msgType) {
        // Null is never a community type; only the comment and comment-reply constants match.
        return msgType != null &&
                (msgType.intValue() == BXUserCommonMsg.MSG_TYPE_COMMUNITY_COMMENT.intValue()
                        || msgType.intValue() == BXUserCommonMsg.MSG_TYPE_COMMUNITY_COMMENT_REPLY.intValue());
    }

    /**
     * 判断是否是赞同推送
     */
    private boolean isAskAgree(Integer msgType) {
        // Null is never the agree type; initData uses this check to choose the icon-only layout.
        return msgType != null && msgType.intValue() == BXUserCommonMsg.MSG_TYPE_ASK_AGREE.intValue();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.ll_message_layout:
                // A tap on the message area closes the panel and hides the soft keyboard for
                // whichever view has focus.
                if (kpSwitchPanel.getVisibility() == View.VISIBLE) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(kpSwitchPanel);
                }
                if (getCurrentFocus() != null) {
                    KeyboardUtil.hideKeyboard(getCurrentFocus());
                }
                break;
            case R.id.iv_responder_img:
                if (!TextUtils.isEmpty(responderImgUrl) && context != null) {
                    // The thumbnail's on-screen position and size are passed to the image viewer
                    // along with the full-size URL.
                    int location[] = ViewUtils.getLocation(ivResponderImg);
                    int width = ivResponderImg.getWidth();
                    int height = ivResponderImg.getHeight();
                    ImagesDetailActivity.jumpTo(context, responderImgUrl, location[0], location[1], width, height, false, true);
                }
                break;
            case R.id.iv_inner_img:
                if (!TextUtils.isEmpty(innerImgUrl) && context != null) {
                    int[] location = ViewUtils.getLocation(ivInnerImg);
                    int width = ivInnerImg.getWidth();
                    int height = ivInnerImg.getHeight();
                    // Same as the responder image, using the inner image's full URL and view
                    // bounds.
                    ImagesDetailActivity.jumpTo(context, innerImgUrl, location[0], location[1], width, height, false, true);
                }
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared media player so voice playback started from audioView does not continue
        // after the page is gone.
        MediaPlayerWrapper.getInstance().stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pageName comes from the base class; onPageStart and onResume here pair with onPageEnd
        // and onPause in onPause.
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the page timing opened in onResume with the same pageName.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理返回
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (data != null) {
                        // 相册返回的图片path
                        String uriPath = ImageUtils.getAbsolutePathFromNoStandardUri(data.getData());
                        if (StringUtils.isEmpty(uriPath))
                            uriPath = ImageUtils.getAbsoluteImagePath(this, data.getData());
                        if (!StringUtils.isEmpty(uriPath)) {
                            // The image is added to the comment view before the upload starts,
                            // with the same status value 111 that uploadImg's onStart reports.
                            commonComment.addImage(new CommunityPostImageModel(uriPath, 111, ""));
                            uploadImg(uriPath);
                        }
                    }
                    break;
                case 1:
                    // 拍照返回
                    Uri takePhotoUri = PhotoHelper.getInstance().getTakePhotoUri();
                    if (takePhotoUri != null) {
                        String uriPath = ImageUtils.getAbsolutePathFromNoStandardUri(takePhotoUri);
                        if (!StringUtils.isEmpty(uriPath)) {
                            commonComment.addImage(new CommunityPostImageModel(uriPath, 111, ""));
                            uploadImg(uriPath);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Compresses the image file on the IO scheduler, then on the main thread passes the bytes to
     * updateCommunityImg. Each status update carries uriPath so the comment view can match it to
     * the image entry added earlier: 111 on start, 222 with the returned string on success, 333 on
     * error.
     */
    public void uploadImg(final String uriPath) {
        // observeOn(Schedulers.io()) is placed before map, so ImageCompressor.compress runs off
        // the main thread even though just emits on the caller's thread.
        Observable<String> alphaObservable = Observable.just(uriPath)
                .observeOn(Schedulers.io())
                .map(new Func1<String, byte[]>() {
                    @Override
                    public byte[] call(String s) {
                        return ImageCompressor.compress(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<byte[], Observable<String>>() {
                    @Override
                    public Observable<String> call(byte[] bytes) {
                        return new CommunityService().updateCommunityImg(bytes);
                    }
                });
        manageRpcCall(alphaObservable, new ErrorHandlingSubscriber<String>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed compression or upload reports status 333 for this path, after the base
                // error handling.
                commonComment.notifyUploadStatus(new CommunityPostImageModel(uriPath, 333, ""));
            }

            @Override
            public void onSucceed(String s) {
                // An empty result string sends no update, so the entry keeps the status set in
                // onStart.
                if (!StringUtils.isEmpty(s)) {
                    commonComment.notifyUploadStatus(new CommunityPostImageModel(uriPath, 222, s));
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // Reports status 111 again when the subscription starts, matching the entry added
                // in onActivityResult.
                commonComment.notifyUploadStatus(new CommunityPostImageModel(uriPath, 111, ""));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification error during upload also sends the user to phone verification.
                VerifyPhoneActivity.jumpTo(context);
            }
        });
    }
}
