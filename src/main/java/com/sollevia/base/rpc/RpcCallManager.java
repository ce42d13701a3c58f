/*
 * Collects RxJava subscriptions in one CompositeSubscription so that every outstanding call can be
 * cancelled at once. Both manage methods subscribe immediately. The second one also returns the
 * subscription so a caller can cancel a single call.
 */
package com.sollevia.base.rpc;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public interface RpcCallManager {
    <T> void manageRpcCall(Observable<T> observable, Subscriber<T> subscriber);

    <T> Subscription manageRpcCallWithSubscription(Observable<T> observable, Subscriber<T> subscriber);

    class RpcCallManagerImpl implements RpcCallManager {
        private CompositeSubscription subscriptions = new CompositeSubscription();

        public <T> void manageRpcCall(Observable<T> observable, Subscriber<T> subscriber) {
            subscriptions.add(observable.subscribe(subscriber));
        }

        public <T> Subscription manageRpcCallWithSubscription(Observable<T> observable, Subscriber<T> subscriber) {
            Subscription subscription = observable.subscribe(subscriber);
            subscriptions.add(subscription);
            return subscription;
        }

        /**
         * Once the composite is unsubscribed, RxJava unsubscribes anything added later at once, so
         * an instance cannot be reused after this call.
         */
        public void unSubscribeAll(){
            subscriptions.unsubscribe();
        }
    }
}
