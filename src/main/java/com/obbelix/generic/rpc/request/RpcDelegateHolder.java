/*
 * Forwards every RpcDelegate call to one delegate installed with setDelegate, and answers with
 * fixed fallback values while none is set: null strings for language, data dir, session key and
 * uid, 0 for device and network type, a 320x480 screen at scale 1, and false for the cache and
 * response checks. Event callbacks are dropped when there is no delegate. RpcRequest falls back to
 * the shared instance from singleton when a request has no delegate of its own.
 */
package com.obbelix.generic.rpc.request;

import com.obbelix.generic.rpc.request.store.RpcStore;

import java.util.Locale;

public class RpcDelegateHolder implements RpcDelegate {

	private static RpcDelegateHolder instance = null;

	/**
	 * Creates the shared holder lazily; the second null check inside the lock stops two threads
	 * that both saw null from each building an instance.
	 */
	public static RpcDelegateHolder singleton() {
		if (instance != null) {
			return instance;
		}
		synchronized (RpcDelegateHolder.class) {
			if (instance != null)
				return instance;
			instance = new RpcDelegateHolder();
		}
		return instance;
	}

	private RpcDelegate delegate = null;

	@Override
	public String getAcceptLanguage() {
		return delegate != null ? delegate.getAcceptLanguage() : null;
	}

	@Override
	public String getDataDir() {
		return delegate != null ? delegate.getDataDir() : null;
	}

	@Override
	public String getDeviceModel() {
		return delegate != null ? delegate.getDeviceModel() : "Unkown";
	}

	@Override
	public int getDeviceType() {
		return delegate != null ? delegate.getDeviceType() : 0;
	}

	@Override
	public String getDeviceVersion() {
		return delegate != null ? delegate.getDeviceVersion() : "1.1";
	}

	@Override
	public int getNetworkType() {
		return delegate != null ? delegate.getNetworkType() : 0;
	}

	@Override
	public int getScreenHeight() {
		return delegate != null ? delegate.getScreenHeight() : 480;
	}

	@Override
	public int getScreenScale() {
		return delegate != null ? delegate.getScreenScale() : 1;
	}

	@Override
	public int getScreenWidth() {
		return delegate != null ? delegate.getScreenWidth() : 320;
	}

	@Override
	public String getSesionKey() {
		return delegate != null ? delegate.getSesionKey() : null;
	}

	@Override
	public String getUUID() {
		return delegate != null ? delegate.getUUID() : "1234567890ABCDEFGHIJKLMNOPQRSTUV";
	}

	@Override
	public String getUid() {
		return delegate != null ? delegate.getUid() : null;
	}

	@Override
	public String getUserAgent() {
		// Without a delegate, the agent is built from this holder's own getters, so it takes their
		// fallbacks and the size part reads 320x480.
		return delegate != null ? delegate.getUserAgent() : String.format(Locale.US, "Kiss/1 (%s; %s; %s; %dx%d)", getDeviceModel(), getDeviceVersion(), getVersionStr(),
				getScreenWidth(), getScreenHeight());
	}

	@Override
	public String getVersionStr() {
		return delegate != null ? delegate.getVersionStr() : "1.0.0.1";
	}

	@Override
	public boolean isUrlCached(String urlStr) {
		return delegate != null ? delegate.isUrlCached(urlStr) : false;
	}

	@Override
	public void onNeedUpgrade(String upgradeVersion) {
		if (delegate != null)
			delegate.onNeedUpgrade(upgradeVersion);
	}

	@Override
	public boolean onProcessResponse(RpcRequest request) {
		return delegate != null ? delegate.onProcessResponse(request) : false;
	}

	@Override
	public void onRpcKickOut(int code) {
		// Runs before the delegate check, so the stored entry under key "s" is removed even when
		// no delegate is set.
		RpcStore.singleton().remove("s");
		if (delegate != null)
			delegate.onRpcKickOut(code);
	}

	@Override
	public void onSessionChanged(String sesionId) {
		if (delegate != null) {
			delegate.onSessionChanged(sesionId);
		}
	}

	public void setDelegate(RpcDelegate delegate) {
		this.delegate = delegate;
	}

}
