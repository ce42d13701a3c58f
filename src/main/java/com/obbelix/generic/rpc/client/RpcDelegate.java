/*
 * Callbacks the host supplies to the RPC client: device and app details, session and user
 * identity, and hooks for kick-out, upgrade and response handling.
 */
package com.obbelix.generic.rpc.client;

public interface RpcDelegate {
	public String getDataDir();
	public String getUserAgent();
	public int getScreenWidth();
	public int getScreenHeight();
	public int getScreenScale();
	public String getUUID();
	public String getDeviceModel();
	public String getVersionStr();
	public int getDeviceType();
	public String getDeviceVersion();
    public void onRpcKickOut(int errCode);
    public boolean isUrlCached(String url);
    public void onNeedUpgrade(String url);
    public String getUid();
    public int getNetworkType();
    public String getSesionKey();
    public void onSessionChanged(String session);
    public String getAcceptLanguage();
    /**
     * Returning true makes RpcCallBase.endRequest skip the call's onResponse and its request
     * callback.
     */
    public boolean onProcessResponse(RpcCallBase call);
}
