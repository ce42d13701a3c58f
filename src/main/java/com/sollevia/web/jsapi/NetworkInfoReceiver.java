/*
 * Answers a synchronous JavaScript query. The returned string goes straight back to the page as a
 * JSON object with a single networkType field taken from BxsNetworkUtils.
 */
package com.sollevia.web.jsapi;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.util.BxsNetworkUtils;
import com.sollevia.webframe.core.BaseJsApiReceiver;
import com.sollevia.webframe.interfaces.IJsApiCore;

public class NetworkInfoReceiver extends BaseJsApiReceiver {
    public NetworkInfoReceiver(IJsApiCore jsApiCore) {
        super(jsApiCore);
    }

    @JavascriptInterface
    public String androidGetNetworkInfo() {
        JSONObject result = new JSONObject();
        result.put("networkType", BxsNetworkUtils.getNetworkType());


        return result.toJSONString();
    }
}
