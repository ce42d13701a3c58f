/*
 * Wraps each IInsureIdeaService request type in an rx Observable. Each method creates one new
 * request object, hands it to RpcObservables.createObservable inside a RequestHolder, and
 * overrides execute to run the request's call with the captured arguments. The Observable result
 * types follow the request types: lists of BXInsureIdea or BXInsureIdeaItem, or a single
 * BXShareInfo.
 */
package com.sollevia.bxs.service.planbook;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.planbook.BXInsureIdea;
import com.sollevia.bxs.model.planbook.BXInsureIdeaItem;

import java.util.List;

import rx.Observable;

/**
 * Reactive extension for com.sollevia.bxs.service.planbook.IInsureIdeaService
 * 
 */
public class RxIInsureIdeaService {
    
	/**
	 * @see com.sollevia.bxs.service.planbook.IInsureIdeaService
	 */
	public Observable<List<BXInsureIdea>> listIdeaByCompanyId(final Long companyId) {
		// Each call of this method builds one new request object. The id is captured as a final
		// and is handed to call only when RpcObservables invokes performCall.
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IInsureIdeaService.ListIdeaByCompanyId>(new IInsureIdeaService.ListIdeaByCompanyId()){
			@Override
			protected void execute(IInsureIdeaService.ListIdeaByCompanyId source) {
				source.call(companyId);
			}});
	}
	
	/**
	 * @see com.sollevia.bxs.service.planbook.IInsureIdeaService
	 */
	public Observable<List<BXInsureIdea>> listIdeaByCompanyId20(final Long companyId) {
		// Same shape as listIdeaByCompanyId but backed by the ListIdeaByCompanyId20 request; the
		// id is passed through unchanged.
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IInsureIdeaService.ListIdeaByCompanyId20>(new IInsureIdeaService.ListIdeaByCompanyId20()){
			@Override
			protected void execute(IInsureIdeaService.ListIdeaByCompanyId20 source) {
				source.call(companyId);
			}});
	}
	
	/**
	 * @see com.sollevia.bxs.service.planbook.IInsureIdeaService
	 */
	public Observable<List<BXInsureIdeaItem>> listIdeaItemBySuperId(final Long superIdeaId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IInsureIdeaService.ListIdeaItemBySuperId>(new IInsureIdeaService.ListIdeaItemBySuperId()){
			@Override
			protected void execute(IInsureIdeaService.ListIdeaItemBySuperId source) {
				// superIdeaId is captured as a final so the anonymous holder can pass it to call
				// later.
				source.call(superIdeaId);
			}});
	}
	
	/**
	 * @see com.sollevia.bxs.service.planbook.IInsureIdeaService
	 */
	public Observable<List<BXInsureIdeaItem>> listToolItem() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IInsureIdeaService.ListToolItem>(new IInsureIdeaService.ListToolItem()){
			@Override
			protected void execute(IInsureIdeaService.ListToolItem source) {
				// Takes no arguments, so the zero-parameter call overload is used.
				source.call();
			}});
	}
	
	/**
	 * @see com.sollevia.bxs.service.planbook.IInsureIdeaService
	 */
	public Observable<BXShareInfo> shareIdea(final Long ideaId) {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<IInsureIdeaService.ShareIdea>(new IInsureIdeaService.ShareIdea()){
			@Override
			protected void execute(IInsureIdeaService.ShareIdea source) {
				// The Observable emits a single BXShareInfo rather than a list.
				source.call(ideaId);
			}});
	}
	
    
}
