package com.sollevia.bxs.service.learning;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.learning.BXLList;

/**
 * Request for a news list keyed by nid and cid. The reply converts to BXLList rather than a plain
 * Java List.
 */
public class ILearningService$GetNewsList extends RpcCallBase<BXLList> {
	public ILearningService$GetNewsList() {
	}

	public ILearningService$GetNewsList(RpcContextCallback rpcCallback) {
		setRpcContextCallback(rpcCallback);
		if (rpcCallback != null) {
			RpcCall.addRequest(this);
		}
	}

	public boolean call(Long nid, Integer cid) {
		return call(nid, cid, new ILearningService());
	}

	public boolean call(Long nid, Integer cid, ILearningService service) {
		JSONObject requestObject = new JSONObject();
		// The nid and cid fields are put in separate try blocks, so one failing does not drop the
		// other.
		try {
			requestObject.put("nid", nid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			requestObject.put("cid", cid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return RpcCall.invoke(service, "getNewsList", requestObject, this);
	}

	public BXLList getResult() {
		BXLList returnResult = null;
		try {
			returnResult = (BXLList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLList.class, null, 0,
					isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null when there is no reply or conversion fails, so callers must check before use.
		return returnResult;
	}

}
