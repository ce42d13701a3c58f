/*
 * Pairs the JSON text sent back to the page with the name of the page's handler function that
 * receives it.
 */
package com.sollevia.webframe.core;

/**
 * 回给页面的数据和页面的回调方法名
 */
public class ResponseData {
    public final String jsonInfo;
    public final String handlerName;

    public ResponseData(String jsonInfo, String handlerName) {
        this.jsonInfo = jsonInfo;
        this.handlerName = handlerName;
    }
}
