/*
 * Wraps the customer-message RPC calls as RxJava Observables, each backed by a new call object
 * inside an RpcObservables.RequestHolder whose execute runs the default-service overload against a
 * fresh ICustomerMsgService.
 */
package com.sollevia.bxs.service.customer;

import com.obbelix.generic.rpc.rx.RpcObservables;

import rx.Observable;




public class RxICustomerMsgService {



public Observable<com.sollevia.bxs.model.customer.BXCustomerOnlineInfo> getOnlineCustomerId(final java.lang.String customerAccountId){
    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ICustomerMsgService.GetOnlineCustomerId>(new ICustomerMsgService.GetOnlineCustomerId()) {
        @Override
        protected void execute(ICustomerMsgService.GetOnlineCustomerId call) {
            call.call(customerAccountId);
        }
    });
}






public Observable<com.sollevia.bxs.model.customer.BXCustomerServiceEvaluate> submitEvaluate(final com.sollevia.bxs.model.customer.BXCustomerServiceEvaluate evaluate){
    // The evaluate model is captured by the holder and only serialized when execute runs the call.
    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ICustomerMsgService.SubmitEvaluate>(new ICustomerMsgService.SubmitEvaluate()) {
        @Override
        protected void execute(ICustomerMsgService.SubmitEvaluate call) {
            call.call(evaluate);
        }
    });
}











}
