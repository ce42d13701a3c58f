/*
 * Keeps a shared in-memory map from community news id to read time, loaded from and written
 * through to a database adapter. Database work runs on the io scheduler. Results arrive on the
 * Android main thread, where they replace the cached map and go to an optional callback.
 * setDbAdapter must be called first: while the adapter is null, a query emits null, and a record
 * emits null, which then clears the cache. The map lives in the single enum instance, so every
 * caller sees the same cache.
 */
package com.sollevia.wybx.module.community.utils;

import androidx.collection.LongSparseArray;

import com.sollevia.util.log.LogUtils;
import com.sollevia.module.db.manager.CommunityNewsManager2;
import com.sollevia.module.db.model.CommunityNewsModel;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Enum with one constant, used as a process-wide singleton whose fields hold the shared adapter
 * and cache.
 */
public enum CommunityNewsManager {
    INSTANCE;

    /**
     * Set through setDbAdapter; every database step checks it for null and skips its work when it
     * is unset.
     */
    private CommunityNewsManager2 dbAdapter;
    /**
     * Maps news id to read time in milliseconds. It is null until the first query or record result
     * reaches the main thread, and it is only assigned or updated in main-thread code.
     */
    private LongSparseArray<Long> hasReadNewsIds;

    /**
     * Reads every stored news row on an io thread and builds a fresh map from them. On the main
     * thread it then replaces the cache with that map and passes it to the callback, which may be
     * null.
     */
    private void queryHasReadNewsIds(final HasReadNewsIdCallback callback) {
        Observable.just("query")
                .map(new Func1<String, LongSparseArray<Long>>() {
                    @Override
                    public LongSparseArray<Long> call(String s) {
                        LogUtils.d(CommunityNewsManager.class.getSimpleName(), "queryHasReadNewsIds thread: " + Thread.currentThread());
                        LongSparseArray<Long> newsIds = null;
                        if (dbAdapter != null) {
                            List<CommunityNewsModel> news = dbAdapter.getAllCommunityNewsList();
                            // The map is created as soon as the adapter exists, so an empty table
                            // yields an empty map rather than null. setHasReadNewsIdCallback then
                            // answers from the cache instead of querying again.
                            newsIds = new LongSparseArray<>();
                            if (news != null && !news.isEmpty()) {
                                for (CommunityNewsModel model : news) {
                                    // If an id appears twice, the read time of the later row in
                                    // the list wins.
                                    newsIds.put(model.communityNewsId, model.readTime);
                                }
                            }
                        }
                        return newsIds;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LongSparseArray<Long>>() {
                    @Override
                    public void onNext(LongSparseArray<Long> hasReadNewsIds) {
                        CommunityNewsManager.this.hasReadNewsIds = hasReadNewsIds;
                        if (callback != null) {
                            callback.onHasReadNewsIdCallback(hasReadNewsIds);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    // A failure anywhere in the chain ends the stream here, leaving the cache and
                    // the callback untouched.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Starts the load with no callback, only to fill the cache; the result arrives asynchronously.
     */
    public void initHasReadNewsIdToCache() {
        queryHasReadNewsIds(null);
    }

    /**
     * On an io thread, inserts a row for the id stamped with the current time. It then emits the
     * cached map to the main thread, where that map becomes the cache and goes to the callback.
     */
    public void recordHasReadNewsId(Long newsId, final HasReadNewsIdCallback callback) {
        Observable.just(newsId)
                .map(new Func1<Long, LongSparseArray<Long>>() {
                    @Override
                    public LongSparseArray<Long> call(Long newsId) {
                        LongSparseArray<Long> newsIds = null;
                        if (dbAdapter != null) {
                            final CommunityNewsModel model = new CommunityNewsModel();
                            model.communityNewsId = newsId;
                            model.readTime = System.currentTimeMillis();
                            dbAdapter.insertCommunityNews(model);
                            // The map is only touched on the main thread, so the put into the
                            // cache is posted there rather than done on this io thread.
                            AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                                @Override
                                public void call() {
                                    if (hasReadNewsIds != null) {
                                        // Updates the cached array in place, on the main
                                        // thread. The emitted value is that same instance.
                                        hasReadNewsIds.put(model.communityNewsId, model.readTime);
                                    }
                                }
                            });
                            // When no query has finished yet, the cache is null, so null is
                            // emitted, stored as the cache and handed to the callback.
                            newsIds = hasReadNewsIds;
                        }
                        return newsIds;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LongSparseArray<Long>>() {
                    @Override
                    public void onNext(LongSparseArray<Long> hasReadNewsIds) {
                        CommunityNewsManager.this.hasReadNewsIds = hasReadNewsIds;
                        if (callback != null) {
                            callback.onHasReadNewsIdCallback(hasReadNewsIds);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void setDbAdapter(CommunityNewsManager2 adapter) {
        this.dbAdapter = adapter;
    }

    /**
     * Answers at once from the cache when it is loaded; otherwise it starts a database query and
     * answers asynchronously. A null callback does nothing.
     */
    public void setHasReadNewsIdCallback(HasReadNewsIdCallback callback) {
        if (callback != null) {
            if (this.hasReadNewsIds != null) {
                callback.onHasReadNewsIdCallback(hasReadNewsIds);
            } else {
                queryHasReadNewsIds(callback);
            }
        }
    }

    public interface HasReadNewsIdCallback {
        void onHasReadNewsIdCallback(LongSparseArray<Long> hasReadNewsIds);
    }
}
