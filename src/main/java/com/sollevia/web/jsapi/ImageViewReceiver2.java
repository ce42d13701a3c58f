/*
 * Receives an image-viewing request from page JavaScript. The JSON argument is parsed into
 * ImageUrlsBean on the io scheduler and a null result is dropped. The bean is then passed to
 * publish with code 23101 on the main thread.
 */
package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.web.bean.ImageUrlsBean;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImageViewReceiver2 extends BaseJsApiReceiver {
    public ImageViewReceiver2(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    /**
     * 展示图片
     *
     * @param imageUrl 图片列表参数
     */
    @JavascriptInterface
    public void androidViewImage(String imageUrl) {
        Observable.just(imageUrl)
                .map(ImageViewReceiver2::parseImageView)
                .filter(ImageViewReceiver2::checkImageView)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ImageUrlsBean>() {
                    @Override
                    public void onSucceed(ImageUrlsBean imageUrlsBean) {
                        publish(23101, imageUrlsBean);
                    }
                });
    }

    private static ImageUrlsBean parseImageView(String imageUrl) {
        // Malformed JSON throws and the stream ends on the subscriber's error path. Null input
        // gives null, which checkImageView rejects so nothing is published.
        return JSON.parseObject(imageUrl, ImageUrlsBean.class);
    }

    private static Boolean checkImageView(ImageUrlsBean imageUrls) {
        return !ObjectUtils.isEmpty(imageUrls);
    }
}
