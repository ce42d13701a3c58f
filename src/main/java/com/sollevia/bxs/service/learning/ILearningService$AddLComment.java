package com.sollevia.bxs.service.learning;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;

/**
 * Request to add a comment. The result is a Boolean, and a missing or unconvertible reply reads as
 * false.
 */
public class ILearningService$AddLComment extends RpcCallBase<Boolean> {
	public ILearningService$AddLComment() {
	}

	/**
	 * A non-null callback also registers this call through RpcCall.addRequest. With null, only the
	 * callback field is set.
	 */
	public ILearningService$AddLComment(RpcContextCallback rpcCallback) {
		setRpcContextCallback(rpcCallback);
		if (rpcCallback != null) {
			RpcCall.addRequest(this);
		}
	}

	public boolean call(Long nid, String comment) {
		// Uses a fresh service with default settings, so a prefix or security flag set on another
		// instance is not applied.
		return call(nid, comment, new ILearningService());
	}

	public boolean call(Long nid, String comment, ILearningService service) {
		JSONObject requestObject = new JSONObject();
		// Each field is put in its own try block, so a failure on one still leaves the other in
		// the request.
		try {
			requestObject.put("nid", nid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			requestObject.put("comment", comment);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return RpcCall.invoke(service, "addLComment", requestObject, this);
	}

	public Boolean getResult() {
		Boolean returnResult = null;
		try {
			returnResult = (Boolean) ConvertUtils.jsonObjectToObject(getReturnObject(), Boolean.class, null, 0,
					isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null becomes false so callers can unbox the result without a null check.
		return (returnResult == null) ? false : returnResult;
	}

}
