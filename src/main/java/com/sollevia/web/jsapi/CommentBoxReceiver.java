/*
 * Converts two JavaScript bridge calls about the comment box into published events. One asks the
 * native side to open an input box described by a ReplyInputBean; the other reports that the box
 * has closed, with a ReplyStatusBean. Both use the same pipeline: the JSON string is deserialized
 * on the io scheduler, filtered, then published from the main thread through the inherited publish
 * method.
 */
package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.web.bean.ReplyInputBean;
import com.sollevia.web.bean.ReplyStatusBean;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 调起评论框与关闭评论框通知
 */
public class CommentBoxReceiver extends BaseJsApiReceiver {

    public CommentBoxReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    private static ReplyStatusBean parseCommentCloseBean(String json) {
        return JSON.parseObject(json, ReplyStatusBean.class);
    }

    private static ReplyInputBean parseCommentBoxBean(String json) {
        return JSON.parseObject(json, ReplyInputBean.class);
    }

    /**
     * Opening publishes under 38001 and closing under 38002. Each is published only when ObjectUtils does
     * not report its bean as empty.
     */
    @JavascriptInterface public void androidCallCommentBox(String json) {
        // Deserialization and the emptiness check run on an io thread because subscribeOn moves
        // the subscription there. observeOn then switches delivery to the main thread.
        Observable.just(json)
                .map(CommentBoxReceiver::parseCommentBoxBean)
                .filter(ObjectUtils::isNotEmpty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ReplyInputBean>() {
                    @Override public void onSucceed(ReplyInputBean data) {
                        publish(38001, data);
                    }
                });
    }

    @JavascriptInterface public void androidNotifyCloseCommentBox(String json) {
        // A malformed payload makes JSON.parseObject throw inside map. That ends this one-shot
        // stream with an error, so onSucceed is never called for it.
        Observable.just(json)
                .map(CommentBoxReceiver::parseCommentCloseBean)
                .filter(ObjectUtils::isNotEmpty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ReplyStatusBean>() {
                    @Override public void onSucceed(ReplyStatusBean data) {
                        publish(38002, data);
                    }
                });
    }
}
