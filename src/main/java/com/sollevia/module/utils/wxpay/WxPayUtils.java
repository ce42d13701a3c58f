/*
 * Turns the server's payment JSON into a PayReq by copying seven string fields by key; empty input
 * or text that does not parse to an object gives null instead of an exception.
 */
package com.sollevia.module.utils.wxpay;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * 微信支付：把服务端下发的支付参数（json）转成微信 SDK 的 PayReq
 */
public class WxPayUtils {

    /**
     * @param payInfo 支付参数 json：appid、partnerid、prepayid、package、noncestr、timestamp、sign
     * @return 参数为空或不是 json 时返回 null
     */
    public static PayReq getPayReq(String payInfo) {
        if (TextUtils.isEmpty(payInfo)) {
            return null;
        }
        JSONObject json;
        try {
            json = JSON.parseObject(payInfo);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Checked separately because parsing can finish without throwing yet yield no object.
        if (json == null) {
            return null;
        }
        PayReq req = new PayReq();
        // A missing key leaves its field null; no field is validated here.
        req.appId = json.getString("appid");
        req.partnerId = json.getString("partnerid");
        req.prepayId = json.getString("prepayid");
        req.packageValue = json.getString("package");
        req.nonceStr = json.getString("noncestr");
        req.timeStamp = json.getString("timestamp");
        req.sign = json.getString("sign");
        return req;
    }
}
