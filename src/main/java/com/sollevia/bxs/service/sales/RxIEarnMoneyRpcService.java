/*
 * Exposes the same four requests as RxJava Observables. Each method builds a fresh nested call
 * object from IEarnMoneyRpcService and hands it to RpcObservables.createObservable inside a
 * RequestHolder. The holder's execute runs the call overload that takes no service argument, so
 * every request uses a new service instance with default settings.
 */
package com.sollevia.bxs.service.sales;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.common.BXEarnMoneyProductCategory;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.user.BXBanner;

import java.util.List;

import rx.Observable;

/**
 * entry position::IEarnMoneyRpcService
 */
public class RxIEarnMoneyRpcService {

    /**
     * 此接口提供所有的保险公司列表
     */
    public Observable<List<BXCompany>> getCompanyList() {
        // Each Observable gets its own call object, so separate requests do not share result state
        // through it.
        final IEarnMoneyRpcService.GetCompanyList call = new IEarnMoneyRpcService.GetCompanyList();
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IEarnMoneyRpcService.GetCompanyList>(call) {
            @Override
            protected void execute(IEarnMoneyRpcService.GetCompanyList call) {
                // Runs against a new IEarnMoneyRpcService, so a prefix or flags set on some other
                // instance are not applied; unlike the plain service methods, this path leaves the
                // async flag as the call object was created.
                call.call();
            }
        });
    }

    /**
     * 赚钱页轮播图api
     */
    public Observable<BXBanner> getEarnMoneyBanner() {
        final IEarnMoneyRpcService.GetEarnMoneyBanner call = new IEarnMoneyRpcService.GetEarnMoneyBanner();
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IEarnMoneyRpcService.GetEarnMoneyBanner>(call) {
            @Override
            protected void execute(IEarnMoneyRpcService.GetEarnMoneyBanner call) {
                call.call();
            }
        });
    }

    /**
     * 此接口提供所有的险种类目
     */
    public Observable<List<BXEarnMoneyProductCategory>> getEarnMoneyProductCategoryList() {
        final IEarnMoneyRpcService.GetEarnMoneyProductCategoryList call = new IEarnMoneyRpcService.GetEarnMoneyProductCategoryList();
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IEarnMoneyRpcService.GetEarnMoneyProductCategoryList>(call) {
            @Override
            protected void execute(IEarnMoneyRpcService.GetEarnMoneyProductCategoryList call) {
                call.call();
            }
        });
    }

    /**
     * 此接口提供赚钱页保险产品方案的展示
     * @param subCtgId 险种类目Id
     * @param companyId 保司Id
     * @param area 地区
     */
    public Observable<List<BXInsureProduct>> getInsureProductList(final Long subCtgId, final Long companyId, final String area) {
        // The arguments are final so that the anonymous holder can capture them for execute.
        final IEarnMoneyRpcService.GetInsureProductList call = new IEarnMoneyRpcService.GetInsureProductList();
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<IEarnMoneyRpcService.GetInsureProductList>(call) {
            @Override
            protected void execute(IEarnMoneyRpcService.GetInsureProductList call) {
                // Null arguments pass through unchanged and become null entries in the request
                // body.
                call.call(subCtgId,companyId,area);
            }
        });
    }
}
