/*
 * Fetches a customer's car info over RPC and hands the call to ListPresenter's manageRpcCall,
 * which reports to the attached CarInfoView.
 */
package com.sollevia.crm.fragment.archives.car;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientCarInfo;
import com.sollevia.bxs.service.salesclient.SalesClientService2;

public class CarInfoPresenter extends ListPresenter<CarInfoView, BXSalesClient> {

    CarInfoPresenter() {
    }

    public void loadListDetail(boolean loadMore, String cid) {
        manageRpcCall(new SalesClientService2().getSalesClientCarInfo(cid), loadMore, false);
    }


    public void clickViewList(BXSalesClientCarInfo result) {
        // Forwards only while a view is attached, so a tap that arrives after detach is dropped.
        if (isViewAttached()) {
            getView().viewListDetail(result);
        }

    }
}
