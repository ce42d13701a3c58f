/*
 * Client stub for a remote advertising interface. It supplies the class name, URL path and prefix,
 * version and security flags that the RPC layer reads through ClientInterface, and it offers four
 * synchronous fetch methods. Each fetch takes or creates a request object from the nested classes,
 * marks it non-async and passes this service into the request's call(). That call packs the
 * arguments into a JSONObject and hands the service, a remote method name and the request to
 * RpcCall.invoke. The request's getResult() later converts the raw return object into a
 * BXAdvertising or a list of them.
 */
package com.sollevia.bxs.service.advertising;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.common.BXAdvertising;

import java.util.HashMap;
import java.util.List;

public class AdvertisingService implements ClientInterface {

    /**
     * Shared by all instances and created on the first getMethodPathMap call; a method name with
     * no entry here is used as its own path.
     */
    private static HashMap<String, String> methodPathCache = null;

    /**
     * When non-null, replaces the prefix ServerConfig would otherwise supply for every method.
     */
    private String urlPrefix = null;
    /**
     * Both flags default to true and are only read back through isSecurity and
     * isSupportWebsocketProxy; the fluent setters change them per instance.
     */
    private boolean security = true;
    private boolean supportWebsocketProxy = true;

    @Override
    public void addTryCount() {
        // Records the retry with ServerConfig under this service's category, which getCategory
        // returns as null.
        ServerConfig.addTryCount(getCategory());
    }

    public AdvertisingRequest getAdvertising() {
        return getAdvertising(null);
    }

    /**
     * A null request is replaced by a fresh one. Either way it is marked non-async before
     * call(this), so the invocation gets this instance rather than the default AdvertisingService
     * that the no-service call() would create. The same object is returned so the caller can read
     * getResult() from it.
     */
    public AdvertisingRequest getAdvertising(AdvertisingRequest request) {
        if (request == null) {
            request = new AdvertisingRequest();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public Advertising13Request getAdvertising13() {
        return getAdvertising13(null);
    }

    /**
     * Same pattern as getAdvertising; this request sends an empty argument object to the remote
     * method getAdvertising13.
     */
    public Advertising13Request getAdvertising13(Advertising13Request request) {
        if (request == null) {
            request = new Advertising13Request();
        }
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public AdvertisingByCityCodeRequest getAdvertising20(Long company, Long cityCode) {
        return getAdvertising20(company, cityCode, null);
    }

    /**
     * Both ids may be null; they are forwarded in this order, and the request stores them under
     * the keys company and cityCode.
     */
    public AdvertisingByCityCodeRequest getAdvertising20(Long company, Long cityCode, AdvertisingByCityCodeRequest request) {
        if (request == null) {
            request = new AdvertisingByCityCodeRequest();
        }
        request.setAsyncCall(false);
        request.call(company, cityCode, this);
        return request;
    }

    public AdvertisingListRequest getAdvertising32(Long companyId, Long cityId) {
        return getAdvertising32(companyId, cityId, null);
    }

    /**
     * Unlike the other fetches, this request's result is a List of BXAdvertising, keyed by
     * companyId and cityId in the argument object.
     */
    public AdvertisingListRequest getAdvertising32(Long companyId, Long cityId, AdvertisingListRequest request) {
        if (request == null) {
            request = new AdvertisingListRequest();
        }
        request.setAsyncCall(false);
        request.call(companyId, cityId, this);
        return request;
    }

    @Override
    public String getCategory() {
        // getMethodCategory, addTryCount and the ServerConfig prefix lookup all receive this null
        // category, so every method of this service shares one category.
        return null;
    }

    @Override
    public String getClassName() {
        return "com.sollevia.bxs.service.common.IAdvertisingService";
    }

    @Override
    public String getFullUrl(String methodName) {
        // The fixed path is appended directly after the prefix with no separator inserted, so a
        // prefix of p/ yields p/advertising/1/.
        return getUrlPrefix(methodName) + getUrlPath();
    }

    @Override
    public String getMethodCategory(String methodName) {
        return getCategory();
    }

    @Override
    public String getMethodPathMap(String method) {
        // Creates the map on first use; a lookup that finds nothing falls through to returning the
        // method name unchanged.
        if (methodPathCache == null) {
            synchronized (this) {
                if (methodPathCache == null) {
                    methodPathCache = new HashMap<>();
                }
            }
        }
        String key = methodPathCache.get(method);
        if (key != null) {
            return key;
        }
        return method;
    }

    @Override
    public String getSimpleClassName() {
        return "IAdvertisingService";
    }

    @Override
    public String getUrlPath() {
        return "advertising/1/";
    }

    @Override
    public String getUrlPrefix(String method) {
        // A prefix set through setUrlPrefix wins for every method. Otherwise ServerConfig is asked
        // with the method's category and the remote class name.
        if (urlPrefix != null) {
            return urlPrefix;
        }
        return ServerConfig.getUrlPrefix(getMethodCategory(method), getClassName());
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public boolean isSecurity() {
        return security;
    }

    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    /**
     * Each setter returns this, so settings can be chained before a fetch call.
     */
    public AdvertisingService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    public AdvertisingService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    public AdvertisingService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }

    /**
     * Request for the remote method getAdvertising32, with a list of BXAdvertising as its typed
     * result.
     */
    public static class AdvertisingListRequest extends RpcCallBase<List<BXAdvertising>> {
        public AdvertisingListRequest() {}

        /**
         * A request built with a callback is registered with RpcCall at construction; a null
         * callback leaves it unregistered.
         */
        public AdvertisingListRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long companyId, Long cityId) {
            // Uses a new AdvertisingService with default settings, so no custom URL prefix set
            // elsewhere applies.
            return call(companyId, cityId, new AdvertisingService());
        }

        public boolean call(Long companyId, Long cityId, AdvertisingService service) {
            JSONObject jsonObj = new JSONObject();
            // Each put is guarded separately, so a failure on one key is printed and the other key
            // is still added before invoking.
            try {
                jsonObj.put("companyId", companyId == null ? null : companyId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObj.put("cityId", cityId == null ? null : cityId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The string names the remote method; RpcCall.invoke's boolean result is returned
            // unchanged.
            return RpcCall.invoke(service, "getAdvertising32", jsonObj, this);
        }

        @Override
        public List<BXAdvertising> getResult() {
            List<BXAdvertising> result = null;
            try {
                // List.class with BXAdvertising.class as its only type argument tells the
                // converter the element type. Any conversion exception is printed and null is
                // returned.
                result = (List<BXAdvertising>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXAdvertising.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for getAdvertising20, with the same construction and callback registration as
     * AdvertisingListRequest but a single BXAdvertising result.
     */
    public static class AdvertisingByCityCodeRequest extends RpcCallBase<BXAdvertising> {
        public AdvertisingByCityCodeRequest() {}

        public AdvertisingByCityCodeRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long company, Long cityCode) {
            return call(company, cityCode, new AdvertisingService());
        }

        public boolean call(Long company, Long cityCode, AdvertisingService service) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("company", company == null ? null : company);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObj.put("cityCode", cityCode == null ? null : cityCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getAdvertising20", jsonObj, this);
        }

        @Override
        public BXAdvertising getResult() {
            BXAdvertising result = null;
            try {
                // Converts the raw return object to one BXAdvertising with no type arguments; on
                // failure the stack trace is printed and null is returned.
                result = (BXAdvertising) ConvertUtils.jsonObjectToObject(getReturnObject(), BXAdvertising.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for getAdvertising13, which takes no arguments.
     */
    public static class Advertising13Request extends RpcCallBase<BXAdvertising> {
        public Advertising13Request() {}

        public Advertising13Request(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new AdvertisingService());
        }

        public boolean call(AdvertisingService service) {
            // The argument object stays empty but is still passed, as for the keyed requests.
            JSONObject jsonObj = new JSONObject();
            return RpcCall.invoke(service, "getAdvertising13", jsonObj, this);
        }

        @Override
        public BXAdvertising getResult() {
            BXAdvertising result = null;
            try {
                result = (BXAdvertising) ConvertUtils.jsonObjectToObject(getReturnObject(), BXAdvertising.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    /**
     * Request for the remote method getAdvertising; it has the same shape as Advertising13Request
     * apart from the method name.
     */
    public static class AdvertisingRequest extends RpcCallBase<BXAdvertising> {
        public AdvertisingRequest() {}

        public AdvertisingRequest(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new AdvertisingService());
        }

        public boolean call(AdvertisingService service) {
            JSONObject jsonObj = new JSONObject();
            return RpcCall.invoke(service, "getAdvertising", jsonObj, this);
        }

        @Override
        public BXAdvertising getResult() {
            BXAdvertising result = null;
            try {
                result = (BXAdvertising) ConvertUtils.jsonObjectToObject(getReturnObject(), BXAdvertising.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
}
