package com.sollevia.wybx.utils.wxpay;

/**
 * WeChat Pay app id and partner id, held as compile-time constants.
 */
public class Constants {
	// 微信支付 appid 注意：此处请替换您在微信平台注册了开放平台的app对应的appid
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
	//微信支付 pid
	public static final String PARTNER_ID = "YOUR_WECHAT_PARTNER_ID";
}
