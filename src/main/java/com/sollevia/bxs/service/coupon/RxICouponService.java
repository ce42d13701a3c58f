/*
 * Exposes the coupon RPC calls as RxJava Observables. Each method wraps a freshly built call
 * object in an RpcObservables.RequestHolder whose execute runs the call's default-service
 * overload, so each request goes through a new ICouponService with default settings.
 */
package com.sollevia.bxs.service.coupon;

import com.obbelix.generic.rpc.rx.RpcObservables;

import rx.Observable;




public class RxICouponService {



public Observable<com.sollevia.bxs.model.coupon.BXCouponList> getCouponList(final java.lang.Integer status, final java.lang.Integer pageNum){
    // Arguments are final so the anonymous holder can capture them; each Observable gets its own
    // call object.
    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ICouponService.GetCouponList>(new ICouponService.GetCouponList()) {
        @Override
        protected void execute(ICouponService.GetCouponList call) {
            call.call(status, pageNum);
        }
    });
}





public Observable<java.lang.Integer> getUnReadCouponCount(final java.lang.Long lastTime){
    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ICouponService.GetUnReadCouponCount>(new ICouponService.GetUnReadCouponCount()) {
        @Override
        protected void execute(ICouponService.GetUnReadCouponCount call) {
            call.call(lastTime);
        }
    });
}





public Observable<java.lang.Integer> getUsableCount(){
    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ICouponService.GetUsableCount>(new ICouponService.GetUsableCount()) {
        @Override
        protected void execute(ICouponService.GetUsableCount call) {
            call.call();
        }
    });
}




}
