/*
 * View contract for the customer member list, adding a single callback for opening a member's
 * detail.
 */
package com.sollevia.crm.fragment.customerhomemembers;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.salesClient.BXSalesClientMember;
import com.sollevia.bxs.model.salesClient.BXSalesClientMemberList;

public interface ClientMembersView extends ListView2<BXSalesClientMemberList> {

    /**
     * 跳转详情
     */
    void viewListDetail(BXSalesClientMember data);
}
