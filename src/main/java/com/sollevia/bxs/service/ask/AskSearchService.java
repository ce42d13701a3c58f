/*
 * Client-side proxy for a remote keyword search over questions and answers, built like the comment
 * service. A synchronous wrapper method creates a request when none is given, or reuses the one
 * passed in. The nested request packs keyword, pageNo and pageSize into a JSON object and sends it
 * through RpcCall under "searchQuestionAndAnswer". Its getResult decodes the reply into a
 * BXPageResult. The service instance gives the RPC layer the URL prefix, the fixed path
 * "askSearchService/1/", the security and websocket proxy flags and a method-to-path lookup.
 */
package com.sollevia.bxs.service.ask;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.common.BXPageResult;

import java.util.HashMap;

public class AskSearchService implements ClientInterface {
	private String urlPrefix = null;
	private boolean securityEnabled = true;
	private boolean websocketProxySupported = true;
	public AskSearchService() {
	}
	
	/**
	 * 根据关键字搜索问题
	 * @param keyword 搜索关键字
	 * @param pageNo 起始页
	 * @param pageSize 每页条目数
	 * @return 问题列表
	 */
	public SearchQuestionAndAnswerRequest searchQuestionAndAnswer(String keyword, int pageNo, int pageSize) {
		return searchQuestionAndAnswer(keyword, pageNo, pageSize, null);
	}
	/**
	 * 根据关键字搜索问题
	 * @param keyword 搜索关键字
	 * @param pageNo 起始页
	 * @param pageSize 每页条目数
	 * @return 问题列表
	 */
	public SearchQuestionAndAnswerRequest searchQuestionAndAnswer(String keyword, int pageNo, int pageSize, SearchQuestionAndAnswerRequest r) {
		// No range check is made here, so zero or negative page values reach the request
		// unchanged.
		if (r == null)
			r = new SearchQuestionAndAnswerRequest();
		r.setAsyncCall(false);
		// Passing this instance makes its prefix and flags apply; the boolean from call is dropped
		// and only the request is returned.
		r.call(keyword, pageNo, pageSize, this);
		return r;
	}
	
	
	public static class SearchQuestionAndAnswerRequest extends RpcCallBase<BXPageResult> {
		public SearchQuestionAndAnswerRequest() {
			super();
		}
		public SearchQuestionAndAnswerRequest(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if (callback != null)
				RpcCall.addRequest(this);
		}
		public boolean call(String keyword, int pageNo, int pageSize) {
			// Uses a fresh service with default settings, so a prefix set on another instance is
			// ignored.
			AskSearchService service = new AskSearchService();
			return call(keyword, pageNo, pageSize, service);
		}
		public boolean call(String keyword, int pageNo, int pageSize, AskSearchService service) {
			JSONObject rpcParamObject = new JSONObject();
			try {
				rpcParamObject.put("keyword", keyword);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				// pageNo and pageSize are primitives, so they are always sent as numbers and never
				// as null.
				rpcParamObject.put("pageNo", pageNo);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			try {
				rpcParamObject.put("pageSize", pageSize);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return RpcCall.invoke(service, "searchQuestionAndAnswer", rpcParamObject, this);
		}
		@Override
		public BXPageResult getResult() {
			BXPageResult rpcResult = null;
			try {
				rpcResult = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, this.isConfusionMode());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// A failed conversion yields null rather than an empty page.
			if (rpcResult != null)
				return rpcResult;
			else
				return null;
		}
	}
	@Override
	public boolean isSupportWebsocketProxy() {
		return websocketProxySupported;
	}
	public AskSearchService setSupportWebsocketProxy(boolean websocketProxySupported) {
		this.websocketProxySupported = websocketProxySupported;
		return this;
	}
	@Override
	public boolean isSecurity() {
		return securityEnabled;
	}
	public AskSearchService setSecurity(boolean security) {
		this.securityEnabled = security;
		return this;
	}
	public AskSearchService setUrlPrefix(String prefix) {
		this.urlPrefix = prefix;
		return this;
	}
	
	@Override
	public String getUrlPrefix(String methodName) {
		// An explicit prefix wins; otherwise ServerConfig resolves one from the null category and
		// the interface name.
		if (urlPrefix != null)
			return urlPrefix;
		else
			return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
	}
	@Override
	public void addTryCount() {
		ServerConfig.addTryCount(getCategory());
	}
	
	@Override
	public String getSimpleClassName() {
		return "IAskSearchService";
	}
	
	@Override
	public String getClassName() {
		return "com.sollevia.bxs.service.ask.IAskSearchService";
	}
	
	@Override
	public String getUrlPath() {
		return "askSearchService/1/";
	}
	
	@Override
	public String getCategory() {
					return null;
			}
	
	@Override
	public String getMethodCategory(String methodName) {
					return getCategory();
			}
	
	@Override
	public String getFullUrl(String methodName) {
		// Example: prefix "p/" gives "p/askSearchService/1/" for every method name.
		return getUrlPrefix(methodName) + getUrlPath();
	}
	
	
	@Override
	public int getVersion() {
		return 1;
	}
	private static HashMap<String, String> pathMappings = null;
	@Override
	public String getMethodPathMap(String m) {
		// A static map created lazily; while it is empty, each method name maps to itself.
		if (pathMappings == null) {
			synchronized (this) {
				if (pathMappings == null) {
					pathMappings = new HashMap<String, String>();
				}
			}
		}
		String pathMapping = pathMappings.get(m);
		if (pathMapping != null)
			return pathMapping;
		else
			return m;
	}
}
