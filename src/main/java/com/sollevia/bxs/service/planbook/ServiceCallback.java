/*
 * Drives the company RPC calls through RpcCall. Each nested request type packs its arguments into
 * a JSONObject keyed by parameter name and passes it to RpcCall.invoke with the remote method name
 * and a ServiceCallback that supplies URL and transport settings. It later converts
 * getReturnObject() with ConvertUtils into a BXCompany or a List of them. The outer instance
 * methods run a request synchronously with this instance's settings and return it so the caller
 * can read getResult. Only the static methodPathMap is shared across instances; the other three
 * fields are per instance.
 */
package com.sollevia.bxs.service.planbook;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.planbook.BXCompany;

import java.util.HashMap;
import java.util.List;

/**
 * Describes the company RPC endpoint to RpcCall and holds the nested request types for its
 * methods. Settings on one instance (security, websocket proxy, URL prefix) only affect calls that
 * are handed that instance.
 */
public class ServiceCallback implements ClientInterface {
    /**
     * Static, so one map is shared by every instance; it is created lazily on the first
     * getMethodPathMap call.
     */
    private static HashMap<String, String> methodPathMap = null;
    /**
     * These defaults apply to every ServiceCallback built with new, including the ones the request
     * call() overloads create for themselves.
     */
    private boolean security = true;
    private boolean supportWebsocketProxy = true;
    /**
     * Stays null unless setUrlPrefix is called; while null, getUrlPrefix consults ServerConfig.
     */
    private String urlPrefix = null;

    /**
     * The callback constructor registers the request with RpcCall only when the callback is
     * non-null. The no-arg constructor never registers it.
     */
    public static class CompanyInfoRequest extends RpcCallBase<BXCompany> {
        public CompanyInfoRequest() {
        }

        public CompanyInfoRequest(RpcContextCallback callback) {
            // The context callback is stored even when it is null; only the registration depends
            // on it.
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Each call through this overload builds a fresh ServiceCallback, so it always runs with
         * default settings, whatever any other instance has been configured with.
         */
        public boolean call(Long companyId) {
            return call(companyId, new ServiceCallback());
        }

        public boolean call(Long companyId, ServiceCallback callback) {
            JSONObject param = new JSONObject();
            // If put throws, the error is only printed and invoke still runs, with param lacking
            // companyId.
            try {
                param.put("companyId", companyId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns RpcCall.invoke's boolean as is, passing this request as the last argument
            // and "getCompanyById" as the remote method name.
            return RpcCall.invoke(callback, "getCompanyById", param, this);
        }

        @Override
        public BXCompany getResult() {
            BXCompany company = null;
            try {
                // company is assigned only after both the conversion and the cast succeed, so an
                // exception from either leaves it null and the catch returns null;
                // isConfusionMode() is read from the request and passed through.
                company = (BXCompany) ConvertUtils.jsonObjectToObject(getReturnObject(), BXCompany.class, null, 0, isConfusionMode());
                return company;
            } catch (Exception e) {
                e.printStackTrace();
                return company;
            }
        }
    }

    public static class ListCompanyCall extends RpcCallBase<List<BXCompany>> {
        public ListCompanyCall() {
        }

        public ListCompanyCall(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new ServiceCallback());
        }

        public boolean call(ServiceCallback callback) {
            // No arguments, so an empty JSONObject is sent as the parameter set.
            return RpcCall.invoke(callback, "listCompany", new JSONObject(), this);
        }

        @Override
        public List<BXCompany> getResult() {
            List<BXCompany> list = null;
            try {
                // List.class with BXCompany as the element class tells ConvertUtils what to build;
                // the raw List cast is unchecked, so a wrong element type would only fail when an
                // element is read as BXCompany.
                list = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXCompany.class}, 0, isConfusionMode());
                return list;
            } catch (Exception e) {
                e.printStackTrace();
                return list;
            }
        }
    }

    /**
     * Behaves like ListCompanyCall except for the method name passed to invoke.
     */
    public static class ListCompanyOrderByUserCall extends RpcCallBase<List<BXCompany>> {
        public ListCompanyOrderByUserCall() {
        }

        public ListCompanyOrderByUserCall(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new ServiceCallback());
        }

        public boolean call(ServiceCallback callback) {
            return RpcCall.invoke(callback, "listCompanyOrderByUser", new JSONObject(), this);
        }

        @Override
        public List<BXCompany> getResult() {
            List<BXCompany> list = null;
            try {
                list = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXCompany.class}, 0, isConfusionMode());
                return list;
            } catch (Exception e) {
                e.printStackTrace();
                return list;
            }
        }
    }

    /**
     * Behaves like ListCompanyCall except for the method name passed to invoke.
     */
    public static class ListProductCompanyCall extends RpcCallBase<List<BXCompany>> {
        public ListProductCompanyCall() {
        }

        public ListProductCompanyCall(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new ServiceCallback());
        }

        public boolean call(ServiceCallback callback) {
            return RpcCall.invoke(callback, "listProductCompany", new JSONObject(), this);
        }

        @Override
        public List<BXCompany> getResult() {
            List<BXCompany> list = null;
            try {
                list = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXCompany.class}, 0, isConfusionMode());
                return list;
            } catch (Exception e) {
                e.printStackTrace();
                return list;
            }
        }
    }

    public static class SearchCompanyCall extends RpcCallBase<List<BXCompany>> {
        public SearchCompanyCall() {
        }

        public SearchCompanyCall(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String keyword) {
            return call(keyword, new ServiceCallback());
        }

        /**
         * keyword goes in under the key keyword; if put fails, the error is printed and the search
         * is still sent without it.
         */
        public boolean call(String keyword, ServiceCallback callback) {
            JSONObject param = new JSONObject();
            try {
                param.put("keyword", keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(callback, "searchCompany", param, this);
        }

        @Override
        public List<BXCompany> getResult() {
            List<BXCompany> list = null;
            try {
                list = (List) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXCompany.class}, 0, isConfusionMode());
                return list;
            } catch (Exception e) {
                e.printStackTrace();
                return list;
            }
        }
    }

    public CompanyInfoRequest getCompanyById(Long companyId) {
        return getCompanyById(companyId, null);
    }

    /**
     * Reuses the given request or makes a new one, forces synchronous mode, and runs it with this
     * instance's settings; the returned request holds the outcome for getResult.
     */
    public CompanyInfoRequest getCompanyById(Long companyId, CompanyInfoRequest request) {
        if (request == null) {
            request = new CompanyInfoRequest();
        }
        // Set before call, so the flag is already in place when RpcCall.invoke receives the
        // request.
        request.setAsyncCall(false);
        request.call(companyId, this);
        return request;
    }

    @Override
    public String getCategory() {
        // This null category flows into getMethodCategory for every method, into the ServerConfig
        // prefix lookup and into addTryCount.
        return null;
    }

    @Override
    public String getClassName() {
        // Used as the key for ServerConfig.getUrlPrefix when no explicit prefix is set. Changing it
        // changes which prefix is looked up.
        return "com.sollevia.bxs.service.planbook.ICompanyService";
    }

    @Override
    public String getFullUrl(String method) {
        // With no explicit prefix, the result is ServerConfig's prefix for this class followed by
        // "company/1/".
        return getUrlPrefix(method) + getUrlPath();
    }

    @Override
    public String getMethodCategory(String method) {
        return getCategory();
    }

    @Override
    public String getMethodPathMap(String method) {
        if (methodPathMap == null) {
            synchronized (this) {
                if (methodPathMap == null) {
                    methodPathMap = new HashMap();
                }
            }
        }
        // Falls back to the method name when no path override is registered.
        String pathMap = (String) methodPathMap.get(method);
        return pathMap != null ? pathMap : method;
    }

    @Override
    public String getSimpleClassName() {
        // Matches the last segment of the name returned by getClassName.
        return "ICompanyService";
    }

    @Override
    public String getUrlPath() {
        return "company/1/";
    }

    @Override
    public String getUrlPrefix(String method) {
        // An explicit prefix from setUrlPrefix overrides the ServerConfig lookup for every method.
        // The category is always null here, so the lookup varies only with the class name.
        if (this.urlPrefix != null) {
            return this.urlPrefix;
        }
        return ServerConfig.getUrlPrefix(getMethodCategory(method), getClassName());
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public boolean isSecurity() {
        return this.security;
    }

    @Override
    public boolean isSupportWebsocketProxy() {
        return this.supportWebsocketProxy;
    }

    public ListCompanyCall listCompany() {
        return listCompany(null);
    }

    /**
     * Same synchronous pattern as getCompanyById, without arguments.
     */
    public ListCompanyCall listCompany(ListCompanyCall request) {
        if (request == null) {
            request = new ListCompanyCall();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public ListCompanyOrderByUserCall listCompanyOrderByUser() {
        return listCompanyOrderByUser(null);
    }

    public ListCompanyOrderByUserCall listCompanyOrderByUser(ListCompanyOrderByUserCall request) {
        if (request == null) {
            request = new ListCompanyOrderByUserCall();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public ListProductCompanyCall listProductCompany() {
        return listProductCompany(null);
    }

    public ListProductCompanyCall listProductCompany(ListProductCompanyCall request) {
        if (request == null) {
            request = new ListProductCompanyCall();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public SearchCompanyCall searchCompany(String keyword) {
        return searchCompany(keyword, null);
    }

    /**
     * Runs with this instance, so a prefix set through setUrlPrefix applies here, unlike
     * SearchCompanyCall.call(String), which uses a fresh default instance.
     */
    public SearchCompanyCall searchCompany(String keyword, SearchCompanyCall request) {
        if (request == null) {
            request = new SearchCompanyCall();
        }
        request.setAsyncCall(false);
        request.call(keyword, this);
        return request;
    }

    @Override
    public void addTryCount() {
        // Always reports under the null category that getCategory returns.
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * The setters return this for chaining, e.g. new
     * ServiceCallback().setUrlPrefix(p).searchCompany(k); each changes only this instance.
     */
    public ServiceCallback setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    public ServiceCallback setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    public ServiceCallback setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }
}
