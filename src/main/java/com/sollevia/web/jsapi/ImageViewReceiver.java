/*
 * Forwards an image-preview request from the page: the JSON argument is deserialized into an
 * ImageGroupBean off the main thread, checked for emptiness, and handed to publish under a single
 * event code.
 */
package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.web.bean.ImageGroupBean;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 图片预览
 */

public class ImageViewReceiver extends BaseJsApiReceiver {

    public ImageViewReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    /**
     * Throws on malformed JSON. The exception surfaces in map and ends the stream before the
     * emptiness filter runs.
     */
    private static ImageGroupBean parseImageInfo(String json) {
        return JSON.parseObject(json, ImageGroupBean.class);
    }

    /**
     * Published under 54001 on the main thread, only after ObjectUtils.isNotEmpty accepts the parsed
     * bean.
     */
    @JavascriptInterface public void androidViewImageWithInfo(String json) {
        Observable.just(json)
                .map(ImageViewReceiver::parseImageInfo)
                .filter(ObjectUtils::isNotEmpty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ImageGroupBean>() {
                    @Override public void onSucceed(ImageGroupBean data) {
                        publish(54001, data);
                    }
                });
    }
}
