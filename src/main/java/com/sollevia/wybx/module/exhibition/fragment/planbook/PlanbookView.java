/*
 * List view of BXInsuranceTypeDto items that can also open a product for an insurance type and
 * plan book id.
 */
package com.sollevia.wybx.module.exhibition.fragment.planbook;

import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXInsuranceTypeDto;
import com.sollevia.base.mvp.list.ListView2;

public interface PlanbookView extends ListView2<BXInsuranceTypeDto> {

    void viewProduct(BXInsuranceType insuranceType, int planBookId);
}
