/*
 * Emits a countdown from max down to 0, one value per second, on the main thread.
 */
package com.sollevia.module.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUtils {

    /**
     * 计时工具
     * @param max 最大值(单位：s)
     */
    public static Observable<Integer> countDown(int max){
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> max - aLong.intValue())
                .take(max + 1);
    }

}
