/*
 * Client-side stubs for a remote insurance policy order service, reached through RpcCall. Each
 * public service method takes or creates a nested Call object, forces it into synchronous mode and
 * runs its call method with this service instance. The Call packs the arguments into a fastjson
 * JSONObject under fixed keys and passes it, with the remote method name, to RpcCall.invoke.
 * Afterwards getResult on the same Call converts the returned JSON into the model type, or gives
 * null if conversion throws. The service instance supplies the endpoint: a prefix, set explicitly
 * or taken from ServerConfig, joined with the fixed path "insurePolicyOrder/1/".
 */
package com.sollevia.bxs.service.insurance;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsureConservationPage;
import com.sollevia.bxs.model.sales.BXPolicyOrderHomepageInfo;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.HashMap;

/**
 * 保单服务
 */
public class InsurePolicyOrderService implements ClientInterface {

    /**
     * Static, so every instance shares it; it is created empty on the first getMethodPathMap call.
     * Nothing in this class puts entries into it, so each lookup falls back to the method name
     * itself.
     */
    private static HashMap<String, String> methodPathMap;

    /**
     * While null, getUrlPrefix asks ServerConfig again on every call.
     */
    private String urlPrefix = null;
    /**
     * Defaults to true and is read back through isSecurity. A Call run through its no-service
     * overload gets a fresh instance, so it always sees true here.
     */
    private boolean security = true;
    /**
     * Follows the same pattern as security: defaults to true, is exposed by
     * isSupportWebsocketProxy and is changed through the chainable setter.
     */
    private boolean supportWebsocketProxy = true;

    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }

    @Override
    public String getCategory() {
        // Returns null for this service. The same null reaches ServerConfig.addTryCount and, through
        // getMethodCategory, ServerConfig.getUrlPrefix.
        return null;
    }

    @Override
    public String getClassName() {
        // This name, not this class's own package and name, is what getUrlPrefix passes to
        // ServerConfig.
        return "com.sollevia.bxs.service.sales.IInsurePolicyOrderService";
    }

    @Override
    public String getFullUrl(String method) {
        // The method name reaches the URL only through getUrlPrefix; the path part is the same for
        // every method. No separator is inserted, so a prefix "P/" yields
        // "P/insurePolicyOrder/1/", while "P" yields "PinsurePolicyOrder/1/".
        return getUrlPrefix(method) + getUrlPath();
    }

    /**
     * 获取团险保单列表
     */
    public GetGroupPolicyListCall getGroupPolicyList(String keyWord, int pageNo) {
        // Passing null makes the three-argument overload build a new GetGroupPolicyListCall.
        return getGroupPolicyList(keyWord, pageNo, null);
    }

    /**
     * A caller may pass in a Call to reuse it across requests. The boolean from call is dropped,
     * so the outcome has to be read from the returned Call, whose getResult gives the parsed page
     * or null.
     */
    public GetGroupPolicyListCall getGroupPolicyList(String keyWord, int pageNo, GetGroupPolicyListCall call) {
        if (call == null) {
            call = new GetGroupPolicyListCall();
        }
        // Every wrapper in this class sets synchronous mode, which overrides any earlier
        // setAsyncCall(true) on a reused Call.
        call.setAsyncCall(false);
        // Passing this makes the request use this instance's URL prefix, security and websocket
        // settings, not those of a fresh default service.
        call.call(keyWord, pageNo, this);
        return call;
    }

    /**
     * 获取保全页数据
     */
    public GetInsureConservationPageCall getInsureConservationPage() {
        // Null makes the next overload create a new GetInsureConservationPageCall.
        return getInsureConservationPage(null);
    }

    /**
     * Follows the same create-or-reuse flow, but the remote method takes no arguments, so the
     * request body is an empty JSON object.
     */
    public GetInsureConservationPageCall getInsureConservationPage(GetInsureConservationPageCall call) {
        if (call == null) {
            call = new GetInsureConservationPageCall();
        }
        call.setAsyncCall(false);
        call.call(this);
        return call;
    }

    /**
     * 获取保单发票列表
     */
    public GetInsureInvoiceList420Call getInsureInvoiceList420(String keyWord, String policyUUID, int type, int pageNo) {
        // A null call makes the five-argument overload allocate a new GetInsureInvoiceList420Call.
        return getInsureInvoiceList420(keyWord, policyUUID, type, pageNo, null);
    }

    /**
     * keyWord and policyUUID may be null and are then put into the request as null. type and
     * pageNo are primitives, so they always carry a number.
     */
    public GetInsureInvoiceList420Call getInsureInvoiceList420(String keyWord, String policyUUID, int type, int pageNo, GetInsureInvoiceList420Call call) {
        if (call == null) {
            call = new GetInsureInvoiceList420Call();
        }
        call.setAsyncCall(false);
        call.call(keyWord, policyUUID, type, pageNo, this);
        return call;
    }

    /**
     * 获取团险保全发票列表
     */
    public GetInvoiceConservationGroupListCall getInvoiceConservationGroupList(String keyWord, int pageNo) {
        // Delegates with a null call, so a new GetInvoiceConservationGroupListCall is created.
        return getInvoiceConservationGroupList(keyWord, pageNo, null);
    }

    /**
     * Uses the same flow as getGroupPolicyList; only the Call type and the remote method name
     * differ.
     */
    public GetInvoiceConservationGroupListCall getInvoiceConservationGroupList(String keyWord, int pageNo, GetInvoiceConservationGroupListCall call) {
        if (call == null) {
            call = new GetInvoiceConservationGroupListCall();
        }
        call.setAsyncCall(false);
        call.call(keyWord, pageNo, this);
        return call;
    }

    /**
     * 获取团险历史领票数据
     */
    public GetInvoiceGroupHistoryCall getInvoiceGroupHistory(String keyWord, int pageNo) {
        // Delegates with a null call, so a fresh GetInvoiceGroupHistoryCall is allocated.
        return getInvoiceGroupHistory(keyWord, pageNo, null);
    }

    /**
     * Sends the keyWord and pageNo keys under the remote name "getInvoiceGroupHistory"; the Call
     * is returned for reading getResult.
     */
    public GetInvoiceGroupHistoryCall getInvoiceGroupHistory(String keyWord, int pageNo, GetInvoiceGroupHistoryCall call) {
        if (call == null) {
            call = new GetInvoiceGroupHistoryCall();
        }
        call.setAsyncCall(false);
        call.call(keyWord, pageNo, this);
        return call;
    }

    /**
     * 获取团险领票列表
     */
    public GetInvoiceGroupListCall getInvoiceGroupList(String keyWord, int pageNo) {
        // Delegates with a null call, so a fresh GetInvoiceGroupListCall is allocated.
        return getInvoiceGroupList(keyWord, pageNo, null);
    }

    /**
     * Follows the same two-key request shape as getInvoiceGroupHistory, under the remote name
     * "getInvoiceGroupList".
     */
    public GetInvoiceGroupListCall getInvoiceGroupList(String keyWord, int pageNo, GetInvoiceGroupListCall call) {
        if (call == null) {
            call = new GetInvoiceGroupListCall();
        }
        call.setAsyncCall(false);
        call.call(keyWord, pageNo, this);
        return call;
    }

    /**
     * 获取历史保单列表
     */
    public GetInvoicePolicyHistoryCall getInvoicePolicyHistory(String keyWord, int pageNo) {
        // Delegates with a null call, so a fresh GetInvoicePolicyHistoryCall is allocated.
        return getInvoicePolicyHistory(keyWord, pageNo, null);
    }

    /**
     * Follows the same two-key request shape as the group history method, under the remote name
     * "getInvoicePolicyHistory".
     */
    public GetInvoicePolicyHistoryCall getInvoicePolicyHistory(String keyWord, int pageNo, GetInvoicePolicyHistoryCall call) {
        if (call == null) {
            call = new GetInvoicePolicyHistoryCall();
        }
        call.setAsyncCall(false);
        call.call(keyWord, pageNo, this);
        return call;
    }

    /**
     * 获取可以领票的保单列表
     */
    public GetInvoicePolicyListCall getInvoicePolicyList(String keyWord, int type, int pageNo) {
        // Delegates with a null call, so a fresh GetInvoicePolicyListCall is allocated.
        return getInvoicePolicyList(keyWord, type, pageNo, null);
    }

    /**
     * The parameter order is keyWord, type, pageNo; GetInvoicePolicyListCall.call takes them in
     * that same order, with the service last.
     */
    public GetInvoicePolicyListCall getInvoicePolicyList(String keyWord, int type, int pageNo, GetInvoicePolicyListCall call) {
        if (call == null) {
            call = new GetInvoicePolicyListCall();
        }
        call.setAsyncCall(false);
        call.call(keyWord, type, pageNo, this);
        return call;
    }

    /**
     * 获取各个接口对应的类型category
     */
    @Override
    public String getMethodCategory(String method) {
        // The method argument is ignored, so all methods of this service share the single category
        // from getCategory.
        return getCategory();
    }

    @Override
    public String getMethodPathMap(String method) {
        // The first check skips locking once the map exists. The second check, inside the lock,
        // stops two threads that both saw null from each creating a map.
        if (methodPathMap == null) {
            synchronized(this) {
                if (methodPathMap == null) {
                    methodPathMap = new HashMap<>();
                }
            }
        }
        // Example: with the map empty, "getPolicyList" finds no entry and comes back as
        // "getPolicyList". An entry for it would replace it with the mapped value.
        String s = methodPathMap.get(method);
        return s != null ? s : method;
    }

    /**
     * 获取我的保单列表
     */
    public GetPolicyListCall getPolicyList(String keyWord, String policyUUID, int type, int pageNo, Integer applyType) {
        // applyType is boxed, so callers may pass null; it is then stored as null in the request
        // body.
        return getPolicyList(keyWord, policyUUID, type, pageNo, applyType, null);
    }

    /**
     * Forwards all five request values plus this service to GetPolicyListCall.call, and returns
     * the Call for reading the BXPageResult.
     */
    public GetPolicyListCall getPolicyList(String keyWord, String policyUUID, int type, int pageNo, Integer applyType, GetPolicyListCall call) {
        if (call == null) {
            call = new GetPolicyListCall();
        }
        call.setAsyncCall(false);
        call.call(keyWord, policyUUID, type, pageNo, applyType, this);
        return call;
    }

    /**
     * 获取保单列表Banner
     */
    public GetPolicyOrderBannerCall getPolicyOrderBanner() {
        // Passing null lets the next overload allocate the GetPolicyOrderBannerCall.
        return getPolicyOrderBanner(null);
    }

    /**
     * The banner request carries no arguments; getResult converts the reply to a BXBanner.
     */
    public GetPolicyOrderBannerCall getPolicyOrderBanner(GetPolicyOrderBannerCall call) {
        if (call == null) {
            call = new GetPolicyOrderBannerCall();
        }
        call.setAsyncCall(false);
        call.call(this);
        return call;
    }

    /**
     * 保单分享信息
     */
    public GetPolicyOrderBxShareInfoCall getPolicyOrderBxShareInfo(String policyUUID) {
        // Passing null lets the next overload allocate the GetPolicyOrderBxShareInfoCall.
        return getPolicyOrderBxShareInfo(policyUUID, null);
    }

    /**
     * Sends only policyUUID; a null policyUUID is still put into the body as null before invoking.
     */
    public GetPolicyOrderBxShareInfoCall getPolicyOrderBxShareInfo(String policyUUID, GetPolicyOrderBxShareInfoCall call) {
        if (call == null) {
            call = new GetPolicyOrderBxShareInfoCall();
        }
        call.setAsyncCall(false);
        call.call(policyUUID, this);
        return call;
    }

    /**
     * 获取保单首页数据
     */
    public GetPolicyOrderHomepageInfoCall getPolicyOrderHomepageInfo() {
        // Passing null lets the next overload allocate the GetPolicyOrderHomepageInfoCall.
        return getPolicyOrderHomepageInfo(null);
    }

    /**
     * Sends an empty body, and the reply is converted to BXPolicyOrderHomepageInfo.
     */
    public GetPolicyOrderHomepageInfoCall getPolicyOrderHomepageInfo(GetPolicyOrderHomepageInfoCall call) {
        if (call == null) {
            call = new GetPolicyOrderHomepageInfoCall();
        }
        call.setAsyncCall(false);
        call.call(this);
        return call;
    }

    /**
     * 获取保单url
     */
    public GetPolicyUrlCall getPolicyUrl(String policyUUID) {
        // Passing null lets the next overload allocate the GetPolicyUrlCall.
        return getPolicyUrl(policyUUID, null);
    }

    /**
     * Uses the same single-key body as the share info request, but the result converts to a plain
     * String.
     */
    public GetPolicyUrlCall getPolicyUrl(String policyUUID, GetPolicyUrlCall call) {
        if (call == null) {
            call = new GetPolicyUrlCall();
        }
        call.setAsyncCall(false);
        call.call(policyUUID, this);
        return call;
    }

    @Override
    public String getSimpleClassName() {
        // Matches the last segment of the name returned by getClassName; the two are separate
        // literals.
        return "IInsurePolicyOrderService";
    }

    @Override
    public String getUrlPath() {
        // The "1" in this path is a separate literal from getVersion, which also returns 1.
        return "insurePolicyOrder/1/";
    }

    @Override
    public String getUrlPrefix(String method) {
        // The field is read into a local once, so the null test and the returned value come from
        // the same read, even if setUrlPrefix runs on another thread in between.
        String urlPrefix = this.urlPrefix;
        // With no explicit prefix, ServerConfig supplies one keyed by the method category and
        // getClassName. The category is null for every method of this service.
        return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(method), getClassName());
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
     * 搜索保全变更信息
     */
    public SearchConservationInfoChangeCall searchConservationInfoChange(String content, Integer pageNo) {
        // pageNo here is an Integer, unlike the int page numbers of the list methods, so null is
        // accepted.
        return searchConservationInfoChange(content, pageNo, null);
    }

    /**
     * Sends content and pageNo under the remote name "searchConservationInfoChange", with
     * synchronous mode forced.
     */
    public SearchConservationInfoChangeCall searchConservationInfoChange(String content, Integer pageNo, SearchConservationInfoChangeCall call) {
        if (call == null) {
            call = new SearchConservationInfoChangeCall();
        }
        call.setAsyncCall(false);
        call.call(content, pageNo, this);
        return call;
    }

    /**
     * 搜索用户保全变更信息
     *
     * @param content        搜索词
     * @param lastCreateTime 搜索变更信息lastCreateTime
     */
    public SearchConservationInfoChangeV550Call searchConservationInfoChangeV550(String content, Long lastCreateTime) {
        // Takes a Long lastCreateTime where the older search takes a page number; either argument
        // may be null.
        return searchConservationInfoChangeV550(content, lastCreateTime, null);
    }

    /**
     * Follows the same create-or-reuse flow, and the Call's method name keeps the V550 suffix.
     */
    public SearchConservationInfoChangeV550Call searchConservationInfoChangeV550(String content, Long lastCreateTime, SearchConservationInfoChangeV550Call call) {
        if (call == null) {
            call = new SearchConservationInfoChangeV550Call();
        }
        call.setAsyncCall(false);
        call.call(content, lastCreateTime, this);
        return call;
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * InsurePolicyOrderService().setSecurity(false).setUrlPrefix(p).
     */
    public InsurePolicyOrderService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    /**
     * Chainable like setSecurity; the value is returned by isSupportWebsocketProxy.
     */
    public InsurePolicyOrderService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    public InsurePolicyOrderService setUrlPrefix(String urlPrefix) {
        // Setting null brings back the ServerConfig lookup in getUrlPrefix; any non-null value
        // replaces it for every method of this instance.
        this.urlPrefix = urlPrefix;
        return this;
    }

    /**
     * Holds one request and its reply for the V550 search; the BXPageResult type parameter matches
     * what getResult converts to.
     */
    public static class SearchConservationInfoChangeV550Call extends RpcCallBase<BXPageResult> {

        /**
         * The service wrappers use this constructor; it sets no context callback and does not call
         * RpcCall.addRequest.
         */
        public SearchConservationInfoChangeV550Call() {
        }

        /**
         * Only a non-null context registers the request with RpcCall. The no-argument
         * constructor never registers it.
         */
        public SearchConservationInfoChangeV550Call(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * This convenience overload builds a default InsurePolicyOrderService, so the prefix comes
         * from ServerConfig and both flags are true.
         */
        public boolean call(String content, Long lastCreateTime) {
            return call(content, lastCreateTime, new InsurePolicyOrderService());
        }

        public boolean call(String content, Long lastCreateTime, InsurePolicyOrderService service) {
            // A new JSONObject is built on each call, so a reused Call never carries keys from an
            // earlier request.
            JSONObject jsonObject = new JSONObject();
            try {
                // Each put has its own try, so a failure on one key is printed and the remaining
                // keys and the invoke still run.
                jsonObject.put("content", content);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Unboxes only when non-null: 42L is stored as the long 42, and null is stored as
                // null instead of throwing from longValue().
                jsonObject.put("lastCreateTime", lastCreateTime != null ? lastCreateTime.longValue() : null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This string is the method name handed to RpcCall and looked up in methodPathMap.
            // It keeps the V550 suffix of the Java method.
            return RpcCall.invoke(service, "searchConservationInfoChangeV550", jsonObject, this);
        }

        @Override
        /**
         * 如果成功则返回对应的返回值
         * 如果失败则返回null
         */
        public BXPageResult getResult() {
            // Starts as null so that any exception in the conversion leaves null as the result;
            // callers cannot tell from null alone whether the conversion failed.
            BXPageResult ret = null;
            try {
                // isConfusionMode comes from RpcCallBase and is passed through unchanged; the cast
                // is to the same class given as the conversion target.
                ret = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

    }

    /**
     * Has the same shape as the V550 call, but the request holds content and an Integer pageNo.
     */
    public static class SearchConservationInfoChangeCall extends RpcCallBase<BXPageResult> {

        public SearchConservationInfoChangeCall() {
        }

        public SearchConservationInfoChangeCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Runs against a default service, with the prefix from ServerConfig and both flags true.
         */
        public boolean call(String content, Integer pageNo) {
            return call(content, pageNo, new InsurePolicyOrderService());
        }

        public boolean call(String content, Integer pageNo, InsurePolicyOrderService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("content", content);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Example: pageNo 3 is stored as the int 3; null is stored as null rather than
                // failing in intValue().
                jsonObject.put("pageNo", pageNo != null ? pageNo.intValue() : null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The remote name has no suffix, which sets it apart from the V550 variant above.
            return RpcCall.invoke(service, "searchConservationInfoChange", jsonObject, this);
        }

        @Override
        /**
         * 如果成功则返回对应的返回值
         * 如果失败则返回null
         */
        public BXPageResult getResult() {
            // Like every getResult here, it returns null when the conversion throws.
            BXPageResult ret = null;
            try {
                ret = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

    }

    /**
     * The result type is String, the only Call in this class that does not convert to a model
     * object.
     */
    public static class GetPolicyUrlCall extends RpcCallBase<String> {

        public GetPolicyUrlCall() {
        }

        public GetPolicyUrlCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String policyUUID) {
            return call(policyUUID, new InsurePolicyOrderService());
        }

        /**
         * The body has a single key, policyUUID.
         */
        public boolean call(String policyUUID, InsurePolicyOrderService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("policyUUID", policyUUID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getPolicyUrl", jsonObject, this);
        }

        @Override
        /**
         * 如果成功则返回对应的返回值
         * 如果失败则返回null
         */
        public String getResult() {
            String ret = null;
            try {
                // The target class String is passed to the same converter the model-typed Calls
                // use.
                ret = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

    }

    /**
     * Covers the homepage info request, which takes no arguments.
     */
    public static class GetPolicyOrderHomepageInfoCall extends RpcCallBase<BXPolicyOrderHomepageInfo> {

        public GetPolicyOrderHomepageInfoCall() {
        }

        public GetPolicyOrderHomepageInfoCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new InsurePolicyOrderService());
        }

        public boolean call(InsurePolicyOrderService service) {
            // The body stays empty; only the method name identifies the request.
            JSONObject jsonObject = new JSONObject();
            return RpcCall.invoke(service, "getPolicyOrderHomepageInfo", jsonObject, this);
        }

        @Override
        /**
         * 如果成功则返回对应的返回值
         * 如果失败则返回null
         */
        public BXPolicyOrderHomepageInfo getResult() {
            BXPolicyOrderHomepageInfo ret = null;
            try {
                ret = (BXPolicyOrderHomepageInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPolicyOrderHomepageInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

    }

    /**
     * Covers the share info request for one policy, converted to BXShareInfo.
     */
    public static class GetPolicyOrderBxShareInfoCall extends RpcCallBase<BXShareInfo> {

        public GetPolicyOrderBxShareInfoCall() {
        }

        public GetPolicyOrderBxShareInfoCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String policyUUID) {
            return call(policyUUID, new InsurePolicyOrderService());
        }

        /**
         * Builds the same one-key body as GetPolicyUrlCall, under a different remote name.
         */
        public boolean call(String policyUUID, InsurePolicyOrderService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("policyUUID", policyUUID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getPolicyOrderBxShareInfo", jsonObject, this);
        }

        @Override
        /**
         * 如果成功则返回对应的返回值
         * 如果失败则返回null
         */
        public BXShareInfo getResult() {
            BXShareInfo ret = null;
            try {
                // Returns null on a conversion exception, so the caller sees null rather than a
                // partially filled BXShareInfo.
                ret = (BXShareInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXShareInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

    }

    /**
     * Covers the banner request, which takes no arguments and converts to BXBanner.
     */
    public static class GetPolicyOrderBannerCall extends RpcCallBase<BXBanner> {

        public GetPolicyOrderBannerCall() {
        }

        public GetPolicyOrderBannerCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new InsurePolicyOrderService());
        }

        public boolean call(InsurePolicyOrderService service) {
            // The body is empty, matching the no-argument service method getPolicyOrderBanner.
            JSONObject jsonObject = new JSONObject();
            return RpcCall.invoke(service, "getPolicyOrderBanner", jsonObject, this);
        }

        @Override
        /**
         * 如果成功则返回对应的返回值
         * 如果失败则返回null
         */
        public BXBanner getResult() {
            BXBanner ret = null;
            try {
                ret = (BXBanner) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBanner.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

    }

    /**
     * Covers the largest request in this class: five keys, of which only applyType is boxed.
     */
    public static class GetPolicyListCall extends RpcCallBase<BXPageResult> {

        public GetPolicyListCall() {
        }

        public GetPolicyListCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String keyWord, String policyUUID, int type, int pageNo, Integer applyType) {
            return call(keyWord, policyUUID, type, pageNo, applyType, new InsurePolicyOrderService());
        }

        public boolean call(String keyWord, String policyUUID, int type, int pageNo, Integer applyType, InsurePolicyOrderService service) {
            // The keys are added in the order keyWord, policyUUID, type, pageNo, applyType, each
            // guarded by its own try.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("keyWord", keyWord);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("policyUUID", policyUUID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("type", type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("pageNo", pageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Example: applyType 2 is stored as the int 2; null is stored as null.
                jsonObject.put("applyType", applyType != null ? applyType.intValue() : null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The remote name matches the service method getPolicyList, so the default
            // methodPathMap lookup returns it unchanged.
            return RpcCall.invoke(service, "getPolicyList", jsonObject, this);
        }

        @Override
        /**
         * 如果成功则返回对应的返回值
         * 如果失败则返回null
         */
        public BXPageResult getResult() {
            BXPageResult ret = null;
            try {
                ret = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

    }

    /**
     * Covers the three-key request keyWord, type, pageNo, converted to BXPageResult.
     */
    public static class GetInvoicePolicyListCall extends RpcCallBase<BXPageResult> {

        public GetInvoicePolicyListCall() {
        }

        public GetInvoicePolicyListCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String keyWord, int type, int pageNo) {
            return call(keyWord, type, pageNo, new InsurePolicyOrderService());
        }

        /**
         * type and pageNo are primitive ints, so they are always stored as numbers.
         */
        public boolean call(String keyWord, int type, int pageNo, InsurePolicyOrderService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("keyWord", keyWord);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("type", type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("pageNo", pageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getInvoicePolicyList", jsonObject, this);
        }

        @Override
        /**
         * 如果成功则返回对应的返回值
         * 如果失败则返回null
         */
        public BXPageResult getResult() {
            BXPageResult ret = null;
            try {
                ret = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

    }

    /**
     * Covers the two-key request under "getInvoicePolicyHistory", converted to BXPageResult.
     */
    public static class GetInvoicePolicyHistoryCall extends RpcCallBase<BXPageResult> {

        public GetInvoicePolicyHistoryCall() {
        }

        public GetInvoicePolicyHistoryCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String keyWord, int pageNo) {
            return call(keyWord, pageNo, new InsurePolicyOrderService());
        }

        /**
         * keyWord may be null; pageNo is always a number.
         */
        public boolean call(String keyWord, int pageNo, InsurePolicyOrderService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("keyWord", keyWord);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("pageNo", pageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getInvoicePolicyHistory", jsonObject, this);
        }

        @Override
        /**
         * 如果成功则返回对应的返回值
         * 如果失败则返回null
         */
        public BXPageResult getResult() {
            BXPageResult ret = null;
            try {
                ret = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

    }

    /**
     * Covers the two-key request under "getInvoiceGroupList", with the same body layout as the
     * history Calls.
     */
    public static class GetInvoiceGroupListCall extends RpcCallBase<BXPageResult> {

        public GetInvoiceGroupListCall() {
        }

        public GetInvoiceGroupListCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String keyWord, int pageNo) {
            return call(keyWord, pageNo, new InsurePolicyOrderService());
        }

        /**
         * Builds the same body as GetInvoiceGroupHistoryCall; only the remote name differs.
         */
        public boolean call(String keyWord, int pageNo, InsurePolicyOrderService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("keyWord", keyWord);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("pageNo", pageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getInvoiceGroupList", jsonObject, this);
        }

        @Override
        /**
         * 如果成功则返回对应的返回值
         * 如果失败则返回null
         */
        public BXPageResult getResult() {
            BXPageResult ret = null;
            try {
                ret = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

    }

    /**
     * Covers the two-key request under "getInvoiceGroupHistory".
     */
    public static class GetInvoiceGroupHistoryCall extends RpcCallBase<BXPageResult> {

        public GetInvoiceGroupHistoryCall() {
        }

        public GetInvoiceGroupHistoryCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String keyWord, int pageNo) {
            return call(keyWord, pageNo, new InsurePolicyOrderService());
        }

        /**
         * Each key has its own try, so a failed keyWord put still lets pageNo and the invoke run.
         */
        public boolean call(String keyWord, int pageNo, InsurePolicyOrderService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("keyWord", keyWord);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("pageNo", pageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getInvoiceGroupHistory", jsonObject, this);
        }

        @Override
        /**
         * 如果成功则返回对应的返回值
         * 如果失败则返回null
         */
        public BXPageResult getResult() {
            BXPageResult ret = null;
            try {
                ret = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

    }

    /**
     * Covers the two-key request under "getInvoiceConservationGroupList".
     */
    public static class GetInvoiceConservationGroupListCall extends RpcCallBase<BXPageResult> {

        public GetInvoiceConservationGroupListCall() {
        }

        public GetInvoiceConservationGroupListCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String keyWord, int pageNo) {
            return call(keyWord, pageNo, new InsurePolicyOrderService());
        }

        /**
         * Keeps the same keyWord and pageNo layout as the other two-key list Calls.
         */
        public boolean call(String keyWord, int pageNo, InsurePolicyOrderService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("keyWord", keyWord);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("pageNo", pageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getInvoiceConservationGroupList", jsonObject, this);
        }

        @Override
        /**
         * 如果成功则返回对应的返回值
         * 如果失败则返回null
         */
        public BXPageResult getResult() {
            BXPageResult ret = null;
            try {
                ret = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

    }

    /**
     * Covers the four-key request keyWord, policyUUID, type, pageNo.
     */
    public static class GetInsureInvoiceList420Call extends RpcCallBase<BXPageResult> {

        public GetInsureInvoiceList420Call() {
        }

        public GetInsureInvoiceList420Call(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String keyWord, String policyUUID, int type, int pageNo) {
            return call(keyWord, policyUUID, type, pageNo, new InsurePolicyOrderService());
        }

        /**
         * policyUUID sits between keyWord and type here, matching the service method
         * getInsureInvoiceList420.
         */
        public boolean call(String keyWord, String policyUUID, int type, int pageNo, InsurePolicyOrderService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("keyWord", keyWord);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("policyUUID", policyUUID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("type", type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("pageNo", pageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The 420 suffix is part of the method name handed to RpcCall.
            return RpcCall.invoke(service, "getInsureInvoiceList420", jsonObject, this);
        }

        @Override
        /**
         * 如果成功则返回对应的返回值
         * 如果失败则返回null
         */
        public BXPageResult getResult() {
            BXPageResult ret = null;
            try {
                ret = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

    }

    /**
     * Covers the conservation page request, which takes no arguments and converts to
     * BXInsureConservationPage.
     */
    public static class GetInsureConservationPageCall extends RpcCallBase<BXInsureConservationPage> {

        public GetInsureConservationPageCall() {
        }

        public GetInsureConservationPageCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new InsurePolicyOrderService());
        }

        public boolean call(InsurePolicyOrderService service) {
            // The body is empty; nothing but the method name sets this request apart.
            JSONObject jsonObject = new JSONObject();
            return RpcCall.invoke(service, "getInsureConservationPage", jsonObject, this);
        }

        @Override
        /**
         * 如果成功则返回对应的返回值
         * 如果失败则返回null
         */
        public BXInsureConservationPage getResult() {
            BXInsureConservationPage ret = null;
            try {
                ret = (BXInsureConservationPage) ConvertUtils.jsonObjectToObject(getReturnObject(), BXInsureConservationPage.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

    }

    /**
     * Covers the two-key request under "getGroupPolicyList", converted to BXPageResult.
     */
    public static class GetGroupPolicyListCall extends RpcCallBase<BXPageResult> {

        public GetGroupPolicyListCall() {
        }

        public GetGroupPolicyListCall(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String keyWord, int pageNo) {
            return call(keyWord, pageNo, new InsurePolicyOrderService());
        }

        /**
         * pageNo is a primitive int here, unlike the Integer in SearchConservationInfoChangeCall,
         * so it is never null.
         */
        public boolean call(String keyWord, int pageNo, InsurePolicyOrderService service) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("keyWord", keyWord);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                jsonObject.put("pageNo", pageNo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Hands this Call to RpcCall.invoke; the return value becomes the boolean that the
            // service wrapper discards.
            return RpcCall.invoke(service, "getGroupPolicyList", jsonObject, this);
        }

        @Override
        /**
         * 如果成功则返回对应的返回值
         * 如果失败则返回null
         */
        public BXPageResult getResult() {
            BXPageResult ret = null;
            try {
                // Passes the BXPageResult class as the conversion target; a thrown exception is
                // printed and leaves ret as null.
                ret = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ret;
        }

    }

}
