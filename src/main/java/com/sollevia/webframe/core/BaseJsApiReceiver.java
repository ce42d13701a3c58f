/*
 * Base for JS receivers: subclasses call publish with an event number and a payload, which go
 * unchanged to the shared IJsApiCore. TAG holds the runtime subclass's simple name.
 */
package com.sollevia.webframe.core;

import com.sollevia.webframe.interfaces.IJsApiCore;

/**
 * 网页JS接口对象的基类：把JS调用作为事件发给JsApiCore
 */
public class BaseJsApiReceiver {

    protected final String TAG = getClass().getSimpleName();

    protected final IJsApiCore jsApiCore;

    public BaseJsApiReceiver(IJsApiCore jsApiCore) {
        this.jsApiCore = jsApiCore;
    }

    protected void publish(int eventType, Object object) {
        jsApiCore.publish(eventType, object);
    }
}
