package com.sollevia.bxs.service.learning;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.learning.BXLNews;

/**
 * Request for an article by nid within category cid. The reply converts to BXLNews, the same model
 * GetNPhotoById and GetNewsNArtById use.
 */
public class ILearningService$GetNArtById extends RpcCallBase<BXLNews> {
	public ILearningService$GetNArtById() {
	}

	public ILearningService$GetNArtById(RpcContextCallback rpcCallback) {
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
		return RpcCall.invoke(service, "getNArtById", requestObject, this);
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
