/*
 * Builds paths under an app folder on external storage for audio recordings, chat voice clips,
 * downloaded images, photos and web cache, and encodes bitmaps as JPEG bytes. Most getters start
 * from getWybxsDirPath, append one subfolder constant and a separator, and create that folder with
 * mkdirs when it is missing before returning. getPorticalPath, getSavePhotoPath, getWebCachePath
 * and getCacheDownPath only build the string. The two clear methods delete folder contents through
 * FileUtils, one over the whole app folder and one over the download cache.
 */
package com.sollevia.module.utils.wyutils;

import android.graphics.Bitmap;
import android.os.Environment;

import com.blankj.utilcode.util.Utils;
import com.galrivex.commonutils.FileUtils;
import com.sollevia.util.log.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Class WyFileUtils
 * <p>
 * des:文件路径管理工具类
 */
public class WyFileUtils {

    private static final String FILE_SEPARATOR = File.separator;
    private static final String APP_ROOT_DIR_PATH = "wybxs";
    /**
     * Relative form of the app folder with a trailing separator, "wybxs/" where the separator is
     * "/".
     */
    public static final String ROOT_DIR = APP_ROOT_DIR_PATH + FILE_SEPARATOR;
    public static final String PIC = "pic";
    public static final String ICON_DIR = "icon";
    public static final String CACHE_DIR = "cache";
    private static final String DOWNLOAD_DIR = "download";
    private static final String CAMERA = "Camera";
    private static final String CHAT_VOICE = "Voice";
    private static final String PORTRAIT = "Portrait";
    private static final String AUDIO_RECORD = "AudioRecord";
    private static final String IMAGE_DOWNLOAD = "image_download";
    private static final String WEB_CACHE = "webCache";


    /**
     * @return root path
     */
    public static String getWybxsDirPath() {
        // The result always ends in a separator, so callers append a subfolder name directly; this
        // method does not create the folder.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + APP_ROOT_DIR_PATH +
                File.separator;
    }

    /**
     * 删除已经存在的文件
     */
    public static void delAlreadyExistFile() {
        File file;
        String filePath = FileUtils.getSavePath(APP_ROOT_DIR_PATH);
        file = new File(filePath);
        // Deletes only when the resolved path is a regular file; a directory or a missing path is
        // left alone.
        if (file.exists() && file.isFile()) {
            FileUtils.delFile(file.getAbsolutePath());
        }

    }

    public static String getAudioRecordPathAmr() {
        // Builds inline the same AudioRecord folder that getAudioRecordPathMp3 builds from
        // getWybxsDirPath.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                APP_ROOT_DIR_PATH + File.separator + AUDIO_RECORD + File.separator;
        File directory = new File(filePath);
        if (!directory.exists()) {
            // The mkdirs result is not checked, so the path is returned even when the folder could
            // not be created.
            directory.mkdirs();
        }
        // The file name is fixed, so every call returns the same path.
        String fileName = "wybx_audio_record.amr";
        return filePath + fileName;
    }

    public static String getAudioRecordPathMp3() {
        String filePath = getWybxsDirPath() + AUDIO_RECORD + File.separator;
        File directory = new File(filePath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        String fileName = "wybx_audio_record.mp3";
        return filePath + fileName;
    }

    public static String getVoiceRenamePath(String volume) {
        String filePath = getWybxsDirPath() + CHAT_VOICE + File.separator;
        File directory = new File(filePath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // volume becomes the file name as given, so "abc" gives .../Voice/abc.mp3 in the folder
        // that getChatVoicePathMp3 also uses.
        String fileName = volume + ".mp3";
        return filePath + fileName;
    }

    public static String getChatVoicePathMp3(String messageId) {
        String filePath = getWybxsDirPath() + CHAT_VOICE + File.separator;
        File directory = new File(filePath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // For example, messageId 42 gives .../Voice/temp_42.mp3.
        String fileName = "temp_" + messageId + ".mp3";
        return filePath + fileName;
    }

    public static String getQaAudioRecordPath() {
        String filePath = getWybxsDirPath() + AUDIO_RECORD + File.separator;
        File directory = new File(filePath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        String fileName = "wybx_qa_audio_record.mp3";
        return filePath + fileName;
    }

    @Deprecated
    public static byte[] bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Encodes at full quality with no size limit; the length is printed to standard output and
        // not otherwise used.
        int length = baos.toByteArray().length;
        System.out.print("" + length);
        return baos.toByteArray();
    }

    public static byte[] bitmap2BytesWithZoom(Bitmap bm) {
        // 600 is the limit in KB, compared against the byte length divided by 1024.
        return bitmap2BytesWithZoom(bm, 600);
    }

    private static byte[] bitmap2BytesWithZoom(Bitmap bm, int defaultSize) {
        int quality = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        int sum = 0;
        // Integer division lets anything under 601 KB pass; 614400 bytes gives 600 and ends the
        // loop.
        while (baos.toByteArray().length / 1024 > defaultSize) {
            if (sum >= 10) {
                break;
            }

            baos.reset();
            // quality drops only after each encode, so the passes run at 100, 90, down to 10.
            // After ten passes sum is 10 and the loop stops, returning the quality-10 bytes even
            // when they are still over the limit.
            bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
            sum++;

        }
        return baos.toByteArray();
    }

    public static String getCacheDownPath() {
        String path = "";
        if (FileUtils.isSDCardAvailable()) {
            // Returns an empty string when no SD card is reported or the external cache dir is
            // null. Otherwise it returns <external cache>/wybxs/download/ and does not create that
            // folder.
            File file = Utils.getApp().getExternalCacheDir();
            if (file == null) {
                return path;
            }
            path = file.getAbsolutePath() + File.separator + APP_ROOT_DIR_PATH + File.separator + DOWNLOAD_DIR + File.separator;
        }
        return path;
    }

    public static String getPorticalPath() {
        return getWybxsDirPath() + PORTRAIT + File.separator;
    }

    public static String getImageDownloadPath() {
        String imagePath = getWybxsDirPath() + IMAGE_DOWNLOAD + File.separator;
        File directory = new File(imagePath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return imagePath;
    }

    public static String getSavePhotoPath() {
        return getWybxsDirPath() + CAMERA + File.separator;
    }

    public static String getWebCachePath() {
        String path = "";
        if (FileUtils.isSDCardAvailable()) {
            // Stays an empty string when no SD card is reported.
            path = getWybxsDirPath() + WEB_CACHE + File.separator;
        }
        return path;
    }

    /**
     * 清除本地照片缓存
     */
    public static boolean clearPhotoCache() {
        String filePath = getWybxsDirPath();
        File file = new File(filePath);
        // Deletes contents of the whole app folder, which includes recordings, voice clips and
        // downloads as well as photos.
        FileUtils.deleteFilesByDirectory(file);
        // Returns false in every case, whatever the deletion did.
        return false;
    }

    /**
     * 清除视频下载的缓存
     */
    public static boolean clearVideoCache() {
        String path = getCacheDownPath();
        LogUtils.e("PATH=", path);
        File file = new File(path);
        // Returns false in every case, as clearPhotoCache does.
        FileUtils.deleteFilesByDirectory(file);
        return false;
    }
}
