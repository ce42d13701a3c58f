/*
 * Process-wide switches for debug mode, security and websocket proxy use. Each is a nullable
 * override filled in by its setter. While an override is unset, debug follows BuildMode, security
 * defaults to true, and proxy use depends on whether ServerConfig has an RpcProxy category.
 */
package com.obbelix.generic.rpc.client;

import com.obbelix.generic.rpc.build.BuildMode;
import com.obbelix.rpc.ServerConfig;

public class RpcConfigs {
	/**
	 * Null means no override has been set.
	 */
	private static Boolean webscoketProxyOverride = null;
	private static Boolean securityOverride = null;
	private static Boolean debugOverride = null;
	
	public static boolean isDebug() {
		return debugOverride != null ? debugOverride : BuildMode.isDebugMode();
	}
	
	public static void setDebug(boolean support) {
		debugOverride = support;
	}
	
	public static void setSupportSecurity(boolean support) {
		securityOverride = support;
	}
	
	public static void setSupportWebscoketProxy(boolean support) {
		webscoketProxyOverride = support;
	}
	
	public static boolean supportSecurity() {
		return securityOverride != null ? securityOverride : true;
	}
	
	public static boolean supportWebscoketProxy(boolean force) {
		return webscoketProxyOverride != null ? webscoketProxyOverride : ServerConfig.hasCategory("RpcProxy");
	}
}
