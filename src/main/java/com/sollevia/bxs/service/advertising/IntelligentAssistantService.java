/*
 * Client stub for the remote IIntelligentAssistantService. Each nested request class extends
 * RpcCallBase: its call puts the arguments into a JSONObject under the remote parameter names,
 * then passes this service, the remote method name, the parameters and itself to RpcCall.invoke.
 * Its getResult converts the returned JSON with ConvertUtils into the declared type. The outer
 * methods run a request with setAsyncCall(false), creating one if none is given, and return it so
 * the caller reads getResult. Routing comes from the ClientInterface methods: getFullUrl joins a
 * prefix, taken from setUrlPrefix or from ServerConfig by category and class name, with the fixed
 * path intelligentAssistant/1/.
 */
package com.sollevia.bxs.service.advertising;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.IntelligentAssistant.BXIntelligentAssistant;
import com.sollevia.bxs.model.IntelligentAssistant.BXIntelligentAssistantEntrance;
import com.sollevia.bxs.model.IntelligentAssistant.BXIntelligentCheckInsurance;

import java.util.HashMap;
import java.util.List;

public class IntelligentAssistantService implements ClientInterface {
    /**
     * Shared by all instances. It is private and never filled in this class, so once
     * getMethodPathMap creates it empty, every lookup misses and the method name comes back
     * unchanged.
     */
    private static HashMap<String, String> methodPathCache;

    /**
     * Sends one keyword to executeIntelligentCheckInsurance and decodes the reply as a
     * BXIntelligentCheckInsurance.
     */
    public static class CheckInsuranceRequest extends RpcCallBase<BXIntelligentCheckInsurance> {
        /**
         * Uses a new service instance with default settings, so ServerConfig picks the prefix:
         * security and websocket proxy are on and there is no prefix override. Use the
         * two-argument form to route through a configured service.
         */
        public boolean call(String keyword) {
            return call(keyword, new IntelligentAssistantService());
        }

        public boolean call(String keyword, IntelligentAssistantService service) {
            JSONObject paramObject = new JSONObject();

            // A failure in put is only printed, and the call still goes out with whatever
            // paramObject then holds; a null keyword is put as given.
            try {
                paramObject.put("keyword", keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The name must equal the remote method name; the boolean returned is whatever
            // RpcCall.invoke reports for this request.
            return RpcCall.invoke(service, "executeIntelligentCheckInsurance", paramObject, this);
        }

        @Override
        public BXIntelligentCheckInsurance getResult() {
            BXIntelligentCheckInsurance returnResult = null;
            try {
                returnResult = (BXIntelligentCheckInsurance) ConvertUtils.jsonObjectToObject(getReturnObject(), BXIntelligentCheckInsurance.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }

            return returnResult;
        }

        /**
         * Used by the outer synchronous methods and by IntelligentAssistantRxService.
         */
        public CheckInsuranceRequest() {
            super();
        }

        /**
         * Only this constructor registers the request with RpcCall, and only when a callback is
         * given. The no-arg constructor never registers.
         */
        public CheckInsuranceRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }
    }

    /**
     * Sends a BXIntelligentAssistant to interactIntelligentAssistant and decodes the reply as the
     * same type.
     */
    public static class InteractAssistantRequest extends RpcCallBase<BXIntelligentAssistant> {
        public boolean call(BXIntelligentAssistant bxIntelligentAssistant) {
            return call(bxIntelligentAssistant, new IntelligentAssistantService());
        }

        public boolean call(BXIntelligentAssistant bxIntelligentAssistant, IntelligentAssistantService service) {
            JSONObject paramObject = new JSONObject();

            try {
                // _getAsObject is given isConfusionMode, the same flag getResult passes to
                // ConvertUtils, so encoding and decoding use one mode; a null argument is sent as
                // null.
                paramObject.put("bxIntelligentAssistant", bxIntelligentAssistant == null ? null : bxIntelligentAssistant._getAsObject(isConfusionMode()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return RpcCall.invoke(service, "interactIntelligentAssistant", paramObject, this);
        }

        @Override
        public BXIntelligentAssistant getResult() {
            BXIntelligentAssistant returnResult = null;
            try {
                returnResult = (BXIntelligentAssistant) ConvertUtils.jsonObjectToObject(getReturnObject(), BXIntelligentAssistant.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }

            return returnResult;
        }

        public InteractAssistantRequest() {
            super();
        }

        /**
         * Same registration rule as CheckInsuranceRequest: RpcCall.addRequest runs only for a
         * non-null callback, after the callback is set.
         */
        public InteractAssistantRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }
    }

    /**
     * Asks showIntelligenceEntrance for a BXIntelligentAssistantEntrance, given a sourceType.
     */
    public static class IntelligenceEntranceRequest extends RpcCallBase<BXIntelligentAssistantEntrance> {
        public boolean call(Integer sourceType) {
            return call(sourceType, new IntelligentAssistantService());
        }

        public boolean call(Integer sourceType, IntelligentAssistantService service) {
            JSONObject paramObject = new JSONObject();

            try {
                // Both branches of the conditional yield sourceType, so a null is simply stored as
                // null.
                paramObject.put("sourceType", sourceType == null ? null : sourceType);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return RpcCall.invoke(service, "showIntelligenceEntrance", paramObject, this);
        }

        @Override
        public BXIntelligentAssistantEntrance getResult() {
            BXIntelligentAssistantEntrance returnResult = null;
            try {
                returnResult = (BXIntelligentAssistantEntrance) ConvertUtils.jsonObjectToObject(getReturnObject(), BXIntelligentAssistantEntrance.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }

            return returnResult;
        }

        public IntelligenceEntranceRequest() {
            super();
        }

        public IntelligenceEntranceRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }
    }

    /**
     * Takes no arguments: call sends an empty JSONObject to
     * getIntelligentCheckInsuranceRecommendWordList.
     */
    public static class RecommendWordListRequest extends RpcCallBase<List<String>> {
        public boolean call() {
            return call(new IntelligentAssistantService());
        }

        public boolean call(IntelligentAssistantService service) {
            return RpcCall.invoke(service, "getIntelligentCheckInsuranceRecommendWordList", new JSONObject(), this);
        }

        @Override
        public List<String> getResult() {
            List<String> returnResult = null;
            try {
                // List.class plus the element class String tells ConvertUtils to build a list of
                // strings; the cast to List<String> is unchecked, so the element types rest on
                // that conversion.
                returnResult = (List<String>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{String.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }

            return returnResult;
        }

        public RecommendWordListRequest() {
            super();
        }

        public RecommendWordListRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }
    }

    /**
     * Same flow as CheckInsuranceRequest, sending keyword to
     * getIntelligentCheckInsuranceRelateWord and decoding a list of strings.
     */
    public static class RelateWordRequest extends RpcCallBase<List<String>> {
        public boolean call(String keyword) {
            return call(keyword, new IntelligentAssistantService());
        }

        public boolean call(String keyword, IntelligentAssistantService service) {
            JSONObject paramObject = new JSONObject();

            try {
                paramObject.put("keyword", keyword);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return RpcCall.invoke(service, "getIntelligentCheckInsuranceRelateWord", paramObject, this);
        }

        @Override
        public List<String> getResult() {
            List<String> returnResult = null;
            try {
                returnResult = (List<String>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{String.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }

            return returnResult;
        }

        public RelateWordRequest() {
            super();
        }

        public RelateWordRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }
    }

    /**
     * Sends no arguments to checkUserSalesQualification and decodes a Boolean.
     */
    public static class SalesQualificationRequest extends RpcCallBase<Boolean> {
        public boolean call() {
            return call(new IntelligentAssistantService());
        }

        public boolean call(IntelligentAssistantService service) {
            return RpcCall.invoke(service, "checkUserSalesQualification", new JSONObject(), this);
        }

        @Override
        public Boolean getResult() {
            Boolean returnResult = null;
            try {
                returnResult = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A reply that converts to true gives true, while a null conversion or one that threw
            // gives false. Callers never see null, but they cannot tell a failure from a real
            // false.
            return returnResult != null ? returnResult : false;
        }

        public SalesQualificationRequest() {
            super();
        }

        public SalesQualificationRequest(RpcContextCallback callback) {
            super();
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }
    }

    /**
     * Synchronous entry point: builds a new request and runs it through the two-argument overload.
     */
    public SalesQualificationRequest checkUserSalesQualification() {
        return checkUserSalesQualification(null);
    }

    /**
     * Reuses the given request if there is one and marks it non-async before calling. It passes
     * this instance so that its prefix and flags apply, and returns the same request for
     * getResult.
     */
    public SalesQualificationRequest checkUserSalesQualification(SalesQualificationRequest _request) {
        if (_request == null) {
            _request = new SalesQualificationRequest();
        }
        _request.setAsyncCall(false);
        _request.call(this);
        return _request;
    }

    public CheckInsuranceRequest executeIntelligentCheckInsurance(String keyword) {
        return executeIntelligentCheckInsurance(keyword, null);
    }

    /**
     * Same pattern as checkUserSalesQualification(SalesQualificationRequest), with keyword
     * forwarded to the request.
     */
    public CheckInsuranceRequest executeIntelligentCheckInsurance(String keyword, CheckInsuranceRequest _request) {
        if (_request == null) {
            _request = new CheckInsuranceRequest();
        }
        _request.setAsyncCall(false);
        _request.call(keyword, this);
        return _request;
    }

    @Override
    public String getCategory() {
        // A null category is what getMethodCategory and addTryCount hand to ServerConfig.
        return null;
    }

    @Override
    public String getClassName() {
        // Must match the remote interface name. It is also the key for the ServerConfig prefix
        // lookup.
        return "com.sollevia.bxs.service.common.IIntelligentAssistantService";
    }

    @Override
    public String getFullUrl(String methodName) {
        // The method name only affects the prefix, through getMethodCategory, and is not appended.
        // With a prefix P the URL is P + "intelligentAssistant/1/" for every method.
        return getUrlPrefix(methodName) + getUrlPath();
    }

    public RecommendWordListRequest getIntelligentCheckInsuranceRecommendWordList() {
        return getIntelligentCheckInsuranceRecommendWordList(null);
    }

    /**
     * Reuses or creates a RecommendWordListRequest and runs it synchronously on this instance.
     */
    public RecommendWordListRequest getIntelligentCheckInsuranceRecommendWordList(RecommendWordListRequest _request) {
        if (_request == null) {
            _request = new RecommendWordListRequest();
        }
        _request.setAsyncCall(false);
        _request.call(this);
        return _request;
    }

    public RelateWordRequest getIntelligentCheckInsuranceRelateWord(String keyword) {
        return getIntelligentCheckInsuranceRelateWord(keyword, null);
    }

    /**
     * Reuses or creates a RelateWordRequest and runs it synchronously with keyword on this
     * instance.
     */
    public RelateWordRequest getIntelligentCheckInsuranceRelateWord(String keyword, RelateWordRequest _request) {
        if (_request == null) {
            _request = new RelateWordRequest();
        }
        _request.setAsyncCall(false);
        _request.call(keyword, this);
        return _request;
    }

    @Override
    public String getMethodCategory(String methodName) {
        // Every method shares the class category, which is null.
        return getCategory();
    }

    @Override
    public String getMethodPathMap(String methodName) {
        // The cache is built lazily on the first lookup, inside a lock on this instance.
        if (methodPathCache == null) {
            synchronized (this) {
                if (methodPathCache == null) {
                    methodPathCache = new HashMap<String, String>();
                }
            }
        }

        // Falls back to the method name itself when no path is mapped
        String mapMethodName = methodPathCache.get(methodName);
        return mapMethodName != null ? mapMethodName : methodName;
    }

    @Override
    public String getSimpleClassName() {
        // Matches the last part of getClassName.
        return "IIntelligentAssistantService";
    }

    @Override
    public String getUrlPath() {
        // Fixed relative path appended after the prefix in getFullUrl.
        return "intelligentAssistant/1/";
    }

    @Override
    public String getUrlPrefix(String methodName) {
        // A prefix set through setUrlPrefix overrides ServerConfig for every method of this instance.
        return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
    }

    @Override
    public int getVersion() {
        // Constant version 1, reported through ClientInterface.
        return 1;
    }

    public InteractAssistantRequest interactIntelligentAssistant(BXIntelligentAssistant bxIntelligentAssistant) {
        return interactIntelligentAssistant(bxIntelligentAssistant, null);
    }

    /**
     * Reuses or creates an InteractAssistantRequest, marks it non-async and sends
     * bxIntelligentAssistant through this instance.
     */
    public InteractAssistantRequest interactIntelligentAssistant(BXIntelligentAssistant bxIntelligentAssistant, InteractAssistantRequest _request) {
        if (_request == null) {
            _request = new InteractAssistantRequest();
        }
        _request.setAsyncCall(false);
        _request.call(bxIntelligentAssistant, this);
        return _request;
    }

    /**
     * Stays null until setUrlPrefix is called, which makes getUrlPrefix ask ServerConfig instead.
     */
    private String urlPrefix = null;

    /**
     * Defaults to true through the field below; only setSecurity changes it.
     */
    @Override
    public boolean isSecurity() {
        return security;
    }

    private boolean security = true;

    /**
     * Defaults to true; only setSupportWebsocketProxy changes it.
     */
    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    private boolean supportWebsocketProxy = true;

    /**
     * Reports the attempt to ServerConfig under the null category, the same category getUrlPrefix
     * passes for its lookup.
     */
    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * Setters return this for chaining, as in new
     * IntelligentAssistantService().setUrlPrefix(p).setSecurity(false). They change only this
     * instance, so they take effect through the outer methods or a request's two-argument call.
     * They do not reach the one-argument call, which builds its own service.
     */
    public IntelligentAssistantService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    public IntelligentAssistantService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    /**
     * Passing null clears the override and sends getUrlPrefix back to ServerConfig.
     */
    public IntelligentAssistantService setUrlPrefix(String url) {
        this.urlPrefix = url;
        return this;
    }

    public IntelligenceEntranceRequest showIntelligenceEntrance(Integer sourceType) {
        return showIntelligenceEntrance(sourceType, null);
    }

    /**
     * Reuses or creates an IntelligenceEntranceRequest, marks it non-async and sends sourceType
     * through this instance.
     */
    public IntelligenceEntranceRequest showIntelligenceEntrance(Integer sourceType, IntelligenceEntranceRequest _request) {
        if (_request == null) {
            _request = new IntelligenceEntranceRequest();
        }
        _request.setAsyncCall(false);
        _request.call(sourceType, this);
        return _request;
    }
}
