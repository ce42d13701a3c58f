package com.sollevia.bxs.service.advertising;

import com.sollevia.bxs.model.common.BXAdvertising;
import com.obbelix.generic.rpc.rx.RpcObservables;
import rx.Observable;

import java.util.List;

/**
 * Rx wrappers over AdvertisingClient. Each method builds its own call object, and the holder runs
 * that call for the returned Observable.
 */
public class AdvertisingService2 {

    public Observable<BXAdvertising> getAdvertising() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AdvertisingClient.AdvertisingCall>(new AdvertisingClient.AdvertisingCall()) {
            @Override
            protected void execute(AdvertisingClient.AdvertisingCall request) {
                request.call();
            }
        });
    }


    public Observable<BXAdvertising> getAdvertising13() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AdvertisingClient.Advertising13Call>(new AdvertisingClient.Advertising13Call()) {
            @Override
            protected void execute(AdvertisingClient.Advertising13Call request) {
                request.call();
            }
        });
    }


    /**
     * Both ids are captured as final and passed through unchanged, nulls included.
     */
    public Observable<BXAdvertising> getAdvertising20(final Long homePage, final Long homePageYiyuan32) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AdvertisingClient.Advertising20Call>(new AdvertisingClient.Advertising20Call()) {
            @Override
            protected void execute(AdvertisingClient.Advertising20Call request) {
                request.call(homePage, homePageYiyuan32);
            }
        });
    }


    /**
     * Takes the same arguments as getAdvertising20 but emits a list rather than a single item.
     */
    public Observable<List<BXAdvertising>> getAdvertising32(final Long homePage, final Long homePageYiyuan32) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AdvertisingClient.Advertising32Call>(new AdvertisingClient.Advertising32Call()) {
            @Override
            protected void execute(AdvertisingClient.Advertising32Call request) {
                request.call(homePage, homePageYiyuan32);
            }
        });
    }
}
