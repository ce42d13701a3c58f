package com.sollevia.bxs.service.learning;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.learning.BXLMoreCource;

/**
 * Request for one page of courses of a given type. The reply converts to BXLMoreCource.
 */
public class ILearningService$GetMoreCource extends RpcCallBase<BXLMoreCource> {
	public ILearningService$GetMoreCource() {
	}

	public ILearningService$GetMoreCource(RpcContextCallback rpcCallback) {
		setRpcContextCallback(rpcCallback);
		if (rpcCallback != null) {
			RpcCall.addRequest(this);
		}
	}

	public boolean call(Integer typeId, Integer page) {
		return call(typeId, page, new ILearningService());
	}

	public boolean call(Integer typeId, Integer page, ILearningService service) {
		JSONObject requestObject = new JSONObject();
		// The mode is read once, so the key choice and the later conversion use the same setting.
		boolean isConfusionMode = isConfusionMode();
		try {
			// In confusion mode typeId goes out under the short key "tid". The page field keeps
			// its key in both modes.
			requestObject.put(isConfusionMode ? "tid" : "typeId", typeId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			requestObject.put("page", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return RpcCall.invoke(service, "getMoreCource", requestObject, this);
	}

	public BXLMoreCource getResult() {
		BXLMoreCource returnResult = null;
		try {
			returnResult = (BXLMoreCource) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLMoreCource.class,
					null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null when there is no reply or conversion fails.
		return returnResult;
	}

}
