package com.sollevia.bxs.service.learning;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCall;
import com.obbelix.generic.rpc.client.RpcCallBase;
import com.obbelix.generic.rpc.common.ConvertUtils;
import com.obbelix.generic.rpc.common.RpcContextCallback;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.util.List;

/**
 * Request for the share information of an article, given its nid and a list of insurUuids. The
 * reply converts to BXShareInfo.
 */
public class ILearningService$GetNewsShareInfo extends RpcCallBase<BXShareInfo> {
	public ILearningService$GetNewsShareInfo() {
	}

	public ILearningService$GetNewsShareInfo(RpcContextCallback rpcCallback) {
		setRpcContextCallback(rpcCallback);
		if (rpcCallback != null) {
			RpcCall.addRequest(this);
		}
	}

	public boolean call(Long nid, List<String> insurUuids) {
		return call(nid, insurUuids, new ILearningService());
	}

	public boolean call(Long nid, List<String> insurUuids, ILearningService service) {
		JSONObject requestObject = new JSONObject();
		try {
			requestObject.put("nid", nid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This try block is separate from the nid put, so a failure while building the array still
		// sends nid.
		try {
			// A null list becomes a JSON null under "insurUuids", while an empty list becomes an
			// empty array. Items are copied in order, nulls included.
			JSONArray array = (insurUuids == null) ? null : new JSONArray();
			if (insurUuids != null) {
				for (String item : insurUuids) {
					array.add(item);
				}
			}
			requestObject.put("insurUuids", array);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return RpcCall.invoke(service, "getNewsShareInfo", requestObject, this);
	}

	public BXShareInfo getResult() {
		BXShareInfo returnResult = null;
		try {
			returnResult = (BXShareInfo) ConvertUtils.jsonObjectToObject(getReturnObject(), BXShareInfo.class, null,
					0, isConfusionMode());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null when there is no reply or conversion fails.
		return returnResult;
	}

}
