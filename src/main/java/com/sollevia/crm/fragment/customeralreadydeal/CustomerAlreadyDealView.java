/*
 * Adds to the paged list view contract one callback that shows a tapped policy record's detail.
 */
package com.sollevia.crm.fragment.customeralreadydeal;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.salesClient.BXSalesClientPolicyInfo;
import com.sollevia.bxs.model.salesClient.BXSalesClientPolicyInfoPaged;

public interface CustomerAlreadyDealView extends ListView2<BXSalesClientPolicyInfoPaged> {
    void viewListDetail(BXSalesClientPolicyInfo vo);
}
