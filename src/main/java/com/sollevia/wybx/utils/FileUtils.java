/*
 * Static helpers that resolve the app's storage folders on Android and read, write, copy and
 * delete files there. Folder paths join the external storage root or an app cache folder with the
 * app root folder name and a subfolder, and many of them end with a separator so a file name can
 * be appended directly. getDir chooses external storage when it is mounted and the internal cache
 * otherwise, then creates the folder. The properties helpers reopen the file on every call, create
 * it empty if it is missing, and on writing rewrite the whole file. Most helpers catch exceptions,
 * log them, and report failure through false, null or an empty string; readFileContent and
 * savaBitmap throw IOException instead.
 */
package com.sollevia.wybx.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.sollevia.wybx.BxsApplication;
import com.blankj.utilcode.util.CloseUtils;
import com.sollevia.util.log.LogUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import com.sollevia.util.StringUtils;

/**
 * Holds only static methods and constant fields, so no call depends on an earlier one.
 */
public class FileUtils {

    public static final String APP_ROOT_DIR_PATH = "wybxs";
    public static final String CAMERA = "Camera";
    public static final String PORTRAIT = "Portrait";
    public static final String AUDIO_RECORD = "AudioRecord";

    public static final String FILE_SEPARATOR = File.separator;
    /**
     * Already ends with a separator, so it is joined to a parent path without adding another one.
     */
    public static final String ROOT_DIR = APP_ROOT_DIR_PATH + FILE_SEPARATOR;
    public static final String CACHE_DIR = "cache";
    public static final String DOWNLOAD_DIR = "download";
    public static final String ICON_DIR = "icon";

    public static final String PIC = "pic";

    /**
     * 删除原有的下载文件
     */
    public static void delAlreadyExistFile() {
        // getSavePath creates the folder with mkdirs, so afterwards the path is normally a
        // directory and the isFile branch runs only when a regular file of that name already sits
        // there and blocks the folder.
        String filePath = getSavePath(APP_ROOT_DIR_PATH);
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            delFile(file.getAbsolutePath());
        }
    }

    /**
     * 判断文件夹是否存在,不存在则创建
     *
     * @param dirPath
     * @return
     */
    public static boolean createDirs(String dirPath) {
        // Returns true whether the folder already existed or was just created; false means mkdirs
        // failed, for example because a regular file holds the path.
        boolean result = false;
        File file = new File(dirPath);
        if (file.exists() && file.isDirectory()) {
            result = true;
        } else {
            result = file.mkdirs();
        }

        return result;
    }

    /**
     * 获取文件存放路径
     *
     * @param type apk  photo icon video等
     * @return
     */
    public static String getDir(String type) {
        StringBuilder sb = new StringBuilder();
        // External storage counts only in the MEDIA_MOUNTED state, so a card mounted read-only
        // falls back to the internal cache.
        if (isSDCardAvailable()) {
            sb.append(getExternalStoragePath());
        } else {
            sb.append(getCachePath());
        }
        /* 加上type子目录的目录 */
        sb.append(type).append(File.separator);
        String dirPath = sb.toString();
        // A null result tells the caller that the folder could not be created, so no write should
        // be attempted under it.
        if (!createDirs(dirPath))
            return null;
        return dirPath;
    }

    /**
     * 获取应用缓存文件夹路径
     *
     * @return
     */
    public static String getCacheDir() {
        return getDir(CACHE_DIR);
    }

    /**
     * 获取图片缓存的目录
     *
     * @return
     */
    public static String getCachePicPath() {
        // Builds the path only and does not create the folder, unlike getDir.
        return BxsApplication.getInstance().getExternalCacheDir().getAbsolutePath() + File.separator + APP_ROOT_DIR_PATH + File.separator + "pic" + File.separator;
    }

    /**
     * 获取下载目录
     */
    public static String getDownloadDir() {
        return getDir(DOWNLOAD_DIR);
    }

    /**
     * 获取icon目录
     */
    public static String getIconDir() {
        return getDir(ICON_DIR);
    }

    /**
     * 获取 缓存保存路径 如果返回的路径不为null 则在路径后已加上 '/'
     *
     * @return
     */
    public static String getCachePath() {
        String cachePath = null;
        File file = BxsApplication.getInstance().getCacheDir();
        if (file != null) {
            // The trailing separator lets getDir append a subfolder name directly.
            cachePath = file.getAbsolutePath() + FILE_SEPARATOR;

        }
        return cachePath;
    }

    /**
     * 获取根文件/sd/photo的文件路径
     */
    public static String getSavePhotoPath() {
        File f = Environment.getExternalStorageDirectory();
        // Builds the path without creating it; callers must create the Camera folder themselves,
        // which the audio helpers below do for their own folder.
        String filePath = f.getAbsolutePath() + File.separator + APP_ROOT_DIR_PATH + File.separator + CAMERA + File.separator;
        return filePath;
    }

    /**
     * 获取根文件/sd/portrait的文件路径
     */
    public static String getPorticalPath() {
        File f = Environment.getExternalStorageDirectory();
        String filePath = f.getAbsolutePath() + File.separator + APP_ROOT_DIR_PATH + File.separator + PORTRAIT + File.separator;
        return filePath;
    }

    /**
     * 获取根文件/sd/audioRecord的文件路径
     */
    public static String getAudioRecordPathAmr() {
        File f = Environment.getExternalStorageDirectory();
        String filePath = f.getAbsolutePath() + File.separator + APP_ROOT_DIR_PATH + File.separator + AUDIO_RECORD + File.separator;
        // Creates every missing level down to AudioRecord before the file name is appended, so a
        // recorder can open the file at once.
        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file name is fixed, so every call returns the same path and a new recording replaces
        // the previous one.
        filePath = filePath + "wybx_audio_record.amr";
        return filePath;
    }

    /**
     * 获取根文件/sd/audioRecord的mp3文件路径
     */
    public static String getAudioRecordPathMp3() {
        File f = Environment.getExternalStorageDirectory();
        String filePath = f.getAbsolutePath() + File.separator + APP_ROOT_DIR_PATH + File.separator + AUDIO_RECORD + File.separator;
        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Same folder as the AMR helper with a different fixed name, so the two formats never
        // overwrite each other.
        filePath = filePath + "wybx_audio_record.mp3";
        return filePath;
    }

    public static void makeRootDirectory(String filePath) {
        File file = null;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                // mkdir creates only the last path element; it fails, and nothing is reported,
                // when the parent is missing.
                file.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getCacheDownPath() {
        String path = "";

        if (isSDCardAvailable()) {
            File extFile = BxsApplication.getInstance().getExternalCacheDir();
            // Stays the empty string when storage is not mounted or the app has no external cache
            // folder, so callers must check for "" before using it.
            path = extFile == null ? "" : extFile.getAbsolutePath() + File.separator + APP_ROOT_DIR_PATH + File.separator + "download" + File.separator;

        }
        return path;
    }


    /**
     * 判断是否有外存卡
     *
     * @return
     */
    public static boolean isSDCardAvailable() {
        boolean isAvailable = false;
        String save_key = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(save_key)) {
            isAvailable = true;
        }
        return isAvailable;
    }

    /**
     * 获取到sdcard内存路径
     *
     * @return
     */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ROOT_DIR + File.separator;
    }

    /**
     * @return 获取SD卡路径
     */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static boolean delFile(String fileName) {
        File file = new File(fileName);
        // Returns false when the file is missing or cannot be deleted; a directory is deleted only
        // if it is empty.
        return file.delete();
    }

    public static File getSaveFile(String filefolderName, String fileName) {
        File file = new File(FileUtils.getSavePath(filefolderName) + File.separator + fileName);
        try {
            // createNewFile leaves an existing file untouched, so its old content is kept; the
            // File is returned even when creation throws.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 获取存储文件夹
     *
     * @param filefolderName
     * @return
     */
    public static File getSaveFolder(String filefolderName) {
        File file = new File(getSDCardPath() + File.separator + filefolderName + File.separator);
        // The result of mkdirs is ignored, so the returned folder may still not exist.
        file.mkdirs();
        return file;
    }

    public static String getSavePath(String filefolderName) {
        return getSaveFolder(filefolderName).getAbsolutePath();
    }

    /**
     * 获取文件扩展名
     *
     * @param fileName
     * @return
     */
    public static String getFileFormat(String fileName) {
        if (StringUtils.isEmpty(fileName))
            return "";

        // For "photo.jpg" the dot is at 5 and the result is "jpg"; with no dot lastIndexOf gives
        // -1, substring(0) returns the whole name, so "README" yields "README".
        int point = fileName.lastIndexOf('.');
        return fileName.substring(point + 1);
    }

    public static boolean copy(String src, String des, boolean isDelDirect) {
        File fSrcFile = new File(src);
        // Returns false before opening any stream, so the destination is neither created nor
        // truncated.
        if (!fSrcFile.exists()) {
            return false;
        }
        File fDesFile = new File(des);
        FileInputStream fis = null;
        FileOutputStream output = null;
        try {
            fis = new FileInputStream(fSrcFile);
            // FileOutputStream truncates an existing destination, so its previous content is lost
            // even if the copy then fails.
            output = new FileOutputStream(fDesFile);
            byte[] buf = new byte[1024];
            int i;
            while ((i = fis.read(buf)) != -1) {
                output.write(buf, 0, i);
                output.flush();
            }
        } catch (Exception e) {
            LogUtils.e(e);
            // The return inside catch still runs the finally block, so both streams get closed on
            // failure.
            return false;
        } finally {
            CloseUtils.closeIOQuietly(fis);
            CloseUtils.closeIOQuietly(output);
        }
        // 流关闭后再删除源文件
        if (isDelDirect) {
            fSrcFile.delete();
        }
        return true;
    }

    /**
     * 复制db文件到路径
     */
    public static void copyDb(Context context, String dbName, int resId) {

        // Uses the app's database path for the given name, for example a path ending in
        // databases/wybx.db.
        String filePath = context.getDatabasePath(dbName).getPath();
        // Takes the part of the path before the literal "wybx.db", which is the containing folder
        // only when that literal appears in the path.
        String dir = StringUtils.substringBefore(filePath, "wybx.db");
        FileUtils.makeRootDirectory(dir);

        File file = new File(filePath);
        // Copies only when the database file is absent, so an existing database with user data is
        // never overwritten.
        if (!file.exists()) {
            try {
                file.createNewFile();
                // The raw resource is streamed into the empty file in 1024-byte chunks.
                InputStream is = context.getResources().openRawResource(resId);
                FileOutputStream fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int count;
                while ((count = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, count);
                }
                CloseUtils.closeIOQuietly(fos);
                CloseUtils.closeIOQuietly(is);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean copyFile(String src, String dest, boolean isDelSrcFile) {
        File desFile = new File(dest);
        return copyFile(new File(src), desFile, isDelSrcFile);
    }

    public static boolean copyFile(File srcFile, File desFile, boolean isDelSrcFile) {
        // Rejects directories as well as missing paths, which the other copy method does not
        // check.
        if (!srcFile.exists() || !srcFile.isFile()) {
            return false;
        }
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(srcFile);

            output = new FileOutputStream(desFile);

            byte[] buf = new byte[1024];
            int i;
            // Stops at a read of 0 or -1; FileInputStream returns 0 only for a zero-length buffer,
            // so in practice this ends at end of file.
            while ((i = input.read(buf)) > 0) {
                output.write(buf, 0, i);
                output.flush();
            }
            // The source is deleted only after the whole content was written without an exception.
            if (isDelSrcFile) {
                srcFile.delete();
            }
            return true;
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            CloseUtils.closeIOQuietly(output);
            CloseUtils.closeIOQuietly(input);
        }
        return false;
    }

    public static boolean isWriteable(String filePath) {
        boolean result = false;
        try {
            if (!StringUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                // A missing file counts as not writeable even when its folder could accept a new
                // file.
                if (file.exists() && file.canWrite()) {
                    result = true;
                }
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return result;
    }

    public static String getStringByAssets(Context context, String fileName) {
        String result = "";
        try {
            InputStream mInputStream;
            // Reads from the APK assets, so fileName is relative to the assets folder, for example
            // "config/data.json".
            mInputStream = context.getResources().getAssets().open(fileName);
            result = getStringByStream(mInputStream);
        } catch (IOException e) {
            LogUtils.e(e);
        }
        return result;
    }

    public static String getStringByStream(InputStream is) {
        String text = "";
        InputStreamReader inputStreamReader = null;
        BufferedReader bufReader = null;
        try {
            // The reader uses the platform default charset, which on Android is UTF-8.
            inputStreamReader = new InputStreamReader(is);
            bufReader = new BufferedReader(inputStreamReader);
            String line = "";
            while ((line = bufReader.readLine()) != null)
                text += line;
        } catch (IOException e) {
            LogUtils.e(e);
        } finally {
            if (is != null) {
                try {
                    // The caller's stream is closed here, so it cannot be reused after this call.
                    is.close();
                    inputStreamReader.close();
                    bufReader.close();
                } catch (IOException e) {
                    LogUtils.e(e);
                }
            }
        }
        return text;
    }


    /**
     * 修改文件的权限,例如"777"等
     *
     * @param filePath 文件路径
     * @param mode     权限修改为
     */
    public static void chmod(String filePath, String mode) {
        try {
            // Runtime.exec splits this string on whitespace, so a path containing spaces reaches
            // chmod as several arguments.
            String command = "chmod " + mode + " " + filePath;
            // Returns without waiting for the process; its exit status and output are not read, so
            // a failed chmod goes unnoticed.
            Runtime.getRuntime().exec(command);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * 读取文件内容，以byte单位读取
     *
     * @param path 文件路径
     * @return 文件内容
     * @throws IOException
     */
    public static String readFileContent(String path) throws IOException {
        byte[] b = null;
        File f = new File(path);
        // 50 KB is only the initial capacity; the buffer grows as needed for larger files.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(1024 * 50);
        FileInputStream fis = new FileInputStream(f);
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = fis.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        b = baos.toByteArray();
        baos.close();
        fis.close();
        // Decodes with the platform default charset; if reading throws, the exception reaches the
        // caller.
        return new String(b);
    }

    /**
     * 读取配置文件的内容
     *
     * @param filePath
     * @param key
     * @param defaultValue
     * @return
     */
    public static String readProperties(String filePath, String key, String defaultValue) {
        String value = null;
        // Empty key or path returns null, not defaultValue, so callers must handle both.
        if (StringUtils.isEmpty(key) || StringUtils.isEmpty(filePath)) {
            return value;
        }

        File propertiesFile = new File(filePath);
        FileInputStream inputStream = null;
        try {
            if (!propertiesFile.exists() || !propertiesFile.isFile()) {
                // Reading creates the file as a side effect, so a missing file yields defaultValue
                // on this call and leaves an empty file behind.
                propertiesFile.createNewFile();
            }

            inputStream = new FileInputStream(propertiesFile);
            Properties properties = new Properties();
            properties.load(inputStream);
            // defaultValue is returned only when the key is absent; a key present with an empty
            // value yields "".
            value = properties.getProperty(key, defaultValue);

        } catch (IOException e) {
            LogUtils.e(e);
        } finally {
            CloseUtils.closeIOQuietly(inputStream);
        }
        return value;
    }

    /**
     * 将读取配置文件的内容转变成Map，失败时返回null
     *
     * @param filePath
     * @param value
     */
    public static Map<String, String> readMap(String filePath, String value) {
        Map<String, String> map = null;
        if (StringUtils.isEmpty(filePath)) {
            return map;
        }

        File propertiesFile = new File(filePath);
        FileInputStream inputStream = null;
        try {
            if (!propertiesFile.exists() || !propertiesFile.isFile()) {
                propertiesFile.createNewFile();
            }

            inputStream = new FileInputStream(propertiesFile);
            Properties properties = new Properties();
            properties.load(inputStream);
            // Properties is a Hashtable of Object keys, so a raw cast is needed; entries loaded
            // from a file are all strings, so the copy holds only String pairs.
            map = new HashMap<String, String>((Map) properties);

        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            CloseUtils.closeIOQuietly(inputStream);
        }
        // Null means the path was empty or loading failed; a missing file yields an empty map
        // because it is created first.
        return map;
    }

    /**
     * 将单个属性值写入到配置文件中
     *
     * @param filePath
     * @param key
     * @param value
     */
    public static void writeProperties(String filePath, String key, String value, String comments) {
        if (StringUtils.isEmpty(key) || StringUtils.isEmpty(filePath)) {
            return;
        }
        File propertiesFile = new File(filePath);
        FileInputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            if (!propertiesFile.exists() || !propertiesFile.isFile()) {
                propertiesFile.createNewFile();
            }

            inputStream = new FileInputStream(propertiesFile);
            Properties properties = new Properties();
            // Existing entries are loaded first so that storing writes them back along with the
            // new key instead of dropping them.
            properties.load(inputStream);
            // Properties rejects a null value with NullPointerException, which the catch below
            // only logs, leaving the file unchanged.
            properties.setProperty(key, value);
            fileOutputStream = new FileOutputStream(propertiesFile);
            // store rewrites the whole file, with comments as a header line followed by a
            // timestamp line, and key order is not kept.
            properties.store(fileOutputStream, comments);
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            CloseUtils.closeIOQuietly(inputStream);
            CloseUtils.closeIOQuietly(fileOutputStream);
        }
    }

    /**
     * 将Map集合写入到配置文件中
     *
     * @param filePath
     * @param value
     * @param append   true 追加写入 false 覆盖写入
     */
    public static void writeMap(String filePath, Map<String, String> value, boolean append, String comments) {
        // A null or empty map returns before the file is touched, so it cannot wipe the file even
        // in overwrite mode.
        if (value == null || value.size() == 0) {
            return;
        }

        if (StringUtils.isEmpty(filePath)) {
            return;
        }

        File propertiesFile = new File(filePath);
        FileInputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {

            if (!propertiesFile.exists() || !propertiesFile.isFile()) {
                propertiesFile.createNewFile();
            }

            Properties properties = new Properties();
            // When append is true, old entries are loaded and putAll then overrides matching keys;
            // when false, the file ends up holding only the given map.
            if (append) {
                inputStream = new FileInputStream(propertiesFile);
                properties.load(inputStream);
            }
            properties.putAll(value);
            fileOutputStream = new FileOutputStream(propertiesFile);
            properties.store(fileOutputStream, comments);
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            CloseUtils.closeIOQuietly(inputStream);
            CloseUtils.closeIOQuietly(fileOutputStream);
        }
    }

    /**
     * 向文件写内容，以String单位写入
     *
     * @param content 写入文件的内容
     * @param path    写入的文件路径
     * @param append  是否追加到原有文件末尾（如果文件已存在），否则先删除原文件
     * @return true 写入成功
     * false 写入失败
     */
    public static boolean writeFile(String content, String path, boolean append) {
        // getBytes uses the platform default charset; a null content throws NullPointerException
        // here, outside the inner try.
        return writeFile(content.getBytes(), path, append);

    }

    /**
     * 向文件写内容，以byte单位写入
     *
     * @param b      写入文件的内容
     * @param path   写入的文件路径
     * @param append 是否追加到原有文件末尾（如果文件已存在），否则先删除原文件
     * @return true 写入成功
     * false 写入失败
     */
    public static boolean writeFile(byte[] b, String path, boolean append) {
        File f = new File(path);

        RandomAccessFile raf = null;
        try {
            if (f.exists()) {
                // Not appending recreates the file empty, so seeking to its length below puts the
                // write at offset 0.
                if (!append) {
                    f.delete();
                    f.createNewFile();
                }
            } else {
                f.createNewFile();
            }

            if (f.canWrite()) {
                raf = new RandomAccessFile(f, "rw");
                // Seeking to the end makes every write an append; for an existing 10-byte file
                // with append true, 4 new bytes land at offsets 10 to 13.
                raf.seek(raf.length());
                raf.write(b);
                // The finally block still closes the file after this return.
                return true;
            }

        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            CloseUtils.closeIOQuietly(raf);
        }

        return false;

    }

    /**
     * 向文件写内容，以byte单位写入
     *
     * @param inputStream 写入文件的内容流
     * @param path        写入的文件路径
     * @param overwrite   是否覆盖原有文件（如果文件已存在）
     * @return true 写入成功
     * false 写入失败
     */
    public static boolean writeFile(InputStream inputStream, String path, boolean overwrite) {
        File f = new File(path);

        FileOutputStream fos = null;
        try {
            // With overwrite false and an existing file, nothing is written and false is returned.
            if (overwrite && f.exists()) {
                f.delete();
            }


            if (!f.exists() && inputStream != null) {

                // Parent folders are created so a path deep in a new folder tree can be written in
                // one call.
                File parentFile = new File(f.getParent());
                parentFile.mkdirs();

                byte[] buffer = new byte[1024];
                fos = new FileOutputStream(f);
                int c;
                while ((c = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, c);
                }
                // True is returned after the loop; the finally block then closes both streams.
                return true;
            }
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            CloseUtils.closeIOQuietly(fos);
            // The caller's input stream is closed on every path, including when nothing is
            // written.
            CloseUtils.closeIOQuietly(inputStream);
        }

        return false;

    }

    /**
     * 清除视频下载缓存
     *
     * @return
     */
    public static boolean clearVideoCache() {
        // The empty string is returned when no external cache folder exists.
        String path = FileUtils.getCacheDownPath();
        LogUtils.e("PATH=", path);
        deleteFilesByDirectory(new File(path));
        // Returns false whatever deleteFilesByDirectory did, so callers cannot tell from the
        // result whether anything was removed.
        return false;
    }

    /**
     * 清除图片缓存
     *
     * @return
     */
    public static boolean clearPhotoCache() {
        // This is the app root folder on external storage, so the Camera, Portrait and AudioRecord
        // files under it are deleted as well.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + APP_ROOT_DIR_PATH + File.separator;
        deleteFilesByDirectory(new File(path));


        return false;
    }

    /**
     * Deletes files recursively but keeps every directory, so the folder tree stays in place with
     * no files in it; the returned count is always 0.
     */
    private static long deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                if (item.isDirectory()) {
                    deleteFilesByDirectory(item);
                } else {
                    item.delete();
                }
            }
        }
        return 0;
    }

    public static void cleanInternalCache(Context context) {

        // Only the app's internal cache folder is emptied; external cache is left alone.
        deleteFilesByDirectory(context.getCacheDir().getAbsoluteFile());
    }


    public static void savaBitmap(String filePath, String fileName, Bitmap bm) throws IOException {
        if (bm != null) {
            File dirFile = new File(filePath);
            if (!dirFile.exists()) {
                // Only the last folder level is created, so filePath's parent must already exist.
                dirFile.mkdir();
            }
            File myCaptureFile = new File(filePath + File.separator + fileName);
            LogUtils.d("图片保存路径：  %s", myCaptureFile);
            FileOutputStream fos = new FileOutputStream(myCaptureFile);
            // PNG is lossless and ignores the quality value; any existing file with this name is
            // replaced.
            bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            // If compress or flush throws, the exception reaches the caller before close runs.
            fos.close();
        }
    }
}
