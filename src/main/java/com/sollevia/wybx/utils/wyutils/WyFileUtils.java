/*
 * Builds paths under a "wybxs" folder on external storage and in the app's external cache, creates
 * the audio, voice and image folders on demand, clears cache folders, and encodes bitmaps as JPEG
 * bytes. Most getters start from getWybxsDirPath and end with a separator, so callers append file
 * names directly. The audio record getters return fixed file names, so each new recording
 * overwrites the last.
 */
package com.sollevia.wybx.utils.wyutils;

import android.graphics.Bitmap;
import android.os.Environment;

import com.galrivex.commonutils.FileUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.BxsApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class WyFileUtils {
    public static final String FILE_SEPARATOR = File.separator;
    /**
     * The qualified name allows this forward reference, and because APP_ROOT_DIR_PATH is a
     * compile-time constant its value is already in place, so this is "wybxs" plus the separator.
     */
    public static final String ROOT_DIR = WyFileUtils.APP_ROOT_DIR_PATH + FILE_SEPARATOR;
    public static final String PORTRAIT = "Portrait";
    public static final String CAMERA = "Camera";
    public static final String IMAGE_DOWNLOAD = "image_download";
    public static final String DOWNLOAD_DIR = "download";
    public static final String CHAT_VOICE = "Voice";
    public static final String AUDIO_RECORD = "AudioRecord";
    public static final String WEB_CACHE = "webCache";
    public static final String CACHE_DIR = "cache";
    public static final String ICON_DIR = "icon";
    public static final String PIC = "pic";

    /**
     * 应用根目录名
     */
    public static final String APP_ROOT_DIR_PATH = "wybxs";

    /**
     * Yields "<external storage root>/wybxs/", with a trailing separator that the other getters
     * rely on.
     */
    public static String getWybxsDirPath() {
        StringBuffer sbuffer = new StringBuffer();
        sbuffer.append(Environment.getExternalStorageDirectory().getAbsolutePath());
        sbuffer.append(FILE_SEPARATOR).append(ROOT_DIR);
        return sbuffer.toString();
    }

    /**
     * 头像图片路径
     */
    public static String getPorticalPath() {
        StringBuffer sbuffer = new StringBuffer();
        sbuffer.append(getWybxsDirPath()).append(PORTRAIT).append(FILE_SEPARATOR);
        return sbuffer.toString();
    }

    public static String getSavePhotoPath() {
        StringBuffer sbuffer = new StringBuffer();
        sbuffer.append(getWybxsDirPath()).append(CAMERA).append(FILE_SEPARATOR);
        return sbuffer.toString();
    }

    /**
     * Returns "" when no SD card is available, so callers must handle an empty path.
     */
    public static String getWebCachePath() {
        return FileUtils.isSDCardAvailable() ? getWybxsDirPath() + WEB_CACHE + File.separator : "";
    }

    /**
     * Creates the Voice folder before appending the name, so the result,
     * "<root>/wybxs/Voice/<key>.mp3", can be written to at once.
     */
    public static String getVoiceRenamePath(String key) {
        StringBuffer sbuffer = new StringBuffer();
        sbuffer.append(getWybxsDirPath()).append(CHAT_VOICE).append(FILE_SEPARATOR);
        File nomediaDir = new File(sbuffer.toString());
        if (!nomediaDir.exists()) {
            nomediaDir.mkdirs();
        }
        return sbuffer.append(key).append(".mp3").toString();
    }

    /**
     * Builds the same AudioRecord folder by hand instead of through getWybxsDirPath and differs
     * from the next method only in the ".amr" extension.
     */
    public static String getAudioRecordPathAmr() {
        StringBuffer sbuffer = new StringBuffer();
        sbuffer.append(Environment.getExternalStorageDirectory().getAbsolutePath());
        sbuffer.append(File.separator).append("wybxs").append(File.separator);
        sbuffer.append(AUDIO_RECORD).append(File.separator);
        File nomediaDir = new File(sbuffer.toString());
        if (!nomediaDir.exists()) {
            nomediaDir.mkdirs();
        }
        sbuffer.append("wybx_audio_record").append(".amr");
        return sbuffer.toString();
    }

    public static String getAudioRecordPathMp3() {
        StringBuffer sbuffer = new StringBuffer();
        sbuffer.append(getWybxsDirPath());
        sbuffer.append(AUDIO_RECORD).append(File.separator);
        File nomediaDir = new File(sbuffer.toString());
        if (!nomediaDir.exists()) {
            nomediaDir.mkdirs();
        }
        sbuffer.append("wybx_audio_record").append(".mp3");
        return sbuffer.toString();
    }

    //问答录音文件存放位置
    public static String getQaAudioRecordPath() {
        StringBuffer sbuffer = new StringBuffer();
        sbuffer.append(getWybxsDirPath());
        sbuffer.append(AUDIO_RECORD).append(File.separator);
        File nomediaDir = new File(sbuffer.toString());
        if (!nomediaDir.exists()) {
            nomediaDir.mkdirs();
        }
        sbuffer.append("wybx_qa_audio_record").append(".mp3");
        return sbuffer.toString();
    }

    /**
     * Produces "<root>/wybxs/Voice/temp_<result>.mp3", so each distinct result gets its own
     * temporary file.
     */
    public static String getChatVoicePathMp3(String result) {
        StringBuffer sbuffer = new StringBuffer();
        sbuffer.append(getWybxsDirPath());
        sbuffer.append(CHAT_VOICE).append(File.separator);
        File nomediaDir = new File(sbuffer.toString());
        if (!nomediaDir.exists()) {
            nomediaDir.mkdirs();
        }
        sbuffer.append("temp");
        sbuffer.append("_").append(result).append(".mp3");
        return sbuffer.toString();
    }

    /**
     * 图片下载目录，不存在时创建
     */
    public static String getImageDownloadPath() {
        StringBuffer sbuffer = new StringBuffer();
        sbuffer.append(getWybxsDirPath());
        sbuffer.append(IMAGE_DOWNLOAD).append(File.separator);
        File nomediaDir = new File(sbuffer.toString());
        if (!nomediaDir.exists()) {
            nomediaDir.mkdirs();
        }
        return sbuffer.toString();
    }

    /**
     * 清楚详情页图片缓存
     */
    public static boolean clearPhotoCache() {
        String dirPath = WyFileUtils.getWybxsDirPath();
        File dirPathFile = new File(dirPath);
        FileUtils.deleteFilesByDirectory(dirPathFile);
        return false;
    }

    /**
     * 清楚视频缓存
     */
    public static boolean clearVideoCache() {
        String dirPath = WyFileUtils.getCacheDownPath();
        LogUtils.e("PATH=", dirPath);
        File dirPathFile = new File(dirPath);
        FileUtils.deleteFilesByDirectory(dirPathFile);
        return false;
    }

    /**
     * 获取缓存目录
     */
    public static String getCacheDownPath() {
        StringBuffer sb = new StringBuffer();
        if (FileUtils.isSDCardAvailable()) {
            File file = BxsApplication.getInstance().getExternalCacheDir();
            if (file == null) {
                return "";
            } else {
                sb.append(file.getAbsolutePath())
                        .append(File.separator)
                        .append(ROOT_DIR)
                        .append(DOWNLOAD_DIR)
                        .append(File.separator);
            }
        }
        return sb.toString();
    }

    /**
     * 删除已存在的保存文件
     */
    public static void delAlreadyExistFile() {
        // Deletes the save path only when it is a regular file; a directory at that path is left
        // alone.
        String savePath = FileUtils.getSavePath("wybxs");
        File updateFile = new File(savePath);
        if (updateFile.exists()) {
            if (updateFile.isFile()) {
                FileUtils.delFile(updateFile.getAbsolutePath());
            }
        }
    }

    /**
     * bitmap 转为 JPEG 字节数组
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        // Encodes at quality 100; the size printed to stdout does not affect the result.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int i = baos.toByteArray().length;
        System.out.print("" + i);
        return baos.toByteArray();
    }

    /**
     * Uses a default limit of 600 KB.
     */
    public static byte[] bitmap2BytesWithZoom(Bitmap bitmap) {
        return bitmap2BytesWithZoom(bitmap, 600);
    }

    /**
     * Compresses until the size in whole KB (integer division) is at most size, trying up to 10
     * passes. The first pass repeats quality 100, so the qualities tried are 100, 100, 90 … 10.
     * With size 600, a 700 KB image is re-encoded until it drops to 600 KB or below, or quality 10
     * has been tried.
     */
    public static byte[] bitmap2BytesWithZoom(Bitmap bitmap, int size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        int i = 0;
        // Integer division means 600 KB plus a few bytes still counts as 600 and stops the loop.
        while (baos.toByteArray().length / 1024 > size && i < 10) {
            baos.reset();// 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;
            i++;
        }
        return baos.toByteArray();
    }

}
