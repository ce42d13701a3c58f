/*
 * Client stub for the remote IInvitationLetterService. It supplies the endpoint details RpcCall
 * reads: class names, URL prefix and path, per-method path and category, version, and security and
 * websocket flags. It also holds one nested request class per remote method. Each request class
 * puts its arguments into a JSONObject keyed by parameter name and passes it to RpcCall.invoke
 * with the method name and a service instance. Its getResult then converts the returned object
 * with ConvertUtils. The outer getX methods run those requests against this instance, so the
 * chainable setters affect them, while a request's argument-only call uses a fresh default
 * service.
 */
package com.sollevia.bxs.service.community;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.common.BXCommonTab;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.community.BXInvitationLetterShareInfo;

import java.util.HashMap;
import java.util.List;

public class InvitationLetterService implements ClientInterface {
    /**
     * Static, so every instance shares one map. It is created empty on first use in
     * getMethodPathMap, and nothing in this class adds entries to it.
     */
    private static HashMap<String, String> pathMapCache = null;

    /**
     * Stays null until setUrlPrefix is called; while it is null, getUrlPrefix falls back to
     * ServerConfig.
     */
    private String urlPrefix = null;

    /**
     * Both flags default to true and are only read back through isSecurity and
     * isSupportWebsocketProxy.
     */
    private boolean security = true;
    private boolean supportWebsocketProxy = true;

    /**
     * The try is counted under getCategory(), which is null. That is the same key getUrlPrefix
     * passes to ServerConfig, since getMethodCategory returns getCategory().
     */
    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }

    @Override
    public String getCategory() {
        // A null category means every method resolves its URL prefix and its try count under
        // ServerConfig's null category, since getMethodCategory returns this same value.
        return null;
    }

    @Override
    public String getClassName() {
        return "com.sollevia.bxs.service.community.IInvitationLetterService";
    }

    /**
     * The method name only chooses the prefix; the path part is fixed. For example, after
     * setUrlPrefix("abc/") every method gives "abc/invitationLetter/1/".
     */
    @Override
    public String getFullUrl(String methodName) {
        return getUrlPrefix(methodName) + getUrlPath();
    }

    public InvitationListRequest getInvitationLetterList(long tabId, int page) {
        return getInvitationLetterList(tabId, page, null);
    }

    /**
     * Marks the request as not async, then calls it through this instance rather than a new
     * default service, so a prefix or flag set here applies. A null rpcRequest is replaced by a
     * new one, while a passed-in request is reused. The same request is returned so the caller can
     * read getResult from it.
     */
    public InvitationListRequest getInvitationLetterList(long tabId, int page, InvitationListRequest rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new InvitationListRequest();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(tabId, page, this);
        return rpcRequest;
    }

    public RecordListRequest getInvitationLetterRecordList(int page) {
        return getInvitationLetterRecordList(page, null);
    }

    /**
     * Same pattern as getInvitationLetterList, sending only page.
     */
    public RecordListRequest getInvitationLetterRecordList(int page, RecordListRequest rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new RecordListRequest();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(page, this);
        return rpcRequest;
    }

    public RecordUserListRequest getInvitationLetterRecordUserList(long templateId, int page) {
        return getInvitationLetterRecordUserList(templateId, page, null);
    }

    /**
     * Same pattern, sending templateId and page through this instance.
     */
    public RecordUserListRequest getInvitationLetterRecordUserList(long templateId, int page, RecordUserListRequest rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new RecordUserListRequest();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(templateId, page, this);
        return rpcRequest;
    }

    public ShareInfoRequest getInvitationLetterShareInfo(Long userTemplateId) {
        return getInvitationLetterShareInfo(userTemplateId, null);
    }

    /**
     * Same pattern; a null userTemplateId is passed on unchanged to ShareInfoRequest.
     */
    public ShareInfoRequest getInvitationLetterShareInfo(Long userTemplateId, ShareInfoRequest rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new ShareInfoRequest();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(userTemplateId, this);
        return rpcRequest;
    }

    public TabListRequest getInvitationLetterTab() {
        return getInvitationLetterTab(null);
    }

    /**
     * Same pattern with no arguments; the result is read from the returned request.
     */
    public TabListRequest getInvitationLetterTab(TabListRequest rpcRequest) {
        if (rpcRequest == null) {
            rpcRequest = new TabListRequest();
        }
        rpcRequest.setAsyncCall(false);
        rpcRequest.call(this);
        return rpcRequest;
    }

    /**
     * Every method shares the service-wide category, so the lookup ignores methodName.
     */
    @Override
    public String getMethodCategory(String methodName) {
        return getCategory();
    }

    // No path overrides are registered, so the method name itself is the path.
    @Override
    public String getMethodPathMap(String methodName) {
        // The map is built on the first lookup, and any non-null entry would replace the method
        // name as the path.
        if (pathMapCache == null) {
            synchronized (this) {
                if (pathMapCache == null) {
                    pathMapCache = new HashMap<>();
                }
            }
        }
        String methodPath = pathMapCache.get(methodName);
        if (methodPath != null) {
            return methodPath;
        }
        return methodName;
    }

    @Override
    public String getSimpleClassName() {
        return "IInvitationLetterService";
    }

    /**
     * Fixed path shared by all methods. The "1" in it is the same number getVersion returns.
     */
    @Override
    public String getUrlPath() {
        return "invitationLetter/1/";
    }

    @Override
    public String getUrlPrefix(String methodName) {
        // A prefix set through setUrlPrefix wins for every method; with none set, ServerConfig is
        // asked again on each call and the answer is not kept.
        if (urlPrefix != null) {
            return urlPrefix;
        }
        String methodCategory = getMethodCategory(methodName);
        String className = getClassName();
        return ServerConfig.getUrlPrefix(methodCategory, className);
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
     * Each setter returns this so settings chain, as in new
     * InvitationLetterService().setUrlPrefix(p).setSecurity(false). Each setting affects only
     * calls made through that instance.
     */
    public InvitationLetterService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    public InvitationLetterService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    public InvitationLetterService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }

    /**
     * Request for the tab list; its result is a List of BXCommonTab.
     */
    public static class TabListRequest extends RpcCallBase<List<BXCommonTab>> {
        public TabListRequest() {}

        /**
         * The request is registered with RpcCall only when a callback is given; the no-argument
         * constructor leaves it unregistered.
         */
        public TabListRequest(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        /**
         * Builds a new default InvitationLetterService, so settings made on any other instance are
         * not used.
         */
        public boolean call() {
            return call(new InvitationLetterService());
        }

        public boolean call(InvitationLetterService service) {
            // The method name string must match the remote method. No parameters exist, so an
            // empty JSONObject is sent.
            return RpcCall.invoke(service, "getInvitationLetterTab", new JSONObject(), this);
        }

        @Override
        @SuppressWarnings("unchecked")
        public List<BXCommonTab> getResult() {
            List<BXCommonTab> ret = null;
            try {
                Object retObject = getReturnObject();
                // ConvertUtils gets List.class plus BXCommonTab as the element type, so each entry
                // is built as a BXCommonTab, which is why the cast is unchecked. Any exception is
                // printed and null is returned, so a null list can also mean a failed conversion.
                ret = (List<BXCommonTab>) ConvertUtils.jsonObjectToObject(retObject, List.class, new Class<?>[]{BXCommonTab.class}, 0, isConfusionMode());
            } catch (Exception xe) {
                xe.printStackTrace();
            }
            return ret;
        }
    }

    public static class ShareInfoRequest extends RpcCallBase<BXInvitationLetterShareInfo> {
        public ShareInfoRequest() {}

        /**
         * Same registration rule as TabListRequest: only a non-null callback adds the request to
         * RpcCall.
         */
        public ShareInfoRequest(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(Long userTemplateId) {
            return call(userTemplateId, new InvitationLetterService());
        }

        public boolean call(Long userTemplateId, InvitationLetterService service) {
            JSONObject param = new JSONObject();
            try {
                // A null id is stored under the key with a null value instead of being skipped. A
                // non-null id is unboxed and boxed again as a Long.
                param.put("userTemplateId", userTemplateId == null ? null : Long.valueOf(userTemplateId.longValue()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The call still goes out even if the put above threw, in which case the parameter is
            // missing from the request.
            return RpcCall.invoke(service, "getInvitationLetterShareInfo", param, this);
        }

        @Override
        public BXInvitationLetterShareInfo getResult() {
            BXInvitationLetterShareInfo ret = null;
            try {
                Object retObject = getReturnObject();
                // A single object is converted, so no element types are passed.
                ret = (BXInvitationLetterShareInfo) ConvertUtils.jsonObjectToObject(retObject, BXInvitationLetterShareInfo.class, null, 0, isConfusionMode());
            } catch (Exception xe) {
                xe.printStackTrace();
            }
            return ret;
        }
    }

    public static class RecordUserListRequest extends RpcCallBase<BXPageResult> {
        public RecordUserListRequest() {}

        /**
         * Same registration rule as the other request classes.
         */
        public RecordUserListRequest(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(long templateId, int page) {
            return call(templateId, page, new InvitationLetterService());
        }

        public boolean call(long templateId, int page, InvitationLetterService service) {
            JSONObject param = new JSONObject();
            try {
                // Each put has its own try block, so a failure on templateId still lets page be
                // added and the call be made.
                param.put("templateId", Long.valueOf(templateId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                param.put("page", Integer.valueOf(page));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getInvitationLetterRecordUserList", param, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult ret = null;
            try {
                Object retObject = getReturnObject();
                // Converted as one BXPageResult; null comes back if conversion throws.
                ret = (BXPageResult) ConvertUtils.jsonObjectToObject(retObject, BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception xe) {
                xe.printStackTrace();
            }
            return ret;
        }
    }

    public static class RecordListRequest extends RpcCallBase<BXPageResult> {
        public RecordListRequest() {}

        public RecordListRequest(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(int page) {
            return call(page, new InvitationLetterService());
        }

        /**
         * Only a "page" key is sent with this call.
         */
        public boolean call(int page, InvitationLetterService service) {
            JSONObject param = new JSONObject();
            try {
                param.put("page", Integer.valueOf(page));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getInvitationLetterRecordList", param, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult ret = null;
            try {
                Object retObject = getReturnObject();
                ret = (BXPageResult) ConvertUtils.jsonObjectToObject(retObject, BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception xe) {
                xe.printStackTrace();
            }
            return ret;
        }
    }

    public static class InvitationListRequest extends RpcCallBase<BXPageResult> {
        public InvitationListRequest() {}

        public InvitationListRequest(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(long tabId, int page) {
            return call(tabId, page, new InvitationLetterService());
        }

        /**
         * The keys "tabId" and "page" must match the remote parameter names, since values are
         * looked up by key.
         */
        public boolean call(long tabId, int page, InvitationLetterService service) {
            JSONObject param = new JSONObject();
            try {
                param.put("tabId", Long.valueOf(tabId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                param.put("page", Integer.valueOf(page));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getInvitationLetterList", param, this);
        }

        @Override
        public BXPageResult getResult() {
            BXPageResult ret = null;
            try {
                Object retObject = getReturnObject();
                // Same conversion as the other page requests: a BXPageResult, or null with a
                // printed trace on failure.
                ret = (BXPageResult) ConvertUtils.jsonObjectToObject(retObject, BXPageResult.class, null, 0, isConfusionMode());
            } catch (Exception xe) {
                xe.printStackTrace();
            }
            return ret;
        }
    }
}
