/*
 * Client stubs for a remote car-insurance service. Each public get method takes or creates a
 * request object, clears its async flag and hands it this service. The request's call then passes
 * a method name and a JSON parameter object to RpcCall.invoke. The request object carries the
 * reply, and its getResult converts the raw return object into the typed model. Through
 * ClientInterface the service supplies what the RPC layer asks for: the interface class name,
 * version 1, a URL built from a prefix plus a fixed path, and the security and websocket proxy
 * flags, which are set through chainable setters.
 */
package com.sollevia.bxs.service.insurance;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.sales.BXCarInsureEntry;
import com.sollevia.bxs.model.sales.BXEarnCarInsureBanner;
import com.sollevia.bxs.model.sales.BXEarnCarInsurePartnerLogo;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.HashMap;
import java.util.List;

/**
 * 车险相关
 */

public class CarInsureService implements ClientInterface {
    /**
     * Static, so every instance shares one map. It is created empty on the first lookup, and a
     * method name with no entry maps to itself.
     */
    private static HashMap<String, String> methodPathMap = null;
    private String urlPrefix = null;
    /**
     * Both flags default to true and are changed only through the chainable setters below. The RPC
     * layer reads them through isSecurity and isSupportWebsocketProxy.
     */
    private boolean security = true;
    private boolean supportWebsocketProxy = true;

    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }

    public GetCarInsureEntry getCarInsureEntry() {
        return getCarInsureEntry(null);
    }

    /**
     * Passing an existing request reuses it, and null gets a new one. The async flag is cleared
     * whatever the request had before. The same object is returned so the caller can read the
     * outcome from it, for example with getResult.
     */
    public GetCarInsureEntry getCarInsureEntry(GetCarInsureEntry request) {
        if (request == null)
            request = new GetCarInsureEntry();
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    public GetCarInsurePartnerLogo getCarInsurePartnerLogo() {
        return getCarInsurePartnerLogo(null);
    }

    public GetCarInsurePartnerLogo getCarInsurePartnerLogo(GetCarInsurePartnerLogo request) {
        if (request == null)
            request = new GetCarInsurePartnerLogo();
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    @Override
    public String getCategory() {
        // The category is null, so getMethodCategory, addTryCount and the ServerConfig prefix lookup
        // all receive null for every method.
        return null;
    }

    @Override
    public String getClassName() {
        return "com.sollevia.bxs.service.sales.ICarInsureService";
    }

    public GetEarnCarInsureBanner getEarnCarInsureBanner(Long companyId, Long cityId) {
        return getEarnCarInsureBanner(companyId, cityId, null);
    }

    /**
     * Both ids are forwarded unchecked and may be null. GetEarnCarInsureBanner puts them into the
     * request parameters under companyId and cityId.
     */
    public GetEarnCarInsureBanner getEarnCarInsureBanner(Long companyId, Long cityId, GetEarnCarInsureBanner request) {
        if (request == null)
            request = new GetEarnCarInsureBanner();
        request.setAsyncCall(false);
        request.call(companyId, cityId, this);
        return request;
    }

    public GetEarnCarInsureUpBanner getEarnCarInsureUpBanner() {
        return getEarnCarInsureUpBanner(null);
    }

    public GetEarnCarInsureUpBanner getEarnCarInsureUpBanner(GetEarnCarInsureUpBanner request) {
        if (request == null)
            request = new GetEarnCarInsureUpBanner();
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    @Override
    public String getFullUrl(String methodName) {
        // The method name only picks the prefix and is not appended. With a prefix of P/, the full
        // URL is P/carInsure/1/ for every method.
        return getUrlPrefix(methodName) + getUrlPath();
    }

    @Override
    public String getMethodCategory(String methodName) {
        return getCategory();
    }

    @Override
    public String getMethodPathMap(String methodName) {
        // The inner null check stops a caller that was waiting on the lock from replacing a map
        // another caller has just created.
        if (methodPathMap == null) {
            synchronized (this) {
                if (methodPathMap == null) {
                    methodPathMap = new HashMap<>();
                }
            }
        }
        // Example: the map starts empty, so looking up getCarInsureEntry returns getCarInsureEntry
        // unchanged.
        String retPath = methodPathMap.get(methodName);
        if (retPath != null) {
            return retPath;
        } else {
            return methodName;
        }
    }

    @Override
    public String getSimpleClassName() {
        return "ICarInsureService";
    }

    @Override
    public String getUrlPath() {
        return "carInsure/1/";
    }

    @Override
    public String getUrlPrefix(String methodName) {
        // A prefix set through setUrlPrefix takes precedence over ServerConfig. Setting it back to
        // null restores the ServerConfig lookup.
        if (urlPrefix != null) {
            return urlPrefix;
        } else {
            // With no override, ServerConfig receives the null method category together with the
            // full interface name from getClassName.
            return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
        }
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
     * Each setter returns this so settings can be chained, e.g. new
     * CarInsureService().setUrlPrefix(p).setSecurity(false), before the instance is passed to a
     * request's call.
     */
    public CarInsureService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    public CarInsureService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    public CarInsureService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }

    /**
     * Request and response holder for getCarInsureEntry. The type argument fixes getResult to a
     * list of BXCarInsureEntry.
     */
    public static class GetCarInsureEntry extends RpcCallBase<List<BXCarInsureEntry>> {
        public GetCarInsureEntry() {
            super();
        }

        public GetCarInsureEntry(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            // Only requests given a callback are registered with RpcCall. The no-argument
            // constructor leaves the request unregistered.
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Uses a fresh service with default settings, so a prefix or flag set on another
         * CarInsureService instance does not apply here. To use that instance, pass it to
         * call(service) instead.
         */
        public boolean call() {
            return call(new CarInsureService());
        }

        public boolean call(CarInsureService service) {
            // The remote method takes no arguments, so an empty parameter object is sent. The
            // boolean from RpcCall.invoke is returned as is.
            return RpcCall.invoke(service, "getCarInsureEntry", new JSONObject(), this);
        }

        @Override
        public List<BXCarInsureEntry> getResult() {
            List<BXCarInsureEntry> returnObject = null;
            try {
                // The raw return object is converted to a List whose elements are
                // BXCarInsureEntry. Any exception is printed and swallowed, leaving null, so a
                // null result can mean the conversion failed.
                returnObject = (List<BXCarInsureEntry>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[] {BXCarInsureEntry.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return returnObject;
        }
    }
    /**
     * Follows the same pattern as GetCarInsureEntry, with BXEarnCarInsurePartnerLogo elements and
     * the remote name getCarInsurePartnerLogo.
     */
    public static class GetCarInsurePartnerLogo extends RpcCallBase<List<BXEarnCarInsurePartnerLogo>> {
        public GetCarInsurePartnerLogo() {
            super();
        }

        public GetCarInsurePartnerLogo(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new CarInsureService());
        }

        public boolean call(CarInsureService service) {
            return RpcCall.invoke(service, "getCarInsurePartnerLogo", new JSONObject(), this);
        }

        @Override
        public List<BXEarnCarInsurePartnerLogo> getResult() {
            List<BXEarnCarInsurePartnerLogo> returnObject = null;
            try {
                returnObject = (List<BXEarnCarInsurePartnerLogo>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[] {BXEarnCarInsurePartnerLogo.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return returnObject;
        }
    }
    /**
     * Unlike the other requests, it sends two parameters, and its result is a single
     * BXEarnCarInsureBanner rather than a list.
     */
    public static class GetEarnCarInsureBanner extends RpcCallBase<BXEarnCarInsureBanner> {
        public GetEarnCarInsureBanner() {
            super();
        }

        public GetEarnCarInsureBanner(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long companyId, Long cityId) {
            return call(companyId, cityId, new CarInsureService());
        }

        public boolean call(Long companyId, Long cityId, CarInsureService service) {
            JSONObject object = new JSONObject();
            try {
                // A null id is still put under its key rather than left out. Each put has its own
                // try, so a failure on companyId does not skip cityId, and the invoke is made
                // either way.
                object.put("companyId", (companyId == null ? null : companyId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                object.put("cityId", (cityId == null ? null : cityId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getEarnCarInsureBanner", object, this);
        }

        @Override
        public BXEarnCarInsureBanner getResult() {
            BXEarnCarInsureBanner returnObject = null;
            try {
                // A single object is converted, so no element class array is given.
                returnObject = (BXEarnCarInsureBanner)ConvertUtils.jsonObjectToObject(getReturnObject(), BXEarnCarInsureBanner.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return returnObject;
        }
    }
    /**
     * Returns BXBanner items from the user model package rather than a car-insurance banner type.
     */
    public static class GetEarnCarInsureUpBanner extends RpcCallBase<List<BXBanner>> {
        public GetEarnCarInsureUpBanner() {
            super();
        }

        public GetEarnCarInsureUpBanner(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            // As in the other no-argument calls, a new default CarInsureService is used.
            return call(new CarInsureService());
        }

        public boolean call(CarInsureService service) {
            return RpcCall.invoke(service, "getEarnCarInsureUpBanner", new JSONObject(), this);
        }

        @Override
        public List<BXBanner> getResult() {
            List<BXBanner> returnObject = null;
            try {
                returnObject = (List<BXBanner>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[] {BXBanner.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return returnObject;
        }
    }
}
