/*
 * Forwards a share-image request from the page: the JSON is bound to an ImageTaskBean on an io
 * thread, empty results are discarded, and the rest go to publish with one fixed event code.
 */
package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.web.bean.ImageTaskBean;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 显示分享图片
 */

public class ShareImageReceiver extends BaseJsApiReceiver {

    public ShareImageReceiver(IJsApiCore core) {
        super(core);
    }

    /**
     * Plain fastjson binding. Malformed input throws, which ends the stream through the
     * subscriber's error path, so nothing is published.
     */
    private static ImageTaskBean parseShareImage(String json) {
        return JSON.parseObject(json, ImageTaskBean.class);
    }

    /**
     * Only beans that pass ObjectUtils.isNotEmpty are published under 50001, and always from the main
     * thread.
     */
    @JavascriptInterface public void androidShowShareImage(String json) {
        Observable.just(json)
                .map(ShareImageReceiver::parseShareImage)
                .filter(ObjectUtils::isNotEmpty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ImageTaskBean>() {
                    @Override
                    public void onSucceed(ImageTaskBean data) {
                        publish(50001, data);
                    }
                });
    }
}
