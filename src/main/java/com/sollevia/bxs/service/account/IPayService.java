/*
 * Client stub for the remote pay service. Each remote method has a nested RpcCallBase subclass
 * that packs its arguments into a JSONObject under fixed key names and passes it, with the method
 * name and a service instance, to RpcCall.invoke. Synchronous entry points on the service create
 * or reuse such a call object, set it to non-async mode, run it and return it, and the caller then
 * reads getResult. The endpoint is an explicit urlPrefix if one is set, otherwise a prefix from
 * ServerConfig, followed by the fixed path pay/1/.
 */
package com.sollevia.bxs.service.account;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.ClientInterface;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.obbelix.rpc.ServerConfig;

import java.util.HashMap;

/**
 * 支付相关接口
 */
public class IPayService implements ClientInterface {
    /**
     * Increments the ServerConfig retry counter under this service's category, which getCategory
     * returns as null.
     */
    @Override
    public void addTryCount() {
        ServerConfig.addTryCount(getCategory());
    }
    /**
     * Static, so all instances share it. It is created lazily on first lookup, and nothing in this
     * class adds entries, so lookups fall back to the plain method name.
     */
    private static HashMap<String, String> methodPathMap = null;
    /**
     * Takes precedence over the ServerConfig lookup in getUrlPrefix; setting null brings that
     * lookup back. Returns this so that setters can be chained.
     */
    public IPayService setUrlPrefix(String urlPrefix) {
        this.urlPrefix = urlPrefix;
        return this;
    }
    private String urlPrefix = null;
    /**
     * Defaults to true; this class only stores the flag and reports it through isSecurity.
     */
    private boolean security = true;
    public IPayService setSecurity(boolean security) {
        this.security = security;
        return this;
    }
    public boolean isSecurity() {
        return this.security;
    }
    /**
     * Defaults to true and is only stored and exposed here.
     */
    private boolean supportWebsocketProxy = true;

    public boolean isSupportWebsocketProxy() {
        return supportWebsocketProxy;
    }

    public IPayService setSupportWebsocketProxy(boolean supportWebsocketProxy) {
        this.supportWebsocketProxy = supportWebsocketProxy;
        return this;
    }

    /**
     * Returns null, so getMethodCategory, addTryCount and the ServerConfig prefix lookup all
     * receive a null category.
     */
    @Override
    public String getCategory() {
        return null;
    }
    @Override
    public String getUrlPath() {
        return "pay/1/";
    }
    /**
     * The method name only selects the prefix and is not appended. For a prefix ending in a slash,
     * the result is that prefix followed by pay/1/.
     */
    @Override
    public String getFullUrl(String method) {
        return getUrlPrefix(method) + getUrlPath();
    }
    /**
     * An explicit urlPrefix wins. Otherwise the prefix is resolved from the method's category,
     * which is null here, and the fully qualified class name.
     */
    @Override
    public String getUrlPrefix(String method) {
        return (urlPrefix != null) ? urlPrefix : ServerConfig.getUrlPrefix(getMethodCategory(method), getClassName());
    }
    /**
     * Returned as a literal, so it keeps this value even if the class is renamed; ServerConfig
     * uses it to find the prefix.
     */
    @Override
    public String getClassName() {
        return "com.sollevia.bxs.service.account.IPayService";
    }
    @Override
    public String getSimpleClassName() {
        return "IPayService";
    }
    @Override
    public int getVersion() {
        return 1;
    }
    /**
     * All methods share the class-level category.
     */
    @Override
    public String getMethodCategory(String method) {
        return getCategory();
    }
    /**
     * Creates the shared map with double-checked locking on this instance, then maps a method name
     * to its remote path. With no entry the name itself comes back, e.g. getPacketList yields
     * getPacketList.
     */
    @Override
    public String getMethodPathMap(String method) {
        if (methodPathMap == null) {
            synchronized (this) {
                if (methodPathMap == null) {
                    methodPathMap = new HashMap<String, String>();
                }
            }
        }
        String s = methodPathMap.get(method);
        if (s != null) {
            return s;
        } else {
            return method;
        }
    }

/**
* 使用活动账户余额支付
 *
 * @param orderUuid 订单uuid
 * @param password 支付密码
*/
    public ToPayByActivityAmount toPayByActivityAmount(String orderUuid, String password) {
        // Delegates with a null holder so that a fresh call object is created.
        return toPayByActivityAmount(orderUuid, password, null);
    }

    /**
     * 使用活动账户余额支付
     *
     * @param holdObj 可复用的调用对象，为 null 时新建
     * @param orderUuid 订单uuid
     * @param password 支付密码
     */
    public ToPayByActivityAmount toPayByActivityAmount(String orderUuid, String password, ToPayByActivityAmount holdObj) {
        // Passing a holder lets the caller keep one call object across requests.
        if (holdObj == null) {
            holdObj = new ToPayByActivityAmount();
        }
        // Set before call runs. The boolean that call returns is dropped, so callers inspect the
        // returned holder instead.
        holdObj.setAsyncCall(false);
        holdObj.call(orderUuid, password, this);
        return holdObj;
    }

    /**
     * 支付宝或者微信支付
     *
     * @param orderUuid 订单uuid
     * @param channel 支付渠道
     */
    public ToPayByAlipayOrWechat toPayByAlipayOrWechat(String orderUuid, Integer channel) {
        // Delegates with a null holder so that a fresh call object is created.
        return toPayByAlipayOrWechat(orderUuid, channel, null);
    }

    /**
     * 支付宝或者微信支付
     *
     * @param holdObj 可复用的调用对象，为 null 时新建
     * @param orderUuid 订单uuid
     * @param channel 支付渠道
     */
    public ToPayByAlipayOrWechat toPayByAlipayOrWechat(String orderUuid, Integer channel, ToPayByAlipayOrWechat holdObj) {
        if (holdObj == null) {
            holdObj = new ToPayByAlipayOrWechat();
        }
        // Same pattern as toPayByActivityAmount: non-async mode, run with this service, return the
        // holder.
        holdObj.setAsyncCall(false);
        holdObj.call(orderUuid, channel, this);
        return holdObj;
    }

    /**
     * Call object for toPayByActivityAmount. The callback constructor registers it through
     * RpcCall.addRequest only when the callback is non-null; the no-arg constructor registers
     * nothing.
     */
    public static class ToPayByActivityAmount extends RpcCallBase<java.lang.Void> {

    public ToPayByActivityAmount(){
    }
    public ToPayByActivityAmount(RpcContextCallback rpcContextCallback) {
        setRpcContextCallback(rpcContextCallback);
        if (rpcContextCallback != null) {
            RpcCall.addRequest(this);
        }
    }
    /**
     * Without a service argument a new default IPayService is used, so a urlPrefix or security
     * flag set on another instance does not apply.
     */
    public boolean call(String orderUuid, String password) {
        return call(orderUuid, password, new IPayService());
    }
    /**
     * Each put has its own try block, so a failure on one key is printed and the other keys are
     * still added. orderUuid and password are the key names sent to the remote method.
     */
    public boolean call(String orderUuid, String password, IPayService service) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderUuid", orderUuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("password", password);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns what RpcCall.invoke reports; the reply itself is read later through getResult.
        return RpcCall.invoke(service, "toPayByActivityAmount", jsonObject, this);
    }
    /**
     * 该接口无返回值
     */
    public java.lang.Void getResult() {
        // Always null because the call is typed Void.
        return null;
    }
}

    /**
     * 获取红包列表
     */
    public IPayService.GetPacketList getPacketList() {
        // Delegates with a null holder so that a new GetPacketList is created.
        return getPacketList(null);
    }

    /**
     * 获取红包列表
     *
     * @param holdObj 可复用的调用对象，为 null 时新建
     */
    public IPayService.GetPacketList getPacketList(IPayService.GetPacketList holdObj) {
        if (holdObj == null) {
            holdObj = new IPayService.GetPacketList();
        }
        // Non-async mode is set before the call, and the holder is returned so the caller can read
        // the list.
        holdObj.setAsyncCall(false);
        holdObj.call(this);
        return holdObj;
    }

    /**
     * Call object for getPacketList. It takes no arguments.
     */
    public static class GetPacketList extends RpcCallBase<java.util.List<java.lang.Double>> {

    public GetPacketList(){
    }
    public GetPacketList(RpcContextCallback rpcContextCallback) {
        setRpcContextCallback(rpcContextCallback);
        if (rpcContextCallback != null) {
            RpcCall.addRequest(this);
        }
    }
    public boolean call() {
        return call(new IPayService());
    }
    /**
     * Sends an empty JSONObject because the remote method takes no arguments.
     */
    public boolean call(IPayService service) {
        JSONObject jsonObject = new JSONObject();

        return RpcCall.invoke(service, "getPacketList", jsonObject, this);
    }
    /**
     * Converts the raw return object to a List and passes Double as the element class. Any
     * conversion exception is printed and null is returned, so callers see null both for a missing
     * result and for a failed conversion.
     */
    public java.util.List<java.lang.Double> getResult() {
        java.util.List<java.lang.Double> ret = null;
        try{
            ret = (java.util.List<java.lang.Double>)ConvertUtils.jsonObjectToObject(getReturnObject(),
                                                                   java.util.List.class,new Class<?>[]{java.lang.Double.class},0, isConfusionMode());
        } catch(Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}

    /**
     * 获取订单内容+支付渠道信息
     */
    public GetOrderInfoAndPayChannel getOrderInfoAndPayChannel(Double price, Long roomId, Long courseId, String hostUuid) {
        // Delegates with a null holder so that a fresh call object is created.
        return getOrderInfoAndPayChannel(price, roomId, courseId, hostUuid, null);
    }

    /**
     * 获取订单内容+支付渠道信息
     *
     * @param price 价格
     * @param roomId 房间id
     * @param courseId 课程id
     * @param hostUuid 主持人uuid
     * @param holdObj 可复用的调用对象，为 null 时新建
     */
    public GetOrderInfoAndPayChannel getOrderInfoAndPayChannel(Double price, Long roomId, Long courseId, String hostUuid, GetOrderInfoAndPayChannel holdObj) {
        if (holdObj == null) {
            holdObj = new GetOrderInfoAndPayChannel();
        }
        holdObj.setAsyncCall(false);
        // Arguments go in the order price, roomId, courseId, hostUuid, matching the signature of
        // call.
        holdObj.call(price, roomId, courseId, hostUuid, this);
        return holdObj;
    }

    /**
     * Call object for getOrderInfoAndPayChannel. Its result converts to BXPayInfo.
     */
    public static class GetOrderInfoAndPayChannel extends RpcCallBase<com.sollevia.bxs.model.sales.BXPayInfo> {

    public GetOrderInfoAndPayChannel(){
    }
    public GetOrderInfoAndPayChannel(RpcContextCallback rpcContextCallback) {
        setRpcContextCallback(rpcContextCallback);
        if (rpcContextCallback != null) {
            RpcCall.addRequest(this);
        }
    }
    public boolean call(Double price, Long roomId, Long courseId, String hostUuid) {
        return call(price, roomId, courseId, hostUuid, new IPayService());
    }
    /**
     * Null arguments are put as they are. Each key has its own try block, so one failing put does
     * not stop the others.
     */
    public boolean call(Double price, Long roomId, Long courseId, String hostUuid, IPayService service) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("price", price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("roomId", roomId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("courseId", courseId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("hostUuid", hostUuid);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return RpcCall.invoke(service, "getOrderInfoAndPayChannel", jsonObject, this);
    }
    /**
     * Converts to BXPayInfo with no generic element classes. If conversion fails it prints the
     * stack trace and returns null.
     */
    public com.sollevia.bxs.model.sales.BXPayInfo getResult() {
        com.sollevia.bxs.model.sales.BXPayInfo ret = null;
        try{
            ret = (com.sollevia.bxs.model.sales.BXPayInfo)ConvertUtils.jsonObjectToObject(getReturnObject(),
                                                                   com.sollevia.bxs.model.sales.BXPayInfo.class,null,0, isConfusionMode());
        } catch(Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}

    /**
     * Call object for toPayByAlipayOrWechat. Its result is a String.
     */
    public static class ToPayByAlipayOrWechat extends RpcCallBase<java.lang.String> {

    public ToPayByAlipayOrWechat(){
    }
    public ToPayByAlipayOrWechat(RpcContextCallback rpcContextCallback) {
        setRpcContextCallback(rpcContextCallback);
        if (rpcContextCallback != null) {
            RpcCall.addRequest(this);
        }
    }
    public boolean call(String orderUuid, Integer channel) {
        return call(orderUuid, channel, new IPayService());
    }
    public boolean call(String orderUuid, Integer channel, IPayService service) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderUuid", orderUuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A null channel is sent as null instead of failing on unboxing; for example, channel
            // 2 is stored as Integer 2.
            jsonObject.put("channel", channel == null ? null: (channel.intValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return RpcCall.invoke(service, "toPayByAlipayOrWechat", jsonObject, this);
    }
    /**
     * Converts the return object to a String. On failure it prints the exception and returns null.
     */
    public java.lang.String getResult() {
        java.lang.String ret = null;
        try{
            ret = (java.lang.String)ConvertUtils.jsonObjectToObject(getReturnObject(),
                                                                   java.lang.String.class,null,0, isConfusionMode());
        } catch(Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}

}
