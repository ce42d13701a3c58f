/*
 * Keeps websocket proxies keyed by creation time and sends requests through the newest one, but
 * only while its connection is alive. Otherwise sendRequest starts a fresh proxy, unless one is
 * still connecting, and returns false. A delayed background task prunes closed proxies. All access
 * to the map locks on this instance.
 */
package com.obbelix.generic.rpc.client;

import android.annotation.SuppressLint;

import com.obbelix.rpc.ServerConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RpcProxyManager {
	private static final Logger logger = LoggerFactory.getLogger(RpcProxyManager.class);
	private static volatile RpcProxyManager instance = null;
	@SuppressLint("UseSparseArrays")
	private Map<Long, RpcWebsocketProxy> proxies = new HashMap<Long, RpcWebsocketProxy>();
	private long lastProxyTime; 
	
	public static RpcProxyManager singleton() {
		if (instance == null) {
			synchronized (RpcProxyManager.class) {
				if (instance != null) {
					return instance;
				}
				instance = new RpcProxyManager();
			}
		}
		return instance;
	}
	
	public void doRemoveUnusedProxy() {
		synchronized (this) {
			// Keys are gathered first and removed afterwards, because removing entries while
			// iterating keySet would throw ConcurrentModificationException.
			Set<Long> keys = new HashSet<Long>();
			for (Long ctime : proxies.keySet()) {
				RpcWebsocketProxy proxy = proxies.get(ctime);
				if (proxy.isClosed()) {
					keys.add(ctime);
				}
			}
			
			for (Long ctime : keys) {
				logger.debug("remove proxy: "+ctime);
				proxies.remove(ctime);
			}
		}
	}
	
	public void removeUnusedProxy() {
		RpcUtils.getBgHandler().postDelayed(new Runnable() {
			@Override
			public void run() {
				doRemoveUnusedProxy();
			}
		}, 1000);
	}
	
	public boolean sendRequest(String url, RpcCallBase request) {
		String genericServerUrl = ServerConfig.getOneUrl("RpcProxy");
		// Only a proxy URL starting with ws (ws or wss) is used; any other URL means the request
		// is not proxied.
		if (!genericServerUrl.startsWith("ws")) {
			return false;
		}
		
		RpcWebsocketProxy proxy;
		synchronized (this) {
			// lastProxyTime starts at 0, so the first call finds no proxy and creates one.
			proxy = proxies.get(lastProxyTime);
			if (proxy == null || !proxy.isConnectionAlive()) {
				if (proxy == null || !proxy.isConnecting()) {
					logger.debug("create new proxy");
					lastProxyTime = System.currentTimeMillis();
					proxy = new RpcWebsocketProxy();
					proxies.put(lastProxyTime, proxy);
				}
				// No request is sent while the newest proxy is not alive, including a proxy
				// created just now.
				return false;
			}
		}
		
		return proxy.sendRequest(url, request);
	}
}
