/*
 * Client-side RPC stub for a remote insurance-policy service, made of an outer endpoint
 * description and one nested call class per remote operation. Each call class packs its arguments
 * into a fastjson JSONObject under fixed key names and passes them, the operation name and a
 * service instance to RpcCall.invoke. Its getResult converts the returned JSON into BXPageResult
 * or BXRInsurePolicyUnPayCount. The outer class answers the ClientInterface queries the RPC layer
 * makes: URL prefix (explicit override or ServerConfig lookup), the fixed path "insurePolicy/1/",
 * version 1, and the security and websocket-proxy flags. Its convenience methods create or reuse a
 * call object, clear its async flag, run it against this instance and hand it back so the caller
 * can read getResult.
 */
package com.sollevia.bxs.service.sales;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXRInsurePolicyUnPayCount;

import java.util.HashMap;

/**
 * Holds per-instance endpoint settings that the nested call classes read whenever an instance is
 * passed to them. Call overloads that take no service build a fresh instance, which ignores any
 * settings made here.
 */
public class IInsurePolicyService implements ClientInterface {

    /**
     * Null means "ask ServerConfig". Once setUrlPrefix stores a non-null value, getUrlPrefix
     * returns it for every method name unchanged.
     */
    private String urlPrefix = null;
    /**
     * Defaults to true and is reported through isSecurity. Only setSecurity changes it, per
     * instance.
     */
    private boolean security = true;
    /**
     * Defaults to true and is reported through isSupportWebsocketProxy. Only
     * setSupportWebsocketProxy changes it.
     */
    private boolean supportWebsocketProxy = true;
    /**
     * Static, so one map serves every instance. It stays null until the first getMethodPathMap
     * call creates it.
     */
    static private HashMap<String, String> methodPathMap = null;

    /**
     * Leaves every field at its declared default: no URL override, with the security and
     * websocket-proxy flags both true.
     */
    public IInsurePolicyService() {
    }

    @Override
    public void addTryCount() {
        // Passes getCategory(), which is null here, so the try count is recorded under a null
        // category in ServerConfig.
        ServerConfig.addTryCount(getCategory());
    }

    @Override
    public String getCategory() {
        // Returns null. Both getMethodCategory and addTryCount forward this value, so every
        // operation of this service shares the same category.
        return null;
    }

    @Override
    public String getClassName() {
        return "com.sollevia.bxs.service.sales.IInsurePolicyService";
    }

    @Override
    public String getFullUrl(String method) {
        // Joins the prefix chosen for the method with the fixed path. With a prefix value P the
        // result is P followed by "insurePolicy/1/". The method name only picks the prefix and is
        // not appended here.
        return getUrlPrefix(method) + getUrlPath();
    }

    @Override
    public String getMethodCategory(String method) {
        // Ignores the method argument: every operation reports the class-level category from
        // getCategory.
        return getCategory();
    }

    @Override
    public String getMethodPathMap(String method) {
        // Lazily creates the shared map on first use. The check repeated inside the synchronized
        // block keeps a thread that waited on the lock from replacing a map another thread already
        // created.
        if (methodPathMap == null) {
            synchronized (this) {
                if (methodPathMap == null) {
                    methodPathMap = new HashMap<String, String>();
                }
            }
        }
        // When the map holds no entry, the method name itself is the path. For example,
        // "listPolicy21" resolves to "listPolicy21" unless an entry remaps it.
        String value = methodPathMap.get(method);
        return value == null ? method : value;
    }

    @Override
    public String getSimpleClassName() {
        return "IInsurePolicyService";
    }

    @Override
    public String getUrlPath() {
        return "insurePolicy/1/";
    }

    @Override
    public String getUrlPrefix(String value) {
        // An explicit prefix set through setUrlPrefix wins over configuration. Otherwise
        // ServerConfig is asked with the method's category, null here, and the fully qualified
        // class name from getClassName.
        if (this.urlPrefix != null) {
            return this.urlPrefix;
        }
        return ServerConfig.getUrlPrefix(getMethodCategory(value), getClassName());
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

    /**
     * Passes a null call object so the two-step overload below creates a fresh
     * GetInsurePolicyUnPayCount.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.GetInsurePolicyUnPayCount getInsurePolicyUnPayCount() {
        GetInsurePolicyUnPayCount getInsurePolicyUnPayCount = null;
        return getInsurePolicyUnPayCount(getInsurePolicyUnPayCount);
    }

    /**
     * Accepts an existing call object so a caller can supply one built with a callback; null gets
     * a new default instance. The boolean returned by call is discarded, and the call object
     * itself is returned so the caller inspects it through getResult.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.GetInsurePolicyUnPayCount getInsurePolicyUnPayCount(GetInsurePolicyUnPayCount getInsurePolicyUnPayCount) {
        if (getInsurePolicyUnPayCount == null) {
            getInsurePolicyUnPayCount = new GetInsurePolicyUnPayCount();
        }
        // Cleared before call(this), so the invocation runs with asyncCall false even when the
        // supplied object had it set earlier.
        getInsurePolicyUnPayCount.setAsyncCall(false);
        getInsurePolicyUnPayCount.call(this);
        return getInsurePolicyUnPayCount;
    }

    /**
     * Delegates with a null call object, so a new ListAllPolicyByType is created for each use.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.ListAllPolicyByType listAllPolicyByType(String uuid, String type) {
        ListAllPolicyByType listAllPolicyByType = null;
        return listAllPolicyByType(uuid, type, listAllPolicyByType);
    }

    /**
     * Same flow as getInsurePolicyUnPayCount: reuse or create, clear async, then invoke against
     * this instance so its URL and flag settings apply. The invocation sends uuid and type.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.ListAllPolicyByType listAllPolicyByType(String uuid, String type, ListAllPolicyByType listAllPolicyByType) {
        if (listAllPolicyByType == null) {
            listAllPolicyByType = new ListAllPolicyByType();
        }
        listAllPolicyByType.setAsyncCall(false);
        listAllPolicyByType.call(uuid, type, this);
        return listAllPolicyByType;
    }

    /**
     * Delegates with a null call object, so a new ListAllPolicyByUserId is created.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.ListAllPolicyByUserId listAllPolicyByUserId(String uuid) {
        ListAllPolicyByUserId listAllPolicyByUserId = null;
        return listAllPolicyByUserId(uuid, listAllPolicyByUserId);
    }

    /**
     * Sends only uuid, through the same reuse-or-create, clear-async, invoke sequence. The call
     * object is returned whatever call reported.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.ListAllPolicyByUserId listAllPolicyByUserId(String uuid, ListAllPolicyByUserId listAllPolicyByUserId) {
        if (listAllPolicyByUserId == null) {
            listAllPolicyByUserId = new ListAllPolicyByUserId();
        }
        listAllPolicyByUserId.setAsyncCall(false);
        listAllPolicyByUserId.call(uuid, this);
        return listAllPolicyByUserId;
    }

    /**
     * Delegates with a null call object, so a fresh ListCarPolicyInfo is built.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.ListCarPolicyInfo listCarPolicyInfo(Integer status, Long lastCreateTime) {
        ListCarPolicyInfo listCarPolicyInfo = null;
        return listCarPolicyInfo(status, lastCreateTime, listCarPolicyInfo);
    }

    /**
     * Sends status and lastCreateTime under those key names and returns the call object for
     * getResult.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.ListCarPolicyInfo listCarPolicyInfo(Integer status, Long lastCreateTime, ListCarPolicyInfo listCarPolicyInfo) {
        if (listCarPolicyInfo == null) {
            listCarPolicyInfo = new ListCarPolicyInfo();
        }
        listCarPolicyInfo.setAsyncCall(false);
        listCarPolicyInfo.call(status, lastCreateTime, this);
        return listCarPolicyInfo;
    }

    /**
     * Delegates with a null call object, so a fresh ListInsurePolicyInfo is built.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.ListInsurePolicyInfo listInsurePolicyInfo(Integer status, Long lastCreateTime) {
        ListInsurePolicyInfo listInsurePolicyInfo = null;
        return listInsurePolicyInfo(status, lastCreateTime, listInsurePolicyInfo);
    }

    /**
     * Same argument keys as listCarPolicyInfo, status and lastCreateTime, but under the remote
     * method name "listInsurePolicyInfo".
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.ListInsurePolicyInfo listInsurePolicyInfo(Integer status, Long lastCreateTime, ListInsurePolicyInfo listInsurePolicyInfo) {
        if (listInsurePolicyInfo == null) {
            listInsurePolicyInfo = new ListInsurePolicyInfo();
        }
        listInsurePolicyInfo.setAsyncCall(false);
        listInsurePolicyInfo.call(status, lastCreateTime, this);
        return listInsurePolicyInfo;
    }

    /**
     * Delegates with a null call object, so a fresh ListPolicy21 is built.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.ListPolicy21 listPolicy21(Integer status, Integer type, Long timestamp) {
        ListPolicy21 listPolicy21 = null;
        return listPolicy21(status, type, timestamp, listPolicy21);
    }

    /**
     * The only operation with three arguments: status, type and timestamp are all forwarded, and
     * type is an Integer here rather than a String.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.ListPolicy21 listPolicy21(Integer status, Integer type, Long timestamp, ListPolicy21 listPolicy21) {
        if (listPolicy21 == null) {
            listPolicy21 = new ListPolicy21();
        }
        listPolicy21.setAsyncCall(false);
        listPolicy21.call(status, type, timestamp, this);
        return listPolicy21;
    }

    /**
     * Delegates with a null call object, so a fresh ListProcessPolicyByType is built.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.ListProcessPolicyByType listProcessPolicyByType(String uuid, String type) {
        ListProcessPolicyByType listProcessPolicyByType = null;
        return listProcessPolicyByType(uuid, type, listProcessPolicyByType);
    }

    /**
     * Sends uuid and type under remote method "listProcessPolicyByType", invoked against this
     * instance.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.ListProcessPolicyByType listProcessPolicyByType(String uuid, String type, ListProcessPolicyByType listProcessPolicyByType) {
        if (listProcessPolicyByType == null) {
            listProcessPolicyByType = new ListProcessPolicyByType();
        }
        listProcessPolicyByType.setAsyncCall(false);
        listProcessPolicyByType.call(uuid, type, this);
        return listProcessPolicyByType;
    }

    /**
     * Delegates with a null call object, so a fresh ListProcessPolicyByUserId is built.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.ListProcessPolicyByUserId listProcessPolicyByUserId(String uuid) {
        ListProcessPolicyByUserId listProcessPolicyByUserId = null;
        return listProcessPolicyByUserId(uuid, listProcessPolicyByUserId);
    }

    /**
     * Sends uuid only. The async flag is cleared before invocation, as in every wrapper here.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.ListProcessPolicyByUserId listProcessPolicyByUserId(String uuid, ListProcessPolicyByUserId listProcessPolicyByUserId) {
        if (listProcessPolicyByUserId == null) {
            listProcessPolicyByUserId = new ListProcessPolicyByUserId();
        }
        listProcessPolicyByUserId.setAsyncCall(false);
        listProcessPolicyByUserId.call(uuid, this);
        return listProcessPolicyByUserId;
    }

    /**
     * Delegates with a null call object, so a fresh ListSuccessPolicyByType is built.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.ListSuccessPolicyByType listSuccessPolicyByType(String uuid, String type) {
        ListSuccessPolicyByType listSuccessPolicyByType = null;
        return listSuccessPolicyByType(uuid, type, listSuccessPolicyByType);
    }

    /**
     * Sends uuid and type under remote method "listSuccessPolicyByType".
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.ListSuccessPolicyByType listSuccessPolicyByType(String uuid, String type, ListSuccessPolicyByType listSuccessPolicyByType) {
        if (listSuccessPolicyByType == null) {
            listSuccessPolicyByType = new ListSuccessPolicyByType();
        }
        listSuccessPolicyByType.setAsyncCall(false);
        listSuccessPolicyByType.call(uuid, type, this);
        return listSuccessPolicyByType;
    }

    /**
     * Delegates with a null call object, so a fresh ListSuccessPolicyByUserId is built.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.ListSuccessPolicyByUserId listSuccessPolicyByUserId(String uuid) {
        ListSuccessPolicyByUserId listSuccessPolicyByUserId = null;
        return listSuccessPolicyByUserId(uuid, listSuccessPolicyByUserId);
    }

    /**
     * Sends uuid only under remote method "listSuccessPolicyByUserId".
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.ListSuccessPolicyByUserId listSuccessPolicyByUserId(String uuid, ListSuccessPolicyByUserId listSuccessPolicyByUserId) {
        if (listSuccessPolicyByUserId == null) {
            listSuccessPolicyByUserId = new ListSuccessPolicyByUserId();
        }
        listSuccessPolicyByUserId.setAsyncCall(false);
        listSuccessPolicyByUserId.call(uuid, this);
        return listSuccessPolicyByUserId;
    }

    /**
     * Delegates with a null call object, so a fresh SearchCarPolicyInfo is built.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.SearchCarPolicyInfo searchCarPolicyInfo(String content, Long lastCreateTime) {
        SearchCarPolicyInfo searchCarPolicyInfo = null;
        return searchCarPolicyInfo(content, lastCreateTime, searchCarPolicyInfo);
    }

    /**
     * Sends the search text under key "content" together with lastCreateTime.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.SearchCarPolicyInfo searchCarPolicyInfo(String content, Long lastCreateTime, SearchCarPolicyInfo searchCarPolicyInfo) {
        if (searchCarPolicyInfo == null) {
            searchCarPolicyInfo = new SearchCarPolicyInfo();
        }
        searchCarPolicyInfo.setAsyncCall(false);
        searchCarPolicyInfo.call(content, lastCreateTime, this);
        return searchCarPolicyInfo;
    }

    /**
     * Delegates with a null call object, so a fresh SearchInsurePolicyInfo is built.
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.SearchInsurePolicyInfo searchInsurePolicyInfo(String content, Long lastCreateTime) {
        SearchInsurePolicyInfo searchInsurePolicyInfo = null;
        return searchInsurePolicyInfo(content, lastCreateTime, searchInsurePolicyInfo);
    }

    /**
     * Same payload shape as searchCarPolicyInfo, content and lastCreateTime, under remote method
     * "searchInsurePolicyInfo".
     */
    public com.sollevia.bxs.service.sales.IInsurePolicyService.SearchInsurePolicyInfo searchInsurePolicyInfo(String content, Long lastCreateTime, SearchInsurePolicyInfo searchInsurePolicyInfo) {
        if (searchInsurePolicyInfo == null) {
            searchInsurePolicyInfo = new SearchInsurePolicyInfo();
        }
        searchInsurePolicyInfo.setAsyncCall(false);
        searchInsurePolicyInfo.call(content, lastCreateTime, this);
        return searchInsurePolicyInfo;
    }

    /**
     * Returns this for chaining. The flag only reaches calls that are handed this instance.
     */
    public IInsurePolicyService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    /**
     * Returns this for chaining. The value is what isSupportWebsocketProxy reports for this
     * instance.
     */
    public IInsurePolicyService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    /**
     * Returns this for chaining. Passing null restores the ServerConfig lookup in getUrlPrefix.
     */
    public IInsurePolicyService setUrlPrefix(String value) {
        this.urlPrefix = value;
        return this;
    }

    /**
     * Call object for the parameterless operation. Its result type is BXRInsurePolicyUnPayCount
     * rather than the page result the other calls use.
     */
    static public class GetInsurePolicyUnPayCount extends RpcCallBase<BXRInsurePolicyUnPayCount> {

        public GetInsurePolicyUnPayCount() {
        }

        /**
         * Stores the callback, and registers the request with RpcCall only when a callback is
         * given. A null callback leaves the object like one made by the no-arg constructor, apart
         * from the setRpcContextCallback(null) call.
         */
        public GetInsurePolicyUnPayCount(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            // Uses a brand-new service instance, so no URL override or flag changes from another
            // instance apply.
            return call(new IInsurePolicyService());
        }

        public boolean call(IInsurePolicyService iInsurePolicyService) {
            // Sends an empty JSONObject because the operation takes no arguments. Success or
            // failure is the boolean RpcCall.invoke returns.
            return RpcCall.invoke(iInsurePolicyService, "getInsurePolicyUnPayCount", new JSONObject(), this);
        }

        @Override
        public BXRInsurePolicyUnPayCount getResult() {
            BXRInsurePolicyUnPayCount result = null;
            try {
                result = (BXRInsurePolicyUnPayCount) ConvertUtils.jsonObjectToObject(getReturnObject(), BXRInsurePolicyUnPayCount.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Call object for listAllPolicyByType. The reply is read as a BXPageResult.
     */
    static public class ListAllPolicyByType extends RpcCallBase<BXPageResult> {

        public ListAllPolicyByType() {
        }

        /**
         * Registers the request with RpcCall only when the callback is non-null, after storing it.
         */
        public ListAllPolicyByType(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String uuid, String type) {
            // Falls back to a default service instance, so per-instance settings made elsewhere
            // are not used.
            return call(uuid, type, new IInsurePolicyService());
        }

        /**
         * Each key goes in its own try block, so an exception while putting uuid is printed and
         * type is still added before invoking.
         */
        public boolean call(String uuid, String type, IInsurePolicyService iInsurePolicyService) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uuid", uuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("type", type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(iInsurePolicyService, "listAllPolicyByType", jsonObject, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Call object for listAllPolicyByUserId, which carries a single uuid argument.
     */
    static public class ListAllPolicyByUserId extends RpcCallBase<BXPageResult> {

        public ListAllPolicyByUserId() {
        }

        /**
         * Callback registration with RpcCall happens only for a non-null callback.
         */
        public ListAllPolicyByUserId(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String uuid) {
            return call(uuid, new IInsurePolicyService());
        }

        /**
         * Builds a one-key payload {"uuid": uuid} and invokes "listAllPolicyByUserId".
         */
        public boolean call(String uuid, IInsurePolicyService iInsurePolicyService) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uuid", uuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(iInsurePolicyService, "listAllPolicyByUserId", jsonObject, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Call object for listCarPolicyInfo. Status is an Integer and lastCreateTime a Long, both
     * boxed.
     */
    static public class ListCarPolicyInfo extends RpcCallBase<BXPageResult> {

        public ListCarPolicyInfo() {
        }

        public ListCarPolicyInfo(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Default-service overload; the endpoint settings come from a fresh instance.
         */
        public boolean call(Integer status, Long lastCreateTime) {
            return call(status, lastCreateTime, new IInsurePolicyService());
        }

        /**
         * Puts status and lastCreateTime separately, so an exception on one still lets the other
         * be sent.
         */
        public boolean call(Integer status, Long lastCreateTime, IInsurePolicyService iInsurePolicyService) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("status", status);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("lastCreateTime", lastCreateTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(iInsurePolicyService, "listCarPolicyInfo", jsonObject, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Call object for listInsurePolicyInfo, with the same argument shape as ListCarPolicyInfo.
     */
    static public class ListInsurePolicyInfo extends RpcCallBase<BXPageResult> {

        public ListInsurePolicyInfo() {
        }

        public ListInsurePolicyInfo(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Integer status, Long lastCreateTime) {
            return call(status, lastCreateTime, new IInsurePolicyService());
        }

        /**
         * Payload keys are status and lastCreateTime; the remote method name is
         * "listInsurePolicyInfo".
         */
        public boolean call(Integer status, Long lastCreateTime, IInsurePolicyService iInsurePolicyService) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("status", status);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("lastCreateTime", lastCreateTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(iInsurePolicyService, "listInsurePolicyInfo", jsonObject, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Call object for listPolicy21, the three-argument listing.
     */
    static public class ListPolicy21 extends RpcCallBase<BXPageResult> {

        public ListPolicy21() {
        }

        public ListPolicy21(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Integer status, Integer type, Long timestamp) {
            return call(status, type, timestamp, new IInsurePolicyService());
        }

        /**
         * Three independent puts, status, type and timestamp, each guarded so one exception does
         * not stop the rest of the payload.
         */
        public boolean call(Integer status, Integer type, Long timestamp, IInsurePolicyService iInsurePolicyService) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("status", status);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("type", type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("timestamp", timestamp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(iInsurePolicyService, "listPolicy21", jsonObject, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Call object for listProcessPolicyByType.
     */
    static public class ListProcessPolicyByType extends RpcCallBase<BXPageResult> {

        public ListProcessPolicyByType() {
        }

        public ListProcessPolicyByType(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String uuid, String type) {
            return call(uuid, type, new IInsurePolicyService());
        }

        /**
         * Sends uuid and type as strings under remote method "listProcessPolicyByType".
         */
        public boolean call(String uuid, String type, IInsurePolicyService iInsurePolicyService) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uuid", uuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("type", type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(iInsurePolicyService, "listProcessPolicyByType", jsonObject, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Call object for listProcessPolicyByUserId.
     */
    static public class ListProcessPolicyByUserId extends RpcCallBase<BXPageResult> {

        public ListProcessPolicyByUserId() {
        }

        public ListProcessPolicyByUserId(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String uuid) {
            return call(uuid, new IInsurePolicyService());
        }

        /**
         * Single-key payload with uuid, invoked as "listProcessPolicyByUserId".
         */
        public boolean call(String uuid, IInsurePolicyService iInsurePolicyService) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uuid", uuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(iInsurePolicyService, "listProcessPolicyByUserId", jsonObject, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Call object for listSuccessPolicyByType.
     */
    static public class ListSuccessPolicyByType extends RpcCallBase<BXPageResult> {

        public ListSuccessPolicyByType() {
        }

        public ListSuccessPolicyByType(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String uuid, String type) {
            return call(uuid, type, new IInsurePolicyService());
        }

        /**
         * Sends uuid and type, each put guarded on its own, to "listSuccessPolicyByType".
         */
        public boolean call(String uuid, String type, IInsurePolicyService iInsurePolicyService) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uuid", uuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("type", type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(iInsurePolicyService, "listSuccessPolicyByType", jsonObject, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Call object for listSuccessPolicyByUserId.
     */
    static public class ListSuccessPolicyByUserId extends RpcCallBase<BXPageResult> {

        public ListSuccessPolicyByUserId() {
        }

        public ListSuccessPolicyByUserId(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String uuid) {
            return call(uuid, new IInsurePolicyService());
        }

        /**
         * Single-key uuid payload sent to "listSuccessPolicyByUserId".
         */
        public boolean call(String uuid, IInsurePolicyService iInsurePolicyService) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uuid", uuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(iInsurePolicyService, "listSuccessPolicyByUserId", jsonObject, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Call object for searchCarPolicyInfo. The text argument travels under key "content".
     */
    static public class SearchCarPolicyInfo extends RpcCallBase<BXPageResult> {

        public SearchCarPolicyInfo() {
        }

        public SearchCarPolicyInfo(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String content, Long lastCreateTime) {
            return call(content, lastCreateTime, new IInsurePolicyService());
        }

        /**
         * Puts content then lastCreateTime, each in its own try, before invoking
         * "searchCarPolicyInfo".
         */
        public boolean call(String content, Long lastCreateTime, IInsurePolicyService iInsurePolicyService) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("content", content);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("lastCreateTime", lastCreateTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(iInsurePolicyService, "searchCarPolicyInfo", jsonObject, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

    /**
     * Call object for searchInsurePolicyInfo, with the same payload shape as SearchCarPolicyInfo.
     */
    static public class SearchInsurePolicyInfo extends RpcCallBase<BXPageResult> {

        public SearchInsurePolicyInfo() {
        }

        public SearchInsurePolicyInfo(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String content, Long lastCreateTime) {
            return call(content, lastCreateTime, new IInsurePolicyService());
        }

        /**
         * Sends content and lastCreateTime to "searchInsurePolicyInfo"; the result is the boolean
         * from RpcCall.invoke.
         */
        public boolean call(String content, Long lastCreateTime, IInsurePolicyService iInsurePolicyService) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("content", content);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("lastCreateTime", lastCreateTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(iInsurePolicyService, "searchInsurePolicyInfo", jsonObject, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult result = null;
            try {
                result = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

    }

}
