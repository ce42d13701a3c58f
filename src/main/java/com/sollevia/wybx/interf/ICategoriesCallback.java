/*
 * Callback delivering a list of insurance product categories to its implementer.
 */
package com.sollevia.wybx.interf;

import com.sollevia.bxs.model.sales.BXInsuranceProductCategory;

import java.util.List;

public interface ICategoriesCallback {
    void setCategory(List<BXInsuranceProductCategory> companies);
}
