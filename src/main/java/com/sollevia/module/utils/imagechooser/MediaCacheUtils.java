package com.sollevia.module.utils.imagechooser;

import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SDCardUtils;

import java.io.File;

/**
 * Builds cache paths under the external storage root. Every method returns null when the SD card
 * is unavailable or the directory cannot be created.
 */
public class MediaCacheUtils {

    /**
     * 获取媒体缓存根目录
     * @return 媒体缓存根目录路径
     */
    private static String getBxsMediaPath() {
        if (!SDCardUtils.isSDCardEnableByEnvironment()) {
            return null;
        }
        // The trailing slash lets a subdirectory name be appended directly.
        return Environment.getExternalStorageDirectory().getPath() + "/ExampleVendor/bxs/media/";
    }

    /**
     * 获取媒体文件缓存路径，
     * 文件由系统当前时间戳在此基础上生成，格式为："bxs_" + System.currentTimeMillis()
     * @param format 缓存文件格式。".png"、".mp4"等
     * @return 媒体文件缓存路径
     */
    public static String getMediaCacheFilePath(String format) {
        return getMediaCacheFilePath("Common", format);
    }

    /**
     * 获取媒体文件缓存路径，
     * 文件由系统当前时间戳在此基础上生成，格式为："bxs_" + System.currentTimeMillis()
     * @param dir 媒体文件缓存目录
     * @param format 缓存文件格式。".png"、".mp4"等
     * @return 媒体文件缓存路径
     */
    public static String getMediaCacheFilePath(String dir, String format) {
        return getMediaCacheFilePath(dir, format, "bxs_" + System.currentTimeMillis());
    }

    /**
     * 获取媒体文件缓存路径
     * @param dir 媒体文件缓存目录
     * @param format 缓存文件格式。".png"、".mp4"等
     * @param fileName 缓存文件名
     * @return 媒体文件缓存路径
     */
    public static String getMediaCacheFilePath(String dir, String format, String fileName) {
        String bxsMediaPath = getMediaCachePath(dir);
        if (!TextUtils.isEmpty(bxsMediaPath)) {
            // format must include its dot. For example, ("Common", ".png") gives
            // .../media/Common/bxs_<millis>.png.
            String filename = fileName + format;
            return bxsMediaPath + filename;
        } else {
            return null;
        }
    }

    /**
     * 获取媒体缓存目录
     * @param dir 媒体文件缓存目录
     * @return 媒体缓存目录路径
     */
    public static String getMediaCachePath(String dir) {
        String bxsMediaPath = getBxsMediaPath();
        if (!TextUtils.isEmpty(bxsMediaPath)) {
            String bxsMediaCachePath = bxsMediaPath + dir + File.separator;
            // The returned path ends with the separator, so a file name can be appended directly.
            return FileUtils.createOrExistsDir(bxsMediaCachePath) ? bxsMediaCachePath : null;
        } else {
            return null;
        }
    }

}
