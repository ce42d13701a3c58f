/*
 * Process-wide singleton that tracks which community news items have been read, as a map from news
 * id to read time in milliseconds. Database reads and writes go through the adapter given to
 * setDbAdapter and run on an IO thread. Their results are delivered on the main thread, where they
 * replace the in-memory cache hasReadNewsIds and go to the optional callback. setDbAdapter must be
 * called first: without an adapter the queries yield null, which clears the cache.
 * setHasReadNewsIdCallback answers from the cache when it is present and otherwise loads it.
 */
package com.sollevia.bigcontent.peerhelp.utils;

import androidx.collection.LongSparseArray;

import com.sollevia.module.db.manager.CommunityNewsManager2;
import com.sollevia.module.db.model.CommunityNewsModel;
import com.sollevia.util.log.LogUtils;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public enum CommunityNewsManager {

    INSTANCE;

    private CommunityNewsManager2 dbAdapter;
    /**
     * Null until a load delivers a result; each entry maps a news id to its read time.
     */
    private LongSparseArray<Long> hasReadNewsIds; //记录已阅读列表

    /**
     * Queries off the main thread and assigns the cache on it, so hasReadNewsIds is written from
     * one thread; if the query throws, neither the cache nor the callback is touched.
     */
    private void loadHasReadNewsIds(final HasReadNewsIdCallback callback) {
        Observable.just("query")
                .map(this::queryHasReadNewsIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LongSparseArray<Long>>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {}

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
     * Returns an empty array when the table has no rows and null only when no adapter is set; a
     * repeated news id keeps the last row's read time because put overwrites.
     */
    private LongSparseArray<Long> queryHasReadNewsIds(String arg) {
        LogUtils.d("CommunityNewsManager", "queryHasReadNewsIds thread: " + Thread.currentThread());
        if (dbAdapter != null) {
            List<CommunityNewsModel> allList = dbAdapter.getAllCommunityNewsList();
            LongSparseArray<Long> longSparseArray = new LongSparseArray<>();
            if (allList != null && !allList.isEmpty()) {
                for (CommunityNewsModel communityNewsModel : allList) {
                    longSparseArray.put(communityNewsModel.communityNewsId, communityNewsModel.readTime);
                }
            }
            return longSparseArray;
        } else {
            return null;
        }
    }

    /**
     * Fills the cache in the background without waiting for or reporting a result.
     */
    public void initHasReadNewsIdToCache() {
        loadHasReadNewsIds(null);
    }

    public void setDbAdapter(CommunityNewsManager2 dbAdapter) {
        this.dbAdapter = dbAdapter;
    }

    /**
     * Runs on the IO thread: it inserts a row stamped with the current time, then posts the
     * in-memory put to the main thread. It returns the current cache object, or null if the cache
     * was never loaded, and the subscriber stores that back as the cache.
     */
    private LongSparseArray<Long> cacheReadNewsId(Long uniId) {
        if (dbAdapter != null) {
            CommunityNewsModel communityNewsModel = new CommunityNewsModel();
            communityNewsModel.communityNewsId = uniId;
            communityNewsModel.readTime = System.currentTimeMillis();
            dbAdapter.insertCommunityNews(communityNewsModel);
            // The map is changed only on the main thread, where the load pipelines also assign it.
            AndroidSchedulers.mainThread().createWorker().schedule(() -> {
                if (hasReadNewsIds != null) {
                    hasReadNewsIds.put(communityNewsModel.communityNewsId, communityNewsModel.readTime);
                }
            });
            return hasReadNewsIds;
        } else {
            return null;
        }
    }

    /**
     * 记录已阅讀资讯ID
     */
    public void recordHasReadNewsId(Long uniId, final HasReadNewsIdCallback callback) {
        // Same pipeline as loadHasReadNewsIds, but the emitted value is the cache after the
        // insert, so a never-loaded cache stays null and the callback receives null.
        Observable.just(uniId)
                .map(this::cacheReadNewsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LongSparseArray<Long>>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {}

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
     * 获取已阅讀資訊ID
     */
    public void setHasReadNewsIdCallback(HasReadNewsIdCallback callback) {
        // A null callback is ignored and starts no load.
        if (callback == null) {
            return;
        }
        if (hasReadNewsIds != null) {
            callback.onHasReadNewsIdCallback(hasReadNewsIds);
        } else {
            // Not yet loaded: the database is queried and the answer arrives later on the main
            // thread, also becoming the cache.
            loadHasReadNewsIds(callback);
        }
    }

    /**
     * Receives the id-to-read-time map, synchronously when it is cached and otherwise later on the
     * main thread; the map may be null.
     */
    public interface HasReadNewsIdCallback {
        void onHasReadNewsIdCallback(LongSparseArray<Long> hasReadNewsIds);
    }

}
