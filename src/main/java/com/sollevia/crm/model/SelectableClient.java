/*
 * Pairs a client with a boxed selection flag; both stay null after the no-argument constructor
 * until they are set.
 */
package com.sollevia.crm.model;

import com.sollevia.bxs.model.salesClient.BXSalesClient;

public class SelectableClient {
    private BXSalesClient bxSalesClient;
    private Boolean isSelected;

    public  SelectableClient() {
    }

    public BXSalesClient getBxSalesClient() {
        return bxSalesClient;
    }

    /**
     * The flag is boxed, so callers that unbox it must expect null on entries never set.
     */
    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setBxSalesClient(BXSalesClient bxSalesClient) {
        this.bxSalesClient = bxSalesClient;
    }

    public void setIsSelected(Boolean selected) {
        isSelected = selected;
    }
}
