package com.sollevia.crm.fragment.alreadydealdone;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.salesClient.BXSalesClient;

import java.util.List;

/**
 *已成交View
 */
public interface AlreadyDealDoneView extends ListView2<List<BXSalesClient>> {

    /**
     * 查看详情
     * @param bxSalesClient
     */
    void viewListDetail(BXSalesClient bxSalesClient);

}
