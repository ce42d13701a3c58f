/*
 * Callback delivering the earn-money product category a user chose.
 */
package com.sollevia.wybx.interf;

import com.sollevia.bxs.model.common.BXEarnMoneyProductCategory;

public interface IChoseInsuranceCategoryCallback {
    void setChoseInsuranceCategory(BXEarnMoneyProductCategory category);
}
