/*
 * Holds a current company, an int type fixed at construction, and a list of change listeners,
 * which release() empties when that list exists.
 */
package com.sollevia.module.utils.companycontrol;

import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.module.callback.CompanyChangedListener;

import java.util.List;

public class CompaniesControlContainer {
    public BXCompany current;
    public int type;
    public List<CompanyChangedListener> watchers;

    public CompaniesControlContainer(int type) {
        this.type = type;
    }

    public void release() {
        if (watchers != null) {
            watchers.clear();
        }
    }
}
