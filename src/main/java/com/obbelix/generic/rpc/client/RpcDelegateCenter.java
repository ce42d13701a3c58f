/*
 * A shared RpcDelegate that forwards every method to an inner delegate set through setDelegate,
 * and returns fixed defaults while none is set. RpcCallBase uses it whenever a call has no
 * delegate of its own.
 */
package com.obbelix.generic.rpc.client;

import com.obbelix.generic.rpc.client.cookie.RpcCookieManager;

import java.util.Locale;

public class RpcDelegateCenter implements RpcDelegate {
	private static RpcDelegateCenter instance = null;
	private RpcDelegate delegate = null;
	
	/**
	 * Creates the single instance lazily; the inner check stops a second instance from being made
	 * when two threads pass the outer null test together.
	 */
	public static RpcDelegateCenter singleton() {
		if (instance == null) {
			synchronized (RpcDelegateCenter.class) {
				if (instance != null) {
					return instance;
				}
				instance = new RpcDelegateCenter();
			}
		}
		return instance;
	}

	@Override
	public String getDataDir() {
		return delegate != null ? delegate.getDataDir() : null;
	}

	@Override
	public String getUserAgent() {
		if (delegate != null) {
			return delegate.getUserAgent();
		}
		
		return String.format(Locale.US, "Kiss/%d (%s; %s; %s; %dx%d)", 1 , getDeviceModel(), getDeviceVersion(), getVersionStr(), getScreenWidth(), getScreenHeight());
	}

	@Override
	public int getScreenWidth() {
		return delegate != null ? delegate.getScreenWidth() : 320;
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
	public String getUUID() {
		return delegate != null ? delegate.getUUID() : "1234567890ABCDEFGHIJKLMNOPQRSTUV";
	}

	@Override
	public String getDeviceModel() {
		return delegate != null ? delegate.getDeviceModel() : "Unkown";
	}

	@Override
	public String getVersionStr() {
		return delegate != null ? delegate.getVersionStr() : "1.0.0.1";
	}

	public int getDeviceType() {
		return delegate != null ? delegate.getDeviceType() : 0;
	}
	
	@Override
	public String getDeviceVersion() {
		return delegate != null ? delegate.getDeviceVersion() : "1.1";
	}

    public void onRpcKickOut(int errCode) {
        // The cookie named s is removed even when no delegate is set, and before the delegate is
        // told.
        RpcCookieManager.singleton().remove("s");
        if (delegate != null) {
            delegate.onRpcKickOut(errCode);
        }
    }
    
    /**
     * Without a delegate, no URL counts as cached.
     */
    public boolean isUrlCached(String url) {
        return delegate != null ? delegate.isUrlCached(url) : false;
    }
    
    /**
     * Passing null brings back the defaults for all later calls.
     */
    public void setDelegate(RpcDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onNeedUpgrade(String url) {
        if (delegate != null) {
            delegate.onNeedUpgrade(url);
        }
    }

    @Override
    public String getUid() {
        return delegate != null ? delegate.getUid() : null;
    }
    
    @Override
    public int getNetworkType() {
        return delegate != null ? delegate.getNetworkType() : 0;
    }
    
    @Override
    public String getSesionKey() {
        return delegate != null ? delegate.getSesionKey() : null;
    }

    @Override
    public void onSessionChanged(String session) {
        if (delegate != null) {
            delegate.onSessionChanged(session);
        }
    }
    
    @Override
    public String getAcceptLanguage() {
        return delegate != null ? delegate.getAcceptLanguage() : null;
    }

	@Override
	public boolean onProcessResponse(RpcCallBase call) {
		// Returns false without a delegate, so RpcCallBase still runs its own response handling.
		return delegate != null ? delegate.onProcessResponse(call) : false;
	}
}
