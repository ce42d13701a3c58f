/*
 * Exposes four car-insurance queries as RxJava Observables. Each method builds a new request
 * object from CarInsureService, wraps it in an RpcObservables.RequestHolder and overrides execute
 * to issue that request's call. RpcObservables.createObservable then decides when execute runs and
 * how the result reaches subscribers.
 */
package com.sollevia.bxs.service.insurance;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.sales.BXCarInsureEntry;
import com.sollevia.bxs.model.sales.BXEarnCarInsureBanner;
import com.sollevia.bxs.model.sales.BXEarnCarInsurePartnerLogo;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.List;

import rx.Observable;

public class EarnCarInsureService {
	public Observable<List<BXCarInsureEntry>> getCarInsureEntry() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<CarInsureService.GetCarInsureEntry>(new CarInsureService.GetCarInsureEntry()) {
			@Override
			protected void execute(CarInsureService.GetCarInsureEntry r) {
				// No arguments are sent, and each getCarInsureEntry invocation makes its own
				// request object, so Observables from separate invocations share no request state.
				r.call();
			}
		});
	}

	public Observable<List<BXEarnCarInsurePartnerLogo>> getCarInsurePartnerLogo() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<CarInsureService.GetCarInsurePartnerLogo>(new CarInsureService.GetCarInsurePartnerLogo()) {
			@Override
			protected void execute(CarInsureService.GetCarInsurePartnerLogo r) {
				r.call();
			}
		});
	}

	public Observable<BXEarnCarInsureBanner> getEarnCarInsureBanner(final Long objId, final Long objType) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<CarInsureService.GetEarnCarInsureBanner>(new CarInsureService.GetEarnCarInsureBanner()) {
			@Override
			protected void execute(CarInsureService.GetEarnCarInsureBanner r) {
				// objId and objType are final so the anonymous holder can capture them. They reach
				// the request exactly as passed, nulls included, because nothing here checks them.
				r.call(objId, objType);
			}
		});
	}

	public Observable<List<BXBanner>> getEarnCarInsureUpBanner() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<CarInsureService.GetEarnCarInsureUpBanner>(new CarInsureService.GetEarnCarInsureUpBanner()) {
			@Override
			protected void execute(CarInsureService.GetEarnCarInsureUpBanner r) {
				r.call();
			}
		});
	}

}
