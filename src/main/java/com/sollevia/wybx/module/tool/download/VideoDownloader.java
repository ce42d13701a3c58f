package com.sollevia.wybx.module.tool.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.sollevia.util.StringUtils;

import java.io.File;

/**
 * Wraps Aria downloads that save videos under the BxsVideo folder of external storage.
 */
public class VideoDownloader {
    private static VideoDownloader instance;

    public static VideoDownloader getInstance() {
        if (instance == null) {
            instance = new VideoDownloader();
        }
        return instance;
    }

    public void register(Object object) {
        Aria.download(object).register();
    }

    public void unRegister(Object object) {
        DownloadReceiver receiver = Aria.download(object);
        // Aria 3.8 unRegister() also drops the listeners (the older needRmListener flag is gone).
        receiver.unRegister();
    }

    /**
     * 下载视频
     * @param object           下载任务的持有者
     * @param downloadVideoUrl 下载视频url
     * @param fileFormat        视频格式类型
     */
    public long startDownloadVideo(Object object, String downloadVideoUrl, String fileFormat){
        // A null or empty URL creates no task and returns -1 as the task id.
        if (TextUtils.isEmpty(downloadVideoUrl)) {
            return -1L;
        }
        // The file name includes the current time, so downloading the same URL twice gives two
        // paths and the first file is not overwritten.
        String filePath = buildFilePath(downloadVideoUrl, fileFormat);
        new File(filePath).getParentFile().mkdirs();   // Aria writes only into a folder that exists
        long taskId = Aria.download(object)
                .load(downloadVideoUrl)
                .setFilePath(filePath)
                .create();
        return taskId;
    }

    public void cancelDownloadVideo(Object object, long taskId, boolean removeFile) {
        Aria.download(object).load(taskId).cancel(removeFile);
    }

    /**
     * 用于更新相册 可以快速看到视频路径
     * @param mContext 上下文
     * @param file 文件
     */
    public void updateMediaStore(Context mContext, File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        mContext.sendBroadcast(intent);
    }

    private String getExtension(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // The result keeps the dot: "a/b.mp4" gives ".mp4", and a last path segment with no dot gives "".
        int dotIndex = url.lastIndexOf('.');
        return dotIndex > url.lastIndexOf('/') ? url.substring(dotIndex) : "";
    }

    /**
     * 准备下载文件的目标路径
     *
     * @param url   远程地址url
     * @param fileExtension 扩展名,可空
     * @return 文件的目标路径
     */
    private String buildFilePath(String url, String fileExtension) {
        String fileName = buildFileName(url, fileExtension, System.currentTimeMillis());
        return Environment.getExternalStorageDirectory().getPath() + "/BxsVideo/" + fileName;
    }

    /**
     * 创建文件下载名称
     * @param url           远程地址url
     * @param fileExtension 文件扩展名
     * @param baseInfo      基础信息
     * @return 返回下载名称
     */
    private String buildFileName(String url, String fileExtension, long baseInfo) {
        String ext;

        // A format given by the caller has no leading dot, so "mp4" becomes ".mp4". Otherwise the
        // query is cut first, so "v.mp4?t=1" yields ".mp4" and not ".mp4?t=1".
        if (!TextUtils.isEmpty(fileExtension)) {
            ext = "." + fileExtension;
        } else {
            int paramsIndex = url.lastIndexOf('?');
            if (paramsIndex >= 0) {
                url = url.substring(0, paramsIndex);
            }
            ext = getExtension(url);
        }
        // Name is strToMd5(url), then baseInfo, then the extension, e.g. md5 + "1700000000000" +
        // ".mp4". The url is hashed without its query only when no format was given. When baseInfo
        // is zero or less, the timestamp is left out.
        return baseInfo > 0 ? StringUtils.strToMd5(url) + String.valueOf(baseInfo) + ext : StringUtils.strToMd5(url) + ext;
    }
}
