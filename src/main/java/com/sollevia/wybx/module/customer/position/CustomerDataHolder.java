package com.sollevia.wybx.module.customer.position;

import com.sollevia.wybx.module.customer.model.CustomerListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the last built customer list rows, so a new customer tab starts from them.
 */
public class CustomerDataHolder {
    private static final CustomerDataHolder INSTANCE = new CustomerDataHolder();
    private List<CustomerListItem> bxSalesClientWrapperList = new ArrayList<>();

    public static CustomerDataHolder getInstance() {
        return INSTANCE;
    }

    public List<CustomerListItem> getBXSalesClientWrapperList() {
        return bxSalesClientWrapperList;
    }

    public void setBXSalesClientWrapperList(List<CustomerListItem> list) {
        this.bxSalesClientWrapperList = list;
    }
}
