/*
 * Static shortcuts that build ImageChooserActivity intents for single or multiple images, videos,
 * or a video-or-photo mix and start them from an Activity or a Fragment. The Activity form
 * delivers the result to the activity; the Fragment form delivers it to the fragment. The last
 * three methods accept the caller's request codes and the camera and album parameters.
 */
package com.sollevia.module.utils.imagechooser;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sollevia.module.utils.imagechooser.model.AlbumParameter;
import com.sollevia.module.utils.imagechooser.model.CameraParameter;

/**
 * 打开 ImageChooserActivity（拍摄/相册选择框）。结果以 REQUEST_CODE_SHOW_IMAGE_CHOOSER 回到调用方的
 * onActivityResult；openCameraImmediate / openAlbumImmediate / openMediaChooserDialog 用调用方给的请求码
 */
public class MediaChooserUtils {

    /**
     * The request code a caller must match in onActivityResult for every show… and choose… method
     * here.
     */
    private static final int REQUEST_CODE = ImageChooserUtils.REQUEST_CODE_SHOW_IMAGE_CHOOSER;

    /**
     * functionType 2：短视频（30 秒内）或照片
     */
    private static final int FUNCTION_VIDEO_OR_PHOTO = 2;

    /**
     * Passes null camera parameters, so the chooser opens without a tool-camera setup.
     */
    public static void showSingleImageChooserDialog(Activity activity) {
        activity.startActivityForResult(ImageChooserActivity.chooseSingleImageIntent(activity, null), REQUEST_CODE);
    }

    /**
     * Uses the fragment's context to build the intent but starts it from the fragment, so the
     * result goes to the fragment.
     */
    public static void showSingleImageChooserDialog(Fragment fragment) {
        fragment.startActivityForResult(ImageChooserActivity.chooseSingleImageIntent(fragment.getContext(), null), REQUEST_CODE);
    }

    public static void showMultiImagesChooserDialog(Activity activity, int maxSelectable) {
        activity.startActivityForResult(ImageChooserActivity.chooseMultiImagesIntent(activity, maxSelectable, null), REQUEST_CODE);
    }

    public static void showMultiImagesChooserDialog(Fragment fragment, int maxSelectable) {
        fragment.startActivityForResult(ImageChooserActivity.chooseMultiImagesIntent(fragment.getContext(), maxSelectable, null), REQUEST_CODE);
    }

    /**
     * Asks chooseVideoIntent for at most one video; the second argument is passed as -1 in every
     * video method here.
     */
    public static void showSingleVideoChooserDialog(Activity activity) {
        activity.startActivityForResult(ImageChooserActivity.chooseVideoIntent(activity, -1, 1), REQUEST_CODE);
    }

    public static void showSingleVideoChooserDialog(Fragment fragment) {
        fragment.startActivityForResult(ImageChooserActivity.chooseVideoIntent(fragment.getContext(), -1, 1), REQUEST_CODE);
    }

    public static void showMultiVideosChooserDialog(Activity activity, int maxSelectable) {
        activity.startActivityForResult(ImageChooserActivity.chooseVideoIntent(activity, -1, maxSelectable), REQUEST_CODE);
    }

    public static void showMultiVideosChooserDialog(Fragment fragment, int maxSelectable) {
        fragment.startActivityForResult(ImageChooserActivity.chooseVideoIntent(fragment.getContext(), -1, maxSelectable), REQUEST_CODE);
    }

    /**
     * 一个短视频或多张图片
     */
    public static void showSingleVideoOrMultiImagesChooserDialog(Activity activity, int maxImageSelectable) {
        // Mode FUNCTION_VIDEO_OR_PHOTO, up to maxImageSelectable images and at most one video.
        activity.startActivityForResult(ImageChooserActivity.chooseMediaIntent(activity, FUNCTION_VIDEO_OR_PHOTO, maxImageSelectable, 1), REQUEST_CODE);
    }

    public static void showSingleVideoOrMultiImagesChooserDialog(Fragment fragment, int maxImageSelectable) {
        fragment.startActivityForResult(ImageChooserActivity.chooseMediaIntent(fragment.getContext(), FUNCTION_VIDEO_OR_PHOTO, maxImageSelectable, 1), REQUEST_CODE);
    }

    /**
     * Same as showSingleImageChooserDialog(activity), with the same request code.
     */
    public static void chooseSingleImage(Activity activity) {
        showSingleImageChooserDialog(activity);
    }

    public static void chooseMultiImages(Activity activity, int maxSelectable) {
        showMultiImagesChooserDialog(activity, maxSelectable);
    }

    /**
     * 直接打开相机（不弹选择框）
     */
    public static void openCameraImmediate(Fragment fragment, CameraParameter cameraParameter, int requestCode) {
        // Skips the chooser; the result comes back under the caller's requestCode, not
        // REQUEST_CODE.
        fragment.startActivityForResult(ImageChooserActivity.chooseCameraIntent(fragment.getContext(), cameraParameter), requestCode);
    }

    /**
     * 直接打开相册：多选走图片选择器（结果以 multiRequestCode 返回），单选走系统相册（singleRequestCode）
     */
    public static void openAlbumImmediate(Fragment fragment, AlbumParameter albumParameter, int singleRequestCode, int multiRequestCode) {
        // Multi-select needs both the flag and a limit above 1. AlbumParameter(true, 1), for
        // example, or a null parameter goes to the system album and returns under
        // singleRequestCode.
        if (albumParameter != null && albumParameter.isSupportMulti() && albumParameter.getLimit() > 1) {
            ImageChooserUtils.openImageAlbum(fragment, albumParameter.getLimit(), multiRequestCode);
        } else {
            ImageChooserUtils.openSystemAlbum(fragment, singleRequestCode);
        }
    }

    /**
     * 弹出拍摄/相册选择框
     */
    public static void openMediaChooserDialog(Fragment fragment, CameraParameter cameraParameter, AlbumParameter albumParameter, int requestCode) {
        Intent intent;
        // Uses the same multi-select rule as openAlbumImmediate; in both branches the camera
        // parameters go into the chooser intent.
        if (albumParameter != null && albumParameter.isSupportMulti() && albumParameter.getLimit() > 1) {
            intent = ImageChooserActivity.chooseMultiImagesIntent(fragment.getContext(), albumParameter.getLimit(), cameraParameter);
        } else {
            intent = ImageChooserActivity.chooseSingleImageIntent(fragment.getContext(), cameraParameter);
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
