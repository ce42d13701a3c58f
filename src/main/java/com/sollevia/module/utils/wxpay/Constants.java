/*
 * Holds the app ID and partner ID strings for the wxpay payment code.
 */
package com.sollevia.module.utils.wxpay;

public class Constants {
    //公司APP申请的那个微信AppID及商家ID
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String PARTNER_ID = "YOUR_WECHAT_PARTNER_ID";
}
