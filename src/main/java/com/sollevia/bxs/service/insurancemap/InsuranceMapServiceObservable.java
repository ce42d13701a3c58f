/*
 * Exposes the three insurance-map remote methods as RxJava Observables. Each method hands
 * RpcObservables.createObservable a RequestHolder around a new, unregistered Call. The holder's
 * execute forwards the captured final argument through the no-renderer overload. A default
 * InsuranceMapService with no custom prefix therefore serves each request.
 */
package com.sollevia.bxs.service.insurancemap;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.bigContent.BXInsuranceMapNodeList;
import com.sollevia.bxs.model.insuranceMap.BXInsuranceMapNode;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import rx.Observable;

import java.util.List;

public class InsuranceMapServiceObservable {

	public Observable<List<BXInsuranceMapNodeList>> getNodeList(final List<Long> parentNodeId){
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsuranceMapService.NodeListCall>(new InsuranceMapService.NodeListCall()) {
            @Override
            protected void execute(InsuranceMapService.NodeListCall call) {
                // The whole id list is forwarded; a null list is sent as a JSON null.
                call.call(parentNodeId);
            }
        });
    }

	public Observable<List<BXInsuranceMapNode>> getNodeListWithSonNode(final Long parentNodeId){
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsuranceMapService.NodeWithSonsCall>(new InsuranceMapService.NodeWithSonsCall()) {
            @Override
            protected void execute(InsuranceMapService.NodeWithSonsCall call) {
                // One id, which NodeWithSonsCall sends as a plain number under "parentNodeId".
                call.call(parentNodeId);
            }
        });
    }

	public Observable<List<BXLLearningNewsInfo>> getRecommendNewsNodeList(final Long nodeId){
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<InsuranceMapService.RecommendNewsCall>(new InsuranceMapService.RecommendNewsCall()) {
            @Override
            protected void execute(InsuranceMapService.RecommendNewsCall call) {
                // nodeId is forwarded as is; a null becomes a JSON null in the request.
                call.call(nodeId);
            }
        });
    }

    
}
