/*
 * Wraps the two paid-book requests from PayBookService as RxJava Observables. Each method creates
 * a fresh call object and wraps it in an anonymous RpcObservables.RequestHolder whose execute
 * calls it with no arguments. It returns the Observable built by RpcObservables.createObservable,
 * and the two methods share no state.
 */
package com.sollevia.bxs.service.excellentcourse;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.excellentCourse.BXPayBookIndex;
import com.sollevia.bxs.model.excellentCourse.BXPayBookPage;

import java.util.List;

import rx.Observable;

public class PayBookApi {
	public Observable<List<BXPayBookIndex>> getBuyPayBookList() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayBookService.BuyPayBookListCall>(new PayBookService.BuyPayBookListCall()) {
			@Override
			protected void execute(PayBookService.BuyPayBookListCall request) {
				request.call();
			}
		});
	}
	public Observable<BXPayBookPage> getPayBookIndexList() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayBookService.PayBookPageCall>(new PayBookService.PayBookPageCall()) {
			@Override
			protected void execute(PayBookService.PayBookPageCall request) {
				request.call();
			}
		});
	}
}
