// Stand-in for the Umeng update SDK class com.umeng.update.UmengUpdateAgent (SDK not served): there is no update
// server behind it, so every check answers "no update" (status 1) to the listener and nothing is ever downloaded.
package com.umeng.update;

import android.content.Context;

import java.io.File;

public class UmengUpdateAgent {
    private static UmengUpdateListener updateListener;
    private static UmengDownloadListener downloadListener;

    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    public static void setDownloadListener(UmengDownloadListener listener) {
        downloadListener = listener;
    }

    public static void forceUpdate(Context context) {
        if (updateListener != null) {
            updateListener.onUpdateReturned(1, null);
        }
    }

    public static void showUpdateDialog(Context context, UpdateResponse response) {
    }

    public static File downloadedFile(Context context, UpdateResponse response) {
        return null;
    }

    /**
     * Nothing can be downloaded: the download listener hears a start and a failed end.
     */
    public static void startDownload(Context context, UpdateResponse response) {
        if (downloadListener != null) {
            downloadListener.OnDownloadStart();
            downloadListener.OnDownloadEnd(0, null);
        }
    }

    public static void startInstall(Context context, File file) {
    }
}
