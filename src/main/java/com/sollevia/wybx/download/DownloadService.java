/*
 * Creates one DownloadManager on the first call and returns it on every call. The method is
 * synchronized so that two first calls at the same time can't build two managers.
 */
package com.sollevia.wybx.download;

import android.content.Context;

/**
 * Gives the app's one {@link DownloadManager}.
 */
public class DownloadService {

    private static DownloadManager downloadManager;

    public static synchronized DownloadManager getDownloadManager(Context context) {
        if (downloadManager == null) {
            downloadManager = new DownloadManager();
        }
        return downloadManager;
    }
}
