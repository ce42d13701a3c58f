/*
 * Static Android helpers that report memory and storage sizes in bytes, copy, read and write
 * files, save bitmaps, and keep key-value pairs in properties files. Memory figures come from
 * ActivityManager or /proc/meminfo, and storage figures come from StatFs. Most methods log
 * failures through LogUtils and return -1, false, null or an empty string instead of throwing; the
 * bitmap savers and readFileContent let exceptions reach the caller. Streams are released through
 * the shared close helper, and getTotalMemory reuses readProperties to parse /proc/meminfo. No
 * state is kept between calls.
 */
package com.galrivex.commonutils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.sollevia.util.log.LogUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class FileUtils {

    /**
     * 获取一个App可用的最大内存 返回值单位为Bytes
     */
    @SuppressWarnings("deprecation")
    public static long getOneAppMaxMemory(Context context) {
        // -1 marks a missing context; otherwise the memory class, given in megabytes, is scaled to
        // bytes, e.g. 256 becomes 256 * 1024 * 1024 = 268435456.
        long result = -1L;
        if (context == null) {
            return result;
        }
        result = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024;// 单位：bytes
        return result;
    }

    /**
     * 获取应用这个进程占用的内存 返回值单位为Bytes
     */
    @SuppressWarnings("deprecation")
    public static long getUsedMemory(Context context) {
        // Passing null makes the other overload fall back to this app's package name as the
        // process to look up.
        return getUsedMemory(null, context);
    }

    /**
     * 获取进程占内存 返回值单位为Bytes
     */
    @SuppressWarnings("deprecation")
    public static long getUsedMemory(String process, Context context) {
        long result = -1L;
        if (context == null) {
            return result;
        }
        // From here 0 means no running process matched the name, which is distinct from -1 for a
        // missing context.
        result = 0L;
        String appProcessName = StringUtils.isEmpty(process) ? context.getPackageName() : process;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessesInfoList = activityManager.getRunningAppProcesses();
        // Each process whose name matches overwrites result, so when several match, the last one
        // listed wins.
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessesInfoList) {

            if (appProcessName.equals(appProcess.processName)) {

                // getProcessMemoryInfo takes an array of pids and returns one MemoryInfo per pid
                // in the same order, hence the single-element array and index 0.
                int pids[] = new int[1];
                pids[0] = appProcess.pid;

                // The private dirty total is reported in kilobytes, which is why it is multiplied
                // by 1024 to give bytes.
                Debug.MemoryInfo memoryInfo = activityManager.getProcessMemoryInfo(pids)[0];
                /* 代表该进程被分配的实际的物理内存中使用的大小总和，对于硬件分配的内存本身不计算进来。 **/
                result = memoryInfo.getTotalPrivateDirty() * 1024;
            }
        }

        return result;
    }

    public static long getThresholdMemory(Context context) {
        long result = -1;
        if (context == null) {
            return result;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // threshold is the availMem level, in bytes, below which the system treats memory as low;
        // -1 is kept only for a missing context.
        result = mi.threshold;
        return result;
    }

    /**
     * 获取可用内存大小
     */
    @SuppressWarnings("deprecation")
    public static long getAvailableMemory(Context context) {
        long result = -1;
        if (context == null) {
            return result;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed object in place, so it must be created before the call
        // and read after it.
        activityManager.getMemoryInfo(memoryInfo);
        result = memoryInfo.availMem;//单位bytes
        return result;
    }

    /**
     * 获得SD卡总大小
     */
    public static long getExternalTotalSpace() {
        long result = -1;
        // -1 is returned when external storage is not mounted or StatFs fails; otherwise the size
        // is block size times block count, e.g. 4096 * 2000000 = 8192000000 bytes.
        if (isSDCardAvailable()) {
            try {
                String path = Environment.getExternalStorageDirectory().getPath();
                StatFs stat = new StatFs(path);
                long blockSize = stat.getBlockSize();
                long totalBlocks = stat.getBlockCount();
                result = blockSize * totalBlocks;
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
        return result;
    }

    /**
     * 获得SDCard可用空间
     */
    public static long getExternalSpace() {
        long result = -1;
        if (isSDCardAvailable()) {
            try {
                String path = Environment.getExternalStorageDirectory().getPath();
                StatFs stat = new StatFs(path);
                // Only blocks usable by the app are counted, so for the same volume this is at
                // most getExternalTotalSpace.
                long availableBlocks = stat.getAvailableBlocks();
                long blockSize = stat.getBlockSize();
                result = blockSize * availableBlocks;//SDCard可用大小
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
        return result;
    }

    /**
     * 获得机身可用内存
     */
    public static long getAvailableInternalMemorySize() {
        long result = -1;
        try {
            // Measures the partition holding the data directory rather than external storage, so
            // no mount check is needed; -1 means StatFs failed.
            String path = Environment.getDataDirectory().getPath();
            StatFs stat = new StatFs(path);
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            result = blockSize * availableBlocks;
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return result;
    }

    /**
     * 获得机身总大小
     */
    public static long getTotalInternalSpace() {
        long result = -1;
        try {
            // Same partition as getAvailableInternalMemorySize, but every block is counted, so the
            // result is the partition's full capacity.
            String path = Environment.getDataDirectory().getPath();
            StatFs stat = new StatFs(path);
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            result = blockSize * totalBlocks;
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return result;
    }

    /**
     * 获得 当前机器的RAM
     */
    public static long getTotalMemory() {
        long result = 0;
        try {
            // readProperties parses /proc/meminfo as a properties file: a line such as "MemTotal:
            // 3882000 kB" splits at the colon into the key MemTotal and the value "3882000 kB".
            String memory = readProperties("/proc/meminfo", "MemTotal", null);
            if (!TextUtils.isEmpty(memory) && memory.length() > 3) {
                // Dropping the last three characters strips " kB", and kilobytes become bytes, so
                // "3882000 kB" gives 3882000 * 1024 = 3975168000. The result stays 0 if the value
                // is missing, three characters or shorter, or not a number.
                result = Long.valueOf(memory.substring(0, memory.length() - 3)) * 1024L;
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return result;
    }

    /**
     * SD卡是否能用
     */
    public static boolean isSDCardAvailable() {
        // Only the fully mounted state counts, so a read-only mount returns false.
        return android.os.Environment.MEDIA_MOUNTED.equals(
                android.os.Environment.getExternalStorageState());
    }

    /**
     * 获取SD卡路径
     */
    public static String getSDCardPath() {
        // No mount check is made here; isSDCardAvailable is the method that does that.
        File sdDir = Environment.getExternalStorageDirectory();
        return sdDir.getAbsolutePath();
    }

    /**
     * 获取文件后缀名
     */
    public static String getFileFormat(String fileName) {
        if (StringUtils.isEmpty(fileName))
            return "";
        // The last dot is used, so "a.tar.gz" gives "gz"; with no dot, lastIndexOf is -1 and
        // substring(0) returns the whole name, so "README" gives "README".
        int point = fileName.lastIndexOf('.');
        return fileName.substring(point + 1);
    }

    /**
     * 读取资产文件内容
     */
    public static String getStringByAssets(Context context, String fileName) {
        String resultStr = "";
        try {
            // A missing asset or read failure is logged and yields the empty string rather than an
            // exception; getStringByStream closes the stream.
            InputStream is = context.getResources().getAssets().open(fileName);
            resultStr = getStringByStream(is);
        } catch (IOException e) {
            LogUtils.e(e);
        }
        return resultStr;
    }

    /**
     * 将输入流转化为String 参数 ：InputStream 返回 ：String
     */
    public static String getStringByStream(InputStream is) {
        InputStreamReader reader = null;
        BufferedReader bufferedReader = null;
        String resultStr = "";
        try {
            reader = new InputStreamReader(is);
            bufferedReader = new BufferedReader(reader);
            String temStr;
            // readLine strips line terminators and lines are joined with nothing between them, so
            // "a\nb" becomes "ab"; text is decoded with the platform default charset.
            while ((temStr = bufferedReader.readLine()) != null) {
                resultStr += temStr;
            }
        } catch (IOException e) {
            LogUtils.e(e);
        } finally {
            // Closing happens only when is is non-null, and the reader wrappers are closed after
            // the underlying stream.
            if (is != null) {
                try {
                    is.close();
                    reader.close();
                    bufferedReader.close();
                } catch (IOException e) {
                    LogUtils.e(e);
                }
            }
        }
        return resultStr;
    }

    /**
     * 清空仅内部缓存 Notice: 这方法仅清空 应用内部目录：/data/data/包名/cache
     */
    public static void cleanInternalCache(Context context) {
        // Only the app's internal cache directory is emptied; the directory itself and its
        // subdirectories remain.
        deleteFilesByDirectory(context.getCacheDir().getAbsoluteFile());
    }

    /**
     * Recurses into subdirectories and deletes only regular files, so the folder tree is kept;
     * individual delete failures are ignored and the return value is always 0.
     */
    public static long deleteFilesByDirectory(File directory) {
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

    /**
     * 创建目录目录
     *
     * @param dirPath 目录路径
     */
    public static boolean createDirs(String dirPath) {
        File d = new File(dirPath);
        // An existing directory counts as success; otherwise mkdirs creates any missing parents,
        // and it returns false if nothing could be created, including when a plain file already
        // occupies the path.
        if (d.exists() && d.isDirectory()) {
            return true;
        } else {
            return d.mkdirs();
        }
    }

    /**
     * 删除文件
     *
     * @param filePathByFullName 文件的路径 + 文件的全名
     */
    public static boolean delFile(String filePathByFullName) {
        // Returns false when the file is missing or cannot be deleted; a non-empty directory also
        // fails.
        return new File(filePathByFullName).delete();
    }

    /**
     * 复制文件
     *
     * @param oldPath          原始路径
     * @param newPath          新路径
     * @param deleteOriginFile 是否删除原始文件
     * @return 是否复制成功
     */
    public static boolean copy(String oldPath, String newPath, boolean deleteOriginFile) {
        boolean copySuccess = false;
        // 文件存在时
        File oldFile = new File(oldPath);
        // A missing source returns false without touching the destination; an existing destination
        // is overwritten because FileOutputStream truncates it.
        if (oldFile.exists()) {
            File newFile = new File(newPath);
            FileInputStream inStream = null;
            FileOutputStream outStream = null;
            try {
                inStream = new FileInputStream(oldFile); // 读入原文件
                outStream = new FileOutputStream(newFile);
                byte[] buffer = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1, flushing after each write.
                for (int r = inStream.read(buffer); r != -1; r = inStream.read(buffer)) {
                    outStream.write(buffer, 0, r);
                    outStream.flush();
                }
                // Success is set only after the whole loop, so any exception leaves it false and
                // the original is kept.
                copySuccess = true;
            } catch (Exception e) {
                LogUtils.e(e);
            } finally {
                close(inStream);
                close(outStream);
            }
            // 仅在复制成功后删除原始文件
            if (copySuccess && deleteOriginFile) {
                // Deletion happens after both streams are closed in finally, and a failed delete
                // does not change the returned true.
                oldFile.delete();
            }
        }
        return copySuccess;
    }

    public static boolean copyFile(String oldPath, String newPath, boolean deleteOriginFile) {
        // Both paths are wrapped as File and passed on, so the rules of the File overload apply.
        return copyFile(new File(oldPath), new File(newPath), deleteOriginFile);
    }

    /**
     * 复制文件
     *
     * @param oldFile          原始文件
     * @param newFile          新文件
     * @param deleteOriginFile 是否删除原始文件
     * @return 是否复制成功
     */
    public static boolean copyFile(File oldFile, File newFile, boolean deleteOriginFile) {
        boolean copySuccess = false;
        // 源文件存在时
        if (!oldFile.exists() || !oldFile.isFile()) {
            return copySuccess;
        }
        InputStream inStream = null;
        OutputStream outStream = null;
        try {
            inStream = new FileInputStream(oldFile); // 读入原文件
            outStream = new FileOutputStream(newFile);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inStream.read(buffer)) > 0) {
                outStream.write(buffer, 0, len);
                outStream.flush();
            }
            // Here the original is deleted inside the try, after the copy loop but before the
            // streams are closed, and a failed delete is not reported.
            if (deleteOriginFile) {
                oldFile.delete();
            }
            copySuccess = true;

        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            close(outStream);
            close(inStream);
        }
        return copySuccess;
    }

    public static void copyDb(Context context, String dbName, int dbid) {
        String databasePath = context.getDatabasePath(dbName).getPath();
        // The path text before the database name is taken as its directory, e.g.
        // "/data/data/pkg/databases/app.db" with dbName "app.db" gives
        // "/data/data/pkg/databases/".
        String absoluteFile = StringUtils.substringBefore(databasePath, dbName);
        // Only that last directory level is created, since makeRootDirectory calls mkdir rather
        // than mkdirs.
        makeRootDirectory(absoluteFile);
        File file = new File(databasePath);
        // An existing database file is never overwritten, so the raw resource is copied only when
        // the file is absent.
        if (!file.exists()) {
            try {
                file.createNewFile();
                InputStream open = context.getResources().openRawResource(dbid);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                while ((len = open.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                }
                close(fileOutputStream);
                close(open);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * 创建根缓存目录
     */
    public static void makeRootDirectory(String filePath) {
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                // mkdir creates one level and fails when a parent is missing; its boolean result
                // is not checked, so this method gives no sign of failure.
                file.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveBitmapToJPG(String bitmapPath, String filename,
                                       Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            return;
        }
        // Only the last directory level is created; if a parent is missing, the FileOutputStream
        // below throws an IOException to the caller.
        File path = new File(bitmapPath);
        // 文件
        if (!path.exists()) {
            path.mkdir();
        }
        File file = new File(bitmapPath + File.separator + filename);
        LogUtils.d("图片保存路径：  %s", file);
        FileOutputStream fos = new FileOutputStream(file);
        // Quality 100 is the highest JPEG setting, and an existing file of the same name is
        // overwritten.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.flush();
        fos.close();
    }


    public static void saveBitmap(String bitmapPath, String filename,
                                  Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            return;
        }
        File path = new File(bitmapPath);
        // 文件
        if (!path.exists()) {
            path.mkdir();
        }
        File file = new File(bitmapPath + File.separator + filename);
        LogUtils.d("图片保存路径：  %s", file);
        FileOutputStream fos = new FileOutputStream(file);
        // PNG is lossless, so the quality argument has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.flush();
        fos.close();
    }

    public static boolean isWriteable(String path) {

        try {
            if (!StringUtils.isEmpty(path)) {
                File s = new File(path);
                // True only for a non-empty path that exists and is writable by this process; any
                // exception is logged and gives false.
                if (s.exists() && s.canWrite()) {
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return false;
    }

    /** chmod
     * @param path       目标路径
     * @param permission 权限，如 "777"
     */
    public static void chmod(final String path, final String permission) {
        try {
            // exec splits this single string on whitespace into arguments, so paths must not
            // contain spaces. The process is started but not waited on, so the mode may not yet be
            // changed when this returns, and the exit status is ignored.
            String command = "chmod " + permission + " " + path;
            Runtime.getRuntime().exec(command);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    public static File getSaveFolder(String fileName) {
        File file = new File(getSDCardPath() + File.separator + fileName
                + File.separator);
        // The mkdirs result is ignored, so the returned File may name a folder that does not
        // exist; an existing folder is left as is.
        file.mkdirs();// 创建文件夹
        return file;
    }

    public static String getSavePath(String filePath) {
        return getSaveFolder(filePath).getAbsolutePath();
    }

    public static File getSaveFile(String filePath, String fileName) {
        // Joins the folder from getSaveFolder with the name; createNewFile does nothing to an
        // existing file, so its content is kept.
        File file = new File(getSavePath(filePath) + File.separator + fileName);
        LogUtils.e("FileUtils", "savePath=" + file.getAbsolutePath());
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;

    }

    public static boolean writeFile(String content, String fullFileName, boolean append) {
        // String content is encoded with the platform default charset before writing.
        return writeFile(content.getBytes(), fullFileName, append);
    }

    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static boolean writeFile(byte[] datas, String fullFileName, boolean append) {

        RandomAccessFile raf = null;
        try {
            File file = new File(fullFileName);
            if (file.exists()) {
                // Recreating the file empty makes the seek below land at 0, so a write without
                // append replaces the content; with append, a 10-byte file receives the data at
                // offset 10.
                if (!append) {//如果是不追加的,应该先删除该文件
                    file.delete();
                    file.createNewFile();
                }
            } else {
                file.createNewFile();
            }

            // Returns false without writing if the file is not writable; any exception is logged
            // and also yields false.
            if (!file.canWrite()) {
                return false;
            }
            raf = new RandomAccessFile(file, "rw");
            raf.seek(raf.length());
            raf.write(datas);
            return true;
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            close(raf);
        }
        return false;
    }

    public static String readFileContent(String fullName) throws Exception {
        File file = new File(fullName);
        // 50 KB is only the initial capacity, and the buffer grows for larger files; bytes are
        // decoded with the platform default charset, and a missing file throws to the caller.
        ByteArrayOutputStream bout = new ByteArrayOutputStream(1024 * 50);
        FileInputStream finput = new FileInputStream(file);
        byte[] buffer = new byte[1024];

        int length;
        while ((length = finput.read(buffer)) != -1) {
            bout.write(buffer, 0, length);
        }
        byte[] datas = bout.toByteArray();
        bout.close();
        finput.close();
        return new String(datas);
    }

    public static boolean writeFile(final InputStream inputStream, String fullFileName,
                                    final boolean isDelFileIfExist) {
        boolean result = false;
        File file = new File(fullFileName);
        FileOutputStream output = null;
        try {
            // When deletion is not requested, or it fails, an existing file makes the method
            // return false without writing.
            if (isDelFileIfExist && file.exists()) {
                file.delete();
            }
            if (file.exists() || inputStream == null) {
                return result;
            }
            // Missing parent directories are created before the output is opened.
            File mFile = new File(file.getParent());
            mFile.mkdirs();
            byte[] buffer = new byte[1024];
            output = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            result = true;
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            close(output);
            // The caller's stream is closed on every path, including the early return for an
            // existing file, so it cannot be reused afterwards.
            close(inputStream);
        }
        return result;
    }

    /**
     * 关闭资源
     */
    public static boolean close(Closeable closeable) {
        // Null is skipped and close failures are only logged; the result is always true, so it
        // cannot signal a failed close.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                LogUtils.e(e);
            }
        }
        return true;
    }

    /**
     * 写成键值对的格式写入Properties 文件
     */
    public static void writeMap(String filePath, Map<String, String> datas, boolean append,
                                String comments) {
        // A null or empty map or an empty path returns without creating or changing the file.
        if (datas == null || datas.size() == 0 || StringUtils.isEmpty(filePath)) {
            return;
        }
        File destFile = new File(filePath);
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            // The file is created first so that the load below, when appending, reads an empty
            // file instead of failing.
            if (!destFile.exists() || !destFile.isFile()) {
                destFile.createNewFile();
            }
            Properties p = new Properties();
            // With append, existing entries are loaded and datas overwrites matching keys; without
            // it, the file is rewritten holding only datas. Loading finishes before the output
            // stream opens, because opening it truncates the file.
            if (append) {
                fis = new FileInputStream(destFile);
                p.load(fis);
            }
            p.putAll(datas);
            fos = new FileOutputStream(destFile);
            p.store(fos, comments);
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            close(fis);
            close(fos);
        }
    }

    public static Map<String, String> readMap(String filePath, String comments) {
        // Returns null for an empty path or any failure, and an empty map when the file was just
        // created.
        if (StringUtils.isEmpty(filePath)) {
            return null;
        }
        HashMap<String, String> result = null;
        File destFile = new File(filePath);
        FileInputStream fis = null;
        try {
            if (!destFile.exists() || !destFile.isFile()) {
                destFile.createNewFile();
            }

            fis = new FileInputStream(destFile);
            Properties properties = new Properties();
            properties.load(fis);
            // Properties is a Hashtable of Object keys and values, so the raw copy constructor is
            // used to get a String map.
            result = new HashMap(properties);
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            close(fis);
        }
        return result;
    }

    /**
     * 写成键值对的格式写入Properties 文件
     */
    public static void writeProperties(String filePath, String key, String value, String comments) {
        // An empty key or path returns early; a null value makes setProperty throw, which is
        // logged before the output stream opens, so the file keeps its content.
        if (StringUtils.isEmpty(key) || StringUtils.isEmpty(filePath)) {
            return;
        }
        File destFile = new File(filePath);
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            if (!destFile.exists() || !destFile.isFile()) {
                destFile.createNewFile();
            }

            // Every existing entry is loaded and written back, so only the given key changes;
            // store also writes the comment header and a timestamp line.
            fis = new FileInputStream(destFile);
            Properties properties = new Properties();
            properties.load(fis);
            properties.setProperty(key, value);

            fos = new FileOutputStream(destFile);
            properties.store(fos, comments);
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            close(fis);
            close(fos);
        }
    }

    /**
     * 从Properties 文件读取键对应的值
     */
    public static String readProperties(String filePath, String key, String defaultValue) {
        // An empty key or path gives null rather than defaultValue; defaultValue is returned only
        // when the file loads but lacks the key.
        if (StringUtils.isEmpty(key) || StringUtils.isEmpty(filePath)) {
            return null;
        }

        String value = null;
        File destFile = new File(filePath);
        FileInputStream fis = null;
        try {
            // Reading creates an empty file at the path if none exists.
            if (!destFile.exists() || !destFile.isFile()) {
                destFile.createNewFile();
            }

            fis = new FileInputStream(destFile);
            Properties properties = new Properties();
            properties.load(fis);
            value = properties.getProperty(key, defaultValue);
        } catch (IOException e) {
            LogUtils.e(e);
        } finally {
            close(fis);
        }

        return value;
    }
}
