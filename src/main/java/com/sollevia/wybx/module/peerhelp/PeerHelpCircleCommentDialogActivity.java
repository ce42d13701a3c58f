/*
 * Dialog-style screen for writing a comment on a community post, optionally as an @-reply to
 * another comment, with images attached. Its ids, reply name and a saved draft arrive as extras
 * from makeCommentDialogIntent, and the draft text and image are put back into the views when it
 * opens. Each picked or captured image is compressed and uploaded on its own, and every status
 * change is pushed to the image list. Submitting sends the text and the first uploaded image URL,
 * then posts a PeerCommentEvent reporting success or failure. The close button, the back key and a
 * successful submit each call generalResult before finish, so the caller gets the current draft
 * back.
 */
package com.sollevia.wybx.module.peerhelp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.ImageCompressor;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.ui.addimg.AddImgItem;
import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.module.utils.ImageUtils;
import com.sollevia.module.utils.PhotoHelper;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.peerhelp.event.PeerCommentEvent;
import com.sollevia.wybx.module.peerhelp.view.CommunityCommentView;
import com.zhihu.matisse.Matisse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PeerHelpCircleCommentDialogActivity extends BaseActivity {

    /**
     * True from the comment request's onStart until its onEnd; while it is true, further submit
     * taps are ignored.
     */
    private boolean submitting = false;
    /**
     * newsId and commentId are 0 when the extras are missing; a successful submit sets both to
     * -10086.
     */
    private long newsId;
    private long commentId;
    private String atName;
    /**
     * Draft text and image path handed back by the caller from an earlier generalResult.
     */
    private String saveContent;
    private String savePath;

    ImageView closeImage;
    private CommunityCommentView commentView;
    private AddImgRecyclerView addImgRecyclerView;
    private KPSwitchPanelLinearLayout panelRoot;
    private EditText commentEdit;

    /**
     * The commentId parameter comes from the comment view's click callback, not from the field.
     * Only the first entry of getUploadImgList is sent: with two uploaded images, only the first
     * URL goes out, and with none an empty string is sent.
     */
    private void submitComment(final Long newsId, String content, long commentId) {
        if (!submitting) {
            List<String> uploadImgList = commentView.getUploadImgList();
            String avatarUrl = uploadImgList == null || uploadImgList.isEmpty() ? "" : uploadImgList.get(0);

            manageRpcCall(new CommunityService().communityComment(newsId, content, avatarUrl, commentId), new ErrorHandlingSubscriber<Void>(this) {

                @Override
                public void onStart() {
                    super.onStart();
                    submitting = true;
                }

                @Override
                public void onSucceed(Void aVoid) {
                    showShortToast(getString(R.string.comment_success));
                    commentView.setText("");
                    addImgRecyclerView.clearImgList();
                    // These resets run before generalResult, so the result returned after a
                    // successful submit carries -10086 as both ids rather than the original ones.
                    PeerHelpCircleCommentDialogActivity.this.commentId = -10086;
                    PeerHelpCircleCommentDialogActivity.this.newsId = -10086;

                    EventBus.getDefault().post(new PeerCommentEvent(true, getString(R.string.comment_success)));
                    generalResult();
                    finish();
                }

                @Override
                public void onEnd() {
                    super.onEnd();
                    // Runs after either success or failure, so the submit button works again after
                    // an error.
                    submitting = false;
                }

                @Override
                public void onVerifyError() {
                    super.onVerifyError();
                    VerifyPhoneActivity.jumpTo(PeerHelpCircleCommentDialogActivity.this);
                }

                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                    String errorMessage = error.getMessage();
                    showShortToast(errorMessage);
                    // The server's message is both shown as a toast and forwarded to listeners of
                    // the event.
                    EventBus.getDefault().post(new PeerCommentEvent(false, errorMessage));
                }

                @Override
                public void onHttpError(RpcHttpError error) {
                    super.onHttpError(error);
                    // Network failures post a generic network-error text, not the error's own
                    // message.
                    EventBus.getDefault().post(new PeerCommentEvent(false, getString(R.string.network_error)));
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readExtras();
        // Zero animations on open; finish() does the same when the screen closes.
        overridePendingTransition(0, 0);
        closeImage = (ImageView) this.findViewById(R.id.imv_cancel_dialog);
        commentView = (CommunityCommentView) this.findViewById(R.id.community_comment);
        // These child views are looked up inside commentView, not in the activity's root layout.
        addImgRecyclerView = (AddImgRecyclerView) commentView.findViewById(R.id.rv_add_image);
        panelRoot = (KPSwitchPanelLinearLayout) commentView.findViewById(R.id.panel_root);
        commentEdit = (EditText) commentView.findViewById(R.id.et_comment);

        commentView.setNeedAt(atName, commentId);
        commentView.setCommentContent(getResources().getString(R.string.community_comment_comment));

        // The draft text and image are restored after setNeedAt has set up the reply target.
        prefillAtName(atName);
        addLocalImage(savePath);

        commentView.attachKeyboardAndSwitch(this);//建立键盘与面板的绑定关系
        // The comment view's listener calls submitComment with the news id stored on this screen.
        commentView.setOnCommentClickListener((s, id) -> submitComment(newsId, s, id));  //评论按钮点击事件绑定
        commentView.setOnAddImageClickListener(requestCode -> {
            PhotoHelper.getInstance().showActionSheetNew(PeerHelpCircleCommentDialogActivity.this, requestCode, "拍照", "从相册选择");
        });
        // Comments are limited to 800 characters.
        commentView.setMaxLength(800);

        // Clicks on the close icon go to onClick below.
        closeImage.setOnClickListener(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored for every request code.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // Request code 1 takes its image from the URI PhotoHelper stored when it took the
                // photo, and ignores the returned intent.
                case 1:
                    Uri imageUri = PhotoHelper.getInstance().getTakePhotoUri();
                    if (imageUri != null) {
                        String filePath = ImageUtils.getAbsolutePathFromNoStandardUri(imageUri);
                        if (!StringUtils.isEmpty(filePath)) {
                            commentView.addImage(new AddImgItem(filePath, 111, ""));
                            uploadImg(filePath);
                        }
                    }
                    break;
                case 0:
                    if (data != null) {
                        // First tries to turn the returned URI into a path directly, then falls
                        // back to resolving it through this context.
                        String path = ImageUtils.getAbsolutePathFromNoStandardUri(data.getData());
                        if (StringUtils.isEmpty(path)) {
                            path = ImageUtils.getAbsoluteImagePath(this, data.getData());
                        }
                        if (!StringUtils.isEmpty(path)) {
                            commentView.addImage(new AddImgItem(path, 111, ""));
                            uploadImg(path);
                        }
                    }
                    break;
                case 2:
                    //多选时, 返回多张图片
                    if (data != null) {
                        // Request code 2 is a multi-select result: each returned path is added to
                        // the list and uploaded with its own request.
                        List<String> pathList = Matisse.obtainPathResult(data);

                        if (pathList != null && !pathList.isEmpty()) {
                            for (String filePath : pathList) {
                                commentView.addImage(new AddImgItem(filePath, 111, ""));
                                uploadImg(filePath);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 添加本地图片预览，并且设置其状态为上传成功
     */
    private void addLocalImage(String path) {
        // Draft restore: the saved path is stored as both the local path and the server URL and
        // marked as uploaded (222), so generalResult hands it back unchanged as SAVE_PATH.
        if (commentView == null || StringUtils.isEmpty(path)) {
            return;
        }
        //先将本地图片加到列表里
        addImgRecyclerView.addImg(new AddImgItem(path, 111, path));
        AddImgItem addImgItem = new AddImgItem(path, 222, path);//222 表示上传成功
        //再将图片状态设置成上传成功
        addImgRecyclerView.notifyUploadStatus(addImgItem);
    }

    /**
     * 在回复人的名字前缀上@
     */
    private void prefillAtName(String atName) {
        // Does nothing when the views were not found.
        if (commentView == null || commentEdit == null) {
            return;
        }
        if (!StringUtils.isEmpty(atName)) {
            // For example, "abc" becomes "@abc：" with a full-width colon.
            atName = "@" + atName + "：";
        }
        String comment = saveContent;
        if (!StringUtils.isEmpty(comment)) {
            if (!StringUtils.isEmpty(atName)) {
                // With that prefix, a saved draft "@abc：hi" is restored as "hi". An empty draft
                // leaves the text field untouched.
                if (comment.startsWith(atName)) {
                    comment = comment.substring(atName.length(), comment.length());
                }
            }
            commentView.setText(comment);
        }
    }

    /**
     * 点击取消事件处理
     */
    @Override
    public void onClick(View v) {
        // Only the close icon is handled here.
        switch (v.getId()) {
            case R.id.imv_cancel_dialog:
                generalResult();
                finish();
                break;
        }
    }

    /**
     * 点击物理返回按键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handled only on key release. If the panel is open, a back press hides the panel and
        // keyboard and is consumed; otherwise the draft is saved and the screen finishes, and the
        // event still goes on to super.
        if (event.getAction() == event.ACTION_UP) {
            if (event.getKeyCode() == event.KEYCODE_BACK) {
                if (panelRoot.getVisibility() == View.VISIBLE) {
                    KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
                    return true;
                }
                generalResult();
                finish();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void generalResult() {
        // Without the text field no result is set, so the caller gets no draft back.
        if (commentEdit != null) {
            Intent intent = new Intent();
            intent.putExtra("SAVE_CONTENT", commentEdit.getText().toString());
            intent.putExtra("SAVE_TARGET_ID", commentId);
            intent.putExtra("SAVE_NEWS_ID", newsId);
            List<AddImgItem> pathList = addImgRecyclerView.getPathList();
            String imgPath = "";
            if (pathList != null && pathList.size() > 0) {
                // SAVE_PATH is the server URL of the first entry in the image list, or "" when the
                // list is empty.
                imgPath = pathList.get(0).getServerUrl();
            }
            intent.putExtra("SAVE_PATH", imgPath);
            // Result code 1 is used rather than RESULT_OK, so the caller has to check for 1.
            setResult(1, intent);
        }
    }

    @Override
    public void finish() {
        // The closing transition is switched off after super.finish().
        super.finish();
        overridePendingTransition(0, 0);//activity不用动画
    }

    @Override
    public void overrideCloseAnimIfShould() {
    }

    public void uploadImg(final String path) {
        // The file is compressed on the IO scheduler, and the upload call is then built back on
        // the main thread. The item's status is 111 when the upload starts, 222 with the returned
        // URL on success, and 333 on error.
        manageRpcCall(Observable
                .just(path).observeOn(Schedulers.io())
                .map(ImageCompressor::compress)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(fileStream -> new CommunityService().updateCommunityImg(fileStream)), new ErrorHandlingSubscriber<String>(this) {
            @Override
            public void onStart() {
                super.onStart();
                AddImgItem addImgItem = new AddImgItem(path, 111, "");
                addImgRecyclerView.notifyUploadStatus(addImgItem);
            }

            @Override
            public void onSucceed(String avatarUrl) {
                // An empty URL leaves the item with the status 111 that onStart set.
                if (!StringUtils.isEmpty(avatarUrl)) {
                    AddImgItem addImgItem = new AddImgItem(path, 222, avatarUrl);
                    addImgRecyclerView.notifyUploadStatus(addImgItem);
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpTo(PeerHelpCircleCommentDialogActivity.this);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                addImgRecyclerView.notifyUploadStatus(new AddImgItem(path, 333, ""));
            }
        });
    }

    private void readExtras() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // getLong gives 0 when a key is missing.
            newsId = bundle.getLong("newsId");
            commentId = bundle.getLong("commentId");
            atName = bundle.getString("atName");
            saveContent = bundle.getString("SAVE_CONTENT");
            savePath = bundle.getString("SAVE_PATH");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_comment_dialog;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    /**
     * The extra keys here must match those read in readExtras.
     */
    public static Intent makeCommentDialogIntent(Context context, String atName, long newsId, long commentId, String saveContent, String savePath) {
        Intent intent = new Intent(context, PeerHelpCircleCommentDialogActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("atName", atName);
        intent.putExtra("commentId", commentId);
        intent.putExtra("SAVE_CONTENT", saveContent);
        intent.putExtra("SAVE_PATH", savePath);
        return intent;
    }
}
