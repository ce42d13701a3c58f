/*
 * Exposes sales-client remote operations as RxJava 1 Observables: adding, editing, deleting,
 * merging and importing clients and members, and fetching client, activity, policy and plan-book
 * data. Every public method creates a new request object from ISalesClientService and wraps it in
 * an anonymous RpcObservables.RequestHolder whose execute override forwards the method's arguments
 * to that request's call. RpcObservables.createObservable turns the holder into the returned
 * Observable, so when the call runs and what gets emitted are decided there. The class has no
 * fields, so its methods share no state and can be called in any order.
 */
package com.sollevia.bxs.service.salesclient;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.model.salesClient.BXActivityRecordWrap;
import com.sollevia.bxs.model.salesClient.BXPlanBookSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajorInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientMember;
import com.sollevia.bxs.model.salesClient.BXSalesClientRecommend;

import java.util.List;

import rx.Observable;

public class RxISalesClientService  {
   	/**
   	 * The parameter is final because the anonymous holder reads it inside execute, and Java lets
   	 * inner classes capture only final or effectively final locals. salesClient is forwarded as
   	 * given, and nothing here checks it for null.
   	 */
   	public Observable<Boolean> addClient(final BXSalesClient salesClient){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.AddClient>(new ISalesClientService.AddClient()) {
	        @Override protected void execute(ISalesClientService.AddClient addClient) {
	            // performCall returns nothing. What the Observable emits, Boolean here, is left to
	            // RpcObservables and the request object, not to this method.
	            addClient.call(salesClient);
	        }
	    });
	}

   	/**
   	 * Arguments reach call in declared order, clientId first and memberInfo second; their types
   	 * differ, so a swapped order would not compile.
   	 */
   	public Observable<Boolean> addMember(final String clientId,final BXSalesClientMember memberInfo){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.AddMember>(new ISalesClientService.AddMember()) {
	        @Override protected void execute(ISalesClientService.AddMember addMember) {
	            addMember.call(clientId, memberInfo);
	        }
	    });
	}

   	/**
   	 * recordId is a boxed Long, so a null value reaches the request's call unchanged.
   	 */
   	public Observable<Boolean> delActivityRecord(final Long recordId){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.DelActivityRecord>(new ISalesClientService.DelActivityRecord()) {
	        @Override protected void execute(ISalesClientService.DelActivityRecord delActivityRecord) {
	            delActivityRecord.call(recordId);
	        }
	    });
	}

   	/**
   	 * The whole id list goes out in one request rather than one request per id; an empty or null
   	 * list is forwarded without any check here.
   	 */
   	public Observable<Boolean> delClient(final List<String> clientIds){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.DelClient>(new ISalesClientService.DelClient()) {
	        @Override protected void execute(ISalesClientService.DelClient delClient) {
	            delClient.call(clientIds);
	        }
	    });
	}

   	/**
   	 * carInfoId is a boxed Long, so null passes through; the order clientId then carInfoId must
   	 * match what the request's call takes.
   	 */
   	public Observable<Boolean> delClientCarInfo(final String clientId,final Long carInfoId){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.DelClientCarInfo>(new ISalesClientService.DelClientCarInfo()) {
	        @Override protected void execute(ISalesClientService.DelClientCarInfo delClientCarInfo) {
	            delClientCarInfo.call(clientId, carInfoId);
	        }
	    });
	}

   	/**
   	 * Both ids are Strings, so swapping clientId and memberId would still compile yet send the
   	 * wrong values; keep this order in step with the request's call.
   	 */
   	public Observable<Boolean> delMember(final String clientId,final String memberId){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.DelMember>(new ISalesClientService.DelMember()) {
	        @Override protected void execute(ISalesClientService.DelMember delMember) {
	            delMember.call(clientId, memberId);
	        }
	    });
	}

   	/**
   	 * Like delClient, all ids travel in a single request and the list is not checked for null or
   	 * emptiness here.
   	 */
   	public Observable<Boolean> delPlanbook(final List<String> planbookIds){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.DelPlanbook>(new ISalesClientService.DelPlanbook()) {
	        @Override protected void execute(ISalesClientService.DelPlanbook delPlanbook) {
	            delPlanbook.call(planbookIds);
	        }
	    });
	}

   	/**
   	 * Same argument type as addClient but a separate request class, EditClient, so the two are
   	 * distinct remote operations.
   	 */
   	public Observable<Boolean> editClient(final BXSalesClient salesClient){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.EditClient>(new ISalesClientService.EditClient()) {
	        @Override protected void execute(ISalesClientService.EditClient editClient) {
	            editClient.call(salesClient);
	        }
	    });
	}

   	/**
   	 * Same parameter order as addMember, clientId then memberInfo, but sent through the EditMember
   	 * request.
   	 */
   	public Observable<Boolean> editMember(final String clientId,final BXSalesClientMember memberInfo){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.EditMember>(new ISalesClientService.EditMember()) {
	        @Override protected void execute(ISalesClientService.EditMember editMember) {
	            editMember.call(clientId, memberInfo);
	        }
	    });
	}

   	/**
   	 * type is a boxed Integer forwarded unchanged, so null is not caught here; the Observable's
   	 * element is a whole list, not one record at a time.
   	 */
   	public Observable<List<BXActivityRecordWrap>> getActivitySalesClientList(final Integer type){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.GetActivitySalesClientList>(new ISalesClientService.GetActivitySalesClientList()) {
	        @Override protected void execute(ISalesClientService.GetActivitySalesClientList getActivitySalesClientList) {
	            getActivitySalesClientList.call(type);
	        }
	    });
	}

   	/**
   	 * getSalesClientInfo has the same parameter and element type but uses a different request
   	 * class, so the two are separate remote calls.
   	 */
   	public Observable<BXSalesClient> getClientInfo(final String clientId){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.GetClientInfo>(new ISalesClientService.GetClientInfo()) {
	        @Override protected void execute(ISalesClientService.GetClientInfo getClientInfo) {
	            getClientInfo.call(clientId);
	        }
	    });
	}

   	/**
   	 * getUnFreeInsureSalesClientList has an identical signature; the request class is the only
   	 * difference, so choose the method by that, not by the argument.
   	 */
   	public Observable<List<BXInsurePolicy>> getFreeInsureSalesClientList(final Integer type){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.GetFreeInsureSalesClientList>(new ISalesClientService.GetFreeInsureSalesClientList()) {
	        @Override protected void execute(ISalesClientService.GetFreeInsureSalesClientList getFreeInsureSalesClientList) {
	            getFreeInsureSalesClientList.call(type);
	        }
	    });
	}

   	/**
   	 * call takes no arguments here, so the anonymous holder captures no locals.
   	 */
   	public Observable<BXSalesClientMajorInfo> getMajor(){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.GetMajor>(new ISalesClientService.GetMajor()) {
	        @Override protected void execute(ISalesClientService.GetMajor getMajor) {
	            getMajor.call();
	        }
	    });
	}

   	/**
   	 * The result is the whole member list for the given clientId, delivered as one List value.
   	 */
   	public Observable<List<BXSalesClientMember>> getMemberList(final String clientId){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.GetMemberList>(new ISalesClientService.GetMemberList()) {
	        @Override protected void execute(ISalesClientService.GetMemberList getMemberList) {
	            getMemberList.call(clientId);
	        }
	    });
	}

   	/**
   	 * Follows the same boxed-Integer pattern as the activity and policy list methods, with
   	 * BXPlanBookSalesClient elements.
   	 */
   	public Observable<List<BXPlanBookSalesClient>> getPlanbookSalesClientList(final Integer type){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.GetPlanbookSalesClientList>(new ISalesClientService.GetPlanbookSalesClientList()) {
	        @Override protected void execute(ISalesClientService.GetPlanbookSalesClientList getPlanbookSalesClientList) {
	            getPlanbookSalesClientList.call(type);
	        }
	    });
	}

   	/**
   	 * Takes no input; the emitted BXSalesClientRecommend is whatever RpcObservables produces for
   	 * this request.
   	 */
   	public Observable<BXSalesClientRecommend> getRecommendClientsInfo(){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.GetRecommendClientsInfo>(new ISalesClientService.GetRecommendClientsInfo()) {
	        @Override protected void execute(ISalesClientService.GetRecommendClientsInfo getRecommendClientsInfo) {
	            getRecommendClientsInfo.call();
	        }
	    });
	}

   	/**
   	 * clientId is forwarded as given, with no null or empty check in this method.
   	 */
   	public Observable<BXSalesClient> getSalesClientInfo(final String clientId){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.GetSalesClientInfo>(new ISalesClientService.GetSalesClientInfo()) {
	        @Override protected void execute(ISalesClientService.GetSalesClientInfo getSalesClientInfo) {
	            getSalesClientInfo.call(clientId);
	        }
	    });
	}

   	/**
   	 * Both this method and getSalesClients take no arguments and declare List of BXSalesClient,
   	 * yet each sends its own request class.
   	 */
   	public Observable<List<BXSalesClient>> getSalesClientList(){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.GetSalesClientList>(new ISalesClientService.GetSalesClientList()) {
	        @Override protected void execute(ISalesClientService.GetSalesClientList getSalesClientList) {
	            getSalesClientList.call();
	        }
	    });
	}

   	/**
   	 * The request object is created anew on every call of this method, as in all the others.
   	 */
   	public Observable<List<BXSalesClient>> getSalesClients(){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.GetSalesClients>(new ISalesClientService.GetSalesClients()) {
	        @Override protected void execute(ISalesClientService.GetSalesClients getSalesClients) {
	            getSalesClients.call();
	        }
	    });
	}

   	/**
   	 * Shares its signature with getFreeInsureSalesClientList; only the
   	 * GetUnFreeInsureSalesClientList request differs.
   	 */
   	public Observable<List<BXInsurePolicy>> getUnFreeInsureSalesClientList(final Integer type){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.GetUnFreeInsureSalesClientList>(new ISalesClientService.GetUnFreeInsureSalesClientList()) {
	        @Override protected void execute(ISalesClientService.GetUnFreeInsureSalesClientList getUnFreeInsureSalesClientList) {
	            getUnFreeInsureSalesClientList.call(type);
	        }
	    });
	}

   	/**
   	 * The whole list of clients is sent in one request; nothing here checks the list or its
   	 * elements.
   	 */
   	public Observable<Boolean> leadingIn(final List<BXSalesClient> salesClients){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.LeadingIn>(new ISalesClientService.LeadingIn()) {
	        @Override protected void execute(ISalesClientService.LeadingIn leadingIn) {
	            leadingIn.call(salesClients);
	        }
	    });
	}

   	/**
   	 * targetClientId, a single String, and sourceClientIds, a List of String, are forwarded in
   	 * that order, so the types keep them from being swapped.
   	 */
   	public Observable<Boolean> mergeClients(final String targetClientId,final List<String> sourceClientIds){
	    return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.MergeClients>(new ISalesClientService.MergeClients()) {
	        @Override protected void execute(ISalesClientService.MergeClients mergeClients) {
	            mergeClients.call(targetClientId, sourceClientIds);
	        }
	    });
	}

}
