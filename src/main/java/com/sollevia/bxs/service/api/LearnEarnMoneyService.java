/*
 * Client-side RPC stub for the learn-and-earn service: the outer class implements ClientInterface
 * to say where and how requests go, and each nested request class carries one remote method. The
 * server address comes from setUrlPrefix if it was set; otherwise ServerConfig resolves it from
 * the category and class name. A request's call packs its arguments into a fastjson JSONObject and
 * hands the service, the remote method name, the payload and the request itself to RpcCall.invoke.
 * getResult later converts getReturnObject into the typed result. Each outer convenience method
 * creates or reuses a request, marks it non-async, runs it against this instance and returns the
 * request so the caller can read getResult.
 */
package com.sollevia.bxs.service.api;

import java.util.HashMap;

/**
 * 学习赚钱 api 接口
 */

public class LearnEarnMoneyService implements com.obbelix.generic.rpc.client.ClientInterface {
    /**
     * Null means the prefix is looked up in ServerConfig on every call; once set, this value is
     * used for every method of this instance.
     */
    private String urlPrefix = null;
    /**
     * Both flags default to true. The setters return this so configuration chains, e.g. new
     * LearnEarnMoneyService().setSecurity(false).setUrlPrefix(p).
     */
    private boolean security = true;
    public LearnEarnMoneyService setSecurity(boolean security) {
        this.security = security;
        return this;
    }
    @Override
    public boolean isSecurity() {
        return this.security;
    }
    
    private boolean supportWebsocketProxy = true;
    public LearnEarnMoneyService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }
    @Override
    public boolean isSupportWebsocketProxy() {
        return this.supportWebsocketProxy;
    }
    
    public LearnEarnMoneyService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }
    @Override
    public String getUrlPrefix(String methodName) {
        // The explicit prefix wins; the ServerConfig lookup below is keyed by the method's
        // category (null here) and the full interface name from getClassName.
        if(this.urlPrefix != null) return this.urlPrefix;
        return com.obbelix.rpc.ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
    }
    @Override
    public String getMethodCategory(String methodName) {
        return this.getCategory();
    }
    
    @Override
    public String getMethodPathMap(String methodName) {
        // The unlocked check skips synchronization once the map exists; the second check inside
        // the lock re-tests it in case another caller on this instance created it while this one
        // waited.
        if(pathMap == null) {
            synchronized(this) {
                if(pathMap == null) {
                    pathMap = new HashMap<>();
                }
            }
        }
        // Nothing in this class puts entries into pathMap, so the lookup misses and the remote
        // method name itself is used as its path.
        String pathName = pathMap.get(methodName);
        if(pathName != null) return pathName;
        return methodName;
    }
    
    @Override
    public void addTryCount() {
        // Forwards this service's category (null) to ServerConfig's shared try counter.
        com.obbelix.rpc.ServerConfig.addTryCount(getCategory());
    }
    
    /**
     * Static, so one map serves all instances; it is private and only ever created empty, in
     * getMethodPathMap.
     */
    private static HashMap<String, String> pathMap = null;
    
    @Override
    public String getUrlPath() {
        return "learnEarnMoney/1/";
    }

    @Override
    public String getFullUrl(String methodName) {
        // The method name only affects the prefix lookup, not the path: with prefix "P/" every
        // method yields "P/learnEarnMoney/1/".
        return getUrlPrefix(methodName) + getUrlPath();
    }

    @Override
    public String getCategory() {
        // A null category flows into getMethodCategory, getUrlPrefix and addTryCount.
        return null;
    }

    @Override
    public String getSimpleClassName() {
        return "ILearnEarnMoneyService";
    }

    @Override
    public String getClassName() {
        // Fully qualified name of the server-side interface; it is one of the two keys
        // getUrlPrefix passes to ServerConfig.
        return "com.sollevia.bxs.service.bigContent.ILearnEarnMoneyService";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    /*
    获取banner列表
     */
    public static class BannerListRequest extends com.obbelix.generic.rpc.client.RpcCallBase<java.util.List<com.sollevia.bxs.model.user.BXBanner>> {
        /**
         * Plain constructor: no context callback is set and the request is not registered with
         * RpcCall.
         */
        public BannerListRequest() {
            super();
        }
     
        /**
         * The callback is stored first, and the request is registered with RpcCall.addRequest only
         * when a context is given; a null context behaves like the plain constructor.
         */
        public BannerListRequest(final com.obbelix.generic.rpc.common.RpcContextCallback context) {
            super();
            setRpcContextCallback(context);
            if(context != null) com.obbelix.generic.rpc.client.RpcCall.addRequest(this);
        }
    
        /**
         * Runs against a freshly built default service, so prefix or flag settings made on another
         * instance do not apply here; use call(service) for those.
         */
        public boolean call() {
            return call(new LearnEarnMoneyService());
        }
     
        public boolean call(LearnEarnMoneyService service) {
            // The remote method takes no arguments, so the payload is an empty object; the name
            // string must match the server's method exactly.
            com.alibaba.fastjson.JSONObject jsonObj = new com.alibaba.fastjson.JSONObject();
            return com.obbelix.generic.rpc.client.RpcCall.invoke(service, "getLearnEarnMoneyBannerList", jsonObj, this);
        }
     
        @Override
        public java.util.List<com.sollevia.bxs.model.user.BXBanner> getResult() {
            java.util.List<com.sollevia.bxs.model.user.BXBanner> tmpObj = null;
            // Any failure while reading or converting is printed and swallowed, so a null return
            // can mean either a null result or a failed conversion.
            try {
                Object obj = getReturnObject();
                Class[] classes = new Class[1];
                // For a list result the converter is asked for List.class, and the element type
                // BXBanner goes in classes[0].
                classes[0] = com.sollevia.bxs.model.user.BXBanner.class;
                tmpObj = (java.util.List<com.sollevia.bxs.model.user.BXBanner>)(com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(obj, java.util.List.class, classes, 0, isConfusionMode()));
            } catch(Exception ex) {
                ex.printStackTrace();
            }
            return tmpObj;
        }
    }

    public BannerListRequest getLearnEarnMoneyBannerList() {
        return getLearnEarnMoneyBannerList(null);
    }

    public BannerListRequest getLearnEarnMoneyBannerList(BannerListRequest request) {
        // A caller-supplied request is reused as is, including any callback it was built with.
        if(request == null) request = new BannerListRequest();
        
        
        // The request is marked non-async before it runs; the boolean returned by call is dropped,
        // and the request itself is returned.
        request.setAsyncCall(false);
     
        request.call(this);
        
        return request;
    }
    /*
    获取icon列表
     */
    public static class IconListRequest extends com.obbelix.generic.rpc.client.RpcCallBase<java.util.List<com.sollevia.bxs.model.common.BXIconInfo>> {
        public IconListRequest() {
            super();
        }
     
        public IconListRequest(final com.obbelix.generic.rpc.common.RpcContextCallback context) {
            super();
            setRpcContextCallback(context);
            if(context != null) com.obbelix.generic.rpc.client.RpcCall.addRequest(this);
        }
    
        public boolean call() {
            return call(new LearnEarnMoneyService());
        }
     
        public boolean call(LearnEarnMoneyService service) {
            com.alibaba.fastjson.JSONObject jsonObj = new com.alibaba.fastjson.JSONObject();
            // Same shape as the banner request: empty payload, with elements converted as
            // BXIconInfo.
            return com.obbelix.generic.rpc.client.RpcCall.invoke(service, "getLearnEarnMoneyIconList", jsonObj, this);
        }
     
        @Override
        public java.util.List<com.sollevia.bxs.model.common.BXIconInfo> getResult() {
            java.util.List<com.sollevia.bxs.model.common.BXIconInfo> tmpObj = null;
            try {
                Object obj = getReturnObject();
                Class[] classes = new Class[1];
                classes[0] = com.sollevia.bxs.model.common.BXIconInfo.class;
                tmpObj = (java.util.List<com.sollevia.bxs.model.common.BXIconInfo>)(com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(obj, java.util.List.class, classes, 0, isConfusionMode()));
            } catch(Exception ex) {
                ex.printStackTrace();
            }
            return tmpObj;
        }
    }

    public IconListRequest getLearnEarnMoneyIconList() {
        return getLearnEarnMoneyIconList(null);
    }

    public IconListRequest getLearnEarnMoneyIconList(IconListRequest request) {
        // Creates a request when none is passed, then runs it non-async against this configured
        // instance.
        if(request == null) request = new IconListRequest();
        
        
        request.setAsyncCall(false);
     
        request.call(this);
        
        return request;
    }
    /**
     * 获取精选文章
     */
    public static class SelectedArticleRequest extends com.obbelix.generic.rpc.client.RpcCallBase<com.sollevia.bxs.model.bigContent.BXBigContentRecommendList> {
        public SelectedArticleRequest() {
            super();
        }
     
        public SelectedArticleRequest(final com.obbelix.generic.rpc.common.RpcContextCallback context) {
            super();
            setRpcContextCallback(context);
            if(context != null) com.obbelix.generic.rpc.client.RpcCall.addRequest(this);
        }
    
        public boolean call(java.lang.Integer pageNo, java.lang.Long orderNum) {
            // Both arguments are forwarded unchanged to a default service instance.
            return call(pageNo, orderNum, new LearnEarnMoneyService());
        }
     
        public boolean call(java.lang.Integer pageNo, java.lang.Long orderNum, LearnEarnMoneyService service) {
            com.alibaba.fastjson.JSONObject jsonObj = new com.alibaba.fastjson.JSONObject();
            // A null pageNo is stored as an explicit null under its key; otherwise it is unboxed.
            // A failing put is only printed, so invoke still runs with whatever keys were added.
            try{jsonObj.put("pageNo", pageNo == null? null : pageNo.intValue());}catch(Exception e){e.printStackTrace();}
            // Example: pageNo 2 and orderNum null give the payload {pageNo: 2, orderNum: null}.
            try{jsonObj.put("orderNum", orderNum == null? null : orderNum.longValue());}catch(Exception e){e.printStackTrace();}
            return com.obbelix.generic.rpc.client.RpcCall.invoke(service, "getSelectedArticle", jsonObj, this);
        }
     
        @Override
        public com.sollevia.bxs.model.bigContent.BXBigContentRecommendList getResult() {
            com.sollevia.bxs.model.bigContent.BXBigContentRecommendList tmpObj = null;
            try {
                Object obj = getReturnObject();
                // A single object, not a list, so no element classes are passed and the target
                // class alone drives the conversion.
                Class[] classes = null;
                tmpObj = (com.sollevia.bxs.model.bigContent.BXBigContentRecommendList)(com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(obj, com.sollevia.bxs.model.bigContent.BXBigContentRecommendList.class, classes, 0, isConfusionMode()));
            } catch(Exception ex) {
                ex.printStackTrace();
            }
            return tmpObj;
        }
    }

    public SelectedArticleRequest getSelectedArticle(java.lang.Integer pageNo, java.lang.Long orderNum) {
        return getSelectedArticle(pageNo, orderNum, null);
    }

    public SelectedArticleRequest getSelectedArticle(java.lang.Integer pageNo, java.lang.Long orderNum, SelectedArticleRequest request) {
        // Arguments are passed straight through to call, so nulls reach the payload as explicit
        // nulls.
        if(request == null) request = new SelectedArticleRequest();
        
        
        request.setAsyncCall(false);
     
        request.call(pageNo, orderNum, this);
        
        return request;
    }
    /*
    获取热门推荐的banner
     */
    public static class HotRecommendBannerRequest extends com.obbelix.generic.rpc.client.RpcCallBase<com.sollevia.bxs.model.earnmoney.BXEarnMoneyHotRecommendBanner> {
        public HotRecommendBannerRequest() {
            super();
        }
     
        public HotRecommendBannerRequest(final com.obbelix.generic.rpc.common.RpcContextCallback context) {
            super();
            setRpcContextCallback(context);
            if(context != null) com.obbelix.generic.rpc.client.RpcCall.addRequest(this);
        }
    
        public boolean call() {
            return call(new LearnEarnMoneyService());
        }
     
        public boolean call(LearnEarnMoneyService service) {
            com.alibaba.fastjson.JSONObject jsonObj = new com.alibaba.fastjson.JSONObject();
            // Note that the remote name getHotRecommendBannerList differs from this request
            // class's name; the string is what the server sees.
            return com.obbelix.generic.rpc.client.RpcCall.invoke(service, "getHotRecommendBannerList", jsonObj, this);
        }
     
        @Override
        public com.sollevia.bxs.model.earnmoney.BXEarnMoneyHotRecommendBanner getResult() {
            com.sollevia.bxs.model.earnmoney.BXEarnMoneyHotRecommendBanner tmpObj = null;
            try {
                Object obj = getReturnObject();
                Class[] classes = null;
                // The result is one BXEarnMoneyHotRecommendBanner object even though the remote
                // method name says "List".
                tmpObj = (com.sollevia.bxs.model.earnmoney.BXEarnMoneyHotRecommendBanner)(com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(obj, com.sollevia.bxs.model.earnmoney.BXEarnMoneyHotRecommendBanner.class, classes, 0, isConfusionMode()));
            } catch(Exception ex) {
                ex.printStackTrace();
            }
            return tmpObj;
        }
    }

    public HotRecommendBannerRequest getHotRecommendBannerList() {
        return getHotRecommendBannerList(null);
    }

    public HotRecommendBannerRequest getHotRecommendBannerList(HotRecommendBannerRequest request) {
        // Same flow as the other convenience methods: create if needed, mark non-async, run,
        // return the request.
        if(request == null) request = new HotRecommendBannerRequest();
        
        
        request.setAsyncCall(false);
     
        request.call(this);
        
        return request;
    }
    /**
     * 获取我的认证信息
     */
    public static class VerifiedInfoRequest extends com.obbelix.generic.rpc.client.RpcCallBase<com.sollevia.bxs.model.earnmoney.BXVerifiedInfo> {
        public VerifiedInfoRequest() {
            super();
        }
     
        public VerifiedInfoRequest(final com.obbelix.generic.rpc.common.RpcContextCallback context) {
            super();
            setRpcContextCallback(context);
            if(context != null) com.obbelix.generic.rpc.client.RpcCall.addRequest(this);
        }
    
        public boolean call() {
            return call(new LearnEarnMoneyService());
        }
     
        public boolean call(LearnEarnMoneyService service) {
            com.alibaba.fastjson.JSONObject jsonObj = new com.alibaba.fastjson.JSONObject();
            // Empty payload: the server decides whose verification info to return, since no user
            // id is sent.
            return com.obbelix.generic.rpc.client.RpcCall.invoke(service, "getVerifiedInfo", jsonObj, this);
        }
     
        @Override
        public com.sollevia.bxs.model.earnmoney.BXVerifiedInfo getResult() {
            com.sollevia.bxs.model.earnmoney.BXVerifiedInfo tmpObj = null;
            try {
                Object obj = getReturnObject();
                Class[] classes = null;
                // Converted as a single BXVerifiedInfo; on failure getResult yields null.
                tmpObj = (com.sollevia.bxs.model.earnmoney.BXVerifiedInfo)(com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(obj, com.sollevia.bxs.model.earnmoney.BXVerifiedInfo.class, classes, 0, isConfusionMode()));
            } catch(Exception ex) {
                ex.printStackTrace();
            }
            return tmpObj;
        }
    }

    public VerifiedInfoRequest getVerifiedInfo() {
        return getVerifiedInfo(null);
    }

    public VerifiedInfoRequest getVerifiedInfo(VerifiedInfoRequest request) {
        // Reuses a passed request or builds a plain one, then runs it non-async against this
        // instance.
        if(request == null) request = new VerifiedInfoRequest();
        
        
        request.setAsyncCall(false);
     
        request.call(this);
        
        return request;
    }
    /*
    获取大牛分享列表
     */
    public static class BigGuyShareInfoListRequest extends com.obbelix.generic.rpc.client.RpcCallBase<java.util.List<com.sollevia.bxs.model.learning.BXBigGuyShareInfo>> {
        public BigGuyShareInfoListRequest() {
            super();
        }
     
        public BigGuyShareInfoListRequest(final com.obbelix.generic.rpc.common.RpcContextCallback context) {
            super();
            setRpcContextCallback(context);
            if(context != null) com.obbelix.generic.rpc.client.RpcCall.addRequest(this);
        }
    
        public boolean call() {
            return call(new LearnEarnMoneyService());
        }
     
        public boolean call(LearnEarnMoneyService service) {
            com.alibaba.fastjson.JSONObject jsonObj = new com.alibaba.fastjson.JSONObject();
            return com.obbelix.generic.rpc.client.RpcCall.invoke(service, "getBigGuyShareInfoList", jsonObj, this);
        }
     
        @Override
        public java.util.List<com.sollevia.bxs.model.learning.BXBigGuyShareInfo> getResult() {
            java.util.List<com.sollevia.bxs.model.learning.BXBigGuyShareInfo> tmpObj = null;
            try {
                Object obj = getReturnObject();
                Class[] classes = new Class[1];
                // The element type BXBigGuyShareInfo tells the converter how to build each list
                // item.
                classes[0] = com.sollevia.bxs.model.learning.BXBigGuyShareInfo.class;
                tmpObj = (java.util.List<com.sollevia.bxs.model.learning.BXBigGuyShareInfo>)(com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(obj, java.util.List.class, classes, 0, isConfusionMode()));
            } catch(Exception ex) {
                ex.printStackTrace();
            }
            return tmpObj;
        }
    }

    public BigGuyShareInfoListRequest getBigGuyShareInfoList() {
        return getBigGuyShareInfoList(null);
    }

    public BigGuyShareInfoListRequest getBigGuyShareInfoList(BigGuyShareInfoListRequest request) {
        // Same flow: create if needed, mark non-async, run against this instance, return the
        // request.
        if(request == null) request = new BigGuyShareInfoListRequest();
        
        
        request.setAsyncCall(false);
     
        request.call(this);
        
        return request;
    }
    /*
    获取大牛分享列表页
     */
    public static class BigGuyShareInfoPageRequest extends com.obbelix.generic.rpc.client.RpcCallBase<com.sollevia.bxs.model.common.BXPageResult> {
        public BigGuyShareInfoPageRequest() {
            super();
        }
     
        public BigGuyShareInfoPageRequest(final com.obbelix.generic.rpc.common.RpcContextCallback context) {
            super();
            setRpcContextCallback(context);
            if(context != null) com.obbelix.generic.rpc.client.RpcCall.addRequest(this);
        }
    
        public boolean call(java.lang.Integer pageNo) {
            return call(pageNo, new LearnEarnMoneyService());
        }
     
        public boolean call(java.lang.Integer pageNo, LearnEarnMoneyService service) {
            com.alibaba.fastjson.JSONObject jsonObj = new com.alibaba.fastjson.JSONObject();
            // Only pageNo is sent; null is kept as an explicit null value, as in
            // SelectedArticleRequest.
            try{jsonObj.put("pageNo", pageNo == null? null : pageNo.intValue());}catch(Exception e){e.printStackTrace();}
            // The remote name ends in "PageList" while the class says "PageRequest"; only the
            // string matters to the server.
            return com.obbelix.generic.rpc.client.RpcCall.invoke(service, "getBigGuyShareInfoPageList", jsonObj, this);
        }
     
        @Override
        public com.sollevia.bxs.model.common.BXPageResult getResult() {
            com.sollevia.bxs.model.common.BXPageResult tmpObj = null;
            try {
                Object obj = getReturnObject();
                Class[] classes = null;
                // Converted as BXPageResult with no element class passed, unlike the list requests
                // above.
                tmpObj = (com.sollevia.bxs.model.common.BXPageResult)(com.obbelix.generic.rpc.common.ConvertUtils.jsonObjectToObject(obj, com.sollevia.bxs.model.common.BXPageResult.class, classes, 0, isConfusionMode()));
            } catch(Exception ex) {
                ex.printStackTrace();
            }
            return tmpObj;
        }
    }

    public BigGuyShareInfoPageRequest getBigGuyShareInfoPageList(java.lang.Integer pageNo) {
        return getBigGuyShareInfoPageList(pageNo, null);
    }

    public BigGuyShareInfoPageRequest getBigGuyShareInfoPageList(java.lang.Integer pageNo, BigGuyShareInfoPageRequest request) {
        // The same request object is returned after the call, so callers read the page through its
        // getResult.
        if(request == null) request = new BigGuyShareInfoPageRequest();
        
        
        request.setAsyncCall(false);
     
        request.call(pageNo, this);
        
        return request;
    }
}
