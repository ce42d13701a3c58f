/*
 * Client-side stubs for a set of remote "main page" calls: banners, marquee text, pop-ups,
 * sub-banners, version and health checks, contact details, notifications, promotions, festival
 * icons and app version config. Each remote method has a nested request class extending
 * RpcCallBase and a pair of service methods that build it. The request class packs its arguments
 * into a JSONObject and hands itself, the method name and a service instance to RpcCall.invoke. It
 * later converts the stored reply into a typed model through ConvertUtils. The outer class
 * supplies the ClientInterface settings the framework reads for each call: URL prefix and path,
 * security flag, websocket-proxy flag, category and method path lookup.
 */
package com.sollevia.bxs.service.user;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.common.BXAppVersionConfig;
import com.sollevia.bxs.model.common.BXContact;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXPopUp;
import com.sollevia.bxs.model.user.BXPromotionBannerInfo;
import com.sollevia.bxs.model.user.BXSubBanner;
import com.sollevia.bxs.model.user.BXSystemNotification;
import com.sollevia.bxs.model.user.BXVersionInfo;
import com.sollevia.bxs.model.videoLive.BXFestivalIcon;

import java.util.HashMap;
import java.util.List;

/**
 * 主页相关接口
 */
public class IMainService implements ClientInterface{
    /**
     * Stays null unless setUrlPrefix is called; while null, getUrlPrefix asks ServerConfig for the
     * prefix instead.
     */
    private String urlPrefix = null;
    /**
     * Starts true and is reported through isSecurity. Instances made inside the no-argument call()
     * methods keep this default, because nothing there calls setSecurity.
     */
    private boolean security = true;
    /**
     * Starts true and is reported through isSupportWebsocketProxy. Like the other fields, it only
     * takes effect when this same instance is passed to a request's call method.
     */
    private boolean supportWebsocketProxy = true;
    
    /**
     * Returns this so settings can be chained before a call, for example new
     * IMainService().setSecurity(false).listBanner().
     */
    public IMainService setSecurity(boolean security){
        this.security = security;
        return this;
    }

    @Override
    public boolean isSecurity() {
        return security;
    }

    /**
     * Request object for the remote "listBanner" method, which takes no arguments. After
     * invocation it holds the raw reply, and getResult turns that reply into a list of BXBanner.
     */
    public static class ListBanner extends RpcCallBase<List<BXBanner>> {
        
        public ListBanner(){
            super();
        }
        
        /**
         * Registers the request with RpcCall.addRequest only when a callback is given. Passing
         * null leaves an object equivalent to one built with the no-argument constructor, just
         * with a null callback set.
         */
        public ListBanner(RpcContextCallback rpcContext){
            super();
            setRpcContextCallback(rpcContext);
            if(rpcContext != null){
                RpcCall.addRequest(this);
            }
        }

        /** 同步方式调用 */
        public boolean call(){
            // Builds a fresh IMainService with default settings, so a URL prefix or security flag
            // set on some other instance is not used here. Call call(service) to keep such
            // settings.
            return call(new IMainService());
        }
        
        /** 同步方式调用（支持异步模式回调） */
        public boolean call(IMainService service){
            // The arguments object stays empty because this remote method takes no parameters.
            JSONObject arguments = new JSONObject();
            // The string must match the remote method name exactly. The boolean from invoke is
            // passed straight back to the caller.
            return RpcCall.invoke(service, "listBanner", arguments, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<BXBanner> getResult() {
            List<BXBanner> result = null;
            try {
                // Asks ConvertUtils for a List whose element class is BXBanner. Any exception is
                // printed and the method returns null, so a null result can mean either no reply
                // or a failed conversion, and the caller cannot tell which.
                result = (List<BXBanner>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXBanner.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    
    /**
     * 查询广告位
     * @return 调用对象
     */
    public ListBanner listBanner(){
        // Passes null so the overload below creates a new request object.
        return listBanner(null);
    }
    
    /**
     * 查询广告位
     * @param obj 用户请求标记对象
     * @return 调用对象
     */
    public ListBanner listBanner(ListBanner obj){
        // Reuses the caller's object when one is given, which keeps any callback it carries.
        if(obj == null) obj = new ListBanner();
        // Forces synchronous mode before every call, whatever the object was set to before.
        obj.setAsyncCall(false);
        // Passing this applies this instance's prefix, security and proxy settings. The boolean
        // outcome is discarded here; the returned object carries the reply, which is read through
        // getResult.
        obj.call(this);
        return obj;
    }
    
    
    /**
     * Same shape and result type as ListBanner, but it invokes the remote method "listBanner20".
     */
    public static class ListBanner20 extends RpcCallBase<List<BXBanner>> {
        
        public ListBanner20(){
            super();
        }
        
        public ListBanner20(RpcContextCallback rpcContext){
            super();
            setRpcContextCallback(rpcContext);
            if(rpcContext != null){
                RpcCall.addRequest(this);
            }
        }

        /** 同步方式调用 */
        public boolean call(){
            return call(new IMainService());
        }
        
        /** 同步方式调用（支持异步模式回调） */
        public boolean call(IMainService service){
            JSONObject arguments = new JSONObject();
            // Apart from the class name, this method name is the only difference from ListBanner.
            return RpcCall.invoke(service, "listBanner20", arguments, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<BXBanner> getResult() {
            List<BXBanner> result = null;
            try {
                // Converts the reply the same way as ListBanner: a List with BXBanner elements, or
                // null on any exception.
                result = (List<BXBanner>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXBanner.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    
    /**
     * 查询广告位
     * @return 调用对象
     */
    public ListBanner20 listBanner20(){
        // Delegates with null so a new ListBanner20 is built.
        return listBanner20(null);
    }
    
    /**
     * 查询广告位
     * @param obj 用户请求标记对象
     * @return 调用对象
     */
    public ListBanner20 listBanner20(ListBanner20 obj){
        // Reuses the caller's object if given, forces synchronous mode and invokes it through this
        // instance.
        if(obj == null) obj = new ListBanner20();
        obj.setAsyncCall(false);
        obj.call(this);
        return obj;
    }
    
    
     /**
      * Request object for the remote "listBanner132" method, which takes no arguments and returns
      * a list of BXBanner.
      */
     public static class ListBanner132 extends RpcCallBase<List<BXBanner>> {
        
        public ListBanner132(){
            super();
        }
        
        public ListBanner132(RpcContextCallback rpcContext){
            super();
            setRpcContextCallback(rpcContext);
            if(rpcContext != null){
                RpcCall.addRequest(this);
            }
        }

        /** 同步方式调用 */
        public boolean call(){
            // Uses a default IMainService, so no custom prefix applies.
            return call(new IMainService());
        }
        
        /** 同步方式调用（支持异步模式回调） */
        public boolean call(IMainService service){
            JSONObject arguments = new JSONObject();
            return RpcCall.invoke(service, "listBanner132", arguments, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<BXBanner> getResult() {
            List<BXBanner> result = null;
            try {
                // Yields null on any conversion exception, as the other list results do.
                result = (List<BXBanner>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{BXBanner.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    
    /**
     * 查询广告位
     * @return 调用对象
     */
    public ListBanner132 listBanner132(){
        return listBanner132(null);
    }
    
    /**
     * 查询广告位
     * @param obj 用户请求标记对象
     * @return 调用对象
     */
    public ListBanner132 listBanner132(ListBanner132 obj){
        // Reuses the caller's object or creates one, then runs it synchronously through this
        // instance.
        if(obj == null) obj = new ListBanner132();
        obj.setAsyncCall(false);
        obj.call(this);
        return obj;
    }
    
    
     /**
      * Request object for the remote "listMarquee" method, which takes no arguments. The reply
      * converts to a list of plain strings rather than a model type.
      */
     public static class ListMarquee extends RpcCallBase<List<String>> {
        
        public ListMarquee(){
            super();
        }
        
        public ListMarquee(RpcContextCallback rpcContext){
            super();
            setRpcContextCallback(rpcContext);
            if(rpcContext != null){
                RpcCall.addRequest(this);
            }
        }

        /** 同步方式调用 */
        public boolean call(){
            return call(new IMainService());
        }
        
        /** 同步方式调用（支持异步模式回调） */
        public boolean call(IMainService service){
            JSONObject arguments = new JSONObject();
            return RpcCall.invoke(service, "listMarquee", arguments, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<String> getResult() {
            List<String> result = null;
            try {
                // The element class array holds String.class, so each list item is converted to a
                // String.
                result = (List<String>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class<?>[]{String.class}, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    
    /**
     * 获取跑马灯
     * @return 调用对象
     */
    public ListMarquee listMarquee(){
        return listMarquee(null);
    }
    
    /**
     * 获取跑马灯
     * @param obj 用户请求标记对象
     * @return 调用对象
     */
    public ListMarquee listMarquee(ListMarquee obj){
        // Reuses the caller's object or creates one, then runs it synchronously through this
        // instance.
        if(obj == null) obj = new ListMarquee();
        obj.setAsyncCall(false);
        obj.call(this);
        return obj;
    }
    
    
     /**
      * Request object for the remote "popUp" method, which takes no arguments. The reply converts
      * to a single BXPopUp.
      */
     public static class PopUp extends RpcCallBase<BXPopUp> {
        
        public PopUp(){
            super();
        }
        
        public PopUp(RpcContextCallback rpcContext){
            super();
            setRpcContextCallback(rpcContext);
            if(rpcContext != null){
                RpcCall.addRequest(this);
            }
        }

        /** 同步方式调用 */
        public boolean call(){
            return call(new IMainService());
        }
        
        /** 同步方式调用（支持异步模式回调） */
        public boolean call(IMainService service){
            JSONObject arguments = new JSONObject();
            return RpcCall.invoke(service, "popUp", arguments, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public BXPopUp getResult() {
            BXPopUp result = null;
            try {
                // For a single object the element class array is null, because there is no
                // collection whose items need a type.
                result = (BXPopUp) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPopUp.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    
    /**
     * 获取弹窗
     * @return 调用对象
     */
    public PopUp popUp(){
        return popUp(null);
    }
    
    /**
     * 获取弹窗
     * @param obj 用户请求标记对象
     * @return 调用对象
     */
    public PopUp popUp(PopUp obj){
        // Reuses the caller's object or creates one, then runs it synchronously through this
        // instance.
        if(obj == null) obj = new PopUp();
        obj.setAsyncCall(false);
        obj.call(this);
        return obj;
    }
    
    
     /**
      * Request object for the remote "popUp21" method. It sends company and cityCode, and the
      * reply converts to a single BXPopUp.
      */
     public static class PopUp21 extends RpcCallBase<BXPopUp> {
        
        public PopUp21(){
            super();
        }
        
        public PopUp21(RpcContextCallback rpcContext){
            super();
            setRpcContextCallback(rpcContext);
            if(rpcContext != null){
                RpcCall.addRequest(this);
            }
        }

        /** 同步方式调用 */
        public boolean call(Long company, Long cityCode){
            // Uses a default IMainService, forwarding both ids unchanged.
            return call(company, cityCode, new IMainService());
        }
        
        /** 同步方式调用（支持异步模式回调） */
        public boolean call(Long company, Long cityCode, IMainService service){
            JSONObject arguments = new JSONObject();
            // Each put sits in its own try, so a failure on one key neither skips the other nor
            // stops the invoke. A null id is put as null under the same key.
            try{arguments.put("company", company == null ? null : company);}catch(Exception e){e.printStackTrace();}
            try{arguments.put("cityCode", cityCode == null ? null : cityCode);}catch(Exception e){e.printStackTrace();}
            // Both keys are already in the arguments object before invocation.
            return RpcCall.invoke(service, "popUp21", arguments, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public BXPopUp getResult() {
            BXPopUp result = null;
            try {
                result = (BXPopUp) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPopUp.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    
    /**
     * 获取弹窗
     * @param company 分公司
     * @param cityCode 分公司城市代码
     * @return 调用对象
     */
    public PopUp21 popUp21(Long company, Long cityCode){
        // Passes null as the request object so a new PopUp21 is built.
        return popUp21(company, cityCode, null);
    }
    
    /**
     * 获取弹窗
     * @param company 分公司
     * @param cityCode 分公司城市代码
     * @param obj 用户请求标记对象
     * @return 调用对象
     */
    public PopUp21 popUp21(Long company, Long cityCode, PopUp21 obj){
        if(obj == null) obj = new PopUp21();
        obj.setAsyncCall(false);
        // Forwards both ids in the same order the remote call expects, with this instance as the
        // service.
        obj.call(company, cityCode, this);
        return obj;
    }
    
    
     /**
      * Request object for the remote "subBanner" method, which takes no arguments. The reply
      * converts to a single BXSubBanner.
      */
     public static class SubBanner extends RpcCallBase<BXSubBanner> {
        
        public SubBanner(){
            super();
        }
        
        public SubBanner(RpcContextCallback rpcContext){
            super();
            setRpcContextCallback(rpcContext);
            if(rpcContext != null){
                RpcCall.addRequest(this);
            }
        }

        /** 同步方式调用 */
        public boolean call(){
            return call(new IMainService());
        }
        
        /** 同步方式调用（支持异步模式回调） */
        public boolean call(IMainService service){
            JSONObject arguments = new JSONObject();
            return RpcCall.invoke(service, "subBanner", arguments, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public BXSubBanner getResult() {
            BXSubBanner result = null;
            try {
                // The element class array is null because the result is one object; any exception
                // yields null.
                result = (BXSubBanner) ConvertUtils.jsonObjectToObject(getReturnObject(), BXSubBanner.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    
    /**
     * 获取推广广告位
     * @return 调用对象
     */
    public SubBanner subBanner(){
        return subBanner(null);
    }
    
    /**
     * 获取推广广告位
     * @param obj 用户请求标记对象
     * @return 调用对象
     */
    public SubBanner subBanner(SubBanner obj){
        // Reuses the caller's object or creates one, then runs it synchronously through this
        // instance.
        if(obj == null) obj = new SubBanner();
        obj.setAsyncCall(false);
        obj.call(this);
        return obj;
    }
    
    
     /**
      * Request object for the remote "subBanner20" method. It sends company and cityCode, and the
      * reply converts to a single BXSubBanner.
      */
     public static class SubBanner20 extends RpcCallBase<BXSubBanner> {
        
        public SubBanner20(){
            super();
        }
        
        public SubBanner20(RpcContextCallback rpcContext){
            super();
            setRpcContextCallback(rpcContext);
            if(rpcContext != null){
                RpcCall.addRequest(this);
            }
        }

        /** 同步方式调用 */
        public boolean call(Long company, Long cityCode){
            return call(company, cityCode, new IMainService());
        }
        
        /** 同步方式调用（支持异步模式回调） */
        public boolean call(Long company, Long cityCode, IMainService service){
            JSONObject arguments = new JSONObject();
            // Each put is guarded on its own, so company and cityCode are handled independently,
            // and null values are put as null.
            try{arguments.put("company", company == null ? null : company);}catch(Exception e){e.printStackTrace();}
            try{arguments.put("cityCode", cityCode == null ? null : cityCode);}catch(Exception e){e.printStackTrace();}
            return RpcCall.invoke(service, "subBanner20", arguments, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public BXSubBanner getResult() {
            BXSubBanner result = null;
            try {
                result = (BXSubBanner) ConvertUtils.jsonObjectToObject(getReturnObject(), BXSubBanner.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    
    /**
     * 获取推广广告位
     * @param company 分公司
     * @param cityCode 分公司城市代码
     * @return 调用对象
     */
    public SubBanner20 subBanner20(Long company, Long cityCode){
        // Passes null as the request object so a new SubBanner20 is built.
        return subBanner20(company, cityCode, null);
    }
    
    /**
     * 获取推广广告位
     * @param company 分公司
     * @param cityCode 分公司城市代码
     * @param obj 用户请求标记对象
     * @return 调用对象
     */
    public SubBanner20 subBanner20(Long company, Long cityCode, SubBanner20 obj){
        if(obj == null) obj = new SubBanner20();
        obj.setAsyncCall(false);
        // Forwards both ids with this instance as the service.
        obj.call(company, cityCode, this);
        return obj;
    }
    
    
     /**
      * Request object for the remote "versionCheck" method, which takes no arguments. The reply
      * converts to a single BXVersionInfo.
      */
     public static class VersionCheck extends RpcCallBase<BXVersionInfo> {
        
        public VersionCheck(){
            super();
        }
        
        public VersionCheck(RpcContextCallback rpcContext){
            super();
            setRpcContextCallback(rpcContext);
            if(rpcContext != null){
                RpcCall.addRequest(this);
            }
        }

        /** 同步方式调用 */
        public boolean call(){
            return call(new IMainService());
        }
        
        /** 同步方式调用（支持异步模式回调） */
        public boolean call(IMainService service){
            JSONObject arguments = new JSONObject();
            return RpcCall.invoke(service, "versionCheck", arguments, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public BXVersionInfo getResult() {
            BXVersionInfo result = null;
            try {
                // Any conversion exception is printed and the method returns null.
                result = (BXVersionInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXVersionInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    
    /**
     * 版本检测
     * @return 调用对象
     */
    public VersionCheck versionCheck(){
        return versionCheck(null);
    }
    
    /**
     * 版本检测
     * @param obj 用户请求标记对象
     * @return 调用对象
     */
    public VersionCheck versionCheck(VersionCheck obj){
        // Reuses the caller's object or creates one, then runs it synchronously through this
        // instance.
        if(obj == null) obj = new VersionCheck();
        obj.setAsyncCall(false);
        obj.call(this);
        return obj;
    }
    
    
     /**
      * Request object for the remote "healthCheck" method, which takes no arguments and has result
      * type Void.
      */
     public static class HealthCheck extends RpcCallBase<Void> {
        
        public HealthCheck(){
            super();
        }
        
        public HealthCheck(RpcContextCallback rpcContext){
            super();
            setRpcContextCallback(rpcContext);
            if(rpcContext != null){
                RpcCall.addRequest(this);
            }
        }

        /** 同步方式调用 */
        public boolean call(){
            return call(new IMainService());
        }
        
        /** 同步方式调用（支持异步模式回调） */
        public boolean call(IMainService service){
            JSONObject arguments = new JSONObject();
            // For this call the boolean from invoke is the only outcome the caller gets.
            return RpcCall.invoke(service, "healthCheck", arguments, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Void getResult() {
            // Returns null whatever reply was stored, because a Void result carries no value to
            // convert.
            return null;
        }
    }
    
    /**
     * 健康检测
     * @return 调用对象
     */
    public HealthCheck healthCheck(){
        return healthCheck(null);
    }
    
    /**
     * 健康检测
     * @param obj 用户请求标记对象
     * @return 调用对象
     */
    public HealthCheck healthCheck(HealthCheck obj){
        // Reuses the caller's object or creates one, then runs it synchronously through this
        // instance.
        if(obj == null) obj = new HealthCheck();
        obj.setAsyncCall(false);
        obj.call(this);
        return obj;
    }
    
    
     /**
      * Request object for the remote "giftInsuranceBanner" method, which takes no arguments.
      * Unlike the ListBanner classes, the reply converts to one BXBanner, not a list.
      */
     public static class GiftInsuranceBanner extends RpcCallBase<BXBanner> {
        
        public GiftInsuranceBanner(){
            super();
        }
        
        public GiftInsuranceBanner(RpcContextCallback rpcContext){
            super();
            setRpcContextCallback(rpcContext);
            if(rpcContext != null){
                RpcCall.addRequest(this);
            }
        }

        /** 同步方式调用 */
        public boolean call(){
            return call(new IMainService());
        }
        
        /** 同步方式调用（支持异步模式回调） */
        public boolean call(IMainService service){
            JSONObject arguments = new JSONObject();
            return RpcCall.invoke(service, "giftInsuranceBanner", arguments, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public BXBanner getResult() {
            BXBanner result = null;
            try {
                // Converts to BXBanner.class with a null element array; any exception yields null.
                result = (BXBanner) ConvertUtils.jsonObjectToObject(getReturnObject(), BXBanner.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    
    /**
     * 获取送保险banner
     * @return 调用对象
     */
    public GiftInsuranceBanner giftInsuranceBanner(){
        return giftInsuranceBanner(null);
    }
    
    /**
     * 获取送保险banner
     * @param obj 用户请求标记对象
     * @return 调用对象
     */
    public GiftInsuranceBanner giftInsuranceBanner(GiftInsuranceBanner obj){
        // Reuses the caller's object or creates one, then runs it synchronously through this
        // instance.
        if(obj == null) obj = new GiftInsuranceBanner();
        obj.setAsyncCall(false);
        obj.call(this);
        return obj;
    }
    
    
     /**
      * Request object for the remote "getWinContact" method, which takes no arguments. The reply
      * converts to a single BXContact.
      */
     public static class GetWinContact extends RpcCallBase<BXContact> {
        
        public GetWinContact(){
            super();
        }
        
        public GetWinContact(RpcContextCallback rpcContext){
            super();
            setRpcContextCallback(rpcContext);
            if(rpcContext != null){
                RpcCall.addRequest(this);
            }
        }

        /** 同步方式调用 */
        public boolean call(){
            return call(new IMainService());
        }
        
        /** 同步方式调用（支持异步模式回调） */
        public boolean call(IMainService service){
            JSONObject arguments = new JSONObject();
            return RpcCall.invoke(service, "getWinContact", arguments, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public BXContact getResult() {
            BXContact result = null;
            try {
                // Any conversion exception is printed and the method returns null.
                result = (BXContact) ConvertUtils.jsonObjectToObject(getReturnObject(), BXContact.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    
    /**
     * 联系方式
     * @return 调用对象
     */
    public GetWinContact getWinContact(){
        return getWinContact(null);
    }
    
    /**
     * 联系方式
     * @param obj 用户请求标记对象
     * @return 调用对象
     */
    public GetWinContact getWinContact(GetWinContact obj){
        // Reuses the caller's object or creates one, then runs it synchronously through this
        // instance.
        if(obj == null) obj = new GetWinContact();
        obj.setAsyncCall(false);
        obj.call(this);
        return obj;
    }
    
    
     /**
      * Request object for the remote "getSystemNotification" method, which takes no arguments. The
      * reply converts to a single BXSystemNotification.
      */
     public static class GetSystemNotification extends RpcCallBase<BXSystemNotification> {
        
        public GetSystemNotification(){
            super();
        }
        
        public GetSystemNotification(RpcContextCallback rpcContext){
            super();
            setRpcContextCallback(rpcContext);
            if(rpcContext != null){
                RpcCall.addRequest(this);
            }
        }

        /** 同步方式调用 */
        public boolean call(){
            return call(new IMainService());
        }
        
        /** 同步方式调用（支持异步模式回调） */
        public boolean call(IMainService service){
            JSONObject arguments = new JSONObject();
            return RpcCall.invoke(service, "getSystemNotification", arguments, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public BXSystemNotification getResult() {
            BXSystemNotification result = null;
            try {
                // Any conversion exception is printed and the method returns null.
                result = (BXSystemNotification) ConvertUtils.jsonObjectToObject(getReturnObject(), BXSystemNotification.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    
    /**
     * 系统通知
     * @return 调用对象
     */
    public GetSystemNotification getSystemNotification(){
        return getSystemNotification(null);
    }
    
    /**
     * 系统通知
     * @param obj 用户请求标记对象
     * @return 调用对象
     */
    public GetSystemNotification getSystemNotification(GetSystemNotification obj){
        // Reuses the caller's object or creates one, then runs it synchronously through this
        // instance.
        if(obj == null) obj = new GetSystemNotification();
        obj.setAsyncCall(false);
        obj.call(this);
        return obj;
    }
    
    
     /**
      * Request object for the remote "getPromotion" method. It sends company and cityCode, and the
      * reply converts to a single BXPromotionBannerInfo.
      */
     public static class GetPromotion extends RpcCallBase<BXPromotionBannerInfo> {
        
        public GetPromotion(){
            super();
        }
        
        public GetPromotion(RpcContextCallback rpcContext){
            super();
            setRpcContextCallback(rpcContext);
            if(rpcContext != null){
                RpcCall.addRequest(this);
            }
        }

        /** 同步方式调用 */
        public boolean call(Long company, Long cityCode){
            return call(company, cityCode, new IMainService());
        }
        
        /** 同步方式调用（支持异步模式回调） */
        public boolean call(Long company, Long cityCode, IMainService service){
            JSONObject arguments = new JSONObject();
            // The puts are guarded separately, so each id is handled on its own, and null values
            // are put as null.
            try{arguments.put("company", company == null ? null : company);}catch(Exception e){e.printStackTrace();}
            try{arguments.put("cityCode", cityCode == null ? null : cityCode);}catch(Exception e){e.printStackTrace();}
            return RpcCall.invoke(service, "getPromotion", arguments, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public BXPromotionBannerInfo getResult() {
            BXPromotionBannerInfo result = null;
            try {
                result = (BXPromotionBannerInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXPromotionBannerInfo.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    
    /**
     * 获取活动弹窗
     * @param company 公司
     * @param cityCode 城市编码
     * @return 调用对象
     */
    public GetPromotion getPromotion(Long company, Long cityCode){
        // Passes null as the request object so a new GetPromotion is built.
        return getPromotion(company, cityCode, null);
    }
    
    /**
     * 获取活动弹窗
     * @param company 公司
     * @param cityCode 城市编码
     * @param obj 用户请求标记对象
     * @return 调用对象
     */
    public GetPromotion getPromotion(Long company, Long cityCode, GetPromotion obj){
        if(obj == null) obj = new GetPromotion();
        obj.setAsyncCall(false);
        // Forwards both ids with this instance as the service.
        obj.call(company, cityCode, this);
        return obj;
    }
    
    
     /**
      * Request object for the remote "getIconListForFestival" method, which takes no arguments.
      * The reply converts to one BXFestivalIcon object, with no element class given.
      */
     public static class GetIconListForFestival extends RpcCallBase<BXFestivalIcon> {
        
        public GetIconListForFestival(){
            super();
        }
        
        public GetIconListForFestival(RpcContextCallback rpcContext){
            super();
            setRpcContextCallback(rpcContext);
            if(rpcContext != null){
                RpcCall.addRequest(this);
            }
        }

        /** 同步方式调用 */
        public boolean call(){
            return call(new IMainService());
        }
        
        /** 同步方式调用（支持异步模式回调） */
        public boolean call(IMainService service){
            JSONObject arguments = new JSONObject();
            return RpcCall.invoke(service, "getIconListForFestival", arguments, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public BXFestivalIcon getResult() {
            BXFestivalIcon result = null;
            try {
                // Any conversion exception is printed and the method returns null.
                result = (BXFestivalIcon) ConvertUtils.jsonObjectToObject(getReturnObject(), BXFestivalIcon.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    
    /**
     * 节日图标
     * @return 调用对象
     */
    public GetIconListForFestival getIconListForFestival(){
        return getIconListForFestival(null);
    }
    
    /**
     * 节日图标
     * @param obj 用户请求标记对象
     * @return 调用对象
     */
    public GetIconListForFestival getIconListForFestival(GetIconListForFestival obj){
        // Reuses the caller's object or creates one, then runs it synchronously through this
        // instance.
        if(obj == null) obj = new GetIconListForFestival();
        obj.setAsyncCall(false);
        obj.call(this);
        return obj;
    }
    
    
     /**
      * Request object for the remote "getAppVersionConfig" method, which takes no arguments. The
      * reply converts to a single BXAppVersionConfig.
      */
     public static class GetAppVersionConfig extends RpcCallBase<BXAppVersionConfig> {
        
        public GetAppVersionConfig(){
            super();
        }
        
        public GetAppVersionConfig(RpcContextCallback rpcContext){
            super();
            setRpcContextCallback(rpcContext);
            if(rpcContext != null){
                RpcCall.addRequest(this);
            }
        }

        /** 同步方式调用 */
        public boolean call(){
            return call(new IMainService());
        }
        
        /** 同步方式调用（支持异步模式回调） */
        public boolean call(IMainService service){
            JSONObject arguments = new JSONObject();
            return RpcCall.invoke(service, "getAppVersionConfig", arguments, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public BXAppVersionConfig getResult() {
            BXAppVersionConfig result = null;
            try {
                // Any conversion exception is printed and the method returns null.
                result = (BXAppVersionConfig) ConvertUtils.jsonObjectToObject(getReturnObject(), BXAppVersionConfig.class, null, 0, isConfusionMode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
    
    /**
     * 版本配置
     * @return 调用对象
     */
    public GetAppVersionConfig getAppVersionConfig(){
        return getAppVersionConfig(null);
    }
    
    /**
     * 版本配置
     * @param obj 用户请求标记对象
     * @return 调用对象
     */
    public GetAppVersionConfig getAppVersionConfig(GetAppVersionConfig obj){
        // Reuses the caller's object or creates one, then runs it synchronously through this
        // instance.
        if(obj == null) obj = new GetAppVersionConfig();
        obj.setAsyncCall(false);
        obj.call(this);
        return obj;
    }
    
    

    @Override
    public void addTryCount() {
        // Passes getCategory(), which is null for this class, so the ServerConfig try counter is
        // keyed by a null category.
        ServerConfig.addTryCount(getCategory());
    }
    
    @Override
    public String getClassName() {
        // This string is also the key getUrlPrefix passes to ServerConfig, so it must match
        // whatever ServerConfig was configured with.
        return "com.sollevia.bxs.service.user.IMainService";
    }
    @Override
    public String getSimpleClassName() {
        return "IMainService";
    }
    @Override
    public String getCategory() {
        // A null category applies to every method of this service, because getMethodCategory below
        // returns this value for every action.
        return null;
    }
    @Override
    public String getMethodCategory(String method) {
        // Ignores the method name, so all remote methods here share one category.
        return getCategory();
    }
    @Override
    public String getFullUrl(String action) {
        // Joins the prefix and the fixed path. For a prefix P the result is P followed by
        // "main/1/"; the action only matters through the prefix lookup.
        StringBuilder sb = new StringBuilder();
        return sb.append(getUrlPrefix(action)).append(getUrlPath()).toString();
    }
    @Override
    public String getUrlPrefix(String action) {
        // A prefix set through setUrlPrefix wins. Otherwise ServerConfig resolves one from the
        // (null) category and the full class name.
        return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(action), getClassName());
    }
    /**
     * Passing null restores the lookup through ServerConfig; returns this for chaining.
     */
    public IMainService setUrlPrefix(String urlPrefix){
        this.urlPrefix = urlPrefix;
        return this;
    }
    @Override
    public String getUrlPath() {
        // Fixed path ending in a slash, so anything appended after it starts a new segment.
        return "main/1/";
    }
    @Override
    public int getVersion() {
        return 1;
    }
    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }
    
    /**
     * Returns this for chaining, like the other setters.
     */
    public IMainService setSupportWebsocketProxy(boolean supportWebsocketProxy){
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }
    
    /**
     * Static, so a single map is shared by every instance. It starts null and is created on first
     * lookup.
     */
    private static HashMap<String, String> methodPathMap = null;
    
    @Override
    public String getMethodPathMap(String method) {
        // Double-checked creation: the inner test stops a second map from replacing the first when
        // two threads get past the outer test. The lock is taken on the current instance.
        if(methodPathMap == null){
            synchronized (this) {
                if(methodPathMap == null){
                    methodPathMap = new HashMap<String, String>();
                }
            }
        }
        // The shown code never adds entries, so every lookup misses and returns the method name
        // itself. For example, "popUp" maps to "popUp".
        String path = methodPathMap.get(method);
        if(path == null) return method;
        return path;
    }
}
