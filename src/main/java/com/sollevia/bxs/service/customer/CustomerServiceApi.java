/*
 * Exposes remote customer-message operations as rx Observables, one method per operation. Each
 * method wraps a new CustomerMsgService call object in an RpcObservables.RequestHolder and hands
 * it to RpcObservables.createObservable. The holder's execute override forwards the method's own
 * arguments, in the same order, to that call object's call(...). The Observable's type parameter
 * names the result the call yields, with Void for operations that return no value. The class keeps
 * no state, so methods can be called in any order.
 */
package com.sollevia.bxs.service.customer;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.customer.BXChatSuggestion;
import com.sollevia.bxs.model.customer.BXCustomerOnlineInfo;
import com.sollevia.bxs.model.customer.BXCustomerServiceEvaluate;
import com.sollevia.bxs.model.customer.BXCustomerServiceEvaluateInfo;
import com.sollevia.bxs.model.customer.BXPrivateAssistantInfo;
import com.sollevia.bxs.model.customer.BXWorkDetail;
import com.sollevia.bxs.model.customer.BXWorkInfo;

import java.util.List;

import rx.Observable;

/**
 * Has no fields, so one instance can serve any number of calls; every invocation of a method
 * allocates its own call object.
 */
public class CustomerServiceApi {
    
    /**
     * Parameters are final because the anonymous RequestHolder captures them and reads them later
     * in execute; the Void type means no result value is expected.
     */
    public Observable<Void> applyGroupInsureArtificialRecord(final Long customerId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CustomerMsgService.ApplyGroupInsureArtificialRecordCall>(new CustomerMsgService.ApplyGroupInsureArtificialRecordCall()) {
            @Override
            protected void execute(CustomerMsgService.ApplyGroupInsureArtificialRecordCall bXsCall) {
                // Forwards customerId unchanged; no null check is made here, so a null Long
                // reaches the call as is.
                bXsCall.call(customerId);
            }
        });
    }

    /**
     * Takes the same question as getChatSuggestion but goes through ChatSuggestionCall, whose
     * result is typed as plain strings rather than BXChatSuggestion objects.
     */
    public Observable<List<String>> chatSuggestion(final String question) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CustomerMsgService.ChatSuggestionCall>(new CustomerMsgService.ChatSuggestionCall()) {
            @Override
            protected void execute(CustomerMsgService.ChatSuggestionCall bXsCall) {
                bXsCall.call(question);
            }
        });
    }

    public Observable<Void> feedbackInPrivateAssistant(final String customerEid,final String content,final List<String> imgUrls) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CustomerMsgService.FeedbackInPrivateAssistantCall>(new CustomerMsgService.FeedbackInPrivateAssistantCall()) {
            @Override
            protected void execute(CustomerMsgService.FeedbackInPrivateAssistantCall bXsCall) {
                // imgUrls is handed over as the captured List reference, so changing that list
                // before execute runs changes what the call receives.
                bXsCall.call(customerEid,content,imgUrls);
            }
        });
    }

    public Observable<List<BXChatSuggestion>> getChatSuggestion(final String question) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CustomerMsgService.GetChatSuggestionCall>(new CustomerMsgService.GetChatSuggestionCall()) {
            @Override
            protected void execute(CustomerMsgService.GetChatSuggestionCall bXsCall) {
                bXsCall.call(question);
            }
        });
    }

    public Observable<BXCustomerServiceEvaluateInfo> getEvaluateInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CustomerMsgService.GetEvaluateInfoCall>(new CustomerMsgService.GetEvaluateInfoCall()) {
            @Override
            protected void execute(CustomerMsgService.GetEvaluateInfoCall bXsCall) {
                // Nothing is captured, so execute simply issues the no-argument call().
                bXsCall.call();
            }
        });
    }

    public Observable<BXCustomerOnlineInfo> getOnlineCustomerId(final String isp,final Long provinceCode) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CustomerMsgService.GetOnlineCustomerIdCall>(new CustomerMsgService.GetOnlineCustomerIdCall()) {
            @Override
            protected void execute(CustomerMsgService.GetOnlineCustomerIdCall bXsCall) {
                // isp and provinceCode are passed in that order, and both are objects that this
                // wrapper lets through even when null.
                bXsCall.call(isp,provinceCode);
            }
        });
    }

    /**
     * Unlike getOnlineCustomerId, this variant takes no isp and adds a primitive withLimit flag,
     * which cannot be null; both yield BXCustomerOnlineInfo.
     */
    public Observable<BXCustomerOnlineInfo> getOnlineCustomerIdV42(final Long provinceCode,final boolean withLimit) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CustomerMsgService.GetOnlineCustomerIdV42Call>(new CustomerMsgService.GetOnlineCustomerIdV42Call()) {
            @Override
            protected void execute(CustomerMsgService.GetOnlineCustomerIdV42Call bXsCall) {
                bXsCall.call(provinceCode,withLimit);
            }
        });
    }

    public Observable<BXPrivateAssistantInfo> getPrivateAssistantInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CustomerMsgService.GetPrivateAssistantInfoCall>(new CustomerMsgService.GetPrivateAssistantInfoCall()) {
            @Override
            protected void execute(CustomerMsgService.GetPrivateAssistantInfoCall bXsCall) {
                bXsCall.call();
            }
        });
    }

    /**
     * Declares the same BXPrivateAssistantInfo result as getPrivateAssistantInfo but is served by
     * the separate GetPrivateAssistantUnreadNumCall.
     */
    public Observable<BXPrivateAssistantInfo> getPrivateAssistantUnreadNum() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CustomerMsgService.GetPrivateAssistantUnreadNumCall>(new CustomerMsgService.GetPrivateAssistantUnreadNumCall()) {
            @Override
            protected void execute(CustomerMsgService.GetPrivateAssistantUnreadNumCall bXsCall) {
                bXsCall.call();
            }
        });
    }

    public Observable<BXWorkDetail> getWorkDetail(final Long customerId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CustomerMsgService.GetWorkDetailCall>(new CustomerMsgService.GetWorkDetailCall()) {
            @Override
            protected void execute(CustomerMsgService.GetWorkDetailCall bXsCall) {
                bXsCall.call(customerId);
            }
        });
    }

    /**
     * specialPurB is forwarded as is after customerId; the result is a list of BXWorkInfo, whereas
     * getWorkDetail with a customerId yields a single BXWorkDetail.
     */
    public Observable<List<BXWorkInfo>> getWorkInfos(final Long customerId,final Integer specialPurB) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CustomerMsgService.GetWorkInfosCall>(new CustomerMsgService.GetWorkInfosCall()) {
            @Override
            protected void execute(CustomerMsgService.GetWorkInfosCall bXsCall) {
                bXsCall.call(customerId,specialPurB);
            }
        });
    }

    /**
     * The Observable's value is whatever SubmitEvaluateCall produces, typed as
     * BXCustomerServiceEvaluate like the argument it sends.
     */
    public Observable<BXCustomerServiceEvaluate> submitEvaluate(final BXCustomerServiceEvaluate evaluate) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CustomerMsgService.SubmitEvaluateCall>(new CustomerMsgService.SubmitEvaluateCall()) {
            @Override
            protected void execute(CustomerMsgService.SubmitEvaluateCall bXsCall) {
                bXsCall.call(evaluate);
            }
        });
    }

    public Observable<Void> updateCustomerImMsgAsRead() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CustomerMsgService.UpdateCustomerImMsgAsReadCall>(new CustomerMsgService.UpdateCustomerImMsgAsReadCall()) {
            @Override
            protected void execute(CustomerMsgService.UpdateCustomerImMsgAsReadCall bXsCall) {
                bXsCall.call();
            }
        });
    }

    /**
     * Counterpart of updateCustomerImMsgAsRead that scopes the call with a customerEid string, the
     * same identifier type feedbackInPrivateAssistant takes.
     */
    public Observable<Void> updatePrivateAssistantMsgAsRead(final String customerEid) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<CustomerMsgService.UpdatePrivateAssistantMsgAsReadCall>(new CustomerMsgService.UpdatePrivateAssistantMsgAsReadCall()) {
            @Override
            protected void execute(CustomerMsgService.UpdatePrivateAssistantMsgAsReadCall bXsCall) {
                bXsCall.call(customerEid);
            }
        });
    }
}
