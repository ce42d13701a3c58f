/*
 * Keeps process-wide static state: the uploader, the current uid and a single-thread executor.
 * Each on* call builds a time-stamped StatEvent and passes it to record. record hands it to the
 * uploader and, when the uploader's policy says so, queues an upload on the executor, so sending
 * runs off the caller's thread.
 */
package com.sollevia.stat.core;

import android.content.Context;

import com.sollevia.stat.config.StatConfig;
import com.sollevia.stat.model.StatEvent;
import com.sollevia.stat.upload.StatUploader;
import com.sollevia.util.log.LogUtils;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry of the stat SDK: records page and click events and hands them to the uploader.
 * Before initialize, events are dropped.
 */
public class StatSdk {
    private static final String TAG = "StatSdk";

    /**
     * Volatile because event calls read it from any thread without the lock that initialize holds.
     */
    private static volatile StatUploader sUploader;
    private static volatile String sUid;
    private static String sConfigAsset;
    private static ExecutorService sExecutor;

    public static synchronized void initialize(Context context, String configAsset, StatUploader uploader) {
        sConfigAsset = configAsset;
        sUploader = uploader;
        // Created only once. A later initialize replaces the uploader but reuses this thread, so
        // uploads still run one at a time.
        if (sExecutor == null) sExecutor = Executors.newSingleThreadExecutor();
    }

    public static boolean isInitialized() {
        return sUploader != null;
    }

    public static StatUploader getUploader() {
        return sUploader;
    }

    public static void onInitUser(String uid) {
        sUid = uid;
        StatUploader uploader = sUploader;
        // A uid set before initialize stays in sUid only. It reaches the stat info only if
        // onInitUser runs again after initialize.
        if (uploader != null && uploader.getStatInfo() != null) uploader.getStatInfo().setUid(uid);
    }

    public static String getUid() {
        return sUid;
    }

    public static void onPageStart(String page) {
        record(new StatEvent(StatEvent.TYPE_PAGE_START, page, null, null));
    }

    public static void onPageEnd(String page) {
        record(new StatEvent(StatEvent.TYPE_PAGE_END, page, null, null));
    }

    public static void onEvent(String page, String event, Map<String, String> extras) {
        record(new StatEvent(StatEvent.TYPE_EVENT, page, event, extras));
    }

    private static void record(StatEvent event) {
        StatUploader uploader = sUploader;
        if (uploader == null) return;
        if (StatConfig.enabled) LogUtils.d(TAG, event.getType() + " " + event.getPage() + " " + event.getEvent());
        uploader.record(event);
        // Several events can each queue an upload before the first one runs. An upload that finds
        // nothing pending returns at once.
        if (uploader.shouldUpload() && sExecutor != null) sExecutor.execute(uploader::upload);
    }
}
