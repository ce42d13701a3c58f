/*
 * Exposes the sales-client remote calls as RxJava Observables, one public method per call. Each
 * method builds a fresh call object, wraps it in an anonymous RpcObservables.RequestHolder, and
 * passes the holder to RpcObservables.createObservable; the holder's execute forwards the method's
 * arguments to call.call. The Observable's item type is the one the method declares for that call.
 * The class has no fields, so the methods share no state and need no call order. Thirteen of the
 * fourteen methods use call classes nested in ISalesClientService; listBirthdayReminderBg takes
 * its request class from SalesClientService.
 */
package com.sollevia.bxs.service.salesclient;

import com.obbelix.generic.rpc.rx.RpcObservables;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientBirthdayReminderBgInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajorInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientRecommend;
import java.util.List;

import rx.Observable;

/**
 * Rx front: each method runs one call class in an Observable (RpcObservables).
 */
public class SalesClientRpc {

    /**
     * cid is final so the anonymous holder can capture it; execute passes it unchanged as the
     * call's only argument.
     */
    public Observable<BXSalesClient> getSalesClientInfo(final String cid) {
        // A new GetSalesClientInfo is made on every invocation, so no two returned Observables
        // share a call object.
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.GetSalesClientInfo>(new ISalesClientService.GetSalesClientInfo()) {
            @Override
            protected void execute(ISalesClientService.GetSalesClientInfo call) {
                call.call(cid);
            }
        });
    }

    /**
     * All ids go to the service in one call.call, not one call per id.
     */
    public Observable<Boolean> delClient(final List<String> cids) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.DelClient>(new ISalesClientService.DelClient()) {
            @Override
            protected void execute(ISalesClientService.DelClient call) {
                call.call(cids);
            }
        });
    }

    /**
     * addClient and editClient take the same BXSalesClient type and differ only in their call
     * class, AddClient or EditClient.
     */
    public Observable<Boolean> addClient(final BXSalesClient client) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.AddClient>(new ISalesClientService.AddClient()) {
            @Override
            protected void execute(ISalesClientService.AddClient call) {
                call.call(client);
            }
        });
    }

    public Observable<Boolean> editClient(final BXSalesClient client) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.EditClient>(new ISalesClientService.EditClient()) {
            @Override
            protected void execute(ISalesClientService.EditClient call) {
                call.call(client);
            }
        });
    }

    /**
     * Takes no arguments and declares the same List<BXSalesClient> type as getSalesClients, but
     * runs a different call class, GetSalesClientList.
     */
    public Observable<List<BXSalesClient>> getSalesClientList() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.GetSalesClientList>(new ISalesClientService.GetSalesClientList()) {
            @Override
            protected void execute(ISalesClientService.GetSalesClientList call) {
                call.call();
            }
        });
    }

    /**
     * The whole imported list goes over in one call.
     */
    public Observable<Boolean> leadingIn(final List<BXSalesClient> cList) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.LeadingIn>(new ISalesClientService.LeadingIn()) {
            @Override
            protected void execute(ISalesClientService.LeadingIn call) {
                call.call(cList);
            }
        });
    }

    public Observable<BXSalesClientMajorInfo> getMajor() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.GetMajor>(new ISalesClientService.GetMajor()) {
            @Override
            protected void execute(ISalesClientService.GetMajor call) {
                call.call();
            }
        });
    }

    /**
     * Arguments keep the order the call takes, client id first and then the boxed car id.
     */
    public Observable<Boolean> delClientCarInfo(final String cid, final Long carId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.DelClientCarInfo>(new ISalesClientService.DelClientCarInfo()) {
            @Override
            protected void execute(ISalesClientService.DelClientCarInfo call) {
                call.call(cid, carId);
            }
        });
    }

    /**
     * The target cid goes first, followed by the list of ids handed to the merge.
     */
    public Observable<Boolean> mergeClients(final String cid, final List<String> cidList) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.MergeClients>(new ISalesClientService.MergeClients()) {
            @Override
            protected void execute(ISalesClientService.MergeClients call) {
                call.call(cid, cidList);
            }
        });
    }

    public Observable<List<BXSalesClient>> getSalesClients() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.GetSalesClients>(new ISalesClientService.GetSalesClients()) {
            @Override
            protected void execute(ISalesClientService.GetSalesClients call) {
                call.call();
            }
        });
    }

    public Observable<BXSalesClientRecommend> getRecommendClientsInfo() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.GetRecommendClientsInfo>(new ISalesClientService.GetRecommendClientsInfo()) {
            @Override
            protected void execute(ISalesClientService.GetRecommendClientsInfo call) {
                call.call();
            }
        });
    }

    /**
     * The record id is a boxed Long and is passed through as given.
     */
    public Observable<Boolean> delActivityRecord(final Long activityRecordId) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.DelActivityRecord>(new ISalesClientService.DelActivityRecord()) {
            @Override
            protected void execute(ISalesClientService.DelActivityRecord call) {
                call.call(activityRecordId);
            }
        });
    }

    public Observable<Boolean> delPlanbook(final List<String> uuids) {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<ISalesClientService.DelPlanbook>(new ISalesClientService.DelPlanbook()) {
            @Override
            protected void execute(ISalesClientService.DelPlanbook call) {
                call.call(uuids);
            }
        });
    }

    /**
     * The only method whose request class comes from SalesClientService rather than
     * ISalesClientService.
     */
    public Observable<BXSalesClientBirthdayReminderBgInfo> listBirthdayReminderBg() {
        return RpcObservables.createObservable(new RpcObservables.RequestHolder<SalesClientService.ListBirthdayReminderBgRequest>(new SalesClientService.ListBirthdayReminderBgRequest()) {
            @Override
            protected void execute(SalesClientService.ListBirthdayReminderBgRequest call) {
                call.call();
            }
        });
    }
}
