package com.sollevia.bxs.service.learning;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.learning.BXLFavouriteList;

/**
 * Request for one page of the favourites. The only parameter is the page number, and the reply
 * converts to BXLFavouriteList.
 */
public class ILearningService$GetFavourite extends RpcCallBase<BXLFavouriteList> {
	public ILearningService$GetFavourite() {
	}

	public ILearningService$GetFavourite(RpcContextCallback rpcCallback) {
		setRpcContextCallback(rpcCallback);
		if (rpcCallback != null) {
			RpcCall.addRequest(this);
		}
	}

	public boolean call(Integer page) {
		return call(page, new ILearningService());
	}

	public boolean call(Integer page, ILearningService service) {
		JSONObject requestObject = new JSONObject();
		try {
			// A null page is still put under "page". No default page is filled in here.
			requestObject.put("page", page);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return RpcCall.invoke(service, "getFavourite", requestObject, this);
	}

	public BXLFavouriteList getResult() {
		BXLFavouriteList returnResult = null;
		try {
			returnResult = (BXLFavouriteList) ConvertUtils.jsonObjectToObject(getReturnObject(),
					BXLFavouriteList.class, null, 0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null when there is no reply or conversion fails, so callers must check before use.
		return returnResult;
	}

}
