/*
 * Builds what a web page's image upload needs: album and camera settings taken from an
 * UploadImageBean, and an Android chooser intent for the file-picker flow. getFileChooserIntent
 * wraps a GET_CONTENT intent for the requested mime type in an ACTION_CHOOSER, and adds capture
 * apps that match the type. Building the camera intent stores the capture file's Uri in a static
 * field. Callers read it with getCameraUri after the chooser returns and clear it with release.
 */
package com.sollevia.web.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.sollevia.module.utils.imagechooser.ImageChooserUtils;
import com.sollevia.module.utils.imagechooser.model.AlbumParameter;
import com.sollevia.module.utils.imagechooser.model.CameraParameter;
import com.sollevia.util.FileUriUtils;
import com.sollevia.web.bean.UploadImageBean;

public class UploadImageUtils {

    /**
     * Shared by all callers. Only createCameraIntent sets it, and only when a capture file exists;
     * it is null before that and after release.
     */
    private static Uri cameraUri;

    /**
     * 获取{@link AlbumParameter 图片选择器扫描参数}
     *
     * @param uploadImageBean 图片选择器参数
     * @return {@link AlbumParameter}
     */
    public static AlbumParameter getAlbumParameter(UploadImageBean uploadImageBean) {
        return new AlbumParameter(uploadImageBean.isSupportMulti(), uploadImageBean.getLimit());
    }

    /**
     * 获取{@link CameraParameter}
     *
     * @param uploadImageBean 图片选择器参数
     * @return {@link CameraParameter}
     */
    public static CameraParameter getCameraParameter(UploadImageBean uploadImageBean) {
        String title = uploadImageBean.getCameraTitle();
        String tips = uploadImageBean.getCameraTips();
        float aspectRatio = uploadImageBean.getCameraAspectRatio();

        // Writing !(aspectRatio > 0) also rejects NaN, because NaN > 0 is false. Any missing value
        // returns null instead of partial camera settings.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(tips) || !(aspectRatio > 0)) {
            return null;
        }

        CameraParameter parameter = new CameraParameter(title, tips, aspectRatio);
        parameter.setMaxImageSelectable(uploadImageBean.getLimit());
        return parameter;
    }

    public static Uri getCameraUri() {
        return cameraUri;
    }

    public static Intent getFileChooserIntent(String mimeType) {
        mimeType = TextUtils.isEmpty(mimeType) ? "image/*" : mimeType;

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType);

        Intent fileChooseIntent;

        if (TextUtils.equals(mimeType, "video/*")) {
            fileChooseIntent = createChooserIntent(createVideoCaptureIntent());
        } else if (TextUtils.equals(mimeType, "audio/*")) {
            fileChooseIntent = createChooserIntent(createAudioRecordIntent());
        } else if (TextUtils.equals(mimeType, "image/*")) {
            fileChooseIntent = createChooserIntent(createCameraIntent());
        } else {
            // Any other type, for example application/pdf, offers both photo and video capture.
            fileChooseIntent = createChooserIntent(createCameraIntent(), createVideoCaptureIntent());
        }

        // EXTRA_INTENT is the chooser's main target. The capture intents appear as extra choices
        // beside it.
        fileChooseIntent.putExtra(Intent.EXTRA_INTENT, intent);
        return fileChooseIntent;
    }

    public static void release() {
        cameraUri = null;
    }

    private static Intent createCameraIntent() {
        Intent cameraIntent = ImageChooserUtils.getSystemCameraIntent();
        Context context = Utils.getApp();
        // If there is no capture file, cameraUri is not updated, so an earlier Uri can remain.
        if (context != null && ImageChooserUtils.getCurrentImageFileFromCapture() != null) {
            cameraUri = FileUriUtils.getFileUri(context, ImageChooserUtils.getCurrentImageFileFromCapture());
        }
        return cameraIntent;
    }

    private static Intent createChooserIntent(Intent... intents) {
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        return chooserIntent;
    }

    private static Intent createVideoCaptureIntent() {
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }

    private static Intent createAudioRecordIntent() {
        return new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
    }
}
