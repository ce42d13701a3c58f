/*
 * Same load flow as the extra-aware list presenter, without the extra value. A load first shows
 * loading, then subscribes through the call manager. Each item reaches showLoadSucceed and then
 * setListData. Errors reach showLoadError with the flags captured when the call began.
 */
package com.sollevia.base.mvp.list;

import com.sollevia.base.mvp.RxBasePresenter;

import rx.Observable;
import rx.Subscriber;

public class ListPresenter<V extends ListView2<M>, M> extends RxBasePresenter<V> {

    public void manageRpcCall(Observable<M> observable, final boolean refresh, final boolean loadMore){
        // Skipped entirely while destroyed or detached, so no loading state appears without a live
        // subscription.
        if(rpcManager != null && isViewAttached()){

            getView().showLoading(refresh,loadMore);
            Subscriber<M> subscriber = new Subscriber<M>() {
                private boolean isRefresh = refresh;
                private boolean isLoadMore = loadMore;

                @Override
                public void onCompleted() {
                    ListPresenter.this.onLoadCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    ListPresenter.this.onLoadError(e, isRefresh, isLoadMore);
                }

                @Override
                public void onNext(M data) {
                    ListPresenter.this.onDataLoaded(data,isRefresh, isLoadMore);
                }
            };
            rpcManager.manageRpcCall(observable,subscriber);
        }
    }

    /**
     * No view update on completion; subclasses may override it.
     */
    protected void onLoadCompleted(){
    }


    protected void onDataLoaded(M data, boolean refresh, boolean loadMore){
        if(isViewAttached()){
            getView().showLoadSucceed(data, refresh, loadMore);
            getView().setListData(data,loadMore);
        }
    }

    /**
     * Checks attachment again because the view may be gone by the time the asynchronous error
     * arrives.
     */
    protected void onLoadError(Throwable e, boolean refresh, boolean loadMore){
        if(isViewAttached()){
            getView().showLoadError(e, refresh, loadMore);
        }
    }


}
