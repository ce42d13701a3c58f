/*
 * Shows one community notification message passed in the launching Intent and lets the user reply
 * to it with text and an image. makeIntent stores the message as a Serializable extra, and
 * initFlags reads it back. initView fills the avatar, name, date, thumbnails and quoted text, then
 * wires up the comment box. Picking an image goes through onActivityResult into uploadImg, whose
 * status updates feed the comment view. Tapping send calls submitComment, which closes the screen
 * on success. dispatchKeyEvent and onClick both read kpSwitchPanel to decide whether the input
 * panel and keyboard must be closed first.
 */
package com.sollevia.wybx.module.community.activity;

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
import com.sollevia.bxs.service.community.CommunityApi;
import com.sollevia.bxs.service.user.RxIUploadFileService;
import com.sollevia.bxs.model.community.BXCommunityMsg;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.ImagesDetailActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.community.model.CommunityPostImageModel;
import com.sollevia.wybx.module.community.view.AddImgRecyclerView;
import com.sollevia.wybx.module.community.view.CommunityCommentView;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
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

public class CommunityMessageDetailActivity extends BaseActivity {

    @BindView(R.id.imv_msg_head)
    ImageView imvMsgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_comment_content)
    TextView tvCommentContent;
    @BindView(R.id.tv_feed_back)
    TextView tvFeedBack;
    @BindView(R.id.community_comment)
    CommunityCommentView communityComment;
    @BindView(R.id.rv_add_image)
    AddImgRecyclerView rvAddImage;
    @BindView(R.id.ll_select_image)
    LinearLayout llSelectImage;
    @BindView(R.id.imv_comment_author_img)
    ImageView imvCommentAuthorImg;
    @BindView(R.id.imv_comment_img)
    ImageView imvCommentImg;
    @BindView(R.id.ll_comment_container)
    LinearLayout ll_comment_container;
    @BindView(R.id.ll_hide_keyboard)
    LinearLayout ll_hide_keyboard;

    /**
     * Set to this activity in initFlags and used as the Context for toasts, image loading and
     * navigation, including inside request callbacks.
     */
    private Context context;
    private BXCommunityMsg msg;
    private String title;
    /**
     * Full-size image URLs kept for onClick; the image views themselves display the thumbnail
     * URLs.
     */
    private String responderImgUrl;
    private String imgUrl;
    /**
     * Panel inside the comment view, looked up in initView; dispatchKeyEvent and onClick read its
     * visibility, so both assume initView has run.
     */
    KPSwitchPanelLinearLayout kpSwitchPanel;

    /**
     * True from a comment request's onStart until its onEnd, so taps on send while a comment is in
     * flight are ignored.
     */
    private boolean submitting = false;
    /**
     * Posts the reply to topic communityNewsId, addressed to comment commentId (0 when the message
     * has none), with the text and at most one image URL.
     */
    private void submitComment(Long communityNewsId, String message, long commentId) {
        if (!submitting) {
            String imgUrl = "";
            // Only the first URL of the uploaded list is sent; with no uploads an empty string
            // goes out as the image.
            List<String> imgList = communityComment.getUploadImgList();
            if (imgList != null && !imgList.isEmpty()) {
                imgUrl = imgList.get(0);
            }
            manageRpcCall(new CommunityApi().communityComment(communityNewsId,message,imgUrl,commentId), new ErrorHandlingSubscriber<Void>(context) {
                @Override
                public void onSucceed(Void aVoid) {
                    WyToastUtils.showSafeToast(context,"评论成功");
                    rvAddImage.clearImgList();
                    communityComment.setText("");
                    finish();
                }

                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                    // API errors show the server's message as a toast after the base handling.
                    String message = error.getMessage();
                    WyToastUtils.showSafeToast(context,message);
                }

                @Override
                public void onHttpError(RpcHttpError httpError) {
                    super.onHttpError(httpError);
                }

                @Override
                public void onStart() {
                    super.onStart();
                    submitting = true;
                }

                @Override
                public void onEnd() {
                    // Resets the guard so another comment can be sent.
                    super.onEnd();
                    hideWaitDialog();
                    submitting = false;
                }
                @Override
                public void onVerifyError() {
                    // A verification error sends the user to the phone verification screen.
                    super.onVerifyError();
                    VerifyPhoneActivity.jumpTo(context);
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page analytics are paired: the page ends here and starts again in onResume, both under
        // pageName.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    /**
     * The message travels under the same extra key that initFlags reads, so the key must match in
     * both places.
     */
    public static Intent makeIntent(Context context, BXCommunityMsg msg){
        Intent intent = new Intent(context, CommunityMessageDetailActivity.class);
        intent.putExtra("BXCOMMUNITYMSG", msg);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_message_detail;
    }

    @Override
    protected void initFlags() {
        super.initFlags();
        context = this;
        // Null when the extra is missing; initView then skips all content and listener setup.
        msg = (BXCommunityMsg) getIntent().getSerializableExtra("BXCOMMUNITYMSG");

    }

    @Override
    public void initView() {
        // Looked up inside the comment view, not the activity layout.
        kpSwitchPanel = (KPSwitchPanelLinearLayout) communityComment.findViewById(R.id.panel_root);
        communityComment.setOnAddImageClickListener(new AddImgRecyclerView.AddImageListener() {
            @Override
            public void onAddImage() {
                // Offers camera or gallery when the comment view's add-image slot is tapped.
                PhotoHelper.getInstance().showActionSheet(CommunityMessageDetailActivity.this, "拍照", "从相册选择");
            }
        });
        if(msg != null){
            final String showTime = msg.getShowTime();
            String responderContent = msg.getResponderContent();
            String title = msg.getTitle();
            String commentContent = msg.getCommentContent();
            String responderThumbnailsImgUrl = msg.getResponderThumbnailsImgUrl();
            String communityNecwsTitle = msg.getCommunityNecwsTitle();
            msg.getMsgImg();
            String responderLogoImg = msg.getResponderLogoImg();
            String thumbnailsImgUrl = msg.getThumbnailsImgUrl();
            responderImgUrl = msg.getResponderImgUrl();
            imgUrl = msg.getImgUrl();
            // Each thumbnail view is shown only when its URL is non-empty and is hidden otherwise,
            // so no blank image area remains.
            if(!StringUtils.isEmpty(responderThumbnailsImgUrl)){
                imvCommentImg.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(context, responderThumbnailsImgUrl, imvCommentImg, WYImageOptions.SQUARE_ICON);
            }else{
                imvCommentImg.setVisibility(View.GONE);
            }
            if(!StringUtils.isEmpty(thumbnailsImgUrl)){
                imvCommentAuthorImg.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(context, thumbnailsImgUrl, imvCommentAuthorImg,WYImageOptions.SQUARE_ICON);
            }else{
                imvCommentAuthorImg.setVisibility(View.GONE);
            }

            // The avatar is loaded even when its URL is empty, with a circle crop applied.
            WYImageLoader.getInstance().display(context,responderLogoImg,imvMsgHead,WYImageOptions.CIRCLE_HEAD_IMAGE,new jp.wasabeef.glide.transformations.CropCircleTransformation());
            // An empty title gives an empty name rather than leaving the layout's placeholder
            // text.
            if(!TextUtils.isEmpty(title)){
                tvName.setText(msg.getTitle());
            }else{
                tvName.setText("");
            }

            if(!TextUtils.isEmpty(responderContent)){
                tvCommentContent.setText(responderContent);
                tvCommentContent.setVisibility(View.VISIBLE);
            }else{
                tvCommentContent.setText("");
                tvCommentContent.setVisibility(View.GONE);
            }

            if(showTime != null){
                tvDate.setText(showTime);
            }else{
                tvDate.setText("");
            }
            // A null type hides the whole quoted block. A non-null type shows the container, and
            // the switch fills tvFeedBack. Values other than 0, 1 and 2 leave tvFeedBack as the
            // layout set it.
            Integer type = msg.getType();
            if(type != null){
                ll_comment_container.setVisibility(View.VISIBLE);
                switch (type.intValue()){
                    // Type 0 shows the comment text as is, or hides the line when it is empty.
                    case 0:
                        //评论
                        if(!StringUtils.isEmpty(commentContent)){
                            tvFeedBack.setVisibility(View.VISIBLE);
                            tvFeedBack.setText(""+commentContent);
                        }else{
                            tvFeedBack.setVisibility(View.GONE);
                        }
                        break;
                    // Type 1 always shows the line: either the prefixed topic title or the
                    // deleted-topic string when the title is empty.
                    case 1:
                        tvFeedBack.setVisibility(View.VISIBLE);
                        //话题
                        if(!TextUtils.isEmpty(communityNecwsTitle)){
                            tvFeedBack.setText("回复我的话题："+communityNecwsTitle);
                        }else {
                            tvFeedBack.setText(R.string.community_news_be_deleted);
                        }

                        break;
                    // Type 2 treats the comment as deleted only when both its text and its
                    // thumbnail URL are empty. For example, empty text with thumbnail "a.jpg"
                    // shows just the prefix, and the thumbnail view carries the content.
                    case 2:
                        //回复评论
                        if(StringUtils.isEmpty(commentContent) && StringUtils.isEmpty(thumbnailsImgUrl)){
                            tvFeedBack.setText(R.string.community_comment_be_deleted);
                            tvFeedBack.setVisibility(View.VISIBLE);
                        }else{
                            if(!TextUtils.isEmpty(commentContent)){
                                tvFeedBack.setVisibility(View.VISIBLE);
                                tvFeedBack.setText("回复我的评论："+commentContent);
                            }else {
                                tvFeedBack.setText("回复我的评论：");
                                tvFeedBack.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                }
            }else{
                ll_comment_container.setVisibility(View.GONE);
                tvFeedBack.setVisibility(View.GONE);
            }


            // The title field is never null, so the hint never contains the word null; e.g. title
            // "abc" yields the hint "@abc：请输入您想说的话".
            this.title = msg.getTitle() == null ? "" : msg.getTitle();

            final Long responderCommentId = msg.getResponderCommentId();
            final Long communityNewsId = msg.getCommunityNewsId();
            // A null responder comment id falls back to 0, and the same fallback is used when
            // submitting.
            communityComment.setHint("@"+this.title+"：请输入您想说的话", (responderCommentId == null ? 0:responderCommentId));
            communityComment.attachKeyboardAndSwitch(this);
            communityComment.setOnCommentClickListener(new CommunityCommentView.CommentClickListener() {
                @Override
                public void onCommentClick(String msg, long commentId) {
                    // The ids come from the message captured in initView, not from the listener's
                    // commentId argument.
                    submitComment(communityNewsId == null ? 0:communityNewsId, msg, responderCommentId == null ? 0:responderCommentId);
                }
            });
            // All three clicks route to this activity's onClick, which switches on the view id.
            imvCommentAuthorImg.setOnClickListener(this);
            imvCommentImg.setOnClickListener(this);
            ll_hide_keyboard.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle("", R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the analytics agent before handling it.
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        setCenterTitle("消息",-1,null);
        setRightTitle("查看话题", -1, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens the message's topic page in the web view; does nothing when msg is null.
                if(msg != null){
                    String communityNewsDetailUrl = msg.getCommunityNewsDetailUrl();
                    GeneralWebViewActivity.jumpTo(context, communityNewsDetailUrl);
                }
            }
        });
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-up of back is consumed, and only while the panel is open. The first back
        // press closes the panel and keyboard, and a later one reaches the default handling.
        if(event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && kpSwitchPanel.getVisibility() == View.VISIBLE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(kpSwitchPanel);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            String absoluteImagePath = "";
            Uri imageTakeUri = null;
            // Request code 0 reads the picked Uri from the result Intent, and 1 reads the Uri
            // PhotoHelper kept for the taken photo.
            switch (requestCode) {
                case 0: // 相册
                    if (data != null) {
                        // Gallery Uris are resolved first by the non-standard-Uri helper and, if
                        // that gives an empty path, by getAbsoluteImagePath.
                        absoluteImagePath = ImageUtils.getAbsolutePathFromNoStandardUri(data.getData());
                        if (StringUtils.isEmpty(absoluteImagePath)) {
                            absoluteImagePath = ImageUtils.getAbsoluteImagePath(this,
                                    data.getData());
                        }
                        if (!StringUtils.isEmpty(absoluteImagePath)) {
                            // The image is added with status 111 (uploading) before the upload
                            // starts, so it appears at once; uploadImg then reports the result for
                            // the same path.
                            communityComment.addImage(new CommunityPostImageModel(absoluteImagePath, 111,""));
                            uploadImg(absoluteImagePath);
                        }
                    }
                    break;

                case 1: // 拍照
                    // The camera path has no fallback lookup, so an unresolved path drops the
                    // photo without a message.
                    imageTakeUri = PhotoHelper.getInstance().getTakePhotoUri();
                    if (imageTakeUri != null) {
                        absoluteImagePath = ImageUtils.getAbsolutePathFromNoStandardUri(imageTakeUri);
                        if (!StringUtils.isEmpty(absoluteImagePath)) {
                            communityComment.addImage(new CommunityPostImageModel(absoluteImagePath, 111, ""));
                            uploadImg(absoluteImagePath);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.ll_hide_keyboard:
                // Closes the panel when it is open, then hides the soft keyboard from whichever
                // view has focus.
                if(kpSwitchPanel.getVisibility() == View.VISIBLE) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(kpSwitchPanel);
                }
                if(getCurrentFocus() != null){
                    KeyboardUtil.hideKeyboard(getCurrentFocus());
                }
                break;
            case R.id.imv_comment_img:
                // Passes the tapped thumbnail's on-screen position and size along with the
                // full-size image URL, not the thumbnail URL it displays.
                int[] commentImgLocation = ViewUtils.getLocation(imvCommentImg);
                int commentImgWidth = imvCommentImg.getWidth();
                int commentImgHeight = imvCommentImg.getHeight();
                ImagesDetailActivity.jumpTo(context,responderImgUrl ,commentImgLocation[0], commentImgLocation[1], commentImgWidth, commentImgHeight,false,true);
                break;
            case R.id.imv_comment_author_img:
                int[] commentAuthorImgLocation = ViewUtils.getLocation(imvCommentAuthorImg);
                int commentAuthorImgWidth = imvCommentAuthorImg.getWidth();
                int commentAuthorImgHeight = imvCommentAuthorImg.getHeight();
                ImagesDetailActivity.jumpTo(context,imgUrl,commentAuthorImgLocation[0], commentAuthorImgLocation[1], commentAuthorImgWidth, commentAuthorImgHeight,false,true);
                break;
        }
    }

    // Upload status codes: 111 uploading, 222 uploaded (with image url), 333 failed
    public void uploadImg(final String path) {
        // Compression runs after observeOn(Schedulers.io()), so it happens off the main thread;
        // the chain then switches back to the main thread before flatMap creates the upload
        // Observable.
        manageRpcCall(Observable.just(path).observeOn(Schedulers.io()).map(new Func1<String, byte[]>() {
            @Override
            public byte[] call(String s) {
                return ImageCompressor.compress(s);
            }
        }).observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<byte[], Observable<String>>() {
            @Override
            public Observable<String> call(byte[] data) {
                return new RxIUploadFileService().updateCommunityImg(data);
            }
        }), new ErrorHandlingSubscriber<String>(context){
            @Override
            public void onStart() {
                super.onStart();
                // Every status update for this upload carries the same path, matching the model
                // added in onActivityResult.
                communityComment.notifyUploadStatus(new CommunityPostImageModel(path,111,""));
            }

            @Override
            public void onSucceed(String s) {
                // An empty URL from the server leaves the image at status 111 rather than marking
                // it uploaded or failed.
                if(!StringUtils.isEmpty(s)){
                    communityComment.notifyUploadStatus(new CommunityPostImageModel(path,222,s));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors anywhere in the chain mark the image 333 (failed) after the base
                // handling.
                communityComment.notifyUploadStatus(new CommunityPostImageModel(path, 333,""));
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(context);
            }
        });
    }


}
