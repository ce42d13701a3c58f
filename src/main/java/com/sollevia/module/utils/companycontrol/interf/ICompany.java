/*
 * Contract for listing available companies and for reading or changing the chosen company.
 */
package com.sollevia.module.utils.companycontrol.interf;

import com.sollevia.bxs.model.planbook.BXCompany;

import java.util.List;

public interface ICompany {

    BXCompany getChoseCompany();

    List<BXCompany> getCompanies(boolean isRefresh);

    void setChoseCompany(BXCompany company);
}
