/*
 * Holds one BXCompany, set at construction and read back unchanged; there is no setter.
 */
package com.sollevia.trade.main;

import com.sollevia.bxs.model.planbook.BXCompany;

public class CompanyHolder {
    private BXCompany bxCompany;

    public CompanyHolder(BXCompany bxCompany) {
        this.bxCompany = bxCompany;
    }

    public BXCompany getBxCompany() {
        return bxCompany;
    }
}
