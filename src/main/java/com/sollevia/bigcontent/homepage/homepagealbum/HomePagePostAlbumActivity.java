/*
 * Screen for writing an album post: text counted against 2000 characters, plus images in an
 * add-image list whose size limit is set to 9. Picked images show as uploading and go up through
 * the shared FileUploader; each result updates the item's status and, on success, its server URL.
 * The post button turns active once the trimmed text is non-empty or any image has a server URL.
 * Posting sends the text and those URLs to the community service, after a confirm dialog when
 * uploads are pending or failed, and returns the created album as JSON to the caller.
 */
package com.sollevia.bigcontent.homepage.homepagealbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusInfo;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.module.ui.addimg.ImageItem;
import com.sollevia.module.upload.FileUploader;
import com.sollevia.module.upload.UploadUiDisplayAdapter;
import com.sollevia.module.upload.UploadItem;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HomePagePostAlbumActivity extends BaseActivity {



    @BindView(R2.id.et_album_input_txt) EditText etAlbumInputTxt;
    @BindView(R2.id.tv_album_input_txt_remain) TextView tvAlbumInputTxtRemain;
    @BindView(R2.id.rv_add_image) AddImgRecyclerView rvAddImage;

    // Set on the shared uploader at destroy so it no longer refers to this screen.
    private static final UploadUiDisplayAdapter EMPTY_UPLOAD_LISTENER = new UploadUiDisplayAdapter() {};

    public static Intent makeIntent(Context context) {
        return new Intent(context, HomePagePostAlbumActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        FileUploader.getInstance().setUploadFileUiDisplayListener(EMPTY_UPLOAD_LISTENER);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homepage_post_album;
    }

    @Override
    public void initView() {
        etAlbumInputTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so spaces at either end do not use up the
                // 2000-character budget.
                String str = s == null ? "" : s.toString().trim();
                int remainNum = 2000 - str.length();

                // Checked on every edit, because either text or one uploaded image is enough to
                // make the post button active.
                updatePostButtonColor(hasText(str) || hasImages(getUploadImageUrlList()));

                // Example: 1995 characters leave 5, so the remain hint shows 5; 1989 leaves 11 and
                // the hint is hidden.
                if (remainNum <= 10 && remainNum >= 0) {
                    tvAlbumInputTxtRemain.setVisibility(View.VISIBLE);
                    tvAlbumInputTxtRemain.setText(String.format(Locale.getDefault(), getResources().getString(R.string.post_album_content_remain_hint), remainNum));
                } else if (remainNum < 0) {
                    tvAlbumInputTxtRemain.setVisibility(View.INVISIBLE);
                    // Example: 2003 characters give -3, so the field is replaced from the trimmed
                    // text by StringUtils.getSubString(0, 2000, str). setText runs this watcher
                    // again on the new text, then the cursor moves to the end and a toast names
                    // the 2000 limit.
                    etAlbumInputTxt.setText(StringUtils.getSubString(0, 2000, str));
                    etAlbumInputTxt.setSelection(etAlbumInputTxt.length());
                    showShortToast(String.format(Locale.getDefault(),getResources().getString(R.string.post_album_content_max_hint), 2000));
                } else {
                    tvAlbumInputTxtRemain.setVisibility(View.INVISIBLE);
                }
            }
        });

        rvAddImage.setImageSizeLimit(9);
        // The count the list passes in becomes the chooser's maxSelectImageLimit.
        rvAddImage.setOnAddImageClickListener(currentPhotoCount -> {
            showImageChooser(currentPhotoCount);
        });
        // Removing or changing an image can change whether any server URL is left, so the button
        // state is checked again with the current text.
        rvAddImage.setOnItemChangeListener(currentPhotoCount -> {
            String str = etAlbumInputTxt.getText() == null ? "" : etAlbumInputTxt.getText().toString().trim();
            updatePostButtonColor(hasText(str) || hasImages(getUploadImageUrlList()));
        });


    }

    @Override
    public void initData() {
    }

    @Override
    public boolean initializeTitleBar() {
        //noinspection deprecation
        setLeftTitle(R.string.post_album_title_cancel, false, v -> onLeftTitleClick(v));
        //noinspection deprecation
        setRightTitle(R.string.post_album_title_post, false, v -> onRightTitleClick(v));
        // The post button starts with the hint colour and false, the same values
        // updatePostButtonColor uses for the inactive state.
        setRightColor(getResources().getColor(R.color.bxs_color_hint), false);
        return true;
    }

    private void onLeftTitleClick(View view) {
        finish();
    }

    private void onRightTitleClick(View view) {
        publishAlbum();
    }

    private void publishAlbum() {
        String albumContent = getInputText();
        // The URL list is taken at click time, so images that finish uploading while the dialog is
        // open are not included.
        List<String> uploadImageUrls = getUploadImageUrlList();
        int uploadingCount = rvAddImage.getUploadingCount();
        int failCount = rvAddImage.getFailCount();
        String dialogContent;
        // Uploading images take precedence over failed ones in the dialog text; with neither, the
        // post goes out directly. Example: 3 images with 1 uploading and 1 failed show the
        // uploading count 1, and confirming posts only the one server URL.
        if (uploadingCount > 0) {
            dialogContent = String.format(getString(R.string.post_album_image_uploading_tips), uploadingCount);
        } else if (failCount > 0) {
            dialogContent = String.format(getString(R.string.post_album_image_upload_fail_tips), failCount);
        }else {
            postAlbum(albumContent, uploadImageUrls);
            return;
        }
        showPublishConfirmDialog(dialogContent, albumContent, uploadImageUrls);
    }

    private void showPublishConfirmDialog(String dialogContent, String albumContent, List<String> uploadImageUrls){
        new CommonDialog.CommonDialogBuilder(this)
                .setContent(dialogContent)
                .setNegativeBtn(getString(R.string.post_album_dialog_cancel))
                .setPositiveBtn(getString(R.string.post_album_dialog_post))
                .setBtnListener(flag -> postAlbumIfConfirmed(albumContent, uploadImageUrls, flag))
                .create().show();
    }

    private void postAlbumIfConfirmed(String albumContent, List uploadImageUrls, boolean flag){
        // Posts only when the dialog reports flag true; otherwise nothing is sent.
        if (flag) postAlbum(albumContent, uploadImageUrls);
    }

    private void postAlbum(String content, List<String> imgUrls) {
        CommunityService communityService = new CommunityService();
        manageRpcCall(communityService.addMyPhoto(content, imgUrls),
                new ErrorHandlingSubscriber<BXBigContentFocusInfo>(this) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The progress dialog shown here is dismissed in onEnd.
                        showProgressDialog(HomePagePostAlbumActivity.this);
                    }

                    @Override
                    public void onSucceed(BXBigContentFocusInfo bxBigContentFocusInfo) {
                        showShortToast(getString(R.string.post_album_success));
                        Intent intent = new Intent();
                        // The caller gets the created album as JSON under "album" with RESULT_OK.
                        intent.putExtra("album", bxBigContentFocusInfo.toJSONString());
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        String content = error.getMessage();
                        showShortToast(content);
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        // A verify error opens login; the post is not sent again afterwards.
                        LoginRouter.LoginRoute.postcard().navigation(HomePagePostAlbumActivity.this);
                    }
                });
    }

    /**
     * Keeps only items with a non-empty server URL, so uploading and failed items, which carry an
     * empty URL, are left out; a null or empty list gives an empty result.
     */
    public List<String> getUploadImageUrlList() {
        List<String> imgUrls = new ArrayList<>();
        List<ImageItem> pathList = rvAddImage.getPathList();
        if (pathList != null && !pathList.isEmpty()) {
            for (ImageItem item : pathList) {
                if (!TextUtils.isEmpty(item.getServerUrl()))
                    imgUrls.add(item.getServerUrl());
            }
        }
        return imgUrls;
    }

    /**
     * Primary colour and true when active, hint colour and false otherwise.
     */
    private void updatePostButtonColor(boolean isActive){
        //noinspection deprecation
        setRightColor(getResources().getColor(isActive ? R.color.bxs_color_primary : R.color.bxs_color_hint), isActive);
    }

    private boolean hasText(String input){
        int inputLength = input != null ? input.length() : 0;
        return inputLength > 0;
    }

    private boolean hasImages(List<String> uploadImageUrls){
        int imageSize = uploadImageUrls != null ? uploadImageUrls.size() : 0;
        return imageSize > 0;
    }

    private String getInputText(){
        String inputTxt = etAlbumInputTxt.getText() != null ? etAlbumInputTxt.getText().toString() : "";
        // Returns the trimmed text, or an empty string when the field is empty.
        return !TextUtils.isEmpty(inputTxt) ? inputTxt.trim() : "";
    }


    /**
     * 展示选择图片的ActionSheet
     */
    private void showImageChooser(int maxSelectImageLimit) {
        MediaChooserUtils.showMultiImagesChooserDialog(this, maxSelectImageLimit);
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the chooser's request code 10100 with RESULT_OK and data is handled; the picked
        // paths are read from "key_return_multi_paths".
        if (requestCode == 10100 && resultCode == RESULT_OK && data != null) {
            //images picked in the chooser
            ArrayList<String> selectImagePaths = data.getStringArrayListExtra("key_return_multi_paths");
            handleSelectedImages(selectImagePaths);
        }
    }

    private void handleSelectedImages(List<String> selectImagePaths) {
        //show loading; upload status 111 = uploading, 222 = success, 333 = failed
        for (String selectImagePath : selectImagePaths) {
            // Each path first appears as uploading with no server URL, so it is kept out of the
            // post until its upload succeeds.
            ImageItem imageItem1 = new ImageItem(selectImagePath, 111,"");
            rvAddImage.addImg(imageItem1);
        }
        // Set on the shared FileUploader before the upload starts, this listener replaces any
        // earlier one; onDestroy swaps it for the empty listener.
        FileUploader.getInstance().setUploadFileUiDisplayListener(new UploadUiDisplayAdapter() {
            @Override
            public void jumpToVerify() {
                LoginRouter.LoginRoute
                        .postcard()
                        .navigation(HomePagePostAlbumActivity.this);
            }

            @Override
            public void uploadSuccess(UploadItem uploadItem) {
                // Success rebuilds the item from the uploaded file path with status 222 and the
                // server URL. The button is then checked again, since this image may be the first
                // one that counts.
                ImageItem imageItem2 = new ImageItem(uploadItem.getFilePath(), 222, uploadItem.getFileUrl());
                rvAddImage.notifyUploadStatus(imageItem2);

                updatePostButtonColor(hasText(getInputText()) || hasImages(getUploadImageUrlList()));

            }

            @Override
            public void uploadFail(UploadItem uploadItem) {
                // Failure marks the item 333 with an empty URL; the button is not checked again,
                // because the item never had a server URL.
                ImageItem imageItem3 = new ImageItem(uploadItem.getFilePath(), 333,"");
                rvAddImage.notifyUploadStatus(imageItem3);
            }
        });
        // All selected paths go up in one list call with the biz type "CommunityImg".
        FileUploader.getInstance().doUploadImageList(selectImagePaths, 500L, new FileUploader.UploadRequestBuilder()
                .bizType("CommunityImg")
                .create());
    }

}
