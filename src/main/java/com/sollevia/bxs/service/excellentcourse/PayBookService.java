/*
 * Client stub for the remote IPayBookService, with two parameterless operations: getBuyPayBookList
 * returns a list of BXPayBookIndex, and getPayBookIndexList returns one BXPayBookPage. Each nested
 * call class sends an empty JSON request through RpcCall.invoke with its operation name and a
 * service instance, then converts the reply in getResult. The service's own getBuyPayBookList and
 * getPayBookIndexList methods turn async off, issue the call with this instance and return the
 * call object for reading the result. Routing data comes from the ClientInterface methods: version
 * 1, the interface name, a null category, the two flags, and a prefix plus "payBook/1/".
 */
package com.sollevia.bxs.service.excellentcourse;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.sollevia.bxs.model.excellentCourse.BXPayBookIndex;
import com.sollevia.bxs.model.excellentCourse.BXPayBookPage;

import java.util.HashMap;
import java.util.List;

public class PayBookService implements ClientInterface {


    /**
     * When null, getUrlPrefix asks ServerConfig instead; setUrlPrefix overrides it per instance.
     */
    private String urlPrefix = null;
    /**
     * These true defaults apply to every instance that the call classes create through their
     * no-argument call().
     */
    private boolean security = true;
    private boolean supportWebsocketProxy = true;

    /**
     * Wraps the getBuyPayBookList operation; its result is a list, unlike PayBookPageCall's single
     * page.
     */
    public static class BuyPayBookListCall extends RpcCallBase<List<BXPayBookIndex>> {
        public BuyPayBookListCall(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            // Only an instance carrying a callback is registered with RpcCall; the no-argument
            // constructor skips both the callback and the registration.
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            // Uses a new PayBookService, so a prefix or flags set on another instance do not
            // apply.
            return call(new PayBookService());
        }

        public boolean call(PayBookService rpcService){
            // No parameters are sent, so the request is an empty JSON object.
            JSONObject requestObject = new JSONObject();
            return RpcCall.invoke(rpcService, "getBuyPayBookList", requestObject, this);
        }

        @Override
        public List<BXPayBookIndex> getResult() {
            try {
                // BXPayBookIndex is passed in the Class array so the list items are converted to
                // it; any failure prints the trace and yields null.
                return (List<BXPayBookIndex>) ConvertUtils.jsonObjectToObject(getReturnObject(),
                        List.class, new Class[]{BXPayBookIndex.class}, 0, isConfusionMode());
            }catch (Exception ex){
                ex.printStackTrace();
                return null;
            }
        }

        public BuyPayBookListCall() {
            super();
        }

    }

    /**
     * The class name does not follow the operation name: this class invokes getPayBookIndexList.
     */
    public static class PayBookPageCall extends RpcCallBase<BXPayBookPage> {
        public PayBookPageCall(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call() {
            return call(new PayBookService());
        }

        public boolean call(PayBookService rpcService){
            JSONObject requestObject = new JSONObject();
            return RpcCall.invoke(rpcService, "getPayBookIndexList", requestObject, this);
        }

        @Override
        public BXPayBookPage getResult() {
            try {
                // Converts to a single object, so the generic-type array is null; failures print
                // the trace and return null.
                return (BXPayBookPage) ConvertUtils.jsonObjectToObject(getReturnObject(),
                        BXPayBookPage.class, null, 0, isConfusionMode());
            }catch (Exception ex){
                ex.printStackTrace();
                return null;
            }
        }

        public PayBookPageCall() {
            super();
        }

    }

    public BuyPayBookListCall getBuyPayBookList() {
        return getBuyPayBookList(null);
    }

    /**
     * A null argument creates a new call, otherwise the given one is reused; async is turned off
     * regardless of its earlier setting, and the boolean from call is dropped.
     */
    public BuyPayBookListCall getBuyPayBookList(BuyPayBookListCall buyPayBookListCall) {
        if (buyPayBookListCall == null) {
            buyPayBookListCall = new BuyPayBookListCall();
        }
        buyPayBookListCall.setAsyncCall(false);
        buyPayBookListCall.call(this);
        return buyPayBookListCall;

    }

    public PayBookPageCall getPayBookIndexList() {
        return getPayBookIndexList(null);
    }

    /**
     * Same pattern as getBuyPayBookList: reuse or create the call, force async off, call it with
     * this instance and return the holder.
     */
    public PayBookPageCall getPayBookIndexList(PayBookPageCall payBookIndexCall) {
        if (payBookIndexCall == null) {
            payBookIndexCall = new PayBookPageCall();
        }
        payBookIndexCall.setAsyncCall(false);
        payBookIndexCall.call(this);
        return payBookIndexCall;

    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public String getClassName() {
        // Uses the "excellentCourse" spelling, which differs from this package's name. When no
        // prefix is set, this string feeds ServerConfig.getUrlPrefix, so changing it can change the
        // base URL.
        return "com.sollevia.bxs.service.excellentCourse.IPayBookService";
    }

    @Override
    public String getSimpleClassName() {
        return "IPayBookService";
    }

    @Override
    public boolean isSecurity() {
        return security;
    }

    @Override
    public String getCategory() {
        return null;
    }

    /**
     * Static and shared across instances; it is only created, never filled within this class, so
     * getMethodPathMap returns its argument unchanged, e.g. "getPayBookIndexList".
     */
    private static HashMap<String, String> methodPathCache;


    @Override
    public String getMethodCategory(String methodName) {
        return getCategory();
    }

    @Override
    public String getMethodPathMap(final String methodName) {
        // Creates the map lazily, under a lock on the current instance.
        if (methodPathCache == null) {
            synchronized (this) {
                if (methodPathCache == null) {
                    methodPathCache = new HashMap<String, String>();
                }
            }
        }
        String methodPath = methodPathCache.get(methodName);
        if (methodPath != null) {
            return methodPath;
        }

        return methodName;
    }

    @Override
    public void addTryCount() {
        // Retry counting goes to the null category returned by getCategory.
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * 设置security标志，默认true
     * @param security
     * @return 自身
     */
    public PayBookService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    /**
     * 设置是否开启websocket请求,默认true
     * @param supportWebsocketProxy
     * @return 自身
     */
    public PayBookService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    @Override
    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    @Override
    public String getUrlPath() {
        // Fixed path that getFullUrl appends after the prefix.
        return "payBook/1/";
    }

    @Override
    public String getUrlPrefix(String methodName) {
        // An explicitly set prefix wins; otherwise ServerConfig resolves one from the null category
        // and getClassName().
        return this.urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(methodName), this.getClassName());
    }

    /**
     * 设置Url前缀
     * @param urlPrefix http://127.0.0.1/service/
     * @return 自身
     */
    public PayBookService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;

    }

    @Override
    public String getFullUrl(String methodName) {
        return getUrlPrefix(methodName) + getUrlPath();
    }

}
