package com.sollevia.bxs.service.learning;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.learning.BXLCategory;

import java.util.List;

/**
 * Request for the category list. It takes no parameters and yields a list of BXLCategory.
 */
public class ILearningService$GetCategoryList extends RpcCallBase<List<BXLCategory>> {
	public ILearningService$GetCategoryList() {
	}

	public ILearningService$GetCategoryList(RpcContextCallback rpcCallback) {
		setRpcContextCallback(rpcCallback);
		if (rpcCallback != null) {
			RpcCall.addRequest(this);
		}
	}

	public boolean call() {
		return call(new ILearningService());
	}

	public boolean call(ILearningService service) {
		JSONObject requestObject = new JSONObject();
		// An empty JSON object is still sent as the request body.
		return RpcCall.invoke(service, "getCategoryList", requestObject, this);
	}

	@SuppressWarnings("unchecked")
	public List<BXLCategory> getResult() {
		List<BXLCategory> returnResult = null;
		try {
			// The element class array tells the converter the item type, which erasure hides from
			// List.class.
			returnResult = (List<BXLCategory>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class,
					new Class[] { BXLCategory.class }, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returns null, not an empty list, when there is no reply or conversion fails.
		return returnResult;
	}

}
