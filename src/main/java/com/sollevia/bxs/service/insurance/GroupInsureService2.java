/*
 * Offers ten group-insurance queries as RxJava Observables, each backed by its own request class
 * from GroupInsureService. A method creates the request, wraps it in an
 * RpcObservables.RequestHolder and overrides execute to call it with whatever arguments the method
 * captured. RpcObservables.createObservable returns the Observable built from that holder. The
 * methods are independent: nothing is shared between them and no call order is needed.
 */
package com.sollevia.bxs.service.insurance;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXGroupHomePageActivityBanner;
import com.sollevia.bxs.model.common.BXGroupIconInfoV48;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.common.BXInsureProductAndSkuBanner;
import com.sollevia.bxs.model.sales.BXEarnGroupInsureBanner;
import com.sollevia.bxs.model.sales.BXGroupInsureHeadLine;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductReqParam;
import com.sollevia.bxs.model.sales.BXInsureProductSubClassification;

import java.util.List;

import rx.Observable;

public class GroupInsureService2 {
	/**
	 * Emits a single object. Every method here follows the same create-wrap-execute shape and
	 * differs only in request class, arguments and result type.
	 */
	public Observable<BXEarnGroupInsureBanner> getEarnGroupInsureBanner() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<GroupInsureService.EarnGroupInsureBannerRequest>(new GroupInsureService.EarnGroupInsureBannerRequest()) {
			@Override
			protected void execute(GroupInsureService.EarnGroupInsureBannerRequest r) {
				r.call();
			}
		});
	}

	public Observable<List<BXGroupHomePageActivityBanner>> getGroupHomePageActivityBanner() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<GroupInsureService.GroupHomePageActivityBannerRequest>(new GroupInsureService.GroupHomePageActivityBannerRequest()) {
			@Override
			protected void execute(GroupInsureService.GroupHomePageActivityBannerRequest r) {
				r.call();
			}
		});
	}

	public Observable<List<BXIconInfo>> getGroupInsureHeadIcon() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<GroupInsureService.GroupInsureHeadIconRequest>(new GroupInsureService.GroupInsureHeadIconRequest()) {
			@Override
			protected void execute(GroupInsureService.GroupInsureHeadIconRequest r) {
				r.call();
			}
		});
	}

	/**
	 * Has the same no-argument shape and List<BXIconInfo> result type as getGroupInsureHeadIcon,
	 * but is issued through its own request class, GroupInsureHeadIconV47Request.
	 */
	public Observable<List<BXIconInfo>> getGroupInsureHeadIconV47() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<GroupInsureService.GroupInsureHeadIconV47Request>(new GroupInsureService.GroupInsureHeadIconV47Request()) {
			@Override
			protected void execute(GroupInsureService.GroupInsureHeadIconV47Request r) {
				r.call();
			}
		});
	}

	/**
	 * Unlike the two head-icon methods above, this one emits a single BXGroupIconInfoV48 rather
	 * than a list.
	 */
	public Observable<BXGroupIconInfoV48> getGroupInsureHeadIconV48() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<GroupInsureService.GroupInsureHeadIconV48Request>(new GroupInsureService.GroupInsureHeadIconV48Request()) {
			@Override
			protected void execute(GroupInsureService.GroupInsureHeadIconV48Request r) {
				r.call();
			}
		});
	}

	/**
	 * Emits one BXGroupInsureHeadLine object, not a list.
	 */
	public Observable<BXGroupInsureHeadLine> getGroupInsureHeadLine() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<GroupInsureService.GroupInsureHeadLineRequest>(new GroupInsureService.GroupInsureHeadLineRequest()) {
			@Override
			protected void execute(GroupInsureService.GroupInsureHeadLineRequest r) {
				r.call();
			}
		});
	}

	public Observable<List<BXInsureProductSubClassification>> getGroupSubClassification() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<GroupInsureService.GroupSubClassificationRequest>(new GroupInsureService.GroupSubClassificationRequest()) {
			@Override
			protected void execute(GroupInsureService.GroupSubClassificationRequest r) {
				r.call();
			}
		});
	}

	/**
	 * pageNo and pageSize are captured as final and passed straight to the request. No bounds or
	 * null checks are made here, so for example (1, 20) is sent exactly as given.
	 */
	public Observable<List<BXInsureProduct>> listProducts(final Long pageNo, final Long pageSize) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<GroupInsureService.ListProductsRequest>(new GroupInsureService.ListProductsRequest()) {
			@Override
			protected void execute(GroupInsureService.ListProductsRequest r) {
				r.call(pageNo, pageSize);
			}
		});
	}

	/**
	 * The anonymous holder captures the param reference itself, not a snapshot of its fields, and
	 * hands that same object to the request in execute.
	 */
	public Observable<List<BXInsureProduct>> listProductsByCondition(final BXInsureProductReqParam param) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<GroupInsureService.ListProductsByConditionRequest>(new GroupInsureService.ListProductsByConditionRequest()) {
			@Override
			protected void execute(GroupInsureService.ListProductsByConditionRequest r) {
				r.call(param);
			}
		});
	}

	/**
	 * Takes no paging or filter arguments, and emits BXInsureProductAndSkuBanner items instead of
	 * BXInsureProduct.
	 */
	public Observable<List<BXInsureProductAndSkuBanner>> listProductsV48() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<GroupInsureService.ListProductsV48Request>(new GroupInsureService.ListProductsV48Request()) {
			@Override
			protected void execute(GroupInsureService.ListProductsV48Request r) {
				r.call();
			}
		});
	}

}
