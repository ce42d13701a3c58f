/*
 * Exposes one JavaScript entry point that carries no data and publishes an empty string under code
 * 310001 on the main thread.
 */
package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FlwAlertJsApiReceiver extends BaseJsApiReceiver {
    public FlwAlertJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public void androidShowFLWAlterView() {
        // Nothing is parsed. The Observable only moves the publish call onto the main thread, and
        // the payload is always the empty string.
        Observable.just("")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String info) {
                        publish(310001, info);
                    }
                });
    }
}
