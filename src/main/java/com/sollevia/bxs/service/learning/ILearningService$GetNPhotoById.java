package com.sollevia.bxs.service.learning;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.learning.BXLNews;

/**
 * Request for a photo set by nid within category cid. It shares BXLNews with the article requests
 * and differs only in the remote method name.
 */
public class ILearningService$GetNPhotoById extends RpcCallBase<BXLNews> {
	public ILearningService$GetNPhotoById() {
	}

	public ILearningService$GetNPhotoById(RpcContextCallback rpcCallback) {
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
		// Only the method name sets this call apart from GetNArtById, so it must stay
		// "getNPhotoById".
		return RpcCall.invoke(service, "getNPhotoById", requestObject, this);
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
