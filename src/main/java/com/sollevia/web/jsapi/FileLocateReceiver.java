/*
 * Handles three page requests: acting on a file described by a LinkActionBean, hiding the
 * right-hand navigation button, and prompting the user to turn on location. Each request wraps its
 * argument in a one-item Observable and, where needed, parses and filters it on the io scheduler.
 * It then calls publish on the main thread under 34003, 34001 and 34002 respectively.
 */
package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.web.bean.LinkActionBean;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 附件定位处理回调
 */
public class FileLocateReceiver extends BaseJsApiReceiver {

    public FileLocateReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    private static LinkActionBean parseFile(String json) {
        return JSON.parseObject(json, LinkActionBean.class);
    }

    private static Boolean isNotEmptyFile(LinkActionBean file) {
        return !ObjectUtils.isEmpty(file);
    }

    /**
     * Returns the "force" flag as a boxed Boolean. When the key is absent the result is null, and
     * because androidRemindOpenLocate has no filter, that null is emitted as is.
     */
    private static Boolean parseForce(String json) {
        return JSON.parseObject(json).getBoolean("force");
    }

    /**
     * Published under 34003 only if ObjectUtils does not report the parsed bean as empty. Parse errors
     * end the stream before that check.
     */
    @JavascriptInterface public void androidHandleFile(String json) {
        Observable.just(json)
                .map(FileLocateReceiver::parseFile)
                .filter(FileLocateReceiver::isNotEmptyFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<LinkActionBean>() {
                    @Override public void onSucceed(LinkActionBean data) {
                        publish(34003, data);
                    }
                });
    }

    /**
     * Takes no arguments and parses nothing. The event code 34001 is the whole message, carried
     * with an empty-string payload.
     */
    @JavascriptInterface public void androidHideNavigationRightButton() {
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override public void onSucceed(String data) {
                        publish(34001, data);
                    }
                });
    }

    /**
     * Parses on the io thread. Malformed JSON throws in map and ends the stream with an error, so
     * 34002 is published only for input that parses.
     */
    @JavascriptInterface public void androidRemindOpenLocate(String json) {
        Observable.just(json)
                .map(FileLocateReceiver::parseForce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<Boolean>() {
                    @Override public void onSucceed(Boolean data) {
                        publish(34002, data);
                    }
                });
    }
}
