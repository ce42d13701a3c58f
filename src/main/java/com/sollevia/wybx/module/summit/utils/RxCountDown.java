/*
 * Produces two RxJava timers that deliver integers on the Android main thread. countDown() walks a
 * fixed schedule of sound ids, one every 10 seconds, and countDown(int) emits the seconds left in
 * a countdown once per second.
 */
package com.sollevia.wybx.module.summit.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.sollevia.util.log.LogUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxCountDown {

    /**
     * 倒计时时间组
     */
    public static Observable<Integer> countDown() {
        // 时间表里存放每次需要播放相应秒数音效的 号数
        final List<Integer> list = new ArrayList<>();
        // The values are the ids that SummitAudioPlayManager.startPlay switches on; 3 and 4 match
        // none of its cases.
        list.add(0);
        list.add(1);
        list.add(2);
        list.add(8);
        list.add(3);
        list.add(8);
        list.add(4);
        list.add(8);
        list.add(3);
        list.add(8);
        list.add(5);
        list.add(6);

        final int size = list.size();

        // The first tick comes at once, so entry i arrives at i*10 s: 12 entries span 0 to 110 s,
        // and then take(size) completes the stream.
        return Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long aLong) {
                        int index = (int) (long) aLong;
                        LogUtils.d("RxCountDownUtils", "index: " + index);
                        if (index < size) {
                            return list.get(index);
                        } else {
                            return 0;
                        }
                    }
                })
                .take(size);
    }

    /**
     * 题目总共时间倒计时
     */
    public static Observable<Integer> countDown(int second) {
        // take(second + 1) emits both ends of the countdown: for 3 it yields 3, 2, 1, 0 at 0, 1, 2
        // and 3 s.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> remainingCount(second, aLong))
                .take(second + 1);
    }

    /**
     * 计算剩余时间
     *
     * @param endCount    结束时间
     * @param currentTime 当前时间
     * @return 剩余时间
     */
    private static Integer remainingCount(int endCount, Long currentTime) {
        return endCount - currentTime.intValue();
    }
}
