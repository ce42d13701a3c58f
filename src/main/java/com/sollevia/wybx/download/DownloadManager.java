package com.sollevia.wybx.download;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The list of video downloads: adds, stops and removes them. Downloads are kept in memory in the
 * order they were added.
 */
public class DownloadManager {

    private final List<DownloadInfo> downloadInfoList = new ArrayList<DownloadInfo>();
    DownloadManager() {
    }

    public int getDownloadInfoListCount() {
        return downloadInfoList.size();
    }

    public DownloadInfo getDownloadInfo(int index) {
        return index >= 0 && index < downloadInfoList.size() ? downloadInfoList.get(index) : null;
    }

    /**
     * Starts downloading url into target and keeps the download at the end of the list.
     */
    public void addNewDownload(String url, String fileName, String target, boolean autoResume,
                               boolean autoRename, RequestCallBack<File> callback) {
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.setDownloadUrl(url);
        downloadInfo.setFileName(fileName);
        downloadInfo.setFileSavePath(target);
        downloadInfo.setAutoResume(autoResume);
        downloadInfo.setAutoRename(autoRename);
        File dir = new File(target).getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        HttpHandler<File> handler = new HttpUtils().download(url, target, autoResume, autoRename, callback);
        downloadInfo.setHandler(handler);
        downloadInfoList.add(downloadInfo);
    }

    public void stopDownload(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        HttpHandler<File> handler = downloadInfo.getHandler();
        if (handler != null && !handler.isCancelled()) {
            handler.cancel();
        } else {
            downloadInfo.setState(HttpHandler.State.CANCELLED);
        }
    }

    /**
     * Stops the download and drops it from the list; null is ignored.
     */
    public void removeDownload(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        stopDownload(downloadInfo);
        downloadInfoList.remove(downloadInfo);
    }
}
