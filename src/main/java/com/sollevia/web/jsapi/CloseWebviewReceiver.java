/*
 * Passes on the page's choice of whether the back button should close the WebView: the isClose
 * flag is parsed off the main thread and published under 49001 on the main thread.
 */
package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 点击返回按钮是否关闭
 */

public class CloseWebviewReceiver extends BaseJsApiReceiver{
    public CloseWebviewReceiver(IJsApiCore core) {
        super(core);
    }

    /**
     * No emptiness filter follows this parse, so a payload without an isClose key emits null
     * instead of being dropped.
     */
    private static Boolean parseIsClose(String json) {
        return JSON.parseObject(json).getBoolean("isClose");
    }

    @JavascriptInterface public void androidBackIsCloseWebview(String json) {
        Observable.just(json)
                .map(CloseWebviewReceiver::parseIsClose)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<Boolean>() {
                    @Override public void onSucceed(Boolean data) {
                        publish(49001, data);
                    }
                });
    }
}
