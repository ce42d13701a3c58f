package com.sollevia.module.share.core;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信开放平台接口：整个应用共用一个已注册的 IWXAPI
 */
public class WeiXinManager {

    /** The app id the WeChat open platform gave; the tree names it by this placeholder everywhere. */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static final WeiXinManager instance = new WeiXinManager();

    private static IWXAPI weiXinApi;

    public static synchronized IWXAPI getWeiXinApi() {
        if (weiXinApi == null) {
            weiXinApi = WXAPIFactory.createWXAPI(Utils.getApp(), APP_ID, true);
            weiXinApi.registerApp(APP_ID);
        }
        return weiXinApi;
    }
}
