/*
 * Presenter for a single-item screen. manageRpcCall shows loading and subscribes through the call
 * manager. Each emitted item goes to setData, stream completion switches the view to content, and
 * errors are reported with the refresh flag. Under the RxJava contract a failed stream never
 * completes, so showContent is skipped after an error.
 */
package com.sollevia.base.mvp.simple;

import com.sollevia.base.mvp.RxBasePresenter;

import rx.Observable;
import rx.Subscriber;

public class SimplePresenter<V extends SimpleView<M>, M> extends RxBasePresenter<V> {

    public void manageRpcCall(Observable<M> observable, final boolean refresh){
        // Nothing is shown or subscribed when the presenter is destroyed or the view is detached.
        if(rpcManager != null && isViewAttached()){

            getView().showLoading(refresh);
            Subscriber<M> subscriber = new Subscriber<M>() {
                private boolean isRefresh = refresh;

                @Override
                public void onCompleted() {
                    SimplePresenter.this.onLoadCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    SimplePresenter.this.onLoadError(e, isRefresh);
                }

                @Override
                public void onNext(M data) {
                    // The refresh flag is not passed on for data, only for errors.
                    SimplePresenter.this.onDataLoaded(data);

                }
            };
            rpcManager.manageRpcCall(observable,subscriber);
        }
    }

    /**
     * Runs after all items have been delivered via setData, so content is shown with the final
     * data in place.
     */
    protected void onLoadCompleted(){
        if(isViewAttached()){
            getView().showContent();
        }
    }


    protected void onDataLoaded(M model){
        if(isViewAttached()){
            getView().setData(model);
        }
    }

    protected void onLoadError(Throwable e, boolean pulltoRefresh){
        if(isViewAttached()){
            getView().showError(e,pulltoRefresh);
        }
    }


}
