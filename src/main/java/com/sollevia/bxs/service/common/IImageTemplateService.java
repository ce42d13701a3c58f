/*
 * Client stub for a remote image-template service that offers a filtered template list and a
 * single template by id. Each operation is a nested RpcCallBase subclass. Its call packs the
 * argument into a JSONObject and passes it, together with a service instance, to RpcCall.invoke.
 * Its getResult later decodes the returned JSON through ConvertUtils. The outer class holds what
 * that instance supplies: the URL prefix, a fixed path, the category, and the security and
 * websocket-proxy flags. Its blocking helpers reuse or create an rpc object, force synchronous
 * mode and return it.
 */
package com.sollevia.bxs.service.common;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.common.BXImageTemplate;
import com.sollevia.bxs.model.common.BXImageTemplateParams;

import java.util.HashMap;
import java.util.List;

public class IImageTemplateService implements ClientInterface{

	public static class GetImgTemplateList extends RpcCallBase<java.util.List<BXImageTemplate>>{

		public GetImgTemplateList(){
			super();
		}

		/**
		 * Registers with RpcCall only when a callback is given; the no-argument constructor never
		 * registers.
		 */
		public GetImgTemplateList(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if(callback != null) RpcCall.addRequest(this);
		}

		/**
		 * Uses a fresh service object, so the defaults apply: no explicit URL prefix, security
		 * off, websocket proxy on.
		 */
		public boolean call(BXImageTemplateParams params) {
			return call(params, new IImageTemplateService());
		}

		public boolean call(BXImageTemplateParams params, IImageTemplateService _obj) {
			JSONObject _jsonObject = new JSONObject();
			try{
				// A null params is sent as a null value. If _getAsObject throws, the trace is
				// printed and the request still goes out without the "params" key.
				_jsonObject.put("params", params == null ? null : params._getAsObject(isConfusionMode()));
			}catch(Exception _e){
				_e.printStackTrace();
			}
			return RpcCall.invoke(_obj, "getImgTemplateList", _jsonObject, this);
		}

		@Override
		public java.util.List<BXImageTemplate> getResult(){
			java.util.List<BXImageTemplate> _result = null;
			try{
				// Decodes a List with BXImageTemplate elements; any conversion failure is printed
				// and yields null.
				_result = (java.util.List<BXImageTemplate>) ConvertUtils.jsonObjectToObject(getReturnObject(), java.util.List.class, new Class[]{BXImageTemplate.class}, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}

			return _result;
		}

	}

	public static class GetImgTemplateById extends RpcCallBase<String>{

		public GetImgTemplateById(){
			super();
		}

		public GetImgTemplateById(RpcContextCallback callback) {
			super();
			setRpcContextCallback(callback);
			if(callback != null) RpcCall.addRequest(this);
		}

		public boolean call(Long templateId) {
			return call(templateId, new IImageTemplateService());
		}

		public boolean call(Long templateId, IImageTemplateService _obj) {
			JSONObject _jsonObject = new JSONObject();
			try{
				_jsonObject.put("templateId", templateId == null ? null : templateId);
			}catch(Exception _e){
				_e.printStackTrace();
			}
			return RpcCall.invoke(_obj, "getImgTemplateById", _jsonObject, this);
		}

		@Override
		public String getResult(){
			String _result = null;
			try{
				// The reply is decoded as a plain String rather than a model object; on failure
				// the trace is printed and null is returned.
				_result = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
			}catch(Exception e){
				e.printStackTrace();
			}

			return _result;
		}

	}
	/**
	 * Static, so it is shared by all instances; nothing in this class adds entries.
	 */
	private static HashMap<String, String> sMethodPathMap = null;

	private String urlPrefix = null;
	private boolean isSecurity = false;
	private boolean isSupportWebsocketProxy = true;



	public IImageTemplateService(){
	}

	public void addTryCount() {
		ServerConfig.addTryCount(getCategory());
	}

	public java.lang.String getCategory() {
		return null;
	}
	public java.lang.String getClassName() {
		return "com.sollevia.bxs.service.common.IImageTemplateService";
	}
	/**
	 * Appends only the service path, not the method name: the prefix "api/" gives
	 * "api/imageTemplate/1/" for both operations.
	 */
	public java.lang.String getFullUrl(java.lang.String method) {
		return getUrlPrefix(method) + getUrlPath();
	}

	public GetImgTemplateById getImgTemplateById(Long templateId){
		return getImgTemplateById(templateId, null);
	}

	/**
	 * A passed rpc is reused, otherwise a new one is made; either way it runs synchronously
	 * against this instance's prefix and flags. The boolean from call is dropped, so inspect the
	 * returned object.
	 */
	public GetImgTemplateById getImgTemplateById(Long templateId, GetImgTemplateById rpc){
		if(rpc == null) rpc = new GetImgTemplateById();
		rpc.setAsyncCall(false);
		rpc.call(templateId, this);
		return rpc;
	}

	public GetImgTemplateList getImgTemplateList(BXImageTemplateParams params){
		return getImgTemplateList(params, null);
	}

	public GetImgTemplateList getImgTemplateList(BXImageTemplateParams params, GetImgTemplateList rpc){
		if(rpc == null) rpc = new GetImgTemplateList();
		rpc.setAsyncCall(false);
		rpc.call(params, this);
		return rpc;
	}
	public String getMethodCategory(String method){
		return getCategory();
	}
	public java.lang.String getMethodPathMap(java.lang.String method) {
		// lazily created; methods without an entry map to themselves
		if(sMethodPathMap == null){
			synchronized(this) {
				if(sMethodPathMap == null){
					sMethodPathMap = new HashMap<String, String>();
				}
			}
		}
		String result = sMethodPathMap.get(method);
		return result == null ? method : result;
	}
	public java.lang.String getSimpleClassName() {
		return "IImageTemplateService";
	}
	public java.lang.String getUrlPath() {
		return "imageTemplate/1/";
	}
	/**
	 * An explicit prefix wins. Otherwise ServerConfig is asked using the method category and the
	 * fixed class name; the category is null here because getCategory returns null.
	 */
	public java.lang.String getUrlPrefix(java.lang.String method) {
		if(urlPrefix != null) return urlPrefix;
		return ServerConfig.getUrlPrefix(getMethodCategory(method), getClassName());
	}
	public int getVersion() {
		return 1;
	}
	@Override
	public boolean isSecurity(){
		return this.isSecurity;
	}
	@Override
	public boolean isSupportWebsocketProxy(){
		return isSupportWebsocketProxy;
	}
	public IImageTemplateService setSecurity(boolean security){
		this.isSecurity = security;
		return this;
	}
	public IImageTemplateService setSupportWebsocketProxy(boolean supportWebsocketProxy){
		this.isSupportWebsocketProxy = supportWebsocketProxy;
		return this;
	}
	/**
	 * The setters return this for chaining, e.g. new
	 * IImageTemplateService().setUrlPrefix(p).setSecurity(true).
	 */
	public IImageTemplateService setUrlPrefix(java.lang.String preffix) {
		this.urlPrefix = preffix;
		return this;
	}

}
