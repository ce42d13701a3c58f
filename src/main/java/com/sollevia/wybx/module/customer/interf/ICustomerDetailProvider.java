package com.sollevia.wybx.module.customer.interf;

import com.sollevia.bxs.model.salesClient.BXSalesClient;

/**
 * 客户详情提供接口
 */
public interface ICustomerDetailProvider {

    /**
     * 获取客户详情
     */
    BXSalesClient getCustomerDetail();

}
