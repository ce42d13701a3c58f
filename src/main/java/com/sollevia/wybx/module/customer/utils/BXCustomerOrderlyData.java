/*
 * Keeps one shared list of BXSalesClientWrapper behind a single instance that getInstance creates
 * on first call, so one caller can store the list and another read it later. The list is null
 * until set, and the getter hands back the same reference.
 */
package com.sollevia.wybx.module.customer.utils;

import com.sollevia.wybx.module.customer.model.BXSalesClientWrapper;

import java.util.List;

public class BXCustomerOrderlyData {
    private List<BXSalesClientWrapper> wrapperList;
    private static BXCustomerOrderlyData instance;


    public static BXCustomerOrderlyData getInstance(){
        if (instance == null) {
            instance = new BXCustomerOrderlyData();
        }
        return instance;
    }

    public List<BXSalesClientWrapper> getBXSalesClientWrapperList() {
        return wrapperList;
    }

    public void setBXSalesClientWrapperList(List<BXSalesClientWrapper> mWrapperList) {
        this.wrapperList = mWrapperList;
    }
}
