/*
 * Adds screen-only flags to the sales models: whether an order row is expanded, and whether an
 * instalment stage is checked.
 */
package com.sollevia.wybx.module.me.model;

import com.sollevia.bxs.model.sales.BXInstalmentInfo;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;

public class BXInsurePolicyOrderEx extends BXInsurePolicyOrder {
    public boolean isExpand = false;

    public static class Stage extends BXInstalmentInfo {
        public boolean isChecked;
    }
}
