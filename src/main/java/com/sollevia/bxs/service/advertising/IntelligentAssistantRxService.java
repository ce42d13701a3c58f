/*
 * Offers the IntelligentAssistantService remote calls as RxJava Observables. Each method builds
 * its request with the no-arg constructor, so the request never registers with RpcCall. Its
 * RequestHolder's execute calls the one-argument call overload. That overload builds a new
 * IntelligentAssistantService with default settings, so a prefix or flags set on another service
 * instance are not used. Unlike the service's own synchronous methods, these never call
 * setAsyncCall, which leaves the request in RpcCallBase's default mode.
 */
package com.sollevia.bxs.service.advertising;

import com.sollevia.bxs.model.IntelligentAssistant.BXIntelligentAssistant;
import com.sollevia.bxs.model.IntelligentAssistant.BXIntelligentAssistantEntrance;
import com.sollevia.bxs.model.IntelligentAssistant.BXIntelligentCheckInsurance;
import com.obbelix.generic.rpc.rx.RpcObservables;
import rx.Observable;

import java.util.List;

public class IntelligentAssistantRxService {

    /**
     * The request's getResult maps a missing or unconvertible reply to false rather than null.
     */
    public Observable<Boolean> checkUserSalesQualification() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IntelligentAssistantService.SalesQualificationRequest>(new IntelligentAssistantService.SalesQualificationRequest()) {
            @Override
            protected void execute(IntelligentAssistantService.SalesQualificationRequest request) {
                request.call();
            }
        });
    }


    /**
     * keyword is sent under the JSON key "keyword" to the remote method
     * executeIntelligentCheckInsurance.
     */
    public Observable<BXIntelligentCheckInsurance> executeIntelligentCheckInsurance(final String keyword) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IntelligentAssistantService.CheckInsuranceRequest>(new IntelligentAssistantService.CheckInsuranceRequest()) {
            @Override
            protected void execute(IntelligentAssistantService.CheckInsuranceRequest request) {
                request.call(keyword);
            }
        });
    }


    public Observable<List<String>> getIntelligentCheckInsuranceRecommendWordList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IntelligentAssistantService.RecommendWordListRequest>(new IntelligentAssistantService.RecommendWordListRequest()) {
            @Override
            protected void execute(IntelligentAssistantService.RecommendWordListRequest request) {
                request.call();
            }
        });
    }


    /**
     * The parameter is named word here, but RelateWordRequest stores it under the key "keyword".
     */
    public Observable<List<String>> getIntelligentCheckInsuranceRelateWord(final String word) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IntelligentAssistantService.RelateWordRequest>(new IntelligentAssistantService.RelateWordRequest()) {
            @Override
            protected void execute(IntelligentAssistantService.RelateWordRequest request) {
                request.call(word);
            }
        });
    }


    /**
     * A null bxIntelligentAssistant is sent as a JSON null; otherwise the request serializes it
     * with _getAsObject.
     */
    public Observable<BXIntelligentAssistant> interactIntelligentAssistant(final BXIntelligentAssistant bxIntelligentAssistant) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IntelligentAssistantService.InteractAssistantRequest>(new IntelligentAssistantService.InteractAssistantRequest()) {
            @Override
            protected void execute(IntelligentAssistantService.InteractAssistantRequest request) {
                request.call(bxIntelligentAssistant);
            }
        });
    }


    /**
     * assistantType is passed as the request's sourceType, so it travels under the JSON key
     * "sourceType".
     */
    public Observable<BXIntelligentAssistantEntrance> showIntelligenceEntrance(final Integer assistantType) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IntelligentAssistantService.IntelligenceEntranceRequest>(new IntelligentAssistantService.IntelligenceEntranceRequest()) {
            @Override
            protected void execute(IntelligentAssistantService.IntelligenceEntranceRequest request) {
                request.call(assistantType);
            }
        });
    }
}
