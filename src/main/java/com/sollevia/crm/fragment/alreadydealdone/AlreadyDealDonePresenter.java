/*
 * Loads the traded-client list and sends item clicks back to the view. loadListDetail turns the
 * cursor into a flag, treating any value above 0 as load more. It hands a new service call and
 * both flags to the base manageRpcCall; the cursor value itself is not passed to getTradedClient.
 */
package com.sollevia.crm.fragment.alreadydealdone;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.service.salesclient.SalesClientService2;

import java.util.List;

/**
 *已成交Presenter
 */
public class AlreadyDealDonePresenter extends ListPresenter<AlreadyDealDoneView, List<BXSalesClient>> {


    public void clickViewList(BXSalesClient bxSalesClient) {
        // The click is dropped when no view is attached.
        if (isViewAttached()) {
            getView().viewListDetail(bxSalesClient);
        }
    }


    public void loadListDetail(boolean isRefreshing,long loadMoreCursor) {
        boolean isLoadMore = loadMoreCursor > 0;
        SalesClientService2 service = new SalesClientService2();
        manageRpcCall(service.getTradedClient(),isRefreshing,isLoadMore);
    }

}
