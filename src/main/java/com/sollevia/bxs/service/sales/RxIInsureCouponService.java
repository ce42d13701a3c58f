/*
 * Exposes the coupon-sharing remote operations as RxJava Observables, one public method per
 * operation. Each method builds a new request object from a nested type of IInsureCouponService.
 * It wraps that request in an anonymous RpcObservables.RequestHolder whose execute override
 * invokes call with the method's own arguments, and returns whatever
 * RpcObservables.createObservable builds from the holder. The class has no fields, so calls share
 * no state and may be made in any order.
 */
package com.sollevia.bxs.service.sales;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.common.BXReturnCount;
import com.sollevia.bxs.model.common.BXShareInfo;

import rx.Observable;

/**
 * 分享领取优惠券
 *
 */

public class RxIInsureCouponService {

    /**
     * 得到用户的优惠券数量 (分享相关)
     */
    public Observable<BXReturnCount> getCouponCount(){
        // The holder's type argument, the request constructed here and execute's parameter all
        // name GetCouponCount; these three must be changed together, and every method below
        // follows the same rule with its own request type.
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureCouponService.GetCouponCount>(new IInsureCouponService.GetCouponCount()) {
                                @Override
                                protected void execute(IInsureCouponService.GetCouponCount rpcService) {
                                    // No arguments are forwarded, so nothing from the caller
                                    // scopes this count; it depends only on the request object and
                                    // the remote side.
                                    rpcService.call();
                                }
                            });
    }

    /**
     * 获得用户向好友分享的某个产品的专享优惠劵以及所有分享出去的优惠劵
     */
    public Observable<BXPageResult> getInsureShares(String evInsuranceCode){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureCouponService.GetInsureShares>(new IInsureCouponService.GetInsureShares()) {
                                @Override
                                protected void execute(IInsureCouponService.GetInsureShares rpcService) {
                                    // evInsuranceCode is captured by the anonymous holder and
                                    // forwarded unchanged; there is no null or empty check here,
                                    // so a null code reaches call as null.
                                    rpcService.call(evInsuranceCode);
                                }
                            });
    }

    /**
     * 得到分享优惠劵详情
     */
    public Observable<BXShareInfo> getShareCoupon(String shareCouponCode){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureCouponService.GetShareCoupon>(new IInsureCouponService.GetShareCoupon()) {
                                @Override
                                protected void execute(IInsureCouponService.GetShareCoupon rpcService) {
                                    // shareCouponCode is forwarded as given, and the result is a
                                    // single BXShareInfo rather than a page of records.
                                    rpcService.call(shareCouponCode);
                                }
                            });
    }

    /**
     * 获得个人未使用的优惠券数量
     */
    public Observable<BXReturnCount> getUnUsedSharedCouponCount(){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureCouponService.GetUnUsedSharedCouponCount>(new IInsureCouponService.GetUnUsedSharedCouponCount()) {
                                @Override
                                protected void execute(IInsureCouponService.GetUnUsedSharedCouponCount rpcService) {
                                    // The result type is the same BXReturnCount as getCouponCount,
                                    // but it comes through a separate request type, so the two
                                    // counts come from distinct remote operations.
                                    rpcService.call();
                                }
                            });
    }

    /**
     * 当前用户是否有发生过订单取消退款的优惠券
     */
    public Observable<Boolean> hasRollBackCouponByUserId(){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureCouponService.HasRollBackCouponByUserId>(new IInsureCouponService.HasRollBackCouponByUserId()) {
                                @Override
                                protected void execute(IInsureCouponService.HasRollBackCouponByUserId rpcService) {
                                    // The Boolean element type comes straight from the declared
                                    // return type; no mapping or default value is applied in this
                                    // method.
                                    rpcService.call();
                                }
                            });
    }

    /**
     * 得到优惠券信息
     */
    public Observable<BXPageResult> listCouponByUserId(String couponType){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureCouponService.ListCouponByUserId>(new IInsureCouponService.ListCouponByUserId()) {
                                @Override
                                protected void execute(IInsureCouponService.ListCouponByUserId rpcService) {
                                    // couponType is a raw String passed through untouched.
                                    // listEnabledCouponByUserId takes the same argument but sends
                                    // it through a different request type.
                                    rpcService.call(couponType);
                                }
                            });
    }

    /**
     * 得到当前所有的未过期的优惠券(分享相关)
     */
    public Observable<BXPageResult> listEnabledCouponByUserId(String couponType){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureCouponService.ListEnabledCouponByUserId>(new IInsureCouponService.ListEnabledCouponByUserId()) {
                                @Override
                                protected void execute(IInsureCouponService.ListEnabledCouponByUserId rpcService) {
                                    rpcService.call(couponType);
                                }
                            });
    }

    /**
     * 保存分享过来的优惠劵列表
     */
    public Observable<BXShareInfo> saveShareCoupons(Long shareId,Long userCouponId){
        return RpcObservables.createObservable(
                            new RpcObservables.RequestHolder<IInsureCouponService.SaveShareCoupons>(new IInsureCouponService.SaveShareCoupons()) {
                                @Override
                                protected void execute(IInsureCouponService.SaveShareCoupons rpcService) {
                                    // shareId goes first and userCouponId second. Both are Long,
                                    // so swapping them at a call site still compiles but fills the
                                    // wrong slots; nulls are forwarded without unboxing here.
                                    rpcService.call(shareId,userCouponId);
                                }
                            });
    }

}
