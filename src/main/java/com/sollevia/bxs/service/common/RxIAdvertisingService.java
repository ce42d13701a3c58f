/*
 * Exposes three advertising requests as RxJava Observables. Each method wraps a newly built
 * AdvertisingService request object in a RequestHolder and passes it to
 * RpcObservables.createObservable. The anonymous execute override is where the request's call
 * runs, with any method arguments captured as final locals.
 */
package com.sollevia.bxs.service.common;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;
import com.sollevia.bxs.model.common.BXAdvertising;
import com.sollevia.bxs.service.advertising.AdvertisingService;
import com.sollevia.bxs.service.advertising.AdvertisingService.Advertising13Request;
import com.sollevia.bxs.service.advertising.AdvertisingService.AdvertisingByCityCodeRequest;

import rx.Observable;

/**
 * Rx wrappers over IAdvertisingService. Each method builds a new rpc object per invocation, and
 * the request is issued from performCall through RpcObservables.
 */
public class RxIAdvertisingService {
	public Observable<BXAdvertising> getAdvertising() { 
		// The request object is built when getAdvertising is invoked, so each invocation gets its
		// own request.
		return RpcObservables.createObservable(new RequestHolder<AdvertisingService.AdvertisingRequest>(new AdvertisingService.AdvertisingRequest()) {
			@Override protected void execute(AdvertisingService.AdvertisingRequest rpc) { rpc.call(); }
		});
	}
	public Observable<BXAdvertising> getAdvertising13() { 
		return RpcObservables.createObservable(new RequestHolder<Advertising13Request>(new Advertising13Request()) {
			@Override protected void execute(Advertising13Request rpc) { rpc.call(); }
		});
	}
	/**
	 * The two ids reach call in the order given here, advertisingId then positionId.
	 */
	public Observable<BXAdvertising> getAdvertising20(final Long advertisingId,final Long positionId) { 
		return RpcObservables.createObservable(new RequestHolder<AdvertisingByCityCodeRequest>(new AdvertisingByCityCodeRequest()) {
			@Override protected void execute(AdvertisingByCityCodeRequest rpc) { rpc.call(advertisingId, positionId); }
		});
	}
}
