/*
 * Forwards a like request carrying a numeric page id from JavaScript to a native event with code
 * 20001, delivered on the main thread.
 */
package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LikeCommentReceiver extends BaseJsApiReceiver {
    public LikeCommentReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    /**
     * 点赞
     */
    @JavascriptInterface
    public void androidLikeComment(int pageId) {
        // The int argument cannot be null, so no filter is needed. map only widens it (7 becomes
        // 7L), and every call reaches publish.
        Observable.just(pageId)
                .map(id -> Long.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<Long>() {
                    @Override
                    public void onSucceed(Long id) {
                        publish(20001, id);
                    }
                });
    }
}
