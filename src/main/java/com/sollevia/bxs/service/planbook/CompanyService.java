/*
 * Offers the company lookups as rx Observables by wrapping the nested request types of
 * ServiceCallback in RpcObservables.RequestHolder instances. Each execute uses the call overload
 * that takes no ServiceCallback. That overload builds a new ServiceCallback with its defaults:
 * security on, websocket proxy on and no URL prefix. Settings made through ServiceCallback's
 * setters therefore never reach these Observables. The requests are built with their no-arg
 * constructors, which never call RpcCall.addRequest.
 */
package com.sollevia.bxs.service.planbook;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.obbelix.generic.rpc.rx.RpcObservables;

import rx.Observable;

import java.util.List;

public class CompanyService {

    public Observable<BXCompany> getCompanyById(final Long companyId) {
        // companyId is forwarded unchanged; CompanyInfoRequest.getResult returns null when the
        // response cannot be converted to a BXCompany.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ServiceCallback.CompanyInfoRequest>(new ServiceCallback.CompanyInfoRequest()) {
            @Override
            protected void execute(ServiceCallback.CompanyInfoRequest request) {
                request.call(companyId);
            }
        });
    }

    public Observable<List<BXCompany>> listCompany() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ServiceCallback.ListCompanyCall>(new ServiceCallback.ListCompanyCall()) {
            @Override
            protected void execute(ServiceCallback.ListCompanyCall request) {
                request.call();
            }
        });
    }

    public Observable<List<BXCompany>> listCompanyOrderByUser() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ServiceCallback.ListCompanyOrderByUserCall>(new ServiceCallback.ListCompanyOrderByUserCall()) {
            @Override
            protected void execute(ServiceCallback.ListCompanyOrderByUserCall request) {
                request.call();
            }
        });
    }

    public Observable<List<BXCompany>> listProductCompany() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ServiceCallback.ListProductCompanyCall>(new ServiceCallback.ListProductCompanyCall()) {
            @Override
            protected void execute(ServiceCallback.ListProductCompanyCall request) {
                request.call();
            }
        });
    }

    /**
     * keyword is sent as the only parameter under the key keyword; a null keyword is not rejected
     * here.
     */
    public Observable<List<BXCompany>> searchCompany(final String keyword) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ServiceCallback.SearchCompanyCall>(new ServiceCallback.SearchCompanyCall()) {
            @Override
            protected void execute(ServiceCallback.SearchCompanyCall request) {
                request.call(keyword);
            }
        });
    }
}
