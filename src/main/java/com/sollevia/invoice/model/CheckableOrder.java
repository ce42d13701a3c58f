/*
 * Wraps one policy order together with a selection flag, so a list can track which orders the user
 * has checked. The flag starts false, and the wrapped order can be replaced.
 */
package com.sollevia.invoice.model;

import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;

public class CheckableOrder {
    private boolean checked;
    private BXInsurePolicyOrder order;

    public CheckableOrder(BXInsurePolicyOrder order) {
        this.order = order;
    }

    public BXInsurePolicyOrder getBxInsurePolicyOrder() {
        return order;
    }

    public void setBxInsurePolicyOrder(BXInsurePolicyOrder order) {
        this.order = order;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean isChecked) {
        this.checked = isChecked;
    }
}
