package com.sollevia.bxs.service.coupon;

import com.obbelix.generic.rpc.rx.RxSupport;

import rx.Observable;




/**
 * Observable wrappers over the blocking call classes. Each method builds its call object when it
 * is invoked, not per subscription, so every subscriber shares that object.
 */
public class RxICouponService {



public Observable<com.sollevia.bxs.model.coupon.BXCouponList> getCouponList(final java.lang.Integer status, final java.lang.Integer pageNum){
    return RxSupport.createObservable(new RxSupport.RpcRequest<ICouponService.GetCouponList>(new ICouponService.GetCouponList()) {
        @Override
        protected void performCall(ICouponService.GetCouponList call) {
            // The one-argument overload creates a default ICouponService, so no custom prefix or
            // flags apply.
            call.call(status, pageNum);
        }
    });
}





public Observable<java.lang.Integer> getUnReadCouponCount(final java.lang.Long lastTime){
    return RxSupport.createObservable(new RxSupport.RpcRequest<ICouponService.GetUnReadCouponCount>(new ICouponService.GetUnReadCouponCount()) {
        @Override
        protected void performCall(ICouponService.GetUnReadCouponCount call) {
            call.call(lastTime);
        }
    });
}





public Observable<java.lang.Integer> getUsableCount(){
    return RxSupport.createObservable(new RxSupport.RpcRequest<ICouponService.GetUsableCount>(new ICouponService.GetUsableCount()) {
        @Override
        protected void performCall(ICouponService.GetUsableCount call) {
            call.call();
        }
    });
}




}
