/*
 * Records page-start, page-end, element and exposure events as PageEvent rows in a local database
 * and uploads them in batches as JSON. Each event goes through recordEvent, which maps the page
 * name through a table loaded from an asset, attaches the user id, extras, trace and web flag, and
 * inserts the row asynchronously; each successful insert raises logCount. A send starts when
 * logCount reaches the configured upload count, on app start or leave, or on a scheduler timeout,
 * and the sending flag lets only one query-upload-delete cycle run at a time. onInit must run
 * before any event or send method, because it creates the store, uploader and scheduler those
 * methods use.
 */
package com.sollevia.wybx.wystat;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.aliyun.sls.android.sdk.LogException;
import com.blankj.utilcode.util.NetworkUtils;
import com.sollevia.bxs.model.datacollector.BXDataCollectorToken;
import com.sollevia.database.LiteOrm;
import com.sollevia.database.db.DatabaseConfig;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.stat.TraceSession;
import com.sollevia.wybx.stat.config.StatConfig;
import com.sollevia.wybx.stat.core.SessionTracker;
import com.sollevia.wybx.stat.core.StatProvider;
import com.sollevia.wybx.stat.event.PageEventDao;
import com.sollevia.wybx.stat.model.PageEvent;
import com.sollevia.wybx.stat.model.PageEventBatch;
import com.sollevia.wybx.stat.model.Trace;
import com.sollevia.wybx.stat.upload.LogUploadApi;
import com.sollevia.wybx.stat.upload.LogUploader;
import com.sollevia.wybx.stat.util.TimeUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 事件管理
 */

public class StatEventManager implements SessionTracker.SessionListener, StatProvider {

    /**
     * Trek type codes written into each PageEvent to tell page start, page end, element and
     * exposure events apart.
     */
    private static final String TAG = StatEventManager.class.getSimpleName();
    private static final int TREK_TYPE_PAGE_START = 0;
    private static final int TREK_TYPE_PAGE_END = 1;
    private static final int TREK_TYPE_ELEMENT = 2;
    private static final int TREK_TYPE_EXPOSURE = 7;
    private StatConfig config;
    private UploadScheduler scheduler;
    private SessionTracker sessionTracker;
    private LiteOrm database;
    private PageEventDao eventStore;
    private LogUploadApi logUploader;
    /**
     * Events counted as stored locally: seeded from the store in onInit, raised by each successful
     * insert, and reset to zero only after a successful delete.
     */
    private long logCount;
    private String userId;
    /**
     * Set when onSend queries the store, and cleared when the delete reports back, an upload,
     * query or delete fails, or the batch is null; while set, further onSend calls do nothing.
     */
    private boolean sending;
    /**
     * Maps incoming page names to page ids; it stays empty until onInit replaces it with the
     * asset's contents.
     */
    private HashMap<String, String> pageNames = new HashMap<>();
    /**
     * Time of the latest recordEvent call, used only by the timing log lines in recordEvent and
     * onInsertResult.
     */
    private long startTime;
    private Context context;
    /**
     * Trek time of the last event in the batch being sent; it is the bound passed to
     * deleteAllPageEvents once the upload succeeds.
     */
    private long lastTrekTime = 0;

    /**
     * Serialized batch kept so the raw-upload fallback resends exactly the JSON that the direct
     * post tried.
     */
    private String pendingJson;

    /**
     * Only opens the database here; the store, scheduler, session tracker and uploader are created
     * later in onInit.
     */
    public StatEventManager(Context context) {
        this.context = context;
        DatabaseConfig dbConfig = new DatabaseConfig(context, "wy_stat.db");
        dbConfig.debugged = true;
        dbConfig.dbVersion = 1;
        dbConfig.upgradeListener = null;
        database = LiteOrm.newSingleInstance(dbConfig);
    }

    private String lookupPageName(String id) {
        return pageNames.get(id);
    }

    /**
     * Raw-upload completion: the delete runs whatever the Boolean says, and sending stays set
     * until onDeleteResult or onDeleteError clears it.
     */
    private void onUploadResult(Boolean aBoolean) {
        LogUtils.d(TAG, "send data result is " + aBoolean);
        eventStore.deleteAllPageEvents(lastTrekTime)
                .subscribe(
                        this::onDeleteResult,
                        this::onDeleteError
                );
    }

    /**
     * A false delete result keeps logCount, but sending is cleared either way so the next onSend
     * can start a new cycle.
     */
    private void onDeleteResult(Boolean aBoolean) {
        if (aBoolean) {
            logCount = 0;
        }
        sending = false;
    }

    /**
     * Upload, query and delete errors only clear sending, so the events stay stored, logCount is
     * unchanged and the next trigger retries them.
     */
    private void onUploadError(Throwable throwable) {
        sending = false;
    }

    private void onDeleteError(Throwable throwable) {
        sending = false;
    }

    /**
     * Used for insert errors: a failed insert is dropped silently and never counts toward the
     * upload threshold.
     */
    private static void ignoreError(Throwable throwable) {
    }

    private void onQueryError(Throwable throwable) {
        sending = false;
    }

    /**
     * Seeding from the stored total makes the count-based threshold include events left in the
     * database from earlier runs.
     */
    private void setLogCount(Long count) {
        logCount = count;
    }

    private static void onCountError(Throwable throwable) {
    }

    /**
     * Does nothing until onInit has created the scheduler and the config carries an upload policy;
     * the interval comes from that policy.
     */
    private void startScheduler() {
        if (scheduler != null && this.config != null && this.config.getUploadPolicyConfig() != null) {
            scheduler.start(config.getUploadPolicyConfig().getUploadPolicyInterval());
        }
    }

    private void stopScheduler() {
        if (scheduler != null) {
            scheduler.stop();
        }
    }

    /**
     * Returns the asset's JSON object as a map; a missing context, unreadable asset, empty text or
     * parse failure leaves the empty map, so every lookup then yields null.
     */
    private HashMap<String, String> loadPageNames(String assetName) {
        HashMap<String, String> items = new HashMap<>(1);
        String str = readAsset(assetName);
        if (!TextUtils.isEmpty(str)) {
            try {
                items = JSON.parseObject(str, HashMap.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return items;
    }

    /**
     * Joins the lines with no separator, so a JSON file split over many lines becomes one string;
     * any exception is printed and null returned.
     */
    private String readAsset(String assertName) {
        try {
            if (null == context) return null;
            try (InputStreamReader isr = new InputStreamReader(context.getResources().getAssets().open(assertName));
                 BufferedReader br = new BufferedReader(isr)) {
                StringBuilder sb = new StringBuilder();
                String mimeTypesString;
                while ((mimeTypesString = br.readLine()) != null) {
                    sb.append(mimeTypesString);
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Null for an empty name or one missing from the table, in which case recordEvent keeps the
     * name it was given.
     */
    private String resolvePageId(String inputId) {
        if (TextUtils.isEmpty(inputId)) return null;
        return lookupPageName(inputId);
    }

    private void recordEvent(String pageName, int type, String elementId, String traceJson) {
        recordEvent(pageName, type, elementId, null, traceJson, null);
    }

    /**
     * Example: with pageNames {"Home":"p01"}, a call with "Home" stores page id "p01" while
     * "Other" is stored as "Other". Element id, extras, trace and web flag are set only when
     * present; a trace string that fails to parse is printed and the event is stored without a
     * trace.
     */
    private void recordEvent(String pageName, int type, String elementId, Map<String, String> extraData, String traceJson, Boolean isWeb) {
        startTime = TimeUtils.getCurrentTime();
        String resolvedPageId = resolvePageId(pageName);
        if (resolvedPageId != null) pageName = resolvedPageId;
        LogUtils.d(TAG, "pageId: " + pageName + " elementId: " + elementId);
        PageEvent pageEvent = new PageEvent();
        pageEvent.setPageId(pageName);
        pageEvent.setTrekTime(TimeUtils.getCurrentTime());
        pageEvent.setTrekType(type);
        pageEvent.setUserId(userId);
        if (!TextUtils.isEmpty(elementId)) {
            pageEvent.setElementId(elementId);
        }
        if (extraData != null && !extraData.isEmpty()) {
            pageEvent.setExtraData(extraData);
        }
        if (!TextUtils.isEmpty(traceJson)) {
            try {
                Trace trace = JSON.parseObject(traceJson, Trace.class);
                pageEvent.setTrace(trace);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (isWeb != null) {
            pageEvent.setIsWeb(isWeb);
        }
        // The insert outcome goes to onInsertResult, which updates the count and may start a send.
        eventStore.insertPageEvent(pageEvent).subscribe(
                this::onInsertResult,
                StatEventManager::ignoreError
        );
        LogUtils.d(TAG, "spend time: " + (TimeUtils.getCurrentTime() - startTime));
    }

    /**
     * Example: with an upload count of 50 and logCount at 49, the next successful insert makes it
     * 50, so the batch is sent at once and the scheduler restarted so the timed send counts from
     * now.
     */
    private void onInsertResult(Boolean aBoolean) {
        LogUtils.d(TAG, "after insert spend time: " + (TimeUtils.getCurrentTime() - startTime));
        if (aBoolean) {
            logCount += 1;
            LogUtils.d(TAG, "logCountInDb: " + logCount);

            long m = config.getUploadPolicyConfig().getUploadPolicyCount();
            if (logCount >= m) {
                onSend();
                onReStartSchedule();
            }
        }
    }

    /**
     * Order matters: config is stored first, the store must exist before its count is read, and
     * startScheduler runs last once scheduler and config are both set.
     */
    @Override
    public void onInit(String resAssetsPageNames, StatConfig config) {
        this.config = config;
        pageNames = loadPageNames(resAssetsPageNames);
        scheduler = new UploadScheduler(this);
        sessionTracker = new SessionTracker(this);
        // The local store is capped at twice the upload count, for example 100 rows for a count of
        // 50.
        long maxLocalCount = config.getUploadPolicyConfig().getUploadPolicyCount() * 2;
        eventStore = new PageEventStore(database, (int) maxLocalCount);
        eventStore.getAllPageEventsCount().subscribe(
                this::setLogCount,
                StatEventManager::onCountError);

        logUploader = new LogUploader(config.getNetPolicyConfig().getOkHttpClient(), config.getNetPolicyConfig().getUrl());
        startScheduler();
    }

    /**
     * Leaving the app flushes stored events through the same guarded send path.
     */
    @Override
    public void onLeaveApp() {
        onSend();
    }

    @Override
    public void onInitUser(String userId) {
        this.userId = userId;
    }

    /**
     * App start also flushes events left over from before.
     */
    @Override
    public void onAppStart() {
        onSend();
    }

    /**
     * Offline calls return before touching sending; otherwise the store is queried with the
     * configured user agent and the batch goes to sendData.
     */
    @Override
    public void onSend() {
        if (!isNetworkAvailable()) return; //无网络时不发送数据
        LogUtils.d(TAG, "get all data to send and  delete all data in db");
        if (!sending) {
            sending = true;
            eventStore.queryAllPageEvents(config.getUserAgent()).subscribe(
                    this::sendData,
                    this::onQueryError
            );
        }
    }

    /**
     * Stopping first makes the interval count again from now instead of from the previous start.
     */
    @Override
    public void onReStartSchedule() {
        stopScheduler();
        startScheduler();

    }

    @Override
    public void onStartSchedule() {
        startScheduler();
    }

    @Override
    public void onStopSchedule() {
        stopScheduler();
    }

    /**
     * Stops session tracking and timed sends without flushing; onAppEnd only delegates here.
     */
    @Override
    public void onRelease() {
        if (sessionTracker != null)
            sessionTracker.destroy();
        stopScheduler();
    }

    @Override
    public void onAppEnd() {
        onRelease();
    }

    private boolean isNetworkAvailable() {
        return NetworkUtils.isConnected();
    }

    /**
     * Picks the upload path: without a collector token the JSON goes to the raw uploader, whose
     * result handler deletes sent rows; with a token it goes to the direct post, whose success
     * deletes them. A null batch ends the cycle.
     */
    private void sendData(PageEventBatch pageEventBatch) {
        if (pageEventBatch != null) {
            if (null != pageEventBatch.getPageEventList() && !pageEventBatch.getPageEventList().isEmpty()) {
                int lastIndex = pageEventBatch.getPageEventList().size() - 1;
                PageEvent pageEvent = pageEventBatch.getPageEventList().get(lastIndex);
                lastTrekTime = pageEvent.getTrekTime();
            }

            String jsonStr = JSON.toJSONString(pageEventBatch);
            pendingJson = jsonStr;
            LogUtils.d(TAG, "*** send json str: " + jsonStr);

            // This LogUploader, written fully qualified, is the class in this package holding the
            // collector token, not the imported LogUploader behind logUploader.
            BXDataCollectorToken token = com.sollevia.wybx.wystat.LogUploader.getInstance().getBxDataCollectorToken();
            if (token == null) {
                LogUtils.d(TAG, "*** 原始数据上报");
                uploadJson(pendingJson);
            } else {
                LogUtils.d(TAG, "*** OSS直传");
                com.sollevia.wybx.wystat.LogUploader.getInstance().uploadStatics(pendingJson, new com.sollevia.wybx.wystat.LogUploader.UploadCallback() {
                    @Override
                    public void onSuccess(com.aliyun.sls.android.sdk.request.PostLogRequest request, com.aliyun.sls.android.sdk.result.PostLogResult result) {
                        LogUtils.d(TAG, "asyncPostLog Success>>>>>>>>");
                        eventStore.deleteAllPageEvents(lastTrekTime)
                                .subscribe(
                                        StatEventManager.this::onDeleteResult,
                                        StatEventManager.this::onDeleteError
                                );
                    }

                    @Override
                    public void onFailure(com.aliyun.sls.android.sdk.request.PostLogRequest request, LogException exception) {
                        LogUtils.d(TAG, "asyncPostLog onFailure: " + exception.getErrorMessage() + " code: " + exception.getErrorCode());
                        // 认证失败时重新获取 token
                        if ("Unauthorized".equals(exception.getErrorCode())) {
                            // The refreshed token is requested but its result ignored, and this
                            // batch is not resent; its rows stay stored for the next send.
                            com.sollevia.wybx.wystat.LogUploader.getInstance().performGetDataCollectorToken(context)
                                    .subscribe(new Subscriber<BXDataCollectorToken>() {
                                        @Override
                                        public void onCompleted() {
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            //do nothing
                                        }

                                        @Override
                                        public void onNext(BXDataCollectorToken bxDataCollectorToken) {
                                            //do nothing
                                        }
                                    });

                            // Cleared right after subscribing, without waiting for the new token.
                            sending = false;
                        } else { //其他错误时走原始数据上传作为备份
                            // Resends the same pendingJson; a successful raw upload then deletes
                            // the rows through onUploadResult.
                            uploadJson(pendingJson);
                        }
                    }
                });
            }
        } else {
            LogUtils.d(TAG, "*** no new data to send ");
            sending = false;
        }
    }

    /**
     * The parameter shadows the field of the same name; completion goes to onUploadResult and
     * errors to onUploadError.
     */
    private void uploadJson(String pendingJson) {
        logUploader.uploadLogs(pendingJson)
                .subscribe(
                        this::onUploadResult,
                        this::onUploadError
                );
    }

    /**
     * Package-private entry for timed sends; going through onSend keeps the network and sending
     * checks.
     */
    void onScheduleTimeOut() {
        LogUtils.d(TAG, "onScheduleTimeOut  is sendData");
        onSend();
    }

    /**
     * The current trace id is wrapped in a Trace and serialized, and recordEvent parses it back
     * onto the event.
     */
    @Override
    public void onEvent(String pageName, String actionId) {
        if (TextUtils.isEmpty(pageName)) return;
        String traceJson = null;
        String traceId = TraceSession.getInstance().getTraceId();
        if (!TextUtils.isEmpty(traceId)) {
            Trace trace = new Trace();
            trace.setTid(traceId);
            traceJson = JSON.toJSONString(trace);
        }
        recordEvent(pageName, TREK_TYPE_ELEMENT, actionId, traceJson);
    }

    /**
     * Same trace handling as the two-argument form, also passing extras and the web flag.
     */
    @Override
    public void onEvent(String pageId, String elementId, Map<String, String> extras, Boolean isWeb) {
        String traceJson = null;
        String traceId = TraceSession.getInstance().getTraceId();
        if (!TextUtils.isEmpty(traceId)) {
            Trace trace = new Trace();
            trace.setTid(traceId);
            traceJson = JSON.toJSONString(trace);
        }
        recordEvent(pageId, TREK_TYPE_ELEMENT, elementId, extras, traceJson, isWeb);
    }

    /**
     * Exposures carry no trace.
     */
    @Override
    public void onExposure(String pageName, String eleId) {
        if (TextUtils.isEmpty(pageName)) return;
        recordEvent(pageName, TREK_TYPE_EXPOSURE, eleId, null);
    }

    @Override
    public void onExposure(String pageName, String eleId, Map<String, String> extras) {
        recordEvent(pageName, TREK_TYPE_EXPOSURE, eleId, extras, null, null);
    }

    /**
     * Each page start after recording initializes and starts the session tracker with the stored
     * context.
     */
    @Override
    public void onPageStart(String pageName, Map<String, String> extras, String traceJson, Boolean isWeb) {
        if (TextUtils.isEmpty(pageName)) return;
        recordEvent(pageName, TREK_TYPE_PAGE_START, null, extras, traceJson, isWeb);
        if (sessionTracker != null) {
            sessionTracker.init(context);
            sessionTracker.onStart(context);
        }
    }

    /**
     * Each page end, after recording, tells the session tracker the page stopped.
     */
    @Override
    public void onPageEnd(String pageName, Map<String, String> extras, Boolean isWeb) {
        if (TextUtils.isEmpty(pageName)) return;
        recordEvent(pageName, TREK_TYPE_PAGE_END, null, extras, null, isWeb);
        if (sessionTracker != null)
            sessionTracker.onStop(context);
    }
}
