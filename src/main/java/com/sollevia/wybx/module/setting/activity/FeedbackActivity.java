/*
 * Runs the feedback screen. The user picks one issue type from a tag row, types a description
 * checked against a 200-character limit, and attaches images that upload in the background through
 * the uploader view; an image path passed in the launching intent is uploaded first. On submit,
 * checkAndSubmit validates in a fixed order: a type is chosen, the text is non-blank, and no image
 * is still uploading or has failed. It then copies the type, trimmed text and uploaded URLs into
 * fields that sendFeedback passes to the service call. Results from the image chooser and the
 * doodle editor come back through onActivityResult and start further uploads into the same view.
 */
package com.sollevia.wybx.module.setting.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.user.BXFeedbackConstantV55;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.feedback.doodle.DoodleActivity;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.module.utils.mediauploader.MediaUploaderView;
import com.sollevia.module.utils.mediauploader.model.MediaItem;
import com.sollevia.module.utils.mediauploader.utils.MediaUploaderManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.edittext.watcher.EditTextLengthWatcher;
import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.setting.model.SettingItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 问题反馈页面
 */
@Route(path = "/wybx/feedback")
public class FeedbackActivity extends BaseActivity {

    /**
     * Only matched in onActivityResult, where the result carries the chosen paths under
     * key_return_multi_paths; this class never starts an activity with this code itself.
     */
    private static final int REQUEST_CODE_MEDIA_CHOOSE = 10100;
    /**
     * Used when an attached image is opened in the doodle editor; the matching result may replace
     * that image with the edited file.
     */
    private static final int REQUEST_CODE_DOODLE_IMAGE = 10;

    /**
     * Media type passed to every query of the uploader view's uploading, failed and successful
     * lists, so all of them see the same set of images.
     */
    private static final int TYPE_TOPIC_MEDIA = 1; //图片多媒体
    /**
     * Used both as the length watcher's limit and as the number formatted into the too-long tip.
     */
    private static final int MAX_CONTENT_COUNT = 200; //问题描述最大字数
    /**
     * Key passed with every single and positioned upload call.
     */
    private static final String MEDIA_KEY = "CommunityImg";

    @BindView(R.id.tfl_issue_type_content)
    TagFlowLayout tflIssueTypeContent;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_content_count)
    TextView tvContentCount;
    @BindView(R.id.muv_add_media)
    MediaUploaderView muvAddMedia;
    @BindView(R.id.btn_submit)
    BxsCommonButton btnSubmit;
    @BindView(R.id.ll_feedback_desc)
    LinearLayout llFeedbackDesc;

    /**
     * Optional path from the intent; initData uploads it once, and an empty or absent value adds
     * nothing.
     */
    private String imagePath;
    /**
     * Sent with the feedback and also decides in updateDescVisibility whether the description
     * block is shown.
     */
    private String channelInfo;

    /**
     * Null until a tag is tapped, and checkAndSubmit refuses to submit while it is null; nothing
     * in this class clears it again.
     */
    private SettingItem selectedIssueType;
    /**
     * These three are written by checkAndSubmit only after all checks pass, and sendFeedback reads
     * them, so sendFeedback must not run before that.
     */
    private int issueType;
    private String content;
    private List<String> uploadSuccessUrls;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initVariable() {
        imagePath = getIntent().getStringExtra("image_path");
        channelInfo = getIntent().getStringExtra("channel_info");
    }

    @Override
    public void initView() {
        setupIssueTypeTags();
        setupContentWatcher();
        setupMediaCallback();
        setupSubmitListener();
        // Runs after the views are wired and hides the description block only for a non-empty
        // channelInfo that isPlanBookChannel accepts.
        updateDescVisibility();
    }

    @Override
    public void initData() {
    uploadMediaFile(imagePath);
  }

    @Override
    public void onClick(View view) {

    }

  @Override
    public boolean initializeTitleBar() {
        // The back arrow goes through onBackPressed so the discard-confirmation check applies to
        // it as well as to the system back key.
        setLeftTitle(R.string.iconfont_arrows_left, true, v -> onBackClick(v));
        setCenterTitle(R.string.feedback_title);
        return true;
    }

    /**
     * 设置问题标签类型
     */
    private void setupIssueTypeTags() {
        // Four types in a fixed order; a tapped tag's position indexes straight into this list, so
        // the tag order must match it.
        List<SettingItem> settingItems = new ArrayList<>();
        settingItems.add(new SettingItem(BXFeedbackConstantV55.TYPE_FUNCTION_EXCEPTION.intValue(), getString(R.string.feedback_label_issue_dysfunction)));
        settingItems.add(new SettingItem(BXFeedbackConstantV55.TYPE_EXPERIENCE_PROBLEM.intValue(), getString(R.string.feedback_label_issue_experience)));
        settingItems.add(new SettingItem(BXFeedbackConstantV55.TYPE_NEW_FEATURE_SUGGESTION.intValue(), getString(R.string.feedback_label_issue_recommend)));
        settingItems.add(new SettingItem(BXFeedbackConstantV55.TYPE_OTHER.intValue(), getString(R.string.feedback_label_issue_other)));

        List<String> tags = new ArrayList<>();
        for (SettingItem item : settingItems) {
            tags.add(item.getName());
        }

        // Configured for a single selected tag that a second tap does not clear.
        tflIssueTypeContent.setSelectCanCancel(false);
        tflIssueTypeContent.setMaxSelectCount(1);
        // Starts with no data; the tag names arrive through notifyDataChanged at the end of this
        // method.
        TagAdapter<String> adapter = new TagAdapter<>(this, tflIssueTypeContent, null, R.layout.item_feedback_issue_tag);
        adapter.setOnTagClickListener((view, position, parent) -> {
            //问题类型标签点击问题描述提示
            selectedIssueType = settingItems.get(position);
            // Each tap swaps the input hint to match the chosen type, and the type's number is
            // then logged with the click.
            if (selectedIssueType.getType() == BXFeedbackConstantV55.TYPE_FUNCTION_EXCEPTION.intValue()) {
                etContent.setHint(R.string.feedback_hint_issue_dysfunction);
            } else if (selectedIssueType.getType() == BXFeedbackConstantV55.TYPE_EXPERIENCE_PROBLEM.intValue()) {
                etContent.setHint(R.string.feedback_hint_issue_experience);
            } else if (selectedIssueType.getType() == BXFeedbackConstantV55.TYPE_NEW_FEATURE_SUGGESTION.intValue()) {
                etContent.setHint(R.string.feedback_hint_issue_recommend);
            } else if (selectedIssueType.getType() == BXFeedbackConstantV55.TYPE_OTHER.intValue()) {
                etContent.setHint(R.string.feedback_hint_issue_other);
            }

            BxsStatsUtils.recordClickEvent(TAG, "bq", String.valueOf(selectedIssueType.getType()));
            return false;
        });
        adapter.notifyDataChanged(tags);
    }

    /**
     * 添加问题描述字数监听
     */
    private void setupContentWatcher() {
        String errorTip = getString(R.string.feedback_tips_content_too_long, MAX_CONTENT_COUNT);
        // Two watchers run on the same field: this one shows the too-long tip as a toast, and the
        // next one refreshes the counter.
        etContent.addTextChangedListener(new EditTextLengthWatcher(etContent, MAX_CONTENT_COUNT, errorTip) {
            @Override
            public void showErrorUI(String error) {
                BxsToastUtils.showShortToast(error);
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length after each edit; typing "abc" gives "3". The fixed
                // locale keeps the digit formatting the same on every device.
                tvContentCount.setText(String.format(Locale.CHINA, "%d", etContent.length()));
                // Counter is drawn dark once there is any text and in the hint colour at zero
                // length.
                tvContentCount.setTextColor(ResourcesCompat.getColor(getResources(), etContent.length() > 0 ?
                        R.color.bxs_color_text_primary_dark : R.color.bxs_color_hint, null));
            }
        });
    }

    /**
     * 设置图片多媒体回调
     */
    private void setupMediaCallback() {
        muvAddMedia.setMediaUploaderCallback(new MediaUploaderView.MediaUploaderCallback() {
            @Override
            public void chooseImage(int maxCount) {
                BxsStatsUtils.recordClickEvent(TAG, "scrk");
                // maxCount comes from the uploader view; the chosen paths return through
                // onActivityResult with REQUEST_CODE_MEDIA_CHOOSE.
                MediaChooserUtils.showMultiImagesChooserDialog(FeedbackActivity.this, maxCount);
            }

            @Override
            public void openImage(MediaItem mediaItem, int index) {
                // The tapped image's index goes to the editor and comes back as image_index, so an
                // edited image can be re-uploaded at the same position.
                Intent intent = DoodleActivity.intent(FeedbackActivity.this, mediaItem.getMediaOriginPath(), index);
                startActivityForResult(intent, REQUEST_CODE_DOODLE_IMAGE);
            }
        });
    }

    /**
     * 设置按钮监听
     */
    private void setupSubmitListener() {
        btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        //如果编辑框为空且图片多媒体列表为空 则不弹框
        String content = etContent.getText() != null ? etContent.getText().toString().trim() : "";
        // Text is trimmed, so whitespace-only input counts as empty, and any entry in any of the
        // three image lists counts as unsaved work. For example, with no text and one failed
        // upload the dialog still appears.
        List<String> uploadingMedias = muvAddMedia.getUploadingMediaPaths(TYPE_TOPIC_MEDIA);
        List<String> uploadFailedMedias = muvAddMedia.getUploadFailMediaPaths(TYPE_TOPIC_MEDIA);
        List<String> uploadSuccessMedias = muvAddMedia.getUploadSuccessMediaUrls(TYPE_TOPIC_MEDIA);

        boolean isEmpty = true;
        if (!TextUtils.isEmpty(content)) {
            isEmpty = false;
        }
        if (!ObjectUtils.isEmpty(uploadingMedias) || !ObjectUtils.isEmpty(uploadFailedMedias) || !ObjectUtils.isEmpty(uploadSuccessMedias)) {
            isEmpty = false;
        }

        // With nothing entered the screen closes at once; otherwise the user must confirm before
        // leaving.
        if (isEmpty) {
            finish();
        } else {
            //弹出放弃编辑的弹框
            showAbandonEditDialog();
        }
    }

    /**
     * 记录提交点击并提交
     */
    private void onSubmitClick(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "btn_tj");
        checkAndSubmit();
    }

    /**
     * 检查数据完整性并提交
     */
    private void checkAndSubmit() {
        // Checks run in order and the first failure shows its own prompt and stops, so a user with
        // no type and no text sees only the type prompt.
        if (selectedIssueType == null) {
            //未选择问题类型
            showSelectIssueTypeDialog();
            return;
        }

        issueType = selectedIssueType.getType();
        Editable editable = etContent.getText();
        // The trimmed text is what gets sent, so "  slow page  " is submitted as "slow page".
        String text = editable != null ? editable.toString().trim() : "";
        if (TextUtils.isEmpty(text)) {
            BxsToastUtils.showShortToast(R.string.feedback_tips_content_is_null);
            return;
        }
        content = text;

        List<String> uploadingMedias = muvAddMedia.getUploadingMediaPaths(TYPE_TOPIC_MEDIA);
        List<String> uploadFailedMedias = muvAddMedia.getUploadFailMediaPaths(TYPE_TOPIC_MEDIA);
        // Successful URLs are captured now, so sendFeedback sends the set that existed at
        // validation time.
        uploadSuccessUrls = muvAddMedia.getUploadSuccessMediaUrls(TYPE_TOPIC_MEDIA);

        // Uploading is checked before failed: with 2 uploading and 1 failed, only the uploading
        // dialog appears, with the count 2.
        if (uploadingMedias != null && !uploadingMedias.isEmpty()) {
            //图片多媒体有多张在上传中
            showImagesUploadingDialog(uploadingMedias.size());
            return;
        }

        if (uploadFailedMedias != null && !uploadFailedMedias.isEmpty()) {
            //图片多媒体有多张上传失败
            showImagesUploadFailedDialog(uploadFailedMedias.size());
            return;
        }

        // Reached only when a type is chosen, the text is non-blank, and no image is uploading or
        // failed.
        sendFeedback();
    }

    /**
     * 调用接口提交反馈
     */
    private void sendFeedback() {
        // The progress dialog opened here is closed in onEnd.
        showProgressDialog(this);
        manageRpcCall(new SalesUserService2().feedbackV55(content, channelInfo, issueType, uploadSuccessUrls), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean succeed) {
                // The Boolean payload is not inspected; reaching onSucceed alone counts as a
                // successful submit.
                showShortToast(getString(R.string.feedback_tips_submit_success));
                // RESULT_OK also makes HelpSeekingFeedbackActivity finish when it opened this
                // screen, so the user returns past both.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onApiError(RpcApiError e) {
                // The server's message is shown when present, and the generic network error text
                // is shown when it is empty.
                String tips = e.getMessage();
                if (!TextUtils.isEmpty(tips)) {
                    showShortToast(tips);
                } else {
                    showShortToast(getString(R.string.network_error));
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // After the base handling, the login screen is opened from this activity.
                LoginRouter.LoginRoute.postcard().navigation(FeedbackActivity.this);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Dismissing here ties the progress dialog's end to the call ending, whatever its
                // outcome.
                dismissProgressDialog();
            }
        });
    }

    /**
     * 计划书渠道不显示问题描述，其余情况显示
     */
    private void updateDescVisibility() {
        // The emptiness check comes first, so isPlanBookChannel is only asked about a non-empty
        // channel.
        boolean isPlanBook = !TextUtils.isEmpty(channelInfo) && isPlanBookChannel(channelInfo);
        llFeedbackDesc.setVisibility(isPlanBook ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A doodle result is handled whatever its resultCode, as long as data is present.
        if (requestCode == REQUEST_CODE_DOODLE_IMAGE) {
            if (data != null) {
                String drawPath = data.getStringExtra("doodle_saved_path"); //新的涂鸦文件沙盒路径
                String originPath = data.getStringExtra("original_path"); //需要移除的原始上传的文件沙盒路径
                // Falls back to position 0 when the editor returns no index.
                int position = data.getIntExtra("image_index", 0);
                LogUtils.d(TAG, "当前图片位置:" + position);

                // Equal paths mean the image was not changed, and two null paths also compare
                // equal, so nothing is removed or uploaded.
                if (!TextUtils.equals(drawPath, originPath)) {
                    //需要删除原图并重新上传新的图片
                    MediaItem removeItem = muvAddMedia.findUploadedMediaItem(originPath);
                    muvAddMedia.removeMediaItem(removeItem);
                    uploadMediaFileAt(drawPath, position);
                }
            }
        } else if (requestCode == REQUEST_CODE_MEDIA_CHOOSE) {
            // Chooser results are only used on RESULT_OK, unlike doodle results.
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> paths = data.getStringArrayListExtra("key_return_multi_paths");
                uploadImages(paths);
            }
        }
    }

    /**
     * 批量上传图片多媒体
     */
    private void uploadImages(List<String> paths) {
        // A null or empty list does nothing; otherwise each path is uploaded separately, in list
        // order.
        if (paths == null || paths.isEmpty()) {
            return;
        }
        for (String path : paths) {
            uploadMediaFile(path);
        }
    }

    /**
     * 上传单个图片多媒体
     */
    private void uploadMediaFile(String path) {
        // Empty or null paths are skipped here, which also covers a missing image_path extra.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        MediaUploaderManager.getInstance().doUploadMediaFile(this, muvAddMedia, path, MEDIA_KEY);
    }

    /**
     * 在指定位置上传单个图片多媒体
     */
    private void uploadMediaFileAt(String path, int index) {
        // Same empty-path guard as uploadMediaFile, but the upload is placed at the given index
        // instead of appended.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        MediaUploaderManager.getInstance().doUploadMediaFileOnPosition(this, muvAddMedia, path, MEDIA_KEY, index);
    }

    private void showAbandonEditDialog() {
        // The button listener receives whether the positive button, labelled abandon, was pressed.
        new CommonDialog.CommonDialogBuilder(this).setContent(getString(R.string.feedback_dialog_content_abandon_edit))
                .setPositiveBtn(getString(R.string.feedback_dialog_btn_abandon))
                .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                .setNegativeBtn(getString(R.string.feedback_dialog_btn_no))
                .setNegativeBtnColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null))
                .setBtnListener(this::finishOnConfirm).create().show();
    }

    private void finishOnConfirm(boolean hasConfirm) {
        // Only confirming leaves the screen; declining keeps the draft and its uploads.
        if (hasConfirm) {
            finish();
        }
    }

    private void showImagesUploadingDialog(int count) {
        // The count of uploading images is formatted into the message. The dialog only informs,
        // and submitting must be retried by the user.
        new CommonDialog.CommonDialogBuilder(this).setContent(getString(R.string.feedback_dialog_content_images_uploading, count))
                .setPositiveBtn(getString(R.string.feedback_dialog_btn_known))
                .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                .create().show();
    }

    private void showImagesUploadFailedDialog(int count) {
        // The count of failed images is shown; like the uploading dialog, it only informs.
        new CommonDialog.CommonDialogBuilder(this).setContent(getString(R.string.feedback_dialog_content_images_upload_failed, count))
                .setPositiveBtn(getString(R.string.feedback_dialog_btn_known))
                .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                .create().show();
    }

    private void showSelectIssueTypeDialog() {
        // Shown when submit is pressed before any issue type is chosen.
        new CommonDialog.CommonDialogBuilder(this).setContent(getString(R.string.feedback_dialog_content_select_issue_type))
                .setPositiveBtn(getString(R.string.feedback_dialog_btn_ok))
                .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                .create().show();
    }

}
