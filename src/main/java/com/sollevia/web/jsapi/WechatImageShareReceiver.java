/*
 * Passes a request to share text and images from the page to native handlers. The JSON argument
 * becomes a TextImagesBean and is published once, provided parsing succeeds and the bean is not
 * empty.
 */
package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.web.bean.TextImagesBean;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 分享图文到微信
 */

public class WechatImageShareReceiver extends BaseJsApiReceiver {
    public WechatImageShareReceiver(IJsApiCore core) {
        super(core);
    }

    /**
     * Throws for malformed JSON. Because this runs inside map, the exception becomes the stream's
     * error and no event is published.
     */
    private static TextImagesBean parseShareImages(String json) {
        return JSON.parseObject(json, TextImagesBean.class);
    }

    /**
     * Parsing runs on the io scheduler. Publishing under 33001 runs on the main thread, after ObjectUtils
     * has ruled out an empty bean.
     */
    @JavascriptInterface public void androidShareWechatImages(String json) {
        Observable.just(json)
                .map(WechatImageShareReceiver::parseShareImages)
                .filter(ObjectUtils::isNotEmpty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<TextImagesBean>() {
                    @Override public void onSucceed(TextImagesBean data) {
                        publish(33001, data);
                    }
                });
    }
}
