/*
 * Groups three unrelated JavaScript entry points, each doing its work on an io thread and calling
 * the inherited publish on the main thread. They publish a parsed VideoBean under 311001, the
 * stored WebView text zoom under 311002, and an empty string under 311003. The first two drop
 * results that fail ObjectUtils.isNotEmpty, so those codes are only published with a value.
 */
package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.web.bean.VideoBean;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MiscJsApiReceiver extends BaseJsApiReceiver {
    public MiscJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public void androidSaveVideo(String json) {
        // Parse errors reach the subscriber instead of publish. Results that fail ObjectUtils.isNotEmpty
        // are dropped.
        Observable.just(json)
                .map(MiscJsApiReceiver::parseVideo)
                .filter(ObjectUtils::isNotEmpty)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<VideoBean>() {
                    @Override
                    public void onSucceed(VideoBean videoBean) {
                        publish(311001, videoBean);
                    }
                });
    }

    @JavascriptInterface
    public void androidNeedTextZoom() {
        // The "" input is ignored. The map only reads the stored WebView text zoom on the io
        // thread, and a value that fails ObjectUtils.isNotEmpty is dropped.
        Observable.just("")
                .map(MiscJsApiReceiver::readTextZoom)
                .filter(ObjectUtils::isNotEmpty)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<Integer>() {
                    @Override
                    public void onSucceed(Integer info) {
                        publish(311002, info);
                    }
                });
    }

    /**
     * Carries no data. The empty string is published under 311003 once the main thread is reached.
     */
    @JavascriptInterface
    public void androidGetInitialInfo() {
        Observable.just("")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String info) {
                        publish(311003, info);
                    }
                });
    }

    /**
     * The parameter only satisfies the map signature. The value comes from the
     * GlobalPreferencesManager singleton, so this preference read is the work done on the io
     * thread.
     */
    private static Integer readTextZoom(String nothing) {
        return GlobalPreferencesManager.getInstance().getWebViewTextZoom().get();
    }

    /**
     * Used only by androidSaveVideo. It maps the whole JSON object onto VideoBean's properties
     * with fastjson.
     */
    private static VideoBean parseVideo(String json) {
        return JSON.parseObject(json, VideoBean.class);
    }

}
