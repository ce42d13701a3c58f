/*
 * Shared helper that starts the camera, the system gallery picker, a multi-select picker and the
 * crop screen from an activity, with results coming back to that activity under the request codes
 * below. It keeps only the last camera output URI and the last crop output file, so the result
 * handler can read them back. Read getTakePhotoUri or getProtraitFile after the matching launch
 * and before the next one, since each launch overwrites them.
 */
package com.sollevia.wybx.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.sollevia.view.ucrop.UCrop;
import com.sollevia.view.ued.dialog.BottomListSheetDialog;
import com.sollevia.wybx.utils.wyutils.WyFileUtils;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;

/**
 * 拍照、从相册选图、裁剪。拍照结果回到调用方的 requestCode，相册为 REQUEST_CODE_PICK，裁剪为 UCrop.REQUEST_CROP；
 * 裁剪结果写到头像文件（getProtraitPath/getProtraitFile）
 */
public class PhotoHelper {
    /**
     * Request codes passed with each launch; the activity's result handler tells gallery, camera
     * and multi-select results apart by them.
     */
    public static final int REQUEST_CODE_PICK = 0;
    public static final int REQUEST_CODE_TAKE_PHOTO = 1;
    public static final int REQUEST_CODE_PICK_MULTI = 2;
    private static final String FILE_PROVIDER_AUTHORITY = "com.sollevia.wybx.fileProvider";

    /**
     * Lazily created single instance, so its fields carry the last launch's outputs across calls
     * from any screen.
     */
    private static PhotoHelper mPhotoHelper;
    private Uri takePhotoUri;
    private String protraitPath;
    private File protraitFile;

    public static PhotoHelper getInstance() {
        if (mPhotoHelper == null) {
            synchronized (PhotoHelper.class) {
                if (mPhotoHelper == null) {
                    mPhotoHelper = new PhotoHelper();
                }
            }
        }
        return mPhotoHelper;
    }

    /**
     * 打开相机，照片写到返回的文件
     */
    public File takePhoto(Activity activity, int requestCode) {
        File dir = new File(WyFileUtils.getSavePhotoPath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A millisecond timestamp puts each capture in a new file instead of overwriting the
        // previous one.
        File photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared in the manifest, otherwise
        // getUriForFile throws; the content URI lets the camera app write the file without needing
        // file-path access.
        takePhotoUri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoUri);
        // Grants the camera app write access to the content URI so it can store the photo there.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
        return photoFile;
    }

    /**
     * 最近一次拍照的输出地址
     */
    public Uri getTakePhotoUri() {
        return takePhotoUri;
    }

    public void openImagePick(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    /**
     * 按 ratioX:ratioY 裁剪，最大 maxWidth x maxHeight，结果写到头像文件
     */
    public void startActionCrop(Activity activity, Uri uri, int ratioX, int ratioY, int maxWidth, int maxHeight) {
        File dir = new File(WyFileUtils.getPorticalPath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The crop result goes to a new timestamped file, recorded so getProtraitPath and
        // getProtraitFile return it after the crop screen finishes.
        protraitFile = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        protraitPath = protraitFile.getAbsolutePath();
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(protraitFile)).withAspectRatio(ratioX, ratioY);
        // A non-positive width or height skips the size limit.
        if (maxWidth > 0 && maxHeight > 0) {
            uCrop = uCrop.withMaxResultSize(maxWidth, maxHeight);
        }
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setHideBottomControls(true);
        uCrop.withOptions(options);
        uCrop.start(activity);
    }

    public String getProtraitPath() {
        return protraitPath;
    }

    public File getProtraitFile() {
        return protraitFile;
    }

    /**
     * 底部菜单：第一项拍照（结果回到 REQUEST_CODE_TAKE_PHOTO），第二项从相册选一张（REQUEST_CODE_PICK）
     */
    public void showActionSheet(final Activity activity, String... titles) {
        BottomListSheetDialog.createBuilder(activity).setTitles(titles)
                .setOnItemClickListener(position -> {
                    // Positions follow the titles given: index 0 is the camera and 1 the gallery,
                    // and taps on any further title do nothing.
                    if (position == 0) {
                        takePhoto(activity, REQUEST_CODE_TAKE_PHOTO);
                    } else if (position == 1) {
                        openImagePick(activity);
                    }
                }).build().show();
    }

    /**
     * 同上，但相册可多选，最多 maxCount 张（结果回到 REQUEST_CODE_PICK_MULTI，用 Matisse.obtainPathResult 取）
     */
    public void showActionSheetNew(final Activity activity, final int maxCount, String... titles) {
        BottomListSheetDialog.createBuilder(activity).setTitles(titles)
                .setOnItemClickListener(position -> {
                    if (position == 0) {
                        takePhoto(activity, REQUEST_CODE_TAKE_PHOTO);
                    } else if (position == 1) {
                        // maxSelectablePerMediaType(maxCount, 0) allows up to maxCount images and
                        // no videos.
                        Matisse.from(activity).choose(MimeType.ofImage()).countable(true)
                                .maxSelectablePerMediaType(maxCount, 0).forResult(REQUEST_CODE_PICK_MULTI);
                    }
                }).build().show();
    }
}
