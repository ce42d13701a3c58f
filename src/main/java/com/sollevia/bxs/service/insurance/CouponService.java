/*
 * Exposes the coupon and coupon-sharing requests of InsureCouponService to callers as RxJava
 * Observables, with one method per call class. Each method creates a fresh call object and gives
 * it to an anonymous RequestHolder whose execute passes the method's arguments to call.call. The
 * method then returns what createObservable builds from that holder. No fields exist, so the
 * methods share nothing and this class needs no order of calls.
 */
package com.sollevia.bxs.service.insurance;

import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXReturnCount;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.service.insurance.InsureCouponService.*;

import rx.Observable;

import static com.obbelix.generic.rpc.rx.RpcObservables.createObservable;

/**
 * Each method wraps one InsureCouponService call class in a RequestHolder and hands it to createObservable.
 * No state is kept between calls.
 */
public class CouponService {

    /**
     * Takes no argument, so execute uses the no-argument call overload and nothing from the caller
     * reaches CouponCountCall.
     */
    public Observable<BXReturnCount> getCouponCount() {
        return createObservable(new RequestHolder<CouponCountCall>(new CouponCountCall()) {
            @Override
            protected void execute(CouponCountCall call) {
                call.call();
            }
        });
    }

    /**
     * userId is final so the anonymous RequestHolder can capture it, and that reference reaches
     * call.call with no null or empty check.
     */
    public Observable<BXPageResult> getInsureShares(final String userId) {
        return createObservable(new RequestHolder<InsureSharesCall>(new InsureSharesCall()) {
            @Override
            protected void execute(InsureSharesCall call) {
                call.call(userId);
            }
        });
    }

    public Observable<BXShareInfo> getShareCoupon(final String shareId) {
        return createObservable(new RequestHolder<ShareCouponCall>(new ShareCouponCall()) {
            @Override
            protected void execute(ShareCouponCall call) {
                call.call(shareId);
            }
        });
    }

    /**
     * Like getCouponCount it forwards nothing, and it differs only in the call class it wraps.
     */
    public Observable<BXReturnCount> getUnUsedSharedCouponCount() {
        return createObservable(new RequestHolder<UnUsedSharedCouponCountCall>(new UnUsedSharedCouponCountCall()) {
            @Override
            protected void execute(UnUsedSharedCouponCountCall call) {
                call.call();
            }
        });
    }

    public Observable<Boolean> hasRollBackCouponByUserId() {
        return createObservable(new RequestHolder<HasRollBackCouponCall>(new HasRollBackCouponCall()) {
            @Override
            protected void execute(HasRollBackCouponCall call) {
                call.call();
            }
        });
    }

    /**
     * No user id is taken here: type is the only value forwarded.
     */
    public Observable<BXPageResult> listCouponByUserId(final String type) {
        return createObservable(new RequestHolder<ListCouponCall>(new ListCouponCall()) {
            @Override
            protected void execute(ListCouponCall call) {
                call.call(type);
            }
        });
    }

    /**
     * orderPrice travels as a String, not a number, so any parsing or formatting is left to
     * ListEnabledCouponCall.
     */
    public Observable<BXPageResult> listEnabledCouponByUserId(final String orderPrice) {
        return createObservable(new RequestHolder<ListEnabledCouponCall>(new ListEnabledCouponCall()) {
            @Override
            protected void execute(ListEnabledCouponCall call) {
                call.call(orderPrice);
            }
        });
    }

    /**
     * Both ids are Long and are forwarded as userId then bxShareInfoId. Because they share a type,
     * a call site that swaps them still compiles.
     */
    public Observable<BXShareInfo> saveShareCoupons(final Long userId, final Long bxShareInfoId) {
        return createObservable(new RequestHolder<SaveShareCouponsCall>(new SaveShareCouponsCall()) {
            @Override
            protected void execute(SaveShareCouponsCall call) {
                call.call(userId, bxShareInfoId);
            }
        });
    }
}
