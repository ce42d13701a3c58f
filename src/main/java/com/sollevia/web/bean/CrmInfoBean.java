/*
 * Adds one free-form type string, with a plain getter and setter, to the inherited client model.
 */
package com.sollevia.web.bean;

import com.sollevia.bxs.model.salesClient.BXSalesClient;

public class CrmInfoBean extends BXSalesClient {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
