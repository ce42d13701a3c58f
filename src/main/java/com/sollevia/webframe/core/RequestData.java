/*
 * Wraps the payload of one JS call so WebPublishSubject can hand it to the matching subscriber.
 */
package com.sollevia.webframe.core;

/**
 * 一次JS调用带来的数据
 */
public class RequestData {
    public final Object data;

    public RequestData(Object data) {
        this.data = data;
    }
}
