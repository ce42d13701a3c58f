package com.sollevia.bxs.service.sales;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.user.BXBanner;

/**
 * Call object for getEarnMoneyBanner. The request body is always empty.
 */
public class IEarnMoneyRpcService$GetEarnMoneyBanner extends RpcCallBase<BXBanner> {
    public IEarnMoneyRpcService$GetEarnMoneyBanner () {

    }

    /**
     * Registers with RpcCall.addRequest only when the context callback is not null.
     */
    public IEarnMoneyRpcService$GetEarnMoneyBanner (RpcContextCallback callback) {
        setRpcContextCallback(callback);
        if (callback != null) {
            RpcCall.addRequest(this);
        }
    }

    /**
     * 使用新的服务实例调用
     */
    public boolean call() {
        return call(new IEarnMoneyRpcService());
    }

    public boolean call(IEarnMoneyRpcService rpcService) {
        JSONObject requestBody = new JSONObject();
        return RpcCall.invoke(rpcService, "getEarnMoneyBanner", requestBody, this);
    }

    /**
     * 返回结果
     */
    @Override
    public BXBanner getResult() {
        BXBanner returnValue = null;
        try {
            // Any conversion error is printed and the result is null rather than an exception.
            returnValue = (BXBanner)ConvertUtils.jsonObjectToObject(getReturnObject(), BXBanner.class, null, 0, isConfusionMode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnValue;
    }
}
