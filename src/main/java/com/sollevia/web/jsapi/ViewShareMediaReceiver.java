/*
 * Handles share, audio recording and primitive-view requests from page JavaScript. Each call
 * parses its argument, drops null results with ObjectUtils and calls publish on the main thread.
 * It publishes 14002 with a ShareInfoWrapper, 14003 with the maximum record time and 14001 with a
 * TypeDataBean. Share and record parsing run on the io scheduler. The primitive-view stream has no
 * subscribeOn, so its parsing runs on the thread that called the bridge method.
 */
package com.sollevia.web.jsapi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.util.log.LogUtils;
import com.sollevia.web.bean.ShareInfoWrapper;
import com.sollevia.web.bean.TypeDataBean;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ViewShareMediaReceiver extends BaseJsApiReceiver {
    public ViewShareMediaReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    /**
     * 分享item
     *
     * @param shareInfo 分享item内容
     */
    @JavascriptInterface
    public void androidShowShareItem(String shareInfo) {
        // buildShareItem returns null only for blank input or when parseObject yields no object.
        // Any other successfully parsed input produces a wrapper that passes the filter, and
        // malformed JSON throws into the error path.
        Observable.just(shareInfo)
                .map(this::buildShareItem)
                .filter(ViewShareMediaReceiver::checkShareItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ShareInfoWrapper>() {
                    @Override
                    public void onSucceed(ShareInfoWrapper shareInfoWrapper) {
                        publish(14002, shareInfoWrapper);
                    }
                });
    }

    /**
     * 检查item是否正确
     *
     * @param shareInfo 分享item
     * @return 是否item正确
     */
    private static Boolean checkShareItem(ShareInfoWrapper shareInfo) {
        return !ObjectUtils.isEmpty(shareInfo);
    }

    /**
     * @param shareInfo 分享的item
     * @return 分享信息包装，async 或解析失败时不含分享内容
     */

    private ShareInfoWrapper buildShareItem(String shareInfo) {
        if (TextUtils.isEmpty(shareInfo)) {
            return null;
        }
        LogUtils.d(TAG, "androidShowShareItem: " + shareInfo);
        // The JSON is parsed once as a generic object just to read the async flag. The full
        // BXShareInfo parse happens only when that flag is false or missing.
        JSONObject jsonObject = JSONObject.parseObject(shareInfo);
        if (jsonObject == null) {
            return null;
        }
        boolean async = jsonObject.getBooleanValue("async");
        if (async) {
            // With async true the wrapper carries no share content: {"async":true} publishes
            // (true, null) even if share fields are also present.
            return new ShareInfoWrapper(true, null);
        }

        BXShareInfo bxShareInfo = JSON.parseObject(shareInfo, BXShareInfo.class);
        // A null share bean falls back to the same (true, null) wrapper as the async case.
        return bxShareInfo != null ? new ShareInfoWrapper(false, bxShareInfo) : new ShareInfoWrapper(true, null);
    }


    /**
     * 录音
     *
     * @param jsonString 录音参数
     */
    @JavascriptInterface
    public void androidRecordAudio(String jsonString) {
        // Blank input, input that parses to no object, or a missing maxRecordTime key all give
        // null and are dropped, so nothing is published.
        Observable.just(jsonString)
                .map(ViewShareMediaReceiver::parseMaxRecordTime)
                .filter(ViewShareMediaReceiver::checkRecordTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<Integer>() {
                    @Override
                    public void onSucceed(Integer maxRecordTime) {
                        publish(14003, maxRecordTime);
                    }
                });
    }

    /**
     * 检查最大录音时间是否正确
     *
     * @param maxRecordTime 最大可以录音时长
     * @return 最大录音时长是否不为空
     */
    private static Boolean checkRecordTime(Integer maxRecordTime) {
        return !ObjectUtils.isEmpty(maxRecordTime);
    }

    /**
     * 解析最大可以录音时长
     *
     * @param recordTime 最大可以录音时长
     * @return 最大可以录音时长
     */
    private static Integer parseMaxRecordTime(String recordTime) {
        if (TextUtils.isEmpty(recordTime)) {
            return null;
        }
        JSONObject jsonObject = JSONObject.parseObject(recordTime);
        if (jsonObject == null) {
            return null;
        }
        // getInteger returns null when the key is absent: {"maxRecordTime":60} gives 60, while {}
        // gives null for the filter to drop.
        return jsonObject.getInteger("maxRecordTime");
    }


    /**
     * 原样展示页面
     *
     * @param primitiveView 原样展示页面内容
     */
    @JavascriptInterface
    public void androidGotoPrimitiveView(String primitiveView) {
        // Without subscribeOn, parsePrimitiveView runs on the caller's thread; only the publish
        // step is moved to the main thread.
        Observable.just(primitiveView)
                .map(ViewShareMediaReceiver::parsePrimitiveView)
                .filter(ViewShareMediaReceiver::checkPrimitiveView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<TypeDataBean>() {
                    @Override
                    public void onSucceed(TypeDataBean typeDataBean) {
                        publish(14001, typeDataBean);
                    }
                });
    }

    /**
     * 检查页面展示资源是否正确
     *
     * @param primitiveView 页面展示资源
     * @return 页面展示资源是否正确
     */
    private static Boolean checkPrimitiveView(TypeDataBean primitiveView) {
        return !ObjectUtils.isEmpty(primitiveView);
    }

    /**
     * 解析原样展示页面内容
     *
     * @param primitiveView 原样展示页面内容
     * @return 页面展示资源
     */
    private static TypeDataBean parsePrimitiveView(String primitiveView) {
        // Malformed JSON throws into the subscriber's error path. Null input yields null, which
        // checkPrimitiveView drops.
        return JSON.parseObject(primitiveView, TypeDataBean.class);
    }
}
