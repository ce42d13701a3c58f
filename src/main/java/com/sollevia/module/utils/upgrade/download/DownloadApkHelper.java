/*
 * Fetches an upgrade apk into the shared download directory and hands the file to a listener;
 * startDownload's listener opens the package installer. startDownloadBackground names the target
 * file by the expected MD5, or by the URL's hash code when there is none. It reuses an existing
 * file only when its MD5 matches. Otherwise it queues a DownloadFileTask on this instance's
 * single-thread executor, so downloads from one helper run one after another in submission order.
 */
package com.sollevia.module.utils.upgrade.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.EncryptUtils;
import com.sollevia.wybx.utils.upgrade.download.OnDownloadingListener;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * Downloads the upgrade apk. A file already downloaded with the same MD5 is not fetched again.
 */
public class DownloadApkHelper {

    /**
     * hasExistSameFile is called on the caller's thread before anything is queued;
     * notifyFileDownloadSucceed is called from the task's success callback.
     */
    public interface OnDownloadedListener {
        void hasExistSameFile(File file);

        void notifyFileDownloadSucceed(File file);
    }

    private final OkHttpClient okHttpClient;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public DownloadApkHelper(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * Downloads and then opens the installer.
     */
    public void startDownload(final Activity activity, String downloadUrl, String fileMd5) {
        startDownloadBackground(activity, downloadUrl, fileMd5, new OnDownloadedListener() {
            @Override
            public void hasExistSameFile(File file) {
                installApk(activity, Uri.fromFile(file));
            }

            @Override
            public void notifyFileDownloadSucceed(File file) {
                installApk(activity, Uri.fromFile(file));
            }
        });
    }

    public void startDownloadBackground(Activity activity, String downloadUrl, final String fileMd5,
                                        final OnDownloadedListener listener) {
        File dir = DownloadFileHelper.getDownloadDir();
        if (!dir.exists()) dir.mkdirs();
        // With an MD5 the file is "<md5>.apk"; without one it is the decimal hashCode of the URL,
        // which may be negative, as in "-123.apk".
        File apk = new File(dir, (fileMd5 == null ? String.valueOf(downloadUrl.hashCode()) : fileMd5) + ".apk");
        // A file is reused only when an MD5 was given and matches, ignoring case. With no MD5 the
        // file is always fetched again. The whole file is hashed on the calling thread.
        if (apk.exists() && fileMd5 != null && fileMd5.equalsIgnoreCase(EncryptUtils.encryptMD5File2String(apk))) {
            if (listener != null) listener.hasExistSameFile(apk);
            return;
        }
        executor.execute(new DownloadFileTask(okHttpClient, downloadUrl, apk, new OnDownloadingListener() {
            @Override
            public void onDownloadSucceed(File savedFile) {
                if (listener != null) listener.notifyFileDownloadSucceed(savedFile);
            }

            @Override
            public void onDownloadFailed(String errMsg) {
            }
        }));
    }

    public static void installApk(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
