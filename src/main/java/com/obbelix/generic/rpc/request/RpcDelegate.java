/*
 * Callbacks an RPC layer uses to read client details such as device, screen, session and version,
 * and to hand back events: upgrade notices, kick-outs, session changes and response interception.
 */
package com.obbelix.generic.rpc.request;

public interface RpcDelegate {
	String getAcceptLanguage();

	String getDataDir();

	String getDeviceModel();

	int getDeviceType();

	String getDeviceVersion();

	int getNetworkType();

	String getSesionKey();

	int getScreenHeight();

	int getScreenScale();

	int getScreenWidth();

	String getUUID();

	String getUid();

	String getUserAgent();

	String getVersionStr();

	boolean isUrlCached(String urlStr);

	void onNeedUpgrade(String upgradeVersion);

	boolean onProcessResponse(RpcRequest request);

	void onRpcKickOut(int code);

	void onSessionChanged(String sesionId);
}
