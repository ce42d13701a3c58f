/*
 * Exposes one JavaScript entry point that carries no data. It emits an empty string, switches to
 * the main thread and calls the inherited publish with code 43001, so the code alone is the
 * message.
 */
package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * H5添加常用地址回调
 */
public class CommonAddressJsApiReceiver extends BaseJsApiReceiver {

    public CommonAddressJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public void androidAddCommonAddress() {
        // No work happens between the io and main thread hops, so the chain only defers publish to
        // the main thread.
        Observable.just("")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String info) {
                        publish(43001, info);
                    }
                });
    }
}
