/*
 * Exposes coupon counts and coupon lists as rx Observables, each method creating one call object
 * and running it through RpcObservables.createObservable with a RequestHolder that passes the
 * arguments on. ICouponService has no import, so it resolves from this package. getPayCourseCoupon
 * instead uses PayCourseService from the excellentcourse package, which is a different type from
 * the PayCourseService in the course package.
 */
package com.sollevia.bxs.service.coupon;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.coupon.BXCouponList;
import com.sollevia.bxs.service.excellentcourse.PayCourseService;

import rx.Observable;

/**
 * Rx front: each method runs one call class in an Observable (RpcObservables).
 */
public class CouponService {

    public Observable<java.lang.Integer> getUsableCount() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ICouponService.GetUsableCount>(new ICouponService.GetUsableCount()) {
            @Override
            protected void execute(ICouponService.GetUsableCount call) {
                call.call();
            }
        });
    }

    /**
     * lastTime is a Long and goes to GetUnReadCouponCount as given, null included; the reply
     * arrives as an Integer.
     */
    public Observable<java.lang.Integer> getUnReadCouponCount(final java.lang.Long lastTime) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ICouponService.GetUnReadCouponCount>(new ICouponService.GetUnReadCouponCount()) {
            @Override
            protected void execute(ICouponService.GetUnReadCouponCount call) {
                call.call(lastTime);
            }
        });
    }

    /**
     * getCouponList and getThirdCouponList take the same status and pageNum pair and both emit
     * BXCouponList, differing only in the call class they run.
     */
    public Observable<com.sollevia.bxs.model.coupon.BXCouponList> getCouponList(final java.lang.Integer status, final java.lang.Integer pageNum) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ICouponService.GetCouponList>(new ICouponService.GetCouponList()) {
            @Override
            protected void execute(ICouponService.GetCouponList call) {
                call.call(status, pageNum);
            }
        });
    }

    public Observable<BXCouponList> getThirdCouponList(final Integer status, final Integer pageNum) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ICouponService.GetThirdCouponList>(new ICouponService.GetThirdCouponList()) {
            @Override
            protected void execute(ICouponService.GetThirdCouponList call) {
                call.call(status, pageNum);
            }
        });
    }

    /**
     * containUnreceived is a primitive boolean, so it always has a value, unlike the Long
     * courseId.
     */
    public Observable<BXCouponList> getPayCourseCoupon(final Long courseId, final boolean containUnreceived) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<PayCourseService.GetPayCourseCoupon>(new PayCourseService.GetPayCourseCoupon()) {
            @Override
            protected void execute(PayCourseService.GetPayCourseCoupon call) {
                call.call(courseId, containUnreceived);
            }
        });
    }
}
