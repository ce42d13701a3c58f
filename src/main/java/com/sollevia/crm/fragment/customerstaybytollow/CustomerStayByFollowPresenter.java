/*
 * Requests pages of policy records for the fragment's list and passes row clicks to the view while
 * it is attached.
 */
package com.sollevia.crm.fragment.customerstaybytollow;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.salesClient.BXSalesClientPolicyInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientPolicyInfoPaged;
import com.sollevia.bxs.service.salesclient.SalesClientService2;

public class CustomerStayByFollowPresenter extends ListPresenter<CustomerStayByFollowView,BXSalesClientPolicyInfoPaged> {
    public CustomerStayByFollowPresenter(){}

    public void clickViewList(BXSalesClientPolicyInfo data) {
        if (isViewAttached()) {
            getView().viewListDetail(data);
        }
    }

    public void loadListDetail(boolean isRefresh, Integer type, long createTime, Integer pageNum) {
        // createTime only sets the load-more flag; the request sends type and page number. With
        // createTime 0 on a first load, isLoadMore is false.
        final boolean isLoadMore = createTime > 0;
        manageRpcCall(new SalesClientService2().listPolicyClient(type, pageNum), isRefresh, isLoadMore);
    }
}
