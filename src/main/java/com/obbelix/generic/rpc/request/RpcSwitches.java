/*
 * Holds process-wide RPC switches. Each getter returns the value set through its setter once one
 * has been called, and a default otherwise.
 */
package com.obbelix.generic.rpc.request;

import com.obbelix.app.AppConfig;
import com.obbelix.generic.rpc.config.RpcDebugSettings;

public class RpcSwitches {
	private static Boolean debugFlag = null;
	private static Boolean supportSecurityFlag = null;
	private static Boolean supportWebsocketProxyFlag = null;

	public static boolean isDebug() {
		if (debugFlag != null)
			return debugFlag;
		// While the flag is unset, the value comes from RpcDebugSettings on every call.
		return RpcDebugSettings.isDebugMode();
	}

	/**
	 * 设置是否为调试模式，该设置只会影响之后新建的请求，当前不会影响正在进行的请求
	 */
	public static void setDebug(boolean isDebug) {
		debugFlag = isDebug;
	}

	/**
	 * 设置是否支持数据加密传输
	 */
	public static void setSupportSecurity(boolean supportSecurity) {
		supportSecurityFlag = supportSecurity;
	}

	/**
	 * 设置是否使用websocket通道
	 */
	public static void setSupportWebscoketProxy(boolean supportWebscoketProxy) {
		supportWebsocketProxyFlag = supportWebscoketProxy;
	}

	public static boolean supportSecurity() {
		if (supportSecurityFlag != null) {
			return supportSecurityFlag;
		}
		// The default is true, so encrypted transfer stays on unless it is turned off.
		return true;
	}

	public static boolean supportWebscoketProxy(boolean defaultV) {
		if (supportWebsocketProxyFlag != null) {
			return supportWebsocketProxyFlag;
		}
		// Without an explicit setting, the websocket channel is on exactly when AppConfig has an
		// RpcProxy category.
		if (!AppConfig.hasCategory("RpcProxy"))
			return false;
		return true;
	}
}
