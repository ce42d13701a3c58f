/*
 * Integer status codes shared across the app, grouped by range: 200 for success, 800s for share
 * results, 1000s for user validation errors, 5000s for SMS sending errors.
 */
package com.sollevia.wybx.utils;

/**
 * States:状态码
 */

public class States {
	public static final int SUCCESS_CODE = 200;//成功

	public static final int SHARE_SUCCESSFUL = 800;//分享成功
	public static final int SHARE_TYPE_ERROR = 801;//分享类型错误
	public static final int SHARE_FAIL = 802;//分享失败

	/**
	 * Codes 1001 to 1008 cover mobile number checks, captcha checks and the user lookup.
	 */
	public static final int ERROR_USER_NO_MOBILE = 1001;//手机号为空
	public static final int ERROR_USER_ILLEGAL_MOBILE = 1002;//非法的手机号
	public static final int ERROR_USER_NO_CAPTCHA = 1003;//验证码为空
	public static final int ERROR_USER_ILLEGAL_CAPTCHA = 1004;//非法的验证码
	public static final int ERROR_USER_CAPTCHA_OVERTIME = 1005;//验证码过期
	public static final int ERROR_USER_CAPTCHA_HECK = 1006;//校验验证码出现问题
	public static final int ERROR_USER_CAPTCHA_WRONG = 1007;//验证码错误
	public static final int ERROR_USER_NO_THIS_USER = 1008;//没有此用户

	public static final int ERROR_SMS_GAP_TIME = 5001;//获取验证码间隔过短
	public static final int ERROR_SMS_INTERFACE_FAIL = 5002;//短信接口调用失败
}
