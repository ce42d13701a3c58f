/*
 * Client stub for a remote insurance-idea service, returning idea lists, idea items and share
 * info. The five nested request classes share one pattern: each extends RpcCallBase, puts its
 * single Long argument (or nothing) into a JSONObject, passes itself to RpcCall.invoke under a
 * fixed method name, and converts getReturnObject in getResult. The outer class's convenience
 * methods either reuse a request supplied by the caller or create a new one, set it to
 * synchronous, run it against this instance, and return it for the caller to read. getFullUrl
 * joins a prefix, either set through setUrlPrefix or looked up in ServerConfig, with
 * "insureIdea/1/". The method path map is static and shared by all instances, while the security,
 * websocket proxy and prefix settings belong to each instance.
 */
package com.sollevia.bxs.service.planbook;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.planbook.BXInsureIdea;
import com.sollevia.bxs.model.planbook.BXInsureIdeaItem;

import java.util.HashMap;
import java.util.List;

// 保险创意
public class IInsureIdeaService implements ClientInterface {
    /**
     * Shared by all instances and created lazily; a name without an entry maps to itself.
     */
    private static HashMap<String, String> methodPathCache = null;
    private boolean security = true;
    private boolean supportWebsocketProxy = true;
    /**
     * When null, getUrlPrefix falls back to ServerConfig.
     */
    private String urlPrefix = null;

    public void addTryCount() {
        // Uses the category from getCategory, which is null for this client.
        ServerConfig.addTryCount(getCategory());
    }

    public String getCategory() {
        return null;
    }

    public String getClassName() {
        return "com.sollevia.bxs.service.planbook.IInsureIdeaService";
    }

    public String getFullUrl(String methodName) {
        // Prefix and path are joined directly, so the prefix supplies any trailing slash.
        return getUrlPrefix(methodName) + getUrlPath();
    }

    @Override
    public String getMethodCategory(String methodName) {
        // The argument is ignored, so every method of this client reports the same category.
        return getCategory();
    }

    @Override
    public String getMethodPathMap(String methodName) {
        // The map is built on first use; the second null check, made while holding the lock, stops
        // a waiting thread from replacing a map already created.
        if (methodPathCache == null) {
            synchronized (this) {
                if (methodPathCache == null) {
                    methodPathCache = new HashMap<String, String>();
                }
            }
        }
        String mapPath = methodPathCache.get(methodName);
        // While the map is empty, "shareIdea" maps to "shareIdea".
        return (mapPath == null) ? methodName : mapPath;
    }

    public String getSimpleClassName() {
        return "IInsureIdeaService";
    }

    public String getUrlPath() {
        return "insureIdea/1/";
    }

    public String getUrlPrefix(String methodName) {
        // A prefix set through setUrlPrefix takes precedence over the ServerConfig lookup by
        // category and class name.
        return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
    }

    public int getVersion() {
        return 1;
    }

    public boolean isSecurity() {
        return security;
    }

    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    // 按公司id列出创意
    public ListIdeaByCompanyId listIdeaByCompanyId(final Long companyId) {
        // A null request makes the overload below build a new ListIdeaByCompanyId.
        return listIdeaByCompanyId(companyId, null);
    }

    // 按公司id列出创意
    public ListIdeaByCompanyId listIdeaByCompanyId(final Long companyId, final ListIdeaByCompanyId request) {
        // A caller-supplied request can carry a callback set through its constructor.
        ListIdeaByCompanyId req = request;
        if (req == null) {
            req = new ListIdeaByCompanyId();
        }
        // Marked synchronous whatever the caller set before.
        req.setAsyncCall(false);
        // The boolean from call is dropped; the result is read from the returned request.
        req.call(companyId, this);
        return req;
    }

    // 按公司id列出创意
    public ListIdeaByCompanyId20 listIdeaByCompanyId20(final Long companyId) {
        // Same payload as listIdeaByCompanyId, but the request is sent under the remote name
        // "listIdeaByCompanyId20".
        return listIdeaByCompanyId20(companyId, null);
    }

    // 按公司id列出创意
    public ListIdeaByCompanyId20 listIdeaByCompanyId20(final Long companyId, final ListIdeaByCompanyId20 request) {
        ListIdeaByCompanyId20 req = request;
        if (req == null) {
            req = new ListIdeaByCompanyId20();
        }
        req.setAsyncCall(false);
        req.call(companyId, this);
        return req;
    }

    // 获取子条款工具
    public ListIdeaItemBySuperId listIdeaItemBySuperId(final Long ideaId) {
        return listIdeaItemBySuperId(ideaId, null);
    }

    // 获取子条款工具
    public ListIdeaItemBySuperId listIdeaItemBySuperId(final Long ideaId, final ListIdeaItemBySuperId request) {
        // The argument is the idea id, sent under the key "ideaId".
        ListIdeaItemBySuperId req = request;
        if (req == null) {
            req = new ListIdeaItemBySuperId();
        }
        req.setAsyncCall(false);
        req.call(ideaId, this);
        return req;
    }

    // 创意查询列表工具类
    public ListToolItem listToolItem() {
        return listToolItem(null);
    }

    // 创意查询列表工具类
    public ListToolItem listToolItem(final ListToolItem request) {
        ListToolItem req = request;
        if (req == null) {
            req = new ListToolItem();
        }
        req.setAsyncCall(false);
        // No arguments are needed, so call takes only this client.
        req.call(this);
        return req;
    }

    /**
     * Setters return this so they can be chained.
     */
    public IInsureIdeaService setSecurity(boolean flag) {
        this.security = flag;
        return this;
    }

    public IInsureIdeaService setSupportWebsocketProxy(boolean flag) {
        this.supportWebsocketProxy = flag;
        return this;
    }

    public IInsureIdeaService setUrlPrefix(String prefix) {
        this.urlPrefix = prefix;
        return this;
    }

    // 分享创意
    public ShareIdea shareIdea(final Long ideaId) {
        // A null request makes the overload below build a new ShareIdea.
        return shareIdea(ideaId, null);
    }

    // 分享创意
    public ShareIdea shareIdea(final Long ideaId, final ShareIdea request) {
        ShareIdea req = request;
        if (req == null) {
            req = new ShareIdea();
        }
        // Forced to run synchronously before the call.
        req.setAsyncCall(false);
        req.call(ideaId, this);
        return req;
    }

    // 按公司id列出创意
    public static class ListIdeaByCompanyId extends RpcCallBase<List<BXInsureIdea>> {
        public ListIdeaByCompanyId() {
        }

        /**
         * The request is added to RpcCall's list only when a callback is given; a null callback
         * leaves it unregistered.
         */
        public ListIdeaByCompanyId(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(final Long companyId) {
            // Runs against a new default client, so settings made on another instance do not
            // apply.
            return call(companyId, new IInsureIdeaService());
        }

        public boolean call(final Long companyId, final IInsureIdeaService service) {
            JSONObject json = new JSONObject();
            try {
                // A null companyId is sent as an explicit JSON null; if put throws, the exception
                // is printed and invoke still runs.
                json.put("companyId", companyId == null ? null : companyId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "listIdeaByCompanyId", json, this);
        }

        public List<BXInsureIdea> getResult() {
            List<BXInsureIdea> result = null;
            try {
                // Turns the returned JSON into a List whose elements are BXInsureIdea. Any
                // exception is printed and null returned, so null cannot tell a failed conversion
                // from an empty reply.
                result = (List<BXInsureIdea>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXInsureIdea.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    // 按公司id列出创意
    public static class ListIdeaByCompanyId20 extends RpcCallBase<List<BXInsureIdea>> {
        public ListIdeaByCompanyId20() {
        }

        public ListIdeaByCompanyId20(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(final Long companyId) {
            return call(companyId, new IInsureIdeaService());
        }

        public boolean call(final Long companyId, final IInsureIdeaService service) {
            JSONObject json = new JSONObject();
            try {
                json.put("companyId", companyId == null ? null : companyId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The JSON body matches ListIdeaByCompanyId; only the remote method name differs.
            return RpcCall.invoke(service, "listIdeaByCompanyId20", json, this);
        }

        public List<BXInsureIdea> getResult() {
            List<BXInsureIdea> result = null;
            try {
                // Same conversion and null-on-failure handling as ListIdeaByCompanyId.
                result = (List<BXInsureIdea>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXInsureIdea.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    // 获取子条款工具
    public static class ListIdeaItemBySuperId extends RpcCallBase<List<BXInsureIdeaItem>> {
        public ListIdeaItemBySuperId() {
        }

        public ListIdeaItemBySuperId(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(final Long ideaId) {
            return call(ideaId, new IInsureIdeaService());
        }

        public boolean call(final Long ideaId, final IInsureIdeaService service) {
            JSONObject json = new JSONObject();
            try {
                // The key is "ideaId" even though the method name speaks of a super id.
                json.put("ideaId", ideaId == null ? null : ideaId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns BXInsureIdeaItem entries rather than BXInsureIdea.
            return RpcCall.invoke(service, "listIdeaItemBySuperId", json, this);
        }

        public List<BXInsureIdeaItem> getResult() {
            List<BXInsureIdeaItem> result = null;
            try {
                // Converts to a List of BXInsureIdeaItem; a printed exception leaves null.
                result = (List<BXInsureIdeaItem>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXInsureIdeaItem.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    // 创意查询列表工具类
    public static class ListToolItem extends RpcCallBase<List<BXInsureIdeaItem>> {
        public ListToolItem() {
        }

        public ListToolItem(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call() {
            // Uses a default client with no prefix override.
            return call(new IInsureIdeaService());
        }

        public boolean call(final IInsureIdeaService service) {
            // An empty JSON object is sent because the remote method takes no arguments.
            return RpcCall.invoke(service, "listToolItem", new JSONObject(), this);
        }

        public List<BXInsureIdeaItem> getResult() {
            List<BXInsureIdeaItem> result = null;
            try {
                // Produces the same element type as ListIdeaItemBySuperId, BXInsureIdeaItem.
                result = (List<BXInsureIdeaItem>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXInsureIdeaItem.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    // 分享创意
    public static class ShareIdea extends RpcCallBase<BXShareInfo> {
        public ShareIdea() {
        }

        public ShareIdea(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null)
                RpcCall.addRequest(this);
        }

        public boolean call(final Long ideaId) {
            // Runs against a new default client rather than a configured one.
            return call(ideaId, new IInsureIdeaService());
        }

        public boolean call(final Long ideaId, final IInsureIdeaService service) {
            JSONObject json = new JSONObject();
            try {
                // A null ideaId becomes an explicit JSON null under "ideaId".
                json.put("ideaId", ideaId == null ? null : ideaId.longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "shareIdea", json, this);
        }

        public BXShareInfo getResult() {
            BXShareInfo result = null;
            try {
                // A single BXShareInfo rather than a list, so no element types are given; on any
                // exception the error is printed and null returned.
                result = (BXShareInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXShareInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
}
