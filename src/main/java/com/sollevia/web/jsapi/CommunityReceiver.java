/*
 * Turns community page callbacks from JavaScript into native events. Close takes no data and
 * publishes an empty string. Comment and delete parse into ReplyTargetBean, while like and report
 * parse into TargetBean. Each call parses on the io scheduler, drops null beans, and calls publish
 * on the main thread with its own code: 22001 close, 22002 comment, 22005 delete, 22004 like,
 * 22003 report.
 */
package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.web.bean.ReplyTargetBean;
import com.sollevia.web.bean.TargetBean;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommunityReceiver extends BaseJsApiReceiver {
    public CommunityReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    /**
     * 关闭webView界面
     */
    @JavascriptInterface
    public void androidCloseView() {
        // An empty string is emitted only so that publish runs on the main thread through the same
        // scheduler hop as the other methods.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String s) {
                        publish(22001, s);
                    }
                });
    }

    /**
     * 评论后调用
     */
    @JavascriptInterface
    public void androidCommunityComment(String jsonString) {
        // The ReplyTargetBean parsers used by comment and delete have identical bodies, so both
        // calls parse the argument the same way.
        Observable.just(jsonString)
                .map(CommunityReceiver::parseCommunityDelete)
                .filter(ObjectUtils::isNotEmpty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ReplyTargetBean>() {
                    @Override
                    public void onSucceed(ReplyTargetBean replyTargetBean) {
                        publish(22002, replyTargetBean);
                    }
                });
    }

    private static ReplyTargetBean parseCommunityDelete(String delete) {
        // Malformed JSON throws inside map and sends the stream to the subscriber's error path.
        // Null input yields null, which the isNotEmpty filter drops.
        return JSON.parseObject(delete, ReplyTargetBean.class);
    }

    /**
     * 删除后调用
     */
    @JavascriptInterface
    public void androidCommunityDelete(String jsonString) {
        // Same pipeline and bean type as the comment call, so downstream can tell the two actions
        // apart only by code 22005 versus 22002.
        Observable.just(jsonString)
                .map(CommunityReceiver::parseCommunityComment)
                .filter(ObjectUtils::isNotEmpty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ReplyTargetBean>() {
                    @Override
                    public void onSucceed(ReplyTargetBean replyTargetBean) {
                        publish(22005, replyTargetBean);
                    }
                });
    }

    private static ReplyTargetBean parseCommunityComment(String comment) {
        // Same behaviour as parseCommunityDelete: a null result is filtered, and malformed input
        // throws into the error path.
        return JSON.parseObject(comment, ReplyTargetBean.class);
    }

    /**
     * 点赞后调用
     */
    @JavascriptInterface
    public void androidCommunityLike(String jsonString) {
        // Like and report both emit a TargetBean, so the code 22004 or 22003 is all that
        // distinguishes them downstream.
        Observable.just(jsonString)
                .map(CommunityReceiver::parseCommunityLike)
                .filter(ObjectUtils::isNotEmpty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<TargetBean>() {
                    @Override
                    public void onSucceed(TargetBean targetBean) {
                        publish(22004, targetBean);
                    }
                });
    }

    private static TargetBean parseCommunityLike(String like) {
        return JSON.parseObject(like, TargetBean.class);
    }

    /**
     * 举报后调用
     */
    @JavascriptInterface
    public void androidCommunityReportAbuse(String jsonString) {
        Observable.just(jsonString)
                .map(CommunityReceiver::parseCommunityReport)
                .filter(ObjectUtils::isNotEmpty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<TargetBean>() {
                    @Override
                    public void onSucceed(TargetBean targetBean) {
                        publish(22003, targetBean);
                    }
                });
    }

    private static TargetBean parseCommunityReport(String report) {
        // Identical to parseCommunityLike; the two calls differ only in the code they publish.
        return JSON.parseObject(report, TargetBean.class);
    }
}
