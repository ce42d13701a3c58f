/*
 * Wraps six earn-money queries as RxJava Observables. Every method pairs a new EarnMoneyRpcService
 * call object with an RpcObservables.RequestHolder whose execute override invokes it, so the
 * request is issued only from inside execute, under RpcObservables' control. The class keeps no
 * state between methods, and the methods can be called in any order.
 */
package com.sollevia.bxs.service.insurance;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXEarnMoneyProductCategory;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRollWord;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.List;

import rx.Observable;

public class EarnMoneyService {
	public Observable<List<BXCompany>> getCompanyList() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<EarnMoneyRpcService.CompanyListCall>(new EarnMoneyRpcService.CompanyListCall()) {
			@Override
			protected void execute(EarnMoneyRpcService.CompanyListCall r) {
				r.call();
			}
		});
	}

	public Observable<BXBanner> getEarnMoneyBanner() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<EarnMoneyRpcService.EarnMoneyBannerCall>(new EarnMoneyRpcService.EarnMoneyBannerCall()) {
			@Override
			protected void execute(EarnMoneyRpcService.EarnMoneyBannerCall r) {
				r.call();
			}
		});
	}

	public Observable<List<BXEarnMoneyProductCategory>> getEarnMoneyProductCategoryList() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<EarnMoneyRpcService.ProductCategoryListCall>(new EarnMoneyRpcService.ProductCategoryListCall()) {
			@Override
			protected void execute(EarnMoneyRpcService.ProductCategoryListCall r) {
				r.call();
			}
		});
	}

	public Observable<List<BXEarnMoneyRollWord>> getEarnMoneyRollWordList(final boolean reset) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<EarnMoneyRpcService.RollWordListCall>(new EarnMoneyRpcService.RollWordListCall()) {
			@Override
			protected void execute(EarnMoneyRpcService.RollWordListCall r) {
				// The reset flag is captured when getEarnMoneyRollWordList is called and is passed
				// to the call unchanged when execute runs.
				r.call(reset);
			}
		});
	}

	public Observable<List<BXInsureProduct>> getInsureProductList(final Long productType, final Long pushMoneySort, final String productCategory) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<EarnMoneyRpcService.InsureProductListCall>(new EarnMoneyRpcService.InsureProductListCall()) {
			@Override
			protected void execute(EarnMoneyRpcService.InsureProductListCall r) {
				// The three filters are passed in this order: productType, pushMoneySort, then
				// productCategory. Any of them may be null, since no check is made here.
				r.call(productType, pushMoneySort, productCategory);
			}
		});
	}

	public Observable<Integer> getPushMoneyShowStatus() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<EarnMoneyRpcService.PushMoneyShowStatusCall>(new EarnMoneyRpcService.PushMoneyShowStatusCall()) {
			@Override
			protected void execute(EarnMoneyRpcService.PushMoneyShowStatusCall r) {
				// The Integer status is emitted as the call produces it; this class maps none of
				// its values.
				r.call();
			}
		});
	}

}
