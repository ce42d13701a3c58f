/*
 * Callback receiving a company list; GiftCompanyChooseControl pushes its cached list through it.
 */
package com.sollevia.wybx.interf;

import com.sollevia.bxs.model.planbook.BXCompany;

import java.util.List;

public interface ICompaniesCallback {
    void setCompany(List<BXCompany> companies);
}
