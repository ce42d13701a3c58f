/*
 * Sends a WeChat Pay request built from the order data, or shows a toast when WeChat is not
 * installed.
 */
package com.sollevia.web.supports.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.sollevia.module.utils.wxpay.WxPayUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.web.R;

public class WeChatPayHandler implements PayHandler {
    @Override
    public void doPay(Context context, String orderInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()){
            PayReq req = WxPayUtils.getPayReq(orderInfo);
            // When getPayReq returns null, nothing is sent and the user gets no message.
            if (req != null) api.sendReq(req);
        } else {
            BxsToastUtils.showShortToast(R.string.web_supports_pay_no_we_chat);
        }
    }
}
