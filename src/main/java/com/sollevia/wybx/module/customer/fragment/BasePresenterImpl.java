/*
 * Gives each classification presenter its own RpcManager. Subclasses register requests through
 * manageRpcCall, and onFinish unsubscribes everything registered so far. The package-private
 * constructor means only classes in this package can subclass it.
 */
package com.sollevia.wybx.module.customer.fragment;

import com.sollevia.wybx.module.customer.interf.IPresenterRpcControl;

import rx.Observable;
import rx.Subscriber;

/**
 * 功能：客户分类的每类型的基类
 */
public class BasePresenterImpl implements IPresenterRpcControl {

    private RpcManager rpcManager;

    BasePresenterImpl() {
        rpcManager = new RpcManager();
    }

    public <T> void manageRpcCall(Observable<T> o, Subscriber<T> subscriber) {
        if (rpcManager != null) {
            rpcManager.manageRpcCall(o, subscriber);
        }
    }

    @Override
    public void onFinish() {
        if (rpcManager != null) {
            rpcManager.unSubscribeAll();
        }
    }
}
