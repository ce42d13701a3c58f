/*
 * View contract for the policy list: paged results through ListView2, plus a hook to open one
 * record.
 */
package com.sollevia.crm.fragment.customerstaybytollow;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.salesClient.BXSalesClientPolicyInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientPolicyInfoPaged;

public interface CustomerStayByFollowView extends ListView2<BXSalesClientPolicyInfoPaged> {

    void viewListDetail(BXSalesClientPolicyInfo data);
}
