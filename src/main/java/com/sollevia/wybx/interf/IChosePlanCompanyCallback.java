/*
 * Callback delivering the company chosen in the plan-book selection.
 */
package com.sollevia.wybx.interf;

import com.sollevia.bxs.model.planbook.BXCompany;

public interface IChosePlanCompanyCallback {
    void setChosePlanCompany(BXCompany bxCompany);
}
