/*
 * Client stub for a remote company service, returning BXCompany data. Each remote method has a
 * nested request class that extends RpcCallBase, packs its arguments into a JSONObject, passes
 * itself to RpcCall.invoke under the method name, and later converts the returned JSON in
 * getResult. The outer class's convenience methods create a request or reuse the caller's, force
 * it to run synchronously, call it against this instance, and return the request so the caller can
 * read the result. getFullUrl joins a prefix (an explicit override, or a ServerConfig lookup by
 * category and class name) with the fixed path "company/1/".
 */
package com.sollevia.bxs.service.planbook;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.planbook.BXCompany;

import java.util.HashMap;
import java.util.List;

public class ICompanyService implements ClientInterface {
    /**
     * Static, so every instance shares one map; created on first use in getMethodPathMap, and a
     * method name without an entry maps to itself.
     */
    private static HashMap<String, String> methodPathCache = null;
    private boolean security = true;
    private boolean supportWebsocketProxy = true;
    /**
     * Null means no override, so getUrlPrefix asks ServerConfig instead.
     */
    private String urlPrefix = null;

    /**
     * Reports a retry to ServerConfig under this client's category, which getCategory gives as
     * null.
     */
    public void addTryCount(){
        ServerConfig.addTryCount(getCategory());
    }
    /**
     * Every method shares this category, because getMethodCategory ignores its argument and
     * returns this value.
     */
    public String getCategory(){
        return null;
    }
    public String getClassName(){
        return "com.sollevia.bxs.service.planbook.ICompanyService";
    }
    // 报价公司--通过id获取公司信息
    public GetCompanyById getCompanyById(final Long companyId){
        // Passing null makes the overload below build a fresh GetCompanyById.
        return getCompanyById(companyId, null);
    }
    // 报价公司--通过id获取公司信息
    public GetCompanyById getCompanyById(final Long companyId,
                                       final GetCompanyById request){
        // Reusing the caller's request lets it carry a callback or other settings made before the
        // call.
        GetCompanyById req = request;
        if(req==null){
            req = new GetCompanyById();
        }
        // Forces a synchronous call even if the caller's request was set to async.
        req.setAsyncCall(false);
        // The boolean from call is dropped; the caller reads the outcome from the returned
        // request.
        req.call(companyId,this);
        return req;
    }
    public String getFullUrl(String methodName) {
        // No separator is added, so any slash between prefix and path has to come from the prefix.
        return getUrlPrefix(methodName)+getUrlPath();
    }
    @Override
    public String getMethodCategory(String methodName){
        return getCategory();
    }
    @Override
    public String getMethodPathMap(String methodName){
        // The map is created only once, on first use; the null check is repeated inside the lock
        // so a thread that waited does not replace a map that another thread already created.
        if(methodPathCache==null) {
            synchronized (this) {
                if (methodPathCache == null) {
                    methodPathCache = new HashMap<String, String>();
                }
            }
        }
        String mapPath = methodPathCache.get(methodName);
        // With an empty map, "listCompany" comes back as "listCompany".
        return (mapPath == null) ? methodName : mapPath;
    }
    public String getSimpleClassName(){
        return "ICompanyService";
    }
    public String getUrlPath() {
        return "company/1/";
    }
    public String getUrlPrefix(String methodName) {
        // A prefix set through setUrlPrefix wins; otherwise ServerConfig is asked with the
        // category and the full class name.
        return urlPrefix!=null?urlPrefix:ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
    }
    public int getVersion(){
        return 1;
    }
    public boolean isSecurity() {
        return security;
    }
    public boolean isSupportWebsocketProxy(){
        return supportWebsocketProxy;
    }
    // 列表所有公司
    public ListCompany listCompany(){
        // Null request means a new ListCompany is built below.
        return listCompany(null);
    }
    // 列表所有公司
    public ListCompany listCompany(final ListCompany request){
        ListCompany req = request;
        if(req==null){
            req = new ListCompany();
        }
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    // 报价公司--列表历史报价公司
    public ListCompanyOrderByUser listCompanyOrderByUser(){
        // Null request means a new ListCompanyOrderByUser is built below.
        return listCompanyOrderByUser(null);
    }
    // 报价公司--列表历史报价公司
    public ListCompanyOrderByUser listCompanyOrderByUser(final ListCompanyOrderByUser request){
        ListCompanyOrderByUser req = request;
        if(req==null){
            req = new ListCompanyOrderByUser();
        }
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    // 报价公司--列表拥有产品的公司
    public ListProductCompany listProductCompany(){
        // Null request means a new ListProductCompany is built below.
        return listProductCompany(null);
    }
    // 报价公司--列表拥有产品的公司
    public ListProductCompany listProductCompany(final ListProductCompany request){
        ListProductCompany req = request;
        if(req==null){
            req = new ListProductCompany();
        }
        req.setAsyncCall(false);
        req.call(this);
        return req;
    }
    /**
     * Returns this so the setters can be chained after construction.
     */
    public ICompanyService setSecurity(boolean flag) {
        this.security = flag;
        return this;
    }
    public ICompanyService setSupportWebsocketProxy(boolean flag){
        this.supportWebsocketProxy = flag;
        return this;
    }
    public ICompanyService setUrlPrefix(String prefix) {
        this.urlPrefix = prefix;
        return this;
    }
    // 列表所有公司
    public static class ListCompany extends RpcCallBase<List<BXCompany>> {
        public ListCompany() {
        }
        /**
         * Registers with RpcCall only when a callback is given; with null it behaves like the
         * no-arg constructor.
         */
        public ListCompany(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }
        public boolean call() {
            // Uses a new default client, so a prefix or flags set on another instance do not apply
            // here.
            return call(new ICompanyService());
        }
        public boolean call(final ICompanyService service) {
            // The remote method takes no arguments, so an empty JSON object is sent.
            return RpcCall.invoke(service, "listCompany", new JSONObject(), this);
        }
        public List<BXCompany> getResult() {
            List<BXCompany> result = null;
            try {
                // Converts the returned JSON into a List whose elements are BXCompany. Any
                // exception is printed and null returned, so null can mean either no data or a
                // failed conversion.
                result = (List<BXCompany>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXCompany.class},  0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    // 报价公司--列表历史报价公司
    public static class ListCompanyOrderByUser extends RpcCallBase<List<BXCompany>> {
        public ListCompanyOrderByUser() {
        }
        public ListCompanyOrderByUser(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }
        public boolean call() {
            // Like ListCompany.call, this builds a default client with no prefix override.
            return call(new ICompanyService());
        }
        public boolean call(final ICompanyService service) {
            return RpcCall.invoke(service, "listCompanyOrderByUser", new JSONObject(), this);
        }
        public List<BXCompany> getResult() {
            List<BXCompany> result = null;
            try {
                result = (List<BXCompany>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXCompany.class},  0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    // 报价公司--列表拥有产品的公司
    public static class ListProductCompany extends RpcCallBase<List<BXCompany>> {
        public ListProductCompany() {
        }
        public ListProductCompany(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }
        public boolean call() {
            return call(new ICompanyService());
        }
        public boolean call(final ICompanyService service) {
            return RpcCall.invoke(service, "listProductCompany", new JSONObject(), this);
        }
        public List<BXCompany> getResult() {
            List<BXCompany> result = null;
            try {
                // Same conversion as in ListCompany: a BXCompany list, or null after a printed
                // exception.
                result = (List<BXCompany>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXCompany.class},  0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    // 报价公司--通过id获取公司信息
    public static class GetCompanyById extends RpcCallBase<BXCompany> {
        public GetCompanyById() {
        }
        public GetCompanyById(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }
        public boolean call(final Long companyId) {
            // A fresh default client is used; pass a configured one to the two-argument call
            // instead.
            return call(companyId, new ICompanyService());
        }
        public boolean call(final Long companyId,final ICompanyService service) {
            JSONObject json = new JSONObject();
            // A null id is sent as an explicit JSON null under "companyId", not left out; if put
            // throws, the exception is printed and the call still goes ahead.
            try{json.put("companyId", companyId == null ? null : companyId.longValue());}catch(Exception e){e.printStackTrace();};
            return RpcCall.invoke(service, "getCompanyById", json, this);
        }
        public BXCompany getResult() {
            BXCompany result = null;
            try {
                // A single object rather than a list, so no element types are given.
                result = (BXCompany) ConvertUtils.jsonObjectToObject(getReturnObject(),BXCompany.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
}
