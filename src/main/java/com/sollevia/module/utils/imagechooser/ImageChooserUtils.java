/*
 * Opens the ways a user can pick or capture media: a bottom sheet offering camera or album, the
 * Matisse album picker, the system album and camera intents, an in-app social camera and a routed
 * tool camera. Every launcher starts an activity for result, using either one of the request codes
 * declared here or a code the caller passes, so the caller's onActivityResult must match on those
 * codes. A system camera capture writes to a PNG file made under the media cache "Camera"
 * directory. That File is kept in one static field, so it must be read through
 * getCurrentImageFileFromCapture before another camera intent is built.
 */
package com.sollevia.module.utils.imagechooser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.sollevia.module.R;
import com.sollevia.module.arouter.ModuleBaseRoutes;
import com.sollevia.module.utils.imagechooser.filter.ShortVideoFilter;
import com.sollevia.module.utils.imagechooser.model.CameraParameter;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.FileUriUtils;
import com.sollevia.view.ued.dialog.BottomListSheetDialog;
import com.sollevia.view.ued.dialog.SheetItem;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.filter.Filter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ImageChooserUtils {

    /**
     * The codes run from 10100 to 10105. Overloads that take no request code use these defaults.
     */
    public static final int REQUEST_CODE_SHOW_IMAGE_CHOOSER = 10100;
    public static final int REQUEST_CODE_GET_IMAGE_FROM_CAMERA = REQUEST_CODE_SHOW_IMAGE_CHOOSER + 1;
    public static final int REQUEST_CODE_GET_IMAGE_FROM_ALBUM = REQUEST_CODE_SHOW_IMAGE_CHOOSER + 2;
    public static final int REQUEST_CODE_GET_MULTI_IMAGES_FROM_ALBUM = REQUEST_CODE_SHOW_IMAGE_CHOOSER + 3;
    public static final int REQUEST_CODE_GET_VIDEO_FROM_CUSTOM_CAMERA = REQUEST_CODE_SHOW_IMAGE_CHOOSER + 4;
    public static final int REQUEST_CODE_GET_IMAGE_FROM_TOOL_CAMERA = REQUEST_CODE_SHOW_IMAGE_CHOOSER + 5;

    /**
     * Reassigned on every getSystemCameraIntent call. It is null when no output file could be
     * made, and a newer capture replaces the older one.
     */
    private static File imageFile;

    /**
     * Indexes into the bottom sheet list built in showImageChooserDialog, so they depend on the
     * order in which the items are added there.
     */
    private static final int ACTION_TYPE_CAMERA = 0;
    private static final int ACTION_TYPE_ALBUM = 1;

    public static File getCurrentImageFileFromCapture() {
        return imageFile;
    }

    /**
     * 获取SelectionCreator
     *
     * @param activity      {@link Activity}
     * @param selectCount   可选择数量
     * @param functionType  媒体类型 2.图片 3.视频 其他.全部
     * @return {@link SelectionCreator}
     */
    private static SelectionCreator getMatisseAlbumSelectionCreator(Activity activity, int selectCount, int videoCount, int functionType) {
        // Of all the type values, only 1 lets the grid show mixed media. Type 1 also maps to all
        // MIME types below.
        boolean isShowSingleMediaType = functionType != 1;
        Set<MimeType> mimeTypes = getMimeTypesByMediaType(functionType);
        // Configures countable badges, no capture tile in the picker, limits of selectCount images
        // and videoCount videos, a portrait lock, and Glide thumbnails at 0.85 scale. Any
        // exception while building the chain yields null, and the launchers then start nothing.
        try {
            return Matisse.from(activity)
                    .choose(mimeTypes)
                    .countable(true)
                    .capture(false)
                    .maxSelectablePerMediaType(selectCount, videoCount)
                    .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.photo_helper_grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .showSingleMediaType(isShowSingleMediaType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same configuration as the Activity overload, but built from the fragment so that Matisse
     * returns its result to the fragment.
     */
    private static SelectionCreator getMatisseAlbumSelectionCreator(Fragment fragment, int selectCount, int videoCount, int functionType) {
        boolean isShowSingleMediaType = functionType != 1;
        Set<MimeType> mimeTypes = getMimeTypesByMediaType(functionType);
        try {
            return Matisse.from(fragment)
                    .choose(mimeTypes)
                    .countable(true)
                    .capture(false)
                    .maxSelectablePerMediaType(selectCount, videoCount)
                    .gridExpectedSize(fragment.getResources().getDimensionPixelSize(R.dimen.photo_helper_grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .showSingleMediaType(isShowSingleMediaType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps 2 to images and 3 to videos; every other value, including 1, maps to all types.
     */
    private static Set<MimeType> getMimeTypesByMediaType(int mediaType) {
        if (mediaType == 2) {
            return MimeType.ofImage();
        } else if (mediaType == 3) {
            return MimeType.ofVideo();
        } else {
            return MimeType.ofAll();
        }
    }

    /**
     * 获取保存图片的文件
     *
     * @return {@link File}
     */
    private static File getSaveImageFile() {
        File imageFile;
        // At 1000 ms the name would be bxs_1000.png. If storage is not mounted, a toast is shown
        // and null is returned. If the cache directory cannot be created, null is returned without
        // a toast.
        if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            String pathFileDir = MediaCacheUtils.getMediaCachePath("Camera");
            if (TextUtils.isEmpty(pathFileDir)) {
                return null;
            }
            String fileName = "bxs_" + System.currentTimeMillis() + ".png";
            imageFile = new File(pathFileDir, fileName);
        } else {
            BxsToastUtils.showShortToast(R.string.image_chooser_sd_card_not_exists);
            return null;
        }
        return imageFile;
    }

    /**
     * 根据功能类别获取chooser选项
     *
     * @param functionType 功能类别
     * @return {@link SheetItem}
     */
    private static SheetItem getSheetModelByFunctionType(int functionType) {
        // Types 1 and 2 label the first item for shooting with a 30-second video hint; any other
        // type gets a plain photo label with an empty subtitle.
        if (functionType == 1) {
            return new SheetItem("拍摄", "30秒内视频");
        } else if (functionType == 2) {
            return new SheetItem("拍摄", "照片或30秒视频");
        }
        return new SheetItem("拍照", "");
    }

    /**
     * 获取系统相册intent
     *
     * @return {@link Intent}
     */
    private static Intent getSystemAlbumIntent() {
        // Picks from external images only. The chooser wrapper lets the user choose which app
        // handles the pick.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return Intent.createChooser(intent, "选择图片");
    }

    /**
     * 获取系统相机intent
     *
     * @return {@link Intent}
     */
    public static Intent getSystemCameraIntent() {
        // Returns null if the app context is missing or no file could be made. Building the intent
        // also overwrites the static imageFile. EXTRA_OUTPUT makes the camera write the full image
        // to that URI, so the result has to be read from the file.
        Context context = Utils.getApp();
        if (context == null) return null;
        imageFile = getSaveImageFile();
        if (imageFile == null) return null;
        Uri uri = FileUriUtils.getFileUri(context, imageFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return intent;
    }

    /**
     * 文件类型是否是只支持视频录制
     *
     * @param functionType 文件类型
     * @return 是否只支持视频录制
     */
    private static boolean isOnlySupportVideo(int functionType) {
        // Only type 3 counts as video-only. openCamera passes fileType here, not functionType.
        return functionType == 3;
    }

    /**
     * 打开相机
     */
    public static void openCamera(Activity activity, int fileType, int functionType, CameraParameter cameraParameter) {
        // A non-null cameraParameter takes priority over both types and always opens the tool
        // camera.
        if(cameraParameter != null){
            openToolCamera(activity,cameraParameter);
            return ;
        }

        // Types 1 and 2 open the social camera, which is video-only when fileType is 3. Any other
        // type opens the system camera under REQUEST_CODE_GET_IMAGE_FROM_CAMERA.
        if (functionType == 1 || functionType == 2) {
            openSocialCamera(activity, isOnlySupportVideo(fileType));
        } else {
            openSystemCamera(activity);
        }
    }

    /**
     * The filter is added only when one is given. A null creator means the picker could not be
     * built, and nothing is launched.
     */
    private static void openCustomAlbum(Activity activity, int selectCount, int videoCount, int functionType, Filter filter, int requestCode) {
        SelectionCreator matisseSelectionCreator = getMatisseAlbumSelectionCreator(activity, selectCount, videoCount, functionType);
        if (matisseSelectionCreator != null) {
            if (filter != null) {
                matisseSelectionCreator = matisseSelectionCreator.addFilter(filter);
            }
            matisseSelectionCreator.forResult(requestCode);
        }
    }

    private static void openCustomAlbum(Fragment fragment, int selectCount, int videoCount, int functionType, Filter filter, int requestCode) {
        SelectionCreator matisseSelectionCreator = getMatisseAlbumSelectionCreator(fragment, selectCount, videoCount, functionType);
        if (matisseSelectionCreator != null) {
            if (filter != null) {
                matisseSelectionCreator = matisseSelectionCreator.addFilter(filter);
            }
            matisseSelectionCreator.forResult(requestCode);
        }
    }


    /**
     * Images only (type 2) with up to selectCount picks. The result returns under
     * REQUEST_CODE_GET_MULTI_IMAGES_FROM_ALBUM.
     */
    public static void openImageAlbum(Activity activity, int selectCount) {
        openCustomAlbum(activity, selectCount, 1, 2, null, REQUEST_CODE_GET_MULTI_IMAGES_FROM_ALBUM);
    }

    /**
     * Fragment variant; the result reaches the fragment under the caller's requestCode.
     */
    public static void openImageAlbum(Fragment fragment, int selectCount, int requestCode) {
        openCustomAlbum(fragment, selectCount, 1, 2, null, requestCode);
    }

    /**
     * 打开社交相机
     */
    private static void openSocialCamera(Activity activity, boolean isOnlyVideo) {
        // The result uses the same request code whether or not recording is video-only.
        Intent intent = BxsCameraActivity.makeIntent(activity, isOnlyVideo);
        activity.startActivityForResult(intent, REQUEST_CODE_GET_VIDEO_FROM_CUSTOM_CAMERA);
    }

    /**
     * 打开系统相册
     */
    public static void openSystemAlbum(Activity activity) {
        openSystemAlbum(activity, REQUEST_CODE_GET_IMAGE_FROM_ALBUM);
    }

    /**
     * 打开系统相册
     */
    public static void openSystemAlbum(Activity activity, int requestCode) {
        // The chooser intent is handed to ImageChooser, which starts it for result from this
        // activity.
        Intent intent = getSystemAlbumIntent();
        if (intent != null) {
            ImageChooser.from(activity)
                    .choose(intent)
                    .forResult(requestCode);
        }
    }

    /**
     * 打开系统相册
     */
    public static void openSystemAlbum(Fragment fragment) {
        openSystemAlbum(fragment, REQUEST_CODE_GET_IMAGE_FROM_ALBUM);
    }

    /**
     * 打开系统相册
     */
    public static void openSystemAlbum(Fragment fragment, int requestCode) {
        Intent intent = getSystemAlbumIntent();
        if (intent != null) {
            ImageChooser.from(fragment)
                    .choose(intent)
                    .forResult(requestCode);
        }
    }

    /**
     * 打开系统相机
     */
    public static void openSystemCamera(Activity activity) {
        openSystemCamera(activity, REQUEST_CODE_GET_IMAGE_FROM_CAMERA);
    }

    /**
     * 打开系统相机
     */
    public static void openSystemCamera(Activity activity, int requestCode) {
        // A null intent, caused by a missing context or unavailable storage, means no camera is
        // started.
        Intent intent = getSystemCameraIntent();
        if (intent != null) {
            ImageChooser.from(activity)
                    .choose(intent)
                    .forResult(requestCode);
        }
    }

    /**
     * 打开系统相机
     */
    public static void openSystemCamera(Fragment fragment) {
        openSystemCamera(fragment, REQUEST_CODE_GET_IMAGE_FROM_CAMERA);
    }

    /**
     * 打开系统相机
     */
    public static void openSystemCamera(Fragment fragment, int requestCode) {
        // Same as the Activity overload, except the result is delivered to the fragment.
        Intent intent = getSystemCameraIntent();
        if (intent != null) {
            ImageChooser.from(fragment)
                    .choose(intent)
                    .forResult(requestCode);
        }
    }

    /**
     * 打开工具相机
     */
    private static void openToolCamera(Activity activity,CameraParameter cameraParameter) {
        // Copies title, tips, aspect ratio and image limit into the route bundle. cameraParameter
        // must be non-null, which openCamera guarantees before calling this.
        Bundle bundle = new ModuleBaseRoutes.WyCameraRoutes.WyCameraBuilder()
                .title(cameraParameter.getTitle())
                .tip(cameraParameter.getTips())
                .rectRatio(cameraParameter.getCameraAspectRatio())
                .maxImageSelectable(cameraParameter.getMaxImageSelectable())
                .create();
        // The navigation starts from the activity, so the result returns to it under
        // REQUEST_CODE_GET_IMAGE_FROM_TOOL_CAMERA.
        ModuleBaseRoutes.WyCameraRoutes.postcard().with(bundle).navigation(activity, ImageChooserUtils.REQUEST_CODE_GET_IMAGE_FROM_TOOL_CAMERA);
    }

    /**
     * 弹出图片选择框
     *
     * @param activity      {@link Activity}
     * @param functionType  功能类别 1.短视频(小于30s)，2.短视频＋照片
     * @param maxSelectable 最多选择几个图片
     */
    static BottomListSheetDialog showImageChooserDialog(Activity activity, int fileType, int functionType, int maxSelectable, int videoCount, CameraParameter cameraParameter) {
        // The camera item is added first and the album item second, to match ACTION_TYPE_CAMERA
        // and ACTION_TYPE_ALBUM.
        List<SheetItem> items = new ArrayList<>();
        items.add(getSheetModelByFunctionType(functionType));
        items.add(new SheetItem("从手机相册选择"));
        BottomListSheetDialog bottomListSheetDialog = new BottomListSheetDialog(items, activity, true, false, (which) -> {
            if (which == ACTION_TYPE_CAMERA) {
                //打开相机
                ImageChooserUtils.openCamera(activity, fileType, functionType, cameraParameter);
            } else if (which == ACTION_TYPE_ALBUM) {
                //打开相册
                if (maxSelectable > 0) {
                    // With maxSelectable above 0, the Matisse picker opens with fileType as its
                    // media type. For functionType 1 or 2 it also gets a ShortVideoFilter of 30000
                    // ms. A value of 0 or below falls back to the system album under the default
                    // album code.
                    ImageChooserUtils.openCustomAlbum(activity,
                            maxSelectable,
                            videoCount,
                            fileType,
                            (functionType == 1
                                    || functionType == 2) ? new ShortVideoFilter(30000L) : null,
                            REQUEST_CODE_GET_MULTI_IMAGES_FROM_ALBUM);
                } else {
                    ImageChooserUtils.openSystemAlbum(activity);
                }
            }
        });
        // The dialog is shown only while the activity is alive, since showing a window on a
        // finishing activity can fail. It is returned either way so the caller can dismiss it.
        if (!activity.isFinishing()) {
            bottomListSheetDialog.show();
        }
        return bottomListSheetDialog;
    }

}
