/*
 * Groups RPC subscriptions so they can be cancelled together. manageRpcCall passes each observable
 * and subscriber to the manager. destroy unsubscribes them all and drops the manager, after which
 * manageRpcCall does nothing.
 */
package com.sollevia.live.platform.subscription;

import com.sollevia.base.rpc.RpcCallManager;

import rx.Observable;
import rx.Subscriber;

public class RpcSubscriptionHolder {
    protected RpcCallManager.RpcCallManagerImpl subscriptions = new RpcCallManager.RpcCallManagerImpl();

    public void destroy() {
        if (null != subscriptions) {
            subscriptions.unSubscribeAll();
            subscriptions = null;
        }
    }

    public <T> void manageRpcCall(Observable<T> rpc, Subscriber<T> subscriber) {
        if (null != subscriptions) {
            subscriptions.manageRpcCall(rpc, subscriber);
        }
    }
}
