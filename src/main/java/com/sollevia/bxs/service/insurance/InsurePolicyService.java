/*
 * Sends insurance-policy requests to a remote RPC service and turns the replies into model
 * objects. Each public method takes or creates a call object, turns its async flag off, hands it
 * the arguments together with this service, and returns it so the caller can read the outcome from
 * it. The nested call class packs the arguments into a fastjson JSONObject keyed by parameter
 * name, passes it with the remote method name to RpcCall.invoke, and its getResult later converts
 * the reply through ConvertUtils. The service instance supplies what the RPC layer reads about the
 * target: interface name, version, URL prefix and path, category, and the security and
 * websocket-proxy flags. The prefix and the flags belong to each instance, while the method path
 * map is static and shared by all instances.
 */
package com.sollevia.bxs.service.insurance;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.sales.BXRInsurePolicyUnPayCount;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTagContent;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTags;

import java.util.HashMap;
import java.util.List;

/**
 * 保单
 */
public class InsurePolicyService implements ClientInterface {

    /**
     * Every remote method below has the same shape. This class has two public overloads that send
     * the request with the async flag off and return the request object. A nested RpcCallBase
     * subclass turns the arguments into a JSON object and decodes the reply. This interface name
     * is what getClassName returns, and getUrlPrefix passes it to ServerConfig to choose the prefix.
     */
    private final static String serviceClassName = "com.sollevia.bxs.service.sales.IInsurePolicyService";
    /**
     * Short form of the interface name, returned by getSimpleClassName; it is the same for every
     * instance and has no setter.
     */
    private final static String serviceSimpleClassName = "IInsurePolicyService";

    /**
     * Null means the prefix comes from ServerConfig. A non-null value set through setUrlPrefix is
     * used for every method of this instance.
     */
    private String urlPrefix = null;
    /**
     * Per-instance flag, true unless setSupportWebsocketProxy changes it; isSupportWebsocketProxy
     * hands it to the RPC layer.
     */
    private boolean supportWebsocketProxy = true;
    /**
     * Static, so one map serves every instance of this class; it stays null until the first
     * getMethodPathMap call creates it.
     */
    private static HashMap<String,String> methodPathMap;
    /**
     * Per-instance flag reported through isSecurity; it starts as true and changes only through
     * setSecurity.
     */
    private boolean security = true;

    @Override
    public String getClassName(){
        return serviceClassName;
    }

    @Override
    public String getSimpleClassName(){
        return serviceSimpleClassName;
    }

    @Override
    public int getVersion(){
        // Fixed at 1 for every instance and every method; no setter or field can change it.
        return 1;
    }

    @Override
    public boolean isSecurity() {
        return security;
    }

    @Override
    public String getUrlPrefix(String method) {
        // The prefix is worked out again on every call and never cached, so a setUrlPrefix made
        // between two requests on the same instance changes where the later request goes.
        if(urlPrefix != null){
            return urlPrefix;
        }else {
            // With no prefix set on this instance, the prefix is looked up in ServerConfig on every
            // call, keyed by category and interface name. In this class the category is always
            // null, because getCategory returns null.
            return ServerConfig.getUrlPrefix(getMethodCategory(method),getClassName());
        }
    }

    @Override
    public String getMethodCategory(String method) {
        // The method name is ignored, so every remote method of this class shares one category,
        // and that category is the null returned by getCategory.
        return getCategory();
    }

    @Override
    public String getUrlPath(){
        // Constant path that getFullUrl appends after the prefix. With a prefix of x/ the full URL
        // comes out as x/insurePolicy/1/; nothing is inserted between the two parts, so the prefix
        // has to end with its own separator.
        return "insurePolicy/1/";
    }

    @Override
    public String getMethodPathMap(String method) {
        // The map is created lazily on first use. The second null check inside the synchronized
        // block skips creation when another thread holding the same lock has already made the map.
        if(methodPathMap==null){
            synchronized (this){
                if(methodPathMap==null){
                    methodPathMap =new HashMap<String,String>();
                }
            }
        }
        // No code in this class puts entries into the map, so the lookup returns null and the
        // method name itself becomes the path; for example listPolicy21 maps to listPolicy21.
        String path = methodPathMap.get(method);
        return (path != null) ? path : method;
    }

    @Override
    public String getCategory() {
        // This null is the category used by getMethodCategory, by the ServerConfig prefix lookup
        // and by addTryCount.
        return null;
    }

    @Override
    public String getFullUrl(String method) {
        // The prefix part depends on urlPrefix: the instance's own value when set, otherwise the
        // one ServerConfig returns for the null category and this interface name.
        return getUrlPrefix(method) + getUrlPath();
    }

    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    @Override
    public void addTryCount(){
        // Tries are counted in ServerConfig under the category; since getCategory is null, every
        // method of every instance adds to the count kept for null.
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * Setters return this so they can be chained before a request, as in new
     * InsurePolicyService().setUrlPrefix(p).setSecurity(false).listPolicy21(s, t, ts). The
     * settings reach a request only when this instance is the one passed on to RpcCall.invoke.
     */
    public InsurePolicyService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }

    /**
     * Same chaining pattern; the new value is read through isSupportWebsocketProxy on later
     * requests from this instance.
     */
    public InsurePolicyService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    public InsurePolicyService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    /**
     * 删除多余保单
     * @param policyUuids 保单UUID列表
     */
    public DeleteUselessPolicyCall deleteUselessPolicy(List<String> policyUuids){
        // The null is cast to the call type so it binds to the overload that takes a call object;
        // that overload then creates a fresh one.
        return deleteUselessPolicy(policyUuids,(DeleteUselessPolicyCall)null);
    }

    /**
     * 删除多余保单
     * @param policyUuids 保单UUID列表
     */
    public DeleteUselessPolicyCall deleteUselessPolicy(List<String> policyUuids,DeleteUselessPolicyCall call){
        // A caller may pass its own call object, for example one built with an RpcContextCallback,
        // and it is used instead of a new one.
        if(call==null){
            call = new DeleteUselessPolicyCall();
        }
        // The flag is cleared on every path, including for a caller-supplied object, before the
        // request is sent.
        call.setAsyncCall(false);
        // Passing this makes the request use this instance's prefix and flags. The boolean
        // returned by call is dropped here, so the caller reads the outcome from the returned
        // object.
        call.call(policyUuids,this);
        return call;
    }

    /**
     * 删除多余保单
     */
    public static class DeleteUselessPolicyCall extends RpcCallBase<Void>{

        /**
         * Creates a call with no callback; unlike the other constructor it never registers the
         * object with RpcCall.
         */
        public DeleteUselessPolicyCall(){
            super();
        }

        /**
         * The request is registered with RpcCall only when the callback is non-null. With null
         * it behaves like the no-argument constructor.
         */
        public DeleteUselessPolicyCall(RpcContextCallback RpcContextCallback){
            super();
            // The callback is attached before the request is registered, so RpcCall.addRequest
            // receives an object that already carries it.
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 删除多余保单
         * @param policyUuids 保单UUID列表
         */
        public boolean call(List<String> policyUuids){
            // Uses a new service with default settings, so a prefix or flag set on some other
            // InsurePolicyService instance does not apply to this request.
            return call(policyUuids,new InsurePolicyService());
        }

        /**
         * 删除多余保单
         * @param policyUuids 保单UUID列表
         */
        public boolean call(List<String> policyUuids, InsurePolicyService service){
            JSONObject obj = new JSONObject();
            try {
                // A null list is stored as null under policyUuids, an empty list as an empty
                // array, and a list of a and b as the array [a, b] in the same order; null items
                // are copied in as null entries.
                JSONArray
                        policyUuidsJSONArray = policyUuids==null?null:new JSONArray();
                if(policyUuids!=null) {
                    for (String policyUuids_item : policyUuids) {
                        policyUuidsJSONArray.add(policyUuids_item);
                    }
                }obj.put("policyUuids",policyUuidsJSONArray);
            }catch (Exception e){
                // If building the payload throws, the trace is printed and the request still goes
                // out with whatever obj holds at that point, so policyUuids may be absent from it.
                e.printStackTrace();
            }
            // The method name string is what this call asks the remote side for; the boolean from
            // RpcCall.invoke is returned unchanged to the caller.
            return RpcCall.invoke(service,"deleteUselessPolicy",obj,this);
        }

        @Override
        public Void getResult(){
            // The remote method yields no value, so this is always null; any success or failure
            // shows only in the boolean returned by call.
            return null;
        }
    }

    /**
     * 获取保单的未交费数
     */
    public GetInsurePolicyUnPayCountCall getInsurePolicyUnPayCount(){
        return getInsurePolicyUnPayCount((GetInsurePolicyUnPayCountCall)null);
    }

    /**
     * 获取保单的未交费数
     */
    public GetInsurePolicyUnPayCountCall getInsurePolicyUnPayCount(GetInsurePolicyUnPayCountCall call){
        // Reuses a supplied call object or makes one; either way the async flag is cleared before
        // the request is sent.
        if(call==null){
            call = new GetInsurePolicyUnPayCountCall();
        }
        call.setAsyncCall(false);
        call.call(this);
        return call;
    }

    /**
     * 获取保单的未交费数
     */
    public static class GetInsurePolicyUnPayCountCall extends RpcCallBase<BXRInsurePolicyUnPayCount>{

        public GetInsurePolicyUnPayCountCall(){
            super();
        }

        /**
         * Same registration rule as the other call classes: the object is added to RpcCall only
         * when a non-null callback is given.
         */
        public GetInsurePolicyUnPayCountCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取保单的未交费数
         */
        public boolean call(){
            // A fresh service with default settings is used, so only the no-argument path through
            // the outer method picks up a caller's configured instance.
            return call(new InsurePolicyService());
        }

        /**
         * 获取保单的未交费数
         */
        public boolean call(InsurePolicyService service){
            // No parameters, so the request carries an empty JSONObject alongside the method name.
            JSONObject obj = new JSONObject();
            return RpcCall.invoke(service,"getInsurePolicyUnPayCount",obj,this);
        }

        @Override
        public BXRInsurePolicyUnPayCount getResult(){
            BXRInsurePolicyUnPayCount rst = null;
            try{
                // The reply is converted into a BXRInsurePolicyUnPayCount with no generic element
                // classes and a zero argument; the isConfusionMode value of this call object is
                // passed through as is.
                rst = (BXRInsurePolicyUnPayCount) ConvertUtils.jsonObjectToObject(getReturnObject(),BXRInsurePolicyUnPayCount.class,null,0, isConfusionMode());
            }catch (Exception e){
                // A conversion failure is printed and the method returns null instead of throwing,
                // so callers must check for null.
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 绑定目录和保单关系
     * @param category 目录对象
     * @param policyUuidList 保单uuids
     */
    public ConnectCustomCategoryAndPolicyCall connectCustomCategoryAndPolicy(BXSalesUserClientTagContent category,List<String> policyUuidList){
        // Both the category object and the UUID list are forwarded unchanged to the three-argument
        // overload.
        return connectCustomCategoryAndPolicy(category,policyUuidList,(ConnectCustomCategoryAndPolicyCall)null);
    }

    /**
     * 绑定目录和保单关系
     * @param category 目录对象
     * @param policyUuidList 保单uuids
     */
    public ConnectCustomCategoryAndPolicyCall connectCustomCategoryAndPolicy(BXSalesUserClientTagContent category,List<String> policyUuidList,ConnectCustomCategoryAndPolicyCall call){
        if(call==null){
            call = new ConnectCustomCategoryAndPolicyCall();
        }
        call.setAsyncCall(false);
        // The category and the list go to the call in this order, matching the order of its
        // parameters.
        call.call(category,policyUuidList,this);
        return call;
    }

    /**
     * 绑定目录和保单关系
     */
    public static class ConnectCustomCategoryAndPolicyCall extends RpcCallBase<Void>{

        public ConnectCustomCategoryAndPolicyCall(){
            super();
        }

        public ConnectCustomCategoryAndPolicyCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 绑定目录和保单关系
         * @param category 目录对象
         * @param policyUuidList 保单uuids
         */
        public boolean call(BXSalesUserClientTagContent category,List<String> policyUuidList){
            return call(category,policyUuidList,new InsurePolicyService());
        }

        /**
         * 绑定目录和保单关系
         * @param category 目录对象
         * @param policyUuidList 保单uuids
         */
        public boolean call(BXSalesUserClientTagContent category, List<String> policyUuidList, InsurePolicyService service){
            JSONObject obj = new JSONObject();
            try {
                // The category is serialized through its own _getAsObject with this call's
                // isConfusionMode value; a null category is stored as null under the key category.
                obj.put("category",category==null?null:category._getAsObject(isConfusionMode()));
            }catch (Exception e){
                e.printStackTrace();
            }
            // A separate try block keeps a failure while serializing the category from stopping
            // policyUuidList being added, and the reverse.
            try {
                JSONArray
                        policyUuidListJSONArray = policyUuidList==null?null:new JSONArray();
                // The loop runs only for a non-null list, which is the only case in which the
                // array exists; entries keep their order.
                if(policyUuidList!=null) {
                    for (String policyUuidList_item : policyUuidList) {
                        policyUuidListJSONArray.add(policyUuidList_item);
                    }
                }obj.put("policyUuidList",policyUuidListJSONArray);
            }catch (Exception e){
                e.printStackTrace();
            }
            // The request holds at most the two keys category and policyUuidList, and both are
            // present unless building one of them threw.
            return RpcCall.invoke(service,"connectCustomCategoryAndPolicy",obj,this);
        }

        @Override
        public Void getResult(){
            // No value comes back from this remote method, so the result is always null.
            return null;
        }
    }

    /**
     * 根据用户ID列出保单详情
     * @param type 保单类型
     * @param uuid 用户ID
     */
    public ListAllPolicyByTypeCall listAllPolicyByType(String uuid,String type){
        // The javadoc lists type first, but the parameters run uuid then type and are passed on in
        // that order.
        return listAllPolicyByType(uuid,type,(ListAllPolicyByTypeCall)null);
    }

    /**
     * 根据用户ID列出保单详情
     * @param type 保单类型
     * @param uuid 用户ID
     */
    public ListAllPolicyByTypeCall listAllPolicyByType(String uuid,String type,ListAllPolicyByTypeCall call){
        if(call==null){
            call = new ListAllPolicyByTypeCall();
        }
        call.setAsyncCall(false);
        // Arguments are handed on as uuid then type, the order the call method expects; swapping
        // them would send each value under the other key.
        call.call(uuid,type,this);
        return call;
    }

    /**
     * 根据用户ID列出保单详情
     */
    public static class ListAllPolicyByTypeCall extends RpcCallBase<BXPageResult>{

        public ListAllPolicyByTypeCall(){
            super();
        }

        public ListAllPolicyByTypeCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 根据用户ID列出保单详情
         * @param type 保单类型
         * @param uuid 用户ID
         */
        public boolean call(String uuid,String type){
            return call(uuid,type,new InsurePolicyService());
        }

        /**
         * 根据用户ID列出保单详情
         * @param type 保单类型
         * @param uuid 用户ID
         */
        public boolean call(String uuid, String type, InsurePolicyService service){
            JSONObject obj = new JSONObject();
            try {
                // Each key is put in its own try block so a failure on one leaves the other in
                // place; a null uuid or type is stored as a null value under its key.
                obj.put("uuid",uuid);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                obj.put("type",type);
            }catch (Exception e){
                e.printStackTrace();
            }
            // For uuid u1 and type t1 the payload holds uuid u1 and type t1 and is sent as
            // listAllPolicyByType.
            return RpcCall.invoke(service,"listAllPolicyByType",obj,this);
        }

        @Override
        public BXPageResult getResult(){
            BXPageResult rst = null;
            try{
                // The reply is decoded as a BXPageResult with no element classes; a failure is
                // printed and gives null.
                rst = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(),BXPageResult.class,null,0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 根据用户ID列出保单详情
     * @param uuid 用户ID
     */
    public ListAllPolicyByUserIdCall listAllPolicyByUserId(String uuid){
        // One-argument form of the list query; only the user id is sent.
        return listAllPolicyByUserId(uuid,(ListAllPolicyByUserIdCall)null);
    }

    /**
     * 根据用户ID列出保单详情
     * @param uuid 用户ID
     */
    public ListAllPolicyByUserIdCall listAllPolicyByUserId(String uuid,ListAllPolicyByUserIdCall call){
        if(call==null){
            call = new ListAllPolicyByUserIdCall();
        }
        call.setAsyncCall(false);
        call.call(uuid,this);
        return call;
    }

    /**
     * 根据用户ID列出保单详情
     */
    public static class ListAllPolicyByUserIdCall extends RpcCallBase<BXPageResult>{

        public ListAllPolicyByUserIdCall(){
            super();
        }

        public ListAllPolicyByUserIdCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 根据用户ID列出保单详情
         * @param uuid 用户ID
         */
        public boolean call(String uuid){
            return call(uuid,new InsurePolicyService());
        }

        /**
         * 根据用户ID列出保单详情
         * @param uuid 用户ID
         */
        public boolean call(String uuid, InsurePolicyService service){
            JSONObject obj = new JSONObject();
            try {
                // Only the uuid key is sent; a null uuid is stored as null under it.
                obj.put("uuid",uuid);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Same uuid-only payload shape as listSuccessPolicyByUserId and
            // listProcessPolicyByUserId; the three differ only in this remote method name.
            return RpcCall.invoke(service,"listAllPolicyByUserId",obj,this);
        }

        @Override
        public BXPageResult getResult(){
            BXPageResult rst = null;
            try{
                rst = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(),BXPageResult.class,null,0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 根据用户ID列出保单详情
     * @param type 保单类型
     * @param uuid 用户ID
     */
    public ListSuccessPolicyByTypeCall listSuccessPolicyByType(String uuid,String type){
        // Same request shape as listAllPolicyByType, uuid and type under their own keys, with the
        // remote method name listSuccessPolicyByType.
        return listSuccessPolicyByType(uuid,type,(ListSuccessPolicyByTypeCall)null);
    }

    /**
     * 根据用户ID列出保单详情
     * @param type 保单类型
     * @param uuid 用户ID
     */
    public ListSuccessPolicyByTypeCall listSuccessPolicyByType(String uuid,String type,ListSuccessPolicyByTypeCall call){
        if(call==null){
            call = new ListSuccessPolicyByTypeCall();
        }
        call.setAsyncCall(false);
        call.call(uuid,type,this);
        return call;
    }

    /**
     * 根据用户ID列出保单详情
     */
    public static class ListSuccessPolicyByTypeCall extends RpcCallBase<BXPageResult>{

        public ListSuccessPolicyByTypeCall(){
            super();
        }

        public ListSuccessPolicyByTypeCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 根据用户ID列出保单详情
         * @param type 保单类型
         * @param uuid 用户ID
         */
        public boolean call(String uuid,String type){
            return call(uuid,type,new InsurePolicyService());
        }

        /**
         * 根据用户ID列出保单详情
         * @param type 保单类型
         * @param uuid 用户ID
         */
        public boolean call(String uuid, String type, InsurePolicyService service){
            JSONObject obj = new JSONObject();
            try {
                obj.put("uuid",uuid);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                obj.put("type",type);
            }catch (Exception e){
                e.printStackTrace();
            }
            // The method name string is the only thing that sets this request apart from the other
            // uuid-and-type list queries.
            return RpcCall.invoke(service,"listSuccessPolicyByType",obj,this);
        }

        @Override
        public BXPageResult getResult(){
            BXPageResult rst = null;
            try{
                // Decoded as a BXPageResult; on failure the trace is printed and null is returned.
                rst = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(),BXPageResult.class,null,0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 根据用户ID列出保单详情
     * @param uuid 用户ID
     */
    public ListSuccessPolicyByUserIdCall listSuccessPolicyByUserId(String uuid){
        // Sends only uuid, under the remote method listSuccessPolicyByUserId.
        return listSuccessPolicyByUserId(uuid,(ListSuccessPolicyByUserIdCall)null);
    }

    /**
     * 根据用户ID列出保单详情
     * @param uuid 用户ID
     */
    public ListSuccessPolicyByUserIdCall listSuccessPolicyByUserId(String uuid,ListSuccessPolicyByUserIdCall call){
        if(call==null){
            call = new ListSuccessPolicyByUserIdCall();
        }
        call.setAsyncCall(false);
        call.call(uuid,this);
        return call;
    }

    /**
     * 根据用户ID列出保单详情
     */
    public static class ListSuccessPolicyByUserIdCall extends RpcCallBase<BXPageResult>{

        public ListSuccessPolicyByUserIdCall(){
            super();
        }

        public ListSuccessPolicyByUserIdCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 根据用户ID列出保单详情
         * @param uuid 用户ID
         */
        public boolean call(String uuid){
            return call(uuid,new InsurePolicyService());
        }

        /**
         * 根据用户ID列出保单详情
         * @param uuid 用户ID
         */
        public boolean call(String uuid, InsurePolicyService service){
            JSONObject obj = new JSONObject();
            try {
                obj.put("uuid",uuid);
            }catch (Exception e){
                e.printStackTrace();
            }
            // The payload has the single key uuid.
            return RpcCall.invoke(service,"listSuccessPolicyByUserId",obj,this);
        }

        @Override
        public BXPageResult getResult(){
            BXPageResult rst = null;
            try{
                rst = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(),BXPageResult.class,null,0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 根据用户ID列出保单详情
     * @param type 保单类型
     * @param uuid 用户ID
     */
    public ListProcessPolicyByTypeCall listProcessPolicyByType(String uuid,String type){
        // Same uuid and type payload as the other by-type queries; only the remote method name
        // listProcessPolicyByType differs.
        return listProcessPolicyByType(uuid,type,(ListProcessPolicyByTypeCall)null);
    }

    /**
     * 根据用户ID列出保单详情
     * @param type 保单类型
     * @param uuid 用户ID
     */
    public ListProcessPolicyByTypeCall listProcessPolicyByType(String uuid,String type,ListProcessPolicyByTypeCall call){
        if(call==null){
            call = new ListProcessPolicyByTypeCall();
        }
        call.setAsyncCall(false);
        call.call(uuid,type,this);
        return call;
    }

    /**
     * 根据用户ID列出保单详情
     */
    public static class ListProcessPolicyByTypeCall extends RpcCallBase<BXPageResult>{

        public ListProcessPolicyByTypeCall(){
            super();
        }

        public ListProcessPolicyByTypeCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 根据用户ID列出保单详情
         * @param type 保单类型
         * @param uuid 用户ID
         */
        public boolean call(String uuid,String type){
            return call(uuid,type,new InsurePolicyService());
        }

        /**
         * 根据用户ID列出保单详情
         * @param type 保单类型
         * @param uuid 用户ID
         */
        public boolean call(String uuid, String type, InsurePolicyService service){
            JSONObject obj = new JSONObject();
            try {
                obj.put("uuid",uuid);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                obj.put("type",type);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Both keys are present in the payload unless putting one of them threw.
            return RpcCall.invoke(service,"listProcessPolicyByType",obj,this);
        }

        @Override
        public BXPageResult getResult(){
            BXPageResult rst = null;
            try{
                rst = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(),BXPageResult.class,null,0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 根据用户ID列出保单详情
     * @param uuid 用户ID
     */
    public ListProcessPolicyByUserIdCall listProcessPolicyByUserId(String uuid){
        // Sends only uuid, under the remote method listProcessPolicyByUserId.
        return listProcessPolicyByUserId(uuid,(ListProcessPolicyByUserIdCall)null);
    }

    /**
     * 根据用户ID列出保单详情
     * @param uuid 用户ID
     */
    public ListProcessPolicyByUserIdCall listProcessPolicyByUserId(String uuid,ListProcessPolicyByUserIdCall call){
        if(call==null){
            call = new ListProcessPolicyByUserIdCall();
        }
        call.setAsyncCall(false);
        call.call(uuid,this);
        return call;
    }

    /**
     * 根据用户ID列出保单详情
     */
    public static class ListProcessPolicyByUserIdCall extends RpcCallBase<BXPageResult>{

        public ListProcessPolicyByUserIdCall(){
            super();
        }

        public ListProcessPolicyByUserIdCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 根据用户ID列出保单详情
         * @param uuid 用户ID
         */
        public boolean call(String uuid){
            return call(uuid,new InsurePolicyService());
        }

        /**
         * 根据用户ID列出保单详情
         * @param uuid 用户ID
         */
        public boolean call(String uuid, InsurePolicyService service){
            JSONObject obj = new JSONObject();
            try {
                obj.put("uuid",uuid);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(service,"listProcessPolicyByUserId",obj,this);
        }

        @Override
        public BXPageResult getResult(){
            BXPageResult rst = null;
            try{
                // Decoded as a BXPageResult; failures are printed and give null.
                rst = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(),BXPageResult.class,null,0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 查询需要续保的保单列表
     */
    public ListRenewalInsurePolicyInfoCall listRenewalInsurePolicyInfo(int pageNo){
        // pageNo is a primitive int, so the pageNo key always carries a number, unlike the Integer
        // page parameter of listInsureGroupOrder, which may be null.
        return listRenewalInsurePolicyInfo(pageNo,(ListRenewalInsurePolicyInfoCall)null);
    }

    /**
     * 查询需要续保的保单列表
     */
    public ListRenewalInsurePolicyInfoCall listRenewalInsurePolicyInfo(int pageNo,ListRenewalInsurePolicyInfoCall call){
        if(call==null){
            call = new ListRenewalInsurePolicyInfoCall();
        }
        call.setAsyncCall(false);
        call.call(pageNo,this);
        return call;
    }

    /**
     * 查询需要续保的保单列表
     */
    public static class ListRenewalInsurePolicyInfoCall extends RpcCallBase<BXPageResult>{

        public ListRenewalInsurePolicyInfoCall(){
            super();
        }

        public ListRenewalInsurePolicyInfoCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 查询需要续保的保单列表
         */
        public boolean call(int pageNo){
            return call(pageNo,new InsurePolicyService());
        }

        /**
         * 查询需要续保的保单列表
         */
        public boolean call(int pageNo, InsurePolicyService service){
            JSONObject obj = new JSONObject();
            try {
                // The int is boxed to Integer by put; for pageNo 2 the payload holds pageNo 2 and
                // nothing else.
                obj.put("pageNo",pageNo);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(service,"listRenewalInsurePolicyInfo",obj,this);
        }

        @Override
        public BXPageResult getResult(){
            BXPageResult rst = null;
            try{
                rst = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(),BXPageResult.class,null,0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 列出保单信息
     */
    public ListPolicy21Call listPolicy21(Integer status,Integer type,Long timestamp){
        // All three parameters are boxed types, so each may be null and is then stored as null
        // under its key.
        return listPolicy21(status,type,timestamp,(ListPolicy21Call)null);
    }

    /**
     * 列出保单信息
     */
    public ListPolicy21Call listPolicy21(Integer status,Integer type,Long timestamp,ListPolicy21Call call){
        if(call==null){
            call = new ListPolicy21Call();
        }
        call.setAsyncCall(false);
        call.call(status,type,timestamp,this);
        return call;
    }

    /**
     * 列出保单信息
     */
    public static class ListPolicy21Call extends RpcCallBase<BXPageResult>{

        public ListPolicy21Call(){
            super();
        }

        public ListPolicy21Call(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 列出保单信息
         */
        public boolean call(Integer status,Integer type,Long timestamp){
            return call(status,type,timestamp,new InsurePolicyService());
        }

        /**
         * 列出保单信息
         */
        public boolean call(Integer status, Integer type, Long timestamp, InsurePolicyService service){
            // Three keys, each in its own try block: status, type and timestamp. For status 1,
            // type null and timestamp 5 the payload holds status 1, type null and timestamp 5.
            JSONObject obj = new JSONObject();
            try {
                obj.put("status",status);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                obj.put("type",type);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                obj.put("timestamp",timestamp);
            }catch (Exception e){
                e.printStackTrace();
            }
            // The remote method name listPolicy21 is used exactly as written in the outer method.
            return RpcCall.invoke(service,"listPolicy21",obj,this);
        }

        @Override
        public BXPageResult getResult(){
            BXPageResult rst = null;
            try{
                rst = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(),BXPageResult.class,null,0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 查询待处理的保单
     */
    public ListPendingInsurePolicyInfoCall listPendingInsurePolicyInfo(){
        // Takes no arguments; the request carries an empty JSONObject.
        return listPendingInsurePolicyInfo((ListPendingInsurePolicyInfoCall)null);
    }

    /**
     * 查询待处理的保单
     */
    public ListPendingInsurePolicyInfoCall listPendingInsurePolicyInfo(ListPendingInsurePolicyInfoCall call){
        if(call==null){
            call = new ListPendingInsurePolicyInfoCall();
        }
        call.setAsyncCall(false);
        call.call(this);
        return call;
    }

    /**
     * 查询待处理的保单
     */
    public static class ListPendingInsurePolicyInfoCall extends RpcCallBase<List<BXInsurePolicy>>{

        public ListPendingInsurePolicyInfoCall(){
            super();
        }

        public ListPendingInsurePolicyInfoCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 查询待处理的保单
         */
        public boolean call(){
            return call(new InsurePolicyService());
        }

        /**
         * 查询待处理的保单
         */
        public boolean call(InsurePolicyService service){
            // Empty payload; only the method name tells the remote side what is asked for.
            JSONObject obj = new JSONObject();
            return RpcCall.invoke(service,"listPendingInsurePolicyInfo",obj,this);
        }

        @Override
        public List<BXInsurePolicy> getResult(){
            List<BXInsurePolicy> rst = null;
            try{
                // The reply is converted as a List with BXInsurePolicy given as the element class;
                // the cast to List of BXInsurePolicy is unchecked, so the element type rests on
                // the class passed in that array.
                rst = (List<BXInsurePolicy>) ConvertUtils.jsonObjectToObject(getReturnObject(),List.class,new Class[]{BXInsurePolicy.class},0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 列出保单信息
     * @param status 保单状态
     */
    public ListInsurePolicyInfoCall listInsurePolicyInfo(Integer status,Long lastCreateTime,String cid){
        // Parameters are stored under their own names, status, lastCreateTime and cid, even when
        // null.
        return listInsurePolicyInfo(status,lastCreateTime,cid,(ListInsurePolicyInfoCall)null);
    }

    /**
     * 列出保单信息
     * @param status 保单状态
     */
    public ListInsurePolicyInfoCall listInsurePolicyInfo(Integer status, Long lastCreateTime, String cid, ListInsurePolicyInfoCall call){
        if(call==null){
            call = new ListInsurePolicyInfoCall();
        }
        call.setAsyncCall(false);
        call.call(status,lastCreateTime,cid,this);
        return call;
    }

    /**
     * 列出保单信息
     */
    public static class ListInsurePolicyInfoCall extends RpcCallBase<BXPageResult>{

        public ListInsurePolicyInfoCall(){
            super();
        }

        public ListInsurePolicyInfoCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 列出保单信息
         * @param status 保单状态
         */
        public boolean call(Integer status,Long lastCreateTime,String cid){
            return call(status,lastCreateTime,cid,new InsurePolicyService());
        }

        /**
         * 列出保单信息
         * @param status 保单状态
         */
        public boolean call(Integer status, Long lastCreateTime, String cid, InsurePolicyService service){
            // The three keys are added in order, each guarded by its own try block so one failure
            // does not drop the others.
            JSONObject obj = new JSONObject();
            try {
                obj.put("status",status);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                obj.put("lastCreateTime",lastCreateTime);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                obj.put("cid",cid);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Sent as listInsurePolicyInfo; the car-policy query below sends the same three keys
            // under a different name.
            return RpcCall.invoke(service,"listInsurePolicyInfo",obj,this);
        }

        @Override
        public BXPageResult getResult(){
            BXPageResult rst = null;
            try{
                rst = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(),BXPageResult.class,null,0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 团险订单列表
     * @param status 订单状态
     * @param pageNo 页码
     */
    public ListInsureGroupOrderCall listInsureGroupOrder(Integer status,Integer pageNo){
        // Both parameters are Integer, so either may be null and is then stored as null under its
        // key.
        return listInsureGroupOrder(status,pageNo,(ListInsureGroupOrderCall)null);
    }

    /**
     * 团险订单列表
     * @param status 订单状态
     * @param pageNo 页码
     */
    public ListInsureGroupOrderCall listInsureGroupOrder(Integer status, Integer pageNo, ListInsureGroupOrderCall call){
        if(call==null){
            call = new ListInsureGroupOrderCall();
        }
        call.setAsyncCall(false);
        call.call(status,pageNo,this);
        return call;
    }

    /**
     * 团险订单列表
     */
    public static class ListInsureGroupOrderCall extends RpcCallBase<BXPageResult>{

        public ListInsureGroupOrderCall(){
            super();
        }

        public ListInsureGroupOrderCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 团险订单列表
         * @param status 订单状态
         * @param pageNo 页码
         */
        public boolean call(Integer status,Integer pageNo){
            return call(status,pageNo,new InsurePolicyService());
        }

        /**
         * 团险订单列表
         * @param status 订单状态
         * @param pageNo 页码
         */
        public boolean call(Integer status, Integer pageNo, InsurePolicyService service){
            // Two keys, status then pageNo; for status 3 and pageNo 1 the payload holds status 3
            // and pageNo 1.
            JSONObject obj = new JSONObject();
            try {
                obj.put("status",status);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                obj.put("pageNo",pageNo);
            }catch (Exception e){
                e.printStackTrace();
            }
            // The reply is later decoded as a BXPageResult by getResult.
            return RpcCall.invoke(service,"listInsureGroupOrder",obj,this);
        }

        @Override
        public BXPageResult getResult(){
            BXPageResult rst = null;
            try{
                rst = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(),BXPageResult.class,null,0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 团险的服务订单列表
     */
    public ListInsureGroupOrderServiceCall listInsureGroupOrderService(){
        // No arguments, so the request carries an empty JSONObject.
        return listInsureGroupOrderService((ListInsureGroupOrderServiceCall)null);
    }

    /**
     * 团险的服务订单列表
     */
    public ListInsureGroupOrderServiceCall listInsureGroupOrderService(ListInsureGroupOrderServiceCall call){
        if(call==null){
            call = new ListInsureGroupOrderServiceCall();
        }
        call.setAsyncCall(false);
        call.call(this);
        return call;
    }

    /**
     * 团险的服务订单列表
     */
    public static class ListInsureGroupOrderServiceCall extends RpcCallBase<String>{

        public ListInsureGroupOrderServiceCall(){
            super();
        }

        public ListInsureGroupOrderServiceCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 团险的服务订单列表
         */
        public boolean call(){
            return call(new InsurePolicyService());
        }

        /**
         * 团险的服务订单列表
         */
        public boolean call(InsurePolicyService service){
            JSONObject obj = new JSONObject();
            // Empty payload sent as listInsureGroupOrderService.
            return RpcCall.invoke(service,"listInsureGroupOrderService",obj,this);
        }

        @Override
        public String getResult(){
            String rst = null;
            try{
                // The reply is converted to a String rather than to a page or list; failures are
                // printed and give null.
                rst = (String) ConvertUtils.jsonObjectToObject(getReturnObject(),String.class,null,0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 获取在线咨询地址
     */
    public GetOnlineAskingUrCall getOnlineAskingUr(){
        // The public method name and the string passed to RpcCall.invoke are separate: renaming
        // the method here leaves the request unchanged, while changing the string changes what is
        // requested.
        return getOnlineAskingUr((GetOnlineAskingUrCall)null);
    }

    /**
     * 获取在线咨询地址
     */
    public GetOnlineAskingUrCall getOnlineAskingUr(GetOnlineAskingUrCall call){
        if(call==null){
            call = new GetOnlineAskingUrCall();
        }
        call.setAsyncCall(false);
        call.call(this);
        return call;
    }

    /**
     * 获取在线咨询地址
     */
    public static class GetOnlineAskingUrCall extends RpcCallBase<String>{

        public GetOnlineAskingUrCall(){
            super();
        }

        public GetOnlineAskingUrCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 获取在线咨询地址
         */
        public boolean call(){
            return call(new InsurePolicyService());
        }

        /**
         * 获取在线咨询地址
         */
        public boolean call(InsurePolicyService service){
            JSONObject obj = new JSONObject();
            // Empty payload; the reply is converted to a String by getResult.
            return RpcCall.invoke(service,"getOnlineAskingUr",obj,this);
        }

        @Override
        public String getResult(){
            String rst = null;
            try{
                rst = (String) ConvertUtils.jsonObjectToObject(getReturnObject(),String.class,null,0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 添加或更新用户自定义分类
     * @param category 个险订单自定义类目
     */
    public AddOrUpdatePersonalInsuranceOrderCustomCategoryCall addOrUpdatePersonalInsuranceOrderCustomCategory(BXSalesUserClientTagContent category){
        // The category object is forwarded as is; it is serialized only inside the call class.
        return addOrUpdatePersonalInsuranceOrderCustomCategory(category,(AddOrUpdatePersonalInsuranceOrderCustomCategoryCall)null);
    }

    /**
     * 添加或更新用户自定义分类
     * @param category 个险订单自定义类目
     */
    public AddOrUpdatePersonalInsuranceOrderCustomCategoryCall addOrUpdatePersonalInsuranceOrderCustomCategory(BXSalesUserClientTagContent category,AddOrUpdatePersonalInsuranceOrderCustomCategoryCall call){
        if(call==null){
            call = new AddOrUpdatePersonalInsuranceOrderCustomCategoryCall();
        }
        call.setAsyncCall(false);
        call.call(category,this);
        return call;
    }

    /**
     * 添加或更新用户自定义分类
     */
    public static class AddOrUpdatePersonalInsuranceOrderCustomCategoryCall extends RpcCallBase<BXSalesUserClientTagContent>{

        public AddOrUpdatePersonalInsuranceOrderCustomCategoryCall(){
            super();
        }

        public AddOrUpdatePersonalInsuranceOrderCustomCategoryCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 添加或更新用户自定义分类
         * @param category 个险订单自定义类目
         */
        public boolean call(BXSalesUserClientTagContent category){
            return call(category,new InsurePolicyService());
        }

        /**
         * 添加或更新用户自定义分类
         * @param category 个险订单自定义类目
         */
        public boolean call(BXSalesUserClientTagContent category, InsurePolicyService service){
            JSONObject obj = new JSONObject();
            try {
                // Unlike connectCustomCategoryAndPolicy, the category object goes under the key
                // content and not category; a null category stores null under content.
                obj.put("content",category==null?null:category._getAsObject(isConfusionMode()));
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(service,"addOrUpdatePersonalInsuranceOrderCustomCategory",obj,this);
        }

        @Override
        public BXSalesUserClientTagContent getResult(){
            BXSalesUserClientTagContent rst = null;
            try{
                // The reply is decoded back into a BXSalesUserClientTagContent, so the caller gets
                // an object of the same type it sent; failures are printed and give null.
                rst = (BXSalesUserClientTagContent) ConvertUtils.jsonObjectToObject(getReturnObject(),BXSalesUserClientTagContent.class,null,0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 删除分类和保单的关系
     * @param category 个险订单自定义类目
     * @param policyUuidList 保单uuids
     */
    public DelCustomCategoryAndPolicyRelationCall delCustomCategoryAndPolicyRelation(BXSalesUserClientTagContent category,List<String> policyUuidList){
        // Same two arguments as connectCustomCategoryAndPolicy, passed on in the same order.
        return delCustomCategoryAndPolicyRelation(category,policyUuidList,(DelCustomCategoryAndPolicyRelationCall)null);
    }

    /**
     * 删除分类和保单的关系
     * @param category 个险订单自定义类目
     * @param policyUuidList 保单uuids
     */
    public DelCustomCategoryAndPolicyRelationCall delCustomCategoryAndPolicyRelation(BXSalesUserClientTagContent category,List<String> policyUuidList,DelCustomCategoryAndPolicyRelationCall call){
        if(call==null){
            call = new DelCustomCategoryAndPolicyRelationCall();
        }
        call.setAsyncCall(false);
        call.call(category,policyUuidList,this);
        return call;
    }

    /**
     * 删除分类和保单的关系
     */
    public static class DelCustomCategoryAndPolicyRelationCall extends RpcCallBase<Void>{

        public DelCustomCategoryAndPolicyRelationCall(){
            super();
        }

        public DelCustomCategoryAndPolicyRelationCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 删除分类和保单的关系
         * @param category 个险订单自定义类目
         * @param policyUuidList 保单uuids
         */
        public boolean call(BXSalesUserClientTagContent category,List<String> policyUuidList){
            return call(category,policyUuidList,new InsurePolicyService());
        }

        /**
         * 删除分类和保单的关系
         * @param category 个险订单自定义类目
         * @param policyUuidList 保单uuids
         */
        public boolean call(BXSalesUserClientTagContent category, List<String> policyUuidList, InsurePolicyService service){
            JSONObject obj = new JSONObject();
            try {
                // Same payload as connectCustomCategoryAndPolicy: the category object under
                // category and the UUIDs under policyUuidList; only the remote method name
                // differs.
                obj.put("category",category==null?null:category._getAsObject(isConfusionMode()));
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                JSONArray
                        policyUuidListJSONArray = policyUuidList==null?null:new JSONArray();
                // The loop runs only for a non-null list; an empty list leaves an empty array
                // under policyUuidList.
                if(policyUuidList!=null) {
                    for (String policyUuidList_item : policyUuidList) {
                        policyUuidListJSONArray.add(policyUuidList_item);
                    }
                }obj.put("policyUuidList",policyUuidListJSONArray);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(service,"delCustomCategoryAndPolicyRelation",obj,this);
        }

        @Override
        public Void getResult(){
            // No value comes back, so this always returns null.
            return null;
        }
    }

    /**
     * 删除用户自定义分类
     * @param category 个险订单自定义类目
     */
    public DelPersonalInsuranceOrderCustomCategoryCall delPersonalInsuranceOrderCustomCategory(BXSalesUserClientTagContent category){
        return delPersonalInsuranceOrderCustomCategory(category,(DelPersonalInsuranceOrderCustomCategoryCall)null);
    }

    /**
     * 删除用户自定义分类
     * @param category 个险订单自定义类目
     */
    public DelPersonalInsuranceOrderCustomCategoryCall delPersonalInsuranceOrderCustomCategory(BXSalesUserClientTagContent category,DelPersonalInsuranceOrderCustomCategoryCall call){
        if(call==null){
            call = new DelPersonalInsuranceOrderCustomCategoryCall();
        }
        call.setAsyncCall(false);
        call.call(category,this);
        return call;
    }

    /**
     * 删除用户自定义分类
     */
    public static class DelPersonalInsuranceOrderCustomCategoryCall extends RpcCallBase<Void>{

        public DelPersonalInsuranceOrderCustomCategoryCall(){
            super();
        }

        public DelPersonalInsuranceOrderCustomCategoryCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 删除用户自定义分类
         * @param category 个险订单自定义类目
         */
        public boolean call(BXSalesUserClientTagContent category){
            return call(category,new InsurePolicyService());
        }

        /**
         * 删除用户自定义分类
         * @param category 个险订单自定义类目
         */
        public boolean call(BXSalesUserClientTagContent category, InsurePolicyService service){
            JSONObject obj = new JSONObject();
            try {
                // The category object goes under content here, the same key
                // addOrUpdatePersonalInsuranceOrderCustomCategory uses.
                obj.put("content",category==null?null:category._getAsObject(isConfusionMode()));
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(service,"delPersonalInsuranceOrderCustomCategory",obj,this);
        }

        @Override
        public Void getResult(){
            return null;
        }
    }

    /**
     * 删除团险订单
     * @param uuid 团险订单id
     */
    public DeleteGroupOrderCall deleteGroupOrder(String uuid){
        // Takes the group order id and sends it as uuid.
        return deleteGroupOrder(uuid,(DeleteGroupOrderCall)null);
    }

    /**
     * 删除团险订单
     * @param uuid 团险订单id
     */
    public DeleteGroupOrderCall deleteGroupOrder(String uuid,DeleteGroupOrderCall call){
        if(call==null){
            call = new DeleteGroupOrderCall();
        }
        call.setAsyncCall(false);
        call.call(uuid,this);
        return call;
    }

    /**
     * 删除团险订单
     */
    public static class DeleteGroupOrderCall extends RpcCallBase<Boolean>{

        public DeleteGroupOrderCall(){
            super();
        }

        public DeleteGroupOrderCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 删除团险订单
         * @param uuid 团险订单id
         */
        public boolean call(String uuid){
            return call(uuid,new InsurePolicyService());
        }

        /**
         * 删除团险订单
         * @param uuid 团险订单id
         */
        public boolean call(String uuid, InsurePolicyService service){
            JSONObject obj = new JSONObject();
            try {
                // A null uuid is stored as null under uuid and the request is still sent.
                obj.put("uuid",uuid);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(service,"deleteGroupOrder",obj,this);
        }

        @Override
        public Boolean getResult(){
            Boolean rst = null;
            try{
                // The reply is converted to a Boolean; a failure is printed and leaves rst null.
                rst = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(),Boolean.class,null,0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            // A null from conversion, whether from a failure or a reply that converts to null, is
            // reported as false, so this never returns null; a true reply gives true.
            if(rst!=null)return rst;
            return false;
        }
    }

    /**
     * 车险保单信息查询
     * @param status 保单的状态
     */
    public ListCarPolicyInfoCall listCarPolicyInfo(Integer status,Long lastCreateTime,String cid){
        // Same parameters as listInsurePolicyInfo: status, lastCreateTime and cid.
        return listCarPolicyInfo(status,lastCreateTime,cid,(ListCarPolicyInfoCall)null);
    }

    /**
     * 车险保单信息查询
     * @param status 保单的状态
     */
    public ListCarPolicyInfoCall listCarPolicyInfo(Integer status, Long lastCreateTime, String cid, ListCarPolicyInfoCall call){
        if(call==null){
            call = new ListCarPolicyInfoCall();
        }
        call.setAsyncCall(false);
        call.call(status,lastCreateTime,cid,this);
        return call;
    }

    /**
     * 车险保单信息查询
     */
    public static class ListCarPolicyInfoCall extends RpcCallBase<BXPageResult>{

        public ListCarPolicyInfoCall(){
            super();
        }

        public ListCarPolicyInfoCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 车险保单信息查询
         * @param status 保单的状态
         */
        public boolean call(Integer status,Long lastCreateTime,String cid){
            return call(status,lastCreateTime,cid,new InsurePolicyService());
        }

        /**
         * 车险保单信息查询
         * @param status 保单的状态
         */
        public boolean call(Integer status, Long lastCreateTime, String cid, InsurePolicyService service){
            JSONObject obj = new JSONObject();
            try {
                obj.put("status",status);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                obj.put("lastCreateTime",lastCreateTime);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                obj.put("cid",cid);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Same three keys as listInsurePolicyInfo; the remote method name listCarPolicyInfo is
            // the only difference in the request.
            return RpcCall.invoke(service,"listCarPolicyInfo",obj,this);
        }

        @Override
        public BXPageResult getResult(){
            BXPageResult rst = null;
            try{
                rst = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(),BXPageResult.class,null,0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 查询个险订单自定义分类目录
     * @param category 订单类型
     */
    public GetPersonalInsuranceOrderCategoryCall getPersonalInsuranceOrderCategory(Integer category){
        // Here category is an Integer, unlike the tag-content objects the other category methods
        // take, and it is stored as a plain number under category.
        return getPersonalInsuranceOrderCategory(category,(GetPersonalInsuranceOrderCategoryCall)null);
    }

    /**
     * 查询个险订单自定义分类目录
     * @param category 订单类型
     */
    public GetPersonalInsuranceOrderCategoryCall getPersonalInsuranceOrderCategory(Integer category,GetPersonalInsuranceOrderCategoryCall call){
        if(call==null){
            call = new GetPersonalInsuranceOrderCategoryCall();
        }
        call.setAsyncCall(false);
        call.call(category,this);
        return call;
    }

    /**
     * 查询个险订单自定义分类目录
     */
    public static class GetPersonalInsuranceOrderCategoryCall extends RpcCallBase<List<BXSalesUserClientTags>>{

        public GetPersonalInsuranceOrderCategoryCall(){
            super();
        }

        public GetPersonalInsuranceOrderCategoryCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 查询个险订单自定义分类目录
         * @param category 订单类型
         */
        public boolean call(Integer category){
            return call(category,new InsurePolicyService());
        }

        /**
         * 查询个险订单自定义分类目录
         * @param category 订单类型
         */
        public boolean call(Integer category, InsurePolicyService service){
            JSONObject obj = new JSONObject();
            try {
                obj.put("category",category);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(service,"getPersonalInsuranceOrderCategory",obj,this);
        }

        @Override
        public List<BXSalesUserClientTags> getResult(){
            List<BXSalesUserClientTags> rst = null;
            try{
                // Decoded as a List with BXSalesUserClientTags as the element class; the cast is
                // unchecked, and failures are printed and give null.
                rst = (List<BXSalesUserClientTags>) ConvertUtils.jsonObjectToObject(getReturnObject(),List.class,new Class[]{BXSalesUserClientTags.class},0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 查询分类下的保单信息
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param lastCreateTime 最后一条的创建时间
     * @param categoryId 分类id
     */
    public GetPersonalInsurancePolicyByCategoryCall getPersonalInsurancePolicyByCategory(BXSalesUserClientTagContent category,Long startTime,Long endTime,Long lastCreateTime,Long categoryId){
        // The javadoc documents four of the five parameters; the category object comes first and
        // is sent under content.
        return getPersonalInsurancePolicyByCategory(category,startTime,endTime,lastCreateTime,categoryId,(GetPersonalInsurancePolicyByCategoryCall)null);
    }

    /**
     * 查询分类下的保单信息
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param lastCreateTime 最后一条的创建时间
     * @param categoryId 分类id
     */
    public GetPersonalInsurancePolicyByCategoryCall getPersonalInsurancePolicyByCategory(BXSalesUserClientTagContent category,Long startTime,Long endTime,Long lastCreateTime,Long categoryId,GetPersonalInsurancePolicyByCategoryCall call){
        if(call==null){
            call = new GetPersonalInsurancePolicyByCategoryCall();
        }
        call.setAsyncCall(false);
        call.call(category,startTime,endTime,lastCreateTime,categoryId,this);
        return call;
    }

    /**
     * 查询分类下的保单信息
     */
    public static class GetPersonalInsurancePolicyByCategoryCall extends RpcCallBase<BXPageResult>{

        public GetPersonalInsurancePolicyByCategoryCall(){
            super();
        }

        public GetPersonalInsurancePolicyByCategoryCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 查询分类下的保单信息
         * @param startTime 开始时间
         * @param endTime 结束时间
         * @param lastCreateTime 最后一条的创建时间
         * @param categoryId 分类id
         */
        public boolean call(BXSalesUserClientTagContent category,Long startTime,Long endTime,Long lastCreateTime,Long categoryId){
            return call(category,startTime,endTime,lastCreateTime,categoryId,new InsurePolicyService());
        }

        /**
         * 查询分类下的保单信息
         * @param startTime 开始时间
         * @param endTime 结束时间
         * @param lastCreateTime 最后一条的创建时间
         * @param categoryId 分类id
         */
        public boolean call(BXSalesUserClientTagContent category, Long startTime, Long endTime, Long lastCreateTime, Long categoryId, InsurePolicyService service){
            JSONObject obj = new JSONObject();
            try {
                // Five keys, each in its own try block: the category object under content, then
                // startTime, endTime, lastCreateTime and categoryId as given. With only categoryId
                // 7 set, content, startTime, endTime and lastCreateTime are stored as null and
                // categoryId as 7.
                obj.put("content",category==null?null:category._getAsObject(isConfusionMode()));
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                obj.put("startTime",startTime);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                obj.put("endTime",endTime);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                obj.put("lastCreateTime",lastCreateTime);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                obj.put("categoryId",categoryId);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Every key is present unless putting it threw, so the remote side always receives the
            // full set of five names.
            return RpcCall.invoke(service,"getPersonalInsurancePolicyByCategory",obj,this);
        }

        @Override
        public BXPageResult getResult(){
            BXPageResult rst = null;
            try{
                rst = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(),BXPageResult.class,null,0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 查询自定义分类下的保单信息
     * @param category 个险订单自定义类目
     */
    public GetPersonalInsurancePolicyByCustomCategoryCall getPersonalInsurancePolicyByCustomCategory(BXSalesUserClientTagContent category){
        return getPersonalInsurancePolicyByCustomCategory(category,(GetPersonalInsurancePolicyByCustomCategoryCall)null);
    }

    /**
     * 查询自定义分类下的保单信息
     * @param category 个险订单自定义类目
     */
    public GetPersonalInsurancePolicyByCustomCategoryCall getPersonalInsurancePolicyByCustomCategory(BXSalesUserClientTagContent category,GetPersonalInsurancePolicyByCustomCategoryCall call){
        if(call==null){
            call = new GetPersonalInsurancePolicyByCustomCategoryCall();
        }
        call.setAsyncCall(false);
        call.call(category,this);
        return call;
    }

    /**
     * 查询自定义分类下的保单信息
     */
    public static class GetPersonalInsurancePolicyByCustomCategoryCall extends RpcCallBase<List<BXInsurePolicy>>{

        public GetPersonalInsurancePolicyByCustomCategoryCall(){
            super();
        }

        public GetPersonalInsurancePolicyByCustomCategoryCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 查询自定义分类下的保单信息
         * @param category 个险订单自定义类目
         */
        public boolean call(BXSalesUserClientTagContent category){
            return call(category,new InsurePolicyService());
        }

        /**
         * 查询自定义分类下的保单信息
         * @param category 个险订单自定义类目
         */
        public boolean call(BXSalesUserClientTagContent category, InsurePolicyService service){
            JSONObject obj = new JSONObject();
            try {
                // The key is category here, unlike getPersonalInsurancePolicyByCategory, which
                // sends the same kind of object under content.
                obj.put("category",category==null?null:category._getAsObject(isConfusionMode()));
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(service,"getPersonalInsurancePolicyByCustomCategory",obj,this);
        }

        @Override
        public List<BXInsurePolicy> getResult(){
            List<BXInsurePolicy> rst = null;
            try{
                // Decoded as a List with BXInsurePolicy as the element class; failures are printed
                // and give null.
                rst = (List<BXInsurePolicy>) ConvertUtils.jsonObjectToObject(getReturnObject(),List.class,new Class[]{BXInsurePolicy.class},0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 关键字搜索车险保单信息
     * @param content 搜索关键字
     */
    public SearchCarPolicyInfoCall searchCarPolicyInfo(String content,Long lastCreateTime){
        // Here content is a search string, not a category object, and it is sent as a plain
        // string.
        return searchCarPolicyInfo(content,lastCreateTime,(SearchCarPolicyInfoCall)null);
    }

    /**
     * 关键字搜索车险保单信息
     * @param content 搜索关键字
     */
    public SearchCarPolicyInfoCall searchCarPolicyInfo(String content, Long lastCreateTime, SearchCarPolicyInfoCall call){
        if(call==null){
            call = new SearchCarPolicyInfoCall();
        }
        call.setAsyncCall(false);
        call.call(content,lastCreateTime,this);
        return call;
    }

    /**
     * 关键字搜索车险保单信息
     */
    public static class SearchCarPolicyInfoCall extends RpcCallBase<BXPageResult>{

        public SearchCarPolicyInfoCall(){
            super();
        }

        public SearchCarPolicyInfoCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 关键字搜索车险保单信息
         * @param content 搜索关键字
         */
        public boolean call(String content,Long lastCreateTime){
            return call(content,lastCreateTime,new InsurePolicyService());
        }

        /**
         * 关键字搜索车险保单信息
         * @param content 搜索关键字
         */
        public boolean call(String content, Long lastCreateTime, InsurePolicyService service){
            JSONObject obj = new JSONObject();
            try {
                // The search text and lastCreateTime are stored under their own keys; either may
                // be null.
                obj.put("content",content);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                obj.put("lastCreateTime",lastCreateTime);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Sent as searchCarPolicyInfo; searchInsurePolicyInfo below sends the same two keys
            // under its own name.
            return RpcCall.invoke(service,"searchCarPolicyInfo",obj,this);
        }

        @Override
        public BXPageResult getResult(){
            BXPageResult rst = null;
            try{
                rst = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(),BXPageResult.class,null,0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

    /**
     * 搜索保单信息
     * @param content 搜索关键字
     */
    public SearchInsurePolicyInfoWithTimeCall searchInsurePolicyInfo(String content,Long lastCreateTime){
        // The public method is named searchInsurePolicyInfo while its call class is
        // SearchInsurePolicyInfoWithTimeCall; the string sent to the remote side is
        // searchInsurePolicyInfo.
        return searchInsurePolicyInfo(content,lastCreateTime,(SearchInsurePolicyInfoWithTimeCall)null);
    }

    /**
     * 搜索保单信息
     * @param content 搜索关键字
     */
    public SearchInsurePolicyInfoWithTimeCall searchInsurePolicyInfo(String content, Long lastCreateTime, SearchInsurePolicyInfoWithTimeCall call){
        if(call==null){
            call = new SearchInsurePolicyInfoWithTimeCall();
        }
        call.setAsyncCall(false);
        call.call(content,lastCreateTime,this);
        return call;
    }

    /**
     * 搜索保单信息
     */
    public static class SearchInsurePolicyInfoWithTimeCall extends RpcCallBase<BXPageResult>{

        public SearchInsurePolicyInfoWithTimeCall(){
            super();
        }

        public SearchInsurePolicyInfoWithTimeCall(RpcContextCallback RpcContextCallback){
            super();
            setRpcContextCallback(RpcContextCallback);
            if(RpcContextCallback!=null){
                RpcCall.addRequest(this);
            }
        }

        /**
         * 搜索保单信息
         * @param content 搜索关键字
         */
        public boolean call(String content,Long lastCreateTime){
            return call(content,lastCreateTime,new InsurePolicyService());
        }

        /**
         * 搜索保单信息
         * @param content 搜索关键字
         */
        public boolean call(String content, Long lastCreateTime, InsurePolicyService service){
            JSONObject obj = new JSONObject();
            try {
                // Two keys, content then lastCreateTime; for content abc and lastCreateTime null
                // the payload holds content abc and lastCreateTime null.
                obj.put("content",content);
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                obj.put("lastCreateTime",lastCreateTime);
            }catch (Exception e){
                e.printStackTrace();
            }
            return RpcCall.invoke(service,"searchInsurePolicyInfo",obj,this);
        }

        @Override
        public BXPageResult getResult(){
            BXPageResult rst = null;
            try{
                // Decoded as a BXPageResult; on failure the trace is printed and null is returned.
                rst = (BXPageResult) ConvertUtils.jsonObjectToObject(getReturnObject(),BXPageResult.class,null,0, isConfusionMode());
            }catch (Exception e){
                e.printStackTrace();
            }
            return rst;
        }
    }

}
