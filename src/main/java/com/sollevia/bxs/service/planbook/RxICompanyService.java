package com.sollevia.bxs.service.planbook;

import com.obbelix.generic.rpc.rx.RpcObservables;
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
		// final and is passed to call only when RpcObservables invokes performCall.
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ICompanyService.GetCompanyById>(new ICompanyService.GetCompanyById()){
			@Override
			protected void execute(ICompanyService.GetCompanyById source) {
				source.call(companyId);
			}});
	}
	
	/**
	 * @see com.sollevia.bxs.service.planbook.ICompanyService
	 */
	public Observable<List<BXCompany>> listCompany() {
		// The same wrapping, with no argument to capture.
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ICompanyService.ListCompany>(new ICompanyService.ListCompany()){
			@Override
			protected void execute(ICompanyService.ListCompany source) {
				source.call();
			}});
	}
	
	/**
	 * @see com.sollevia.bxs.service.planbook.ICompanyService
	 */
	public Observable<List<BXCompany>> listCompanyOrderByUser() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ICompanyService.ListCompanyOrderByUser>(new ICompanyService.ListCompanyOrderByUser()){
			@Override
			protected void execute(ICompanyService.ListCompanyOrderByUser source) {
				source.call();
			}});
	}
	
	/**
	 * @see com.sollevia.bxs.service.planbook.ICompanyService
	 */
	public Observable<List<BXCompany>> listProductCompany() {
		return RpcObservables.createObservable(new RpcObservables.RequestHolder<ICompanyService.ListProductCompany>(new ICompanyService.ListProductCompany()){
			@Override
			protected void execute(ICompanyService.ListProductCompany source) {
				source.call();
			}});
	}
	
    
}
