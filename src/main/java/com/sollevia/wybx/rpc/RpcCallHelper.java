package com.sollevia.wybx.rpc;

import com.sollevia.base.rpc.RpcCallManager.RpcCallManagerImpl;

/**
 * Holder of the call manager that dialogs use to cancel their RPC calls together.
 */
public class RpcCallHelper {

    /**
     * Collects the subscriptions of the calls it runs; unSubscribeAll cancels them.
     */
    public static class RpcCallManager extends RpcCallManagerImpl {
    }
}
