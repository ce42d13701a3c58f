/*
 * List presenter that runs an RPC observable per load and routes its results to the view, passing
 * along the refresh and load-more flags and an opaque extra value untouched. manageRpcCall first
 * shows loading, then subscribes through the shared call manager. Each emitted item is reported as
 * a success and then set as list data, while errors go to showLoadError. The three hooks can be
 * overridden by subclasses.
 */
package com.sollevia.base.mvp.list;

import com.sollevia.base.mvp.RxBasePresenter;

import rx.Observable;
import rx.Subscriber;

public class ExtraListPresenter<V extends ExtraListView<M>, M> extends RxBasePresenter<V> {

    public void manageRpcCall(Observable<M> observable, final boolean refresh, final boolean loadMore,final Object extra){
        // Nothing happens, not even the loading indicator, when the presenter is destroyed or the
        // view is detached.
        if(rpcManager != null && isViewAttached()){

            getView().showLoading(refresh,loadMore);
            // The flags and extra are captured per subscriber, so each in-flight call reports the
            // mode it was started with.
            Subscriber<M> subscriber = new Subscriber<M>() {
                private boolean isRefresh = refresh;
                private boolean isLoadMore = loadMore;
                private Object extraValue=extra;

                @Override
                public void onCompleted() {
                    ExtraListPresenter.this.onLoadCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    ExtraListPresenter.this.onLoadError(e, isRefresh, isLoadMore,extraValue);
                }

                @Override
                public void onNext(M data) {
                    ExtraListPresenter.this.onDataLoaded(data,isRefresh, isLoadMore,extra);
                }
            };
            rpcManager.manageRpcCall(observable,subscriber);
        }
    }

    /**
     * Empty hook, since success is already reported per item in onDataLoaded.
     */
    protected void onLoadCompleted(){
    }


    /**
     * Runs once per emitted item, so a stream of three items triggers three success and list-data
     * calls.
     */
    protected void onDataLoaded(M data, boolean refresh, boolean loadMore, Object extra){
        if(isViewAttached()){
            getView().showLoadSucceed(data, refresh, loadMore,extra);
            getView().setListData(data,loadMore,extra);
        }
    }

    protected void onLoadError(Throwable e, boolean refresh, boolean loadMore, Object extra){
        if(isViewAttached()){
            getView().showLoadError(e, refresh, loadMore,extra);
        }
    }


}
