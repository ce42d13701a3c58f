/*
 * Tracks the Rx subscriptions of a presenter's RPC calls so they can all be cancelled together,
 * and requires presenters to implement onFinish.
 */
package com.sollevia.wybx.module.customer.interf;

import com.sollevia.wybx.net.RpcCallManager;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public interface IPresenterRpcControl {

	public static class RpcManager implements RpcCallManager {

		private CompositeSubscription subscriptions;

		public RpcManager() {
			subscriptions = new CompositeSubscription();
		}
		@Override
		public <T> void manageRpcCall(Observable<T> observable, Subscriber<T> subscriber) {
			// Subscribes immediately and keeps the subscription so unSubscribeAll can cancel it.
			subscriptions.add(observable.subscribe(subscriber));
		}

		public void unSubscribeAll() {
			// clear unsubscribes everything but leaves the composite usable, so calls made after
			// this are still tracked.
			subscriptions.clear();
		}
	}

	public void onFinish();
}
