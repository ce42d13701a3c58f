/*
 * Keeps WebSocketProxy objects keyed by creation time and routes requests through the newest one.
 * sendRequest only sends once that proxy reports a live connection; until then it starts a proxy
 * if needed and returns false, so callers must take another path. Closed proxies stay in the map
 * until removeUnusedProxy schedules a sweep.
 */
package com.obbelix.generic.rpc.request;

import com.obbelix.app.AppConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RpcProxyManager {

	private static final Logger logger = LoggerFactory.getLogger(RpcProxyManager.class);

	private static volatile RpcProxyManager instance = null;

	public static RpcProxyManager singleton() {
		if (instance != null)
			return instance;
		synchronized (RpcProxyManager.class) {
			if (instance != null)
				return instance;
			instance = new RpcProxyManager();
		}
		return instance;
	}

	private Map<Long, WebSocketProxy> proxyMap = new HashMap<Long, WebSocketProxy>();

	private long proxyKey;

	public void doRemoveUnusedProxy() {
		synchronized (this) {
			// Keys are gathered first and removed after the loop, since removing while iterating
			// keySet would throw ConcurrentModificationException.
			Set<Long> removeKey = new HashSet<Long>();
			for (Long key : this.proxyMap.keySet()) {
				WebSocketProxy proxy = this.proxyMap.get(key);
				if (proxy.isClosed()) {
					removeKey.add(key);
				}
			}
			for (Long key : removeKey) {
				logger.debug("remove proxy: " + key);
				this.proxyMap.remove(key);
			}
		}
	}

	/**
	 * 延迟1秒后在后台线程清理已关闭的proxy
	 */
	public void removeUnusedProxy() {
		RpcUtils.getBgHandler().postDelayed(new Runnable() {

			@Override
			public void run() {
				doRemoveUnusedProxy();
			}
		}, 1000);
	}

	public boolean sendRequest(String url, RpcRequest request) {
		if (!AppConfig.getOneUrl("RpcProxy").startsWith("ws"))
			return false;
		WebSocketProxy proxy = null;
		synchronized (this) {
			proxy = this.proxyMap.get(this.proxyKey);
			if (proxy == null || !proxy.isConnectionAlive()) {
				// A proxy that is still connecting is left alone; a new one becomes current only
				// when there is none or the old one is neither alive nor connecting.
				if (proxy == null || !proxy.isConnecting()) {
					logger.debug("create new proxy");
					this.proxyKey = System.currentTimeMillis();
					proxy = new WebSocketProxy();
					this.proxyMap.put(this.proxyKey, proxy);
				}
				return false;
			}
		}
		return proxy.sendRequest(url, request);
	}
}
