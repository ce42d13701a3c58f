/*
 * Describes how to reach the remote area service and carries three request classes for province,
 * city and county lists. The ClientInterface methods build the target address as a URL prefix plus
 * the fixed path "area/1/". The prefix is an explicit override or comes from ServerConfig. Each
 * request class fills a JSON parameter object and hands it to RpcCall.invoke together with a
 * service instance and the method name. getResult then converts the returned JSON into a list of
 * BXArea.
 */
package com.sollevia.bxs.service.common;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.common.BXArea;
import java.util.List;

import java.util.HashMap;

/**
 * RPC client of the remote IAreaService service (area/1/).
 */
public class AreaService implements ClientInterface {
	/**
	 * When left null, getUrlPrefix asks ServerConfig for the prefix instead.
	 */
	private String urlPrefix = null;
	private boolean security = true;
	private boolean supportWebsocketProxy = true;
	/**
	 * Shared by all instances and created empty on first lookup; nothing in this class adds
	 * entries.
	 */
	private static HashMap<String, String> methodPathCache = null;

	@Override
	public int getVersion() {
		return 1;
	}

	@Override
	public String getClassName() {
		return "com.sollevia.bxs.service.common.IAreaService";
	}

	@Override
	public String getSimpleClassName() {
		return "IAreaService";
	}

	@Override
	public String getUrlPath() {
		return "area/1/";
	}

	@Override
	public boolean isSecurity() {
		return security;
	}

	/**
	 * Setters return this so they can be chained, e.g. new
	 * AreaService().setSecurity(false).setUrlPrefix(p), and the result passed to a request's call.
	 */
	public AreaService setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	public AreaService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	public AreaService setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
		return this;
	}

	@Override
	public String getUrlPrefix(String methodPath) {
		// An explicit prefix wins; otherwise ServerConfig chooses one by category, which is always
		// null here, and by the full remote class name.
		return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(methodPath), getClassName());
	}

	@Override
	public String getMethodCategory(String methodPath) {
		return getCategory();
	}

	@Override
	public String getMethodPathMap(String methodPath) {
		if(methodPathCache == null) {
			synchronized (this) {
				if (methodPathCache == null) {
					methodPathCache = new HashMap<>();
				}
			}
		}
		// With an empty cache, every method path is returned as given.
		String v = methodPathCache.get(methodPath);
		return v == null ? methodPath : v;
	}

	@Override
	public String getFullUrl(String methodPath) {
		// Example: with prefix P set, every method path gives P followed by "area/1/"; the method
		// path only affects the prefix lookup.
		return getUrlPrefix(methodPath) + getUrlPath();
	}

	@Override
	public String getCategory() {
		// No category is defined, so both the prefix lookup and addTryCount pass null to
		// ServerConfig.
		return null;
	}

	@Override
	public void addTryCount() {
		ServerConfig.addTryCount(getCategory());
	}

	public static class GetProvinceList extends RpcCallBase<List<BXArea>> {
		public GetProvinceList() {
			super();
		}

		/**
		 * The request is registered with RpcCall only when a callback is supplied; the no-argument
		 * constructor leaves it unregistered.
		 */
		public GetProvinceList(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call() {
			// Uses a new AreaService with default settings: security and websocket proxy on, no
			// URL prefix.
			return call(new AreaService());
		}

		public boolean call(AreaService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			// The method name string must match the remote method; no parameters are sent for the
			// province list.
			return RpcCall.invoke(iService, "getProvinceList", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public List<BXArea> getResult() {
			List<BXArea> _returnValue__ = null;
			try {
				// The reply is converted to a list with BXArea elements. A conversion error is
				// printed and gives null, the same as an absent reply.
				_returnValue__ = (List<BXArea>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXArea.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	public static class GetCityList extends RpcCallBase<List<BXArea>> {
		public GetCityList() {
			super();
		}

		public GetCityList(RpcContextCallback callbackWeakRef) {
			// As in GetProvinceList, only a non-null callback puts the request into RpcCall.
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Long province) {
			return call(province, new AreaService());
		}

		public boolean call(Long province, AreaService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				// The province id is sent under the key "province"; the try block only prints an
				// error and still invokes the call.
				_servicePrivateParameters_.put("province", province);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "getCityList", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public List<BXArea> getResult() {
			List<BXArea> _returnValue__ = null;
			try {
				_returnValue__ = (List<BXArea>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXArea.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}

	public static class GetCountyList extends RpcCallBase<List<BXArea>> {
		public GetCountyList() {
			super();
		}

		public GetCountyList(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		/**
		 * Delegates to the two-argument call with a default AreaService.
		 */
		public boolean call(Long city) {
			return call(city, new AreaService());
		}

		public boolean call(Long city, AreaService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				// The city id is sent under the key "city".
				_servicePrivateParameters_.put("city", city);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Sends the parameters to the remote method getCountyList; the return value of
			// RpcCall.invoke is passed back to the caller.
			return RpcCall.invoke(iService, "getCountyList", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public List<BXArea> getResult() {
			List<BXArea> _returnValue__ = null;
			try {
				_returnValue__ = (List<BXArea>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXArea.class}, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}
}
