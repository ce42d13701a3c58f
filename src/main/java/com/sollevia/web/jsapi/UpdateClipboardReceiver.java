/*
 * Forwards update checks, text copies and host follows from page JavaScript to native events
 * 20002, 20003 and 21001. Each call rides a one-item stream subscribed on the io scheduler and
 * calls publish on the main thread. Copy and follow drop null or empty strings first, while the
 * update check carries no data and sends an empty string.
 */
package com.sollevia.web.jsapi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateClipboardReceiver extends BaseJsApiReceiver {
    public UpdateClipboardReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    /**
     * 检查更新
     */
    @JavascriptInterface
    public void androidCheckUpdate() {
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String s) {
                        publish(20002, s);
                    }
                });
    }

    /**
     * 复制字符串
     */
    @JavascriptInterface
    public void androidCopyString(String text) {
        // TextUtils.isEmpty only rejects null or zero length, so a whitespace-only string passes
        // the filter and is published unchanged.
        Observable.just(text)
                .filter(UpdateClipboardReceiver::hasText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String text) {
                        publish(20003, text);
                    }
                });
    }

    private static Boolean hasText(String text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * 关注主机
     */
    @JavascriptInterface
    public void androidFollowHost(String host) {
        // The host is not parsed or validated beyond being non-empty; any non-empty string is
        // published exactly as received.
        Observable.just(host)
                .filter(UpdateClipboardReceiver::hasHost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String host) {
                        publish(21001, host);
                    }
                });
    }

    private static Boolean hasHost(String host) {
        return !TextUtils.isEmpty(host);
    }
}
