/*
 * Client stub for the remote IDbRecordService, with one operation that looks up double-record
 * audio results by uuid. DoubleRecordResultCall packs the uuid into a JSON object and passes it,
 * together with the method name and a service instance, to RpcCall.invoke; getResult then converts
 * the returned JSON into a list of BXDoubleRecordAudioInfo. The service instance supplies the
 * routing data through ClientInterface: version 1, the interface name, a null category, the
 * security and websocket flags, and a URL made of a prefix plus "doubleRecord/1/".
 * getDoubleRecordResult turns async off, runs the call and returns the call object so the result
 * can be read.
 */
package com.sollevia.bxs.service.doubleRecord;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.doubleRecord.BXDoubleRecordAudioInfo;

import java.util.HashMap;
import java.util.List;

public class DoubleRecordService implements ClientInterface {


    /**
     * Null means the prefix is resolved through ServerConfig; setUrlPrefix overrides it for this
     * instance only.
     */
    private String urlPrefix = null;
    /**
     * Both flags default to true and are read back through isSecurity and isSupportWebsocketProxy;
     * service instances created inside the call class keep these defaults.
     */
    private boolean security = true;
    private boolean supportWebsocketProxy = true;

    /**
     * 结果查询
     *
     * @param uuid uuid
     * @return 调用类
     */
    public DoubleRecordResultCall getDoubleRecordResult(String uuid) {
        // Passing null makes the two-argument overload create a fresh call object.
        return getDoubleRecordResult(uuid, null);
    }

    /**
     * 结果查询
     *
     * @param uuid uuid
     * @param doubleRecordResultCall 调用对象
     * @return 调用类
     */
    public DoubleRecordResultCall getDoubleRecordResult(String uuid, DoubleRecordResultCall doubleRecordResultCall) {
        if (doubleRecordResultCall == null) {
            doubleRecordResultCall = new DoubleRecordResultCall();
        }
        // Async is turned off even when the caller passed a call object set otherwise; the boolean
        // returned by call is dropped, and only the call object is returned.
        doubleRecordResultCall.setAsyncCall(false);
        // Passes this instance, so its prefix and flags, not the defaults, drive the request.
        doubleRecordResultCall.call(uuid, this);
        return doubleRecordResultCall;

    }

    public static class DoubleRecordResultCall extends RpcCallBase<List<BXDoubleRecordAudioInfo>> {
        /**
         * Registers with RpcCall only when a callback is given; the no-arg constructor never
         * registers.
         */
        public DoubleRecordResultCall(RpcContextCallback rpcContextCallback) {
            super();
            setRpcContextCallback(rpcContextCallback);
            if (rpcContextCallback != null) {
                RpcCall.addRequest(this);
            }
        }

        public boolean call(String uuid) {
            // Creates a new DoubleRecordService with default settings, so a prefix or flags set on
            // another instance are ignored.
            return call(uuid, new DoubleRecordService());
        }

        public boolean call(String uuid, DoubleRecordService rpcService){
            // The request is a JSON object with a single "uuid" key.
            JSONObject requestObject = new JSONObject();
            try {
                requestObject.put("uuid", uuid);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The name passed here is the remote operation name; getMethodPathMap returns it
            // unchanged within this class, and invoke's boolean is returned.
            return RpcCall.invoke(rpcService, "getDoubleRecordResult", requestObject, this);
        }

        @Override
        public List<BXDoubleRecordAudioInfo> getResult() {
            try {
                // Converts the raw return object to a List whose element type comes from the Class
                // array; on any exception it prints the trace and returns null, so callers must
                // allow for null.
                return (List<BXDoubleRecordAudioInfo>) ConvertUtils.jsonObjectToObject(getReturnObject(),
                        List.class, new Class[]{BXDoubleRecordAudioInfo.class}, 0, isConfusionMode());
            }catch (Exception ex){
                ex.printStackTrace();
                return null;
            }
        }

        public DoubleRecordResultCall() {
            super();
        }

    }

    @Override
    public int getVersion() {
        // Version and interface names identify the remote service; the interface name differs from
        // this class's own name.
        return 1;
    }

    @Override
    public String getClassName() {
        return "com.sollevia.bxs.service.doubleRecord.IDbRecordService";
    }

    @Override
    public String getSimpleClassName() {
        return "IDbRecordService";
    }

    @Override
    public boolean isSecurity() {
        return security;
    }

    @Override
    public String getCategory() {
        // This null category is what getMethodCategory, addTryCount and getUrlPrefix pass on to
        // ServerConfig.
        return null;
    }

    /**
     * Static, so shared by all instances; it is created lazily in getMethodPathMap and never
     * filled within this class.
     */
    private static HashMap<String, String> methodPathCache;


    @Override
    public String getMethodCategory(String methodName) {
        return getCategory();
    }

    @Override
    public String getMethodPathMap(final String methodName) {
        // Creates the map on first use, under a lock on the current instance.
        if (methodPathCache == null) {
            synchronized (this) {
                if (methodPathCache == null) {
                    methodPathCache = new HashMap<String, String>();
                }
            }
        }
        String methodPath = methodPathCache.get(methodName);
        // With the map empty, getMethodPathMap("getDoubleRecordResult") returns
        // "getDoubleRecordResult".
        if (methodPath != null) {
            return methodPath;
        }

        return methodName;
    }

    @Override
    public void addTryCount() {
        // Reports a retry against the null category, the same one used for the prefix lookup.
        ServerConfig.addTryCount(getCategory());
    }

    /**
     * 设置security标志，默认true
     * @param security
     * @return 自身
     */
    public DoubleRecordService setSecurity(boolean security) {
        this.security = security;
        return this;
    }

    /**
     * 设置是否开启websocket请求,默认true
     * @param supportWebsocketProxy
     * @return 自身
     */
    public DoubleRecordService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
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
        return "doubleRecord/1/";
    }

    @Override
    public String getUrlPrefix(String methodName) {
        // An explicitly set prefix wins; otherwise ServerConfig resolves one from the category and
        // getClassName().
        return this.urlPrefix != null ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(methodName), this.getClassName());
    }

    /**
     * 设置Url前缀
     * @param urlPrefix http://127.0.0.1/service/
     * @return 自身
     */
    public DoubleRecordService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;

    }

    @Override
    public String getFullUrl(String methodName) {
        return getUrlPrefix(methodName) + getUrlPath();
    }

}
