/*
 * Pairs a BXSalesClient with a selection flag; the flag is a boxed Boolean, so it stays null until
 * setIsSelected is called.
 */
package com.sollevia.wybx.module.customer.model;

import com.sollevia.bxs.model.salesClient.BXSalesClient;

public class CustomerMergeItemModel {
    private Boolean isSelected;
    private BXSalesClient bxSalesClient;

    public BXSalesClient getBxSalesClient() {
        return bxSalesClient;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setBxSalesClient(BXSalesClient model) {
        this.bxSalesClient = model;
    }

    public void setIsSelected(Boolean selected) {
        isSelected = selected;
    }
}
