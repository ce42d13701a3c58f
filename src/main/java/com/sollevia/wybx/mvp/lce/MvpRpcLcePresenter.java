/*
 * Drives an MvpLceView through the loading, content and error states of one RxJava call.
 * manageRpcCall shows loading, then subscribes through the inherited rpcCallManager. Each emitted
 * value goes to setData, completion goes to showContent and failure goes to showError. Every
 * callback checks that the view is still attached, because results can arrive after it has gone.
 */
package com.sollevia.wybx.mvp.lce;

import com.sollevia.wybx.mvp.MvpRpcPresenter;

import rx.Observable;
import rx.Subscriber;

/**
 * Uses the {@link com.sollevia.wybx.mvp.lce.MvpLceView} and provides handling of the state
 * Loading-Content-Error automatically
 */
public class MvpRpcLcePresenter<V extends MvpLceView<M>, M> extends MvpRpcPresenter<V> {

    protected void onContentShown() {

        if (isViewAttached()) {
            getView().showContent();
        }
    }

    protected void onDataReceived(M data) {

        if (isViewAttached()) {
            getView().setData(data);
        }
    }

    protected void onErrorReceived(Throwable e, boolean pullToRefresh) {

        if (isViewAttached()) {
            getView().showError(e, pullToRefresh);
        }
    }

    public void manageRpcCall(Observable<M> observable, final boolean pullToRefresh) {

        // Without a manager the call is never subscribed, and the view does not even show loading.
        if (rpcCallManager == null) {
            return;
        }

        if (!isViewAttached()) {
            return;
        }

        getView().showLoading(pullToRefresh);
        Subscriber<M> subscriber = new Subscriber<M>() {

            @Override
            public void onCompleted() {
                onContentShown();
            }

            @Override
            public void onError(Throwable e) {
                onErrorReceived(e, pullToRefresh);
            }

            @Override
            public void onNext(M value) {
                onDataReceived(value);
            }
        };

        rpcCallManager.manageRpcCall(observable, subscriber);
    }
}
