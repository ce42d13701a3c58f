/*
 * Turns the fragment's paging request into a policy-list RPC that ListPresenter manages, and
 * forwards item clicks back to the view.
 */
package com.sollevia.crm.fragment.customeralreadydeal;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.salesClient.BXSalesClientPolicyInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientPolicyInfoPaged;
import com.sollevia.bxs.service.salesclient.SalesClientService2;

public class CustomerAlreadyDealPresenter extends ListPresenter<CustomerAlreadyDealView, BXSalesClientPolicyInfoPaged> {

    public void loadListDetail(boolean refresh, Integer userAction, long lastCreateTime, Integer pageIndex) {
        // Only lastCreateTime decides the load-more flag; the service call receives userAction and
        // pageIndex alone. Example: (false, 2, 0, 0) is a first load, and (false, 2, T, 1) with T
        // > 0 is load-more.
        boolean loadMore = lastCreateTime > 0;
        manageRpcCall(new SalesClientService2().listPolicyClient(userAction,pageIndex),refresh, loadMore);
    }

    public void clickViewList(BXSalesClientPolicyInfo vo) {
        // A click that arrives after the view has detached is dropped.
        if (isViewAttached()) {
            getView().viewListDetail(vo);
        }
    }

}
