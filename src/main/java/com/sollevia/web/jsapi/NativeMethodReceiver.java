/*
 * The single entry point for page calls to native methods. invokeNativeMethod parses a
 * JsBridgeMessage on the io scheduler and drops empty messages. Then, on the main thread,
 * dispatchNativeMethod picks the event code to publish from the message's method name.
 */
package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.web.bean.JsBridgeMessage;
import com.sollevia.web.constants.BxsJsApiConstants;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 调用原生方法总入口
 */
public class NativeMethodReceiver extends BaseJsApiReceiver {
    public NativeMethodReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    private static JsBridgeMessage parseNativeMethodBean(String json) {
        return JSON.parseObject(json, JsBridgeMessage.class);
    }

    /**
     * Looks the method name up in NATIVE_METHOD_SUB_ID. A null method, or a name with no entry,
     * falls back to 570001. If the name is present but maps to null, nothing is published at all.
     * Example: an unregistered method publishes the whole message under 570001.
     */
    private void dispatchNativeMethod(JsBridgeMessage message) {
        int subkey = 570001;
        if (message != null && message.getMethod() != null && BxsJsApiConstants.NativeMethod.NATIVE_METHOD_SUB_ID.containsKey(message.getMethod())) {
            Integer sub = BxsJsApiConstants.NativeMethod.NATIVE_METHOD_SUB_ID.get(message.getMethod());
            if (sub == null) {
                return;
            }
            subkey = sub;
        }

        publish(subkey, message);
    }

    @JavascriptInterface public void invokeNativeMethod(String json) {
        Observable.just(json)
                .map(NativeMethodReceiver::parseNativeMethodBean)
                .filter(ObjectUtils::isNotEmpty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .subscribe(new ErrorHandlingSubscriber<JsBridgeMessage>() {
                    @Override public void onSucceed(JsBridgeMessage data) {
                        dispatchNativeMethod(data);
                    }
                });
    }
}
