/*
 * Fetches the ad list from AdvertisingService2, stores it in a preference as AdvertisingWrap
 * entries that carry a per-ad view count, and pre-downloads the ad images through Glide. Later it
 * picks the first ad still under its show limit and inside its time window. start() merges the
 * fresh list with the stored one, saves it, and then triggers the image downloads.
 * getHighPriorityAdvertising reads the stored list on an io thread, waits for the chosen image,
 * and bumps that ad's stored count before emitting it. Both paths synchronize on
 * AdvertisingManager.class, so a merge and a count bump cannot interleave on the shared
 * preference.
 */
package com.sollevia.module.utils.advertising;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bxs.model.common.BXAdvertising;
import com.sollevia.bxs.service.advertising.AdvertisingService2;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 广告管理类
 */
public class AdvertisingManager {

    /**
     * Builds a fresh wrap list from the server ads, carrying each ad's view count over from the
     * cached entry with the same id. Cached ads that the server no longer returns are dropped.
     * Returns null, not an empty list, for null or empty input. Example: the cache holds id 5
     * viewed 2 times and the server returns ids 5 and 7, so the result is 5 with 2 views and 7
     * with 0.
     */
    private static List<AdvertisingWrap> diffAdvertisingData(List<BXAdvertising> bxAdvertisings, final List<AdvertisingWrap> cacheWrapAdvertisings) {
        List<AdvertisingWrap> advertisingWraps = null;
        if (bxAdvertisings != null && !bxAdvertisings.isEmpty()) {
            advertisingWraps = new ArrayList<>();
            for (BXAdvertising bxAdvertising : bxAdvertisings) {
                AdvertisingWrap advertisingWrap = new AdvertisingWrap();
                advertisingWrap.setAdvertising(bxAdvertising);
                advertisingWrap.setAlreadyViewTimes(getAlreadyViewTimesOnCache(bxAdvertising, cacheWrapAdvertisings));
                advertisingWraps.add(advertisingWrap);
            }
        }
        return advertisingWraps;
    }

    /**
     * Works as fire-and-forget: each non-empty URL is handed to Glide for an original-size
     * download into its cache on an io thread. The FutureTarget is discarded, so nothing here
     * waits for the files to arrive.
     */
    private static void downloadMultiImages(final Context context, List<String> imgUrls) {
        if (imgUrls != null && !imgUrls.isEmpty()) {
            Observable.from(imgUrls)
                    .filter(new Func1<String, Boolean>() {
                        @Override
                        public Boolean call(String url) {
                            // getImageUrlList copies getAdvUrl as is, so null or empty URLs are
                            // removed here before they reach Glide.
                            return !TextUtils.isEmpty(url);
                        }
                    })
                    .doOnNext(new Action1<String>() {
                        @Override
                        public void call(String url) {
                            Glide.with(context).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        }
                    })
            .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandlingSubscriber<String>() {
                        @Override
                        public void onSucceed(String s) {
                        }
                    });
        }
    }

    /**
     * Scans the cache linearly and returns the count of the first entry whose ad id matches.
     * Entries with a null ad or null id are skipped, and a null bxAdvertising or id never matches.
     * With no match, or a null or empty cache, the result is 0, so a new ad starts unviewed.
     */
    private static int getAlreadyViewTimesOnCache(BXAdvertising bxAdvertising, List<AdvertisingWrap> cacheAdvertisingData) {
        if (cacheAdvertisingData != null && !cacheAdvertisingData.isEmpty()) {
            for (AdvertisingWrap advertisingWrap : cacheAdvertisingData) {
                if (advertisingWrap.getAdvertising() != null && advertisingWrap.getAdvertising().getId() != null && bxAdvertising != null && bxAdvertising.getId() != null) {
                    // intValue compares the numeric values rather than the boxed object
                    // references.
                    if (advertisingWrap.getAdvertising().getId().intValue() == bxAdvertising.getId().intValue()) {
                        return advertisingWrap.getAlreadyViewTimes();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 获取最高优先级广告
     */
    public static Observable<BXAdvertising> getHighPriorityAdvertising(final Context context) {
        // subscribeOn(io) is needed because futureTarget.get() below blocks until the download
        // ends. The result is delivered on the main thread. Every path shown emits one value,
        // either the ad or null, and then completes.
        return Observable.create(new Observable.OnSubscribe<BXAdvertising>() {
            @Override
            public void call(Subscriber<? super BXAdvertising> subscriber) {
                Preference<List<AdvertisingWrap>> preference = GlobalPreferencesManager.getInstance()
                        .getAdvertisingListPreference();
                if (preference.get() != null) {
                    List<AdvertisingWrap> advertisingWraps = preference.get();
                    // Takes the first eligible entry in stored order, which is the order the
                    // server list had when it was saved.
                    BXAdvertising advertising = getHighPriorityAdvertisingData(advertisingWraps);
                    if (advertising != null && !TextUtils.isEmpty(advertising.getAdvUrl()) ) {
                        // When start() has already downloaded this URL, Glide can serve it from
                        // its cache instead of the network.
                        FutureTarget<File> futureTarget = Glide.with(context).load(advertising.getAdvUrl()).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        try {
                            File imgFile = futureTarget.get();
                            // A view is counted only when the image file exists. Otherwise null is
                            // emitted and the stored count stays unchanged.
                            if (imgFile.exists()) {
                                // Bumps the view count on the currently stored list, so a view is
                                // only saved when the image is actually available to show.
                                synchronized (AdvertisingManager.class) {
                                    // Re-reads the preference inside the lock instead of reusing
                                    // advertisingWraps, so a list that start() saved in the
                                    // meantime is the one that gets the increment. Only the first
                                    // entry with a matching id is bumped.
                                    List<AdvertisingWrap> currentWraps = preference.get();
                                    if (currentWraps != null && advertising.getId() != null) {
                                        for (AdvertisingWrap wrap : currentWraps) {
                                            if (wrap.getAdvertising() != null && wrap.getAdvertising().getId() != null
                                                    && wrap.getAdvertising().getId().intValue() == advertising.getId().intValue()) {
                                                wrap.setAlreadyViewTimes(wrap.getAlreadyViewTimes() + 1);
                                                break;
                                            }
                                        }
                                        // Writes the list back even when no id matched, in which
                                        // case it is stored unchanged.
                                        preference.set(currentWraps);
                                    }
                                }
                                subscriber.onNext(advertising);
                            } else {
                                subscriber.onNext(null);
                            }
                            subscriber.onCompleted();
                            // Returning here skips the fallback null emission at the end.
                            return;
                        } catch (InterruptedException e) {
                            // An interrupted or failed download falls through to the null emission
                            // below, so subscribers still get a value and completion.
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    }
                }
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Picks the first entry whose ad has a non-null showTimes, a view count below showTimes, and a
     * current time inside its window. Example: with showTimes 3, an entry viewed 3 times is
     * skipped and one viewed 2 times is chosen. The increment applies to the list instance passed
     * in.
     */
    private static BXAdvertising getHighPriorityAdvertisingData(List<AdvertisingWrap> advertisingWraps) {
        if (advertisingWraps != null && !advertisingWraps.isEmpty()) {
            for (AdvertisingWrap advertisingWrap : advertisingWraps) {
                if (advertisingWrap.getAdvertising() != null) {
                    BXAdvertising advertising = advertisingWrap.getAdvertising();
                    if (advertising.getShowTimes() != null && advertisingWrap.getAlreadyViewTimes() < advertising.getShowTimes() && isAdvertisingValidity(advertising)) {
                        advertisingWrap.setAlreadyViewTimes(advertisingWrap.getAlreadyViewTimes() + 1);
                        return advertising;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Yields one URL per ad, in order, including null or empty ones. It returns null for null or
     * empty input, which downloadMultiImages treats as nothing to download.
     */
    private static List<String> getImageUrlList(List<BXAdvertising> bxAdvertisings) {
        List<String> imgUrls = null;
        if (bxAdvertisings != null && !bxAdvertisings.isEmpty()) {
            imgUrls = new ArrayList<>();
            for (BXAdvertising bxAdvertising : bxAdvertisings) {
                imgUrls.add(bxAdvertising.getAdvUrl());
            }
        }
        return imgUrls;
    }

    /**
     * Both bounds are exclusive and are compared against System.currentTimeMillis. At exactly the
     * start or end time the ad is not valid, and a missing bound makes it invalid.
     */
    private static boolean isAdvertisingValidity(BXAdvertising advertising) {
        if (advertising.getStartTime() == null || advertising.getEndTime() == null) {
            return false;
        }
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis < advertising.getEndTime() && currentTimeMillis > advertising.getStartTime();
    }

    /**
     * 存储广告信息并下载广告图片
     */
    public static void start(final Context context, Long divisionCode, Long accountId) {
        // The merge and save run in doOnNext on the io thread before the subscriber sees the list,
        // so images are requested only after the list is stored.
        new AdvertisingService2()
                .getAdvertising32(divisionCode, accountId)
                .doOnNext(new Action1<List<BXAdvertising>>() {
                    @Override
                    public void call(List<BXAdvertising> advertisings) {
                        synchronized (AdvertisingManager.class) {
                        Preference<List<AdvertisingWrap>> preference = GlobalPreferencesManager.getInstance().getAdvertisingListPreference();
                        List<AdvertisingWrap> advertisingWraps;
                        // On first use (nothing stored) every ad starts at 0 views. Otherwise
                        // counts are carried over by id. For an empty server list the first branch
                        // stores an empty list, while diffAdvertisingData stores null.
                        if (preference.get() == null) {
                            advertisingWraps = wrapAdvertisingData(advertisings);
                        } else {
                            advertisingWraps = diffAdvertisingData(advertisings, preference.get());
                        }
                        preference.set(advertisingWraps);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<List<BXAdvertising>>(context) {
                    @Override
                    public void onSucceed(List<BXAdvertising> bxAdvertisings) {
                        // Any download errors are handled in downloadMultiImages' own
                        // subscription, not here.
                        downloadMultiImages(context, getImageUrlList(bxAdvertisings));
                    }
                });
    }

    /**
     * Every wrap starts with 0 views. Null or empty input gives an empty list, never null.
     */
    private static List<AdvertisingWrap> wrapAdvertisingData(List<BXAdvertising> advertisings) {
        List<AdvertisingWrap> advertisingWraps = new ArrayList<>();
        if (advertisings != null && !advertisings.isEmpty()) {
            for (BXAdvertising advertising : advertisings) {
                AdvertisingWrap wrap = new AdvertisingWrap();
                wrap.setAdvertising(advertising);
                wrap.setAlreadyViewTimes(0);
                advertisingWraps.add(wrap);
            }
        }
        return advertisingWraps;
    }

}
