/*
 * Presenter base that ties RxJava subscriptions to the view lifecycle. It owns one call manager
 * that collects subscriptions. Detaching without retaining, or calling destroy, unsubscribes them
 * all and drops the manager.
 */
package com.sollevia.base.mvp;

import com.sollevia.base.rpc.RpcCallManager.RpcCallManagerImpl;

import rx.Observable;
import rx.Subscriber;

public abstract class RxBasePresenter<V extends MvpView> extends WeakViewPresenter<V> implements MvpPresenter<V>{
    protected RpcCallManagerImpl rpcManager;

    public RxBasePresenter() {
        this.rpcManager = new RpcCallManagerImpl();
    }

    @Override
    public void attachView(V view) {
        // The manager is rebuilt here because a previous non-retained detach or destroy set it to
        // null.
        if(rpcManager == null){
            rpcManager = new RpcCallManagerImpl();
        }
        super.attachView(view);
    }

    public void destroy(){
        if(rpcManager != null){
            rpcManager.unSubscribeAll();
            rpcManager = null;
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        if(!retainInstance){
            destroy();
        }
        super.detachView(retainInstance);
    }

    /**
     * The call is silently skipped after destroy, until the next attach creates a new manager.
     */
    public <D> void manageRpcCallWithSubscriber(Observable<D> observable,Subscriber<D> subscriber){
        if(rpcManager != null){
            rpcManager.manageRpcCall(observable,subscriber);
        }
    }
}
