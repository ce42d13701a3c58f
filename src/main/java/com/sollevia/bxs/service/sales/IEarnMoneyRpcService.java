package com.sollevia.bxs.service.sales;

import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.rpc.ServerConfig;

import java.util.HashMap;

/**
 * Client description of the earnMoney service. Each method reuses or creates a call object, marks
 * it not asynchronous, and runs it with this instance so its prefix and flags apply.
 */
public class IEarnMoneyRpcService implements ClientInterface {

    private String urlPrefix = null;

    /**
     * @desc 是否需要加密解密
     * @default true
     */
    private boolean security = true;

    /**
     * @desc 是否支持WebsocketProxy
     * @default true
     */
    private boolean supportWebsocketProxy = true;

    /**
     * 此接口提供所有的保险公司列表
     */
    public IEarnMoneyRpcService$GetCompanyList getCompanyList() {
        return getCompanyList(null);
    }

    /**
     * 此接口提供所有的保险公司列表
     */
    public IEarnMoneyRpcService$GetCompanyList getCompanyList(IEarnMoneyRpcService$GetCompanyList call) {
        // A call passed in is reused and returned; null creates a new one.
        if (call == null)
            call = new IEarnMoneyRpcService$GetCompanyList();

        call.setAsyncCall(false);
        call.call(this);
        return call;
    }

    /**
     * 赚钱页轮播图api
     */
    public IEarnMoneyRpcService$GetEarnMoneyBanner getEarnMoneyBanner() {
        return getEarnMoneyBanner(null);
    }

    /**
     * 赚钱页轮播图api
     */
    public IEarnMoneyRpcService$GetEarnMoneyBanner getEarnMoneyBanner(IEarnMoneyRpcService$GetEarnMoneyBanner call) {
        if (call == null)
            call = new IEarnMoneyRpcService$GetEarnMoneyBanner();

        call.setAsyncCall(false);
        call.call(this);
        return call;
    }

    /**
     * 此接口提供所有的险种类目
     */
    public IEarnMoneyRpcService$GetEarnMoneyProductCategoryList getEarnMoneyProductCategoryList() {
        return getEarnMoneyProductCategoryList(null);
    }

    /**
     * 此接口提供所有的险种类目
     */
    public IEarnMoneyRpcService$GetEarnMoneyProductCategoryList getEarnMoneyProductCategoryList(IEarnMoneyRpcService$GetEarnMoneyProductCategoryList call) {
        if (call == null)
            call = new IEarnMoneyRpcService$GetEarnMoneyProductCategoryList();

        call.setAsyncCall(false);
        call.call(this);
        return call;
    }

    /**
     * 此接口提供赚钱页保险产品方案的展示
     * @param subCtgId 险种类目Id
     * @param companyId 保司Id
     * @param area 地区
     */
    public IEarnMoneyRpcService$GetInsureProductList getInsureProductList(Long subCtgId,Long companyId,String area) {
        return getInsureProductList(subCtgId,companyId,area,null);
    }

    /**
     * 此接口提供赚钱页保险产品方案的展示
     * @param subCtgId 险种类目Id
     * @param companyId 保司Id
     * @param area 地区
     */
    public IEarnMoneyRpcService$GetInsureProductList getInsureProductList(Long subCtgId,Long companyId,String area,IEarnMoneyRpcService$GetInsureProductList call) {
        if (call == null)
            call = new IEarnMoneyRpcService$GetInsureProductList();

        call.setAsyncCall(false);
        call.call(subCtgId,companyId,area,this);
        return call;
    }


    /**
     * Static, so the map is shared by all instances. Nothing here adds entries, so every method
     * name maps to itself.
     */
    private static HashMap<String, String> methodPathCache = null;

    @Override
    public String getClassName() {
        return "com.sollevia.bxs.service.sales.IEarnMoneyRpcService";
    }

    @Override
    public String getSimpleClassName() {
        return "IEarnMoneyRpcService";
    }

    @Override
    public String getCategory() {
        // There is no category, and getMethodCategory returns the same null for every method.
        return null;
    }

    @Override
    public String getMethodCategory(String s) {
        return getCategory();
    }

    @Override
    public String getMethodPathMap(String methodName) {
        // Created on first use. The second null check stops a thread that passed the first check
        // from replacing a map another thread has just created.
        if (methodPathCache == null) {
            synchronized (this) {
                if (methodPathCache == null) {
                    methodPathCache = new HashMap<String, String>();
                }
            }
        }
        String mappedName = methodPathCache.get(methodName);
        if (mappedName == null) {
            mappedName = methodName;
        }
        return mappedName;
    }

    @Override
    public String getUrlPath() {
        return "earnMoney/1/";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public String getUrlPrefix(String methodName) {
        // A prefix set through setUrlPrefix takes priority. Otherwise ServerConfig resolves it
        // from the null category and the class name.
        return urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(this.getMethodCategory(methodName), getClassName());
    }

    @Override
    public String getFullUrl(String methodName) {
        // The method name affects only the prefix lookup. The path is always "earnMoney/1/" added
        // after the prefix.
        return getUrlPrefix(methodName) + getUrlPath();
    }

    @Override
    public void addTryCount() {
        // getCategory is null, so the try count is recorded under a null category.
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * Setters return this so they can be chained before a call.
     */
    public IEarnMoneyRpcService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }

    @Override
    public boolean isSecurity() {
        return security;
    }

    public IEarnMoneyRpcService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    public IEarnMoneyRpcService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

}
