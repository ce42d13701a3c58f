package com.sollevia.bxs.service.learning;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.learning.BXLCource;

/**
 * Request for a single course by its id. The reply converts to BXLCource.
 */
public class ILearningService$GetCourceById extends RpcCallBase<BXLCource> {
	public ILearningService$GetCourceById() {
	}

	public ILearningService$GetCourceById(RpcContextCallback rpcCallback) {
		setRpcContextCallback(rpcCallback);
		if (rpcCallback != null) {
			RpcCall.addRequest(this);
		}
	}

	public boolean call(Long courceId) {
		return call(courceId, new ILearningService());
	}

	public boolean call(Long courceId, ILearningService service) {
		JSONObject requestObject = new JSONObject();
		try {
			// The key is the literal "courceId" and is sent unchanged in confusion mode, unlike
			// typeId in GetMoreCource.
			requestObject.put("courceId", courceId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return RpcCall.invoke(service, "getCourceById", requestObject, this);
	}

	public BXLCource getResult() {
		BXLCource returnResult = null;
		try {
			returnResult = (BXLCource) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLCource.class, null, 0,
					isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null when there is no reply or conversion fails.
		return returnResult;
	}

}
