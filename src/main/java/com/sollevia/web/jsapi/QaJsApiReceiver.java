/*
 * Routes question-and-answer page calls from JavaScript to the inherited publish, using codes
 * 28001 to 28005. Each entry point wraps its argument in an Observable, parses or checks it on an
 * io thread, then publishes on the main thread. Payloads are the raw JSON string, an
 * ActionSheetBean, a TitledIdBean, a QuestionFollowState or, for hiding the answer button, an
 * empty string.
 */
package com.sollevia.web.jsapi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.viewmodel.QuestionFollowState;
import com.sollevia.web.bean.ActionSheetBean;
import com.sollevia.web.bean.TitledIdBean;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QaJsApiReceiver extends BaseJsApiReceiver {
    public QaJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public void androidFollowBigStar(String json) {
        // The raw JSON is forwarded unparsed. Null or empty input is filtered out, so 28001 always
        // carries text.
        Observable.just(json)
                .filter(QaJsApiReceiver::hasNonEmptyText)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String str) {
                        publish(28001, str);
                    }
                });
    }

    @JavascriptInterface
    public void androidDirectShowActionSheet(String json) {
        Observable.just(json)
                .map(QaJsApiReceiver::parseActionSheetBean)
                .filter(QaJsApiReceiver::isActionSheetBeanNotEmpty)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ActionSheetBean>() {
                    @Override
                    public void onSucceed(ActionSheetBean actionSheetBean) {
                        // The base class's onSucceed runs before publish, so whatever it does
                        // happens ahead of the 28002 event.
                        super.onSucceed(actionSheetBean);
                        publish(28002, actionSheetBean);
                    }
                });
    }

    @JavascriptInterface
    public void androidShowQaAnswerButton(String json) {
        // subscribeOn sits before map, but because the source is just, the map still runs on the
        // io thread. Only observeOn makes onSucceed run on the main thread.
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .map(text -> parseAnswerButton(json, text))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<TitledIdBean>() {
                    @Override
                    public void onSucceed(TitledIdBean answerButton) {
                        publish(28004, answerButton);
                    }
                });
    }

    @JavascriptInterface
    public void androidHideQaAnswerButton() {
        // The codes are not in method order: hiding publishes 28003, while showing uses 28004.
        Observable.just("")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String button) {
                        publish(28003, button);
                    }
                });
    }

    @JavascriptInterface
    public void androidQuestionFollowNotify(String json) {
        // Parses into QuestionFollowState with no filter, so a null parse result is also published
        // as 28005.
        Observable.just(json)
                .map(text -> parseQuestionFollow(json, text))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<QuestionFollowState>() {
                    @Override
                    public void onSucceed(QuestionFollowState questionFollowState) {
                        publish(28005, questionFollowState);
                    }
                });
    }

    private static Boolean hasNonEmptyText(String json) {
        return !TextUtils.isEmpty(json);
    }

    private static ActionSheetBean parseActionSheetBean(String json) {
        return JSON.parseObject(json, ActionSheetBean.class);
    }

    /**
     * ObjectUtils.isEmpty treats null as empty, so a null parse result is dropped here rather than
     * published.
     */
    private static Boolean isActionSheetBeanNotEmpty(ActionSheetBean actionSheetBean) {
        return !ObjectUtils.isEmpty(actionSheetBean);
    }

    /**
     * The text argument is unused. It equals json because the lambda is fed the same emitted
     * string.
     */
    private static QuestionFollowState parseQuestionFollow(String json, String text) {
        return JSON.parseObject(json, QuestionFollowState.class);
    }

    /**
     * Both arguments hold the same string. Empty input returns null, which is published because no
     * filter follows; otherwise the text is mapped onto TitledIdBean.
     */
    private static TitledIdBean parseAnswerButton(String json, String text) {
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(text, TitledIdBean.class);
    }
}
