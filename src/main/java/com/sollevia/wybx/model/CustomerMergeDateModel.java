/*
 * Groups one completed client with the list of incomplete client entries to merge into it; both
 * stay null until their setters are called, and the list is held as passed.
 */
package com.sollevia.wybx.model;

import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.wybx.module.customer.model.CustomerMergeItemModel;

import java.util.List;

public class CustomerMergeDateModel {

    /**
     * 完善的客户
     */
    private BXSalesClient consummateClient;

    /**
     * 未完善的客户数据
     */
    private List<CustomerMergeItemModel> unConsummateClientList;

    public BXSalesClient getConsummateClient() {
        return consummateClient;
    }

    public List<CustomerMergeItemModel> getUnConsummateClientList() {
        return unConsummateClientList;
    }

    public void setConsummateClient(BXSalesClient consummateClient) {
        this.consummateClient = consummateClient;
    }

    public void setUnConsummateClientList(List<CustomerMergeItemModel> unConsummateClientList) {
        this.unConsummateClientList = unConsummateClientList;
    }
}
