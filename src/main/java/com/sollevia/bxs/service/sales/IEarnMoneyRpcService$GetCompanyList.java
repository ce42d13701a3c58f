package com.sollevia.bxs.service.sales;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.planbook.BXCompany;

import java.util.List;

/**
 * Call object for getCompanyList. The request body is always empty.
 */
public class IEarnMoneyRpcService$GetCompanyList extends RpcCallBase<List<BXCompany>> {


    public IEarnMoneyRpcService$GetCompanyList () {

    }

    /**
     * With a non-null context callback the call registers itself through RpcCall.addRequest. With
     * null it is only stored.
     */
    public IEarnMoneyRpcService$GetCompanyList (RpcContextCallback callback) {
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
        return RpcCall.invoke(rpcService, "getCompanyList", requestBody, this);
    }

    /**
     * 返回结果
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<BXCompany> getResult() {
        List<BXCompany> list = null;
        try {
            // A conversion failure is printed and yields null, so callers must handle a null list.
            list = (List<BXCompany>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXCompany.class}, 0, isConfusionMode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

}
