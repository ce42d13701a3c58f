/*
 * Wraps the IPayService call classes in rx Observables. A RequestHolder owns a new call object,
 * its execute method runs call with the captured arguments, and RpcObservables.createObservable
 * builds the Observable from that holder. Because execute uses the call overloads without a
 * service, every request runs against a new default IPayService, so a urlPrefix set on another
 * instance does not apply.
 */
package com.sollevia.bxs.service.account;

import com.obbelix.generic.rpc.rx.RpcObservables;

public class RxIPayService {
    /**
    * 获取订单内容+支付渠道信息
    */
    public rx.Observable<com.sollevia.bxs.model.sales.BXPayInfo> getOrderInfoAndPayChannel(final java.lang.Double price,final java.lang.Long roomId,final java.lang.Long courseId,final java.lang.String hostUuid) {
        // The arguments are final parameters so that the anonymous holder can read them when
        // execute runs.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IPayService.GetOrderInfoAndPayChannel>(new IPayService.GetOrderInfoAndPayChannel()) {
            @Override
            protected void execute(IPayService.GetOrderInfoAndPayChannel c) {
                c.call(price,roomId,courseId,hostUuid);
            }
       });
    }

    /**
    * 获取红包列表
    */
    public rx.Observable<java.util.List<java.lang.Double>> getPacketList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IPayService.GetPacketList>(new IPayService.GetPacketList()) {
            @Override
            protected void execute(IPayService.GetPacketList c) {
                c.call();
            }
       });
    }

    /**
    * 使用活动账户余额支付
    */
    public rx.Observable<java.lang.Void> toPayByActivityAmount(final java.lang.String orderUuid,final java.lang.String password) {
        // Emits the Void result, which getResult always reports as null.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IPayService.ToPayByActivityAmount>(new IPayService.ToPayByActivityAmount()) {
            @Override
            protected void execute(IPayService.ToPayByActivityAmount c) {
                c.call(orderUuid,password);
            }
       });
    }

    /**
    * 支付宝或者微信支付
    */
    public rx.Observable<java.lang.String> toPayByAlipayOrWechat(final java.lang.String orderUuid,final java.lang.Integer channel) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IPayService.ToPayByAlipayOrWechat>(new IPayService.ToPayByAlipayOrWechat()) {
            @Override
            protected void execute(IPayService.ToPayByAlipayOrWechat c) {
                c.call(orderUuid,channel);
            }
       });
    }

}
