/*
 * Lets the user write a text post with up to nine images and send it through
 * CommunityService.communityPost to the circle whose id comes from the launching Intent. Chosen
 * image paths go into the AddImgRecyclerView and are uploaded by the FileUploader singleton. Its
 * callbacks report each file back by path, and getUploadImgList later collects the server URLs of
 * the uploaded ones. Two TextWatchers on the editor share the remaining-character label, and the
 * post rules use the trimmed text: at least five characters to send, at most 2000 kept. Leaving
 * with five or more trimmed characters asks for confirmation, and a successful post sends a
 * PeerHelpDraft event on the default EventBus and finishes.
 */
package com.sollevia.bigcontent.peerhelp.circledetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.peerhelp.model.PeerHelpDraft;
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
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.ued.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.bigcontent.R;

public class PeerHelpCirclePostActivity extends BaseActivity {
    @BindView(R2.id.edt_communitypost_content)
    EditText edtCommunityPostContent;
    @BindView(R2.id.rv_select_image)
    RelativeLayout rvSelectImage;
    @BindView(R2.id.rv_add_image)
    AddImgRecyclerView addImgRecyclerView;
    @BindView(R2.id.imv_select_image)
    ImageView imvSelectImage;
    @BindView(R2.id.tv_image_num)
    TextView tvImageNum;
    @BindView(R2.id.tv_leftcount)
    TextView tvLeftCount;
    @BindView(R2.id.panel_root)
    KPSwitchPanelLinearLayout panelRoot;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;
    @BindView(R2.id.tv_post)
    TextView tvPost;
    /**
     * A single list object that getUploadImgList clears and refills in place. It is created in
     * initVariable and must exist before any call to getUploadImgList.
     */
    private List<String> imgUrls;
    /**
     * Set in initData from the "circleId" long extra, which falls back to 0 when the extra is
     * absent. It stays null only if there is no Intent.
     */
    private Long circleId;

    /**
     * The returned Intent carries no "circleId" extra, so callers must add it or initData reads 0.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, PeerHelpCirclePostActivity.class);
    }

    private void setupListeners() {
        // 跟随输入法
        KeyboardUtil.attach(this, panelRoot, isKeyboardShowing -> ignoreResult(isKeyboardShowing));
        // Connects the image toggle, the input panel and the editor. The callback's boolean goes
        // to handleEditFocus, which clears the editor's focus when it is true and requests focus
        // back when it is false.
        KPSwitchConflictUtil.attach(panelRoot, rvSelectImage, edtCommunityPostContent, (view, hasFocus) -> handleEditFocus(view, hasFocus));
        // Nine is the most images the list will accept. requestCount in the next callback comes
        // from the recycler view and is passed straight to the chooser.
        addImgRecyclerView.setImageSizeLimit(9);
        addImgRecyclerView.setOnAddImageClickListener(requestCount -> openImageChooser(requestCount));
        addImgRecyclerView.setOnItemChangeListener(currentCount -> updateImageCount(currentCount));

        // 添加文本变化监听
        edtCommunityPostContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher was added after the one in initView, so it runs second on each edit
                // and can override that label. With 10 or fewer characters left it shows a full
                // sentence ("remaining characters you can enter"), for example 7 left puts 7 into
                // the message. Above 200 left it sets GONE. From 11 to 200 it keeps the number the
                // first watcher wrote.
                int leftCount = 2000 - edtCommunityPostContent.length();
                if (leftCount <= 10) {
                    tvLeftCount.setVisibility(View.VISIBLE);
                    tvLeftCount.setText(String.format("剩余还可输入%1$s个字符", leftCount));
                } else if (leftCount > 200) {
                    tvLeftCount.setVisibility(View.GONE);
                }
            }
        });
    }

    private void updateImageCount(int currentCount) {
        // A count of zero hides the badge, resets its text to "0" and restores the unselected
        // icon.
        if (currentCount > 0) {
            tvImageNum.setVisibility(View.VISIBLE);
            tvImageNum.setText(String.valueOf(currentCount));
            imvSelectImage.setImageResource(R.mipmap.select_image_selected);
        } else {
            tvImageNum.setVisibility(View.GONE);
            tvImageNum.setText("0");
            imvSelectImage.setImageResource(R.mipmap.select_image_unselected_new);
        }
    }

    private void handleEditFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            edtCommunityPostContent.clearFocus();
        } else {
            edtCommunityPostContent.requestFocus();
        }
    }

    private void submitPost(String content) {
        // The URL list is rebuilt at send time, so images that finished uploading while a warning
        // dialog was open are included.
        imgUrls = getUploadImgList();
        // The first argument is always an empty string. onStart shows the progress dialog and
        // onEnd dismisses it, an API error toasts the server's message, and a verify error opens
        // the login route.
        manageRpcCall(new CommunityService().communityPost("", content, imgUrls, circleId), new ErrorHandlingSubscriber<Void>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                String message = error.getMessage();
                PeerHelpCirclePostActivity.this.showShortToast(message);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                PeerHelpCirclePostActivity.this.dismissProgressDialog();
            }

            @Override
            public void onStart() {
                super.onStart();
                PeerHelpCirclePostActivity.this.showProgressDialog(PeerHelpCirclePostActivity.this);
            }

            @Override
            public void onSucceed(Void result) {
                PeerHelpCirclePostActivity.this.showShortToast(PeerHelpCirclePostActivity.this.getString(R.string.community_post_success));
                // The empty PeerHelpDraft event is posted before finish() so that subscribers hear
                // of the successful post.
                EventBus.getDefault().post(new PeerHelpDraft());
                PeerHelpCirclePostActivity.this.finish();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.postcard().navigation(PeerHelpCirclePostActivity.this);
            }
        });
    }

    private void submitWhenFailed(String content, boolean isSubmit) {
        // Reached from the failed-upload warning dialog. Only the positive button (isSubmit true)
        // sends the post, so the user can cancel and retry uploads instead.
        if (isSubmit) {
            submitPost(content);
        }
    }

    private void addUploadImages(List<String> paths) {
        for (String path : paths) {
            // Paths are added to the list before uploading starts so they appear at once. Each is
            // added with an empty server URL, which getUploadImgList skips.
            addImgRecyclerView.addImg(new ImageItem(path, 111, ""));
        }

        // FileUploader keeps one display listener on its singleton, so this replaces any earlier
        // one, and onDestroy clears it. Results are matched back by file path: success carries the
        // server URL, failure an empty URL.
        FileUploader.getInstance().setUploadFileUiDisplayListener(new UploadUiDisplayAdapter() {
            @Override
            public void uploadSuccess(UploadItem uploadItem) {
                addImgRecyclerView.notifyUploadStatus(
                        new ImageItem(uploadItem.getFilePath(), 222, uploadItem.getFileUrl()));
            }

            @Override
            public void uploadFail(UploadItem uploadItem) {
                addImgRecyclerView.notifyUploadStatus(
                        new ImageItem(uploadItem.getFilePath(), 333, ""));
            }

            @Override
            public void jumpToVerify() {
                LoginRouter.LoginRoute.postcard().navigation(PeerHelpCirclePostActivity.this);
            }
        });

        // Uploads the whole batch under the "CommunityImg" business type. Progress and outcome
        // reach the list only through the listener set above, so that listener must be registered
        // first.
        FileUploader.getInstance().doUploadImageList(paths, 500L,
                new FileUploader.UploadRequestBuilder().bizType("CommunityImg").create());
    }

    private void finishIfConfirmed(boolean isConfirmed) {
        if (isConfirmed) {
            finish();
        }
    }

    private void openImageChooser(int requestCount) {
        MediaChooserUtils.showMultiImagesChooserDialog(this, requestCount);
    }

    private void submitWhenUploading(String content, boolean isSubmit) {
        // Reached from the still-uploading warning dialog. Confirming sends the post right away
        // with only the images already uploaded, because submitPost collects URLs at that moment.
        if (isSubmit) {
            submitPost(content);
        }
    }

    /**
     * Does nothing with keyboard show or hide changes.
     */
    private static void ignoreResult(boolean isKeyboardShowing) {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 如果点击返回键，但面板处于显示状态，则隐藏面板和键盘
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key's ACTION_UP while the panel is visible closes the panel and
            // keyboard, and stops onBackPressed from running for that press.
            if (panelRoot.getVisibility() == View.VISIBLE) {
                KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_peerhelp_communitypost;
    }

    //添加上传成功的图片url
    public List<String> getUploadImgList() {
        // Keeps only items with a non-empty server URL. For example, three images with one
        // uploaded, one still uploading and one failed give a one-element list. The same list
        // object is returned, so any earlier reference to imgUrls sees the new contents.
        imgUrls.clear();
        List<ImageItem> imageList = addImgRecyclerView.getPathList();
        int len = imageList.size();
        for (int i = 0; i < len; i++) {
            ImageItem imageItem = imageList.get(i);
            if (!StringUtils.isEmpty(imageItem.getServerUrl())) {
                imgUrls.add(imageItem.getServerUrl());
            }
        }
        return imgUrls;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            circleId = intent.getLongExtra("circleId", 0);
        }
    }

    @Override
    protected void initVariable() {
        super.initVariable();

        imgUrls = new ArrayList<>();
    }

    @Override
    public void initView() {
        // The post button starts grey. setCanPost only changes its color, and onClick enforces the
        // five-character rule on its own.
        setCanPost(false);

        tvCancel.setOnClickListener(this);
        tvPost.setOnClickListener(this);

        // 添加文本变化监听
        edtCommunityPostContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Five trimmed characters turn the post button blue. Surrounding whitespace does
                // not count toward this.
                if (s.toString().trim().length() >= 5) {
                    setCanPost(true);
                } else {
                    setCanPost(false);
                }
                // Example: 1850 characters give 150 left, which is shown as "150". 2005 characters
                // give -5, so the label shows "0" and the text is cut to its first 2000
                // characters. More than 200 left hides the label with INVISIBLE.
                int leftCount = 2000 - s.toString().length();
                if (leftCount <= 200 && leftCount >= 0) {
                    tvLeftCount.setVisibility(View.VISIBLE);
                    tvLeftCount.setText(String.valueOf(leftCount));
                } else if (leftCount < 0) {
                    tvLeftCount.setVisibility(View.VISIBLE);
                    tvLeftCount.setText("0");
                    // setText re-enters this watcher with exactly 2000 characters, so leftCount is
                    // 0 and the first branch runs. The toast below therefore fires only on the
                    // overflowing pass.
                    edtCommunityPostContent.setText(StringUtils.getSubString(0, 2000, s.toString()));
                    // setText leaves the cursor at the start, so it is moved back to the end of
                    // the truncated text.
                    edtCommunityPostContent.setSelection(edtCommunityPostContent.length());
                } else {
                    tvLeftCount.setVisibility(View.INVISIBLE);
                }
                if (leftCount < 0) {
                    showShortToast("内容不要超过2000字哦");
                }
            }
        });

        // This call comes after the watcher above is added, so the watcher in setupListeners runs
        // second.
        setupListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Only successful results with request code 10100 are handled. The chosen paths arrive
            // in the "key_return_multi_paths" extra and begin uploading immediately.
            if (requestCode == 10100) {
                if (data != null) {
                    List<String> paths = data.getStringArrayListExtra("key_return_multi_paths");
                    addUploadImages(paths);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open panel is closed first. Otherwise, five or more trimmed characters ask for
        // confirmation before leaving, and shorter text leaves at once.
        if (panelRoot.getVisibility() == View.VISIBLE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(panelRoot);
        } else {
            if (edtCommunityPostContent != null && edtCommunityPostContent.getText().toString().trim().length() >= 5) {
                showCancelDialog();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The stats event "qx" is recorded before the same five-character check used on back
        // press.
        if (id == R.id.tv_cancel) {
            BxsStatsUtils.recordClickEvent(TAG, "qx");
            if (edtCommunityPostContent.getText().toString().trim().length() >= 5) {
                showCancelDialog();
            } else {
                finish();
            }
        } else if (id == R.id.tv_post) {
            // The stats event "fb" is recorded even when validation below rejects the post.
            BxsStatsUtils.recordClickEvent(TAG, "fb");
            String content = edtCommunityPostContent.getText().toString().trim();
            // Validation uses the trimmed text, so "  abcd  " trims to four characters and is
            // rejected with the tip toast.
            if (StringUtils.isEmpty(content) || content.length() < 5) {
                showShortToast(getString(R.string.community_content_tips));
                return;
            }

            imgUrls = getUploadImgList();
            int failCount = addImgRecyclerView.getFailCount();
            int uploadingCount = addImgRecyclerView.getUploadingCount();

            // Images still in flight take precedence over failed ones. If any are uploading, only
            // that warning appears, with their count formatted in. Otherwise failures get their
            // own warning, and with neither the post is sent directly.
            if (uploadingCount > 0) {
                new CommonDialog.CommonDialogBuilder(this).setContent(String.format(getString(R.string.images_uploading_post_tips), uploadingCount))
                        .setNegativeBtn(getString(R.string.community_post_cancel)).setPositiveBtn(getString(R.string.community_post)).setBtnListener(isSubmit -> submitWhenUploading(content, isSubmit)).create().show();
            } else {
                // 如果图片上传失败则提示
                if (failCount > 0) {
                    new CommonDialog.CommonDialogBuilder(this).setContent(String.format(getString(R.string.images_upload_fail_post_tips), failCount))
                            .setNegativeBtn(getString(R.string.community_post_cancel)).setPositiveBtn(getString(R.string.community_post)).setBtnListener(isSubmit -> submitWhenFailed(content, isSubmit)).create().show();
                } else {
                    submitPost(content);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the singleton's listener so later upload callbacks don't reach this destroyed
        // activity.
        FileUploader.getInstance().setUploadFileUiDisplayListener(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng page tracking: onPageEnd and onPause here pair with onPageStart and onResume in
        // onResume.
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    public void setCanPost(boolean canPost) {
        if (canPost) {
            tvPost.setTextColor(getResources().getColor(R.color.text_blue));
        } else {
            tvPost.setTextColor(getResources().getColor(R.color.text_cccccc));
        }
    }

    public void showCancelDialog() {
        // Only the positive button ("OK") finishes. The negative one ("Cancel") just closes the
        // dialog and leaves the draft as it is.
        CommonDialog.createBuilder(PeerHelpCirclePostActivity.this).
                setTitle("确定放弃编辑吗?").
                setNegativeBtn("取消").
                setPositiveBtn("确定").
                setPositiveColor(getResources().
                        getColor(R.color.text_black)).
                setNegativeBtnColor(getResources().
                        getColor(R.color.text_black)).
                setBtnListener(result -> finishIfConfirmed(result)).
                create().show();
    }
}
