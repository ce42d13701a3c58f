/*
 * Reports to native code that a like on a timeline item succeeded. The page's JSON is reduced to
 * its newsId, which is published as a Long under 36001 from the main thread.
 */
package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 时间轴点赞成功回调
 */
public class TimelineLikeReceiver extends BaseJsApiReceiver {

    public TimelineLikeReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    /**
     * A missing newsId yields null, which ObjectUtils.isNotEmpty then decides on before anything is
     * published.
     */
    private static Long parseNewsId(String json) {
        return JSON.parseObject(json).getLong("newsId");
    }

    @JavascriptInterface public void androidTimeLineLikeSuccess(String json) {
        // A payload that is not valid JSON throws inside map. The stream then ends with an error
        // and the filter never sees it.
        Observable.just(json)
                .map(TimelineLikeReceiver::parseNewsId)
                .filter(ObjectUtils::isNotEmpty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<Long>() {
                    @Override public void onSucceed(Long data) {
                        publish(36001, data);
                    }
                });
    }
}
