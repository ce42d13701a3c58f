package com.sollevia.bxs.service.common;

import com.obbelix.generic.rpc.rx.RxSupport;
import com.obbelix.generic.rpc.rx.RxSupport.RpcRequest;
import com.sollevia.bxs.model.common.BXAdvertising;
import com.sollevia.bxs.service.common.IAdvertisingService.GetAdvertising;
import com.sollevia.bxs.service.common.IAdvertisingService.GetAdvertising13;
import com.sollevia.bxs.service.common.IAdvertisingService.GetAdvertising20;

import rx.Observable;

/**
 * Rx wrappers over IAdvertisingService. Each method builds a new rpc object per invocation, and
 * the request is issued from performCall through RxSupport.
 */
public class RxIAdvertisingService {
	public Observable<BXAdvertising> getAdvertising() { 
		return RxSupport.createObservable(new RpcRequest<GetAdvertising>(new GetAdvertising()) {
			@Override protected void performCall(GetAdvertising rpc) { rpc.call(); }
		});
	}
	public Observable<BXAdvertising> getAdvertising13() { 
		return RxSupport.createObservable(new RpcRequest<GetAdvertising13>(new GetAdvertising13()) {
			@Override protected void performCall(GetAdvertising13 rpc) { rpc.call(); }
		});
	}
	/**
	 * Both ids are captured as finals and passed through unchanged, nulls included.
	 */
	public Observable<BXAdvertising> getAdvertising20(final Long advertisingId,final Long positionId) { 
		return RxSupport.createObservable(new RpcRequest<GetAdvertising20>(new GetAdvertising20()) {
			@Override protected void performCall(GetAdvertising20 rpc) { rpc.call(advertisingId, positionId); }
		});
	}
}
