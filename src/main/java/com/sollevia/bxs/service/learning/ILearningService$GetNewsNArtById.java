package com.sollevia.bxs.service.learning;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.learning.BXLNews;

/**
 * Request keyed by nid and cid whose reply converts to BXLNews. It uses the same fields as
 * GetNArtById but calls the remote method "getNewsNArtById".
 */
public class ILearningService$GetNewsNArtById extends RpcCallBase<BXLNews> {
	public ILearningService$GetNewsNArtById() {
	}

	public ILearningService$GetNewsNArtById(RpcContextCallback rpcCallback) {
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
		// Each key gets its own try block, so a failure on nid still leaves cid in the request.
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
		return RpcCall.invoke(service, "getNewsNArtById", requestObject, this);
	}

	public BXLNews getResult() {
		BXLNews returnResult = null;
		try {
			returnResult = (BXLNews) ConvertUtils.jsonObjectToObject(getReturnObject(), BXLNews.class, null, 0,
					isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null when there is no reply or conversion fails.
		return returnResult;
	}

}
