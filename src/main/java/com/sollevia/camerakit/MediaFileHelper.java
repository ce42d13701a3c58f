/*
 * Builds timestamped storage paths for photos, videos and compressed videos under a fixed folder
 * in external storage, creating the folder on demand. It also registers finished files with the
 * system media store. Every path getter returns null when external storage is not enabled or the
 * folder cannot be created, so callers must check for null or empty. The export methods insert a
 * MediaStore row and then broadcast a scan request for the same file.
 */
package com.sollevia.camerakit;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SDCardUtils;

import java.io.File;

/**
 * App 摄像产生的媒体文件管理类
 */
public class MediaFileHelper {

    /**
     * 将生成的图片添加到系统相册中
     *
     * @param context 上下文
     * @param imagePath 图片文件绝对路径
     */
    public static void exportPictureToGallery(Context context, String imagePath){
        ContentValues values = new ContentValues(2);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.ImageColumns.DATA, imagePath);
        // The Uri returned by insert is not used, and the broadcast below is sent whatever it
        // returns.
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // 广播通知系统相册更新(立刻在系统相册中显示)
        Intent picIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imagePath));
        context.sendBroadcast(picIntent);
    }

    /**
     * 将生成的视频添加到系统相册中
     *
     * @param context 上下文
     * @param videoPath 视频文件绝对路径
     */
    public static void exportVideoToGallery(Context context, String videoPath){
        ContentValues values = new ContentValues(2);
        values.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.VideoColumns.DATA, videoPath);
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // 广播通知系统相册更新(立刻在系统相册中显示)
        Intent videoIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + videoPath));
        context.sendBroadcast(videoIntent);
    }

    /**
     * 获取压缩后视频文件的存储路径
     *
     * @param timeStamp 时间戳（用于文件名的唯一生成）
     * @return 压缩后视频文件的存储路径（包含文件名）
     */
    public static String getCompressVideoFilePath(long timeStamp){
        // Shares the BxsVideos folder with getVideoFilePath and differs only by the compress
        // prefix: timestamp 42 gives <root>BxsVideos/bxs_video_compress_42.mp4.
        String compressVideoFileName = "bxs_video_compress_" + timeStamp;
        String storageRootPath = getStorageRootPath();
        if (!TextUtils.isEmpty(storageRootPath)) {
            String storageRootFilePath = storageRootPath + "BxsVideos/";
            // createOrExistsDir is true when the folder already exists or was just made; otherwise
            // null is returned instead of a path whose folder is missing.
            if (FileUtils.createOrExistsDir(storageRootFilePath)) {
                return storageRootFilePath + compressVideoFileName + ".mp4";
            }
        }
        return null;
    }

    /**
     * 获取图片文件的存储路径
     *
     * @param timeStamp 时间戳（用于文件名的唯一生成）
     * @return 图片文件的存储路径（包含文件名）
     */
    public static String getPictureFilePath(long timeStamp){
        // Two calls within the same millisecond produce the same name, and the camera screen's
        // write then overwrites the earlier file.
        String pictureFileName = "bxs_picture_" + timeStamp;
        String storageRootPath = getStorageRootPath();
        if (!TextUtils.isEmpty(storageRootPath)) {
            String storageRootFilePath = storageRootPath + "BxsPictures/";
            if (FileUtils.createOrExistsDir(storageRootFilePath)) {
                return storageRootFilePath + pictureFileName + ".png";
            }
        }
        return null;
    }

    /**
     * 获取视频文件的存储路径
     *
     * @param timeStamp 时间戳（用于文件名的唯一生成）
     * @return 视频文件的存储路径（包含文件名）
     */
    public static String getVideoFilePath(long timeStamp){
        String videoFileName = "bxs_video_" + timeStamp;
        String storageRootPath = getStorageRootPath();
        if (!TextUtils.isEmpty(storageRootPath)) {
            String storageRootFilePath = storageRootPath + "BxsVideos/";
            if (FileUtils.createOrExistsDir(storageRootFilePath)) {
                return storageRootFilePath + videoFileName + ".mp4";
            }
        }
        return null;
    }

    // 获取文件存储根目录（外部存储）
    private static String getStorageRootPath() {
        boolean sdCardEnable = SDCardUtils.isSDCardEnableByEnvironment();
        if (!sdCardEnable) {
            return null;
        }
        // The root ends with a separator so the folder names the getters append join cleanly: an
        // external directory of /storage/emulated/0 gives /storage/emulated/0/WeiEase/bxs/.
        return Environment.getExternalStorageDirectory().getPath() + File.separator + "WeiEase/bxs" + File.separator;
    }

}
