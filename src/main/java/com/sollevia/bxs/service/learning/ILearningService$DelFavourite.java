package com.sollevia.bxs.service.learning;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;

import java.util.List;

/**
 * Request to remove several favourites in one call. The result is a Boolean, and a missing or
 * unconvertible reply reads as false.
 */
public class ILearningService$DelFavourite extends RpcCallBase<Boolean> {
	public ILearningService$DelFavourite() {
	}

	public ILearningService$DelFavourite(RpcContextCallback rpcCallback) {
		setRpcContextCallback(rpcCallback);
		if (rpcCallback != null) {
			RpcCall.addRequest(this);
		}
	}

	public boolean call(List<Long> nids) {
		return call(nids, new ILearningService());
	}

	public boolean call(List<Long> nids, ILearningService service) {
		JSONObject requestObject = new JSONObject();
		try {
			// A null list becomes a JSON null under "nids", while an empty list becomes an empty
			// array. Elements are copied in list order, null elements included.
			JSONArray array = (nids == null) ? null : new JSONArray();
			if (nids != null) {
				for (Long item : nids) {
					array.add(item);
				}
			}
			requestObject.put("nids", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return RpcCall.invoke(service, "delFavourite", requestObject, this);
	}

	public Boolean getResult() {
		Boolean returnResult = null;
		try {
			returnResult = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0,
					isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// False covers both a server refusal and a failed or unconvertible reply, so the two
		// cannot be told apart here.
		return (returnResult == null) ? false : returnResult;
	}

}
