package com.sollevia.bxs.service.planbook;

import com.obbelix.generic.rpc.rx.RxSupport;
import com.sollevia.bxs.model.planbook.BXCompany;

import java.util.List;

import rx.Observable;

/**
 * Reactive extension for com.sollevia.bxs.service.planbook.ICompanyService
 * 
 */
public class RxICompanyService {
    
	/**
	 * @see com.sollevia.bxs.service.planbook.ICompanyService
	 */
	public Observable<BXCompany> getCompanyById(final Long companyId) {
		// Each call of this method builds one new request object. The argument is captured as a
		// final and is passed to call only when RxSupport invokes performCall.
		return RxSupport.createObservable(new RxSupport.RpcRequest<ICompanyService.GetCompanyById>(new ICompanyService.GetCompanyById()){
			@Override
			protected void performCall(ICompanyService.GetCompanyById source) {
				source.call(companyId);
			}});
	}
	
	/**
	 * @see com.sollevia.bxs.service.planbook.ICompanyService
	 */
	public Observable<List<BXCompany>> listCompany() {
		// The same wrapping, with no argument to capture.
		return RxSupport.createObservable(new RxSupport.RpcRequest<ICompanyService.ListCompany>(new ICompanyService.ListCompany()){
			@Override
			protected void performCall(ICompanyService.ListCompany source) {
				source.call();
			}});
	}
	
	/**
	 * @see com.sollevia.bxs.service.planbook.ICompanyService
	 */
	public Observable<List<BXCompany>> listCompanyOrderByUser() {
		return RxSupport.createObservable(new RxSupport.RpcRequest<ICompanyService.ListCompanyOrderByUser>(new ICompanyService.ListCompanyOrderByUser()){
			@Override
			protected void performCall(ICompanyService.ListCompanyOrderByUser source) {
				source.call();
			}});
	}
	
	/**
	 * @see com.sollevia.bxs.service.planbook.ICompanyService
	 */
	public Observable<List<BXCompany>> listProductCompany() {
		return RxSupport.createObservable(new RxSupport.RpcRequest<ICompanyService.ListProductCompany>(new ICompanyService.ListProductCompany()){
			@Override
			protected void performCall(ICompanyService.ListProductCompany source) {
				source.call();
			}});
	}
	
    
}
