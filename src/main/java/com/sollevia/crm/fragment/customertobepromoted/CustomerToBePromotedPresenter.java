/*
 * Requests pages of client clues keyed by create time and passes clue clicks to the view while it
 * is attached.
 */
package com.sollevia.crm.fragment.customertobepromoted;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientClue;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientClueList;
import com.sollevia.bxs.service.salesclient.SalesClientService2;

public class CustomerToBePromotedPresenter extends ListPresenter<CustomerToBePromotedView,BXSalesUserClientClueList> {

    public CustomerToBePromotedPresenter() {}

    public void clickViewList(BXSalesUserClientClue data) {
        if (isViewAttached()) {
            getView().viewListDetail(data);
        }
    }

    public void loadListDetail(boolean isRefresh, long createTime) {
        // Zero marks a first load or refresh. Any positive cursor is sent to the service and
        // flagged as load-more.
        final boolean isLoadMore = createTime > 0;
        manageRpcCall(new SalesClientService2().listClientUnPayClue(createTime), isRefresh, isLoadMore);
    }
}
