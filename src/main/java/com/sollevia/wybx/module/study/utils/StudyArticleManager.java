/*
 * Keeps an in-memory list of the ids of study articles the user has read, backed by the DbAdapter
 * set through setDbAdapter. Database reads and writes run on the RxJava io scheduler, and the
 * results are delivered on the Android main thread, where the cached list is replaced and the
 * callback is invoked. setHasReadArticleIdCallback answers at once from the cache when it is
 * loaded, and otherwise starts an asynchronous query and answers later. Until setDbAdapter is
 * called, every query and record operation produces null, which leaves the cache unloaded.
 */
package com.sollevia.wybx.module.study.utils;

import com.sollevia.util.DateUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.module.db.adapter.DbAdapter;
import com.sollevia.module.db.model.StudyArticleModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public enum StudyArticleManager {
    INSTANCE;

    /**
     * Until this is set, no database work happens and the cache becomes null after each operation.
     */
    private DbAdapter dbAdapter;
    /**
     * 浏览过的资讯id缓存在内存中，提高读速度
     */
    private List<String> hasReadArticleIds;

    /**
     * just("query") only starts the chain; its value is ignored and time is the real input, passed
     * to both the query and the delete.
     */
    private void queryHasReadArticleIds(final String time, final HasReadArticleCallback callback) {
        Observable.just("query")
            .map(new Func1<String, List<String>>() {
                @Override
                public List<String> call(String s) {
                    LogUtils.d("StudyArticleManager", "queryHasReadArticleIds thread: " + Thread.currentThread());
                    // ids stays null when there is no adapter, so onNext sets the cache to null
                    // and the next setHasReadArticleIdCallback queries again.
                    List<String> ids = null;
                    if (dbAdapter != null) {
                        List<StudyArticleModel> studyArticleModels = dbAdapter.queryStudyArticleListByTime(time);

                        //先删除
                        dbAdapter.deleteStudyArticleListByTime(time);

                        //然后在保存
                        ids = new ArrayList<>();
                        // A null or empty result still produces an empty list, so the cache counts
                        // as loaded and is not queried again.
                        if (studyArticleModels != null && !studyArticleModels.isEmpty()) {
                            for (StudyArticleModel model : studyArticleModels) {
                                ids.add(model.studyContentId);
                            }
                        }
                    }
                    return ids;
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<List<String>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(List<String> studyArticleModels) {
                    // The cache is replaced on the main thread, and the callback gets that same
                    // list object.
                    hasReadArticleIds = studyArticleModels;
                    if (callback != null) {
                        callback.onHasReadArticleIdCallback(hasReadArticleIds);
                    }
                }
            });
    }

    /**
     * Fills the cache without anyone waiting; later callers of setHasReadArticleIdCallback get the
     * list directly once this has finished.
     */
    public void initHasReadArticleIdToCache(String time) {
        queryHasReadArticleIds(time, null);
    }

    /**
     * 1.记录用户浏览过的资讯id
     * 2.将新id同步到缓存到内存
     *
     * @param studyContentId 需要记录的资讯id
     */
    public void recordHasReadArticleId(String studyContentId, final HasReadArticleCallback callback) {
        // The id is appended to the cached list on the main thread only when the cache is already
        // loaded. Without dbAdapter, onNext receives null and clears the cache.
        Observable.just(studyContentId).map(new Func1<String, List<String>>() {
            @Override
            public List<String> call(String s) {
                List<String> ids = null;
                if (dbAdapter != null) {
                    StudyArticleModel model = new StudyArticleModel();
                    model.studyContentId = s;
                    // The stored read time has day precision in the yyyy-MM-dd pattern, produced
                    // by DateUtils.
                    model.readTime = DateUtils.getDateString("yyyy-MM-dd", new Date(System.currentTimeMillis()));
                    dbAdapter.insertStudyArticle(model);
                    // Hands the current cache list, not a copy, to the main-thread step that
                    // appends the new id.
                    ids = hasReadArticleIds;
                }
                return ids;
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<List<String>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(List<String> studyArticleModels) {
                    if (studyArticleModels != null) {
                        studyArticleModels.add(studyContentId);
                    }
                    hasReadArticleIds = studyArticleModels;
                    if (callback != null) {
                        callback.onHasReadArticleIdCallback(hasReadArticleIds);
                    }
                }
            });
    }

    /**
     * Must be called before initHasReadArticleIdToCache or recordHasReadArticleId for them to
     * reach the database.
     */
    public void setDbAdapter(DbAdapter dbAdapter) {
        this.dbAdapter = dbAdapter;
    }

    /**
     * With a null callback nothing happens, not even a query. With a loaded cache the callback
     * runs synchronously on the calling thread.
     */
    public void setHasReadArticleIdCallback(String time, HasReadArticleCallback callback) {
        if (callback != null) {
            if (hasReadArticleIds != null) {
                callback.onHasReadArticleIdCallback(hasReadArticleIds);
            } else {
                queryHasReadArticleIds(time, callback);
            }
        }
    }

    /**
     * Receives the cached id list, which can be null when no DbAdapter was set.
     */
    public interface HasReadArticleCallback {
        void onHasReadArticleIdCallback(List<String> ids);
    }
}
