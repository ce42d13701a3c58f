/*
 * Handles share, title and action-sheet calls from page JavaScript, publishing each under its own
 * code from 27001 to 27006. Each entry point wraps its argument in an Observable, and those that
 * take JSON parse it on an io thread and filter out empty results. Every entry point then calls
 * the inherited publish on the main thread. Location and close-button requests carry no data and
 * publish an empty string.
 */
package com.sollevia.web.jsapi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.web.bean.ActionItemBean;
import com.sollevia.web.bean.ActionSheetBean;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareJsApiReceiver extends BaseJsApiReceiver {

    public ShareJsApiReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public void androidShowPersonalInsuranceShare(String json) {
        // If parsing throws, the error goes to the subscriber instead of publish. A result that
        // fails the ObjectUtils.isEmpty check is dropped, so nothing is published.
        Observable.just(json).map(ShareJsApiReceiver::parseShareInfo)
                .filter(shareInfo -> isShareInfoNotEmpty(shareInfo))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<BXShareInfo>() {
                    @Override
                    public void onSucceed(BXShareInfo shareInfo) {
                        publish(27001, shareInfo);
                    }
                });
    }

    @JavascriptInterface
    public void androidGetLocationInfo() {
        // Nothing is parsed. The empty string is published under 27002 on the main thread.
        Observable.just("")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String str) {
                        publish(27002, str);
                    }
                });
    }

    @JavascriptInterface
    public void androidHiddenCloseButton() {
        // Follows the same empty-payload pattern as androidGetLocationInfo, under 27003.
        Observable.just("")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String str) {
                        publish(27003, str);
                    }
                });
    }

    @JavascriptInterface
    public void androidChangeWebViewTitle(String json) {
        // For example, {"title":"Quote"} publishes "Quote" as 27004, while a missing or empty
        // title is dropped by hasText.
        Observable.just(json).map(ShareJsApiReceiver::extractTitle).filter(ShareJsApiReceiver::hasText)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String title) {
                        publish(27004, title);
                    }
                });
    }

    @JavascriptInterface
    public void androidRequireActionSheet(String json) {
        Observable.just(json).map(ShareJsApiReceiver::parseActionSheet).filter(ShareJsApiReceiver::isActionSheetNotEmpty)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ActionSheetBean>() {
                    @Override
                    public void onSucceed(ActionSheetBean actionSheet) {
                        // The base onSucceed runs first, then the sheet is published as 27005.
                        // androidPerformActionSheet follows the same order.
                        super.onSucceed(actionSheet);
                        publish(27005, actionSheet);
                    }
                });
    }

    @JavascriptInterface
    public void androidPerformActionSheet(String json) {
        // Unlike the other parsers, parseActionItem turns parse errors into null, which the filter
        // then drops. Malformed input therefore ends silently instead of reaching the error path.
        Observable.just(json).map(text -> parseActionItem(json, text)).filter(ShareJsApiReceiver::isActionItemNotEmpty)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ActionItemBean>() {
                    @Override
                    public void onSucceed(ActionItemBean actionItem) {
                        super.onSucceed(actionItem);
                        publish(27006, actionItem);
                    }
                });
    }

    /**
     * ObjectUtils.isEmpty counts null as empty, so a null parse result fails this check.
     */
    private static Boolean isShareInfoNotEmpty(BXShareInfo shareInfo) {
        return !ObjectUtils.isEmpty(shareInfo);
    }

    private static String extractTitle(String json) {
        // If parseObject returns null, the getString call throws and the stream ends with an
        // error. A missing key returns null, which hasText drops.
        JSONObject messageJson = JSONObject.parseObject(json);
        return messageJson.getString("title");
    }

    private static BXShareInfo parseShareInfo(String json) {
        return JSON.parseObject(json, BXShareInfo.class);
    }

    private static ActionSheetBean parseActionSheet(String json) {
        return JSON.parseObject(json, ActionSheetBean.class);
    }

    /**
     * Applies the same check as isShareInfoNotEmpty to action sheets before 27005 is published.
     */
    private static Boolean isActionSheetNotEmpty(ActionSheetBean actionSheet) {
        return !ObjectUtils.isEmpty(actionSheet);
    }

    /**
     * The second parameter is unused. Any Exception from fastjson, not just parse errors, becomes
     * null.
     */
    private static ActionItemBean parseActionItem(String json, String string) {
        try {
            return JSON.parseObject(json, ActionItemBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    private static Boolean isActionItemNotEmpty(ActionItemBean actionItem) {
        return !ObjectUtils.isEmpty(actionItem);
    }

    /**
     * Null and empty strings both fail this check, so neither reaches publish.
     */
    private static Boolean hasText(String string) {
        return !TextUtils.isEmpty(string);
    }
}
