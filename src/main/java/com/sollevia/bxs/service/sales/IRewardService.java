/*
 * Client stub for a remote reward service. Each nested request class packs its arguments into a
 * JSONObject and hands it, the method name and this client to RpcCall.invoke, then turns the JSON
 * reply into a typed object in getResult. The outer class supplies the endpoint: getFullUrl joins
 * a prefix, taken from setUrlPrefix or else from ServerConfig, with the fixed path
 * rewardService/1/. The helpers getRewardByPoints and listReward mark a request as not async, run
 * it against this client and return the request, so the caller reads getResult afterwards.
 */
package com.sollevia.bxs.service.sales;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.common.BXReturnMsg;
import com.sollevia.bxs.model.sales.BXReward;

import java.util.HashMap;
import java.util.List;

public class IRewardService implements ClientInterface {

	/**
	 * Shared by all instances and created empty on the first lookup; nothing in this class adds
	 * entries.
	 */
	static private HashMap<String, String> methodPathMap = null;
	/**
	 * While null, getUrlPrefix asks ServerConfig on every call; setUrlPrefix overrides that for
	 * this instance only.
	 */
	private String urlPrefix = null;
	private boolean security = true;
	private boolean supportWebsocketProxy = true;

	@Override
	public void addTryCount() {
		ServerConfig.addTryCount(getCategory());
	}

	@Override
	public String getCategory() {
		// Returns null, so ServerConfig receives a null category in both addTryCount and
		// getUrlPrefix.
		return null;
	}

	@Override
	public String getClassName() {
		return "com.sollevia.bxs.service.sales.IRewardService";
	}

	@Override
	public String getFullUrl(String methodName) {
		// methodName reaches ServerConfig only through getMethodCategory, which ignores it here,
		// so every method of one instance shares the same URL.
		return getUrlPrefix(methodName) + getUrlPath();
	}

	@Override
	public String getMethodCategory(String methodName) {
		return getCategory();
	}

	@Override
	public String getMethodPathMap(String methodName) {
		if (methodPathMap == null) {
			synchronized (this) {
				if (methodPathMap == null) {
					methodPathMap = new HashMap<>();
				}
			}
		}
		String path = methodPathMap.get(methodName);
		// With an empty map this returns the name unchanged, e.g. "listReward" resolves to
		// "listReward".
		return path == null ? methodName : path;
	}

	public GetRewardByPoints getRewardByPoints(Long rewardId) {
		return getRewardByPoints(rewardId, null);
	}

	/**
	 * Reuses a caller-supplied request or creates one, marks it not async before call, and returns
	 * the same object so the result can be read from it.
	 */
	public GetRewardByPoints getRewardByPoints(Long rewardId, GetRewardByPoints request) {
		if (request == null) {
			request = new GetRewardByPoints();
		}
		request.setAsyncCall(false);
		request.call(rewardId, this);
		return request;
	}

	@Override
	public String getSimpleClassName() {
		return "IRewardService";
	}

	@Override
	public String getUrlPath() {
		return "rewardService/1/";
	}

	@Override
	public String getUrlPrefix(String methodName) {
		return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
	}

	@Override
	public int getVersion() {
		return 1;
	}

	@Override
	public boolean isSecurity() {
		return security;
	}

	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	public ListReward listReward() {
		return listReward(null);
	}

	public ListReward listReward(ListReward request) {
		if (request == null) {
			request = new ListReward();
		}
		request.setAsyncCall(false);
		request.call(this);
		return request;
	}

	/**
	 * Setters return this so they can be chained, e.g. new
	 * IRewardService().setUrlPrefix(p).setSecurity(false).
	 */
	public IRewardService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	public IRewardService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	public IRewardService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	public static class GetRewardByPoints extends RpcCallBase<BXReturnMsg> {

		public GetRewardByPoints() {
			super();
		}

		/**
		 * A non-null context both sets the callback and registers the request through
		 * RpcCall.addRequest; with null it is only set as the callback.
		 */
		public GetRewardByPoints(RpcContextCallback context) {
			super();
			setRpcContextCallback(context);
			if (context != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Uses a fresh IRewardService, so the defaults apply: security and websocket proxy on, and
		 * the prefix from ServerConfig.
		 */
		public boolean call(Long rewardId) {
			return call(rewardId, new IRewardService());
		}

		public boolean call(Long rewardId, IRewardService client) {
			JSONObject __params = new JSONObject();
			try {
				// A null rewardId is sent as an explicit JSON null rather than being left out.
				__params.put("rewardId", rewardId == null ? null : rewardId.longValue());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// The string is the remote method name; getMethodPathMap resolves it to the same path,
			// and the boolean from RpcCall.invoke is returned as is.
			return RpcCall.invoke(client, "getRewardByPoints", __params, this);
		}

		@Override
		public BXReturnMsg getResult() {
			// Stays null if conversion fails, because the exception is printed and swallowed.
			BXReturnMsg resultObject = null;
			try {
				resultObject = (BXReturnMsg) ConvertUtils.jsonObjectToObject(getReturnObject(), BXReturnMsg.class, null, 0,
						isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return resultObject;
		}

	}

	public static class ListReward extends RpcCallBase<List<BXReward>> {

		public ListReward() {
			super();
		}

		public ListReward(RpcContextCallback context) {
			super();
			setRpcContextCallback(context);
			if (context != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			return call(new IRewardService());
		}

		public boolean call(IRewardService client) {
			// listReward takes no arguments, so an empty JSON object is sent.
			JSONObject __params = new JSONObject();
			return RpcCall.invoke(client, "listReward", __params, this);
		}

		@Override
		public List<BXReward> getResult() {
			List<BXReward> resultObject = null;
			try {
				// The class array gives ConvertUtils the element type, so the reply becomes a list
				// of BXReward.
				resultObject = (List<BXReward>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[] { BXReward.class }, 0, isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return resultObject;
		}

	}

}
