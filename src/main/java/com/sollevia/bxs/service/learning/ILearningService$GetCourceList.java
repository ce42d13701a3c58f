package com.sollevia.bxs.service.learning;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.learning.BXLCourceList;

import java.util.List;

/**
 * Request for the course lists under the category cid. The reply converts to a list of
 * BXLCourceList.
 */
public class ILearningService$GetCourceList extends RpcCallBase<List<BXLCourceList>> {
	public ILearningService$GetCourceList() {
	}

	public ILearningService$GetCourceList(RpcContextCallback rpcCallback) {
		setRpcContextCallback(rpcCallback);
		if (rpcCallback != null) {
			RpcCall.addRequest(this);
		}
	}

	public boolean call(Integer cid) {
		return call(cid, new ILearningService());
	}

	public boolean call(Integer cid, ILearningService service) {
		JSONObject requestObject = new JSONObject();
		try {
			requestObject.put("cid", cid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return RpcCall.invoke(service, "getCourceList", requestObject, this);
	}

	@SuppressWarnings("unchecked")
	public List<BXLCourceList> getResult() {
		List<BXLCourceList> returnResult = null;
		try {
			// The element class array gives the converter the item type that erasure hides from
			// List.class.
			returnResult = (List<BXLCourceList>) ConvertUtils.jsonObjectToObject(getReturnObject(), List.class,
					new Class[] { BXLCourceList.class }, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null, not an empty list, when there is no reply or conversion fails. Callers must check
		// before iterating.
		return returnResult;
	}

}
