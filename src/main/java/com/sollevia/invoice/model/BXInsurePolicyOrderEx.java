/*
 * Extends the policy order with a flag for whether the entry is expanded, starting false, and an
 * instalment type with a checked flag.
 */
package com.sollevia.invoice.model;

import com.sollevia.bxs.model.sales.BXInstalmentInfo;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;

public class BXInsurePolicyOrderEx extends BXInsurePolicyOrder {

    public boolean isExpand;

    public BXInsurePolicyOrderEx() {
        isExpand = false;
    }

    public static class Stage extends BXInstalmentInfo {
        public boolean isChecked;
    }
}
