package com.sollevia.bxs.service.sales;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.sales.BXInsureProduct;

import java.util.List;

/**
 * Call object for getInsureProductList. The request carries subCtgId, companyId and area.
 */
public class IEarnMoneyRpcService$GetInsureProductList extends RpcCallBase<List<BXInsureProduct>> {
    public IEarnMoneyRpcService$GetInsureProductList () {

    }

    /**
     * Registers with RpcCall.addRequest only when the context callback is not null.
     */
    public IEarnMoneyRpcService$GetInsureProductList (RpcContextCallback callback) {
        setRpcContextCallback(callback);
        if (callback != null) {
            RpcCall.addRequest(this);
        }
    }

    /**
     * 使用新的服务实例调用
     * @param subCtgId 险种类目Id
     * @param companyId 保司Id
     * @param area 地区
     */
    public boolean call(Long subCtgId,Long companyId,String area) {
        // A new service instance means default prefix, security and websocket settings.
        return call(subCtgId,companyId,area,new IEarnMoneyRpcService());
    }

    public boolean call(Long subCtgId,Long companyId,String area,IEarnMoneyRpcService rpcService) {
        JSONObject requestBody = new JSONObject();
        // Each key is put in its own try, so a failure on one key still lets the other keys and
        // the request go ahead.
        try {
            // A null argument is still put under its key, as a null value.
            requestBody.put("subCtgId", subCtgId == null ? null : subCtgId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            requestBody.put("companyId", companyId == null ? null : companyId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            requestBody.put("area", area == null ? null : area);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RpcCall.invoke(rpcService, "getInsureProductList", requestBody, this);
    }

    /**
     * 返回结果
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<BXInsureProduct> getResult() {
        List<BXInsureProduct> list = null;
        try {
            // A conversion failure is printed and gives null, so callers must handle a null list.
            list = (List<BXInsureProduct>)ConvertUtils.jsonObjectToObject(getReturnObject(), List.class, new Class[]{BXInsureProduct.class}, 0, isConfusionMode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
