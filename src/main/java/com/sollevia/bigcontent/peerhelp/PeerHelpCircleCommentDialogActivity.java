/*
 * Runs a dialog-style screen for replying to a community post. It restores a draft from the
 * launching intent, lets the user type text and attach images that upload through FileUploader,
 * and posts the reply with CommunityService. On success it broadcasts an OperationResult over
 * EventBus and closes. On close or back it writes the current text and first image URL back as the
 * result, so the caller can reopen with the same draft. onCreate must read the extras before
 * configuring the comment view, since the prefill steps use those fields.
 */
package com.sollevia.bigcontent.peerhelp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.peerhelp.model.OperationResult;
import com.sollevia.bigcontent.peerhelp.view.CommunityCommentView;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.module.ui.addimg.ImageItem;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.upload.UploadItem;
import com.sollevia.module.upload.UploadUiDisplayAdapter;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.util.StringUtils;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区回复弹框页
 */
@Route(path = "/bigcontent/communityCommentDialog")
public class PeerHelpCircleCommentDialogActivity extends BaseActivity {

    /**
     * newsId and commentId come from the intent and are sent with each submit; both are
     * overwritten with -10086 after a successful post.
     */
    private long newsId;
    private long commentId;
    private String textContent;
    private String imageUrl;
    private String atName;
    private CommunityCommentView commentView;
    private KPSwitchPanelLinearLayout panelRoot;
    private EditText editText;
    private AddImgRecyclerView addImgRecyclerView;
    /**
     * True while a submit request is in flight: set in onStart and cleared in onEnd, so repeated
     * taps send only one request.
     */
    private boolean submitting;
    ImageView closeButton;
    /**
     * Records that this screen registered a listener on the FileUploader singleton, so onDestroy
     * knows to remove it.
     */
    private boolean uploadListenerSet;

    /**
     * Builds the launching intent. The extra keys here must match readIntentExtras and
     * generalResult, which writes key_text_content and key_image_url back as the draft.
     */
    public static Intent makeCommentDialogIntent(Context context, String atName, long newsId, long commentId, String content, String imgUrl) {
        Intent intent = new Intent(context, PeerHelpCircleCommentDialogActivity.class);
        intent.putExtra("key_news_id", newsId);
        intent.putExtra("key_at_name", atName);
        intent.putExtra("key_comment_id", commentId);
        intent.putExtra("key_text_content", content);
        intent.putExtra("key_image_url", imgUrl);
        return intent;
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            newsId = bundle.getLong("key_news_id");
            commentId = bundle.getLong("key_comment_id");
            atName = bundle.getString("key_at_name");
            textContent = bundle.getString("key_text_content");
            imageUrl = bundle.getString("key_image_url");
        }
    }

    private void openImageChooser(int needSize) {
        MediaChooserUtils.showMultiImagesChooserDialog(this, needSize);
    }

    /**
     * Only the first uploaded image URL is sent; with no uploaded images picUrl stays an empty
     * string.
     */
    private void submitComment(Long newsId, String text, long commentId) {
        if (submitting) {
            return;
        }
        String picUrl = "";
        List<String> imgList = commentView.getUploadImgList();
        if (imgList != null && !imgList.isEmpty()) {
            picUrl = imgList.get(0);
        }

        manageRpcCall(new CommunityService().communityComment(newsId, text, picUrl, commentId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onSucceed(Void object) {
                showShortToast(getString(R.string.comment_success));
                commentView.setText("");
                addImgRecyclerView.clearImgList();
                PeerHelpCircleCommentDialogActivity.this.commentId = -10086;
                PeerHelpCircleCommentDialogActivity.this.newsId = -10086;
                EventBus.getDefault().post(new OperationResult(true, getString(R.string.comment_success)));
                // generalResult runs after the text and image list were cleared, so the result
                // carries the cleared draft for a posted reply.
                generalResult();
                finish();


            }

            @Override
            public void onVerifyError() {
                // A verification failure also sends the user to the login route, on top of the
                // base handling.
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard()
                        .navigation(PeerHelpCircleCommentDialogActivity.this);
            }

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                String tips = apiError.getMessage();
                showShortToast(tips);
                // Failures are also broadcast as an OperationResult with success false. It carries
                // the server message here and the network error string for HTTP errors.
                EventBus.getDefault().post(new OperationResult(false, tips));

            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                super.onHttpError(httpError);
                EventBus.getDefault().post(new OperationResult(false, getString(R.string.network_error)));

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
        });
    }

    /**
     * 如果回复已经带图片，也需要显示上去
     */
    private void addUploadedImage(String url) {
        // An image already attached to the draft is shown as a finished upload: the item is added
        // and then immediately marked uploaded, with the URL as both path and server URL.
        if (commentView == null || StringUtils.isEmpty(url)) {
            return;
        }

        // 111: 添加中, 222: 上传完成
        addImgRecyclerView.addImg(new ImageItem(url, 111, url));
        addImgRecyclerView.notifyUploadStatus(new ImageItem(url, 222, url));
    }

    private void submitReply(String text, long commentId) {
        submitComment(newsId, text, commentId);
    }

    /**
     * Each chosen path is shown as pending with an empty server URL. The upload callbacks later
     * report done or failed status using the same file path.
     */
    private void uploadImages(List<String> filePathList) {
        for (String path : filePathList) {
            addImgRecyclerView.addImg(new ImageItem(path, 111, ""));
        }
        uploadListenerSet = true;
        // Registers on the FileUploader singleton, which is why onDestroy clears it again.
        FileUploader.getInstance().setUploadFileUiDisplayListener(new UploadUiDisplayAdapter() {
            @Override
            public void uploadSuccess(UploadItem uploadItem) {
                addImgRecyclerView.notifyUploadStatus(new ImageItem(uploadItem.getFilePath(), 222, uploadItem.getFileUrl()));

            }

            @Override
            public void uploadFail(UploadItem uploadItem) {
                // 333: 上传失败
                addImgRecyclerView.notifyUploadStatus(new ImageItem(uploadItem.getFilePath(), 333, ""));

            }

            @Override
            public void jumpToVerify()
            {
                LoginRouter.LoginRoute.postcard().navigation(PeerHelpCircleCommentDialogActivity.this);
            }
        });
        FileUploader.getInstance().doUploadImageList(filePathList, 500L,
                new FileUploader.UploadRequestBuilder().bizType("CommunityImg").create());
    }

    private void prefillAtName(String name) {
        if (commentView == null || editText == null) {
            return;
        }

        String prefix = "";
        if (!StringUtils.isEmpty(name)) {
            prefix = "@" + name + "：";
        }
        if (!StringUtils.isEmpty(textContent)) {
            if (!StringUtils.isEmpty(prefix) && textContent.startsWith(prefix)) {
                textContent = textContent.substring(prefix.length(), textContent.length());
            }
            commentView.setText(textContent);
        }
    }

    @Override
    public void overrideCloseAnimIfShould() {
        //do nothing，this activity used as dialog
    }

    /**
     * Back is handled on key up. If the switch panel is visible, it is hidden with the keyboard
     * and the event is consumed. Otherwise the result is written and the screen finishes, and the
     * event still reaches the base class.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (panelRoot.getVisibility() == View.VISIBLE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
                return true;
            } else {
                generalResult();
                finish();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void finish() {
        // Zero transitions on open and finish keep the dialog from animating like a normal
        // activity.
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Writes the draft into the launching intent itself and returns it with RESULT_OK. The image
     * URL is the first item's server URL, or empty when there are no items, and is also empty for
     * an item still pending or failed.
     */
    public void generalResult() {
        if (editText == null) {
            return;
        }

        Intent intent = this.getIntent();
        if (intent != null) {
            intent.putExtra("key_text_content", editText.getText().toString());
            List<ImageItem> imageItems = addImgRecyclerView.getPathList();
            intent.putExtra("key_image_url", imageItems != null && imageItems.size() > 0 ? imageItems.get(0).getServerUrl() : "");
        }
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_peerhelp_community_comment_dialog;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10100 returns the chosen image paths, which are uploaded straight away.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 多图选择返回
                case 10100:
                    if (data != null) {
                        ArrayList<String> listPath = data.getStringArrayListExtra("key_return_multi_paths");
                        uploadImages(listPath);
                    }
                    break;

            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imv_cancel_dialog) {
            generalResult();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before setNeedAt, prefillAtName and addUploadedImage, which all rely on
        // those fields.
        readIntentExtras();
        overridePendingTransition(0, 0);
        closeButton = (ImageView) findViewById(R.id.imv_cancel_dialog);
        commentView = (CommunityCommentView) findViewById(R.id.community_comment);
        // The image list, switch panel and editor live inside the comment view, so they are looked
        // up from it, not from the activity.
        addImgRecyclerView = (AddImgRecyclerView) commentView.findViewById(R.id.rv_add_image);
        panelRoot = (KPSwitchPanelLinearLayout) commentView.findViewById(R.id.panel_root);
        editText = (EditText) commentView.findViewById(R.id.et_comment);
        commentView.setNeedAt(atName, commentId);
        commentView.setCommentContent(getResources().getString(R.string.community_comment_comment));
        prefillAtName(atName);
        addUploadedImage(imageUrl);

        commentView.attachKeyboardAndSwitch(this);
        // The comment view calls back with text and comment id; submitReply adds the current
        // newsId.
        commentView.setOnCommentClickListener(this::submitReply);
        commentView.setOnAddImageClickListener(this::openImageChooser);
        commentView.setMaxLength(800);
        closeButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Clearing the singleton's listener stops upload callbacks from touching this destroyed
        // screen's image list.
        if (uploadListenerSet) {
            FileUploader.getInstance().setUploadFileUiDisplayListener(null);
            uploadListenerSet = false;
        }
        super.onDestroy();
    }
}
