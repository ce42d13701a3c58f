/*
 * Client stubs for a remote service reached over RPC. Each remote operation has a nested call
 * class that puts its arguments into a JSONObject, passes itself to RpcCall.invoke with a service
 * instance, and later turns the returned JSON into typed model objects through ConvertUtils. The
 * outer class gives RpcCall the endpoint details: a URL built from a prefix and a fixed path, the
 * interface name, the version and two flags. Its convenience methods mark each call as not async
 * before running it. getResult converts whatever return object the call holds, so it is read after
 * the call has run.
 */
package com.sollevia.bxs.service.insurance;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.common.BXEarnMoneyProductCategory;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRollWord;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.HashMap;
import java.util.List;

public class EarnMoneyRpcService implements ClientInterface{
    /**
     * When null, getUrlPrefix falls back to ServerConfig. setUrlPrefix returns this, so settings
     * chain, as in new EarnMoneyRpcService().setUrlPrefix(p).setSecurity(false).
     */
    private String urlPrefix = null;
    /**
     * Both flags start true and are only read through isSecurity and isSupportWebsocketProxy.
     */
    private boolean security = true;
    private boolean supportWebsocketProxy = true;
    @Override    public void addTryCount()  {ServerConfig.addTryCount(getCategory());}
    /**
     * A null category is passed to ServerConfig both for retry counting and for the prefix lookup.
     */
    public String getCategory()   {return null;}
    /**
     * Names the remote interface and is also the second argument of the ServerConfig prefix lookup
     * in getUrlPrefix.
     */
    public String getClassName()   {return "com.sollevia.bxs.service.sales.IEarnMoneyRpcService";}
    public CompanyListCall getCompanyList() {return getCompanyList(null);}
    /**
     * Reuses the given call or makes a new one, sets it to not async, and runs it against this
     * instance so this instance's prefix and flags apply. The boolean that call returns is
     * dropped, and the same call object is handed back for reading the result.
     */
    public CompanyListCall getCompanyList(CompanyListCall call) {if(call == null) call = new CompanyListCall();call.setAsyncCall(false);call.call(this);return call;}
    public static class CompanyListCall extends RpcCallBase<List<BXCompany>> {
        public CompanyListCall() {}
        /**
         * Only a non-null callback registers the request with RpcCall. The no-arg constructor
         * leaves it unregistered.
         */
        public CompanyListCall(RpcContextCallback callback) {setRpcContextCallback(callback);if(callback != null) RpcCall.addRequest(this);}
        /**
         * Runs against a fresh service with default settings, so a prefix or flags set on some
         * other instance are not used.
         */
        public boolean call() {return call(new EarnMoneyRpcService());}
        /**
         * The string must match the remote method name. This operation takes no arguments, so an
         * empty JSONObject is sent.
         */
        public boolean call(EarnMoneyRpcService rpcService) {return RpcCall.invoke(rpcService, "getCompanyList", new JSONObject(), this);}
        public List<BXCompany> getResult() {
            try {
                // Converts the raw return into a List whose elements are BXCompany. Any exception
                // is printed and turned into null, so a null here may come from a failed
                // conversion as well as from the converter itself.
                return (List<BXCompany>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXCompany.class}, 0, this.isConfusionMode());
            } catch(Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
    public EarnMoneyBannerCall getEarnMoneyBanner() {return getEarnMoneyBanner(null);}
    /**
     * Same flow as getCompanyList: reuse or create the call, set it to not async, run it with this
     * instance and return it.
     */
    public EarnMoneyBannerCall getEarnMoneyBanner(EarnMoneyBannerCall call) {if(call == null) call = new EarnMoneyBannerCall();call.setAsyncCall(false);call.call(this);return call;}
    public static class EarnMoneyBannerCall extends RpcCallBase<BXBanner> {
        public EarnMoneyBannerCall() {}
        public EarnMoneyBannerCall(RpcContextCallback callback) {setRpcContextCallback(callback);if(callback != null) RpcCall.addRequest(this);}
        public boolean call() {return call(new EarnMoneyRpcService());}
        public boolean call(EarnMoneyRpcService rpcService) {return RpcCall.invoke(rpcService, "getEarnMoneyBanner", new JSONObject(), this);}
        public BXBanner getResult() {
            try {
                // A single object rather than a list, so no element class array is passed.
                return (BXBanner)ConvertUtils.jsonObjectToObject(getReturnObject(), BXBanner.class, null, 0, this.isConfusionMode());
            } catch(Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
    public ProductCategoryListCall getEarnMoneyProductCategoryList() {return getEarnMoneyProductCategoryList(null);}
    /**
     * Same flow as the other convenience methods, returning the call so its list can be read with
     * getResult.
     */
    public ProductCategoryListCall getEarnMoneyProductCategoryList(ProductCategoryListCall call) {if(call == null) call = new ProductCategoryListCall();call.setAsyncCall(false);call.call(this);return call;}
    public static class ProductCategoryListCall extends RpcCallBase<List<BXEarnMoneyProductCategory>> {
        public ProductCategoryListCall() {}
        public ProductCategoryListCall(RpcContextCallback callback) {setRpcContextCallback(callback);if(callback != null) RpcCall.addRequest(this);}
        public boolean call() {return call(new EarnMoneyRpcService());}
        public boolean call(EarnMoneyRpcService rpcService) {return RpcCall.invoke(rpcService, "getEarnMoneyProductCategoryList", new JSONObject(), this);}
        public List<BXEarnMoneyProductCategory> getResult() {
            try {
                // Converts to a List whose elements are BXEarnMoneyProductCategory, with the same
                // print-and-return-null handling on failure.
                return (List<BXEarnMoneyProductCategory>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXEarnMoneyProductCategory.class}, 0, this.isConfusionMode());
            } catch(Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
    public RollWordListCall getEarnMoneyRollWordList(boolean fromLearnEarnMoney) {return getEarnMoneyRollWordList(fromLearnEarnMoney, null);}
    /**
     * The flag is passed through to the call class, which adds it to the request body.
     */
    public RollWordListCall getEarnMoneyRollWordList(boolean fromLearnEarnMoney, RollWordListCall call) {if(call == null) call = new RollWordListCall();call.setAsyncCall(false);call.call(fromLearnEarnMoney, this);return call;}
    public static class RollWordListCall extends RpcCallBase<List<BXEarnMoneyRollWord>> {
        public RollWordListCall() {}
        public RollWordListCall(RpcContextCallback callback) {setRpcContextCallback(callback);if(callback != null) RpcCall.addRequest(this);}
        public boolean call(boolean fromLearnEarnMoney) {return call(fromLearnEarnMoney, new EarnMoneyRpcService());}
        /**
         * The flag goes in under the key "fromLearnEarnMoney". If put fails, the error is printed
         * and the request is still sent without that key.
         */
        public boolean call(boolean fromLearnEarnMoney, EarnMoneyRpcService rpcService) {JSONObject object=new JSONObject();try {object.put("fromLearnEarnMoney", fromLearnEarnMoney);} catch(Exception e) {e.printStackTrace();}return RpcCall.invoke(rpcService, "getEarnMoneyRollWordList", object, this);}
        public List<BXEarnMoneyRollWord> getResult() {
            try {
                return (List<BXEarnMoneyRollWord>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXEarnMoneyRollWord.class}, 0, this.isConfusionMode());
            } catch(Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
    public InsureProductListCall getInsureProductList(Long subCtgId, Long companyId, String area) {return getInsureProductList(subCtgId, companyId, area, null);}
    /**
     * All three arguments go through unchanged, nulls included, before the call is run with this
     * instance.
     */
    public InsureProductListCall getInsureProductList(Long subCtgId, Long companyId, String area, InsureProductListCall call) {if(call == null) call = new InsureProductListCall();call.setAsyncCall(false);call.call(subCtgId, companyId, area, this);return call;}
    public static class InsureProductListCall extends RpcCallBase<List<BXInsureProduct>> {
        public InsureProductListCall() {}
        public InsureProductListCall(RpcContextCallback callback) {setRpcContextCallback(callback);if(callback != null) RpcCall.addRequest(this);}
        public boolean call(Long subCtgId, Long companyId, String area) {return call(subCtgId, companyId, area, new EarnMoneyRpcService());}
        /**
         * Each argument has its own try block, so a failed put on one key is printed and does not
         * stop the others from being added. The keys match the parameter names: subCtgId,
         * companyId, area.
         */
        public boolean call(Long subCtgId, Long companyId, String area, EarnMoneyRpcService rpcService) {JSONObject object=new JSONObject();try {object.put("subCtgId", subCtgId);} catch(Exception e) {e.printStackTrace();}try {object.put("companyId", companyId);} catch(Exception e) {e.printStackTrace();}try {object.put("area", area);} catch(Exception e) {e.printStackTrace();}return RpcCall.invoke(rpcService, "getInsureProductList", object, this);}
        public List<BXInsureProduct> getResult() {
            try {
                // Converts to a List whose elements are BXInsureProduct. Exceptions are printed
                // and give null.
                return (List<BXInsureProduct>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProduct.class}, 0, this.isConfusionMode());
            } catch(Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
    public PushMoneyShowStatusCall getPushMoneyShowStatus() {return getPushMoneyShowStatus(null);}
    /**
     * Same reuse-or-create flow, returning the call so its Integer status can be read.
     */
    public PushMoneyShowStatusCall getPushMoneyShowStatus(PushMoneyShowStatusCall call) {if(call == null) call = new PushMoneyShowStatusCall();call.setAsyncCall(false);call.call(this);return call;}
    public static class PushMoneyShowStatusCall extends RpcCallBase<Integer> {
        public PushMoneyShowStatusCall() {}
        public PushMoneyShowStatusCall(RpcContextCallback callback) {setRpcContextCallback(callback);if(callback != null) RpcCall.addRequest(this);}
        public boolean call() {return call(new EarnMoneyRpcService());}
        public boolean call(EarnMoneyRpcService rpcService) {return RpcCall.invoke(rpcService, "getPushMoneyShowStatus", new JSONObject(), this);}
        public Integer getResult() {
            try {
                // Returns a boxed Integer that can be null after a failure, so callers check for
                // null before unboxing to int.
                return (Integer)ConvertUtils.jsonObjectToObject(getReturnObject(), Integer.class, null, 0, this.isConfusionMode());
            } catch(Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }
    /**
     * Example: with prefix p, every method gives p + "earnMoney/1/". The method name never changes
     * the result, because getMethodCategory ignores it and getUrlPath is fixed.
     */
    public String getFullUrl(String methodName)   {return getUrlPrefix(methodName) + getUrlPath();}
    /**
     * Every method maps to the class-wide category from getCategory.
     */
    public String getMethodCategory(String methodName)  {return getCategory();}
    /**
     * Static and shared by all instances. Nothing in this class adds entries, so it starts and
     * stays empty here.
     */
    private static HashMap<String, String> methodPathMap;
    /**
     * Creates the map on first use, then looks up the name. With no entry, the method name itself
     * is returned, so "getCompanyList" maps to "getCompanyList".
     */
    public String getMethodPathMap(String methodName)   {if(methodPathMap==null) {synchronized(this) {if(methodPathMap==null) {methodPathMap=new HashMap<String, String>();}}}String result = methodPathMap.get(methodName);if (result!=null) return result;return methodName;}
    public String getSimpleClassName()   {return "IEarnMoneyRpcService";}
    public String getUrlPath()   {return "earnMoney/1/";}
    /**
     * A prefix set through setUrlPrefix overrides the ServerConfig lookup for all methods. Without
     * one, the lookup gets a null category, because getCategory always returns null.
     */
    public String getUrlPrefix(String methodName)   {if (urlPrefix!=null) return urlPrefix;return ServerConfig.getUrlPrefix(getMethodCategory(methodName), getClassName());}
    /**
     * Version 1, the same number that appears in the path returned by getUrlPath.
     */
    public int getVersion()   {return 1;}
    public boolean isSecurity()   {return security;}
    public boolean isSupportWebsocketProxy()   {return supportWebsocketProxy;}
    /**
     * Returns this so the setters can be chained on a single instance.
     */
    public EarnMoneyRpcService setSecurity(boolean security) {this.security = security;return this;}
    public EarnMoneyRpcService setSupportWebsocketProxy(boolean supportWebsocketProxy) {this.supportWebsocketProxy = supportWebsocketProxy;return this;}
    /**
     * Passing null clears the override, so getUrlPrefix goes back to the ServerConfig lookup.
     */
    public EarnMoneyRpcService setUrlPrefix(String urlPrefix) {this.urlPrefix = urlPrefix;return this;}
}
