/*
 * Client stub for a remote poster interface. PosterService supplies the endpoint settings that
 * RpcCall reads through ClientInterface: a URL prefix from an explicit override or from
 * ServerConfig, the fixed path "poster/1/", and the security and websocket-proxy flags. Each
 * remote operation has a nested RpcCallBase subclass that packs its arguments into a fastjson
 * JSONObject keyed by parameter name and passes it, with the operation name string, to
 * RpcCall.invoke. The PosterService convenience methods create or reuse such a request object,
 * call setAsyncCall(false), invoke it with this service's settings and return it so the caller can
 * read getResult. Each getResult converts the stored return object with ConvertUtils into the
 * declared type.
 */
package com.sollevia.bxs.service.poster;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.poster.BXPosterList;
import com.sollevia.bxs.model.poster.BXPosterSignInfo;
import com.sollevia.bxs.model.poster.BXPosterSticker;
import com.sollevia.bxs.model.poster.BXPosterStickerList;
import com.sollevia.bxs.model.poster.BXPosterTab;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unused")
public class PosterService implements ClientInterface {
    /**
     * Maps a method name to a path. It is static, so every PosterService instance shares one map,
     * and getMethodPathMap creates it on first use.
     */
    private static HashMap<String, String> pathCache = null;
    /**
     * Defaults to true and is changed only through setSecurity. Request objects built with their
     * no-service call overload get a fresh PosterService, so they always see this default.
     */
    private boolean security = true;
    /**
     * Null means getUrlPrefix asks ServerConfig on every call. A non-null value is returned for
     * every method.
     */
    private String urlPrefix = null;
    /**
     * Defaults to true and is changed only through setSupportWebsocketProxy. It is reported to the
     * RPC layer through isSupportWebsocketProxy.
     */
    private boolean supportWebsocketProxy = true;

    @Override
    public String getUrlPrefix(String method) {
        // An explicit prefix set through setUrlPrefix wins for every method. Otherwise the prefix
        // is looked up in ServerConfig on each call, keyed by the category and the interface name.
        if (urlPrefix != null) {
            return urlPrefix;
        }
        return ServerConfig.getUrlPrefix(getMethodCategory(method), getClassName());
    }

    @Override
    public String getMethodCategory(String method) {
        // The method argument is ignored, so every operation gets the same category, which is
        // getCategory's null. As a result, getUrlPrefix resolves the same prefix for all
        // operations.
        return getCategory();
    }

    /**
     * 返回方法对应的路径，没有映射时返回方法名本身
     */
    @Override
    public String getMethodPathMap(String method) {
        // The null check outside the lock lets calls after the first skip synchronization
        // entirely. The second check inside the lock stops two first callers from each creating a
        // map.
        if (pathCache == null) {
            synchronized (this) {
                if (pathCache == null) {
                    pathCache = new HashMap<>();
                }
            }
        }
        String result = pathCache.get(method);
        if (result != null) {
            return result;
        }
        return method;
    }

    @Override
    public String getUrlPath() {
        // The same segment is used for every operation. The operation itself is named by the
        // string passed to RpcCall.invoke, not by this path.
        return "poster/1/";
    }

    @Override
    public String getClassName() {
        // Passed to ServerConfig.getUrlPrefix as the lookup key, so changing this string changes
        // which prefix is found when none is set explicitly.
        return "com.sollevia.bxs.service.poster.IPosterService";
    }
    @Override
    public String getSimpleClassName() {
        return "IPosterService";
    }

    @Override
    public String getCategory() {
        // Null is what getMethodCategory returns, what ServerConfig.getUrlPrefix receives as the
        // category, and the key addTryCount uses.
        return null;
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public void addTryCount() {
        // The count is kept by ServerConfig under getCategory(), which is null here, not by this
        // instance.
        ServerConfig.addTryCount(getCategory());
    }

    @Override
    public String getFullUrl(String method) {
        // Example: with setUrlPrefix("P/"), the result is "P/poster/1/" for any method. The method
        // name only feeds the prefix lookup, and that lookup ignores it through getMethodCategory.
        return getUrlPrefix(method) + getUrlPath();
    }

    /**
     * 默认开启，可通过 setSecurity 单独设置
     */
    @Override
    public boolean isSecurity() {
        return security;
    }

    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    /**
     * Each setter returns this, so calls can be chained. The settings affect only requests that
     * are given this instance, such as those started by the convenience methods below.
     */
    public PosterService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    public PosterService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    /**
     * Passing null switches back to the ServerConfig lookup in getUrlPrefix.
     */
    public PosterService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }


    /**
     * Shortcut that lets the two-argument form create a fresh request object.
     */
    public UpdateShowSignMessage updateShowSignMessage(boolean isShow) {
        return updateShowSignMessage(isShow, null);
    }

    public UpdateShowSignMessage updateShowSignMessage(
            boolean isShow,
            UpdateShowSignMessage paramUpdateShowSignMessage) {
        // Reusing a caller's object lets a request built with the callback constructor, and
        // therefore registered with RpcCall, go through this service instance.
        if (paramUpdateShowSignMessage == null) {
            paramUpdateShowSignMessage = new UpdateShowSignMessage();
        }
        // This is set on every call, so any earlier setAsyncCall value on a reused object is
        // overwritten.
        paramUpdateShowSignMessage.setAsyncCall(false);
        // The boolean from call is discarded. Callers learn the outcome only through the returned
        // request object.
        paramUpdateShowSignMessage.call(isShow, this);
        return paramUpdateShowSignMessage;
    }

   
    /**
     * Request for the "updateShowSignMessage" operation, carrying one boolean. It has no result
     * value.
     */
    public static class UpdateShowSignMessage extends RpcCallBase<Void> {
        public UpdateShowSignMessage() {
        }

        /**
         * The request is registered with RpcCall only when a callback is given. With a null
         * callback it behaves like the no-argument constructor.
         */
        public UpdateShowSignMessage(RpcContextCallback paramRpcContextCallback) {
            setRpcContextCallback(paramRpcContextCallback);
            if (paramRpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public  boolean call(boolean isShow) {
            // A new PosterService is used here, so a prefix or flag set on some other instance is
            // not applied.
            return call(isShow, new PosterService());
        }

        public  boolean call(boolean isShow, PosterService paramPosterService) {
        JSONObject jsonObject = new JSONObject();
        try {

            // The key "isShow" is the parameter name sent to the server. Renaming it changes the
            // request payload.
            jsonObject.put("isShow", isShow);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The operation name string and this request object go to RpcCall.invoke, and its boolean
        // is returned unchanged.
        return RpcCall.invoke(paramPosterService, "updateShowSignMessage", jsonObject, this);
    }


        @Override
        public Void getResult() {
            // getReturnObject is never read, so this always returns null whatever the server
            // replied.
            Void result = null;
            return result;
        }


    }

    public HasPosterTypeRedDot hasPosterTypeRedDot(Long timeStamp) {
        // Passes null so the two-argument form creates the request object.
        return hasPosterTypeRedDot(timeStamp, null);
    }

    public HasPosterTypeRedDot hasPosterTypeRedDot(
            Long timeStamp,
            HasPosterTypeRedDot paramHasPosterTypeRedDot) {
        if (paramHasPosterTypeRedDot == null) {
            // A caller-supplied object is reused as is, apart from the async flag set on the next
            // line.
            paramHasPosterTypeRedDot = new HasPosterTypeRedDot();
        }
        paramHasPosterTypeRedDot.setAsyncCall(false);
        // As with the other wrappers, the boolean outcome is dropped and the request object is
        // returned instead.
        paramHasPosterTypeRedDot.call(timeStamp, this);
        return paramHasPosterTypeRedDot;
    }

   
    /**
     * Request for "hasPosterTypeRedDot", which sends an optional timestamp and expects a Boolean.
     */
    public static class HasPosterTypeRedDot extends RpcCallBase<Boolean> {
        public HasPosterTypeRedDot() {
        }

        /**
         * Registers with RpcCall.addRequest only when the callback is non-null. Otherwise it
         * behaves like the no-argument constructor.
         */
        public HasPosterTypeRedDot(RpcContextCallback paramRpcContextCallback) {
            setRpcContextCallback(paramRpcContextCallback);
            if (paramRpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public  boolean call(Long timeStamp) {
            return call(timeStamp, new PosterService());
        }

        public  boolean call(Long timeStamp, PosterService paramPosterService) {
        JSONObject jsonObject = new JSONObject();
        try {

            // A null timeStamp is stored as a null value under the key, not omitted. A non-null
            // one is unboxed and boxed again as a Long.
            jsonObject.put("timeStamp", timeStamp==null?null:(long)timeStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RpcCall.invoke(paramPosterService, "hasPosterTypeRedDot", jsonObject, this);
    }


        @Override
        public Boolean getResult() {
            Boolean result = null;
            try {
                // Any conversion exception is printed and leaves result null, which then falls
                // through to the default below.
                result = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (result != null) {
                return result;
            }
            // Trace: if the reply is missing or cannot be converted, result stays null and false
            // is returned. A failed call therefore looks the same as a genuine false.
            result = false;
            return result;

        }


    }

    /**
     * Shortcut for the one-argument form with a fresh request object.
     */
    public GetSuperscript getSuperscript() {
        return getSuperscript(null);
    }

    public GetSuperscript getSuperscript(
            GetSuperscript paramGetSuperscript) {
        if (paramGetSuperscript == null) {
            paramGetSuperscript = new GetSuperscript();
        }
        paramGetSuperscript.setAsyncCall(false);
        paramGetSuperscript.call(this);
        return paramGetSuperscript;
    }

   
    /**
     * Request for "getSuperscript", which takes no arguments and expects a String.
     */
    public static class GetSuperscript extends RpcCallBase<String> {
        public GetSuperscript() {
        }

        public GetSuperscript(RpcContextCallback paramRpcContextCallback) {
            setRpcContextCallback(paramRpcContextCallback);
            if (paramRpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public  boolean call() {
            return call(new PosterService());
        }

        public  boolean call(PosterService paramPosterService) {
        // An empty JSONObject is sent because the operation has no parameters.
        return RpcCall.invoke(paramPosterService, "getSuperscript", new JSONObject(), this);
    }


        @Override
        public String getResult() {
            String result = null;
            try {
                // Unlike the red-dot query, there is no default here: a missing or unconvertible
                // reply gives null.
                result = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;

        }


    }

    public GetStickerTypeList380 getStickerTypeList380() {
        return getStickerTypeList380(null);
    }

    /**
     * Same create-or-reuse, setAsyncCall(false), invoke and return sequence as the other wrappers.
     */
    public GetStickerTypeList380 getStickerTypeList380(
            GetStickerTypeList380 paramGetStickerTypeList380) {
        if (paramGetStickerTypeList380 == null) {
            paramGetStickerTypeList380 = new GetStickerTypeList380();
        }
        paramGetStickerTypeList380.setAsyncCall(false);
        paramGetStickerTypeList380.call(this);
        return paramGetStickerTypeList380;
    }

   
    /**
     * Request for "getStickerTypeList380" with no arguments. Its reply is a list of
     * BXPosterSticker.
     */
    public static class GetStickerTypeList380 extends RpcCallBase<List<BXPosterSticker>> {
        public GetStickerTypeList380() {
        }

        public GetStickerTypeList380(RpcContextCallback paramRpcContextCallback) {
            setRpcContextCallback(paramRpcContextCallback);
            if (paramRpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public  boolean call() {
            return call(new PosterService());
        }

        public  boolean call(PosterService paramPosterService) {
        // The operation name must be sent exactly as written, digits included, because it names
        // the remote method.
        return RpcCall.invoke(paramPosterService, "getStickerTypeList380", new JSONObject(), this);
    }


        @Override
        public List<BXPosterSticker> getResult() {
            List<BXPosterSticker> result = null;
            try {
                // The element class is passed separately because List.class alone carries no
                // element type after erasure. The unchecked cast relies on ConvertUtils building
                // BXPosterSticker elements.
                result = (List<BXPosterSticker>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXPosterSticker.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;

        }


    }

    /**
     * The three Long/Integer arguments may be null. Each is forwarded as a null value under its
     * key.
     */
    public GetPosterTypeStickerListBySecondType getPosterTypeStickerListBySecondType(Integer secondType, Long orderNum, Long timeStamp) {
        return getPosterTypeStickerListBySecondType(secondType, orderNum, timeStamp, null);
    }

    public GetPosterTypeStickerListBySecondType getPosterTypeStickerListBySecondType(
            Integer secondType,
            Long orderNum,
            Long timeStamp,
            GetPosterTypeStickerListBySecondType paramGetPosterTypeStickerListBySecondType) {
        if (paramGetPosterTypeStickerListBySecondType == null) {
            paramGetPosterTypeStickerListBySecondType = new GetPosterTypeStickerListBySecondType();
        }
        paramGetPosterTypeStickerListBySecondType.setAsyncCall(false);
        paramGetPosterTypeStickerListBySecondType.call(secondType, orderNum, timeStamp, this);
        return paramGetPosterTypeStickerListBySecondType;
    }

   
    /**
     * Request for "getPosterTypeStickerListBySecondType" with three keyed arguments, replying with
     * a BXPosterStickerList.
     */
    public static class GetPosterTypeStickerListBySecondType extends RpcCallBase<BXPosterStickerList> {
        public GetPosterTypeStickerListBySecondType() {
        }

        public GetPosterTypeStickerListBySecondType(RpcContextCallback paramRpcContextCallback) {
            setRpcContextCallback(paramRpcContextCallback);
            if (paramRpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public  boolean call(Integer secondType, Long orderNum, Long timeStamp) {
            return call(secondType, orderNum, timeStamp, new PosterService());
        }

        public  boolean call(Integer secondType, Long orderNum, Long timeStamp, PosterService paramPosterService) {
        JSONObject jsonObject = new JSONObject();
        try {

            // Each put has its own try block, so a failure on one key is printed and the request
            // is still sent without that key.
            jsonObject.put("secondType", secondType==null?null:(int)secondType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // Null stays null. Otherwise the value is unboxed and boxed again as a Long under
            // "orderNum".
            jsonObject.put("orderNum", orderNum==null?null:(long)orderNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            jsonObject.put("timeStamp", timeStamp==null?null:(long)timeStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The JSON keys secondType, orderNum and timeStamp must match the server's parameter
        // names.
        return RpcCall.invoke(paramPosterService, "getPosterTypeStickerListBySecondType", jsonObject, this);
    }


        @Override
        public BXPosterStickerList getResult() {
            BXPosterStickerList result = null;
            try {
                // Returns null when the reply is missing or conversion throws. Callers must check
                // for null before use.
                result = (BXPosterStickerList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPosterStickerList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;

        }


    }

    /**
     * Same as the second-type query but without secondType. Both return a BXPosterStickerList.
     */
    public GetPosterTypeStickerList getPosterTypeStickerList(Long orderNum, Long timeStamp) {
        return getPosterTypeStickerList(orderNum, timeStamp, null);
    }

    public GetPosterTypeStickerList getPosterTypeStickerList(
            Long orderNum,
            Long timeStamp,
            GetPosterTypeStickerList paramGetPosterTypeStickerList) {
        if (paramGetPosterTypeStickerList == null) {
            paramGetPosterTypeStickerList = new GetPosterTypeStickerList();
        }
        paramGetPosterTypeStickerList.setAsyncCall(false);
        paramGetPosterTypeStickerList.call(orderNum, timeStamp, this);
        return paramGetPosterTypeStickerList;
    }

   
    /**
     * Request for "getPosterTypeStickerList", sending orderNum and timeStamp.
     */
    public static class GetPosterTypeStickerList extends RpcCallBase<BXPosterStickerList> {
        public GetPosterTypeStickerList() {
        }

        public GetPosterTypeStickerList(RpcContextCallback paramRpcContextCallback) {
            setRpcContextCallback(paramRpcContextCallback);
            if (paramRpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public  boolean call(Long orderNum, Long timeStamp) {
            return call(orderNum, timeStamp, new PosterService());
        }

        public  boolean call(Long orderNum, Long timeStamp, PosterService paramPosterService) {
        JSONObject jsonObject = new JSONObject();
        try {

            // A null orderNum is sent as a null value rather than left out of the object.
            jsonObject.put("orderNum", orderNum==null?null:(long)orderNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            jsonObject.put("timeStamp", timeStamp==null?null:(long)timeStamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Which remote method is called is fixed by this name string, not by the class name.
        return RpcCall.invoke(paramPosterService, "getPosterTypeStickerList", jsonObject, this);
    }


        @Override
        public BXPosterStickerList getResult() {
            BXPosterStickerList result = null;
            try {
                // Conversion failure is printed and gives null, as in the other object-returning
                // requests.
                result = (BXPosterStickerList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPosterStickerList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;

        }


    }

    /**
     * Fetches the tab list using this instance's prefix and flags.
     */
    public GetPosterTab getPosterTab() {
        return getPosterTab(null);
    }

    public GetPosterTab getPosterTab(
            GetPosterTab paramGetPosterTab) {
        if (paramGetPosterTab == null) {
            paramGetPosterTab = new GetPosterTab();
        }
        paramGetPosterTab.setAsyncCall(false);
        paramGetPosterTab.call(this);
        return paramGetPosterTab;
    }

   
    /**
     * Request for "getPosterTab" with no arguments, replying with a list of BXPosterTab.
     */
    public static class GetPosterTab extends RpcCallBase<List<BXPosterTab>> {
        public GetPosterTab() {
        }

        public GetPosterTab(RpcContextCallback paramRpcContextCallback) {
            setRpcContextCallback(paramRpcContextCallback);
            if (paramRpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public  boolean call() {
            return call(new PosterService());
        }

        public  boolean call(PosterService paramPosterService) {
        return RpcCall.invoke(paramPosterService, "getPosterTab", new JSONObject(), this);
    }


        @Override
        public List<BXPosterTab> getResult() {
            List<BXPosterTab> result = null;
            try {
                // BXPosterTab is given as the element class so that list entries are converted to
                // that type.
                result = (List<BXPosterTab>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXPosterTab.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;

        }


    }

    /**
     * Fetches the sticker list using this instance's settings.
     */
    public GetPosterStickerList getPosterStickerList() {
        return getPosterStickerList(null);
    }

    public GetPosterStickerList getPosterStickerList(
            GetPosterStickerList paramGetPosterStickerList) {
        if (paramGetPosterStickerList == null) {
            paramGetPosterStickerList = new GetPosterStickerList();
        }
        paramGetPosterStickerList.setAsyncCall(false);
        paramGetPosterStickerList.call(this);
        return paramGetPosterStickerList;
    }

   
    /**
     * Request for "getPosterStickerList". It has the same reply type as GetStickerTypeList380 but
     * a different operation name.
     */
    public static class GetPosterStickerList extends RpcCallBase<List<BXPosterSticker>> {
        public GetPosterStickerList() {
        }

        public GetPosterStickerList(RpcContextCallback paramRpcContextCallback) {
            setRpcContextCallback(paramRpcContextCallback);
            if (paramRpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public  boolean call() {
            return call(new PosterService());
        }

        public  boolean call(PosterService paramPosterService) {
        // Sends an empty parameter object.
        return RpcCall.invoke(paramPosterService, "getPosterStickerList", new JSONObject(), this);
    }


        @Override
        public List<BXPosterSticker> getResult() {
            List<BXPosterSticker> result = null;
            try {
                // Null on a missing reply or a conversion error. No empty-list default is
                // supplied.
                result = (List<BXPosterSticker>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXPosterSticker.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;

        }


    }

    /**
     * Fetches sign info using this instance's settings.
     */
    public GetPosterSignInfo getPosterSignInfo() {
        return getPosterSignInfo(null);
    }

    public GetPosterSignInfo getPosterSignInfo(
            GetPosterSignInfo paramGetPosterSignInfo) {
        if (paramGetPosterSignInfo == null) {
            paramGetPosterSignInfo = new GetPosterSignInfo();
        }
        paramGetPosterSignInfo.setAsyncCall(false);
        paramGetPosterSignInfo.call(this);
        return paramGetPosterSignInfo;
    }

   
    /**
     * Request for "getPosterSignInfo" with no arguments, replying with a BXPosterSignInfo.
     */
    public static class GetPosterSignInfo extends RpcCallBase<BXPosterSignInfo> {
        public GetPosterSignInfo() {
        }

        public GetPosterSignInfo(RpcContextCallback paramRpcContextCallback) {
            setRpcContextCallback(paramRpcContextCallback);
            if (paramRpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public  boolean call() {
            return call(new PosterService());
        }

        public  boolean call(PosterService paramPosterService) {
        return RpcCall.invoke(paramPosterService, "getPosterSignInfo", new JSONObject(), this);
    }


        @Override
        public BXPosterSignInfo getResult() {
            BXPosterSignInfo result = null;
            try {
                // Null is returned both when the server sent nothing convertible and when
                // ConvertUtils threw.
                result = (BXPosterSignInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPosterSignInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;

        }


    }

    /**
     * All three identifiers may be null, and each is then sent as a null value.
     */
    public GetPosterListByPosterId getPosterListByPosterId(Long tabId, Long posterId, Long order) {
        return getPosterListByPosterId(tabId, posterId, order, null);
    }

    public GetPosterListByPosterId getPosterListByPosterId(
            Long tabId,
            Long posterId,
            Long order,
            GetPosterListByPosterId paramGetPosterListByPosterId) {
        if (paramGetPosterListByPosterId == null) {
            paramGetPosterListByPosterId = new GetPosterListByPosterId();
        }
        paramGetPosterListByPosterId.setAsyncCall(false);
        paramGetPosterListByPosterId.call(tabId, posterId, order, this);
        return paramGetPosterListByPosterId;
    }

   
    /**
     * Request for "getPosterListByPosterId", sending tabId, posterId and order.
     */
    public static class GetPosterListByPosterId extends RpcCallBase<BXPosterList> {
        public GetPosterListByPosterId() {
        }

        public GetPosterListByPosterId(RpcContextCallback paramRpcContextCallback) {
            setRpcContextCallback(paramRpcContextCallback);
            if (paramRpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public  boolean call(Long tabId, Long posterId, Long order) {
            return call(tabId, posterId, order, new PosterService());
        }

        public  boolean call(Long tabId, Long posterId, Long order, PosterService paramPosterService) {
        JSONObject jsonObject = new JSONObject();
        try {

            // Null-preserving conversion: the value is null when the argument is null, otherwise
            // its long value boxed.
            jsonObject.put("tabId", tabId==null?null:(long)tabId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            jsonObject.put("posterId", posterId==null?null:(long)posterId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            jsonObject.put("order", order==null?null:(long)order);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The keys tabId, posterId and order form the whole payload for this operation.
        return RpcCall.invoke(paramPosterService, "getPosterListByPosterId", jsonObject, this);
    }


        @Override
        public BXPosterList getResult() {
            BXPosterList result = null;
            try {
                // Shares the BXPosterList reply type with GetPosterList and GetLatestPoster.
                result = (BXPosterList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPosterList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;

        }


    }

    /**
     * Same as the poster-id query without posterId.
     */
    public GetPosterList getPosterList(Long tabId, Long order) {
        return getPosterList(tabId, order, null);
    }

    public GetPosterList getPosterList(
            Long tabId,
            Long order,
            GetPosterList paramGetPosterList) {
        if (paramGetPosterList == null) {
            paramGetPosterList = new GetPosterList();
        }
        paramGetPosterList.setAsyncCall(false);
        paramGetPosterList.call(tabId, order, this);
        return paramGetPosterList;
    }

   
    /**
     * Request for "getPosterList", sending tabId and order.
     */
    public static class GetPosterList extends RpcCallBase<BXPosterList> {
        public GetPosterList() {
        }

        public GetPosterList(RpcContextCallback paramRpcContextCallback) {
            setRpcContextCallback(paramRpcContextCallback);
            if (paramRpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public  boolean call(Long tabId, Long order) {
            return call(tabId, order, new PosterService());
        }

        public  boolean call(Long tabId, Long order, PosterService paramPosterService) {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("tabId", tabId==null?null:(long)tabId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            jsonObject.put("order", order==null?null:(long)order);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each key set above is sent, including any stored as null.
        return RpcCall.invoke(paramPosterService, "getPosterList", jsonObject, this);
    }


        @Override
        public BXPosterList getResult() {
            BXPosterList result = null;
            try {
                result = (BXPosterList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPosterList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;

        }


    }

    /**
     * Fetches the latest posters using this instance's settings.
     */
    public GetLatestPoster getLatestPoster() {
        return getLatestPoster(null);
    }

    public GetLatestPoster getLatestPoster(
            GetLatestPoster paramGetLatestPoster) {
        if (paramGetLatestPoster == null) {
            paramGetLatestPoster = new GetLatestPoster();
        }
        paramGetLatestPoster.setAsyncCall(false);
        paramGetLatestPoster.call(this);
        return paramGetLatestPoster;
    }

   
    /**
     * Request for "getLatestPoster" with no arguments, replying with a BXPosterList.
     */
    public static class GetLatestPoster extends RpcCallBase<BXPosterList> {
        public GetLatestPoster() {
        }

        public GetLatestPoster(RpcContextCallback paramRpcContextCallback) {
            setRpcContextCallback(paramRpcContextCallback);
            if (paramRpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public  boolean call() {
            return call(new PosterService());
        }

        public  boolean call(PosterService paramPosterService) {
        return RpcCall.invoke(paramPosterService, "getLatestPoster", new JSONObject(), this);
    }


        @Override
        public BXPosterList getResult() {
            BXPosterList result = null;
            try {
                // Null on failure, so callers cannot tell an empty reply from an error.
                result = (BXPosterList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPosterList.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;

        }


    }

    /**
     * A null posterId is still sent, as a null value under "posterId".
     */
    public AddShareCount addShareCount(Long posterId) {
        return addShareCount(posterId, null);
    }

    public AddShareCount addShareCount(
            Long posterId,
            AddShareCount paramAddShareCount) {
        if (paramAddShareCount == null) {
            paramAddShareCount = new AddShareCount();
        }
        paramAddShareCount.setAsyncCall(false);
        paramAddShareCount.call(posterId, this);
        return paramAddShareCount;
    }

   
    /**
     * Request for "addShareCount" with a single posterId. It has no result value.
     */
    public static class AddShareCount extends RpcCallBase<Void> {
        public AddShareCount() {
        }

        public AddShareCount(RpcContextCallback paramRpcContextCallback) {
            setRpcContextCallback(paramRpcContextCallback);
            if (paramRpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public  boolean call(Long posterId) {
            return call(posterId, new PosterService());
        }

        public  boolean call(Long posterId, PosterService paramPosterService) {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("posterId", posterId==null?null:(long)posterId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The returned boolean is the only outcome available to a caller using call directly,
        // because getResult always returns null.
        return RpcCall.invoke(paramPosterService, "addShareCount", jsonObject, this);
    }


        @Override
        public Void getResult() {
            // The server's reply is not read, so null is returned in every case.
            Void result = null;
            return result;
        }


    }
}
