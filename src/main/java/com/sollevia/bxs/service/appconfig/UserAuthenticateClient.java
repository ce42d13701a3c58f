/*
 * Client stub for a remote user-authentication service. The outer class supplies what the RPC
 * layer asks of a ClientInterface: the URL prefix and the path "userAuthenticate/1/", the security
 * and websocket-proxy flags, and the version. Each of the two nested call classes packs its
 * arguments into a JSONObject and hands itself and a client to RpcCall.invoke. The convenience
 * methods on the client take an optional call object, create one if it is null, mark it as not
 * async, run it and return it, so the caller reads the outcome from the returned object.
 */
package com.sollevia.bxs.service.appconfig;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.user.auth.BXAliyunAuthVerifyToken;

import java.util.HashMap;

public class UserAuthenticateClient implements ClientInterface {

	/**
	 * Null means no override is set, so getUrlPrefix asks ServerConfig instead.
	 */
	private String urlPrefix = null;

	/**
	 * A prefix set through setUrlPrefix always wins. Otherwise ServerConfig resolves the prefix from
	 * the method category and the fully qualified interface name.
	 */
	@Override
	public String getUrlPrefix(String method){
		if (urlPrefix != null){
			return urlPrefix;
		}
		return ServerConfig.getUrlPrefix(getMethodCategory(method), getClassName());
	}

	/**
	 * Returns this so settings can be chained, as in new
	 * UserAuthenticateClient().setUrlPrefix(p).setSecurity(false).
	 */
	public UserAuthenticateClient setUrlPrefix(String urlPrefix){
		this.urlPrefix = urlPrefix;
		return this;
	}

	/**
	 * Returning null means getMethodCategory and addTryCount both hand ServerConfig a null category
	 * for every method.
	 */
	@Override
	public String getCategory() {
		return null;
	}

	@Override
	public String getMethodCategory(String method) {
		return getCategory();
	}

	@Override
	public String getClassName() {
		return "com.sollevia.bxs.service.user.IUserAuthenticateService";
	}

	@Override
	public void addTryCount() {
		ServerConfig.addTryCount(getCategory());
	}

	@Override
	public String getFullUrl(String method) {
		// The method argument only picks the prefix and is not appended; a prefix "P" gives
		// "PuserAuthenticate/1/".
		return getUrlPrefix(method) + getUrlPath();
	}

	private boolean security = true;

	@Override
	public boolean isSecurity() {
		return security;
	}

	public UserAuthenticateClient setSecurity(boolean security) {
		this.security = security;
		return this;
	}

	/**
	 * Static, so one map is shared by every instance of this class.
	 */
	private static HashMap<String, String> methodPathMap;
	@Override
	public String getMethodPathMap(String method) {
		// Created lazily with a second null check inside the lock, so two threads racing here
		// create a single map.
		if (methodPathMap == null){
			synchronized (this){
				if (methodPathMap == null){
					methodPathMap = new HashMap<String, String>();
				}
			}
		}
		// A method with no entry maps to its own name, so "getAliyunAuthVerifyToken" comes back
		// unchanged.
		String methodPath = methodPathMap.get(method);
		if (methodPath != null){
			return methodPath;
		}
		return method;
	}

	@Override
	public int getVersion() {
		return 1;
	}

	private boolean supportWebsocketProxy = true;

	@Override
	public boolean isSupportWebsocketProxy() {
		return supportWebsocketProxy;
	}

	public UserAuthenticateClient setSupportWebsocketProxy(boolean supportWebsocketProxy) {
		this.supportWebsocketProxy = supportWebsocketProxy;
		return this;
	}

	@Override
	public String getSimpleClassName() {
		return "IUserAuthenticateService";
	}

	@Override
	public String getUrlPath() {
		return "userAuthenticate/1/";
	}

	public VerifyResultCall getAliyunAuthVerifyResult(String bizNo){
		return getAliyunAuthVerifyResult(bizNo, null);
	}

	public VerifyResultCall getAliyunAuthVerifyResult(String bizNo, VerifyResultCall call){
		if (call == null){
			call = new VerifyResultCall();
		}
		// Both convenience methods clear the async flag before invoking, even on a call object the
		// caller passed in.
		call.setAsyncCall(false);
		call.call(bizNo, this);
		return call;
	}


	public VerifyTokenCall getAliyunAuthVerifyToken(String bizNo, String bizType){
		return getAliyunAuthVerifyToken(bizNo, bizType, null);
	}

	public VerifyTokenCall getAliyunAuthVerifyToken(String bizNo, String bizType, VerifyTokenCall call){
		if (call == null){
			call = new VerifyTokenCall();
		}
		call.setAsyncCall(false);
		call.call(bizNo, bizType, this);
		return call;
	}


	/**
	 * Declared with Void, so getResult returns null; the boolean returned by call is the only
	 * outcome this class reports.
	 */
	public static class VerifyResultCall extends RpcCallBase<Void> {

		public VerifyResultCall() {
		}

		/**
		 * Only a non-null callback registers the request with RpcCall.
		 */
		public VerifyResultCall(RpcContextCallback callback) {
			this.setRpcContextCallback(callback);
			if (callback != null){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String bizNo){
			// Uses a new client with default settings, so a prefix or security flag set on another
			// instance does not apply here.
			return call(bizNo, new UserAuthenticateClient());
		}

		public boolean call(String bizNo, UserAuthenticateClient itf){
			JSONObject params = new JSONObject();
			// A failed put is printed and skipped, and the request is still sent without that key.
			try{params.put("bizNo", bizNo);}catch(Exception e){e.printStackTrace();}
			return RpcCall.invoke(itf, "getAliyunAuthVerifyResult", params, this);
		}

		@Override
		public Void getResult(){
			return null;
		}

	}

	public static class VerifyTokenCall extends RpcCallBase<BXAliyunAuthVerifyToken> {

		public VerifyTokenCall() {
		}

		public VerifyTokenCall(RpcContextCallback callback) {
			this.setRpcContextCallback(callback);
			if (callback != null){
				RpcCall.addRequest(this);
			}
		}

		public boolean call(String bizNo, String bizType){
			return call(bizNo, bizType, new UserAuthenticateClient());
		}

		public boolean call(String bizNo, String bizType, UserAuthenticateClient itf){
			JSONObject params = new JSONObject();
			try{params.put("bizNo", bizNo);}catch(Exception e){e.printStackTrace();}
			try{params.put("bizType", bizType);}catch(Exception e){e.printStackTrace();}
			return RpcCall.invoke(itf, "getAliyunAuthVerifyToken", params, this);
		}

		@Override
		public BXAliyunAuthVerifyToken getResult(){
			BXAliyunAuthVerifyToken returnVo = null;
			try {
				// No element classes are passed because the result is a single object. A
				// conversion failure prints the stack trace and yields null, so a null result can
				// mean either an empty reply or a failed conversion.
				returnVo = (BXAliyunAuthVerifyToken) ConvertUtils.jsonObjectToObject(getReturnObject(), BXAliyunAuthVerifyToken.class, (Class<?>[])null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return returnVo;
		}

	}

}
