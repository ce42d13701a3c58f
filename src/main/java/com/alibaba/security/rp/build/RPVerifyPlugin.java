/*
 * Routes JavaScript bridge calls from a WindVane web view to native handlers. execute maps each
 * known action name to a new JsAction and hands it the plugin's context, the web view, the raw
 * parameter string and the callback. Returning false for an unknown name tells WindVane this
 * plugin does not handle it. True only means a handler was dispatched, not that it succeeded.
 */
package com.alibaba.security.rp.build;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.webview.IWVWebView;

/**
 * RP verify plugin
 *
 */
public class RPVerifyPlugin extends WVApiPlugin {

    @Override
    public boolean execute(String action, String params, WVCallBackContext callbackContext) {
        IWVWebView wvWebView = this.mWebView;

        JsAction jsAction = null;

        // Each call builds a fresh action object, so no handler keeps state between calls.
        if ("takePhoto".equals(action)) {
            jsAction = new TakePhotoAction();
        } else if ("liveness".equals(action)) {
            jsAction = new LivenessAction();
        } else if ("callPop".equals(action)) {
            jsAction = new CallPopAction();
        } else if ("getWuaToken".equals(action)) {
            jsAction = new WuaTokenAction();
        } else if ("deviceInfo".equals(action)) {
            jsAction = new DeviceInfoAction();
        } else if ("finish".equals(action)) {
            jsAction = new FinishAction();
        } else if ("uploadPhoto".equals(action)) {
            jsAction = new UploadPhotoAction();
        } else if ("setTitle".equals(action)) {
            jsAction = new SetTitleAction();
        } else if ("cancelUpload".equals(action)) {
            jsAction = new CancelUploadAction();
        } else if ("rpTrace".equals(action)) {
            jsAction = new RpTraceAction();
        } else if ("option".equals(action)) {
            jsAction = new OptionAction();
        } else if ("startVerifyByNative".equals(action)) {
            jsAction = new StartNativeVerifyAction();
        } else {
            return false;
        }

        // The handler gets params as an unparsed string and answers the page through
        // callbackContext.
        jsAction.handle(this.mContext, wvWebView, params, callbackContext);

        return true;
    }
}
