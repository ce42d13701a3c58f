/*
 * Receives three JavaScript bridge calls from the web page, each carrying a JSON string, and turns
 * each into one event sent through the inherited publish method. The back-button dialog bean goes
 * under 32002, the push-reminder tip text under 32003 and the third-party authorization bean under
 * 32001. Every call builds a one-item RxJava pipeline: it parses on the io scheduler, drops empty
 * results, and hands what is left to an ErrorHandlingSubscriber on the main thread.
 */
package com.sollevia.web.jsapi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.web.bean.ChannelBusinessBean;
import com.sollevia.web.bean.DialogTextBean;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 返回控制、推送提醒与第三方授权
 */
public class BackPushAuthReceiver extends BaseJsApiReceiver {

    public BackPushAuthReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    private static Boolean isNotEmptyBackBean(DialogTextBean backBean) {
        return !ObjectUtils.isEmpty(backBean);
    }

    private static Boolean isNotEmptyText(String text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * Reads only the "tip" field. A missing key gives null, and the isNotEmptyText filter then
     * drops it, just as it drops an empty string.
     */
    private static String parseTip(String text) {
        return JSONObject.parseObject(text).getString("tip");
    }

    private static DialogTextBean parseBackBean(String json) {
        return JSON.parseObject(json, DialogTextBean.class);
    }


    private static ChannelBusinessBean parseThirdpartyAuthBean(String json) {
        return JSON.parseObject(json, ChannelBusinessBean.class);
    }

    /**
     * Publishes under 32002 only when ObjectUtils does not report the parsed bean as empty. A parse error
     * ends the stream first.
     */
    @JavascriptInterface public void androidRegisterBackController(String json) {
        Observable.just(json)
                .map(BackPushAuthReceiver::parseBackBean)
                .filter(BackPushAuthReceiver::isNotEmptyBackBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<DialogTextBean>() {
                    @Override public void onSucceed(DialogTextBean data) {
                        publish(32002, data);
                    }
                });
    }

    /**
     * Publishes the tip text under 32003 only when it is non-empty. Parsing and the check run on
     * the io thread, and publishing runs on the main thread.
     */
    @JavascriptInterface public void androidRemindOpenPushIfNeed(String json) {
        Observable.just(json)
                .map(BackPushAuthReceiver::parseTip)
                .filter(BackPushAuthReceiver::isNotEmptyText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override public void onSucceed(String data) {
                        publish(32003, data);
                    }
                });
    }

    /**
     * Unlike the back controller, this method checks for emptiness with ObjectUtils.isNotEmpty
     * directly, so a null bean is dropped. A parse exception reaches the subscriber's error path
     * instead of onSucceed.
     */
    @JavascriptInterface public void androidThirdpartyAuthorize(String json) {
        Observable.just(json)
                .map(BackPushAuthReceiver::parseThirdpartyAuthBean)
                .filter(ObjectUtils::isNotEmpty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ChannelBusinessBean>() {
                    @Override public void onSucceed(ChannelBusinessBean data) {
                        publish(32001, data);
                    }
                });
    }
}
