/*
 * Exposes payment operations as rx Observables: authorization checks, fetching an authorization
 * string, order lookup by channel or success URL, a red-packet list, and payment through activity
 * balance or an external channel. Each method creates a new call object from the types nested in
 * PaymentCalls. It wraps that object in an anonymous RequestHolder whose execute forwards the
 * captured arguments, then returns what createObservable builds. The class holds no state between
 * calls.
 */
package com.sollevia.bxs.service.account;

import static com.obbelix.generic.rpc.rx.RpcObservables.createObservable;

import com.obbelix.generic.rpc.rx.RpcObservables.RequestHolder;
import com.sollevia.bxs.model.sales.BXPayInfo;
import com.sollevia.bxs.service.account.PaymentCalls.*;

import java.util.List;

import rx.Observable;

/**
 * 支付相关接口，每个方法把请求包装成 Observable
 */
public class PaymentService {

    /**
     * 校验授权状态
     */
    public Observable<Void> checkAuthStatus() {
        // Declared as Observable<Void>, so it can carry no value other than null. A subscriber
        // learns only whether the request completed or failed.
        return createObservable(new RequestHolder<CheckAuthStatusCall>(new CheckAuthStatusCall()) {
            @Override
            protected void execute(CheckAuthStatusCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取支付宝授权串
     */
    public Observable<String> getAliAuthInfo() {
        // Takes no arguments and emits the authorization string as a single String.
        return createObservable(new RequestHolder<GetAliAuthInfoCall>(new GetAliAuthInfoCall()) {
            @Override
            protected void execute(GetAliAuthInfoCall call) {
                call.call();
            }
        });
    }

    /**
     * 获取订单和支付渠道
     *
     * @param amount 订单总金额
     * @param orderId 订单ID
     * @param tradeItem 交易号码
     * @param payChannel 支付渠道
     */
    public Observable<BXPayInfo> getOrderInfoAndPayChannel(final Double amount, final Long orderId, final Long tradeItem, final String payChannel) {
        return createObservable(new RequestHolder<GetOrderInfoAndPayChannelCall>(new GetOrderInfoAndPayChannelCall()) {
            @Override
            protected void execute(GetOrderInfoAndPayChannelCall call) {
                // amount, orderId, tradeItem and payChannel go to the call in this order. orderId
                // and tradeItem are both Long, so swapping them still compiles.
                call.call(amount, orderId, tradeItem, payChannel);
            }
        });
    }

    /**
     * 获取订单和支付地址
     *
     * @param amount     订单总金额
     * @param orderId    订单ID
     * @param tradeItem  交易号码
     * @param successUrl 支付成功URL
     */
    public Observable<BXPayInfo> getOrderInfoAndPayUrl(final Double amount, final Long orderId, final Long tradeItem, final String successUrl) {
        // This method shares its first three arguments with getOrderInfoAndPayChannel. Only the
        // fourth differs: a success URL instead of a channel name, with a matching call class.
        return createObservable(new RequestHolder<GetOrderInfoAndPayUrlCall>(new GetOrderInfoAndPayUrlCall()) {
            @Override
            protected void execute(GetOrderInfoAndPayUrlCall call) {
                call.call(amount, orderId, tradeItem, successUrl);
            }
        });
    }

    /**
     * 获取红包列表
     */
    public Observable<List<Double>> getPacketList() {
        // Emits a list of plain Double values rather than model objects.
        return createObservable(new RequestHolder<GetPacketListCall>(new GetPacketListCall()) {
            @Override
            protected void execute(GetPacketListCall call) {
                call.call();
            }
        });
    }

    /**
     * 使用活动金额支付
     *
     * @param amount  订单金额
     * @param orderId 订单ID
     */
    public Observable<Void> toPayByActivityAmount(final String amount, final String orderId) {
        // Unlike the other payment methods, amount and orderId are Strings here, so the caller
        // must format numeric values before calling.
        return createObservable(new RequestHolder<ToPayByActivityAmountCall>(new ToPayByActivityAmountCall()) {
            @Override
            protected void execute(ToPayByActivityAmountCall call) {
                call.call(amount, orderId);
            }
        });
    }

    /**
     * 调用支付宝或者微信支付
     *
     * @param orderNo  订单号
     * @param language 语言
     */
    public Observable<String> toPayByAlipayOrWechat(final String orderNo, final Integer language) {
        return createObservable(new RequestHolder<ToPayByAlipayOrWechatCall>(new ToPayByAlipayOrWechatCall()) {
            @Override
            protected void execute(ToPayByAlipayOrWechatCall call) {
                // orderNo and the boxed Integer language are forwarded unchanged; a null language
                // is passed on as is.
                call.call(orderNo, language);
            }
        });
    }

    /**
     * 更新授权码
     *
     * @param tradeName      交易号码
     * @param name           姓名
     * @param identityNumber 身份证号码
     * @param agree          是否同意授权
     * @param code           授权Code
     */
    public Observable<Void> updateAuthCode(final String tradeName, final String name, final String identityNumber, final boolean agree, final String code) {
        return createObservable(new RequestHolder<UpdateAuthCodeCall>(new UpdateAuthCodeCall()) {
            @Override
            protected void execute(UpdateAuthCodeCall call) {
                // agree is a primitive boolean and can never be null. tradeName, name,
                // identityNumber and code are all Strings, so their position is the only thing
                // keeping them apart.
                call.call(tradeName, name, identityNumber, agree, code);
            }
        });
    }
}
