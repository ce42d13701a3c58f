/*
 * Follows the same flow for MvpLleView, but the pullToRefresh and hasData flags captured at call
 * time travel into every callback. Each emitted value triggers showLoadSucceed and then
 * setListData, and failure triggers showLoadError. Completion only reaches the onLoadCompleted
 * hook, which is empty here. View calls happen only while a view is attached.
 */
package com.sollevia.wybx.mvp.lle;

import com.sollevia.wybx.mvp.MvpRpcPresenter;

import rx.Observable;
import rx.Subscriber;

/**
 * Uses the {@link com.sollevia.wybx.mvp.lle.MvpLleView} and provides handling of the state
 * Loading-Content-Error automatically
 */
public class MvpRpcLlePresenter<V extends MvpLleView<M>, M> extends MvpRpcPresenter<V> {

    // hook for subclasses, called when the call has completed
    protected void onLoadCompleted() {

    }

    protected void onListDataReceived(M data, boolean pullToRefresh, boolean hasData) {

        if (isViewAttached()) {

            // The view is told the load succeeded before it receives the data, which is the order
            // setListData's contract expects.
            getView().showLoadSucceed(data, pullToRefresh, hasData);
            getView().setListData(data, hasData);
        }
    }

    protected void onListErrorReceived(Throwable e, boolean pullToRefresh, boolean hasData) {

        if (isViewAttached()) {
            getView().showLoadError(e, pullToRefresh, hasData);
        }
    }

    public void manageRpcCall(Observable<M> observable, final boolean pullToRefresh, final boolean hasData) {

        if (rpcCallManager == null) {
            return;
        }

        if (!isViewAttached()) {
            return;
        }

        // Loading is shown only after both guards pass, so a missing manager or a detached view
        // leaves the view untouched.
        getView().showLoading(pullToRefresh, hasData);
        Subscriber<M> subscriber = new Subscriber<M>() {

            @Override
            public void onCompleted() {
                onLoadCompleted();
            }

            @Override
            public void onError(Throwable e) {
                onListErrorReceived(e, pullToRefresh, hasData);
            }

            @Override
            public void onNext(M value) {
                onListDataReceived(value, pullToRefresh, hasData);
            }
        };

        rpcCallManager.manageRpcCall(observable, subscriber);
    }
}
