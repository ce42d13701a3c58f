/*
 * Handles recipient info, region picking, payment and photo requests from page JavaScript. Each
 * call is wrapped in a one-item stream that parses on the io scheduler and calls publish on the
 * main thread with a code from 14201 to 14204. Recipient info passes its raw string through
 * unparsed, and region picking sends an empty string. Payment and photo requests are parsed into
 * beans and dropped when the parser returns null.
 */
package com.sollevia.web.jsapi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.util.log.LogUtils;
import com.sollevia.web.bean.ChannelInfoBean;
import com.sollevia.web.bean.UploadImageBean;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhotoPayReceiver extends BaseJsApiReceiver {
    public PhotoPayReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    /**
     * 自动填入收件人信息
     */
    @JavascriptInterface
    public void androidAutoPopulateRecipientInfo(String json) {
        // There is no parse or filter here: the raw string, even null or empty, is published under
        // 14201 for the event's receiver to interpret.
        Observable.just(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String s) {
                        publish(14201, s);
                    }
                });
    }

    /**
     * 地址库
     */
    @JavascriptInterface
    public void androidPickRegion() {
        // The empty string only carries the event; it has no meaning as data.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String s) {
                        publish(14202, s);
                    }
                });
    }

    /**
     * 支付
     */
    @JavascriptInterface
    public void androidPay(String jsonString) {
        // A blank argument becomes null in parsePayment and is dropped by checkPayment, so nothing
        // is published. Malformed JSON instead throws and reaches the error path.
        Observable.just(jsonString)
                .map(PhotoPayReceiver::parsePayment)
                .filter(PhotoPayReceiver::checkPayment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ChannelInfoBean>() {
                    @Override
                    public void onSucceed(ChannelInfoBean channelInfoBean) {
                        publish(14203, channelInfoBean);
                    }
                });
    }

    private static Boolean checkPayment(ChannelInfoBean channelInfoBean) {
        return !ObjectUtils.isEmpty(channelInfoBean);
    }

    private static ChannelInfoBean parsePayment(String payment) {
        // Checking first keeps blank input away from fastjson and gives the filter a null to drop.
        if (TextUtils.isEmpty(payment)) {
            return null;
        }
        return JSON.parseObject(payment, ChannelInfoBean.class);
    }

    /**
     * 获取照片
     */
    @JavascriptInterface
    public void androidGetPhoto(String params) {
        // parseUploadImage returns null for blank input or when parseObject yields no object, and
        // checkUploadImage drops that. Other malformed JSON throws from parseObject and takes the
        // error path.
        Observable.just(params)
                .map(PhotoPayReceiver::parseUploadImage)
                .filter(PhotoPayReceiver::checkUploadImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<UploadImageBean>() {
                    @Override
                    public void onSucceed(UploadImageBean uploadImageBean) {
                        LogUtils.d(TAG, "androidGetPhoto onSucceed");
                        publish(14204, uploadImageBean);
                    }
                });
    }

    private static Boolean checkUploadImage(UploadImageBean uploadImageBean) {
        return !ObjectUtils.isEmpty(uploadImageBean);
    }

    private static UploadImageBean parseUploadImage(String params) {
        if (TextUtils.isEmpty(params)) {
            return null;
        }
        JSONObject jsonObject = JSONObject.parseObject(params);
        // parseObject can return null; this guard keeps that case from failing on the getters
        // below and lets the filter drop it.
        if (jsonObject == null) {
            return null;
        }
        UploadImageBean uploadImageBean = new UploadImageBean();
        // ossType defaults to 1 only when the key is absent or null: {"ossType":2} gives 2, and {}
        // gives 1. The other fields below use getIntValue or getBooleanValue, which give 0 or
        // false when the key is missing.
        uploadImageBean.setOssType(jsonObject.getInteger("ossType") != null ? jsonObject.getInteger("ossType") : 1);

        JSONObject size = jsonObject.getJSONObject("size");
        // Without a size object the crop setters are never called, so the bean keeps its own
        // defaults. With size present but a key missing, getIntValue sets that side to 0.
        if (size != null) {
            uploadImageBean.setCropWidth(size.getIntValue("width"));
            uploadImageBean.setCropHeight(size.getIntValue("height"));
        }
        uploadImageBean.setSecret(jsonObject.getBooleanValue("isSecret"));
        uploadImageBean.setFolderName(jsonObject.getString("folderName"));
        uploadImageBean.setMaxKB(jsonObject.getIntValue("maxKB"));
        uploadImageBean.setType(jsonObject.getIntValue("type"));
        // Single selection with a limit of one is fixed here regardless of the JSON, so this
        // bridge always requests exactly one image.
        uploadImageBean.setSupportMulti(false);
        uploadImageBean.setLimit(1);

        JSONObject cameraParam = jsonObject.getJSONObject("cameraParam");
        // Camera title, tips and aspect ratio are set only when cameraParam exists; otherwise
        // those bean fields are left untouched.
        if (cameraParam != null) {
            uploadImageBean.setCameraTitle(cameraParam.getString("title"));
            uploadImageBean.setCameraTips(cameraParam.getString("tips"));

            String aspectRatio = cameraParam.getString("aspectRatio");
            // The ratio is read as a string. "0.75" sets 0.75f, while "3:4" throws
            // NumberFormatException, which is printed and leaves the ratio unset. The bean is
            // still returned and published.
            if (!TextUtils.isEmpty(aspectRatio)) {
                try {
                    float apr = Float.parseFloat(aspectRatio);
                    uploadImageBean.setCameraAspectRatio(apr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return uploadImageBean;
    }
}
