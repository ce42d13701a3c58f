/*
 * Exposes insurance-order queries as RxJava Observables for conservation pages, invoices, policy
 * lists, policy URLs and share info. Each method wraps a new call object from
 * InsurePolicyOrderService in an anonymous RequestHolder. The holder's execute override passes
 * that method's final parameters to the call, and RpcObservables.createObservable returns the
 * Observable. The class keeps no state, so each method is independent.
 */
package com.sollevia.bxs.service.sales;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsureConservationPage;
import com.sollevia.bxs.service.insurance.InsurePolicyOrderService;

import rx.Observable;

/**
 * Rx front: each method runs one call class in an Observable (RpcObservables).
 */
public class InvoiceService {

    /**
     * Takes no arguments; execute uses the no-argument call.
     */
    public Observable<BXInsureConservationPage> getInsureConservationPage() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyOrderService.GetInsureConservationPageCall>(new InsurePolicyOrderService.GetInsureConservationPageCall()) {
            @Override
            protected void execute(InsurePolicyOrderService.GetInsureConservationPageCall call) {
                call.call();
            }
        });
    }

    /**
     * content is the search text and pageNo selects the page; both are sent as given.
     */
    public Observable<BXPageResult> searchConservationInfoChange(final String content, final Integer pageNo) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyOrderService.SearchConservationInfoChangeCall>(new InsurePolicyOrderService.SearchConservationInfoChangeCall()) {
            @Override
            protected void execute(InsurePolicyOrderService.SearchConservationInfoChangeCall call) {
                call.call(content, pageNo);
            }
        });
    }

    /**
     * type and pageNo are primitive int, so they can never be null here, unlike the boxed page
     * numbers used in the other services.
     */
    public Observable<BXPageResult> getInsureInvoiceList420(final String keyWord, final String policyUUID, final int type, final int pageNo) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyOrderService.GetInsureInvoiceList420Call>(new InsurePolicyOrderService.GetInsureInvoiceList420Call()) {
            @Override
            protected void execute(InsurePolicyOrderService.GetInsureInvoiceList420Call call) {
                call.call(keyWord, policyUUID, type, pageNo);
            }
        });
    }

    /**
     * The Observable carries the String returned by GetPolicyUrlCall for that policyUUID.
     */
    public Observable<String> getPolicyUrl(final String policyUUID) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyOrderService.GetPolicyUrlCall>(new InsurePolicyOrderService.GetPolicyUrlCall()) {
            @Override
            protected void execute(InsurePolicyOrderService.GetPolicyUrlCall call) {
                call.call(policyUUID);
            }
        });
    }

    /**
     * Share info is looked up by the same policyUUID as getPolicyUrl.
     */
    public Observable<BXShareInfo> getPolicyOrderBxShareInfo(final String policyUUID) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyOrderService.GetPolicyOrderBxShareInfoCall>(new InsurePolicyOrderService.GetPolicyOrderBxShareInfoCall()) {
            @Override
            protected void execute(InsurePolicyOrderService.GetPolicyOrderBxShareInfoCall call) {
                call.call(policyUUID);
            }
        });
    }

    /**
     * Same signature as getInsureInvoiceList420 but a different call class, which also takes a
     * fifth argument.
     */
    public Observable<BXPageResult> getPolicyList(final String keyWord, final String policyUUID, final int type, final int pageNo) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsurePolicyOrderService.GetPolicyListCall>(new InsurePolicyOrderService.GetPolicyListCall()) {
            @Override
            protected void execute(InsurePolicyOrderService.GetPolicyListCall call) {
                // callers here name no apply type, so it is sent as null
                call.call(keyWord, policyUUID, type, pageNo, null);
            }
        });
    }
}
