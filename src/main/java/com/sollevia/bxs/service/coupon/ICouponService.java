/*
 * Client-side stub for a remote coupon service, built on the obbelix generic RPC client. The outer
 * class supplies addressing and transport settings through ClientInterface: the URL prefix, the
 * fixed path "coupon/1/", and the security and websocket-proxy flags. Each nested RpcCallBase
 * subclass packs one remote method's arguments into a JSONObject and passes them, with the method
 * name and itself, to RpcCall.invoke. It then converts the returned JSON into a typed result in
 * getResult(). The outer convenience methods create or reuse a call object, set it non-async, run
 * it against this instance and return it.
 */
package com.sollevia.bxs.service.coupon;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.RpcContextCallback;

import java.util.HashMap;
import com.sollevia.bxs.model.coupon.BXCouponList;
import com.obbelix.generic.rpc.common.ConvertUtils;




public class ICouponService implements ClientInterface {


/**
 * Shared by every instance and created empty on first use; this class never adds entries to it, so
 * getMethodPathMap hands back the method name unchanged.
 */
private static HashMap<String, String> pathMapCache = null;

@Override
public java.lang.String getCategory(){
    // The null category flows into getMethodCategory, the ServerConfig prefix lookup and
    // addTryCount, so every method of this client uses one category-less configuration.
    return null;
}
@Override
public java.lang.String getMethodCategory(String methodName){
    return getCategory();
}
@Override
public java.lang.String getClassName(){
    return "com.sollevia.bxs.service.coupon.ICouponService";
}

@Override
public int getVersion() {
    
    return 1;
}

@Override
public java.lang.String getSimpleClassName(){
	return "ICouponService";
}

@Override
public java.lang.String getUrlPrefix(String methodName) {
	// A prefix set through setUrlPrefix wins for every method; only while it is null is
	// ServerConfig asked, keyed by category and the fully qualified class name.
	if (urlPrefix != null) return urlPrefix;
    
    return com.obbelix.rpc.ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
}

@Override
public java.lang.String getUrlPath(){
	return "coupon/1/";
}

@Override
public String getMethodPathMap(String methodName) {
    // Double-checked lazy creation; the outer check skips the lock once the map exists.
    if (pathMapCache == null) {
        synchronized (this) {
            if (pathMapCache == null) {
            	pathMapCache = new HashMap<String, String>();
            }
        }
    }
    String pathValue = pathMapCache.get(methodName);
    // With no mapping the remote path segment is the method name itself, e.g. "getCouponList"
    // stays "getCouponList"; a null name yields null.
    if (pathValue == null) pathValue = methodName;
    return pathValue;
}

@Override
public java.lang.String getFullUrl(String methodName){
	// The method name only influences the prefix lookup; e.g. after setUrlPrefix("p/") every
	// method resolves to "p/coupon/1/".
	return getUrlPrefix(methodName) + getUrlPath();
}

private String urlPrefix = null;
public ICouponService setUrlPrefix(String urlPrefix){
	this.urlPrefix = urlPrefix;
	return this;
}

/**
 * Both flags default to true and are only read back through the ClientInterface getters; the
 * setters return this so settings can be chained before a call.
 */
private boolean security = true;
public ICouponService setSecurity(boolean security){
	this.security = security;
	return this;
}

@Override
public boolean isSecurity(){
	return security;
}

@Override
public void addTryCount(){
	// Reports the retry to ServerConfig under the null category from getCategory.
	com.obbelix.rpc.ServerConfig.addTryCount(getCategory());
}

private boolean supportWebsocketProxy = true;
public ICouponService setSupportWebsocketProxy(boolean supportWebsocketProxy){
	this.supportWebsocketProxy = supportWebsocketProxy;
	return this;
}

@Override
public boolean isSupportWebsocketProxy(){
	return supportWebsocketProxy;
}





public GetCouponList getCouponList(java.lang.Integer status, java.lang.Integer pageNum){
    return getCouponList(status, pageNum, null);
}

/**
 * Reuses a caller-supplied call object if given, otherwise makes one; the async flag is cleared
 * before call, and the same object is returned so the caller reads the outcome through
 * getResult().
 */
public GetCouponList getCouponList(java.lang.Integer status, java.lang.Integer pageNum, GetCouponList call){
    if (call == null) call = new GetCouponList();
    call.setAsyncCall(false);
    call.call(status, pageNum, this);
    return call;
}

public static class GetCouponList extends RpcCallBase<com.sollevia.bxs.model.coupon.BXCouponList> {
    public GetCouponList(){}
    public GetCouponList(RpcContextCallback rpcContextCallback) {
        setRpcContextCallback(rpcContextCallback);
        // Only a call built with a non-null callback is registered through RpcCall.addRequest; the
        // no-arg constructor skips registration.
        if (rpcContextCallback != null) RpcCall.addRequest(this);
    }

    

    
    public boolean call(java.lang.Integer status, java.lang.Integer pageNum){
        // Without an explicit service the call runs against a fresh ICouponService, so a prefix or
        // flags set on another instance are not used.
        return call(status, pageNum, new ICouponService());
    }

    public boolean call(java.lang.Integer status, java.lang.Integer pageNum, ICouponService impl){
        JSONObject paramsObject = new JSONObject();
        try {
            // Null arguments are stored as explicit null values under their keys; a failing put is
            // only printed, so invoke still runs with the keys that were added.
            paramsObject.put("status", status == null? null : java.lang.Integer.valueOf(status.intValue()));
        } catch (Exception e) {e.printStackTrace();}
            try {
            paramsObject.put("pageNum", pageNum == null? null : java.lang.Integer.valueOf(pageNum.intValue()));
        } catch (Exception e) {e.printStackTrace();}
            
 

        // The boolean from RpcCall.invoke is returned as is; the payload is read later through
        // getResult().
        return RpcCall.invoke(impl, "getCouponList", paramsObject, this);
    }

    @Override
	public com.sollevia.bxs.model.coupon.BXCouponList getResult() {
        com.sollevia.bxs.model.coupon.BXCouponList result = null;
        try {
            // Converts the raw return JSON into BXCouponList using this call's confusion mode; any
            // exception is printed and the result stays null.
            result = ((com.sollevia.bxs.model.coupon.BXCouponList) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.coupon.BXCouponList.class, null, 0, isConfusionMode()));
        } catch (Exception e) {e.printStackTrace();}
        
		return result;
	}
}





public GetUnReadCouponCount getUnReadCouponCount(java.lang.Long lastTime){
    return getUnReadCouponCount(lastTime, null);
}

public GetUnReadCouponCount getUnReadCouponCount(java.lang.Long lastTime, GetUnReadCouponCount call){
    if (call == null) call = new GetUnReadCouponCount();
    call.setAsyncCall(false);
    call.call(lastTime, this);
    return call;
}

public static class GetUnReadCouponCount extends RpcCallBase<java.lang.Integer> {
    public GetUnReadCouponCount(){}
    public GetUnReadCouponCount(RpcContextCallback rpcContextCallback) {
        setRpcContextCallback(rpcContextCallback);
        if (rpcContextCallback != null) RpcCall.addRequest(this);
    }

    

    
    public boolean call(java.lang.Long lastTime){
        return call(lastTime, new ICouponService());
    }

    public boolean call(java.lang.Long lastTime, ICouponService impl){
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("lastTime", lastTime == null? null : java.lang.Long.valueOf(lastTime.longValue()));
        } catch (Exception e) {e.printStackTrace();}
            
 

        return RpcCall.invoke(impl, "getUnReadCouponCount", paramsObject, this);
    }

    @Override
	public java.lang.Integer getResult() {
        java.lang.Integer result = null;
        try {
            result = ((java.lang.Integer) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(getReturnObject(), java.lang.Integer.class, null, 0, isConfusionMode()));
        } catch (Exception e) {e.printStackTrace();}
        
		return result;
	}
}





public GetUsableCount getUsableCount(){
    return getUsableCount((GetUsableCount) null);
}



public GetUsableCount getUsableCount(GetUsableCount call){
    if (call == null) call = new GetUsableCount();
    call.setAsyncCall(false);
    call.call(this);
    return call;
}



public static class GetUsableCount extends RpcCallBase<java.lang.Integer> {
    public GetUsableCount(){}
    public GetUsableCount(RpcContextCallback rpcContextCallback) {
        setRpcContextCallback(rpcContextCallback);
        if (rpcContextCallback != null) RpcCall.addRequest(this);
    }

    

    
    public boolean call(){
        return call(new ICouponService());
    }

    public boolean call(ICouponService impl){
        JSONObject paramsObject = new JSONObject();
        
            
 

        return RpcCall.invoke(impl, "getUsableCount", paramsObject, this);
    }

    @Override
	public java.lang.Integer getResult() {
        java.lang.Integer result = null;
        try {
            result = ((java.lang.Integer) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(getReturnObject(), java.lang.Integer.class, null, 0, isConfusionMode()));
        } catch (Exception e) {e.printStackTrace();}
        // Unlike the other calls, a missing or unconvertible count comes back as 0 rather than
        // null.
        if (result == null) result = 0;
		return result;
	}
}


	public static class GetThirdCouponList extends RpcCallBase<BXCouponList> {
		public GetThirdCouponList() {
			super();
		}

		public GetThirdCouponList(RpcContextCallback callbackWeakRef) {
			setRpcContextCallback(callbackWeakRef);
			if(callbackWeakRef != null) {
				RpcCall.addRequest(this);
			}
		}

		public boolean call(Integer status, Integer pageNum) {
			return call(status, pageNum, new ICouponService());
		}

		/**
		 * Same request shape as GetCouponList, status and pageNum, but sent as remote method
		 * "getThirdCouponList"; the values are put without re-boxing.
		 */
		public boolean call(Integer status, Integer pageNum, ICouponService iService) {
			JSONObject _servicePrivateParameters_ = new JSONObject();
			try {
				_servicePrivateParameters_.put("status", status);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				_servicePrivateParameters_.put("pageNum", pageNum);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return RpcCall.invoke(iService, "getThirdCouponList", _servicePrivateParameters_, this);
		}

		/**
		 * 获取返回结果
		 */
		@Override
		public BXCouponList getResult() {
			BXCouponList _returnValue__ = null;
			try {
				// A failed conversion is printed and yields null.
				_returnValue__ = (BXCouponList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCouponList.class, null, 0, isConfusionMode());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return _returnValue__;
		}
	}
}
