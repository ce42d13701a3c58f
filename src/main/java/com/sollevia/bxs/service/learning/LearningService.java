/*
 * Client-side stubs for a remote learning service covering news, articles, courses, favourites,
 * comments and learner-portrait data. Each remote method has a nested RpcCallBase subclass that
 * puts its arguments into a JSONObject under fixed keys and hands that object, the remote method
 * name and a LearningService to RpcCall.invoke. The same subclass later converts getReturnObject()
 * into its typed result in getResult. The outer instance methods reuse a supplied request or
 * create one, mark it not asynchronous, run it with this instance and return the request for the
 * caller to read. The LearningService passed in supplies the category, the URL prefix and path,
 * and the security and WebSocket-proxy flags, so which instance runs a request decides where and
 * how it is sent.
 */
package com.sollevia.bxs.service.learning;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.common.BXLearningPopUpWindows;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.learning.BXLCategory;
import com.sollevia.bxs.model.learning.BXLCommentList;
import com.sollevia.bxs.model.learning.BXLCource;
import com.sollevia.bxs.model.learning.BXLCourceList;
import com.sollevia.bxs.model.learning.BXLFavouriteList;
import com.sollevia.bxs.model.learning.BXLHomepageInfo;
import com.sollevia.bxs.model.learning.BXLList;
import com.sollevia.bxs.model.learning.BXLMoreCource;
import com.sollevia.bxs.model.learning.BXLNews;
import com.sollevia.bxs.model.learning.BXLearningCompanySearchConfig;
import com.sollevia.bxs.model.learning.BXLearningHomePageRollWordInfo;
import com.sollevia.bxs.model.learning.BXLearningPortraitData;
import com.sollevia.bxs.model.learning.BXLearningPortraitPageInfo;

import java.util.HashMap;
import java.util.List;

/**
 * Implements ClientInterface so RpcCall can ask it for the interface name, version, category, URL
 * and flags of a learning request; an instance also serves as the context handed to each request
 * it starts.
 */
public class LearningService implements ClientInterface {
    /**
     * Static, so one map is shared by every LearningService; it stays null until the first
     * getMethodPathMap call creates it.
     */
    private static HashMap<String, String> methodPathMap = null;
    /**
     * Null means the prefix is looked up in ServerConfig on each call.
     */
    private String urlPrefix = null;
    /**
     * Read through isSecurity; true by default, so any new LearningService, including those the
     * request classes create for themselves, reports security as required until setSecurity(false)
     * is called on it.
     */
    private boolean security = true;
    /**
     * Read through isSupportWebsocketProxy; true by default and changed only through
     * setSupportWebsocketProxy on the same instance.
     */
    private boolean supportWebsocketProxy = true;

    /**
     * 获取学习模块类名
     */
    @Override
    public String getClassName() {
        // Fully qualified interface name; getUrlPrefix also passes it to ServerConfig, together
        // with the category, when no prefix override is set.
        return "com.sollevia.bxs.service.learning.ILearningService";
    }

    /**
     * 获取学习模块简单类名
     */
    @Override
    public String getSimpleClassName() {
        // Same interface as getClassName, without the package part.
        return "ILearningService";
    }

    /**
     * 获取学习模块服务版本
     */
    @Override
    public int getVersion() {
        return 1;
    }

    /**
     * 获取学习模块类类别
     */
    @Override
    public String getCategory() {
        // One category string for the whole service; getMethodCategory, getUrlPrefix and
        // addTryCount all pass this value on.
        return "learningCategory";
    }

    /**
     * 获取学习模块方法的类别
     */
    @Override
    public String getMethodCategory(String methodName) {
        // The method name is ignored, so every learning method shares one category: "getNewsList"
        // and "favourite" both give "learningCategory".
        return getCategory();
    }

    /**
     * 获取学习模块WEBSOCKET方法的全称
     */
    @Override
    public String getMethodPathMap(String methodName) {
        // Creates the shared map lazily, on the first lookup of any method name.
        if(methodPathMap == null) {
            synchronized (this) {
                if (methodPathMap == null) {
                    methodPathMap = new HashMap<>();
                }
            }
        }

        // A stored entry replaces the name; with no entry the name itself comes back, so
        // getMethodPathMap("getFavourite") returns "getFavourite" unless a mapping for it is
        // present.
        String name = methodPathMap.get(methodName);
        if(name != null)
            return name;

        return methodName;
    }

    /**
     * 获取学习模块接口URL路径
     */
    @Override
    public String getUrlPath() {
        // Path segment that getFullUrl appends to the prefix with no separator, so any slash
        // needed between the two must end the prefix.
        return "learning/1/";
    }

    /**
     * 获取学习模块服务地址
     */
    @Override
    public String getUrlPrefix(String methodName){
        // A prefix set through setUrlPrefix takes precedence over the configured one. Setting it
        // back to null returns to the ServerConfig lookup on the next call.
        if(urlPrefix != null)
            return urlPrefix;

        // Without an override, the lookup key is the service category plus the interface name, and
        // both are the same for every method, so all learning calls resolve to one prefix.
        return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
    }

    @Override
    public String getFullUrl(String methodName){
        // Plain concatenation: a prefix of "P/" gives "P/learning/1/". The prefix is resolved
        // again on every call, so a later setUrlPrefix on this instance takes effect for the next
        // URL built.
        return getUrlPrefix(methodName) + getUrlPath();
    }

    /**
     * 该接口是否需要安全认证
     */
    @Override
    public boolean isSecurity() {
        return security;
    }

    /**
     * 设置是否需要安全认证
     */
    public LearningService setSecurity(boolean security) {
        // Returns this so settings can be chained, for example new
        // LearningService().setSecurity(false).setUrlPrefix(p).
        this.security = security;
        return this;
    }

    /**
     * 该接口是否支持WebSocket代理请求
     */
    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    public LearningService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        // Chains like setSecurity; the flag only affects requests that are run with this instance.
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    /**
     * 设置服务地址前缀。
     * 如果设置了该前缀，getUrlPrefix()方法始终返回该前缀。
     */
    public LearningService setUrlPrefix(String urlPrefix) {
        // A non-null prefix here overrides ServerConfig for every method of this instance only. Other
        // instances, including those built inside the request classes, keep their own value.
        this.urlPrefix = urlPrefix;
        return this;
    }

    @Override
    public void addTryCount() {
        // Counts the retry against the shared service category rather than a single method, so
        // retries of any learning call are recorded under the same key.
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * 获取资讯静态页面分享信息
     */
    public static class GetNewsShareInfoCall extends RpcCallBase<BXShareInfo> {

        /**
         * Unregistered request; getNewsShareInfo creates one of these when no request is passed
         * in.
         */
        public GetNewsShareInfoCall() {
        }

        /**
         * The request is registered with RpcCall only when a callback is given. With null it
         * behaves like the no-argument constructor.
         */
        public GetNewsShareInfoCall(RpcContextCallback rpcContextCallback) {
            // The callback is stored before registration, so the request already holds it when
            // RpcCall.addRequest receives it.
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 获取资讯静态页面分享信息<br>
         * 资讯id
         */
        public boolean call(Long nid, List<String> insurUuids){
            // Uses a fresh LearningService with default settings: security on, WebSocket proxy on,
            // and the prefix taken from ServerConfig.
            return call(nid, insurUuids, new LearningService());
        }

        /**
         * 获取资讯静态页面分享信息<br>
         * 资讯id
         */
        public boolean call(Long nid, List<String> insurUuids, LearningService service){
            // The keys put here are the names the remote side reads. "nid" is put with a null
            // value rather than left out when nid is null.
            JSONObject parameters = new JSONObject();
            // Each parameter is put inside its own try block, so an exception while adding one is
            // printed and the remaining parameters are still added before invoke runs.
            try {
                parameters.put("nid", nid==null?null:nid);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            try {
                // A null list gives a null "insurUuids" value, while an empty list gives an empty
                // array, so the two cases stay distinct. Items are copied in order: ["a","b"] is
                // sent as ["a","b"].
                JSONArray array = insurUuids==null?null:new JSONArray();
                if(insurUuids != null) {
                    for(String item : insurUuids){
                        array.add(item);
                    }
                }
                parameters.put("insurUuids", array);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // The string is the remote method name and is passed unchanged to RpcCall. The
            // boolean returned is whatever RpcCall.invoke reports.
            return RpcCall.invoke(service, "getNewsShareInfo", parameters, this);
        }

        /**
         * 获取资讯静态页面分享信息
         */
        @Override
        public BXShareInfo getResult(){
            BXShareInfo ret = null;
            try {
                // Converts the raw reply into BXShareInfo using the request's confusion-mode flag.
                // Any exception during conversion or the cast is printed and swallowed, so a null
                // result can come from a failed conversion as well as from an empty reply.
                ret = (BXShareInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXShareInfo.class, null, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * API请求：获取资讯静态页面分享信息
     */
    public GetNewsShareInfoCall getNewsShareInfo(Long nid, List<String> insurUuids){
        // Passing null as the request makes the three-argument form build a new, unregistered one.
        return getNewsShareInfo(nid,insurUuids,null);
    }

    /**
     * API请求：获取资讯静态页面分享信息
     */
    public GetNewsShareInfoCall getNewsShareInfo(Long nid, List<String> insurUuids, GetNewsShareInfoCall request){
        if(request == null) {
            request = new GetNewsShareInfoCall();
        }
        // Overrides any asynchronous setting on a caller-supplied request before running it, so
        // even a request built with a callback runs with async off here.
        request.setAsyncCall(false);
        // Runs with this, so this instance's prefix and flags apply. The boolean from call is not
        // kept; the caller inspects the returned request instead.
        request.call(nid,insurUuids, this);
        return request;
    }

    /**
     * 获取资讯/知识文章互动文章详情
     */
    public static class GetNewsNArtByIdCall extends RpcCallBase<BXLNews> {

        /**
         * Unregistered request, created by getNewsNArtById when the caller supplies none.
         */
        public GetNewsNArtByIdCall() {
        }

        /**
         * With a non-null callback the request is stored and registered with RpcCall; with null it
         * only stores null and is not registered.
         */
        public GetNewsNArtByIdCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 获取资讯/知识文章互动文章详情<br>
         * 文章id<br>
         * 栏目id
         */
        public boolean call(Long nid, Integer cid){
            // Runs against a new default LearningService, so a prefix override set on another
            // instance is not used.
            return call(nid, cid, new LearningService());
        }

        /**
         * 获取资讯/知识文章互动文章详情<br>
         * 文章id<br>
         * 栏目id
         */
        public boolean call(Long nid, Integer cid, LearningService service){
            // nid is the article id as a Long and cid the column id as an Integer; each key is
            // added even when its value is null.
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("nid", nid==null?null:nid);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            try {
                parameters.put("cid", cid==null?null:cid);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // The remote method name is passed verbatim; getMethodPathMap may substitute a mapped
            // name for it.
            return RpcCall.invoke(service, "getNewsNArtById", parameters, this);
        }

        /**
         * 获取资讯/知识文章互动文章详情
         */
        @Override
        public BXLNews getResult(){
            BXLNews ret = null;
            try {
                // Converts the reply into BXLNews, the same model that the photo-set and article
                // requests return; a failure is printed and yields null.
                ret = (BXLNews) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLNews.class, null, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * API请求：获取资讯/知识文章互动文章详情
     */
    public GetNewsNArtByIdCall getNewsNArtById(Long nid, Integer cid){
        return getNewsNArtById(nid,cid,null);
    }

    /**
     * API请求：获取资讯/知识文章互动文章详情
     */
    public GetNewsNArtByIdCall getNewsNArtById(Long nid, Integer cid, GetNewsNArtByIdCall request){
        if(request == null) {
            request = new GetNewsNArtByIdCall();
        }
        // Async is switched off on the supplied or new request before it runs with this service.
        request.setAsyncCall(false);
        request.call(nid,cid, this);
        return request;
    }

    /**
     * 获取资讯列表的资讯内容
     */
    public static class GetNewsListCall extends RpcCallBase<BXLList> {

        /**
         * Used by getNewsList when it is called without a request.
         */
        public GetNewsListCall() {
        }

        /**
         * The request is registered with RpcCall only when a callback is present.
         */
        public GetNewsListCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 获取资讯列表的资讯内容<br>
         * 资讯(文章)id<br>
         * 资讯类型id(栏目id)
         */
        public boolean call(Long nid, Integer cid){
            // The two-argument call sends with default service settings rather than those of any
            // configured instance.
            return call(nid, cid, new LearningService());
        }

        /**
         * 获取资讯列表的资讯内容<br>
         * 资讯(文章)id<br>
         * 资讯类型id(栏目id)
         */
        public boolean call(Long nid, Integer cid, LearningService service){
            // Same two keys as the article lookups: "nid" holds the Long article id and "cid" the
            // Integer column id.
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("nid", nid==null?null:nid);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            try {
                parameters.put("cid", cid==null?null:cid);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Sent under the remote method name "getNewsList" with whatever keys were added
            // successfully.
            return RpcCall.invoke(service, "getNewsList", parameters, this);
        }

        /**
         * 获取资讯列表的资讯内容
         */
        @Override
        public BXLList getResult(){
            BXLList ret = null;
            try {
                // Converts the reply into BXLList; on an exception the stack trace is printed and
                // the method returns null rather than throwing.
                ret = (BXLList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLList.class, null, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * API请求：获取资讯列表的资讯内容
     */
    public GetNewsListCall getNewsList(Long nid, Integer cid){
        return getNewsList(nid,cid,null);
    }

    /**
     * API请求：获取资讯列表的资讯内容
     */
    public GetNewsListCall getNewsList(Long nid, Integer cid, GetNewsListCall request){
        if(request == null) {
            request = new GetNewsListCall();
        }
        // Forces async off, then runs with this instance and returns the request whether or not
        // invoke succeeded.
        request.setAsyncCall(false);
        request.call(nid,cid, this);
        return request;
    }

    /**
     * 获取资讯列表-图集的图集内容
     */
    public static class GetNPhotoByIdCall extends RpcCallBase<BXLNews> {

        /**
         * Request without a callback, used by getNPhotoById when no request is supplied.
         */
        public GetNPhotoByIdCall() {
        }

        /**
         * Registers with RpcCall only when rpcContextCallback is non-null.
         */
        public GetNPhotoByIdCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 获取资讯列表-图集的图集内容<br>
         * 文章id<br>
         * 栏目id
         */
        public boolean call(Long nid, Integer cid){
            // Delegates with a new LearningService, so defaults apply: security on, proxy on,
            // prefix from ServerConfig.
            return call(nid, cid, new LearningService());
        }

        /**
         * 获取资讯列表-图集的图集内容<br>
         * 文章id<br>
         * 栏目id
         */
        public boolean call(Long nid, Integer cid, LearningService service){
            // Builds {"nid": nid, "cid": cid}; for nid 12 and cid 3 the map is {"nid":12,"cid":3},
            // and a null argument keeps its key with a null value.
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("nid", nid==null?null:nid);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            try {
                parameters.put("cid", cid==null?null:cid);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Remote method "getNPhotoById"; RpcCall.invoke reports success or failure as the
            // boolean returned.
            return RpcCall.invoke(service, "getNPhotoById", parameters, this);
        }

        /**
         * 获取资讯列表-图集的图集内容
         */
        @Override
        public BXLNews getResult(){
            BXLNews ret = null;
            try {
                // Result type is BXLNews, shared with the article lookups; conversion errors are
                // printed and give null.
                ret = (BXLNews) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLNews.class, null, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * API请求：获取资讯列表-图集的图集内容
     */
    public GetNPhotoByIdCall getNPhotoById(Long nid, Integer cid){
        return getNPhotoById(nid,cid,null);
    }

    /**
     * API请求：获取资讯列表-图集的图集内容
     */
    public GetNPhotoByIdCall getNPhotoById(Long nid, Integer cid, GetNPhotoByIdCall request){
        if(request == null) {
            request = new GetNPhotoByIdCall();
        }
        // A caller-supplied request has its async flag reset here before it is run with this
        // service.
        request.setAsyncCall(false);
        request.call(nid,cid, this);
        return request;
    }

    /**
     * 获取资讯列表-文章的文章内容
     */
    public static class GetNArtByIdCall extends RpcCallBase<BXLNews> {

        /**
         * Unregistered request for getNArtById when no request is passed.
         */
        public GetNArtByIdCall() {
        }

        /**
         * Registration with RpcCall happens only when a callback is supplied; otherwise this
         * behaves like the no-argument constructor.
         */
        public GetNArtByIdCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 获取资讯列表-文章的文章内容<br>
         * 文章id<br>
         * 栏目id
         */
        public boolean call(Long nid, Integer cid){
            // Uses default service settings because a new LearningService is created for this
            // call.
            return call(nid, cid, new LearningService());
        }

        /**
         * 获取资讯列表-文章的文章内容<br>
         * 文章id<br>
         * 栏目id
         */
        public boolean call(Long nid, Integer cid, LearningService service){
            // Parameters match the other article lookups: Long "nid" and Integer "cid", each added
            // even when null.
            JSONObject parameters = new JSONObject();
            try {
                parameters.put("nid", nid==null?null:nid);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            try {
                parameters.put("cid", cid==null?null:cid);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Sent as "getNArtById" through the service passed in, which supplies the URL and
            // flags.
            return RpcCall.invoke(service, "getNArtById", parameters, this);
        }

        /**
         * 获取资讯列表-文章的文章内容
         */
        @Override
        public BXLNews getResult(){
            BXLNews ret = null;
            try {
                // BXLNews again; any exception while converting is printed and null is returned.
                ret = (BXLNews) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLNews.class, null, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * API请求：获取资讯列表-文章的文章内容
     */
    public GetNArtByIdCall getNArtById(Long nid, Integer cid){
        return getNArtById(nid,cid,null);
    }

    /**
     * API请求：获取资讯列表-文章的文章内容
     */
    public GetNArtByIdCall getNArtById(Long nid, Integer cid, GetNArtByIdCall request){
        if(request == null) {
            request = new GetNArtByIdCall();
        }
        // Async is turned off and this instance runs the request, so its prefix override, if any,
        // is used.
        request.setAsyncCall(false);
        request.call(nid,cid, this);
        return request;
    }

    /**
     * 获取更多课程
     */
    public static class GetMoreCourceCall extends RpcCallBase<BXLMoreCource> {

        public GetMoreCourceCall() {
        }

        public GetMoreCourceCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 获取更多课程<br>
         * 标签id<br>
         * 页码
         */
        public boolean call(Integer typeId, Integer page){
            // Goes through a fresh default LearningService rather than a configured one.
            return call(typeId, page, new LearningService());
        }

        /**
         * 获取更多课程<br>
         * 标签id<br>
         * 页码
         */
        public boolean call(Integer typeId, Integer page, LearningService service){
            JSONObject parameters = new JSONObject();
            try {
                // The key depends on the request's confusion mode: typeId 7 is sent as "tid":7
                // when isConfusionMode() is true and as "typeId":7 otherwise. The same flag is
                // passed to the conversion in getResult.
                parameters.put(isConfusionMode()?"tid":"typeId", typeId==null?null:typeId);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            try {
                // "page" keeps the same key in both modes; page 2 with typeId 7 in normal mode
                // gives {"typeId":7,"page":2}.
                parameters.put("page", page==null?null:page);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Remote method "getMoreCource" receives whichever key name was chosen above.
            return RpcCall.invoke(service, "getMoreCource", parameters, this);
        }

        /**
         * 获取更多课程
         */
        @Override
        public BXLMoreCource getResult(){
            BXLMoreCource ret = null;
            try {
                // Converts into BXLMoreCource; a conversion failure is printed and gives null.
                ret = (BXLMoreCource) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLMoreCource.class, null, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * API请求：获取更多课程
     */
    public GetMoreCourceCall getMoreCource(Integer typeId, Integer page){
        return getMoreCource(typeId,page,null);
    }

    /**
     * API请求：获取更多课程
     */
    public GetMoreCourceCall getMoreCource(Integer typeId, Integer page, GetMoreCourceCall request){
        if(request == null) {
            request = new GetMoreCourceCall();
        }
        // Async off, then run with this; the request is returned so the caller reads getResult.
        request.setAsyncCall(false);
        request.call(typeId,page, this);
        return request;
    }

    /**
     * 提交评论给资讯回复
     */
    public static class ReplyNewsCommentCall extends RpcCallBase<Boolean> {

        public ReplyNewsCommentCall() {
        }

        public ReplyNewsCommentCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 提交评论给资讯回复<br>
         * 评论id<br>
         * 评论回复内容
         */
        public boolean call(Long cid, String reply){
            // Sends with a new default service, not with any instance on which setUrlPrefix was
            // called.
            return call(cid, reply, new LearningService());
        }

        /**
         * 提交评论给资讯回复<br>
         * 评论id<br>
         * 评论回复内容
         */
        public boolean call(Long cid, String reply, LearningService service){
            JSONObject parameters = new JSONObject();
            try {
                // Here "cid" carries the Long comment id being replied to, while the news and
                // article requests use the same key for an Integer column id.
                parameters.put("cid", cid==null?null:cid);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            try {
                // The reply text is put as given, with no null check or trimming; a null reply is
                // stored as a null value.
                parameters.put("reply", reply);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Remote method "replyNewsComment"; the boolean returned is RpcCall's report, separate
            // from the Boolean that getResult returns.
            return RpcCall.invoke(service, "replyNewsComment", parameters, this);
        }

        /**
         * 提交评论给资讯回复
         */
        @Override
        public Boolean getResult(){
            Boolean ret = null;
            try {
                ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // A null from conversion, including one caused by an exception, is reported as false,
            // so a failed reply and an explicit false from the server look the same.
            return (ret != null ? ret : false);
        }
    }

    /**
     * API请求：提交评论给资讯回复
     */
    public ReplyNewsCommentCall replyNewsComment(Long cid, String reply){
        return replyNewsComment(cid,reply,null);
    }

    /**
     * API请求：提交评论给资讯回复
     */
    public ReplyNewsCommentCall replyNewsComment(Long cid, String reply, ReplyNewsCommentCall request){
        if(request == null) {
            request = new ReplyNewsCommentCall();
        }
        // Async is forced off on the request before this instance runs it.
        request.setAsyncCall(false);
        request.call(cid,reply, this);
        return request;
    }

    /**
     * 收集用户的画像数据
     */
    public static class SubmitUserPortraitDataCall extends RpcCallBase<String> {

        public SubmitUserPortraitDataCall() {
        }

        public SubmitUserPortraitDataCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 收集用户的画像数据<br>
         * 用户画像数据列表
         */
        public boolean call(List<BXLearningPortraitData> dataList){
            // Default service settings, because a new LearningService is built for this call.
            return call(dataList, new LearningService());
        }

        /**
         * 收集用户的画像数据<br>
         * 用户画像数据列表
         */
        public boolean call(List<BXLearningPortraitData> dataList, LearningService service){
            JSONObject parameters = new JSONObject();
            try {
                // A null list sends "dataList" as null and an empty list sends an empty array.
                // Each item is converted with _getAsObject using the request's confusion mode, and
                // null items stay null in place, so [a, null] becomes [converted a, null].
                JSONArray array = dataList==null?null:new JSONArray();
                if(dataList != null) {
                    for(BXLearningPortraitData item : dataList){
                        array.add(item==null?null:item._getAsObject(isConfusionMode()));
                    }
                }
                parameters.put("dataList", array);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Remote method "submitUserPortraitData"; an exception while building the array is
            // printed, and the request is still sent with whatever "dataList" holds at that point.
            return RpcCall.invoke(service, "submitUserPortraitData", parameters, this);
        }

        /**
         * 收集用户的画像数据
         */
        @Override
        public String getResult(){
            String ret = null;
            try {
                // The reply is converted to a String; on an exception the trace is printed and
                // null is returned.
                ret = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * API请求：收集用户的画像数据
     */
    public SubmitUserPortraitDataCall submitUserPortraitData(List<BXLearningPortraitData> dataList){
        return submitUserPortraitData(dataList,null);
    }

    /**
     * API请求：收集用户的画像数据
     */
    public SubmitUserPortraitDataCall submitUserPortraitData(List<BXLearningPortraitData> dataList, SubmitUserPortraitDataCall request){
        if(request == null) {
            request = new SubmitUserPortraitDataCall();
        }
        // Async off, then run with this instance's settings.
        request.setAsyncCall(false);
        request.call(dataList, this);
        return request;
    }

    /**
     * 获取昨日学习时长
     */
    public static class GetYesterdayLearningTimeCall extends RpcCallBase<String> {

        public GetYesterdayLearningTimeCall() {
        }

        public GetYesterdayLearningTimeCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 获取昨日学习时长
         */
        public boolean call(){
            // Builds a new LearningService, so the call uses default security, proxy and prefix
            // settings.
            return call(new LearningService());
        }

        /**
         * 获取昨日学习时长
         */
        public boolean call(LearningService service){
            // This method takes no arguments, so an empty JSONObject is sent.
            JSONObject parameters = new JSONObject();
            return RpcCall.invoke(service, "getYesterdayLearningTime", parameters, this);
        }

        /**
         * 获取昨日学习时长
         */
        @Override
        public String getResult(){
            String ret = null;
            try {
                // Converts the reply into a String; conversion errors are printed and give null.
                ret = (String) ConvertUtils.jsonObjectToObject(getReturnObject(), String.class, null, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * API请求：获取昨日学习时长
     */
    public GetYesterdayLearningTimeCall getYesterdayLearningTime(){
        return getYesterdayLearningTime(null);
    }

    /**
     * API请求：获取昨日学习时长
     */
    public GetYesterdayLearningTimeCall getYesterdayLearningTime(GetYesterdayLearningTimeCall request){
        if(request == null) {
            request = new GetYesterdayLearningTimeCall();
        }
        // Forces async off and runs the request with this instance before returning it.
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * 获取设置企业信息
     */
    public static class GetLearningCompanySearchConfigCall extends RpcCallBase<List<BXLearningCompanySearchConfig>> {

        public GetLearningCompanySearchConfigCall() {
        }

        public GetLearningCompanySearchConfigCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 获取设置企业信息
         */
        public boolean call(){
            // Runs with a new default LearningService.
            return call(new LearningService());
        }

        /**
         * 获取设置企业信息
         */
        public boolean call(LearningService service){
            // No parameters; an empty object is sent with the remote method name.
            JSONObject parameters = new JSONObject();
            return RpcCall.invoke(service, "getLearningCompanySearchConfig", parameters, this);
        }

        /**
         * 获取设置企业信息
         */
        @Override
        public List<BXLearningCompanySearchConfig> getResult(){
            List<BXLearningCompanySearchConfig> ret = null;
            try {
                // Passes List.class together with BXLearningCompanySearchConfig as the element
                // class, so each entry of the list is converted into that model; an exception is
                // printed and null is returned.
                ret = (List<BXLearningCompanySearchConfig>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXLearningCompanySearchConfig.class}, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * API请求：获取设置企业信息
     */
    public GetLearningCompanySearchConfigCall getLearningCompanySearchConfig(){
        return getLearningCompanySearchConfig(null);
    }

    /**
     * API请求：获取设置企业信息
     */
    public GetLearningCompanySearchConfigCall getLearningCompanySearchConfig(GetLearningCompanySearchConfigCall request){
        if(request == null) {
            request = new GetLearningCompanySearchConfigCall();
        }
        // Async off, then run with this; the caller reads the list from the returned request.
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * 获取首页顶部滚动词汇
     */
    public static class GetLearningHomePageRollWordListCall extends RpcCallBase<BXLearningHomePageRollWordInfo> {

        public GetLearningHomePageRollWordListCall() {
        }

        public GetLearningHomePageRollWordListCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 获取首页顶部滚动词汇
         */
        public boolean call(){
            // Default service settings apply because a fresh LearningService is created.
            return call(new LearningService());
        }

        /**
         * 获取首页顶部滚动词汇
         */
        public boolean call(LearningService service){
            // Empty parameters; only the method name identifies the request.
            JSONObject parameters = new JSONObject();
            return RpcCall.invoke(service, "getLearningHomePageRollWordList", parameters, this);
        }

        /**
         * 获取首页顶部滚动词汇
         */
        @Override
        public BXLearningHomePageRollWordInfo getResult(){
            BXLearningHomePageRollWordInfo ret = null;
            try {
                // Converts into BXLearningHomePageRollWordInfo; on an exception the trace is
                // printed and null is returned.
                ret = (BXLearningHomePageRollWordInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLearningHomePageRollWordInfo.class, null, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * API请求：获取首页顶部滚动词汇
     */
    public GetLearningHomePageRollWordListCall getLearningHomePageRollWordList(){
        return getLearningHomePageRollWordList(null);
    }

    /**
     * API请求：获取首页顶部滚动词汇
     */
    public GetLearningHomePageRollWordListCall getLearningHomePageRollWordList(GetLearningHomePageRollWordListCall request){
        if(request == null) {
            request = new GetLearningHomePageRollWordListCall();
        }
        // Async is forced off before the request runs with this instance.
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * 获取学习画像首页信息
     */
    public static class GetLearningPortraitInfoCall extends RpcCallBase<BXLearningPortraitPageInfo> {

        public GetLearningPortraitInfoCall() {
        }

        public GetLearningPortraitInfoCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 获取学习画像首页信息
         */
        public boolean call(){
            // Uses a new default LearningService rather than a configured one.
            return call(new LearningService());
        }

        /**
         * 获取学习画像首页信息
         */
        public boolean call(LearningService service){
            // No arguments, so the parameter object stays empty.
            JSONObject parameters = new JSONObject();
            return RpcCall.invoke(service, "getLearningPortraitInfo", parameters, this);
        }

        /**
         * 获取学习画像首页信息
         */
        @Override
        public BXLearningPortraitPageInfo getResult(){
            BXLearningPortraitPageInfo ret = null;
            try {
                // Converts into BXLearningPortraitPageInfo; failures are printed and give null.
                ret = (BXLearningPortraitPageInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLearningPortraitPageInfo.class, null, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * API请求：获取学习画像首页信息
     */
    public GetLearningPortraitInfoCall getLearningPortraitInfo(){
        return getLearningPortraitInfo(null);
    }

    /**
     * API请求：获取学习画像首页信息
     */
    public GetLearningPortraitInfoCall getLearningPortraitInfo(GetLearningPortraitInfoCall request){
        if(request == null) {
            request = new GetLearningPortraitInfoCall();
        }
        // Async off, run with this, and the same request is handed back.
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * 获取类别列表
     */
    public static class GetCategoryListCall extends RpcCallBase<List<BXLCategory>> {

        public GetCategoryListCall() {
        }

        public GetCategoryListCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 获取类别列表
         */
        public boolean call(){
            // Runs with default service settings through a new LearningService.
            return call(new LearningService());
        }

        /**
         * 获取类别列表
         */
        public boolean call(LearningService service){
            // Sent with an empty parameter object under "getCategoryList".
            JSONObject parameters = new JSONObject();
            return RpcCall.invoke(service, "getCategoryList", parameters, this);
        }

        /**
         * 获取类别列表
         */
        @Override
        public List<BXLCategory> getResult(){
            List<BXLCategory> ret = null;
            try {
                // Converts into a List whose elements are converted to BXLCategory; an exception
                // is printed and null is returned.
                ret = (List<BXLCategory>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXLCategory.class}, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * API请求：获取类别列表
     */
    public GetCategoryListCall getCategoryList(){
        return getCategoryList(null);
    }

    /**
     * API请求：获取类别列表
     */
    public GetCategoryListCall getCategoryList(GetCategoryListCall request){
        if(request == null) {
            request = new GetCategoryListCall();
        }
        // Async is forced off before this instance runs the request.
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * 获取弹窗信息
     */
    public static class GetLearningPopUpWindowsCall extends RpcCallBase<BXLearningPopUpWindows> {

        /**
         * Unregistered request used by getLearningPopUpWindows when it is called without one.
         */
        public GetLearningPopUpWindowsCall() {
        }

        /**
         * A non-null callback registers the request with RpcCall; null leaves it unregistered.
         */
        public GetLearningPopUpWindowsCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * Runs with a new default LearningService, so security and proxy are on and the prefix
         * comes from ServerConfig.
         */
        public boolean call(){
            return call(new LearningService());
        }

        /**
         * Sends an empty parameter object under "getLearningPopUpWindows" through the given
         * service.
         */
        public boolean call(LearningService service){
            JSONObject parameters = new JSONObject();
            return RpcCall.invoke(service, "getLearningPopUpWindows", parameters, this);
        }

        /**
         * Converts into BXLearningPopUpWindows; on an exception the trace is printed and null is
         * returned.
         */
        @Override
        public BXLearningPopUpWindows getResult(){
            BXLearningPopUpWindows ret = null;
            try {
                ret = (BXLearningPopUpWindows) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLearningPopUpWindows.class, null, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * API请求：获取学习首页弹窗信息
     */
    public GetLearningPopUpWindowsCall getLearningPopUpWindows(){
        return getLearningPopUpWindows(null);
    }

    /**
     * API请求：获取学习首页弹窗信息
     */
    public GetLearningPopUpWindowsCall getLearningPopUpWindows(GetLearningPopUpWindowsCall request){
        if(request == null) {
            request = new GetLearningPopUpWindowsCall();
        }
        // Async off, then run with this instance's prefix and flags.
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * 获取学习首页信息
     */
    public static class GetLearningHomepageInfoCall extends RpcCallBase<BXLHomepageInfo> {

        public GetLearningHomepageInfoCall() {
        }

        public GetLearningHomepageInfoCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 获取学习首页信息
         */
        public boolean call(){
            // A new default LearningService is used for this call.
            return call(new LearningService());
        }

        /**
         * 获取学习首页信息
         */
        public boolean call(LearningService service){
            // No arguments, so only an empty object is sent.
            JSONObject parameters = new JSONObject();
            return RpcCall.invoke(service, "getLearningHomepageInfo", parameters, this);
        }

        /**
         * 获取学习首页信息
         */
        @Override
        public BXLHomepageInfo getResult(){
            BXLHomepageInfo ret = null;
            try {
                // Converts into BXLHomepageInfo; errors are printed and give null.
                ret = (BXLHomepageInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLHomepageInfo.class, null, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * API请求：获取学习首页信息
     */
    public GetLearningHomepageInfoCall getLearningHomepageInfo(){
        return getLearningHomepageInfo(null);
    }

    /**
     * API请求：获取学习首页信息
     */
    public GetLearningHomepageInfoCall getLearningHomepageInfo(GetLearningHomepageInfoCall request){
        if(request == null) {
            request = new GetLearningHomepageInfoCall();
        }
        // Forces async off and runs with this before returning the request.
        request.setAsyncCall(false);
        request.call(this);
        return request;
    }

    /**
     * 获取课程详情
     */
    public static class GetCourceByIdCall extends RpcCallBase<BXLCource> {

        public GetCourceByIdCall() {
        }

        public GetCourceByIdCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 获取课程详情<br>
         * courceId
         */
        public boolean call(Long courceId){
            // Delegates with a fresh default LearningService.
            return call(courceId, new LearningService());
        }

        /**
         * 获取课程详情<br>
         * courceId
         */
        public boolean call(Long courceId, LearningService service){
            JSONObject parameters = new JSONObject();
            try {
                // The key is "courceId", spelled as written, and it is put even when courceId is
                // null.
                parameters.put("courceId", courceId==null?null:courceId);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Remote method "getCourceById" receives the single courceId parameter.
            return RpcCall.invoke(service, "getCourceById", parameters, this);
        }

        /**
         * 获取课程详情
         */
        @Override
        public BXLCource getResult(){
            BXLCource ret = null;
            try {
                // Converts into BXLCource; a conversion exception is printed and gives null.
                ret = (BXLCource) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLCource.class, null, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * API请求：获取课程详情
     */
    public GetCourceByIdCall getCourceById(Long courceId){
        return getCourceById(courceId,null);
    }

    /**
     * API请求：获取课程详情
     */
    public GetCourceByIdCall getCourceById(Long courceId, GetCourceByIdCall request){
        if(request == null) {
            request = new GetCourceByIdCall();
        }
        // Async off, run with this instance.
        request.setAsyncCall(false);
        request.call(courceId, this);
        return request;
    }

    /**
     * 获得课程列表
     */
    public static class GetCourceListCall extends RpcCallBase<List<BXLCourceList>> {

        public GetCourceListCall() {
        }

        public GetCourceListCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 获得课程列表<br>
         * 课程类型Id
         */
        public boolean call(Integer categoryId){
            // Uses default service settings through a new LearningService.
            return call(categoryId, new LearningService());
        }

        /**
         * 获得课程列表<br>
         * 课程类型Id
         */
        public boolean call(Integer categoryId, LearningService service){
            JSONObject parameters = new JSONObject();
            try {
                // The categoryId argument is sent under the key "cid", not "categoryId";
                // categoryId 4 gives {"cid":4}.
                parameters.put("cid", categoryId==null?null:categoryId);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(service, "getCourceList", parameters, this);
        }

        /**
         * 获得课程列表
         */
        @Override
        public List<BXLCourceList> getResult(){
            List<BXLCourceList> ret = null;
            try {
                // Converts into a List with BXLCourceList as the element class; failures are
                // printed and return null.
                ret = (List<BXLCourceList>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXLCourceList.class}, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * API请求：获得课程列表
     */
    public GetCourceListCall getCourceList(Integer categoryId){
        return getCourceList(categoryId,null);
    }

    /**
     * API请求：获得课程列表
     */
    public GetCourceListCall getCourceList(Integer categoryId, GetCourceListCall request){
        if(request == null) {
            request = new GetCourceListCall();
        }
        // Async is forced off before the request runs with this.
        request.setAsyncCall(false);
        request.call(categoryId, this);
        return request;
    }

    /**
     * 获得收藏内容
     */
    public static class GetFavouriteCall extends RpcCallBase<BXLFavouriteList> {

        public GetFavouriteCall() {
        }

        public GetFavouriteCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 获得收藏内容<br>
         * 页码
         */
        public boolean call(Integer page){
            // Runs with a fresh default LearningService.
            return call(page, new LearningService());
        }

        /**
         * 获得收藏内容<br>
         * 页码
         */
        public boolean call(Integer page, LearningService service){
            JSONObject parameters = new JSONObject();
            try {
                // "page" is added even when page is null, giving {"page":null}.
                parameters.put("page", page==null?null:page);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Remote method "getFavourite" with the single page parameter.
            return RpcCall.invoke(service, "getFavourite", parameters, this);
        }

        /**
         * 获得收藏内容
         */
        @Override
        public BXLFavouriteList getResult(){
            BXLFavouriteList ret = null;
            try {
                // Converts into BXLFavouriteList; any exception is printed and null is returned.
                ret = (BXLFavouriteList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLFavouriteList.class, null, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * API请求：获得收藏内容
     */
    public GetFavouriteCall getFavourite(Integer page){
        return getFavourite(page,null);
    }

    /**
     * API请求：获得收藏内容
     */
    public GetFavouriteCall getFavourite(Integer page, GetFavouriteCall request){
        if(request == null) {
            request = new GetFavouriteCall();
        }
        // Async off, then run with this instance and returned.
        request.setAsyncCall(false);
        request.call(page, this);
        return request;
    }

    /**
     * 取消收藏
     */
    public static class DelFavouriteCall extends RpcCallBase<Boolean> {

        public DelFavouriteCall() {
        }

        public DelFavouriteCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 取消收藏<br>
         * 收藏id列表
         */
        public boolean call(List<Long> nids){
            // Delegates with a new default LearningService.
            return call(nids, new LearningService());
        }

        /**
         * 取消收藏<br>
         * 收藏id列表
         */
        public boolean call(List<Long> nids, LearningService service){
            JSONObject parameters = new JSONObject();
            try {
                // A null list sends "nids" as null and an empty list sends []. Ids are copied in
                // order with null entries kept, so [3, null, 5] is sent as [3,null,5].
                JSONArray array = nids==null?null:new JSONArray();
                if(nids != null) {
                    for(Long item : nids){
                        array.add(item==null?null:item);
                    }
                }
                parameters.put("nids", array);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Remote method "delFavourite" receives the whole id list in one request.
            return RpcCall.invoke(service, "delFavourite", parameters, this);
        }

        /**
         * 取消收藏
         */
        @Override
        public Boolean getResult(){
            Boolean ret = null;
            try {
                ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // A null conversion result becomes false, so a failed conversion reads the same as the
            // server answering false.
            return (ret != null ? ret : false);
        }
    }

    /**
     * API请求：取消收藏
     */
    public DelFavouriteCall delFavourite(List<Long> nids){
        return delFavourite(nids,null);
    }

    /**
     * API请求：取消收藏
     */
    public DelFavouriteCall delFavourite(List<Long> nids, DelFavouriteCall request){
        if(request == null) {
            request = new DelFavouriteCall();
        }
        // Async is forced off on the request before this instance runs it.
        request.setAsyncCall(false);
        request.call(nids, this);
        return request;
    }

    /**
     * 收藏文章/课程
     */
    public static class FavouriteCall extends RpcCallBase<Boolean> {

        public FavouriteCall() {
        }

        public FavouriteCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 收藏文章/课程<br>
         * 收藏id
         */
        public boolean call(Long nid){
            // Uses a new LearningService with default settings.
            return call(nid, new LearningService());
        }

        /**
         * 收藏文章/课程<br>
         * 收藏id
         */
        public boolean call(Long nid, LearningService service){
            JSONObject parameters = new JSONObject();
            try {
                // Single "nid" key for the article or course being favourited, put even when null.
                parameters.put("nid", nid==null?null:nid);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Sent as "favourite" through the service passed in.
            return RpcCall.invoke(service, "favourite", parameters, this);
        }

        /**
         * 收藏文章/课程
         */
        @Override
        public Boolean getResult(){
            Boolean ret = null;
            try {
                ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Null from conversion, including after an exception, is reported as false.
            return (ret != null ? ret : false);
        }
    }

    /**
     * API请求：收藏文章/课程
     */
    public FavouriteCall favourite(Long nid){
        return favourite(nid,null);
    }

    /**
     * API请求：收藏文章/课程
     */
    public FavouriteCall favourite(Long nid, FavouriteCall request){
        if(request == null) {
            request = new FavouriteCall();
        }
        // Async off, run with this, and the request is returned.
        request.setAsyncCall(false);
        request.call(nid, this);
        return request;
    }

    /**
     * 获得课程，文章评论列表
     */
    public static class GetCommentListCall extends RpcCallBase<BXLCommentList> {

        public GetCommentListCall() {
        }

        public GetCommentListCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 获得课程，文章评论列表<br>
         * 课程/文章id<br>
         * 页码
         */
        public boolean call(Long nid, Integer page){
            // A fresh default LearningService handles this call.
            return call(nid, page, new LearningService());
        }

        /**
         * 获得课程，文章评论列表<br>
         * 课程/文章id<br>
         * 页码
         */
        public boolean call(Long nid, Integer page, LearningService service){
            JSONObject parameters = new JSONObject();
            try {
                // nid is the Long id of the article or course whose comments are listed.
                parameters.put("nid", nid==null?null:nid);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            try {
                // page is put under "page"; nid 9 and page 1 give {"nid":9,"page":1}.
                parameters.put("page", page==null?null:page);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Remote method "getCommentList" with both parameters.
            return RpcCall.invoke(service, "getCommentList", parameters, this);
        }

        /**
         * 获得课程，文章评论列表
         */
        @Override
        public BXLCommentList getResult(){
            BXLCommentList ret = null;
            try {
                // Converts into BXLCommentList; failures are printed and give null.
                ret = (BXLCommentList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLCommentList.class, null, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return ret;
        }
    }

    /**
     * API请求：获得课程，文章评论列表
     */
    public GetCommentListCall getCommentList(Long nid, Integer page){
        return getCommentList(nid,page,null);
    }

    /**
     * API请求：获得课程，文章评论列表
     */
    public GetCommentListCall getCommentList(Long nid, Integer page, GetCommentListCall request){
        if(request == null) {
            request = new GetCommentListCall();
        }
        // Async off, then run with this instance's settings.
        request.setAsyncCall(false);
        request.call(nid,page, this);
        return request;
    }

    /**
     * 对文章/课程 评论
     */
    public static class AddLCommentCall extends RpcCallBase<Boolean> {

        public AddLCommentCall() {
        }

        public AddLCommentCall(RpcContextCallback rpcContextCallback) {
            setRpcContextCallback(rpcContextCallback);
            if(rpcContextCallback != null)
                RpcCall.addRequest(this);
        }

        /**
         * 对文章/课程 评论<br>
         * 文章/课程id<br>
         * 评论内容
         */
        public boolean call(Long nid, String comment){
            // Delegates with a new default LearningService.
            return call(nid, comment, new LearningService());
        }

        /**
         * 对文章/课程 评论<br>
         * 文章/课程id<br>
         * 评论内容
         */
        public boolean call(Long nid, String comment, LearningService service){
            JSONObject parameters = new JSONObject();
            try {
                // "nid" identifies the article or course being commented on and is put even when
                // null.
                parameters.put("nid", nid==null?null:nid);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            try {
                // The comment text is put exactly as given; a null comment becomes a null value
                // under "comment".
                parameters.put("comment", comment);
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Remote method "addLComment" receives the nid and comment pair.
            return RpcCall.invoke(service, "addLComment", parameters, this);
        }

        /**
         * 对文章/课程 评论
         */
        @Override
        public Boolean getResult(){
            Boolean ret = null;
            try {
                ret = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0, isConfusionMode());
            }
            catch(Exception e){
                e.printStackTrace();
            }
            // Returns false whenever conversion yields null, so only a converted true reads as
            // success.
            return (ret != null ? ret : false);
        }
    }

    /**
     * API请求：对文章/课程 评论
     */
    public AddLCommentCall addLComment(Long nid, String comment){
        return addLComment(nid,comment,null);
    }

    /**
     * API请求：对文章/课程 评论
     */
    public AddLCommentCall addLComment(Long nid, String comment, AddLCommentCall request){
        if(request == null) {
            request = new AddLCommentCall();
        }
        // Async is forced off before this instance runs the request and hands it back.
        request.setAsyncCall(false);
        request.call(nid,comment, this);
        return request;
    }
}
