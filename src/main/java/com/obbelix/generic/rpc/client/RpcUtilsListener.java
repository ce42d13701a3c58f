/*
 * Receives the server time on each RpcUtils.syncTime call.
 */
package com.obbelix.generic.rpc.client;

public interface RpcUtilsListener {
    public void onTimeSynced(long timeMillis);
}
