/*
 * List presenter for plan-book insurance types. It forwards item clicks to the attached view and
 * passes the product-list request to the inherited manageRpcCall.
 */
package com.sollevia.wybx.module.exhibition.fragment.planbook;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.planbook.BXInsuranceTypeDto;
import com.sollevia.bxs.model.planbook.BXInsuranceTypeParams;
import com.sollevia.bxs.service.planbook.PlanbookService2;

public class PlanbookPresenter extends ListPresenter<PlanbookView, BXInsuranceTypeDto> {

    public void clickViewProduct(BXInsuranceType item, int position) {
        // Clicks that arrive after the view has detached are dropped.
        if (isViewAttached()) {
            getView().viewProduct(item, position);
        }
    }

    public void getProductList(long companyId, BXInsuranceTypeParams params) {
        manageRpcCall(new PlanbookService2().listPlanbookByCompanyId340(companyId, params), false, false);
    }
}
