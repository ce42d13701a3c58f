/*
 * Receives vote notifications and dynamic title bar settings from page JavaScript. It calls the
 * inherited publish on the main thread, with a parsed VoteState under 31001 or the raw JSON under
 * 31002.
 */
package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.viewmodel.VoteState;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VoteJsApiReceiver extends BaseJsApiReceiver {

    public VoteJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public void androidNotifyVoteAction(String json) {
        // No filter follows the map, so a null VoteState is published too. A thrown parse error
        // ends the stream with an error instead.
        Observable.just(json)
                .map(VoteJsApiReceiver::parseVoteAction)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<VoteState>() {
                    @Override
                    public void onSucceed(VoteState voteState) {
                        publish(31001, voteState);
                    }
                });
    }

    @JavascriptInterface
    public void androidSetDynamicTitlebar(String json) {
        // The string is passed on unparsed and unchecked, so null or empty input is still
        // published as 31002.
        Observable.just(json)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String info) {
                        publish(31002, info);
                    }
                });
    }

    /**
     * fastjson maps the JSON keys onto VoteState properties.
     */
    private static VoteState parseVoteAction(String json) {
        return JSON.parseObject(json, VoteState.class);
    }
}
