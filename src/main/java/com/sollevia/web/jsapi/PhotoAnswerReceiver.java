/*
 * Receives three answer-related bridge calls and publishes their parsed payloads on the main
 * thread. Picture-and-text answers go out as a TitledIdBean under 35003, voice answers as an id
 * string under 35002, and photo requests as an UploadImageBean under 35001. The parsers return
 * null for empty input. Only the photo path filters that null out, so the other two can emit null.
 */
package com.sollevia.web.jsapi;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.util.log.LogUtils;
import com.sollevia.web.bean.TitledIdBean;
import com.sollevia.web.bean.UploadImageBean;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 图文、语音回答与获取图片回调
 */
public class PhotoAnswerReceiver extends BaseJsApiReceiver {

    public PhotoAnswerReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    /**
     * At the only call site both arguments hold the same JSON string: src is checked for emptiness
     * and original is parsed. A parse exception is caught and printed, so malformed input yields
     * null instead of ending the stream.
     */
    private static TitledIdBean parseAnswerOptions(String original, String src) {
        if (TextUtils.isEmpty(src)) return null;
        TitledIdBean bean = null;
        try {
            bean = JSON.parseObject(original, TitledIdBean.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bean;
    }

    private static Boolean isNotEmptyImage(UploadImageBean image) {
        return !ObjectUtils.isEmpty(image);
    }

    /**
     * Returns null for empty input. Otherwise it reads "id", which is also null when the key is
     * missing. Malformed non-empty JSON still throws.
     */
    private static String parseVoiceId(String json) {
        if (TextUtils.isEmpty(json))
            return null;
        return JSON.parseObject(json).getString("id");
    }
    /**
     * Builds the bean field by field instead of binding it. Absent keys therefore take fastjson's
     * primitive defaults: 0 from getIntValue and false from getBooleanValue.
     */
    private static UploadImageBean parseUploadImageBean(String json){
        if (TextUtils.isEmpty(json))
            return null;
        JSONObject jsonObject = JSONObject.parseObject(json);
        if (jsonObject==null)
            return null;
        UploadImageBean imageBean = new UploadImageBean();
        // ossType defaults to 1 when the key is missing. An explicit value, including 0, is kept.
        imageBean.setOssType(jsonObject.getInteger("ossType")!=null?jsonObject.getInteger("ossType"):1);
        // 裁剪尺寸
        JSONObject cropToJsObj = jsonObject.getJSONObject("cropTo");
        // Crop size is set only when a cropTo object exists. For example, a cropTo with only width
        // 300 gives cropWidth 300 and cropHeight 0.
        if (cropToJsObj!=null){
            imageBean.setCropWidth(cropToJsObj.getIntValue("width"));
            imageBean.setCropHeight(cropToJsObj.getIntValue("height"));
        }
        imageBean.setSecret(jsonObject.getBooleanValue("isSecret"));
        imageBean.setFolderName(jsonObject.getString("folderName"));
        imageBean.setMaxKB(jsonObject.getIntValue("compressToKb"));
        imageBean.setType(jsonObject.getIntValue("type"));
        imageBean.setSupportMulti(jsonObject.getBooleanValue("isSupportMulti"));
        imageBean.setLimit(jsonObject.getIntValue("limit"));

        // 相机的标题和提示文案
        JSONObject cameraParamJsObj = jsonObject.getJSONObject("cameraParam");
        if (cameraParamJsObj!=null){
            imageBean.setCameraTitle(cameraParamJsObj.getString("title"));
            imageBean.setCameraTips(cameraParamJsObj.getString("tips"));
            String aspectRatio = cameraParamJsObj.getString("aspectRatio");
            // A non-numeric aspectRatio is printed and skipped, so this method never sets the
            // ratio for it.
            if (!TextUtils.isEmpty(aspectRatio)){
                try {
                    imageBean.setCameraAspectRatio(Float.parseFloat(aspectRatio));
                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }
        }
        return imageBean;
    }
    @JavascriptInterface public void androidAnswerByPicText(String json) {
        // No filter follows, so an empty payload or a parse failure emits null here.
        Observable.just(json)
                .map(s -> PhotoAnswerReceiver.parseAnswerOptions(json, s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<TitledIdBean>() {
                    @Override public void onSucceed(TitledIdBean data) {
                        publish(35003, data);
                    }
                });
    }

    @JavascriptInterface public void androidAnswerByVoice(String json) {
        Observable.just(json)
                .map(PhotoAnswerReceiver::parseVoiceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override public void onSucceed(String data) {
                        publish(35002, data);
                    }
                });
    }

    @JavascriptInterface public void androidGetPhotos(String json) {
        // The filter drops the null returned for empty input. A bean that was built is never null,
        // so it passes.
        Observable.just(json)
                .map(PhotoAnswerReceiver::parseUploadImageBean)
                .filter(PhotoAnswerReceiver::isNotEmptyImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<UploadImageBean>() {
                    @Override public void onSucceed(UploadImageBean data) {
                        LogUtils.d(PhotoAnswerReceiver.this.TAG,"androidGetPhotos onSucceed");
                        publish(35001, data);
                    }
                });
    }
}
