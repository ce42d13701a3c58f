/*
 * Collects five page calls about sharing, contact details and navigation, and turns each into an
 * event published on the main thread. Only androidShare parses its JSON, into a BXShareInfo.
 * shareNews packs its two arguments into an ArticleRef, and the other three forward a raw or fixed
 * string without inspecting it. Each call runs its one-item pipeline with subscribeOn io and
 * observeOn main.
 */
package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.web.bean.ArticleRef;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 分享、联系人信息与页面跳转
 */
public class ShareContactReceiver extends BaseJsApiReceiver {
    public ShareContactReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    private static BXShareInfo parseShareInfo(String json) {
        return JSON.parseObject(json, BXShareInfo.class);
    }

    private static Boolean isNotEmptyShareInfo(BXShareInfo info) {
        return !ObjectUtils.isEmpty(info);
    }

    /**
     * Receives the id and title as separate arguments instead of JSON, so there is nothing to
     * parse or filter. The ArticleRef is built on the calling thread, before subscription.
     */
    @JavascriptInterface public void shareNews(long newsId, String title) {
        Observable.just(new ArticleRef(newsId, title))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ArticleRef>() {
                    @Override public void onSucceed(ArticleRef data) {
                        publish(12001, data);
                    }
                });
    }

    /**
     * Share info is published under 12002 only when ObjectUtils does not report it as empty. Malformed
     * JSON ends the stream first.
     */
    @JavascriptInterface public void androidShare(String json) {
        Observable.just(json)
                .map(ShareContactReceiver::parseShareInfo)
                .filter(ShareContactReceiver::isNotEmptyShareInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<BXShareInfo>() {
                    @Override public void onSucceed(BXShareInfo data) {
                        publish(12002, data);
                    }
                });
    }

    /**
     * Forwards the JSON string unparsed under 12003, so a null or malformed payload is passed on
     * unchanged.
     */
    @JavascriptInterface public void androidGetContactInfo(String json) {
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override public void onSucceed(String data) {
                        publish(12003, data);
                    }
                });
    }

    /**
     * Takes no argument. The constant string "recipient" is the payload published under 12004.
     */
    @JavascriptInterface public void androidAutoPopulateRecipientInfo() {
        Observable.just("recipient")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override public void onSucceed(String data) {
                        publish(12004, data);
                    }
                });
    }

    /**
     * Like androidGetContactInfo, this publishes the raw JSON, here under 65281, and leaves its
     * meaning to whatever handles that code.
     */
    @JavascriptInterface public void androidGotoView(String json) {
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override public void onSucceed(String data) {
                        publish(65281, data);
                    }
                });
    }
}
