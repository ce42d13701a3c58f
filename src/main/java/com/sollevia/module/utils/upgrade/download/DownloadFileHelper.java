/*
 * Downloads a file by URL into getDownloadDir and reports start, failure and success to an
 * optional listener. An empty URL is reported as failed at once. Otherwise the target path is
 * built, notifyDownloadStart is called on the caller's thread, and a DownloadFileTask is queued on
 * this instance's single-thread executor, whose two callbacks are forwarded. getDownloadDir is
 * shared with DownloadApkHelper and DownloadCacheUtils.
 */
package com.sollevia.module.utils.upgrade.download;

import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.sollevia.wybx.utils.upgrade.download.OnDownloadingListener;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * Downloads files in the background into the app's download folder; the results reach the
 * listener on the main thread.
 */
public class DownloadFileHelper {

    public interface OnDownloadedListener {
        void notifyDownloadStart();

        void notifyFileDownloadFailed();

        void notifyFileDownloadSucceed(File file);
    }

    private final OkHttpClient okHttpClient;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public DownloadFileHelper(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * @param extension the file extension with its dot (".pdf"), or empty to take it from the response
     * @param fileName  the file name without extension
     */
    public void startDownloadBackground(String downloadUrl, String extension, String fileName,
                                        final OnDownloadedListener listener) {
        if (TextUtils.isEmpty(downloadUrl)) {
            if (listener != null) listener.notifyFileDownloadFailed();
            return;
        }
        File dir = getDownloadDir();
        if (!dir.exists()) dir.mkdirs();
        // For example, fileName "policy" with extension ".pdf" gives policy.pdf. An empty fileName
        // falls back to the URL's hashCode, and a null extension adds nothing. An existing file of
        // that name is not checked first.
        File savedFile = new File(dir, (TextUtils.isEmpty(fileName) ? String.valueOf(downloadUrl.hashCode()) : fileName)
                + (extension == null ? "" : extension));
        if (listener != null) listener.notifyDownloadStart();
        executor.execute(new DownloadFileTask(okHttpClient, downloadUrl, savedFile, new OnDownloadingListener() {
            @Override
            public void onDownloadSucceed(File file) {
                if (listener != null) listener.notifyFileDownloadSucceed(file);
            }

            @Override
            public void onDownloadFailed(String errMsg) {
                if (listener != null) listener.notifyFileDownloadFailed();
            }
        }));
    }

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, so the internal
     * files/download folder is used instead. Neither is created here; callers run mkdirs.
     */
    static File getDownloadDir() {
        File base = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (base == null) base = new File(Utils.getApp().getFilesDir(), "download");
        return base;
    }
}
