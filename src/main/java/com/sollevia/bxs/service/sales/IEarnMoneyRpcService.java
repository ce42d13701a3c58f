/*
 * Client for the remote service at path "earnMoney/1/", which fetches company lists, banners,
 * product categories and insurance products. Each public method takes or creates one of the nested
 * call objects, clears its async flag, invokes it with this instance as the endpoint description
 * and returns the call. The call's getResult then converts the returned JSON into model objects.
 * The ClientInterface methods tell the RPC layer how to build the URL: a prefix set on this
 * instance or looked up from ServerConfig, followed by the fixed path. The setters return this, so
 * settings can be chained before calling.
 */
package com.sollevia.bxs.service.sales;

import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.rpc.ServerConfig;

import java.util.HashMap;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.planbook.BXCompany;
import java.util.List;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.common.BXEarnMoneyProductCategory;
import com.sollevia.bxs.model.sales.BXInsureProduct;

public class IEarnMoneyRpcService implements ClientInterface {

    /**
     * While this is null, every URL lookup asks ServerConfig instead; setUrlPrefix pins the server
     * for this instance.
     */
    private String urlPrefix = null;

    /**
     * @desc 是否需要加密解密
     * @default true
     */
    private boolean security = true;

    /**
     * @desc 是否支持WebsocketProxy
     * @default true
     */
    private boolean supportWebsocketProxy = true;

    /**
     * 此接口提供所有的保险公司列表
     */
    public GetCompanyList getCompanyList() {
        // Passing null makes the overload build a new call object.
        return getCompanyList(null);
    }

    /**
     * 此接口提供所有的保险公司列表
     */
    public GetCompanyList getCompanyList(GetCompanyList call) {
        if (call == null)
            call = new GetCompanyList();

        // The flag is cleared even on a caller-supplied call, so any async setting on it is
        // overridden here.
        call.setAsyncCall(false);
        // The success flag returned by call is dropped; callers read the outcome from the returned
        // object.
        call.call(this);
        return call;
    }

    /**
     * 赚钱页轮播图api
     */
    public GetEarnMoneyBanner getEarnMoneyBanner() {
        return getEarnMoneyBanner(null);
    }

    /**
     * 赚钱页轮播图api
     */
    public GetEarnMoneyBanner getEarnMoneyBanner(GetEarnMoneyBanner call) {
        if (call == null)
            call = new GetEarnMoneyBanner();

        call.setAsyncCall(false);
        call.call(this);
        return call;
    }

    /**
     * 此接口提供所有的险种类目
     */
    public GetEarnMoneyProductCategoryList getEarnMoneyProductCategoryList() {
        return getEarnMoneyProductCategoryList(null);
    }

    /**
     * 此接口提供所有的险种类目
     */
    public GetEarnMoneyProductCategoryList getEarnMoneyProductCategoryList(GetEarnMoneyProductCategoryList call) {
        if (call == null)
            call = new GetEarnMoneyProductCategoryList();

        call.setAsyncCall(false);
        call.call(this);
        return call;
    }

    /**
     * 此接口提供赚钱页保险产品方案的展示
     * @param subCtgId 险种类目Id
     * @param companyId 保司Id
     * @param area 地区
     */
    public GetInsureProductList getInsureProductList(Long subCtgId,Long companyId,String area) {
        return getInsureProductList(subCtgId,companyId,area,null);
    }

    /**
     * 此接口提供赚钱页保险产品方案的展示
     * @param subCtgId 险种类目Id
     * @param companyId 保司Id
     * @param area 地区
     */
    public GetInsureProductList getInsureProductList(Long subCtgId,Long companyId,String area,GetInsureProductList call) {
        if (call == null)
            call = new GetInsureProductList();

        call.setAsyncCall(false);
        // Null arguments are passed through and end up as null entries in the request body.
        call.call(subCtgId,companyId,area,this);
        return call;
    }


    /**
     * Shared by all instances and created empty on the first lookup; nothing in this class adds
     * entries, so method names map to themselves.
     */
    private static HashMap<String, String> methodPathCache = null;

    @Override
    public String getClassName() {
        return "com.sollevia.bxs.service.sales.IEarnMoneyRpcService";
    }

    @Override
    public String getSimpleClassName() {
        return "IEarnMoneyRpcService";
    }

    @Override
    public String getCategory() {
        // No category is set, so getMethodCategory and addTryCount pass null to ServerConfig for
        // every method.
        return null;
    }

    @Override
    public String getMethodCategory(String s) {
        return getCategory();
    }

    @Override
    public String getMethodPathMap(String methodName) {
        if (methodPathCache == null) {
            synchronized (this) {
                if (methodPathCache == null) {
                    methodPathCache = new HashMap<String, String>();
                }
            }
        }
        // A missing entry falls back to the method name itself, so "getCompanyList" maps to
        // "getCompanyList".
        String mappedName = methodPathCache.get(methodName);
        if (mappedName == null) {
            mappedName = methodName;
        }
        return mappedName;
    }

    @Override
    public String getUrlPath() {
        return "earnMoney/1/";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public String getUrlPrefix(String methodName) {
        // An explicit prefix wins; otherwise ServerConfig resolves one on each call from the null
        // category and the full class name.
        return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(this.getMethodCategory(methodName), getClassName());
    }

    @Override
    public String getFullUrl(String methodName) {
        // This is plain concatenation with no separator: a prefix p yields p followed by
        // "earnMoney/1/", so any separator has to be part of p.
        return getUrlPrefix(methodName) + getUrlPath();
    }

    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * Only calls invoked with this instance see the new prefix; the no-argument call() of each
     * nested class builds its own default instance.
     */
    public IEarnMoneyRpcService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }

    @Override
    public boolean isSecurity() {
        return security;
    }

    public IEarnMoneyRpcService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    public IEarnMoneyRpcService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

	/**
	 * Request for the company list; it sends no parameters, and its result is a list of BXCompany.
	 */
	public static class GetCompanyList extends RpcCallBase<List<BXCompany>> {


	    public GetCompanyList () {

	    }

	    /**
	     * With a non-null callback the call is also registered through RpcCall.addRequest; with
	     * null it behaves like the no-argument constructor.
	     */
	    public GetCompanyList (RpcContextCallback callback) {
	        setRpcContextCallback(callback);
	        if (callback != null) {
	            RpcCall.addRequest(this);
	        }
	    }

	    /**
	     * 使用新的服务实例调用
	     */
	    public boolean call() {
	        // The fresh service has default settings: security and websocket proxy on, with the
	        // prefix taken from ServerConfig.
	        return call(new IEarnMoneyRpcService());
	    }

	    public boolean call(IEarnMoneyRpcService rpcService) {
	        // The body is empty because this remote method takes no parameters.
	        JSONObject requestBody = new JSONObject();
	        return RpcCall.invoke(rpcService, "getCompanyList", requestBody, this);
	    }

	    /**
	     * 返回结果
	     */
	    @SuppressWarnings("unchecked")
	    @Override
	    public List<BXCompany> getResult() {
	        List<BXCompany> list = null;
	        try {
	            // Converts the raw return object to a List with BXCompany elements; any exception
	            // is printed and null is returned, so null can mean either no result or a failed
	            // conversion.
	            list = (List<BXCompany>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXCompany.class}, 0, isConfusionMode());
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        return list;
	    }

	}

	/**
	 * Parameterless request whose result converts to one BXBanner rather than to a list.
	 */
	public static class GetEarnMoneyBanner extends RpcCallBase<BXBanner> {
	    public GetEarnMoneyBanner () {

	    }

	    public GetEarnMoneyBanner (RpcContextCallback callback) {
	        setRpcContextCallback(callback);
	        if (callback != null) {
	            RpcCall.addRequest(this);
	        }
	    }

	    /**
	     * 使用新的服务实例调用
	     */
	    public boolean call() {
	        return call(new IEarnMoneyRpcService());
	    }

	    public boolean call(IEarnMoneyRpcService rpcService) {
	        JSONObject requestBody = new JSONObject();
	        return RpcCall.invoke(rpcService, "getEarnMoneyBanner", requestBody, this);
	    }

	    /**
	     * 返回结果
	     */
	    @Override
	    public BXBanner getResult() {
	        BXBanner returnValue = null;
	        try {
	            // No element classes are passed because the target is a single object; a failure
	            // again yields null after the trace is printed.
	            returnValue = (BXBanner)ConvertUtils.jsonObjectToObject(getReturnObject(), BXBanner.class, null, 0, isConfusionMode());
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        return returnValue;
	    }
	}

	/**
	 * Parameterless request whose result is a list of BXEarnMoneyProductCategory.
	 */
	public static class GetEarnMoneyProductCategoryList extends RpcCallBase<List<BXEarnMoneyProductCategory>> {
	    public GetEarnMoneyProductCategoryList () {

	    }

	    public GetEarnMoneyProductCategoryList (RpcContextCallback callback) {
	        setRpcContextCallback(callback);
	        if (callback != null) {
	            RpcCall.addRequest(this);
	        }
	    }

	    /**
	     * 使用新的服务实例调用
	     */
	    public boolean call() {
	        return call(new IEarnMoneyRpcService());
	    }

	    public boolean call(IEarnMoneyRpcService rpcService) {
	        JSONObject requestBody = new JSONObject();
	        return RpcCall.invoke(rpcService, "getEarnMoneyProductCategoryList", requestBody, this);
	    }

	    /**
	     * 返回结果
	     */
	    @SuppressWarnings("unchecked")
	    @Override
	    public List<BXEarnMoneyProductCategory> getResult() {
	        List<BXEarnMoneyProductCategory> list = null;
	        try {
	            list = (List<BXEarnMoneyProductCategory>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXEarnMoneyProductCategory.class}, 0, isConfusionMode());
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        return list;
	    }
	}

	/**
	 * The only request here with parameters; they go into the JSON body under the names subCtgId,
	 * companyId and area.
	 */
	public static class GetInsureProductList extends RpcCallBase<List<BXInsureProduct>> {
	    public GetInsureProductList () {

	    }

	    public GetInsureProductList (RpcContextCallback callback) {
	        setRpcContextCallback(callback);
	        if (callback != null) {
	            RpcCall.addRequest(this);
	        }
	    }

	    /**
	     * 使用新的服务实例调用
	     * @param subCtgId 险种类目Id
	     * @param companyId 保司Id
	     * @param area 地区
	     */
	    public boolean call(Long subCtgId,Long companyId,String area) {
	        return call(subCtgId,companyId,area,new IEarnMoneyRpcService());
	    }

	    public boolean call(Long subCtgId,Long companyId,String area,IEarnMoneyRpcService rpcService) {
	        JSONObject requestBody = new JSONObject();
	        try {
	            // The conditional yields the same value either way, so a null id is stored as a
	            // null entry. Each put has its own try, so a failure on one key still lets the
	            // other keys and the invocation go ahead.
	            requestBody.put("subCtgId", subCtgId == null ? null : subCtgId);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        try {
	            requestBody.put("companyId", companyId == null ? null : companyId);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        try {
	            requestBody.put("area", area == null ? null : area);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        // The call is invoked even if a put failed, with whatever keys were stored.
	        return RpcCall.invoke(rpcService, "getInsureProductList", requestBody, this);
	    }

	    /**
	     * 返回结果
	     */
	    @SuppressWarnings("unchecked")
	    @Override
	    public List<BXInsureProduct> getResult() {
	        List<BXInsureProduct> list = null;
	        try {
	            // Same list conversion as in the other calls, with BXInsureProduct as the element
	            // class.
	            list = (List<BXInsureProduct>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProduct.class}, 0, isConfusionMode());
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        return list;
	    }
	}
}
