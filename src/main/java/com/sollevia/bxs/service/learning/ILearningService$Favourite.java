package com.sollevia.bxs.service.learning;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;

/**
 * Request to add one item to the favourites. The result is a Boolean, and a missing or
 * unconvertible reply reads as false.
 */
public class ILearningService$Favourite extends RpcCallBase<Boolean> {
	public ILearningService$Favourite() {
	}

	public ILearningService$Favourite(RpcContextCallback rpcCallback) {
		setRpcContextCallback(rpcCallback);
		if (rpcCallback != null) {
			RpcCall.addRequest(this);
		}
	}

	public boolean call(Long nid) {
		// Uses a fresh service with default settings rather than a configured instance.
		return call(nid, new ILearningService());
	}

	public boolean call(Long nid, ILearningService service) {
		JSONObject requestObject = new JSONObject();
		try {
			requestObject.put("nid", nid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return RpcCall.invoke(service, "favourite", requestObject, this);
	}

	public Boolean getResult() {
		Boolean returnResult = null;
		try {
			returnResult = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0,
					isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null becomes false, so a failed call reads the same as a refused one.
		return (returnResult == null) ? false : returnResult;
	}

}
