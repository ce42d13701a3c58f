/*
 * Feedback form where the user writes text, attaches images (the list's limit is set to 3) and
 * sends both to the feedback service. Each image is added to the AddImgRecyclerView and uploaded
 * at once through the shared UploadManager. The upload callbacks push status codes and server URLs
 * back into the list, and on submit only items that already have a server URL are sent. Images
 * come from the launch intent, from the Matisse picker, or from DoodleActivity edits that replace
 * an existing item and upload it again. Leaving with text typed, or submitting while uploads are
 * pending or failed, asks for confirmation first.
 */
package com.sollevia.wybx.module.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.user.BXFeedbackConstant;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.feedback.doodle.DoodleActivity;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.login.LoginNavigator;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.file.upload.UploadFileInfo;
import com.sollevia.module.upload.UploadDisplayListener;
import com.sollevia.module.ui.imguploader.UploadManager;
import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.module.ui.addimg.ImgItem;
import com.sollevia.module.utils.imagechooser.ImageChooserUtils;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.widgets.dialog.ConfirmDialogBuilder;
import com.sollevia.wybx.R;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

public class FeedbackProActivity extends BaseActivity {
    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;
    @BindView(R.id.rv_add_image)
    AddImgRecyclerView rvAddImage;

    /**
     * Server URLs of uploaded images. getUploadImgList rebuilds this list on each submit tap, and
     * submitFeedback sends it.
     */
    private List<String> uploadImgList = new ArrayList<>();
    private String imagePath;

    @Override
    public void onClick(View v) {
    }

    /**
     * 设置跳转参数的方法
     *
     * @param mContext  context
     * @param imagePath 图片路径
     * @return intent
     */
    public static Intent makeFeedbackIntent(Context mContext, String imagePath) {
        Intent intent = new Intent(mContext, FeedbackProActivity.class);
        // The key must match the one read in initVariable. A null imagePath means the form opens
        // with no image.
        intent.putExtra("image_path", imagePath);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_pro;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Null when the extra is absent, in which case initImageViews adds no starting image.
        imagePath = getIntent().getStringExtra("image_path");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views before initImageViews uses rvAddImage.
        ButterKnife.bind(this);
        initImageViews();
    }

    @Override
    protected void onDestroy() {
        // The listener set in uploadImg lives on the shared UploadManager. Clearing it stops
        // upload callbacks from reaching this closed activity.
        UploadManager.getInstance().setUploadFileUiDisplayListener(null);
        super.onDestroy();
    }

    @Override
    public void initView() {
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.feedback_btn_cancel, view -> onBackPressed());
        titleBar.getLeftTitle().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        setCenterTitle(R.string.feedback_title);
        // Each tap on the submit title is recorded under this activity's TAG before validation
        // runs.
        setRightTitle(R.string.feedback_btn_submit, false, view -> {
            BxsStatsUtils.recordClickEvent(TAG, "tj");
            validateAndSubmit();
        });
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void showScreenShotTips(String path) {
    }

    /**
     * 初始化图片上传相关
     */
    private void initImageViews() {
        if (titleBar != null) {
            titleBar.getRightTitle().setTextColor(getResources().getColor(R.color.color_508cee));
        }
        rvAddImage.setImageSizeLimit(3);
        // The list passes in num, which is forwarded to the picker as the number of images to
        // allow.
        rvAddImage.setOnAddImageClickListener(num -> ImageChooserUtils.openMatisse(this, num));
        rvAddImage.setOnItemClickListener((index, imgItem) -> {
            if (imgItem != null) {
                // Opens the doodle editor with request code 1001 and the item's index, which
                // onActivityResult uses to find the item to replace.
                startActivityForResult(DoodleActivity.makeDoodleIntent(this, imgItem.getPath(), index), 1001);
            }
        });
        if (!TextUtils.isEmpty(imagePath)) {
            // Deferred with post, so the image is added and uploaded after onCreate has returned.
            rvAddImage.post(() -> {
                // The image is added with status 111 and no server URL, the same state uploadImg
                // reports before it starts.
                addImage(new ImgItem(imagePath, 111, ""));
                uploadImg(imagePath);
            });
        }
    }

    /**
     * 添加图片
     *
     * @param imgItem 要添加的图片Item
     */
    public void addImage(ImgItem imgItem) {
        // rvAddImage is null before binding, and calls made then are ignored.
        if (rvAddImage != null) {
            rvAddImage.addImg(imgItem);
        }
    }

    /**
     * 验证输入内容并且提交
     */
    private void validateAndSubmit() {
        // Text made only of whitespace counts as empty and blocks submission with a toast.
        String feedbackString = etFeedbackContent.getText().toString().trim();
        if (TextUtils.isEmpty(feedbackString)) {
            showShortToast(getString(R.string.feedback_tips_content_is_null));
            return;
        }
        // Images that have no server URL yet, whether uploading or failed, are left out of what is
        // sent.
        uploadImgList = getUploadImgList();
        int failImageCount = rvAddImage.getFailCount();
        int uploadingImageCount = rvAddImage.getUploadingCount();
        // Uploading images are checked before failed ones. With 1 uploading and 2 failed, only the
        // uploading dialog appears, showing 1. Confirming submits without those images.
        if (uploadingImageCount > 0) {
            new ConfirmDialogBuilder(this).setContent(String.format(getString(R.string.feedback_tips_images_uploading), uploadingImageCount))
                    .setNegativeBtn(getString(R.string.feedback_dialog_btn_cancel))
                    .setPositiveBtn(getString(R.string.feedback_dialog_btn_submit)).setBtnListener(ok -> {
                        if (ok) {
                            submitFeedback(feedbackString);
                        }
                    }).create().show();
            return;
        }
        if (failImageCount > 0) {
            new ConfirmDialogBuilder(this).setContent(String.format(getString(R.string.feedback_tips_images_upload_failed), failImageCount))
                    .setNegativeBtn(getString(R.string.feedback_dialog_btn_cancel))
                    .setPositiveBtn(getString(R.string.feedback_dialog_btn_submit)).setBtnListener(ok -> {
                        if (ok) {
                            submitFeedback(feedbackString);
                        }
                    }).create().show();
            return;
        }
        // Reached only when no image is uploading or failed, so the form is sent without asking.
        submitFeedback(feedbackString);
    }

    private void submitFeedback(String feedbackString) {
        // showJy here is paired with hideJy in onEnd.
        showJy(this);
        SalesUserService2 feedbackService = new SalesUserService2();
        // uploadImgList was rebuilt in validateAndSubmit before any dialog was shown. The URLs
        // sent are therefore those present when submit was tapped, not when the dialog was
        // confirmed.
        manageRpcCall(feedbackService.feedback(feedbackString, null, BXFeedbackConstant.TYPE_COMMON, uploadImgList), new ErrorHandlingSubscriber<Boolean>(this) {
            @Override
            public void onApiError(RpcApiError error) {
                // Keeps the base error handling, then adds a generic network error toast.
                super.onApiError(error);
                showShortToast(getString(R.string.network_error));
            }

            @Override
            public void onEnd() {
                super.onEnd();
                hideJy();
            }

            @Override
            public void onSucceed(Boolean aBoolean) {
                showShortToast(getString(R.string.feedback_tips_success));
                // The activity closes only on success. On errors the form stays open, so the user
                // can try again.
                finish();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // After the base handling, a verification error sends the user to the login flow.
                LoginNavigator.jumpTo(FeedbackProActivity.this);
            }
        });
    }

    /**
     * 获取图片列表
     *
     * @return 获取图片url列表
     */
    public List<String> getUploadImgList() {
        // Clears and refills the same list object, so the field and the returned list are one
        // instance. For example, three items where only the second has a server URL give a
        // one-element list.
        uploadImgList.clear();
        List<ImgItem> imgItems = rvAddImage.getPathList();
        for (int x = 0; x < imgItems.size(); x++) {
            ImgItem currentItem = imgItems.get(x);
            if (!StringUtils.isEmpty(currentItem.getServerUrl())) {
                uploadImgList.add(currentItem.getServerUrl());
            }
        }
        return uploadImgList;
    }

    /**
     * 上传图片接口
     */
    public void uploadImg(final String filePath) {
        // The item is set to status 111 before the upload starts.
        notifyUploadStatus(new ImgItem(filePath, 111, ""));
        // Each call replaces the single listener on the shared UploadManager. Each callback builds
        // an ImgItem from the reported file path, so one listener serves every image uploaded from
        // this screen.
        UploadManager.getInstance().setUploadFileUiDisplayListener(new UploadDisplayListener() {
            @Override
            public void uploadFail(UploadFileInfo fileInfo) {
                // A failure reports status 333 with no URL.
                notifyUploadStatus(new ImgItem(fileInfo.getFilePath(), 333, ""));
            }

            @Override
            public void uploadSuccess(UploadFileInfo fileInfo) {
                // A success reports status 222 with the file URL, which getUploadImgList later
                // collects.
                notifyUploadStatus(new ImgItem(fileInfo.getFilePath(), 222, fileInfo.getFileUrl()));
            }
        });
        UploadManager.getInstance().doUploadImage(filePath, 500L, new UploadManager.Builder().bizType("feedback").create());
    }

    /**
     * 更新图片上传状态
     *
     * @param uploadingImg 上传中的返回结果
     */
    public void notifyUploadStatus(ImgItem uploadingImg) {
        if (rvAddImage != null) {
            rvAddImage.notifyUploadStatus(uploadingImg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10103:
                    if (data != null) {
                        // Each picked path is added and uploaded in turn. A null or empty result
                        // adds nothing.
                        List<String> stringList = Matisse.obtainPathResult(data);
                        if (stringList != null && !stringList.isEmpty()) {
                            for (String img : stringList) {
                                addImage(new ImgItem(img, 111, ""));
                                uploadImg(img);
                            }
                        }
                    }
                    break;
                case 1001:
                    if (data != null) {
                        String newImagePath = data.getStringExtra("doodle_saved_path");
                        String originalImagePath = data.getStringExtra("original_path");
                        // Defaults to index 0 when the extra is missing.
                        int position = data.getIntExtra("image_index", 0);

                        //只有保存和原来的路径不一样时才进行操作
                        if (!TextUtils.equals(newImagePath, originalImagePath)) {
                            updateImagePath(originalImagePath, newImagePath, position);
                            // The edited file is uploaded again, because updateImagePath cleared
                            // the item's server URL.
                            uploadImg(newImagePath);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 更新图片的路径
     *
     * @param originalImagePath 原来的图片路径
     * @param newPath           新的路径
     * @param position          position 图片在列表中的位置
     */
    private void updateImagePath(String originalImagePath, String newPath, int position) {
        List<ImgItem> list = rvAddImage.getPathList();
        // With a null or empty list there is nothing to update.
        if (list == null || list.isEmpty()) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            ImgItem item = list.get(i);
            // Both the path and the index must match, so a copy of the same image elsewhere is
            // left alone. For example, with the same path at 0 and 2 and position 2, only item 2
            // changes.
            if (TextUtils.equals(item.getPath(), originalImagePath) && i == position) {
                // The item returns to status 111 with no server URL, so getUploadImgList skips it
                // until the new upload succeeds.
                item.setLoadStatus(111);
                item.setPath(newPath);
                item.setServerUrl(null);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only typed text triggers the discard prompt; attached images alone close the activity
        // directly.
        if (!TextUtils.isEmpty(etFeedbackContent.getText().toString().trim())) {
            new ConfirmDialogBuilder(this).setTitle(getString(R.string.feedback_tips_abandon_edit))
                    .setNegativeBtn(getString(R.string.feedback_dialog_btn_cancel))
                    .setPositiveBtn(getString(R.string.feedback_dialog_btn_ok))
                    .setPositiveColor(getResources().getColor(R.color.text_black))
                    .setNegativeBtnColor(getResources().getColor(R.color.text_black))
                    .setBtnListener(ok -> {
                        if (ok) {
                            finish();
                        }
                    }).create().show();
            return;
        }
        finish();
    }
}
