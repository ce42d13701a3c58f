/*
 * Receives article comment requests from page JavaScript. The JSON string is parsed on an io
 * thread for its articleId, and empty or missing ids are dropped. Any remaining id is passed to
 * the inherited publish with code 29001 on the main thread.
 */
package com.sollevia.web.jsapi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArticleCommentJsApiReceiver extends BaseJsApiReceiver {
    public ArticleCommentJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public void androidShowArticleCommentInput(String json) {
        Observable.just(json)
                .map(ArticleCommentJsApiReceiver::extractArticleId)
                .filter(ArticleCommentJsApiReceiver::hasText)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String articleId) {
                        publish(29001, articleId);
                    }
                });
    }

    /**
     * Returns null when parsing yields no object, so the hasText filter drops it. For example,
     * {"articleId":"a7"} gives "a7", while {} gives null. Malformed text throws and ends the
     * stream with an error.
     */
    private static String extractArticleId(String json) {
        JSONObject messageJson = JSONObject.parseObject(json);
        return messageJson == null ? null : messageJson.getString("articleId");
    }

    private static Boolean hasText(String string) {
        return !TextUtils.isEmpty(string);
    }
}
