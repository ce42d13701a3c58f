/*
 * Adds RPC subscription handling to the base presenter. Calls registered through
 * manageRpcCallWithSubscriber are tracked by rpcCallManager, and destroy unsubscribes them all and
 * drops the manager.
 */
package com.sollevia.wybx.mvp;

import com.sollevia.wybx.net.RpcCallManager;

import rx.Observable;
import rx.Subscriber;

public abstract class MvpRpcPresenter<V extends MvpView> extends MvpBasePresenter<V> implements MvpPresenter<V> {

    protected RpcCallManager.RpcCallManagerImpl rpcCallManager = new RpcCallManager.RpcCallManagerImpl();

    public MvpRpcPresenter() {
        super();
    }

    public void destroy() {
        if (rpcCallManager != null) {
            rpcCallManager.unSubscribeAll();
            rpcCallManager = null;
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // When the instance is not kept, detaching destroys it. After that,
        // manageRpcCallWithSubscriber finds no manager and silently drops any new call.
        if (!retainInstance) {
            destroy();
        }
    }

    public <D> void manageRpcCallWithSubscriber(Observable<D> observable, Subscriber<D> subscriber) {
        if (rpcCallManager != null) {
            rpcCallManager.manageRpcCall(observable, subscriber);
        }
    }
}
