/*
 * Client-side stub for a remote customer-message service on the obbelix generic RPC client,
 * addressed under the fixed path "customer/1/". The outer class answers the ClientInterface
 * questions RpcCall needs: URL prefix, path, security and websocket-proxy flags. Each nested call
 * class builds a JSONObject of named arguments, invokes the remote method by name through
 * RpcCall.invoke, and converts the returned JSON into a model object in getResult(). The outer
 * convenience methods create or reuse a call, set it non-async, run it against this instance and
 * return it.
 */
package com.sollevia.bxs.service.customer;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.RpcContextCallback;

import java.util.HashMap;




public class ICustomerMsgService implements ClientInterface {


/**
 * Created empty on first use and never filled here, so remote method paths equal the method names.
 */
private static HashMap<String, String> pathMapCache = null;

@Override
public java.lang.String getCategory(){
    // The null category is what the prefix lookup and addTryCount receive for every method.
    return null;
}
@Override
public java.lang.String getMethodCategory(String methodName){
    return getCategory();
}
@Override
public java.lang.String getClassName(){
    return "com.sollevia.bxs.service.customer.ICustomerMsgService";
}

@Override
public int getVersion() {
    
    return 1;
}

@Override
public java.lang.String getSimpleClassName(){
	return "ICustomerMsgService";
}

@Override
public java.lang.String getUrlPrefix(String methodName) {
	// An explicit prefix overrides ServerConfig, which is consulted only while urlPrefix is null.
	if (urlPrefix != null) return urlPrefix;
    
    return com.obbelix.rpc.ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
}

@Override
public java.lang.String getUrlPath(){
	return "customer/1/";
}

@Override
public String getMethodPathMap(String methodName) {
    if (pathMapCache == null) {
        synchronized (this) {
            if (pathMapCache == null) {
            	pathMapCache = new HashMap<String, String>();
            }
        }
    }
    String pathValue = pathMapCache.get(methodName);
    if (pathValue == null) pathValue = methodName;
    return pathValue;
}

@Override
public java.lang.String getFullUrl(String methodName){
	// Concatenates prefix and path, e.g. setUrlPrefix("p/") gives "p/customer/1/" for any method.
	return getUrlPrefix(methodName) + getUrlPath();
}

private String urlPrefix = null;
public ICustomerMsgService setUrlPrefix(String urlPrefix){
	this.urlPrefix = urlPrefix;
	return this;
}

/**
 * Both flags default to true; the setters return this so they can be chained before issuing calls.
 */
private boolean security = true;
public ICustomerMsgService setSecurity(boolean security){
	this.security = security;
	return this;
}

@Override
public boolean isSecurity(){
	return security;
}

@Override
public void addTryCount(){
	com.obbelix.rpc.ServerConfig.addTryCount(getCategory());
}

private boolean supportWebsocketProxy = true;
public ICustomerMsgService setSupportWebsocketProxy(boolean supportWebsocketProxy){
	this.supportWebsocketProxy = supportWebsocketProxy;
	return this;
}

@Override
public boolean isSupportWebsocketProxy(){
	return supportWebsocketProxy;
}





public GetOnlineCustomerId getOnlineCustomerId(java.lang.String customerAccountId){
    return getOnlineCustomerId(customerAccountId, null);
}

/**
 * Reuses a supplied call object or creates one, clears the async flag, runs it against this
 * instance and returns it for getResult().
 */
public GetOnlineCustomerId getOnlineCustomerId(java.lang.String customerAccountId, GetOnlineCustomerId call){
    if (call == null) call = new GetOnlineCustomerId();
    call.setAsyncCall(false);
    call.call(customerAccountId, this);
    return call;
}

public static class GetOnlineCustomerId extends RpcCallBase<com.sollevia.bxs.model.customer.BXCustomerOnlineInfo> {
    public GetOnlineCustomerId(){}
    public GetOnlineCustomerId(RpcContextCallback rpcContextCallback) {
        setRpcContextCallback(rpcContextCallback);
        // Registration with RpcCall.addRequest happens only when a callback is supplied.
        if (rpcContextCallback != null) RpcCall.addRequest(this);
    }

    

    
    public boolean call(java.lang.String customerAccountId){
        // The single-argument form runs against a new ICustomerMsgService, so only default
        // settings apply.
        return call(customerAccountId, new ICustomerMsgService());
    }

    public boolean call(java.lang.String customerAccountId, ICustomerMsgService impl){
        JSONObject paramsObject = new JSONObject();
        try {
            // The string goes in as is, so a null id is sent as an explicit null value; a put
            // failure is just printed.
            paramsObject.put("customerAccountId", customerAccountId);
        } catch (Exception e) {e.printStackTrace();}
            
 

        return RpcCall.invoke(impl, "getOnlineCustomerId", paramsObject, this);
    }

    @Override
	public com.sollevia.bxs.model.customer.BXCustomerOnlineInfo getResult() {
        com.sollevia.bxs.model.customer.BXCustomerOnlineInfo result = null;
        try {
            // Any conversion exception is printed and the result stays null.
            result = ((com.sollevia.bxs.model.customer.BXCustomerOnlineInfo) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.customer.BXCustomerOnlineInfo.class, null, 0, isConfusionMode()));
        } catch (Exception e) {e.printStackTrace();}
        
		return result;
	}
}






public SubmitEvaluate submitEvaluate(com.sollevia.bxs.model.customer.BXCustomerServiceEvaluate evaluate){
    return submitEvaluate(evaluate, null);
}

public SubmitEvaluate submitEvaluate(com.sollevia.bxs.model.customer.BXCustomerServiceEvaluate evaluate, SubmitEvaluate call){
    if (call == null) call = new SubmitEvaluate();
    call.setAsyncCall(false);
    call.call(evaluate, this);
    return call;
}

public static class SubmitEvaluate extends RpcCallBase<com.sollevia.bxs.model.customer.BXCustomerServiceEvaluate> {
    public SubmitEvaluate(){}
    public SubmitEvaluate(RpcContextCallback rpcContextCallback) {
        setRpcContextCallback(rpcContextCallback);
        if (rpcContextCallback != null) RpcCall.addRequest(this);
    }

    

    
    public boolean call(com.sollevia.bxs.model.customer.BXCustomerServiceEvaluate evaluate){
        return call(evaluate, new ICustomerMsgService());
    }

    public boolean call(com.sollevia.bxs.model.customer.BXCustomerServiceEvaluate evaluate, ICustomerMsgService impl){
        JSONObject paramsObject = new JSONObject();
        try {
            // The model is turned into a JSON-ready object with the same confusion-mode flag that
            // getResult uses for decoding; a null evaluate is sent as null.
            paramsObject.put("evaluate", evaluate == null? null : evaluate._getAsObject(isConfusionMode()));
        } catch (Exception e) {e.printStackTrace();}
            
 

        return RpcCall.invoke(impl, "submitEvaluate", paramsObject, this);
    }

    @Override
	public com.sollevia.bxs.model.customer.BXCustomerServiceEvaluate getResult() {
        com.sollevia.bxs.model.customer.BXCustomerServiceEvaluate result = null;
        try {
            // Decodes the response into BXCustomerServiceEvaluate; conversion failures are printed
            // and give null.
            result = ((com.sollevia.bxs.model.customer.BXCustomerServiceEvaluate) com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.customer.BXCustomerServiceEvaluate.class, null, 0, isConfusionMode()));
        } catch (Exception e) {e.printStackTrace();}
        
		return result;
	}
}






}
