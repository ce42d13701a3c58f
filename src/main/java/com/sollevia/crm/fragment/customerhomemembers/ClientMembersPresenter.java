/*
 * Presenter for a customer's member list: it forwards row taps to the attached view and requests
 * the member list from the sales client service through the base list presenter.
 */
package com.sollevia.crm.fragment.customerhomemembers;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.salesClient.BXSalesClientMember;
import com.sollevia.bxs.model.salesClient.BXSalesClientMemberList;
import com.sollevia.bxs.service.salesclient.SalesClientService2;

public class ClientMembersPresenter extends ListPresenter<ClientMembersView, BXSalesClientMemberList> {


    /**
     * 跳转详情
     */
    public void clickViewList(BXSalesClientMember data) {
        if (isViewAttached())
            getView().viewListDetail(data);
    }

    /**
     * 加载客户成员列表数据
     */
    public void loadListDetail(boolean refresh, String customerId, Long memberId) {

        // memberId is unboxed here, so it must be non-null; it only decides whether this is a
        // load-more request, since the service call receives just customerId.
        boolean isLoadMore = memberId > 0;
        SalesClientService2 service = new SalesClientService2();
        manageRpcCall(service.listClientMember400(customerId), refresh, isLoadMore);
    }
}
