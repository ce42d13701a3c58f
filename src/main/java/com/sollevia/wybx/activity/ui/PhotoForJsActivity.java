/*
 * Gets a photo from the camera or the gallery, optionally crops or scales it, uploads it and hands
 * the resulting URL back to the calling screen. initData reads the request extras and opens the
 * camera, the picker or a two-item sheet. onActivityResult routes the returned image into
 * uploadPathImage or loadPortraitAndUpload, and both end in uploadBitmap. The bitmap, file, path
 * and sizes are fields shared by these callbacks; they are saved and restored across recreation.
 * If a result with code 1002 reports a login, the same bitmap is uploaded again.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.user.RxIUploadFileService;
import com.sollevia.view.actionsheet.ActionSheet;
import com.sollevia.view.actionsheet.ActionSheetBuilder;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.utils.ImageUtils;
import com.sollevia.wybx.utils.PhotoHelper;
import com.sollevia.wybx.utils.wyutils.WyFileUtils;
import com.sollevia.wybx.utils.wyutils.WyToastUtils;

import java.io.File;

@Deprecated
public class PhotoForJsActivity extends BaseActivity implements ActionSheet.ActionSheetListener {
    /**
     * Image about to be or last uploaded; kept in a field so a retry after phone verification can
     * reuse it without reloading.
     */
    private Bitmap portraitBitmap;
    private String portraitPath;
    private File photoFile;
    private Uri origUri;
    /**
     * 1 opens the camera, 2 the gallery, 3 a choice sheet; any other value closes the screen at
     * once.
     */
    private int selectType;
    /**
     * Crop and zoom size; cropping happens only when both outX and outY are nonzero.
     */
    private int outX = 0;
    private int outY = 0;
    private boolean isSecret;
    private String folder;
    private long uploadStartTime;
    private long uploadEndTime;
    /**
     * Decides whether onEnd closes the screen; set to true at each upload start and cleared only
     * by a verification error.
     */
    private boolean shouldFinish = true;

    /**
     * Converts the bitmap to bytes and uploads it with the isSecret and folder values from the
     * intent; the progress dialog shown here is dismissed in onEnd.
     */
    private void uploadBitmap(final Bitmap bitmap) {
        showProgressDialog(this);
        RxIUploadFileService communityImageApi = new RxIUploadFileService();
        byte[] bytes = WyFileUtils.bitmap2BytesWithZoom(bitmap);
        manageRpcCall(communityImageApi.uploadUnKnownFile(bytes, isSecret, folder), new ErrorHandlingSubscriber<String>(this) {
            @Override
            public void onSucceed(String response) {
                WyToastUtils.showSafeToast(PhotoForJsActivity.this, "上传成功");
                LogUtils.e(pageName, response);
                uploadEndTime = System.currentTimeMillis();
                // Logs the upload time as the difference from the timestamp taken in onStart.
                LogUtils.e(pageName, Long.valueOf(uploadEndTime - uploadStartTime));
                Intent intent = new Intent();
                // Reports the size of the bitmap passed in, so the caller learns the actual scaled
                // dimensions rather than the requested outX and outY.
                intent.putExtra("OUTX", bitmap.getWidth());
                intent.putExtra("OUTY", bitmap.getHeight());
                intent.putExtra("photo_url", response);
                // The caller must match result code 35209; setResult does not close the screen,
                // which is left to onEnd.
                PhotoForJsActivity.this.setResult(35209, intent);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                WyToastUtils.showSafeToast(PhotoForJsActivity.this, "上传失败");
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Keeps the screen open so that the verification result can come back to
                // onActivityResult and trigger a retry with portraitBitmap.
                shouldFinish = false;
                VerifyPhoneActivity.jumpToForResult(PhotoForJsActivity.this, 110);
            }

            @Override
            public void onStart() {
                super.onStart();
                uploadStartTime = System.currentTimeMillis();
                shouldFinish = true;
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Closes the screen unless a verification error during this call cleared the flag.
                if (shouldFinish) {
                    PhotoForJsActivity.this.finish();
                }

                dismissProgressDialog();
            }
        });
    }

    /**
     * 上传照片
     */
    private void loadPortraitAndUpload() {
        // Reads the cropped image from the path and file that PhotoHelper keeps, then zooms it to
        // exactly outX by outY.
        String path = PhotoHelper.getInstance().getProtraitPath();
        File photo = PhotoHelper.getInstance().getProtraitFile();
        // A missing file only shows a toast here; the null check below decides whether an upload
        // still happens.
        if (!StringUtils.isEmpty(path) && photo.exists()) {
            portraitBitmap = ImageUtils.getBitmapByPath(path);
            portraitBitmap = ImageUtils.zoomBitmap(portraitBitmap, outX, outY);
        } else {
            showShortToast("图像不存在，上传失败");
        }

        if (portraitBitmap != null) {
            uploadBitmap(portraitBitmap);
        } else {
            WyToastUtils.showSafeToast(this, "上传失败");
            finish();
        }
    }

    /**
     * Builds the launch intent; these extra keys are the ones initData reads back, and selectType
     * takes the values 1, 2 or 3.
     */
    public static Intent getJumpIntent(Context context, int selectType, int outX, int outY, boolean isSecret, String folder){
        Intent intentForJsActivity = new Intent(context, PhotoForJsActivity.class);
        intentForJsActivity.putExtra("SELECT_PHOTO_TYPE", selectType);
        intentForJsActivity.putExtra("OUTX", outX);
        intentForJsActivity.putExtra("OUTY", outY);
        intentForJsActivity.putExtra("ISSECRET", isSecret);
        intentForJsActivity.putExtra("FOLDER", folder);
        return intentForJsActivity;
    }

    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected void initConfig() {
        super.initConfig();
        // Removes the opening animation; finish does the same for closing, so the screen does not
        // visibly slide in or out around the picker.
        overridePendingTransition(0, 0);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing type yields -1, which falls to the default branch and closes the screen.
        selectType = intent.getIntExtra("SELECT_PHOTO_TYPE", -1);
        outX = intent.getIntExtra("OUTX", 0);
        outY = intent.getIntExtra("OUTY", 0);
        isSecret = intent.getBooleanExtra("ISSECRET", false);
        folder = intent.getStringExtra("FOLDER");

        switch (selectType) {
            case 1:    // 拍照
                // Keeps the file that the camera writes to, since case 1 of onActivityResult reads
                // the photo from this file.
                photoFile = PhotoHelper.getInstance().takePhoto(this, 1);
                break;

            case 2:
                PhotoHelper.getInstance().openImagePick(this);
                break;

            case 3:
                showActionSheet("拍照", "从相册选择");
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        // Creates the dialog only if none exists yet. Cancelling it unsubscribes all pending RPC
        // calls, drops the manager and closes the screen.
        if (null == progressDialog) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }

        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mRpcCallManager != null) {
                    mRpcCallManager.unSubscribeAll();
                    mRpcCallManager = null;
                }
                LogUtils.e(pageName, "on cancel listener");
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK ends here. Only code 1002 carrying isLogin true leads to a new
        // upload; every other case closes the screen.
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == 1002) {
                if (data == null) {
                    finish();
                } else {
                    boolean isLogin = data.getBooleanExtra("isLogin", false);
                    if (isLogin) {
                        if (portraitBitmap != null) {
                            uploadBitmap(portraitBitmap);
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                }
            } else {
                finish();
            }

            return;
        }

        // Request 1 is the camera, 0 the gallery and 69 the crop output.
        switch (requestCode) {
            case 1:

                LogUtils.e("PersonalCardActivity", "剪裁");
                // A null file means the camera was started without an output file, so there is
                // nothing to read.
                if (photoFile == null) {
                    WyToastUtils.showSafeToast(this, getString(R.string.get_photo_fail));
                    finish();
                    break;
                }
                // Both sizes set: the camera file is cropped to outX by outY. Otherwise the full
                // photo goes to uploadPathImage for scaling.
                if (outX != 0 && outY != 0) {
                    origUri = Uri.fromFile(photoFile);
                    PhotoHelper.getInstance().startActionCrop(this, origUri, outX, outY, outX, outY);
                } else {
                    portraitPath = photoFile.getAbsolutePath();
                    uploadPathImage();
                }

                break;
            case 0:
                if (data != null) {
                    if (outX != 0 && outY != 0) {
                        PhotoHelper.getInstance().startActionCrop(this, data.getData(), outX, outY, outX, outY);
                    } else {
                        // Tries the non-standard URI form first and falls back to resolving it
                        // through the content resolver; only if both are empty does the upload
                        // fail.
                        String filePath = ImageUtils.getAbsolutePathFromNoStandardUri(data.getData());
                        if (StringUtils.isEmpty(filePath)) {
                            filePath = ImageUtils.getAbsoluteImagePath(this, data.getData());
                        }

                        if (!StringUtils.isEmpty(filePath)) {
                            portraitPath = filePath;
                            // photoFile is set so that uploadPathImage can check that the file
                            // exists.
                            photoFile = new File(portraitPath);
                            uploadPathImage();
                        } else {
                            WyToastUtils.showSafeToast(this, "上传失败");
                            finish();
                        }
                    }
                }
                break;
            case 69:
                loadPortraitAndUpload();
                break;
        }
    }

    /**
     * Loads portraitPath and scales it so that the longer side becomes 1000 while keeping its
     * aspect ratio. For example, 4000×3000 gives 3000 / (4000 / 1000) = 750, so the result is
     * 1000×750. A 3000×4000 image becomes 750×1000, and a square image goes to the else branch and
     * becomes 1000×1000.
     */
    private void uploadPathImage() {
        if (!StringUtils.isEmpty(portraitPath) && photoFile.exists()) {
            portraitBitmap = ImageUtils.getBitmapByPath(portraitPath);
        } else {
            showShortToast("图像不存在，上传失败");
        }

        int sideWidth = 1000;
        int maxWidth = sideWidth;
        int maxHeight = sideWidth;
        if (portraitBitmap != null) {
            int bitmapWidth = portraitBitmap.getWidth();
            int bitmapHeight = portraitBitmap.getHeight();
            if (bitmapWidth > bitmapHeight) {
                float maxHeightFloat = bitmapHeight / ((float) bitmapWidth / (float) sideWidth);
                maxHeight = (int) maxHeightFloat;
            } else {
                float maxWidthFloat = bitmapWidth / ((float) bitmapHeight / (float) sideWidth);
                maxWidth = (int) maxWidthFloat;
            }

            portraitBitmap = ImageUtils.zoomBitmap(portraitBitmap, maxWidth, maxHeight);
            uploadBitmap(portraitBitmap);
        } else {
            WyToastUtils.showSafeToast(this, "上传失败");
            finish();
        }
    }

    /**
     * Only reports the click to the analytics agent; the screen has no clickable views of its own.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the fields that onSaveInstanceState wrote, using the same keys. Each value
        // replaces the field only when it was present, so a missing key leaves the field at its
        // default.
        if (savedInstanceState != null) {
            outX = savedInstanceState.getInt("outx");
            outY = savedInstanceState.getInt("outy");

            selectType = savedInstanceState.getInt("selectPhotoType");
            String folder = savedInstanceState.getString("folder");
            String protraitPath = savedInstanceState.getString("protraitpath");
            String origStrUri = savedInstanceState.getString("origuri");
            File photoFile = (File) savedInstanceState.getSerializable("protraitfile");
            Bitmap bitmap = (Bitmap) savedInstanceState.getParcelable("protraitbitmap");
            if (bitmap != null) {
                this.portraitBitmap = bitmap;
            }

            if (photoFile != null) {
                this.photoFile = photoFile;
            }

            if (!StringUtils.isEmpty(origStrUri)) {
                this.origUri = Uri.parse(origStrUri);
            }

            if (!StringUtils.isEmpty(protraitPath)) {
                this.portraitPath = protraitPath;
            }

            if (!StringUtils.isEmpty(folder)) {
                this.folder = folder;
            }
        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
        if (isCancel) {
            finish();
        }
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 0 opens the camera and records its file, as in initData; any other index opens the
        // gallery.
        if (index == 0) {
            photoFile = PhotoHelper.getInstance().takePhoto(this, 1);
        } else {
            PhotoHelper.getInstance().openImagePick(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page and session tracking that onResume starts; the two calls must stay paired.
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the bitmap itself so that a screen recreated during a verification round trip
        // still has something to upload again.
        if (portraitBitmap != null) {
            outState.putParcelable("protraitbitmap", portraitBitmap);
        }

        if (photoFile != null) {
            outState.putSerializable("protraitfile", photoFile);
        }

        if (!StringUtils.isEmpty(portraitPath)) {
            outState.putString("protraitpath", portraitPath);
        }

        if (origUri != null && !StringUtils.isEmpty(origUri.toString())) {
            outState.putString("origuri", origUri.toString());
        }

        outState.putBoolean("issecret", isSecret);
        outState.putInt("outx", outX);
        outState.putInt("outy", outY);

        if (!StringUtils.isEmpty(folder)) {
            outState.putString("folder", folder);
        }

        outState.putInt("selectPhotoType", selectType);
    }

    /**
     * show action sheet
     */
    public void showActionSheet(String... titles) {
        // The order of the titles matters: position 0 opens the camera with request 1 and any
        // other position opens the gallery. Cancelling closes the screen.
        ActionSheetBuilder.createBuilder(this)
                .setTitles(titles)
                .setOnItemClickListener(new ActionSheetBuilder.ActionSheetItemListener() {

                    @Override
                    public void titleClick(int position) {
                        if (position == 0) {
                            photoFile = PhotoHelper.getInstance().takePhoto(PhotoForJsActivity.this, 1);
                        } else {
                            PhotoHelper.getInstance().openImagePick(PhotoForJsActivity.this);
                        }
                    }

                    @Override
                    public void cancelClick() {
                        PhotoForJsActivity.this.finish();
                    }
                })
                .build()
                .show();
    }
}
