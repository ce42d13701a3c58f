/*
 * Callback delivering the company chosen in the gift-market selection.
 */
package com.sollevia.wybx.interf;

import com.sollevia.bxs.model.planbook.BXCompany;

public interface IChoseGiftCompanyCallback {
    void setChoseGiftCompany(BXCompany bxCompany);
}
