/*
 * One stored cookie: its value and its expiry in epoch milliseconds.
 */
package com.obbelix.generic.rpc.client.cookie;

public class RpcCookieValue {
	public String value;
	public long expireTime;
}
