/*
 * Takes an invoice request from page JavaScript and maps it to a UuidTypeBean on an io thread. It
 * then calls the inherited publish with code 42001 on the main thread.
 */
package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.web.bean.UuidTypeBean;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PolicyInvoiceJsApiReceiver extends BaseJsApiReceiver {
    public PolicyInvoiceJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public void androidApplyPolicyInvoice(String json) {
        // No filter follows the map, so whatever parseInvoiceRequest returns, null included,
        // reaches publish. Only a thrown parse error stops it.
        Observable.just(json).map(PolicyInvoiceJsApiReceiver::parseInvoiceRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<UuidTypeBean>() {
                    @Override
                    public void onSucceed(UuidTypeBean uuidTypeBean) {
                        publish(42001, uuidTypeBean);
                    }
                });
    }

    /**
     * fastjson maps the JSON keys onto UuidTypeBean properties.
     */
    private static UuidTypeBean parseInvoiceRequest(String json) {
        return JSON.parseObject(json, UuidTypeBean.class);
    }
}
