/*
 * Keeps an in-memory map from community news id to read time, filled from the database through
 * dbAdapter. The map reaches callers through HasReadNewsIdCallback. Database work runs on the
 * RxJava io scheduler, and results arrive on the Android main thread, where hasReadNewsIds is
 * reassigned. setDbAdapter has to come first, because without it loads emit null and records write
 * nothing. The cache is filled by initHasReadNewsIdToCache or by setHasReadNewsIdCallback, which
 * answers from the cache or loads it.
 */
package com.sollevia.wybx.module.peerhelp.utils;

import android.support.v4.util.LongSparseArray;

import com.sollevia.util.log.LogUtils;
import com.sollevia.module.db.adapter.DbAdapter;
import com.sollevia.module.db.model.CommunityNewsModel;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A single-element enum used as a process-wide instance, so its fields are shared by every caller.
 */
public enum CommunityNewsManager {
    INSTANCE;

    private DbAdapter dbAdapter;
    /**
     * Keys are news ids and values are read times as stored. The field stays null until a load
     * finishes.
     */
    private LongSparseArray<Long> hasReadNewsIds;

    private void loadHasReadNewsIds(final HasReadNewsIdCallback callback) {
        rx.Observable.just("query").map(s -> {
                LogUtils.d("CommunityNewsManager", "queryHasReadNewsIds thread: " + Thread.currentThread());
                LongSparseArray<Long> ids = null;
                if (dbAdapter != null) {
                    List<CommunityNewsModel> allCommunityNewsList = dbAdapter.getAllCommunityNewsList();
                    // With a dbAdapter, an empty table gives an empty non-null map. Without a
                    // dbAdapter the result is null.
                    ids = new LongSparseArray<>();
                    if (allCommunityNewsList != null && !allCommunityNewsList.isEmpty()) {

                        for (CommunityNewsModel model : allCommunityNewsList) {
                            // For a repeated id, the last row's read time wins, since put
                            // overwrites.
                            ids.put(model.communityNewsId, model.readTime);
                        }
                    }
                }
                return ids;
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LongSparseArray<Long>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(LongSparseArray<Long> longSparseArray) {
                // Only reassigned here and in recordHasReadNewsId's onNext, both on the main
                // thread.
                hasReadNewsIds = longSparseArray;
                if (callback != null) {
                    callback.onHasReadNewsIdCallback(longSparseArray);
                }
            }
        });
    }

    public void initHasReadNewsIdToCache() {
        // Loads only to fill the cache, with no callback.
        loadHasReadNewsIds(null);
    }

    public void recordHasReadNewsId(Long newsId, final HasReadNewsIdCallback callback) {
        // Inserts the read record on io and adds it in place to the cache when one is loaded, on
        // the main thread. Without a dbAdapter the emitted value is null.
        rx.Observable.just(newsId).map(id -> {
            LongSparseArray<Long> ids = null;
            if (dbAdapter != null) {
                CommunityNewsModel model = new CommunityNewsModel();
                model.communityNewsId = id;
                model.readTime = System.currentTimeMillis();
                dbAdapter.insertCommunityNews(model);
                // The put is posted to the main thread so the cached map is only modified there.
                // It is skipped when no cache has been loaded yet, so such a record shows up in
                // the cache only at the next load.
                AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                    if (hasReadNewsIds != null) {
                        hasReadNewsIds.put(model.communityNewsId, model.readTime);
                    }
                });
                // Emits the current cache reference, not a fresh query, so onNext below reassigns
                // the same map (or null).
                ids = hasReadNewsIds;
            }
            return ids;
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<LongSparseArray<Long>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(LongSparseArray<Long> longSparseArray) {
                hasReadNewsIds = longSparseArray;
                if (callback != null) {
                    callback.onHasReadNewsIdCallback(longSparseArray);
                }
            }
        });
    }

    /**
     * Needed before any load or record does database work.
     */
    public void setDbAdapter(DbAdapter dbAdapter) {
        this.dbAdapter = dbAdapter;
    }

    /**
     * A null callback is ignored. With a cached map, the callback runs at once on the caller's
     * thread. Otherwise it runs later on the main thread, and every such call starts its own
     * query.
     */
    public void setHasReadNewsIdCallback(HasReadNewsIdCallback callback) {
        if (callback != null) {
            if (hasReadNewsIds != null) {
                callback.onHasReadNewsIdCallback(hasReadNewsIds);
            } else {
                loadHasReadNewsIds(callback);
            }
        }
    }

    public interface HasReadNewsIdCallback {
        void onHasReadNewsIdCallback(LongSparseArray<Long> ids);
    }
}
