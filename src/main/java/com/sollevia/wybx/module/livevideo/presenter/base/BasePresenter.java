/*
 * Base presenter that hands each Rx call and its subscriber to one shared call manager. After
 * destroy the manager is null, so later calls are dropped without being run.
 */
package com.sollevia.wybx.module.livevideo.presenter.base;

import com.sollevia.wybx.net.RpcCallManager;

import rx.Observable;
import rx.Subscriber;

public class BasePresenter {
    protected RpcCallManager.RpcCallManagerImpl rpcCallManager = new RpcCallManager.RpcCallManagerImpl();

    public void destroy() {
        if (rpcCallManager != null) {
            rpcCallManager.unSubscribeAll();
            rpcCallManager = null;
        }
    }

    /**
     * Does nothing once destroy has run, because the manager field is then null.
     */
    public <T> void manageRpcCall(Observable<T> rpcCallObservable, Subscriber<T> observer) {
        if (rpcCallManager != null) {
            rpcCallManager.manageRpcCall(rpcCallObservable, observer);
        }
    }
}
