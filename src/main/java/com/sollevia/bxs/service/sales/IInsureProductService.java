/*
 * Client-side stub for a remote insurance product service: each operation builds a JSONObject of
 * named arguments, hands it with a method-name string to RpcCall.invoke, and later decodes the
 * reply into model types through ConvertUtils. The outer class carries per-instance connection
 * settings (an optional URL prefix override, a security flag and a websocket proxy flag) and
 * answers the ClientInterface queries that describe where and how to send requests. Each remote
 * operation has a nested call class plus a pair of outer wrapper methods. A caller creates or
 * reuses the call object, runs call with the arguments, then reads getResult. The only state
 * shared across instances is the static method path map.
 */
package com.sollevia.bxs.service.sales;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsuranceProductCategory;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductAge;
import com.sollevia.bxs.model.sales.BXInsureProductBanner;
import com.sollevia.bxs.model.sales.BXInsureProductCategory;
import com.sollevia.bxs.model.sales.BXInsureProductCondition;
import com.sollevia.bxs.model.sales.BXInsureProductGroupInfo;
import com.sollevia.bxs.model.sales.BXInsureProductList;
import com.sollevia.bxs.model.sales.BXInsureProductPromotion;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.model.sales.BXInsureShow;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXPromotionBannerInfo;

import java.util.HashMap;
import java.util.List;

public class IInsureProductService implements ClientInterface {
    /**
     * When non-null this prefix replaces the ServerConfig lookup for every method of this
     * instance; the default null means ServerConfig is asked on each getUrlPrefix call.
     */
    private String urlPrefix = null;
    /**
     * Starts true and changes only through setSecurity on this same instance, so the no-service
     * call overloads, which build a fresh instance, always report true.
     */
    private boolean security = true;
    /**
     * Starts true and changes only through setSupportWebsocketProxy; like security, it is per
     * instance and not shared with the fresh instances the nested call classes create.
     */
    private boolean supportWebsocketProxy = true;
    /**
     * Static, so it is shared by every instance; it stays null until the first getMethodPathMap
     * lookup creates it.
     */
    private static HashMap<String, String> methodPathMap = null;

    /**
     * 更新服务器访问计数
     */
    @Override
    public void addTryCount() {
        // The category comes from getCategory, which returns null, so ServerConfig receives null
        // as the category for this service.
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * 获取车险首页轮播图
     */
    public GetCarInsureBanner getCarInsureBanner(Long company, Long cityCode) {
        // Delegates with a null call object so the three-argument overload creates a new one.
        return getCarInsureBanner(company, cityCode, null);
    }
    public GetCarInsureBanner getCarInsureBanner(Long company, Long cityCode, GetCarInsureBanner rpcCall) {
        // A caller may pass an existing call object to reuse it, for example one built with a
        // callback; a fresh object is made only when none is given.
        if(rpcCall == null) rpcCall = new GetCarInsureBanner();
        // The async flag is cleared even on a supplied object, overriding whatever the caller had
        // set on it.
        rpcCall.setAsyncCall(false);
        // Passing this makes the request use this instance's URL prefix and flags rather than
        // defaults; the boolean returned by call is discarded, so the caller only gets the call
        // object and reads getResult, which yields null when nothing could be decoded.
        rpcCall.call(company, cityCode, this);
        return rpcCall;
    }

    /**
     * 获取车险副轮播图
     */
    public GetCarInsureSubBanner getCarInsureSubBanner(Long company, Long cityCode) {
        return getCarInsureSubBanner(company, cityCode, null);
    }
    public GetCarInsureSubBanner getCarInsureSubBanner(Long company, Long cityCode, GetCarInsureSubBanner rpcCall) {
        // Same reuse-or-create step as the main banner wrapper; the nested class sends the company
        // and cityCode keys to a different method name.
        if(rpcCall == null) rpcCall = new GetCarInsureSubBanner();
        rpcCall.setAsyncCall(false);
        rpcCall.call(company, cityCode, this);
        return rpcCall;
    }

    /**
     * 查询车险产品列表
     */
    public GetCarProductList getCarProductList() {
        return getCarProductList(null);
    }
    public GetCarProductList getCarProductList(GetCarProductList rpcCall) {
        // No arguments are forwarded, so the nested call sends an empty JSONObject.
        if(rpcCall == null) rpcCall = new GetCarProductList();
        rpcCall.setAsyncCall(false);
        rpcCall.call(this);
        return rpcCall;
    }

    /**
     * 分页查询车险产品列表
     */
    public GetCarProductListPaged getCarProductListPaged(Integer startIndex) {
        return getCarProductListPaged(startIndex, null);
    }
    public GetCarProductListPaged getCarProductListPaged(Integer startIndex, GetCarProductListPaged rpcCall) {
        // startIndex is boxed and may be null; it is forwarded unchanged and written under the
        // startIndex key without any range check.
        if(rpcCall == null) rpcCall = new GetCarProductListPaged();
        rpcCall.setAsyncCall(false);
        rpcCall.call(startIndex, this);
        return rpcCall;
    }

    /**
     * @see ServerConfig
     */
    @Override
    public String getCategory() {
        // Returning null means getMethodCategory, getUrlPrefix and addTryCount all pass a null
        // category to ServerConfig for every method of this service.
        return null;
    }

    /**
     * 类名
     */
    @Override
    public String getClassName() {
        // A literal rather than getClass().getName(), so moving or renaming the class leaves this
        // value unchanged; getUrlPrefix passes it to ServerConfig together with the category.
        return "com.sollevia.bxs.service.sales.IInsureProductService";
    }

    /**
     * 获取保险公司的列表
     */
    public GetCompanyList getCompanyList() {
        return getCompanyList(null);
    }
    public GetCompanyList getCompanyList(GetCompanyList rpcCall) {
        // Like the other no-argument wrappers, only the call object is created here; the empty
        // request body is built inside the nested class.
        if(rpcCall == null) rpcCall = new GetCompanyList();
        rpcCall.setAsyncCall(false);
        rpcCall.call(this);
        return rpcCall;
    }

    /**
     * 获取产品分类描述列表
     */
    public GetDescList getDescList() {
        return getDescList(null);
    }
    public GetDescList getDescList(GetDescList rpcCall) {
        if(rpcCall == null) rpcCall = new GetDescList();
        rpcCall.setAsyncCall(false);
        rpcCall.call(this);
        return rpcCall;
    }

    /**
     * 获取热卖产品列表
     */
    public GetFieryProductList getFieryProductList() {
        return getFieryProductList(null);
    }
    public GetFieryProductList getFieryProductList(GetFieryProductList rpcCall) {
        if(rpcCall == null) rpcCall = new GetFieryProductList();
        rpcCall.setAsyncCall(false);
        rpcCall.call(this);
        return rpcCall;
    }

    /**
     * 获取服务器URI的完全路径
     * @param methodName 方法名，用于某些服务在方法中获取请求服务器的URL
     */
    @Override
    public String getFullUrl(String methodName) {
        // Concatenates the prefix with the fixed path; methodName only affects which prefix is
        // chosen. Example: after setUrlPrefix(P) the result is P followed by insureProduct/1/ for
        // every method name.
        return getUrlPrefix(methodName) + getUrlPath();
    }

    /**
     * 获取产品组信息
     */
    public GetGroupInfo getGroupInfo() {
        return getGroupInfo(null);
    }
    public GetGroupInfo getGroupInfo(GetGroupInfo rpcCall) {
        // Reuses a supplied GetGroupInfo so a caller holding a callback-registered object can run
        // it synchronously through this instance's settings.
        if(rpcCall == null) rpcCall = new GetGroupInfo();
        rpcCall.setAsyncCall(false);
        rpcCall.call(this);
        return rpcCall;
    }

    /**
     * 获取产品首页轮播图
     */
    public GetInsureBanner getInsureBanner(Long company, Long cityCode) {
        return getInsureBanner(company, cityCode, null);
    }
    public GetInsureBanner getInsureBanner(Long company, Long cityCode, GetInsureBanner rpcCall) {
        // Product banner request with the same company and cityCode parameters as the car banner
        // wrappers, sent under the getInsureBanner method name.
        if(rpcCall == null) rpcCall = new GetInsureBanner();
        rpcCall.setAsyncCall(false);
        rpcCall.call(company, cityCode, this);
        return rpcCall;
    }

    /**
     * 获取首页弹窗的内容
     */
    public GetInsurePopUp getInsurePopUp() {
        return getInsurePopUp(null);
    }
    public GetInsurePopUp getInsurePopUp(GetInsurePopUp rpcCall) {
        if(rpcCall == null) rpcCall = new GetInsurePopUp();
        rpcCall.setAsyncCall(false);
        rpcCall.call(this);
        return rpcCall;
    }

    /**
     * 获取保险适合人群列表
     * @param insuranceCategory 保险分类
     */
    public GetInsureProductAgeList getInsureProductAgeList(Long insuranceCategory) {
        // insuranceCategory is forwarded as is, so null is not rejected here; it is stored as a
        // null value under its key.
        return getInsureProductAgeList(insuranceCategory, null);
    }
    public GetInsureProductAgeList getInsureProductAgeList(Long insuranceCategory, GetInsureProductAgeList rpcCall) {
        if(rpcCall == null) rpcCall = new GetInsureProductAgeList();
        rpcCall.setAsyncCall(false);
        rpcCall.call(insuranceCategory, this);
        return rpcCall;
    }

    /**
     * 获取产品banner集合
     */
    public GetInsureProductBanner getInsureProductBanner(String bannerType, Long company, Long cityCode) {
        return getInsureProductBanner(bannerType, company, cityCode, null);
    }
    public GetInsureProductBanner getInsureProductBanner(String bannerType, Long company, Long cityCode, GetInsureProductBanner rpcCall) {
        // Arguments are forwarded in the order bannerType, company, cityCode, and the nested call
        // writes each under a key with the same name.
        if(rpcCall == null) rpcCall = new GetInsureProductBanner();
        rpcCall.setAsyncCall(false);
        rpcCall.call(bannerType, company, cityCode, this);
        return rpcCall;
    }

    /**
     * 保险详情页，推广活动横幅接口
     */
    public GetInsurePromotion getInsurePromotion() {
        return getInsurePromotion(null);
    }
    public GetInsurePromotion getInsurePromotion(GetInsurePromotion rpcCall) {
        // A caller-supplied GetInsurePromotion keeps its callback, but its async flag is forced to
        // false before the call.
        if(rpcCall == null) rpcCall = new GetInsurePromotion();
        rpcCall.setAsyncCall(false);
        rpcCall.call(this);
        return rpcCall;
    }

    /**
     * 获取展位列表
     */
    public GetInsureShowList getInsureShowList() {
        return getInsureShowList(null);
    }
    public GetInsureShowList getInsureShowList(GetInsureShowList rpcCall) {
        if(rpcCall == null) rpcCall = new GetInsureShowList();
        rpcCall.setAsyncCall(false);
        rpcCall.call(this);
        return rpcCall;
    }

    /**
     * @see ServerConfig
     */
    @Override
    public String getMethodCategory(String methodName) {
        // methodName is ignored, so all methods share one category, whatever getCategory returns
        // (null here).
        return getCategory();
    }

    @Override
    public String getMethodPathMap(String methodName) {
        // The map is created on the first lookup; the second null check runs again after the lock
        // is taken before creating it.
        if(methodPathMap == null) {
            synchronized (this) {
                if (methodPathMap == null) methodPathMap = new HashMap<>();
            }
        }
        // A missing entry falls back to the method name itself. Example: looking up getProductById
        // with no entry returns getProductById.
        String path = methodPathMap.get(methodName);
        return path == null ? methodName : path;
    }

    /**
     * 根据产品id获取产品详情
     */
    public GetProductById getProductById(Long productId) {
        return getProductById(productId, null);
    }
    public GetProductById getProductById(Long productId, GetProductById rpcCall) {
        // productId is a Long here, while shareProduct takes its product id as a String.
        if(rpcCall == null) rpcCall = new GetProductById();
        rpcCall.setAsyncCall(false);
        rpcCall.call(productId, this);
        return rpcCall;
    }

    /**
     * 获取产品分类列表
     */
    public GetProductCategoryList getProductCategoryList() {
        return getProductCategoryList(null);
    }
    public GetProductCategoryList getProductCategoryList(GetProductCategoryList rpcCall) {
        if(rpcCall == null) rpcCall = new GetProductCategoryList();
        rpcCall.setAsyncCall(false);
        rpcCall.call(this);
        return rpcCall;
    }

    /**
     * 获取产品列表
     */
    public GetProductList getProductList() {
        return getProductList(null);
    }
    public GetProductList getProductList(GetProductList rpcCall) {
        if(rpcCall == null) rpcCall = new GetProductList();
        rpcCall.setAsyncCall(false);
        rpcCall.call(this);
        return rpcCall;
    }

    /**
     * 条件查询产品列表
     */
    public GetProductListByCondition getProductListByCondition(BXInsureProductReqParam reqParam) {
        return getProductListByCondition(reqParam, null);
    }
    public GetProductListByCondition getProductListByCondition(BXInsureProductReqParam reqParam, GetProductListByCondition rpcCall) {
        // reqParam may be null; the nested call then sends a null reqParam value instead of a
        // converted object.
        if(rpcCall == null) rpcCall = new GetProductListByCondition();
        rpcCall.setAsyncCall(false);
        rpcCall.call(reqParam, this);
        return rpcCall;
    }

    /**
     * 获取产品推广配置信息
     */
    public GetProductPro getProductPro() {
        return getProductPro(null);
    }
    public GetProductPro getProductPro(GetProductPro rpcCall) {
        if(rpcCall == null) rpcCall = new GetProductPro();
        rpcCall.setAsyncCall(false);
        rpcCall.call(this);
        return rpcCall;
    }

    /**
     * 简单类名
     */
    @Override
    public String getSimpleClassName() {
        return "IInsureProductService";
    }

    /**
     * URI路径
     */
    @Override
    public String getUrlPath() {
        // Fixed for this service; the 1 segment is written independently of getVersion, so
        // changing one leaves the other as it is.
        return "insureProduct/1/";
    }

    /**
     * 获取服务器URI的前缀部分
     * @param methodName 方法名，用于某些服务在方法中获取请求服务器的URL
     */
    @Override
    public String getUrlPrefix(String methodName) {
        // An explicit prefix wins; otherwise ServerConfig is asked with the method's category
        // (null here) and the class name, so setting the prefix back to null restores the lookup.
        return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());
    }

    /**
     * 接口版本
     */
    @Override
    public int getVersion() {
        // Independent of the 1 inside getUrlPath; both literals must be changed together if they
        // are meant to agree.
        return 1;
    }

    /**
     * 是否安全传输
     */
    @Override
    public boolean isSecurity() {
        return security;
    }

    /**
     * 是否允许socket代理
     */
    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    /**
     * 获取保险公司筛选条件
     */
    public ListCompanyCondition listCompanyCondition(String type) {
        return listCompanyCondition(type, null);
    }
    public ListCompanyCondition listCompanyCondition(String type, ListCompanyCondition rpcCall) {
        // type is forwarded as a String without validation; the nested call sends it under the
        // type key to listCompanyCondition.
        if(rpcCall == null) rpcCall = new ListCompanyCondition();
        rpcCall.setAsyncCall(false);
        rpcCall.call(type, this);
        return rpcCall;
    }

    /**
     * 获取某个保司的产品列表
     */
    public ListProductByCompanyId listProductByCompanyId(Long companyId) {
        return listProductByCompanyId(companyId, null);
    }
    public ListProductByCompanyId listProductByCompanyId(Long companyId, ListProductByCompanyId rpcCall) {
        // companyId is a Long here, unlike listProductByCustomer, which takes its company id as a
        // String.
        if(rpcCall == null) rpcCall = new ListProductByCompanyId();
        rpcCall.setAsyncCall(false);
        rpcCall.call(companyId, this);
        return rpcCall;
    }

    /**
     * 按保司、类型和条件查询产品列表
     */
    public ListProductByCustomer listProductByCustomer(String companyId, String type, String conditionId) {
        return listProductByCustomer(companyId, type, conditionId, null);
    }
    public ListProductByCustomer listProductByCustomer(String companyId, String type, String conditionId, ListProductByCustomer rpcCall) {
        // All three values stay Strings and are forwarded untouched; null in any of them is sent
        // as a null value under its key.
        if(rpcCall == null) rpcCall = new ListProductByCustomer();
        rpcCall.setAsyncCall(false);
        rpcCall.call(companyId, type, conditionId, this);
        return rpcCall;
    }

    /**
     * 获取产品筛选条件
     */
    public ListProductCondition listProductCondition(String type) {
        return listProductCondition(type, null);
    }
    public ListProductCondition listProductCondition(String type, ListProductCondition rpcCall) {
        if(rpcCall == null) rpcCall = new ListProductCondition();
        rpcCall.setAsyncCall(false);
        rpcCall.call(type, this);
        return rpcCall;
    }

    /**
     * 设置是否安全传输
     */
    public IInsureProductService setSecurity(boolean security) {
        // Returns this so setters can be chained before a service call; the change affects only
        // this instance and the requests that are given it.
        this.security = security;
        return this;
    }

    /**
     * 设置是否允许socket代理
     */
    public IInsureProductService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    /**
     * 设置服务器URI的前缀部分
     */
    public IInsureProductService setUrlPrefix(String urlPrefix) {
        // Passing null reverts getUrlPrefix to the ServerConfig lookup.
        this.urlPrefix = urlPrefix;
        return this;
    }

    /**
     * 获取产品分享信息
     */
    public ShareProduct shareProduct(String productId) {
        return shareProduct(productId, null);
    }
    public ShareProduct shareProduct(String productId, ShareProduct rpcCall) {
        // The product id travels as a String, unlike getProductById, which takes a Long.
        if(rpcCall == null) rpcCall = new ShareProduct();
        rpcCall.setAsyncCall(false);
        rpcCall.call(productId, this);
        return rpcCall;
    }


    /**
     * 获取产品分享信息
     */
    public static class ShareProduct extends RpcCallBase<BXShareInfo> {
        /**
         * The no-argument form has no callback and is not registered with RpcCall; the outer
         * wrappers create call objects this way.
         */
        public ShareProduct() {}
        public ShareProduct(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            // Only a non-null callback leads to registration through RpcCall.addRequest; with
            // null, the object is left unregistered like the no-argument form.
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call(String productId) {
            // Uses a new service instance with default settings (no prefix override, both flags
            // true), so settings applied to another IInsureProductService are not used.
            return call(productId, new IInsureProductService());
        }
        public boolean call(String productId, IInsureProductService service) {
            JSONObject object = new JSONObject();
            try {
                // Each put sits in its own try, so a failure is printed and swallowed and invoke
                // still runs with whatever keys were added.
                object.put("productId", (productId));
            } catch (Exception ignored) {ignored.printStackTrace();}
            // The method name string and the productId key are literals, so they are the place to
            // change if the remote names change; the boolean comes straight from RpcCall.invoke.
            return RpcCall.invoke(service, "shareProduct", object, this);
        }

        @Override
        public BXShareInfo getResult() {
            BXShareInfo result = null;
            try {
                Object obj = getReturnObject();
                // Target is a single BXShareInfo, so no element class array is passed; any
                // exception is printed and result stays null, which callers cannot tell apart from
                // an empty reply.
                result = (BXShareInfo) ConvertUtils.jsonObjectToObject(obj, BXShareInfo.class, null, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 获取产品筛选条件
     */
    public static class ListProductCondition extends RpcCallBase<List<BXInsureProductCondition>> {
        public ListProductCondition() {}
        public ListProductCondition(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            // Registration depends only on the callback being non-null, never on whether call is
            // later run.
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call(String type) {
            // The fresh service ignores any prefix or flags set on an outer instance; use the
            // two-argument form to send through a configured one.
            return call(type, new IInsureProductService());
        }
        public boolean call(String type, IInsureProductService service) {
            JSONObject object = new JSONObject();
            try {
                object.put("type", (type));
            } catch (Exception ignored) {ignored.printStackTrace();}
            // type is the only key sent; null type is still sent as a null value rather than
            // skipped.
            return RpcCall.invoke(service, "listProductCondition", object, this);
        }

        @Override
        public List<BXInsureProductCondition> getResult() {
            List<BXInsureProductCondition> result = null;
            try {
                Object obj = getReturnObject();
                // Lists are decoded by passing List.class with the element class in the array; the
                // cast is unchecked, so element types are only as correct as that array entry.
                result = (List<BXInsureProductCondition>) ConvertUtils.jsonObjectToObject(obj, List.class, new Class[]{BXInsureProductCondition.class}, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 按保司、类型和条件查询产品列表
     */
    public static class ListProductByCustomer extends RpcCallBase<List<BXInsureProduct>> {
        public ListProductByCustomer() {}
        public ListProductByCustomer(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            // Same conditional registration as the other call classes; the no-argument constructor
            // skips it entirely.
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call(String companyId, String type, String conditionId) {
            return call(companyId, type, conditionId, new IInsureProductService());
        }
        public boolean call(String companyId, String type, String conditionId, IInsureProductService service) {
            JSONObject object = new JSONObject();
            try {
                // companyId, type and conditionId each get their own try, so a failure on one key
                // does not prevent the others or the invoke.
                object.put("companyId", (companyId));
            } catch (Exception ignored) {ignored.printStackTrace();}
            try {
                object.put("type", (type));
            } catch (Exception ignored) {ignored.printStackTrace();}
            try {
                object.put("conditionId", (conditionId));
            } catch (Exception ignored) {ignored.printStackTrace();}
            // Request keys companyId, type and conditionId are fixed literals in this order of
            // insertion.
            return RpcCall.invoke(service, "listProductByCustomer", object, this);
        }

        @Override
        public List<BXInsureProduct> getResult() {
            List<BXInsureProduct> result = null;
            try {
                Object obj = getReturnObject();
                // Decoded into a list of BXInsureProduct; on conversion failure the stack trace is
                // printed and null is returned.
                result = (List<BXInsureProduct>) ConvertUtils.jsonObjectToObject(obj, List.class, new Class[]{BXInsureProduct.class}, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 获取某个保司的产品列表
     */
    public static class ListProductByCompanyId extends RpcCallBase<List<BXInsureProduct>> {
        public ListProductByCompanyId() {}
        public ListProductByCompanyId(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call(Long companyId) {
            // Default service again: no prefix override, security and websocket proxy both true.
            return call(companyId, new IInsureProductService());
        }
        public boolean call(Long companyId, IInsureProductService service) {
            JSONObject object = new JSONObject();
            try {
                // companyId is put as a Long, so the body carries a number here, while the
                // customer variant sends a String.
                object.put("companyId", (companyId));
            } catch (Exception ignored) {ignored.printStackTrace();}
            return RpcCall.invoke(service, "listProductByCompanyId", object, this);
        }

        @Override
        public List<BXInsureProduct> getResult() {
            List<BXInsureProduct> result = null;
            try {
                Object obj = getReturnObject();
                // Same element type as the customer and hot-product lists; a failed decode gives
                // null, not an empty list.
                result = (List<BXInsureProduct>) ConvertUtils.jsonObjectToObject(obj, List.class, new Class[]{BXInsureProduct.class}, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 获取保险公司筛选条件
     */
    public static class ListCompanyCondition extends RpcCallBase<List<BXCompany>> {
        public ListCompanyCondition() {}
        public ListCompanyCondition(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call(String type) {
            // A fresh service per call means nothing configured elsewhere reaches this request.
            return call(type, new IInsureProductService());
        }
        public boolean call(String type, IInsureProductService service) {
            JSONObject object = new JSONObject();
            try {
                object.put("type", (type));
            } catch (Exception ignored) {ignored.printStackTrace();}
            // Sends only the type key to listCompanyCondition.
            return RpcCall.invoke(service, "listCompanyCondition", object, this);
        }

        @Override
        public List<BXCompany> getResult() {
            List<BXCompany> result = null;
            try {
                Object obj = getReturnObject();
                // Reply is decoded into BXCompany elements, the same type the company list call
                // uses.
                result = (List<BXCompany>) ConvertUtils.jsonObjectToObject(obj, List.class, new Class[]{BXCompany.class}, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 获取产品推广配置信息
     */
    public static class GetProductPro extends RpcCallBase<BXInsureProductPromotion> {
        public GetProductPro() {}
        public GetProductPro(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            // Callback-registered objects can still be passed to the outer wrapper, which forces
            // them to run with the async flag off.
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new IInsureProductService());
        }
        public boolean call(IInsureProductService service) {
            // No arguments, so an empty JSONObject is sent rather than null.
            return RpcCall.invoke(service, "getProductPro", new JSONObject(), this);
        }

        @Override
        public BXInsureProductPromotion getResult() {
            BXInsureProductPromotion result = null;
            try {
                Object obj = getReturnObject();
                // Single-object decode into BXInsureProductPromotion; exceptions leave the result
                // null.
                result = (BXInsureProductPromotion) ConvertUtils.jsonObjectToObject(obj, BXInsureProductPromotion.class, null, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 条件查询产品列表
     */
    public static class GetProductListByCondition extends RpcCallBase<BXInsureProductList> {
        public GetProductListByCondition() {}
        public GetProductListByCondition(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call(BXInsureProductReqParam reqParam) {
            // Delegates with a new default service; the reqParam object itself is not copied here.
            return call(reqParam, new IInsureProductService());
        }
        public boolean call(BXInsureProductReqParam reqParam, IInsureProductService service) {
            JSONObject object = new JSONObject();
            try {
                // A non-null reqParam is converted with _getAsObject using the same
                // isConfusionMode flag that getResult later uses to decode, so encoding and
                // decoding follow one mode.
                object.put("reqParam", (reqParam == null ? null : reqParam._getAsObject(isConfusionMode())));
            } catch (Exception ignored) {ignored.printStackTrace();}
            return RpcCall.invoke(service, "getProductListByCondition", object, this);
        }

        @Override
        public BXInsureProductList getResult() {
            BXInsureProductList result = null;
            try {
                Object obj = getReturnObject();
                // Decodes one BXInsureProductList, the same result type as the paged car list.
                result = (BXInsureProductList) ConvertUtils.jsonObjectToObject(obj, BXInsureProductList.class, null, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 获取产品列表
     */
    public static class GetProductList extends RpcCallBase<List<BXInsureProductList>> {
        public GetProductList() {}
        public GetProductList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new IInsureProductService());
        }
        public boolean call(IInsureProductService service) {
            // Empty request body; getProductList takes no parameters.
            return RpcCall.invoke(service, "getProductList", new JSONObject(), this);
        }

        @Override
        public List<BXInsureProductList> getResult() {
            List<BXInsureProductList> result = null;
            try {
                Object obj = getReturnObject();
                // Result is a list of BXInsureProductList, unlike getProductListByCondition and
                // getCarProductListPaged, which each decode a single BXInsureProductList.
                result = (List<BXInsureProductList>) ConvertUtils.jsonObjectToObject(obj, List.class, new Class[]{BXInsureProductList.class}, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 获取产品分类列表
     */
    public static class GetProductCategoryList extends RpcCallBase<List<BXInsuranceProductCategory>> {
        public GetProductCategoryList() {}
        public GetProductCategoryList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new IInsureProductService());
        }
        public boolean call(IInsureProductService service) {
            // Empty request body sent to getProductCategoryList.
            return RpcCall.invoke(service, "getProductCategoryList", new JSONObject(), this);
        }

        @Override
        public List<BXInsuranceProductCategory> getResult() {
            List<BXInsuranceProductCategory> result = null;
            try {
                Object obj = getReturnObject();
                // Elements are BXInsuranceProductCategory, a different model from the
                // BXInsureProductCategory that getDescList decodes.
                result = (List<BXInsuranceProductCategory>) ConvertUtils.jsonObjectToObject(obj, List.class, new Class[]{BXInsuranceProductCategory.class}, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 根据产品id获取产品详情
     */
    public static class GetProductById extends RpcCallBase<BXInsureProduct> {
        public GetProductById() {}
        public GetProductById(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call(Long productId) {
            return call(productId, new IInsureProductService());
        }
        public boolean call(Long productId, IInsureProductService service) {
            JSONObject object = new JSONObject();
            try {
                // productId is put as a Long; null is stored as a null value rather than causing
                // an early return.
                object.put("productId", (productId));
            } catch (Exception ignored) {ignored.printStackTrace();}
            return RpcCall.invoke(service, "getProductById", object, this);
        }

        @Override
        public BXInsureProduct getResult() {
            BXInsureProduct result = null;
            try {
                Object obj = getReturnObject();
                // Single-object decode; a null or unconvertible reply yields null after any
                // exception is printed.
                result = (BXInsureProduct) ConvertUtils.jsonObjectToObject(obj, BXInsureProduct.class, null, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 获取展位列表
     */
    public static class GetInsureShowList extends RpcCallBase<List<BXInsureShow>> {
        public GetInsureShowList() {}
        public GetInsureShowList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new IInsureProductService());
        }
        public boolean call(IInsureProductService service) {
            // Empty body; the method name literal alone selects the remote operation.
            return RpcCall.invoke(service, "getInsureShowList", new JSONObject(), this);
        }

        @Override
        public List<BXInsureShow> getResult() {
            List<BXInsureShow> result = null;
            try {
                Object obj = getReturnObject();
                // Decoded as a list of BXInsureShow; the unchecked cast is not checked element by
                // element here.
                result = (List<BXInsureShow>) ConvertUtils.jsonObjectToObject(obj, List.class, new Class[]{BXInsureShow.class}, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 保险详情页，推广活动横幅接口
     */
    public static class GetInsurePromotion extends RpcCallBase<BXPromotionBannerInfo> {
        public GetInsurePromotion() {}
        public GetInsurePromotion(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new IInsureProductService());
        }
        public boolean call(IInsureProductService service) {
            // Empty body sent to getInsurePromotion.
            return RpcCall.invoke(service, "getInsurePromotion", new JSONObject(), this);
        }

        @Override
        public BXPromotionBannerInfo getResult() {
            BXPromotionBannerInfo result = null;
            try {
                Object obj = getReturnObject();
                // Single BXPromotionBannerInfo, with the same swallow-and-return-null handling as
                // the other getResult methods.
                result = (BXPromotionBannerInfo) ConvertUtils.jsonObjectToObject(obj, BXPromotionBannerInfo.class, null, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 获取产品banner集合
     */
    public static class GetInsureProductBanner extends RpcCallBase<List<BXInsureProductBanner>> {
        public GetInsureProductBanner() {}
        public GetInsureProductBanner(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call(String bannerType, Long company, Long cityCode) {
            return call(bannerType, company, cityCode, new IInsureProductService());
        }
        public boolean call(String bannerType, Long company, Long cityCode, IInsureProductService service) {
            JSONObject object = new JSONObject();
            try {
                // Three keys are written in separate try blocks, so one failing put still leaves
                // the others in the body.
                object.put("bannerType", (bannerType));
            } catch (Exception ignored) {ignored.printStackTrace();}
            try {
                object.put("company", (company));
            } catch (Exception ignored) {ignored.printStackTrace();}
            try {
                object.put("cityCode", (cityCode));
            } catch (Exception ignored) {ignored.printStackTrace();}
            // Keys bannerType, company and cityCode are sent to getInsureProductBanner.
            return RpcCall.invoke(service, "getInsureProductBanner", object, this);
        }

        @Override
        public List<BXInsureProductBanner> getResult() {
            List<BXInsureProductBanner> result = null;
            try {
                Object obj = getReturnObject();
                // Elements decode into BXInsureProductBanner, not the BXBanner type used by the
                // other banner calls.
                result = (List<BXInsureProductBanner>) ConvertUtils.jsonObjectToObject(obj, List.class, new Class[]{BXInsureProductBanner.class}, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 获取保险适合人群列表
     */
    public static class GetInsureProductAgeList extends RpcCallBase<List<BXInsureProductAge>> {
        public GetInsureProductAgeList() {}
        public GetInsureProductAgeList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call(Long insuranceCategory) {
            return call(insuranceCategory, new IInsureProductService());
        }
        public boolean call(Long insuranceCategory, IInsureProductService service) {
            JSONObject object = new JSONObject();
            try {
                // The single key insuranceCategory carries the boxed Long, null included.
                object.put("insuranceCategory", (insuranceCategory));
            } catch (Exception ignored) {ignored.printStackTrace();}
            return RpcCall.invoke(service, "getInsureProductAgeList", object, this);
        }

        @Override
        public List<BXInsureProductAge> getResult() {
            List<BXInsureProductAge> result = null;
            try {
                Object obj = getReturnObject();
                // Decoded into BXInsureProductAge elements.
                result = (List<BXInsureProductAge>) ConvertUtils.jsonObjectToObject(obj, List.class, new Class[]{BXInsureProductAge.class}, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 获取首页弹窗的内容
     */
    public static class GetInsurePopUp extends RpcCallBase<BXBanner> {
        public GetInsurePopUp() {}
        public GetInsurePopUp(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new IInsureProductService());
        }
        public boolean call(IInsureProductService service) {
            // Empty body; the pop-up content is fetched without any parameters.
            return RpcCall.invoke(service, "getInsurePopUp", new JSONObject(), this);
        }

        @Override
        public BXBanner getResult() {
            BXBanner result = null;
            try {
                Object obj = getReturnObject();
                // Returns one BXBanner, while the banner calls return lists of the same type.
                result = (BXBanner) ConvertUtils.jsonObjectToObject(obj, BXBanner.class, null, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 获取产品首页轮播图
     */
    public static class GetInsureBanner extends RpcCallBase<List<BXBanner>> {
        public GetInsureBanner() {}
        public GetInsureBanner(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call(Long company, Long cityCode) {
            return call(company, cityCode, new IInsureProductService());
        }
        public boolean call(Long company, Long cityCode, IInsureProductService service) {
            JSONObject object = new JSONObject();
            try {
                // company and cityCode go in separate try blocks, the same layout as both car
                // banner calls.
                object.put("company", (company));
            } catch (Exception ignored) {ignored.printStackTrace();}
            try {
                object.put("cityCode", (cityCode));
            } catch (Exception ignored) {ignored.printStackTrace();}
            return RpcCall.invoke(service, "getInsureBanner", object, this);
        }

        @Override
        public List<BXBanner> getResult() {
            List<BXBanner> result = null;
            try {
                Object obj = getReturnObject();
                // List of BXBanner, identical decoding to the two car banner calls.
                result = (List<BXBanner>) ConvertUtils.jsonObjectToObject(obj, List.class, new Class[]{BXBanner.class}, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 获取产品组信息
     */
    public static class GetGroupInfo extends RpcCallBase<BXInsureProductGroupInfo> {
        public GetGroupInfo() {}
        public GetGroupInfo(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new IInsureProductService());
        }
        public boolean call(IInsureProductService service) {
            // Empty body sent to getGroupInfo.
            return RpcCall.invoke(service, "getGroupInfo", new JSONObject(), this);
        }

        @Override
        public BXInsureProductGroupInfo getResult() {
            BXInsureProductGroupInfo result = null;
            try {
                Object obj = getReturnObject();
                // Single BXInsureProductGroupInfo; a failed conversion leaves null.
                result = (BXInsureProductGroupInfo) ConvertUtils.jsonObjectToObject(obj, BXInsureProductGroupInfo.class, null, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 获取热卖产品列表
     */
    public static class GetFieryProductList extends RpcCallBase<List<BXInsureProduct>> {
        public GetFieryProductList() {}
        public GetFieryProductList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new IInsureProductService());
        }
        public boolean call(IInsureProductService service) {
            // Empty body sent to getFieryProductList.
            return RpcCall.invoke(service, "getFieryProductList", new JSONObject(), this);
        }

        @Override
        public List<BXInsureProduct> getResult() {
            List<BXInsureProduct> result = null;
            try {
                Object obj = getReturnObject();
                // Decodes into the same BXInsureProduct element type as the car and company
                // product lists.
                result = (List<BXInsureProduct>) ConvertUtils.jsonObjectToObject(obj, List.class, new Class[]{BXInsureProduct.class}, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 获取产品分类描述列表
     */
    public static class GetDescList extends RpcCallBase<List<BXInsureProductCategory>> {
        public GetDescList() {}
        public GetDescList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new IInsureProductService());
        }
        public boolean call(IInsureProductService service) {
            // Empty body sent to getDescList.
            return RpcCall.invoke(service, "getDescList", new JSONObject(), this);
        }

        @Override
        public List<BXInsureProductCategory> getResult() {
            List<BXInsureProductCategory> result = null;
            try {
                Object obj = getReturnObject();
                // Elements are BXInsureProductCategory; the array entry decides what the unchecked
                // cast really holds.
                result = (List<BXInsureProductCategory>) ConvertUtils.jsonObjectToObject(obj, List.class, new Class[]{BXInsureProductCategory.class}, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 获取保险公司的列表
     */
    public static class GetCompanyList extends RpcCallBase<List<BXCompany>> {
        public GetCompanyList() {}
        public GetCompanyList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new IInsureProductService());
        }
        public boolean call(IInsureProductService service) {
            // Empty body sent to getCompanyList.
            return RpcCall.invoke(service, "getCompanyList", new JSONObject(), this);
        }

        @Override
        public List<BXCompany> getResult() {
            List<BXCompany> result = null;
            try {
                Object obj = getReturnObject();
                // Same BXCompany element type as listCompanyCondition.
                result = (List<BXCompany>) ConvertUtils.jsonObjectToObject(obj, List.class, new Class[]{BXCompany.class}, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 分页查询车险产品列表
     */
    public static class GetCarProductListPaged extends RpcCallBase<BXInsureProductList> {
        public GetCarProductListPaged() {}
        public GetCarProductListPaged(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call(Integer startIndex) {
            return call(startIndex, new IInsureProductService());
        }
        public boolean call(Integer startIndex, IInsureProductService service) {
            JSONObject object = new JSONObject();
            try {
                // startIndex is written as a boxed Integer; null and negative values pass through
                // unchanged.
                object.put("startIndex", (startIndex));
            } catch (Exception ignored) {ignored.printStackTrace();}
            return RpcCall.invoke(service, "getCarProductListPaged", object, this);
        }

        @Override
        public BXInsureProductList getResult() {
            BXInsureProductList result = null;
            try {
                Object obj = getReturnObject();
                // One BXInsureProductList per page; a failed decode returns null instead of an
                // empty page.
                result = (BXInsureProductList) ConvertUtils.jsonObjectToObject(obj, BXInsureProductList.class, null, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 查询车险产品列表
     */
    public static class GetCarProductList extends RpcCallBase<List<BXInsureProduct>> {
        public GetCarProductList() {}
        public GetCarProductList(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call() {
            return call(new IInsureProductService());
        }
        public boolean call(IInsureProductService service) {
            // Empty body sent to getCarProductList.
            return RpcCall.invoke(service, "getCarProductList", new JSONObject(), this);
        }

        @Override
        public List<BXInsureProduct> getResult() {
            List<BXInsureProduct> result = null;
            try {
                Object obj = getReturnObject();
                // List of BXInsureProduct; exceptions are printed and null is returned.
                result = (List<BXInsureProduct>) ConvertUtils.jsonObjectToObject(obj, List.class, new Class[]{BXInsureProduct.class}, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 获取车险副轮播图
     */
    public static class GetCarInsureSubBanner extends RpcCallBase<List<BXBanner>> {
        public GetCarInsureSubBanner() {}
        public GetCarInsureSubBanner(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call(Long company, Long cityCode) {
            return call(company, cityCode, new IInsureProductService());
        }
        public boolean call(Long company, Long cityCode, IInsureProductService service) {
            JSONObject object = new JSONObject();
            try {
                object.put("company", (company));
            } catch (Exception ignored) {ignored.printStackTrace();}
            try {
                object.put("cityCode", (cityCode));
            } catch (Exception ignored) {ignored.printStackTrace();}
            // Same keys as the main car banner request, only the method name differs.
            return RpcCall.invoke(service, "getCarInsureSubBanner", object, this);
        }

        @Override
        public List<BXBanner> getResult() {
            List<BXBanner> result = null;
            try {
                Object obj = getReturnObject();
                // Decoding matches the main car banner call exactly.
                result = (List<BXBanner>) ConvertUtils.jsonObjectToObject(obj, List.class, new Class[]{BXBanner.class}, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

    /**
     * 获取车险首页轮播图
     */
    public static class GetCarInsureBanner extends RpcCallBase<List<BXBanner>> {
        public GetCarInsureBanner() {}
        public GetCarInsureBanner(RpcContextCallback callback) {
            setRpcContextCallback(callback);
            if (callback != null) RpcCall.addRequest(this);
        }

        public boolean call(Long company, Long cityCode) {
            return call(company, cityCode, new IInsureProductService());
        }
        public boolean call(Long company, Long cityCode, IInsureProductService service) {
            JSONObject object = new JSONObject();
            try {
                object.put("company", (company));
            } catch (Exception ignored) {ignored.printStackTrace();}
            try {
                object.put("cityCode", (cityCode));
            } catch (Exception ignored) {ignored.printStackTrace();}
            // Keys company and cityCode are sent to getCarInsureBanner; nulls are kept as null
            // values.
            return RpcCall.invoke(service, "getCarInsureBanner", object, this);
        }

        @Override
        public List<BXBanner> getResult() {
            List<BXBanner> result = null;
            try {
                Object obj = getReturnObject();
                // List of BXBanner; the cast is unchecked and a conversion error yields null.
                result = (List<BXBanner>) ConvertUtils.jsonObjectToObject(obj, List.class, new Class[]{BXBanner.class}, 0, isConfusionMode());
            } catch (Exception ignored) {ignored.printStackTrace();}
            return result;
        }

    }

}
