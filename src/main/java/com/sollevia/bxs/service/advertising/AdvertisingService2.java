/*
 * Exposes four advertising lookups as RxJava Observables: two send no arguments, and two forward
 * homePage and homePageYiyuan32, one emitting a single BXAdvertising and the other a List. The
 * request object is created as soon as the method runs, before anything subscribes, and reaches
 * RpcObservables.createObservable inside an anonymous RequestHolder. The methods share no state,
 * so no returned Observable touches another's request object.
 */
package com.sollevia.bxs.service.advertising;

import com.sollevia.bxs.model.common.BXAdvertising;
import com.obbelix.generic.rpc.rx.RpcObservables;
import rx.Observable;

import java.util.List;

/**
 * Rx wrappers over AdvertisingService. Each method builds its own call object, and the holder runs
 * that call for the returned Observable.
 */
public class AdvertisingService2 {

    public Observable<BXAdvertising> getAdvertising() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AdvertisingService.AdvertisingRequest>(new AdvertisingService.AdvertisingRequest()) {
            @Override
            protected void execute(AdvertisingService.AdvertisingRequest request) {
                request.call();
            }
        });
    }


    public Observable<BXAdvertising> getAdvertising13() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AdvertisingService.Advertising13Request>(new AdvertisingService.Advertising13Request()) {
            @Override
            protected void execute(AdvertisingService.Advertising13Request request) {
                request.call();
            }
        });
    }


    /**
     * homePage and homePageYiyuan32 are captured as final locals, so the values passed here are
     * the ones sent whenever execute runs.
     */
    public Observable<BXAdvertising> getAdvertising20(final Long homePage, final Long homePageYiyuan32) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AdvertisingService.AdvertisingByCityCodeRequest>(new AdvertisingService.AdvertisingByCityCodeRequest()) {
            @Override
            protected void execute(AdvertisingService.AdvertisingByCityCodeRequest request) {
                request.call(homePage, homePageYiyuan32);
            }
        });
    }


    /**
     * Takes the same two arguments as getAdvertising20 but uses AdvertisingListRequest, so it
     * emits a List of BXAdvertising rather than one item.
     */
    public Observable<List<BXAdvertising>> getAdvertising32(final Long homePage, final Long homePageYiyuan32) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AdvertisingService.AdvertisingListRequest>(new AdvertisingService.AdvertisingListRequest()) {
            @Override
            protected void execute(AdvertisingService.AdvertisingListRequest request) {
                request.call(homePage, homePageYiyuan32);
            }
        });
    }
}
