/*
 * Client-side stubs for a remote planbook service. Each nested request class puts its arguments
 * into a JSONObject keyed by parameter name and hands it to RpcCall.invoke under a fixed remote
 * method name. Its getResult later converts the returned JSON into typed model objects. The outer
 * instance supplies the connection settings that RpcCall reads through the ClientInterface methods
 * at the bottom: class name, URL prefix and path, security and websocket-proxy flags, version and
 * method-path mapping. The outer convenience methods create or reuse a request object, clear its
 * async flag, run it against this instance and return it, while the call overloads without a
 * service argument run against a new, default-configured instance.
 */
package com.sollevia.bxs.service.planbook;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXInsureFeature;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.planbook.BXPlanbookSearch;

import java.util.HashMap;
import java.util.List;

/**
 * 查询planbookService Interface
 * 
 */
public class IPlanbookService implements ClientInterface {
    /**
     * Shared by every instance and created lazily by getMethodPathMap. Nothing in this class adds
     * entries, so every lookup falls back to the method name itself.
     */
    private static HashMap<String,String> methodPathCache = null;
    /**
     * When null, getUrlPrefix asks ServerConfig for a prefix. A non-null value set through
     * setUrlPrefix is used as given for every method of this instance.
     */
    private String urlPrefix = null;
    /**
     * Both flags start as true and are reported unchanged by isSecurity and
     * isSupportWebsocketProxy; only the fluent setters at the end change them.
     */
    private boolean security = true;
    private boolean supportWebsocketProxy = true;
    
    /**
     * Request object for delPlanbookFavourite, whose getResult yields the list of BXPlanbookResult
     * returned by the remote side.
     */
    public static class DelPlanbookFavourite extends RpcCallBase<List<BXPlanbookResult>> {
        public DelPlanbookFavourite() {
            super();
        }
        
        /**
         * With a non-null callback the request is also registered through RpcCall.addRequest. With
         * null, it only stores the null callback and otherwise matches the no-argument
         * constructor.
         */
        public DelPlanbookFavourite(RpcContextCallback rpcCallback) {
            super();
            this.setRpcContextCallback(rpcCallback);
            if(rpcCallback != null) {
                RpcCall.addRequest(this);
            }
        }
        
        /**
         * Calls <u>com.sollevia.bxs.service.planbook.IPlanbookService.delPlanbookFavourite</u><br>
         * 删除planbook收藏<br>
         * @param uuids List&lt;String&gt; - 待删除planbook的uuid列表
         */
        public boolean call(List<String> uuids) {
            // Uses a new IPlanbookService, so any prefix, security or proxy setting made on
            // another instance does not apply to this invocation.
            return call(uuids, new IPlanbookService());
        }
        
        /**
         * Calls <u>com.sollevia.bxs.service.planbook.IPlanbookService.delPlanbookFavourite</u><br>
         * 删除planbook收藏<br>
         * @param uuids List&lt;String&gt; - 待删除planbook的uuid列表
         */
        public boolean call(List<String> uuids, IPlanbookService iService) {
            // Parameter keys must match the remote argument names, here "uuids".
            JSONObject params = new JSONObject();
            try {
                // A null list is sent as an explicit null value rather than omitted, while an
                // empty list becomes an empty JSON array.
                if(uuids == null) {
                    params.put("uuids", null);
                }
                else {
                    // Elements are copied one by one in list order, so the list ["a","b"] becomes
                    // the array ["a","b"], and null entries are kept as null elements.
                    JSONArray arr = new JSONArray();
                    if(uuids != null) {
                        for(String obj: uuids) {
                            arr.add(obj);
                        }
                    }
                    params.put("uuids", arr);
                }
            }
            catch(Exception e) {
                // A failure while building params is only printed, and invoke still runs with
                // whatever keys were set.
                e.printStackTrace();
            }
            // The boolean from RpcCall.invoke is returned as is; the typed answer is read
            // afterwards through getResult.
            return RpcCall.invoke(iService, "delPlanbookFavourite", params, this);
        }
        
        @Override
        public List<BXPlanbookResult> getResult() {
            List<BXPlanbookResult> ret = null;
            try {
                // Converts the raw return object into a List whose elements are built as
                // BXPlanbookResult, passing this request's confusion-mode flag through to
                // ConvertUtils.
                ret = (List<BXPlanbookResult>)ConvertUtils.jsonObjectToObject(this.getReturnObject(), List.class, new Class<?>[]{BXPlanbookResult.class}, 0, isConfusionMode());
            }
            catch(Exception e) {
                // Any conversion failure is printed and ret stays null, so callers must handle a
                // null list as well as an empty one.
                e.printStackTrace();
            }
            return ret;
        }
    }
    
    /**
     * Blocking variant that always allocates a fresh request object.
     */
    public DelPlanbookFavourite delPlanbookFavourite(List<String> uuids) {
        return delPlanbookFavourite(uuids, null);
    }
    
    /**
     * Runs the request against this instance, so its urlPrefix, security and proxy settings are
     * the ones used.
     */
    public DelPlanbookFavourite delPlanbookFavourite(List<String> uuids, DelPlanbookFavourite retInstance) {
        if(retInstance == null) {
            retInstance = new DelPlanbookFavourite();
        }
        // Clearing the flag before call means a reused retInstance that had async enabled runs
        // with it off for this invocation.
        retInstance.setAsyncCall(false);
        retInstance.call(uuids, this);
        // The boolean returned by call is discarded here; the caller gets the request object back
        // and reads the answer through getResult.
        return retInstance;
    }
    
    /**
     * Request object for listFeatureByInsureId, sent with the single key insureId and answered as
     * a list of BXInsureFeature.
     */
    public static class ListFeatureByInsureId extends RpcCallBase<List<BXInsureFeature>> {
        public ListFeatureByInsureId() {
            super();
        }
        
        public ListFeatureByInsureId(RpcContextCallback rpcCallback) {
            super();
            this.setRpcContextCallback(rpcCallback);
            if(rpcCallback != null) {
                RpcCall.addRequest(this);
            }
        }
        
        /**
         * Calls <u>com.sollevia.bxs.service.planbook.IPlanbookService.listFeatureByInsureId</u><br>
         * 查询险种的特色<br>
         * @param insureId Long - 险种ID。
         */
        public boolean call(Long insureId) {
            // Like the other overloads without a service argument, this targets a
            // default-configured new IPlanbookService.
            return call(insureId, new IPlanbookService());
        }
        
        /**
         * Calls <u>com.sollevia.bxs.service.planbook.IPlanbookService.listFeatureByInsureId</u><br>
         * 查询险种的特色<br>
         * @param insureId Long - 险种ID。
         */
        public boolean call(Long insureId, IPlanbookService iService) {
            JSONObject params = new JSONObject();
            try {
                // A null id is sent as JSON null; otherwise the Long is unwrapped, so 42L is put
                // as the number 42.
                params.put("insureId", insureId == null ? null : insureId.longValue());
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(iService, "listFeatureByInsureId", params, this);
        }
        
        @Override
        public List<BXInsureFeature> getResult() {
            List<BXInsureFeature> ret = null;
            try {
                // The element class BXInsureFeature tells ConvertUtils how to build each list
                // entry. On failure the caught exception leaves ret null.
                ret = (List<BXInsureFeature>)ConvertUtils.jsonObjectToObject(this.getReturnObject(), List.class, new Class<?>[]{BXInsureFeature.class}, 0, isConfusionMode());
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }
    
    public ListFeatureByInsureId listFeatureByInsureId(Long insureId) {
        return listFeatureByInsureId(insureId, null);
    }
    
    /**
     * Same flow as delPlanbookFavourite: reuse or create the request, clear async, run against
     * this instance, return the request.
     */
    public ListFeatureByInsureId listFeatureByInsureId(Long insureId, ListFeatureByInsureId retInstance) {
        if(retInstance == null) {
            retInstance = new ListFeatureByInsureId();
        }
        retInstance.setAsyncCall(false);
        retInstance.call(insureId, this);
        return retInstance;
    }
    
    /**
     * Request for listPlanbookByCompanyId, answered as a list of BXInsuranceType, the same element
     * type as ListPlanbookInButton.
     */
    public static class ListPlanbookByCompanyId extends RpcCallBase<List<BXInsuranceType>> {
        public ListPlanbookByCompanyId() {
            super();
        }
        
        public ListPlanbookByCompanyId(RpcContextCallback rpcCallback) {
            super();
            this.setRpcContextCallback(rpcCallback);
            if(rpcCallback != null) {
                RpcCall.addRequest(this);
            }
        }
        
        /**
         * Calls <u>com.sollevia.bxs.service.planbook.IPlanbookService.listPlanbookByCompanyId</u><br>
         * 查询planbook<br>
         * @param companyId Long - 公司ID
         */
        public boolean call(Long companyId) {
            return call(companyId, new IPlanbookService());
        }
        
        /**
         * Calls <u>com.sollevia.bxs.service.planbook.IPlanbookService.listPlanbookByCompanyId</u><br>
         * 查询planbook<br>
         * @param companyId Long - 公司ID
         */
        public boolean call(Long companyId, IPlanbookService iService) {
            JSONObject params = new JSONObject();
            try {
                // Same null handling as insureId: null stays null, and any other value is
                // unwrapped to a long.
                params.put("companyId", companyId == null ? null : companyId.longValue());
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(iService, "listPlanbookByCompanyId", params, this);
        }
        
        @Override
        public List<BXInsuranceType> getResult() {
            List<BXInsuranceType> ret = null;
            try {
                ret = (List<BXInsuranceType>)ConvertUtils.jsonObjectToObject(this.getReturnObject(), List.class, new Class<?>[]{BXInsuranceType.class}, 0, isConfusionMode());
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }
    
    public ListPlanbookByCompanyId listPlanbookByCompanyId(Long companyId) {
        return listPlanbookByCompanyId(companyId, null);
    }
    
    public ListPlanbookByCompanyId listPlanbookByCompanyId(Long companyId, ListPlanbookByCompanyId retInstance) {
        if(retInstance == null) {
            retInstance = new ListPlanbookByCompanyId();
        }
        retInstance.setAsyncCall(false);
        retInstance.call(companyId, this);
        return retInstance;
    }
    
    /**
     * Request for listPlanbookByKeyword, answered with a list of BXPlanbookSearch entries.
     */
    public static class ListPlanbookByKeyword extends RpcCallBase<List<BXPlanbookSearch>> {
        public ListPlanbookByKeyword() {
            super();
        }
        
        public ListPlanbookByKeyword(RpcContextCallback rpcCallback) {
            super();
            this.setRpcContextCallback(rpcCallback);
            if(rpcCallback != null) {
                RpcCall.addRequest(this);
            }
        }
        
        /**
         * Calls <u>com.sollevia.bxs.service.planbook.IPlanbookService.listPlanbookByKeyword</u><br>
         * 按关键字查询planbook<br>
         * @param keyword String - 关键字
         */
        public boolean call(String keyword) {
            return call(keyword, new IPlanbookService());
        }
        
        /**
         * Calls <u>com.sollevia.bxs.service.planbook.IPlanbookService.listPlanbookByKeyword</u><br>
         * 按关键字查询planbook<br>
         * @param keyword String - 关键字
         */
        public boolean call(String keyword, IPlanbookService iService) {
            JSONObject params = new JSONObject();
            try {
                // The keyword string is put unchanged, so null is sent as null and an empty string
                // as an empty string.
                params.put("keyword", keyword);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(iService, "listPlanbookByKeyword", params, this);
        }
        
        @Override
        public List<BXPlanbookSearch> getResult() {
            List<BXPlanbookSearch> ret = null;
            try {
                ret = (List<BXPlanbookSearch>)ConvertUtils.jsonObjectToObject(this.getReturnObject(), List.class, new Class<?>[]{BXPlanbookSearch.class}, 0, isConfusionMode());
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }
    
    public ListPlanbookByKeyword listPlanbookByKeyword(String keyword) {
        return listPlanbookByKeyword(keyword, null);
    }
    
    public ListPlanbookByKeyword listPlanbookByKeyword(String keyword, ListPlanbookByKeyword retInstance) {
        if(retInstance == null) {
            retInstance = new ListPlanbookByKeyword();
        }
        retInstance.setAsyncCall(false);
        retInstance.call(keyword, this);
        return retInstance;
    }
    
    /**
     * Request carrying two keys, keyword and companyId, answered with the same BXPlanbookSearch
     * list type as ListPlanbookByKeyword.
     */
    public static class ListPlanbookByKeywordInCompany extends RpcCallBase<List<BXPlanbookSearch>> {
        public ListPlanbookByKeywordInCompany() {
            super();
        }
        
        public ListPlanbookByKeywordInCompany(RpcContextCallback rpcCallback) {
            super();
            this.setRpcContextCallback(rpcCallback);
            if(rpcCallback != null) {
                RpcCall.addRequest(this);
            }
        }
        
        /**
         * Calls <u>com.sollevia.bxs.service.planbook.IPlanbookService.listPlanbookByKeywordInCompany</u><br>
         * 按关键字查询公司下的planbook<br>
         * @param keyword String - 关键字
         * @param companyId Long - companyId
         */
        public boolean call(String keyword, Long companyId) {
            return call(keyword, companyId, new IPlanbookService());
        }
        
        /**
         * Calls <u>com.sollevia.bxs.service.planbook.IPlanbookService.listPlanbookByKeywordInCompany</u><br>
         * 按关键字查询公司下的planbook<br>
         * @param keyword String - 关键字
         * @param companyId Long - companyId
         */
        public boolean call(String keyword, Long companyId, IPlanbookService iService) {
            JSONObject params = new JSONObject();
            try {
                params.put("keyword", keyword);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            // Each key is added in its own try block, so a failure on keyword still lets companyId
            // be added before invoke runs.
            try {
                params.put("companyId", companyId == null ? null : companyId.longValue());
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(iService, "listPlanbookByKeywordInCompany", params, this);
        }
        
        @Override
        public List<BXPlanbookSearch> getResult() {
            List<BXPlanbookSearch> ret = null;
            try {
                ret = (List<BXPlanbookSearch>)ConvertUtils.jsonObjectToObject(this.getReturnObject(), List.class, new Class<?>[]{BXPlanbookSearch.class}, 0, isConfusionMode());
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }
    
    public ListPlanbookByKeywordInCompany listPlanbookByKeywordInCompany(String keyword, Long companyId) {
        return listPlanbookByKeywordInCompany(keyword, companyId, null);
    }
    
    /**
     * Argument order is keyword then companyId, matching the request's call signature.
     */
    public ListPlanbookByKeywordInCompany listPlanbookByKeywordInCompany(String keyword, Long companyId, ListPlanbookByKeywordInCompany retInstance) {
        if(retInstance == null) {
            retInstance = new ListPlanbookByKeywordInCompany();
        }
        retInstance.setAsyncCall(false);
        retInstance.call(keyword, companyId, this);
        return retInstance;
    }
    
    /**
     * Request for one page of favourites; the page number is sent as given, with no range check on
     * this side.
     */
    public static class ListPlanbookFavourite extends RpcCallBase<List<BXPlanbookResult>> {
        public ListPlanbookFavourite() {
            super();
        }
        
        public ListPlanbookFavourite(RpcContextCallback rpcCallback) {
            super();
            this.setRpcContextCallback(rpcCallback);
            if(rpcCallback != null) {
                RpcCall.addRequest(this);
            }
        }
        
        /**
         * Calls <u>com.sollevia.bxs.service.planbook.IPlanbookService.listPlanbookFavourite</u><br>
         * 查询planbook收藏<br>
         * @param page Integer - 当前页
         */
        public boolean call(Integer page) {
            return call(page, new IPlanbookService());
        }
        
        /**
         * Calls <u>com.sollevia.bxs.service.planbook.IPlanbookService.listPlanbookFavourite</u><br>
         * 查询planbook收藏<br>
         * @param page Integer - 当前页
         */
        public boolean call(Integer page, IPlanbookService iService) {
            JSONObject params = new JSONObject();
            try {
                // Null stays null; otherwise the Integer is unwrapped, so page 1 is sent as the
                // number 1.
                params.put("page", page == null ? null : page.intValue());
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(iService, "listPlanbookFavourite", params, this);
        }
        
        @Override
        public List<BXPlanbookResult> getResult() {
            List<BXPlanbookResult> ret = null;
            try {
                ret = (List<BXPlanbookResult>)ConvertUtils.jsonObjectToObject(this.getReturnObject(), List.class, new Class<?>[]{BXPlanbookResult.class}, 0, isConfusionMode());
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }
    
    public ListPlanbookFavourite listPlanbookFavourite(Integer page) {
        return listPlanbookFavourite(page, null);
    }
    
    public ListPlanbookFavourite listPlanbookFavourite(Integer page, ListPlanbookFavourite retInstance) {
        if(retInstance == null) {
            retInstance = new ListPlanbookFavourite();
        }
        retInstance.setAsyncCall(false);
        retInstance.call(page, this);
        return retInstance;
    }
    
    /**
     * Request for listPlanbookInButton. It takes the same companyId parameter and returns the same
     * BXInsuranceType list as ListPlanbookByCompanyId.
     */
    public static class ListPlanbookInButton extends RpcCallBase<List<BXInsuranceType>> {
        public ListPlanbookInButton() {
            super();
        }
        
        public ListPlanbookInButton(RpcContextCallback rpcCallback) {
            super();
            this.setRpcContextCallback(rpcCallback);
            if(rpcCallback != null) {
                RpcCall.addRequest(this);
            }
        }
        
        /**
         * Calls <u>com.sollevia.bxs.service.planbook.IPlanbookService.listPlanbookInButton</u><br>
         * 查询button下的planbook<br>
         * @param companyId Long - 公司ID
         */
        public boolean call(Long companyId) {
            return call(companyId, new IPlanbookService());
        }
        
        /**
         * Calls <u>com.sollevia.bxs.service.planbook.IPlanbookService.listPlanbookInButton</u><br>
         * 查询button下的planbook<br>
         * @param companyId Long - 公司ID
         */
        public boolean call(Long companyId, IPlanbookService iService) {
            JSONObject params = new JSONObject();
            try {
                params.put("companyId", companyId == null ? null : companyId.longValue());
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            // Only the remote method name distinguishes this call from listPlanbookByCompanyId.
            return RpcCall.invoke(iService, "listPlanbookInButton", params, this);
        }
        
        @Override
        public List<BXInsuranceType> getResult() {
            List<BXInsuranceType> ret = null;
            try {
                ret = (List<BXInsuranceType>)ConvertUtils.jsonObjectToObject(this.getReturnObject(), List.class, new Class<?>[]{BXInsuranceType.class}, 0, isConfusionMode());
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return ret;
        }
    }
    
    public ListPlanbookInButton listPlanbookInButton(Long companyId) {
        return listPlanbookInButton(companyId, null);
    }
    
    public ListPlanbookInButton listPlanbookInButton(Long companyId, ListPlanbookInButton retInstance) {
        if(retInstance == null) {
            retInstance = new ListPlanbookInButton();
        }
        retInstance.setAsyncCall(false);
        retInstance.call(companyId, this);
        return retInstance;
    }
    
    /**
     * Request for setPlanbookFavourite, the only call here whose answer is a single Boolean
     * instead of a list.
     */
    public static class SetPlanbookFavourite extends RpcCallBase<Boolean> {
        public SetPlanbookFavourite() {
            super();
        }
        
        public SetPlanbookFavourite(RpcContextCallback rpcCallback) {
            super();
            this.setRpcContextCallback(rpcCallback);
            if(rpcCallback != null) {
                RpcCall.addRequest(this);
            }
        }
        
        /**
         * Calls <u>com.sollevia.bxs.service.planbook.IPlanbookService.setPlanbookFavourite</u><br>
         * 设置planbook收藏<br>
         * @param uuid String - planbook的uuid
         */
        public boolean call(String uuid) {
            return call(uuid, new IPlanbookService());
        }
        
        /**
         * Calls <u>com.sollevia.bxs.service.planbook.IPlanbookService.setPlanbookFavourite</u><br>
         * 设置planbook收藏<br>
         * @param uuid String - planbook的uuid
         */
        public boolean call(String uuid, IPlanbookService iService) {
            JSONObject params = new JSONObject();
            try {
                params.put("uuid", uuid);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(iService, "setPlanbookFavourite", params, this);
        }
        
        @Override
        public Boolean getResult() {
            Boolean ret = null;
            try {
                // No element classes are passed, because the target type is Boolean itself.
                ret = (Boolean)ConvertUtils.jsonObjectToObject(this.getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            // Both a null conversion and a failed one come back as false, so this getResult never
            // returns null.
            return ret==null ? false : ret;
        }
    }
    
    public SetPlanbookFavourite setPlanbookFavourite(String uuid) {
        return setPlanbookFavourite(uuid, null);
    }
    
    /**
     * Same reuse-or-create flow as the other convenience methods, run against this instance's
     * settings.
     */
    public SetPlanbookFavourite setPlanbookFavourite(String uuid, SetPlanbookFavourite retInstance) {
        if(retInstance == null) {
            retInstance = new SetPlanbookFavourite();
        }
        retInstance.setAsyncCall(false);
        retInstance.call(uuid, this);
        return retInstance;
    }
    
    @Override
    public String getClassName() {
        // Fully qualified name reported to RpcCall. It also goes to ServerConfig in the prefix
        // lookup of getUrlPrefix.
        return "com.sollevia.bxs.service.planbook.IPlanbookService";
    }
    
    @Override
    public String getMethodCategory(String method_name) {
        // Every method maps to the same category, which getCategory returns as null.
        return getCategory();
    }
    
    @Override
    public String getCategory() {
        // This null category also reaches ServerConfig through getUrlPrefix and addTryCount.
        return null;
    }
    
    @Override
    public boolean isSecurity() {
        return security;
    }
    
    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }
    
    @Override
    public String getUrlPrefix(String method_name) {
        // With urlPrefix unset, the prefix comes from ServerConfig.getUrlPrefix(null, this class
        // name). After setUrlPrefix(P), every method uses P instead.
        return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(method_name), getClassName());
    }
    
    @Override
    public String getUrlPath() {
        return "planbook/1/";
    }
    
    @Override
    public String getFullUrl(String method_name) {
        // Joins the prefix and the fixed path with no separator added, so prefix P gives P
        // followed by "planbook/1/"; any slash between them must come from the prefix.
        return getUrlPrefix(method_name) + getUrlPath();
    }
    
    @Override
    public String getMethodPathMap(String method_name) {
        if(methodPathCache == null) {
            synchronized(this) {
                if(methodPathCache == null) {
                    methodPathCache = new HashMap<String,String>();
                }
            }
        }
        String ret = methodPathCache.get(method_name);
        // Falls back to the name itself, so "listPlanbookFavourite" maps to
        // "listPlanbookFavourite" unless the map holds an entry for it.
        return ret == null ? method_name : ret;
    }
    
    @Override
    public int getVersion() {
        // Version 1, the same number as the "1" segment in getUrlPath.
        return 1;
    }
    
    @Override
    public String getSimpleClassName() {
        return "IPlanbookService";
    }
    
    @Override
    public void addTryCount() {
        // Counts a retry in ServerConfig under this service's category, which is null here.
        ServerConfig.addTryCount(getCategory());
    }
    
    /**
     * The fluent setters return this, so settings can be chained before running a request method.
     * They change only this instance.
     */
    public IPlanbookService setSecurity(boolean security) {
        this.security = security;
        return this;
    }
    
    public IPlanbookService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }
    
    public IPlanbookService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }
    
}// class
