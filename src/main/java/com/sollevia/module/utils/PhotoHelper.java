/*
 * Sets up an image crop with the UCrop screen, launched from an activity, or from a fragment with
 * a request code. The helper picks a destination file under a media cache folder, remembers its
 * path, then starts the cropper. Both start methods use the same settings: a fixed aspect ratio,
 * an optional cap on result size, JPEG output at quality 100, and hidden bottom controls. The
 * destination path is kept in instance state, so getCropImagePath only has a value after a start
 * call and reflects the latest one. If no destination can be built, a short toast is shown and
 * nothing launches.
 */
package com.sollevia.module.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FileUtils;
import com.sollevia.module.utils.imagechooser.MediaCacheUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.FileUriUtils;
import com.sollevia.view.ucrop.UCrop;

import java.io.File;

public class PhotoHelper {
    /**
     * Created by the first getInstance call; every caller gets this one object and so shares
     * cropImagePath.
     */
    private static PhotoHelper mPhotoHelper;
    /**
     * Destination of the most recent crop, set by getUploadTempFile; null until the first
     * successful call and overwritten on each later one.
     */
    private String cropImagePath;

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
     * Returns a file Uri for the crop output, or null when the cache folder is empty or the source
     * Uri cannot be resolved to a path. For a source path ending in ".jpg" the name becomes
     * "bxs_crop_<millis>.jpg"; a source without an extension gets ".png".
     */
    private Uri getUploadTempFile(Context context, Uri uri) {
        String cropPath = MediaCacheUtils.getMediaCachePath("Camera/Crop");
        if (TextUtils.isEmpty(cropPath)) return null;
        String path = FileUriUtils.getPath(context, uri);
        if (!TextUtils.isEmpty(path)) {
            String uriExt = FileUtils.getFileExtension(path);
            String ext = TextUtils.isEmpty(uriExt) ? "png" : uriExt;
            String fileName = "bxs_crop_" + System.currentTimeMillis() + "." + ext;
            // Joined without a separator, so the cache path is expected to end with one.
            cropImagePath = cropPath + fileName;
            return Uri.fromFile(new File(cropImagePath));
        }
        return null;
    }

    public String getCropImagePath() {
        return cropImagePath;
    }

    public void startActionCrop(Activity activity, Uri uri, int ratioX, int ratioY, int maxWidth, int maxHeight) {
        Uri uploadTempUri = getUploadTempFile(activity, uri);
        if (uploadTempUri != null) {
            UCrop uCrop = UCrop.of(uri, uploadTempUri)
                    .withAspectRatio(ratioX, ratioY);

            // The size cap applies only when both limits are positive; zero or negative for either
            // leaves the result size to UCrop.
            if (maxWidth > 0 && maxHeight > 0) {
                uCrop = uCrop.withMaxResultSize(maxWidth, maxHeight);
            }

            UCrop.Options ucOptions = new UCrop.Options();
            //上传图像压缩格式按照jpg格式设置吧
            ucOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            //压缩质量，1-100
            //目前设置的是 不压缩
            ucOptions.setCompressionQuality(100);
            //是否隐藏下面的控制按钮
            ucOptions.setHideBottomControls(true);
            uCrop.withOptions(ucOptions);

            uCrop.start(activity);
        } else {
            BxsToastUtils.showShortToast("异常了，无法生成裁剪的图片路径！");
        }
    }

    /**
     * @param ratioX     x比例
     * @param ratioY     y比列
     * @param maxWidth   最大宽
     * @param maxHeight  最大高
     * @param fragment   回调的UI
     * @param requestCode 回调参数
     */
    public void startActionCrop(Context context, Fragment fragment, int requestCode, Uri uri, int ratioX, int ratioY, int maxWidth, int maxHeight) {
        // Same flow as the activity overload, except that here the context is only used to resolve
        // the source path, and the launch goes through the fragment with requestCode.
        Uri uploadTempUri = getUploadTempFile(context, uri);
        if (uploadTempUri != null) {
            UCrop uCrop = UCrop.of(uri, uploadTempUri)
                    .withAspectRatio(ratioX, ratioY);

            if (maxWidth > 0 && maxHeight > 0) {
                uCrop = uCrop.withMaxResultSize(maxWidth, maxHeight);
            }

            UCrop.Options ucOptions = new UCrop.Options();
            //上传图像压缩格式按照jpg格式设置吧
            ucOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            //压缩质量，1-100
            //目前设置的是 不压缩
            ucOptions.setCompressionQuality(100);
            //是否隐藏下面的控制按钮
            ucOptions.setHideBottomControls(true);
            uCrop.withOptions(ucOptions);

            uCrop.start(context,fragment,requestCode);
        } else {
            BxsToastUtils.showShortToast("异常了，无法生成裁剪的图片路径！");
        }
    }
}
