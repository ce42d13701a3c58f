/*
 * Receives the chosen plan company, which may be null when none exists.
 */
package com.sollevia.module.utils.companycontrol.interf;

import com.sollevia.bxs.model.planbook.BXCompany;

public interface IChooseCompanyCallback {
    void setChoseCompany(BXCompany company);
}
