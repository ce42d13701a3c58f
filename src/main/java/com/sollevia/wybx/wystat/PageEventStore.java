/*
 * Implements PageEventDao over a LiteOrm table of WyNote rows, each holding one PageEvent
 * serialized to JSON, with the event's trek time as its timestamp. Each public method wraps a
 * private worker in Observable.create, runs it on the IO scheduler and delivers on the Android
 * main thread. Every worker emits exactly one value and then completes. Queries read at most
 * queryLimit rows, oldest first. Deletes remove rows up to and including a timestamp, or all rows.
 * With a null database, the workers emit false, null or zero without touching storage.
 */
package com.sollevia.wybx.wystat;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.sollevia.database.LiteOrm;
import com.sollevia.database.db.assit.DeleteBuilder;
import com.sollevia.database.db.assit.QueryBuilder;
import com.sollevia.wybx.stat.event.PageEventDao;
import com.sollevia.wybx.stat.debug.StatDebugFlags;
import com.sollevia.wybx.stat.model.PageEvent;
import com.sollevia.wybx.stat.model.PageEventBatch;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p><b>描述：</b>行为存储数据库处理类</p>
 */

public class PageEventStore implements PageEventDao {

    private static final String TAG = PageEventStore.class.getSimpleName();
    /**
     * Copied once when the class loads, so later assignments to StatDebugFlags.enabled do not
     * change it.
     */
    private static final boolean debugEnabled = StatDebugFlags.enabled;

    private LiteOrm database;
    /**
     * Used as the row count in limit(0, queryLimit), so each query returns at most this many of
     * the oldest rows.
     */
    private int queryLimit;

    public PageEventStore(LiteOrm database, int queryLimit) {
        this.database = database;
        this.queryLimit = queryLimit;
    }

    /**
     * 删除指定时间及之前的所有记录；时间不大于 0 时删除全部记录
     * @param timestamp 待删除操作的时间截止点
     * @param subscriber 返回数据
     */
    private void deleteBefore(long timestamp, Subscriber<? super Boolean> subscriber) {
        boolean success = false;

        if (database != null) {
            // For example, a timestamp of 0 or -1 deletes every row, while 1700 deletes the rows
            // whose timestamp is 1700 or less, since the bound is inclusive.
            int deleteCount = timestamp <= 0 ?
                    database.deleteAll(WyNote.class) :
                    database.delete(new DeleteBuilder(WyNote.class)
                            .where("timestamp <= ?", timestamp));

            // Deleting zero rows still counts as success.
            success = deleteCount >= 0;
        }

        subscriber.onNext(success);
        subscriber.onCompleted();
    }

    private void insertEvent(PageEvent pageEvent, Subscriber<? super Boolean> subscriber) {
        if (database != null && pageEvent != null) {
            // database 真正的操作
            WyNote note = new WyNote();
            note.setNote(JSON.toJSONString(pageEvent));
            // This timestamp is what queryEvents orders by and what deleteBefore compares against.
            note.setTimestamp(pageEvent.getTrekTime());

            // A positive row id counts as a successful insert; anything else emits false.
            long row = database.insert(note);
            if (row > 0) {
                if (debugEnabled) {
                    String log = note.getNote();
                    // This runs only in debug mode and only changes the log output: notes that
                    // contain "trace" get an arrow prefix.
                    if (log.contains("trace")) log = "------------->" + log;
                    Log.d(TAG, log);
                }
                subscriber.onNext(true);
            } else {
                subscriber.onNext(false);
            }

        } else {
            subscriber.onNext(false);
        }
        subscriber.onCompleted();
    }

    private void queryEvents(PageEventBatch pageEventBatch,
                             Subscriber<? super PageEventBatch> subscriber) {
        if (database != null) {

            // Oldest rows come first, starting at offset 0.
            QueryBuilder<WyNote> builder = new QueryBuilder<>(WyNote.class)
                    .appendOrderAscBy("timestamp")
                    .limit(0, queryLimit);
            List<WyNote> notes = database.query(builder);

            List<PageEvent> events = new ArrayList<>();
            if (notes != null && !notes.isEmpty()) {
                for (WyNote note : notes) {
                    // Rows whose JSON parses to null are skipped, so the list can be shorter than
                    // the number of rows read.
                    PageEvent event = JSON.parseObject(note.getNote(), PageEvent.class);
                    if (event != null) events.add(event);
                }

                // Fills and emits the caller's own batch object rather than a copy.
                pageEventBatch.setPageEventList(events);
                subscriber.onNext(pageEventBatch);
            } else {
                // An empty table emits null rather than an empty batch, so subscribers must handle
                // null.
                subscriber.onNext(null);
            }

        } else {

            subscriber.onNext(null);

        }
        subscriber.onCompleted();
    }

    private void countEvents(Subscriber<? super Long> subscriber) {
        // database 真正的操作
        long count = database == null ? 0L : database.queryCount(WyNote.class);

        // Emits 0 both for an empty table and when there is no database.
        subscriber.onNext(count);
        subscriber.onCompleted();
    }

    @Override
    public Observable<Boolean> deleteAllPageEvents(final long timestamp) {
        // The work runs once per subscription, so nothing is deleted until the Observable is
        // subscribed, and subscribing twice deletes twice.
        return Observable.<Boolean>create(subscriber -> deleteBefore(timestamp, subscriber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Long> getAllPageEventsCount() {
        return Observable.<Long>create(this::countEvents)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> insertPageEvent(final PageEvent pageEvent) {
        return Observable.<Boolean>create(subscriber -> insertEvent(pageEvent, subscriber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PageEventBatch> queryAllPageEvents(PageEventBatch pageEventBatch) {
        return Observable.<PageEventBatch>create(subscriber -> queryEvents(pageEventBatch, subscriber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
