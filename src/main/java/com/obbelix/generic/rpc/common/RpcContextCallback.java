/*
 * Maps an RPC call object to a context id string.
 */
package com.obbelix.generic.rpc.common;

import com.obbelix.generic.rpc.client.RpcCallBase;

public interface RpcContextCallback {
	String getRpcContextId(RpcCallBase cb);
}
