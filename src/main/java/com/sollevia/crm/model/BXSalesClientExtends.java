/*
 * Client model extended with a selection flag held as an int and a nullable major-type code, both
 * kept alongside the inherited client data.
 */
package com.sollevia.crm.model;

import com.sollevia.bxs.model.salesClient.BXSalesClient;

public class BXSalesClientExtends extends BXSalesClient {
    /**
     * A plain int that defaults to 0, so an unset flag reads as 0.
     */
    private int isSelect;
    private Integer majorType;

    public BXSalesClientExtends() {
    }

    /** Shares the client's fields (not a copy). */
    public BXSalesClientExtends(BXSalesClient client) {
        super(client);
    }

    public int getIsSelect() {
        return isSelect;
    }

    public Integer getMajorType() {
        return majorType;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public void setMajorType(Integer majorType) {
        this.majorType = majorType;
    }
}
