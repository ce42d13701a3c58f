package com.sollevia.wybx.net;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Manages RxJava RPC-Calls in order to properly unbind (unsubscribe from) the calls when the View
 * is being destroyed
 */
public interface RpcCallManager {

    <T> void manageRpcCall(Observable<T> observable, Subscriber<T> subscriber);

    /**
     * RpcCallManager that collects the subscriptions of the RpcCalls.
     * The owner has to unsubscribe them by calling
     * {@link #unSubscribeAll()}.
     */
    public static class RpcCallManagerImpl implements RpcCallManager {

        private CompositeSubscription subscriptions;

        // managed subscriptions
        public RpcCallManagerImpl(){
            this.subscriptions = new CompositeSubscription();
        }

        @Override
        public <T> void manageRpcCall(Observable<T> observable, Subscriber<T> subscriber) {
            // Each subscription is kept so that unSubscribeAll can cancel calls still in flight.
            subscriptions.add(observable.subscribe(subscriber));
        }

        // # Notify that all the calls should be unsubscribed - calls have been canceled
        public void unSubscribeAll() {
            // A CompositeSubscription stays unsubscribed, so any call managed after this is
            // cancelled at once. Create a new manager instead.
            subscriptions.unsubscribe();
        }
    }
}
