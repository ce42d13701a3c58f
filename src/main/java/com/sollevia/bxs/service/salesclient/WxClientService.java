/*
 * Synchronous client for the remote IWxClientService interface. Each public call method takes a
 * caller's request or creates a new one, sets its async flag to false, and has it send its
 * arguments as a JSONObject through RpcCall.invoke with this instance as the service. The request
 * object is then returned, so the caller reads the converted value from its getResult. This
 * instance supplies the URL, which is the prefix followed by "wxClient/1/", together with the
 * security and websocket-proxy flags. The prefix comes from setUrlPrefix or, if unset, from
 * ServerConfig under a null category. The nested request classes also work alone, because their
 * shorter call overloads create a default WxClientService.
 */
package com.sollevia.bxs.service.salesclient;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;

import java.util.HashMap;

public class WxClientService implements ClientInterface {

    /**
     * Static, so one map is shared by every instance. It is created lazily on the first
     * getMethodPathMap call.
     */
    private static HashMap<String, String> methodPathMap;
    /**
     * While null, getUrlPrefix asks ServerConfig for the prefix on every call.
     */
    private String urlPrefix = null;
    /**
     * Both flags default to true and are reported through isSecurity and isSupportWebsocketProxy.
     */
    private boolean security = true;
    private boolean supportWebsocketProxy = true;

    @Override
    public void addTryCount() {
        // getCategory returns null, so the try count is recorded under a null category.
        ServerConfig.addTryCount(getCategory());
    }

    public BindCrm bindCrm(String clientUuid, String cid) {
        return bindCrm(clientUuid, cid, null);
    }

    /**
     * A non-null request is reused and sent again; null makes a new one. The async flag is set to
     * false before call, so RpcCall.invoke already sees it.
     */
    public BindCrm bindCrm(String clientUuid, String cid, BindCrm request) {
        if (request == null) request = new BindCrm();
        request.setAsyncCall(false);
        request.call(clientUuid, cid, this);
        return request;
    }

    @Override
    public String getCategory() {
        // This null flows into getMethodCategory, and from there into the ServerConfig prefix
        // lookup and addTryCount.
        return null;
    }

    @Override
    public String getClassName() {
        // Remote interface name passed to ServerConfig.getUrlPrefix. Its package segment is spelled
        // "salesClient", unlike this package, so keep it exactly as written.
        return "com.sollevia.bxs.service.salesClient.IWxClientService";
    }

    public GetExhibitionIndex getExhibitionIndex() {
        return getExhibitionIndex(null);
    }

    public GetExhibitionIndex getExhibitionIndex(GetExhibitionIndex request) {
        if (request == null) request = new GetExhibitionIndex();
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    @Override
    public String getFullUrl(String methodName) {
        // The method name only selects the prefix and is not appended. With prefix P, every method
        // resolves to P + "wxClient/1/", and the remote method name travels separately as
        // RpcCall.invoke's second argument.
        return getUrlPrefix(methodName) + getUrlPath();
    }

    @Override
    public String getMethodCategory(String methodName) {
        return getCategory();
    }

    @Override
    public String getMethodPathMap(String methodName) {
        // Creates the map lazily. The second null check inside the lock stops a thread that waited
        // on the lock from replacing a map another thread has just created.
        if (methodPathMap == null) {
            synchronized (this) {
                if (methodPathMap == null)
                    methodPathMap = new HashMap<String, String>();
            }
        }
        // Nothing in this class adds entries, so the lookup falls back to the name as given, for
        // example "bindCrm" returns "bindCrm".
        String path = methodPathMap.get(methodName);
        if (path != null) return path;
        return methodName;
    }

    @Override
    public String getSimpleClassName() {
        return "IWxClientService";
    }

    @Override
    public String getUrlPath() {
        return "wxClient/1/";
    }

    @Override
    public String getUrlPrefix(String methodName) {
        // A prefix set through setUrlPrefix overrides the ServerConfig lookup for every method of
        // this instance.
        if (urlPrefix != null) return urlPrefix;
        // The category passed is getMethodCategory's value, which is null for every method here.
        return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
    }

    @Override
    public int getVersion() {
        // Returns 1, the same number that appears in the path segment from getUrlPath.
        return 1;
    }

    public GetWxClient getWxClient(String clientUuid) {
        return getWxClient(clientUuid, null);
    }

    public GetWxClient getWxClient(String clientUuid, GetWxClient request) {
        if (request == null) request = new GetWxClient();
        request.setAsyncCall(false);
        request.call(clientUuid, this);
        return request;
    }

    /**
     * index is optional in the sense that null is sent as a JSON null rather than rejected.
     */
    public IntelligentVisit intelligentVisit(Integer index) {
        return intelligentVisit(index, null);
    }

    public IntelligentVisit intelligentVisit(Integer index, IntelligentVisit request) {
        if (request == null) request = new IntelligentVisit();
        request.setAsyncCall(false);
        request.call(index, this);
        return request;
    }

    @Override
    public boolean isSecurity() {
        return security;
    }

    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    public ListClientFootmark listClientFootmark(String clientUuid, Integer page) {
        return listClientFootmark(clientUuid, page, null);
    }

    /**
     * clientUuid and page are forwarded unchanged to the request, which encodes them.
     */
    public ListClientFootmark listClientFootmark(String clientUuid, Integer page, ListClientFootmark request) {
        if (request == null) request = new ListClientFootmark();
        request.setAsyncCall(false);
        request.call(clientUuid, page, this);
        return request;
    }

    public QueryNoneCidWechatClient queryNoneCidWechatClient() {
        return queryNoneCidWechatClient(null);
    }

    public QueryNoneCidWechatClient queryNoneCidWechatClient(QueryNoneCidWechatClient request) {
        if (request == null) request = new QueryNoneCidWechatClient();
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * 获取没有cid的微信客户
     */
    public QueryNoneCidWechatClientV500 queryNoneCidWechatClientV500(Integer pageNum) {
        return queryNoneCidWechatClientV500(pageNum, null);
    }

    /**
     * 获取没有cid的微信客户
     */
    public QueryNoneCidWechatClientV500 queryNoneCidWechatClientV500(Integer pageNum, QueryNoneCidWechatClientV500 request) {
        // Same reuse rule as the other overloads: a passed request is re-sent, and null creates a
        // new one.
        if (request == null) request = new QueryNoneCidWechatClientV500();
        request.setAsyncCall(false);
        request.call(pageNum, this);
        return request;
    }

    public QueryWechatClient queryWechatClient() {
        return queryWechatClient(null);
    }

    public QueryWechatClient queryWechatClient(QueryWechatClient request) {
        if (request == null) request = new QueryWechatClient();
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * The setters return this for chaining, for example new
     * WxClientService().setUrlPrefix(p).setSecurity(false) before passing it to a request's call.
     */
    public WxClientService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    public WxClientService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    /**
     * Passing null brings back the ServerConfig lookup in getUrlPrefix.
     */
    public WxClientService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }

    /**
     * Each nested class carries one remote method. call builds the JSON parameters and hands them
     * to RpcCall.invoke under the method name, and getResult converts the returned object.
     */
    public static class QueryWechatClient extends RpcCallBase<java.util.List<com.sollevia.bxs.model.salesClient.BXCustomerClientVO>> {

        public QueryWechatClient() {}

        /**
         * Only a non-null context registers the request with RpcCall; the no-argument
         * constructor never registers.
         */
        public QueryWechatClient(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) RpcCall.addRequest(this);
        }

        public boolean call() {
            // Without a service argument a new WxClientService with defaults is used: security and
            // websocket proxy on, and the prefix taken from ServerConfig.
            return call(new WxClientService());
        }

        public boolean call(WxClientService service) {
            // No parameters are sent, so an empty JSONObject goes to RpcCall.invoke with the name
            // "queryWechatClient".
            return RpcCall.invoke(service, "queryWechatClient", new JSONObject(), this);
        }

        @Override
        public java.util.List<com.sollevia.bxs.model.salesClient.BXCustomerClientVO> getResult() {
            java.util.List<com.sollevia.bxs.model.salesClient.BXCustomerClientVO> r = null;
            try {
                // Converts the return object to a List and passes BXCustomerClientVO as the
                // element class. Any exception is printed, and null is returned instead.
                r = (java.util.List<com.sollevia.bxs.model.salesClient.BXCustomerClientVO>) ConvertUtils.jsonObjectToObject(getReturnObject(), java.util.List.class, new Class [] { com.sollevia.bxs.model.salesClient.BXCustomerClientVO.class } , 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return r;
        }

    }

    /**
     * 获取没有cid的微信客户
     */
    public static class QueryNoneCidWechatClientV500 extends RpcCallBase<com.sollevia.bxs.model.common.BXPageResult> {

        public QueryNoneCidWechatClientV500() {}

        /**
         * Registers with RpcCall only when a non-null context is passed, the same rule as
         * QueryWechatClient.
         */
        public QueryNoneCidWechatClientV500(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) RpcCall.addRequest(this);
        }

        public boolean call(Integer pageNum) {
            return call(pageNum, new WxClientService());
        }

        public boolean call(Integer pageNum, WxClientService service) {
            JSONObject _jsonObject_ = new JSONObject();
            // A failure while adding a parameter is printed, and the object is still passed to
            // RpcCall.invoke without that parameter.
            try {
                // pageNum is unboxed, and null is kept as a JSON null. For example, pageNum 3
                // gives {"pageNum": 3}.
                _jsonObject_.put("pageNum", pageNum == null ? null : pageNum.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "queryNoneCidWechatClientV500", _jsonObject_, this);
        }

        @Override
        public com.sollevia.bxs.model.common.BXPageResult getResult() {
            com.sollevia.bxs.model.common.BXPageResult r = null;
            try {
                // No element classes are passed because the result is a single BXPageResult. A
                // conversion failure yields null.
                r = (com.sollevia.bxs.model.common.BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.common.BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return r;
        }

    }

    public static class QueryNoneCidWechatClient extends RpcCallBase<java.util.List<com.sollevia.bxs.model.salesClient.BXCustomerClientVO>> {

        public QueryNoneCidWechatClient() {}

        public QueryNoneCidWechatClient(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new WxClientService());
        }

        /**
         * Same empty-parameter pattern as QueryWechatClient, but under the remote name
         * "queryNoneCidWechatClient".
         */
        public boolean call(WxClientService service) {
            return RpcCall.invoke(service, "queryNoneCidWechatClient", new JSONObject(), this);
        }

        @Override
        public java.util.List<com.sollevia.bxs.model.salesClient.BXCustomerClientVO> getResult() {
            java.util.List<com.sollevia.bxs.model.salesClient.BXCustomerClientVO> r = null;
            try {
                r = (java.util.List<com.sollevia.bxs.model.salesClient.BXCustomerClientVO>) ConvertUtils.jsonObjectToObject(getReturnObject(), java.util.List.class, new Class [] { com.sollevia.bxs.model.salesClient.BXCustomerClientVO.class } , 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return r;
        }

    }

    public static class ListClientFootmark extends RpcCallBase<com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged> {

        public ListClientFootmark() {}

        public ListClientFootmark(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) RpcCall.addRequest(this);
        }

        public boolean call(String clientUuid, Integer page) {
            return call(clientUuid, page, new WxClientService());
        }

        public boolean call(String clientUuid, Integer page, WxClientService service) {
            JSONObject _jsonObject_ = new JSONObject();
            // Each put has its own try block, so a failure on clientUuid still lets page be added.
            // For example, ("u1", 3) gives {"clientUuid": "u1", "page": 3}.
            try {
                _jsonObject_.put("clientUuid", clientUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _jsonObject_.put("page", page == null ? null : page.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "listClientFootmark", _jsonObject_, this);
        }

        @Override
        public com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged getResult() {
            com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged r = null;
            try {
                // A failed conversion is printed, and null is returned.
                r = (com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.salesClient.BXSalesUserClientFootmarkPaged.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return r;
        }

    }

    public static class IntelligentVisit extends RpcCallBase<Void> {

        public IntelligentVisit() {}

        public IntelligentVisit(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) RpcCall.addRequest(this);
        }

        public boolean call(Integer index) {
            return call(index, new WxClientService());
        }

        public boolean call(Integer index, WxClientService service) {
            JSONObject _jsonObject_ = new JSONObject();
            try {
                // A null index is sent as a JSON null, and 5 is sent as {"index": 5}.
                _jsonObject_.put("index", index == null ? null : index.intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "intelligentVisit", _jsonObject_, this);
        }

        @Override
        public Void getResult() {
            // Does not read the return object at all, so callers get null whatever the server
            // answers.
            return null;
        }

    }

    public static class GetWxClient extends RpcCallBase<com.sollevia.bxs.model.salesClient.BXWxClient> {

        public GetWxClient() {}

        public GetWxClient(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) RpcCall.addRequest(this);
        }

        public boolean call(String clientUuid) {
            return call(clientUuid, new WxClientService());
        }

        public boolean call(String clientUuid, WxClientService service) {
            JSONObject _jsonObject_ = new JSONObject();
            try {
                // A null clientUuid is put as-is, and the request is still invoked.
                _jsonObject_.put("clientUuid", clientUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getWxClient", _jsonObject_, this);
        }

        @Override
        public com.sollevia.bxs.model.salesClient.BXWxClient getResult() {
            com.sollevia.bxs.model.salesClient.BXWxClient r = null;
            try {
                // Returns null when conversion throws, so callers must handle a null BXWxClient.
                r = (com.sollevia.bxs.model.salesClient.BXWxClient) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.salesClient.BXWxClient.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return r;
        }

    }

    public static class GetExhibitionIndex extends RpcCallBase<com.sollevia.bxs.model.salesClient.BXExhibitionIndex> {

        public GetExhibitionIndex() {}

        public GetExhibitionIndex(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new WxClientService());
        }

        public boolean call(WxClientService service) {
            // Sends an empty JSONObject under the name "getExhibitionIndex".
            return RpcCall.invoke(service, "getExhibitionIndex", new JSONObject(), this);
        }

        @Override
        public com.sollevia.bxs.model.salesClient.BXExhibitionIndex getResult() {
            com.sollevia.bxs.model.salesClient.BXExhibitionIndex r = null;
            try {
                r = (com.sollevia.bxs.model.salesClient.BXExhibitionIndex) ConvertUtils.jsonObjectToObject(getReturnObject(), com.sollevia.bxs.model.salesClient.BXExhibitionIndex.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return r;
        }

    }

    public static class BindCrm extends RpcCallBase<Boolean> {

        public BindCrm() {}

        public BindCrm(RpcContextCallback context) {
            setRpcContextCallback(context);
            if (context != null) RpcCall.addRequest(this);
        }

        public boolean call(String clientUuid, String cid) {
            return call(clientUuid, cid, new WxClientService());
        }

        public boolean call(String clientUuid, String cid, WxClientService service) {
            JSONObject _jsonObject_ = new JSONObject();
            // clientUuid and cid are added in separate try blocks, so either can be missing from
            // the JSON if its put fails while the other is still sent.
            try {
                _jsonObject_.put("clientUuid", clientUuid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                _jsonObject_.put("cid", cid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "bindCrm", _jsonObject_, this);
        }

        @Override
        public Boolean getResult() {
            Boolean r = null;
            try {
                r = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null or failed conversion becomes false. A converted true or false is returned
            // unchanged, so getResult never returns null.
            if (r != null) return r;
            return false;
        }

    }

}
