/*
 * Opens a payment gateway page inside WeChat. The order JSON supplies a gateway URL and a map of
 * query parameters, which are joined into one URL and sent as an OpenWebview request.
 */
package com.sollevia.web.supports.pay;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.OpenWebview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.web.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MiniProgramPayHandler implements PayHandler {
    @Override
    public void doPay(Context context, String orderInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // Without WeChat installed, the user only sees a toast and no request is built.
        if (api.isWXAppInstalled()) {
            try {
                JSONObject jsonObject = new JSONObject(orderInfo);
                JSONObject parametersMapObject = jsonObject.optJSONObject("parametersMap");
                // Without a parametersMap object, nothing is sent.
                if (parametersMapObject!=null){
                    Iterator<String> keys = parametersMapObject.keys();
                    Map<String, String> params = new HashMap<>();
                    while (keys.hasNext()){
                        String key = keys.next();
                        // Each value is read with optString, so numbers and booleans become their
                        // string form.
                        params.put(key, parametersMapObject.optString(key));
                    }
                    // A missing gatewayUrl reads as an empty string and skips the request.
                    String gatewayUrl = jsonObject.optString("gatewayUrl");

                    if(!TextUtils.isEmpty(gatewayUrl)){
                        OpenWebview.Req req = new OpenWebview.Req();
                        // For {"gatewayUrl":"G","parametersMap":{"a":"1"}} the URL starts with
                        // "G?", followed by what createLinkString makes of {a=1}.
                        req.url = gatewayUrl + "?" + StringUtils.createLinkString(params);
                        api.sendReq(req);
                    }
                }
            } catch (JSONException e) {
                // Malformed order JSON is only logged; the caller gets no failure signal.
                e.printStackTrace();
            }
        } else {
            BxsToastUtils.showShortToast(R.string.web_supports_pay_no_we_chat);
        }
    }
}
