/*
 * Picks the payment handler for a channel code: 1 is Alipay, 2 is WeChat Pay, 4 is ValbeDor and 6
 * is the WeChat mini program.
 */
package com.sollevia.web.supports.pay;

import android.content.Context;

import com.sollevia.web.bean.ChannelInfoBean;

/**
 * Pay工厂方法
 */

public class PayFactory {

    /**
     * 获得对应Pay方式的实例
     */
    public static PayHandler getPayInstance(Context context, ChannelInfoBean channelInfoBean){
        int channel = channelInfoBean.getChannel();
        PayHandler payHandler = null;
        switch (channel){
            case 4:
                payHandler = new ValbeDorHandler();
                break;
            case 1:
                payHandler = new AliPayHandler();
                break;
            case 2:
                payHandler = new WeChatPayHandler();
                break;
            case 6:
                payHandler = new MiniProgramPayHandler();
                break;
        }
        // Any other channel code returns null, so callers must check the result before calling
        // doPay.
        return payHandler;
    }
}
