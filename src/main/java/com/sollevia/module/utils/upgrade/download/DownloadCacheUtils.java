package com.sollevia.module.utils.upgrade.download;

import com.blankj.utilcode.util.FileUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The download cache the settings screen shows and clears: the directory DownloadFileHelper saves
 * into.
 */
public class DownloadCacheUtils {

    public static String getBxsDownloadPath() {
        return DownloadFileHelper.getDownloadDir().getAbsolutePath();
    }

    /**
     * Deletes everything under the download directory on the io scheduler, then runs onCleared on
     * the main thread, whether or not every file could be deleted.
     */
    public static void clearDownloadPathCache(final Runnable onCleared) {
        Observable.fromCallable(() -> FileUtils.deleteAllInDir(getBxsDownloadPath()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleted -> onCleared.run(), throwable -> onCleared.run());
    }
}
