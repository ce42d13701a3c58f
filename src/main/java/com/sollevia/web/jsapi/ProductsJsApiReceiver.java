package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.web.bean.ProductListBean;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * H5添加商品的回调
 */
public class ProductsJsApiReceiver extends BaseJsApiReceiver {
    public ProductsJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public void androidAddProducts(String json) {
        // Parsing runs on the io thread. A malformed string reaches the subscriber's error path,
        // and a result that fails ObjectUtils.isNotEmpty is dropped, so 48001 is only sent with a bean.
        Observable.just(json).map(ProductsJsApiReceiver::parseProduct)
                .filter(ObjectUtils::isNotEmpty)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ProductListBean>() {
                    @Override
                    public void onSucceed(ProductListBean productListBean) {
                        publish(48001, productListBean);
                    }
                });
    }

    private static ProductListBean parseProduct(String json) {
        return JSON.parseObject(json, ProductListBean.class);
    }
}
