package com.sollevia.bxs.service.learning;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.learning.BXLCommentList;

/**
 * Request for one page of comments on the item given by nid. The reply converts to BXLCommentList.
 */
public class ILearningService$GetCommentList extends RpcCallBase<BXLCommentList> {
	public ILearningService$GetCommentList() {
	}

	public ILearningService$GetCommentList(RpcContextCallback rpcCallback) {
		setRpcContextCallback(rpcCallback);
		if (rpcCallback != null) {
			RpcCall.addRequest(this);
		}
	}

	public boolean call(Long nid, Integer page) {
		return call(nid, page, new ILearningService());
	}

	public boolean call(Long nid, Integer page, ILearningService service) {
		JSONObject requestObject = new JSONObject();
		// The nid and page fields are put in separate try blocks, so a failure on one still keeps
		// the other.
		try {
			requestObject.put("nid", nid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			requestObject.put("page", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return RpcCall.invoke(service, "getCommentList", requestObject, this);
	}

	public BXLCommentList getResult() {
		BXLCommentList returnResult = null;
		try {
			returnResult = (BXLCommentList) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLCommentList.class,
					null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null when there is no reply or conversion fails, so callers must check before use.
		return returnResult;
	}

}
