package com.sollevia.wybx.module.customer.model;

import com.sollevia.bxs.model.salesClient.BXSalesClient;

/**
 * One row of the customer list: type 0 a letter header (index = its group), 1 a client of the
 * section named by key, 2 a section title.
 */
public class CustomerListItem {
    private Integer type;
    private String key;
    private BXSalesClient mBXSalesClient;
    private int index;

    public CustomerListItem(Integer type, String key, BXSalesClient client) {
        this.type = type;
        this.key = key;
        this.mBXSalesClient = client;
    }

    public Integer getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public BXSalesClient getmBXSalesClient() {
        return mBXSalesClient;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
