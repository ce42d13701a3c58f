package com.sollevia.bxs.service.customer;

import com.obbelix.generic.rpc.rx.RxSupport;

import rx.Observable;




/**
 * Observable wrappers. Each builds its call object when the method runs, so all subscriptions
 * share that object.
 */
public class RxICustomerMsgService {



public Observable<com.sollevia.bxs.model.customer.BXCustomerOnlineInfo> getOnlineCustomerId(final java.lang.String customerAccountId){
    return RxSupport.createObservable(new RxSupport.RpcRequest<ICustomerMsgService.GetOnlineCustomerId>(new ICustomerMsgService.GetOnlineCustomerId()) {
        @Override
        protected void performCall(ICustomerMsgService.GetOnlineCustomerId call) {
            call.call(customerAccountId);
        }
    });
}






public Observable<com.sollevia.bxs.model.customer.BXCustomerServiceEvaluate> submitEvaluate(final com.sollevia.bxs.model.customer.BXCustomerServiceEvaluate evaluate){
    return RxSupport.createObservable(new RxSupport.RpcRequest<ICustomerMsgService.SubmitEvaluate>(new ICustomerMsgService.SubmitEvaluate()) {
        @Override
        protected void performCall(ICustomerMsgService.SubmitEvaluate call) {
            // The one-argument overload uses a default ICustomerMsgService, so no custom prefix or
            // flags apply.
            call.call(evaluate);
        }
    });
}











}
