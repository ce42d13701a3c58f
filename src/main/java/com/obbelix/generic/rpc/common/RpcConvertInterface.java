/*
 * Lets an object render itself as a fastjson object for RPC use.
 */
package com.obbelix.generic.rpc.common;

import com.alibaba.fastjson.JSONObject;

public interface RpcConvertInterface {
	JSONObject _getRpcJSONObject();
}
