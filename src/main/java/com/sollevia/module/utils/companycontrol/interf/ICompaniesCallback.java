/*
 * Receives the company list after each successful load request.
 */
package com.sollevia.module.utils.companycontrol.interf;

import com.sollevia.bxs.model.planbook.BXCompany;

import java.util.List;

public interface ICompaniesCallback {
    void setCompanyList(List<BXCompany> list);
}
