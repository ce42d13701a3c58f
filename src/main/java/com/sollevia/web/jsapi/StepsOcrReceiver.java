/*
 * Forwards step-count and policy OCR requests from page JavaScript. Each argument is parsed on the
 * io scheduler and handed to publish on the main thread, under 55001 and 550002 respectively.
 * Neither stream has a filter, so a null parse result is passed on to the subscriber instead of
 * being dropped.
 */
package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.web.bean.OssUploadBean;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StepsOcrReceiver extends BaseJsApiReceiver {
    public StepsOcrReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    /**
     * 获取步数
     */
    @JavascriptInterface
    public void androidGetNumberOfSteps(String json) {
        Observable.just(json).map(StepsOcrReceiver::parseDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<Long>() {
                    @Override
                    public void onSucceed(Long date) {
                        publish(55001, date);
                    }
                });
    }

    private static Long parseDate(String json) {
        // {"date":5} gives 5L, and a missing date key gives null, which is still published. Null
        // input makes parseObject return null, so getLong throws and the stream ends on the error
        // path.
        return JSON.parseObject(json).getLong("date");
    }

    /**
     * 保单识别OCR
     */
    @JavascriptInterface
    public void androidPolicyOCR(String json) {
        Observable.just(json)
                .map(StepsOcrReceiver::parsePolicyOcr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<OssUploadBean>() {
                    @Override
                    public void onSucceed(OssUploadBean ossUploadBean) {
                        publish(550002, ossUploadBean);
                    }
                });
    }

    private static OssUploadBean parsePolicyOcr(String json) {
        // Malformed JSON throws into the error path. Null input yields a null bean that is
        // published without any check.
        return JSON.parseObject(json, OssUploadBean.class);
    }
}
