/*
 * Keeps an in-memory list of read article ids backed by a database table, reached through the
 * adapter given to setDbAdapter. Loading runs the table query and then a delete-by-time on an IO
 * thread, and stores the resulting ids as the cache on the main thread. Recording inserts a row
 * dated with the current day and appends the id to the cached list. setDbAdapter must be called
 * first; otherwise both background steps return null and the cache becomes null.
 */
package com.sollevia.bigcontent.study.utils;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.module.db.manager.StudyArticleManager2;
import com.sollevia.module.db.model.StudyArticleModel;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscriber;

/**
 * 文章(资讯管理)缓存
 */

public enum StudyArticleManager {
    //单例
    INSTANCE;
    /**
     * 对DB表的操作
     */
    private StudyArticleManager2 dbAdapter;

    /**
     * Receives the cached list itself, not a copy, so any change the receiver makes also changes
     * the cache.
     */
    public interface ReadArticleIdCallback {

        void onHasReadArticleIdCallback(List<String> hasReadArticleIds);
    }

    /**
     * Loads into the cache with no callback. The result lands later, on the main thread.
     */
    public void initHasReadArticleIdToCache(String tableName) {
        loadHasReadArticleIds(tableName, null);
    }

    /**
     * The map step runs on an IO thread because of subscribeOn, and onNext runs on the main thread
     * because of observeOn. This class therefore writes the cache field only on the main thread.
     */
    private void loadHasReadArticleIds(String tableName, ReadArticleIdCallback readArticleIdCallback) {
        Observable.just("query")
                .map(s -> queryHasReadArticleIds(tableName, s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // If the query throws, nothing is reported: the cache stays as it was and the
                    // callback is never called.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<String> hasReadArticleIds) {
                        // Stores the result even when it is null (no adapter set), so a later
                        // setHasReadArticleIdCallback will query again.
                        StudyArticleManager.this.hasReadArticleIds = hasReadArticleIds;
                        if (readArticleIdCallback != null) {
                            readArticleIdCallback.onHasReadArticleIdCallback(StudyArticleManager.this.hasReadArticleIds);
                        }
                    }
                });
    }

    /**
     * Inserts on the IO thread, then appends to the list on the main thread. The list does not
     * check for duplicates, so recording the same id twice adds it twice. If the cache has not
     * been loaded yet, the id is written to the database but not kept in memory, and the callback
     * receives null.
     */
    public void recordHasReadArticleId(String studyContentId, ReadArticleIdCallback readArticleIdCallback) {
        Observable.just(studyContentId)
                .map(s -> recordArticleRead(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // If the insert throws, nothing is reported and the cache and callback are
                    // left untouched.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<String> hasReadArticleIds) {
                        // Same instance that recordArticleRead returned; the id is appended here on the main thread.
                        if (hasReadArticleIds != null) {
                            hasReadArticleIds.add(studyContentId);
                        }
                        // This is usually the same list already cached. When no adapter is set it
                        // becomes null, so the next read triggers a fresh load.
                        StudyArticleManager.this.hasReadArticleIds = hasReadArticleIds;
                        if (readArticleIdCallback != null) {
                            readArticleIdCallback.onHasReadArticleIdCallback(hasReadArticleIds);
                        }
                    }
                });
    }

    /**
     * Null until a load finishes. Written by both loading and recording, and read by
     * setHasReadArticleIdCallback to decide whether to query.
     */
    private List<String> hasReadArticleIds;

    /**
     * Example: if the query returns rows with ids "a" and "b", the result is a new list ["a","b"].
     * A null or empty query result gives an empty list, which still counts as loaded.
     */
    private List<String> queryHasReadArticleIds(String tableName, String s) {
        LogUtils.d("StudyArticleManager", "queryHasReadArticleIds thread: " + Thread.currentThread());
        if (dbAdapter != null) {
            List<StudyArticleModel> list = dbAdapter.queryStudyArticleListByTime(tableName);
            // Runs after the query, so the ids are collected before this delete changes the table.
            dbAdapter.deleteStudyArticleListByTime(tableName);
            List<String> hasReadArticleIds = new ArrayList<>();
            if (list != null && !list.isEmpty()) {
                for (StudyArticleModel articleModel : list) {
                    hasReadArticleIds.add(articleModel.studyContentId);
                }
            }
            return hasReadArticleIds;
        } else {
            return null;
        }
    }

    private List<String> recordArticleRead(String studyContentId) {
        if (dbAdapter != null) {
            StudyArticleModel studyArticleModel = new StudyArticleModel();
            studyArticleModel.studyContentId = studyContentId;
            // Only the day is stored, so two reads at different times on the same day get the same
            // readTime string.
            studyArticleModel.readTime = TimeUtils.date2String(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
            dbAdapter.insertStudyArticle(studyArticleModel);
            // Returns the cache reference rather than a new list. The caller appends the id later
            // on the main thread, which keeps list changes off the IO thread.
            return hasReadArticleIds;
        } else {
            return null;
        }
    }

    public void setDbAdapter(StudyArticleManager2 dbAdapter) {
        this.dbAdapter = dbAdapter;
    }

    /**
     * When the cache is loaded, this answers at once on the caller's thread. Otherwise it starts a
     * load and answers later on the main thread. A null callback does nothing, not even a load.
     * Two calls made before the first load finishes start two loads.
     */
    public void setHasReadArticleIdCallback(String tableName, ReadArticleIdCallback readArticleIdCallback) {
        if (readArticleIdCallback != null) {
            if (hasReadArticleIds != null) {
                readArticleIdCallback.onHasReadArticleIdCallback(hasReadArticleIds);
            } else {
                loadHasReadArticleIds(tableName, readArticleIdCallback);
            }
        }
    }
}
