/*
 * Groups four remote calls about client bank accounts as Rx Observables: adding, deleting and
 * editing a client account number through SalesClientService requests, and looking up bank info
 * through AccountInfoService. The three write calls are typed Void, while the lookup yields
 * BXBankInfo. Each method creates a new request and a RequestHolder whose execute passes the
 * captured argument to call.
 */
package com.sollevia.bxs.service.bank;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.sales.BXBankInfo;
import com.sollevia.bxs.model.salesClient.BXClientAccountNumberEditParam;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientAccountNumber;
import com.sollevia.bxs.service.account.AccountInfoService;
import com.sollevia.bxs.service.salesclient.SalesClientService;

import rx.Observable;

/**
 * Rx front: each method runs one call class in an Observable (RpcObservables).
 */
public class BankService {

    /**
     * The whole edit parameter object is passed unchanged to AddClientAccountNumberRequest.
     */
    public Observable<Void> addClientAccountNumber(final BXClientAccountNumberEditParam param) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesClientService.AddClientAccountNumberRequest>(new SalesClientService.AddClientAccountNumberRequest()) {
            @Override
            protected void execute(SalesClientService.AddClientAccountNumberRequest call) {
                call.call(param);
            }
        });
    }

    /**
     * Only the id is sent; the request class decides how it is used.
     */
    public Observable<Void> deleteClientAccountNumber(final Long clientAccountNumberId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesClientService.DeleteClientAccountNumberRequest>(new SalesClientService.DeleteClientAccountNumberRequest()) {
            @Override
            protected void execute(SalesClientService.DeleteClientAccountNumberRequest call) {
                call.call(clientAccountNumberId);
            }
        });
    }

    /**
     * Takes a full BXSalesUserClientAccountNumber rather than the edit parameter type used by
     * addClientAccountNumber.
     */
    public Observable<Void> editClientAccountNumber(final BXSalesUserClientAccountNumber clientAccountNumber) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesClientService.EditClientAccountNumberRequest>(new SalesClientService.EditClientAccountNumberRequest()) {
            @Override
            protected void execute(SalesClientService.EditClientAccountNumberRequest call) {
                call.call(clientAccountNumber);
            }
        });
    }

    /**
     * accNumPre is captured as a final value and passed unchanged to GetBankInfoByNumCall, the
     * only request here taken from AccountInfoService.
     */
    public Observable<BXBankInfo> getBankInfoByNum(final String accNumPre) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<AccountInfoService.GetBankInfoByNumCall>(new AccountInfoService.GetBankInfoByNumCall()) {
            @Override
            protected void execute(AccountInfoService.GetBankInfoByNumCall call) {
                call.call(accNumPre);
            }
        });
    }
}
