/*
 * Offers policy order, invoice, conservation, share-info and banner queries from
 * InsurePolicyOrderService as RxJava Observables. Each method wraps a newly created call object in
 * an anonymous RequestHolder whose execute forwards the method's captured arguments, then returns
 * createObservable's result. No fields are kept, so the methods share no state and this class
 * needs no order of calls.
 */
package com.sollevia.bxs.service.insurance;

import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsureConservationPage;
import com.sollevia.bxs.model.sales.BXPolicyOrderHomepageInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.insurance.InsurePolicyOrderService.*;

import rx.Observable;

import static com.obbelix.generic.rpc.rx.RpcObservables.createObservable;

/**
 * Every method builds one new InsurePolicyOrderService call object and forwards its arguments to call.call
 * in the same order, with no checks or conversion.
 */
public class PolicyOrderService {

    /**
     * state is a primitive int, so it can never be null, and a caller passing a null Integer
     * throws on unboxing before this method runs.
     */
    public Observable<BXPageResult> getGroupPolicyList(final String userId, final int state) {
        return createObservable(new RequestHolder<GetGroupPolicyListCall>(new GetGroupPolicyListCall()) {
            @Override
            protected void execute(GetGroupPolicyListCall call) {
                call.call(userId, state);
            }
        });
    }

    /**
     * Takes no argument and yields a BXInsureConservationPage from the call class alone.
     */
    public Observable<BXInsureConservationPage> getInsureConservationPage() {
        return createObservable(new RequestHolder<GetInsureConservationPageCall>(new GetInsureConservationPageCall()) {
            @Override
            protected void execute(GetInsureConservationPageCall call) {
                call.call();
            }
        });
    }

    /**
     * Four arguments go through in order: userId, type, rpcType, page. rpcType and page are ints,
     * so no null can reach the call for them, and swapping the two still compiles.
     */
    public Observable<BXPageResult> getInsureInvoiceList420(final String userId, final String type, final int rpcType, final int page) {
        return createObservable(new RequestHolder<GetInsureInvoiceList420Call>(new GetInsureInvoiceList420Call()) {
            @Override
            protected void execute(GetInsureInvoiceList420Call call) {
                call.call(userId, type, rpcType, page);
            }
        });
    }

    /**
     * Same (userId, state) shape as getGroupPolicyList and getInvoiceGroupList, and only the call
     * class differs.
     */
    public Observable<BXPageResult> getInvoiceConservationGroupList(final String userId, final int state) {
        return createObservable(new RequestHolder<GetInvoiceConservationGroupListCall>(new GetInvoiceConservationGroupListCall()) {
            @Override
            protected void execute(GetInvoiceConservationGroupListCall call) {
                call.call(userId, state);
            }
        });
    }

    /**
     * getInvoiceGroupHistory and getInvoicePolicyHistory both take (userId, page) and differ only
     * in call class.
     */
    public Observable<BXPageResult> getInvoiceGroupHistory(final String userId, final int page) {
        return createObservable(new RequestHolder<GetInvoiceGroupHistoryCall>(new GetInvoiceGroupHistoryCall()) {
            @Override
            protected void execute(GetInvoiceGroupHistoryCall call) {
                call.call(userId, page);
            }
        });
    }

    /**
     * Third method with the (userId, state) shape, backed by GetInvoiceGroupListCall.
     */
    public Observable<BXPageResult> getInvoiceGroupList(final String userId, final int state) {
        return createObservable(new RequestHolder<GetInvoiceGroupListCall>(new GetInvoiceGroupListCall()) {
            @Override
            protected void execute(GetInvoiceGroupListCall call) {
                call.call(userId, state);
            }
        });
    }

    /**
     * Same (userId, page) pair as getInvoiceGroupHistory.
     */
    public Observable<BXPageResult> getInvoicePolicyHistory(final String userId, final int page) {
        return createObservable(new RequestHolder<GetInvoicePolicyHistoryCall>(new GetInvoicePolicyHistoryCall()) {
            @Override
            protected void execute(GetInvoicePolicyHistoryCall call) {
                call.call(userId, page);
            }
        });
    }

    /**
     * invoice_status is forwarded third, after page. Both are ints, so a call site that swaps them
     * compiles.
     */
    public Observable<BXPageResult> getInvoicePolicyList(final String userId, final int page, final int invoice_status) {
        return createObservable(new RequestHolder<GetInvoicePolicyListCall>(new GetInvoicePolicyListCall()) {
            @Override
            protected void execute(GetInvoicePolicyListCall call) {
                call.call(userId, page, invoice_status);
            }
        });
    }

    /**
     * Mixes primitive and boxed types. rpcType and status are int and never null, while attention
     * is an Integer that may be null and is passed as is.
     */
    public Observable<BXPageResult> getPolicyList(final String userId, final String type, final int rpcType, final int status, final Integer attention) {
        return createObservable(new RequestHolder<GetPolicyListCall>(new GetPolicyListCall()) {
            @Override
            protected void execute(GetPolicyListCall call) {
                call.call(userId, type, rpcType, status, attention);
            }
        });
    }

    /**
     * No argument is forwarded, and the banner comes back through the Observable.
     */
    public Observable<BXBanner> getPolicyOrderBanner() {
        return createObservable(new RequestHolder<GetPolicyOrderBannerCall>(new GetPolicyOrderBannerCall()) {
            @Override
            protected void execute(GetPolicyOrderBannerCall call) {
                call.call();
            }
        });
    }

    /**
     * orderIds arrives as one String and is forwarded without splitting or checking.
     */
    public Observable<BXShareInfo> getPolicyOrderBxShareInfo(final String orderIds) {
        return createObservable(new RequestHolder<GetPolicyOrderBxShareInfoCall>(new GetPolicyOrderBxShareInfoCall()) {
            @Override
            protected void execute(GetPolicyOrderBxShareInfoCall call) {
                call.call(orderIds);
            }
        });
    }

    /**
     * No argument is forwarded, and the homepage info comes back through the Observable.
     */
    public Observable<BXPolicyOrderHomepageInfo> getPolicyOrderHomepageInfo() {
        return createObservable(new RequestHolder<GetPolicyOrderHomepageInfoCall>(new GetPolicyOrderHomepageInfoCall()) {
            @Override
            protected void execute(GetPolicyOrderHomepageInfoCall call) {
                call.call();
            }
        });
    }

    /**
     * insId is the only argument, and the result is a single String.
     */
    public Observable<String> getPolicyUrl(final String insId) {
        return createObservable(new RequestHolder<GetPolicyUrlCall>(new GetPolicyUrlCall()) {
            @Override
            protected void execute(GetPolicyUrlCall call) {
                call.call(insId);
            }
        });
    }

    /**
     * changeType is a boxed Integer and may be null when forwarded after userId.
     */
    public Observable<BXPageResult> searchConservationInfoChange(final String userId, final Integer changeType) {
        return createObservable(new RequestHolder<SearchConservationInfoChangeCall>(new SearchConservationInfoChangeCall()) {
            @Override
            protected void execute(SearchConservationInfoChangeCall call) {
                call.call(userId, changeType);
            }
        });
    }

    /**
     * This variant takes a Long planId where searchConservationInfoChange takes changeType, with
     * userId still first.
     */
    public Observable<BXPageResult> searchConservationInfoChangeV550(final String userId, final Long planId) {
        return createObservable(new RequestHolder<SearchConservationInfoChangeV550Call>(new SearchConservationInfoChangeV550Call()) {
            @Override
            protected void execute(SearchConservationInfoChangeV550Call call) {
                call.call(userId, planId);
            }
        });
    }
}
