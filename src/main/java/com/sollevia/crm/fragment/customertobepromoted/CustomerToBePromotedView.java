/*
 * View contract for the clue list: paged results through ListView2, plus a hook to open one clue.
 */
package com.sollevia.crm.fragment.customertobepromoted;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientClue;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientClueList;

public interface CustomerToBePromotedView extends ListView2<BXSalesUserClientClueList> {

    void viewListDetail(BXSalesUserClientClue data);
}
