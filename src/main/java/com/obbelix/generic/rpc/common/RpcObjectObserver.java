/*
 * Callback that receives the name of a changed field.
 */
package com.obbelix.generic.rpc.common;

public interface RpcObjectObserver {
	void onChanged(String field);
}
