/*
 * Bundles a BXSalesClient with an int type and a String key, all given at construction and
 * replaceable by setters. getType boxes the int into an Integer, and getmBXSalesClient returns the
 * same client object that was passed in.
 */
package com.sollevia.wybx.module.customer.model;

import com.sollevia.bxs.model.salesClient.BXSalesClient;

public class BXSalesClientWrapper {
    private int type;
    private String key;
    private BXSalesClient client;

    public BXSalesClientWrapper(int type, String key, BXSalesClient bxClient) {
        this.type = type;
        this.key = key;
        this.client = bxClient;
    }

    public String getKey() {
        return key;
    }

    public Integer getType() {
        return type;
    }

    public BXSalesClient getmBXSalesClient() {
        return client;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setmBXSalesClient(BXSalesClient mBXSalesClient) {
        this.client = mBXSalesClient;
    }
}
