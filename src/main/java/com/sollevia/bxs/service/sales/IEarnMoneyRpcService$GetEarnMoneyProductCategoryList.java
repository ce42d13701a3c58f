package com.sollevia.bxs.service.sales;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.common.BXEarnMoneyProductCategory;

import java.util.List;

/**
 * Call object for getEarnMoneyProductCategoryList. It sends an empty request body.
 */
public class IEarnMoneyRpcService$GetEarnMoneyProductCategoryList extends RpcCallBase<List<BXEarnMoneyProductCategory>> {
    public IEarnMoneyRpcService$GetEarnMoneyProductCategoryList () {

    }

    /**
     * Registers with RpcCall.addRequest only when the context callback is not null. Otherwise the
     * callback is just stored.
     */
    public IEarnMoneyRpcService$GetEarnMoneyProductCategoryList (RpcContextCallback callback) {
        setRpcContextCallback(callback);
        if (callback != null) {
            RpcCall.addRequest(this);
        }
    }

    /**
     * 使用新的服务实例调用
     */
    public boolean call() {
        // A new service instance uses default prefix and flags, not those set on another instance.
        return call(new IEarnMoneyRpcService());
    }

    public boolean call(IEarnMoneyRpcService rpcService) {
        JSONObject requestBody = new JSONObject();
        return RpcCall.invoke(rpcService, "getEarnMoneyProductCategoryList", requestBody, this);
    }

    /**
     * 返回结果
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<BXEarnMoneyProductCategory> getResult() {
        List<BXEarnMoneyProductCategory> list = null;
        try {
            // The return object is read as a list of BXEarnMoneyProductCategory. A failure is
            // printed and gives null.
            list = (List<BXEarnMoneyProductCategory>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXEarnMoneyProductCategory.class}, 0, isConfusionMode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
