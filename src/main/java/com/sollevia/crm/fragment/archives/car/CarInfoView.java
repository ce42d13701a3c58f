/*
 * View contract for the car list: ListView2 callbacks for BXSalesClient results, plus one
 * item-detail callback.
 */
package com.sollevia.crm.fragment.archives.car;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesClientCarInfo;

public interface CarInfoView extends ListView2<BXSalesClient> {
    /**
     * 点击查看客户列表item
     */
    void viewListDetail(BXSalesClientCarInfo car_customer);
}
