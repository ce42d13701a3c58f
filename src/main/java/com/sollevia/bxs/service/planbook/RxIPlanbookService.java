/*
 * Adapts each IPlanbookService request class to an rx Observable, with one method per remote
 * operation and the same arguments and result types as the request classes. Every method creates a
 * new request object, wraps it in an RpcObservables.RequestHolder, and overrides execute to run
 * call with the captured final parameters. Those call overloads build a new IPlanbookService, so
 * these Observables use default connection settings. Settings made through setUrlPrefix,
 * setSecurity or setSupportWebsocketProxy on other instances do not apply.
 */
package com.sollevia.bxs.service.planbook;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXInsureFeature;
import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.bxs.model.planbook.BXPlanbookSearch;

import java.util.List;

import rx.Observable;

/**
 * Reactive extension for com.sollevia.bxs.service.planbook.IPlanbookService
 * 
 */
public class RxIPlanbookService {
    
	/**
	 * @see com.sollevia.bxs.service.planbook.IPlanbookService
	 */
	public Observable<List<BXPlanbookResult>> delPlanbookFavourite(final List<String> uuids) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IPlanbookService.DelPlanbookFavourite>(new IPlanbookService.DelPlanbookFavourite()){
			@Override
			protected void execute(IPlanbookService.DelPlanbookFavourite source) {
				// The captured list reference is handed to call, and DelPlanbookFavourite copies
				// its entries into a JSON array inside call. The list contents at that moment are
				// what gets sent.
				source.call(uuids);
			}});
	}
	
	/**
	 * @see com.sollevia.bxs.service.planbook.IPlanbookService
	 */
	public Observable<List<BXInsureFeature>> listFeatureByInsureId(final Long insureId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IPlanbookService.ListFeatureByInsureId>(new IPlanbookService.ListFeatureByInsureId()){
			@Override
			protected void execute(IPlanbookService.ListFeatureByInsureId source) {
				source.call(insureId);
			}});
	}
	
	/**
	 * @see com.sollevia.bxs.service.planbook.IPlanbookService
	 */
	public Observable<List<BXInsuranceType>> listPlanbookByCompanyId(final Long companyId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IPlanbookService.ListPlanbookByCompanyId>(new IPlanbookService.ListPlanbookByCompanyId()){
			@Override
			protected void execute(IPlanbookService.ListPlanbookByCompanyId source) {
				source.call(companyId);
			}});
	}
	
	/**
	 * @see com.sollevia.bxs.service.planbook.IPlanbookService
	 */
	public Observable<List<BXPlanbookSearch>> listPlanbookByKeyword(final String keyword) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IPlanbookService.ListPlanbookByKeyword>(new IPlanbookService.ListPlanbookByKeyword()){
			@Override
			protected void execute(IPlanbookService.ListPlanbookByKeyword source) {
				source.call(keyword);
			}});
	}
	
	/**
	 * @see com.sollevia.bxs.service.planbook.IPlanbookService
	 */
	public Observable<List<BXPlanbookSearch>> listPlanbookByKeywordInCompany(final String keyword, final Long companyId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IPlanbookService.ListPlanbookByKeywordInCompany>(new IPlanbookService.ListPlanbookByKeywordInCompany()){
			@Override
			protected void execute(IPlanbookService.ListPlanbookByKeywordInCompany source) {
				// The argument order, keyword then companyId, must match call(String, Long).
				source.call(keyword, companyId);
			}});
	}
	
	/**
	 * @see com.sollevia.bxs.service.planbook.IPlanbookService
	 */
	public Observable<List<BXPlanbookResult>> listPlanbookFavourite(final Integer page) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IPlanbookService.ListPlanbookFavourite>(new IPlanbookService.ListPlanbookFavourite()){
			@Override
			protected void execute(IPlanbookService.ListPlanbookFavourite source) {
				// A null page is forwarded unchanged and sent as JSON null.
				source.call(page);
			}});
	}
	
	/**
	 * @see com.sollevia.bxs.service.planbook.IPlanbookService
	 */
	public Observable<List<BXInsuranceType>> listPlanbookInButton(final Long companyId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IPlanbookService.ListPlanbookInButton>(new IPlanbookService.ListPlanbookInButton()){
			@Override
			protected void execute(IPlanbookService.ListPlanbookInButton source) {
				source.call(companyId);
			}});
	}
	
	/**
	 * @see com.sollevia.bxs.service.planbook.IPlanbookService
	 */
	public Observable<Boolean> setPlanbookFavourite(final String uuid) {
		// Observable<Boolean> follows SetPlanbookFavourite's Boolean result, whose getResult turns
		// a missing or unconvertible answer into false.
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IPlanbookService.SetPlanbookFavourite>(new IPlanbookService.SetPlanbookFavourite()){
			@Override
			protected void execute(IPlanbookService.SetPlanbookFavourite source) {
				source.call(uuid);
			}});
	}
	
    
}
