/*
 * Pairs a planbook result with a mutable checked flag so a list can track selection per plan;
 * setNews replaces the held planbook result, and getPlans returns the current one.
 */
package com.sollevia.wybx.model;

import com.sollevia.bxs.model.planbook.BXPlanbookResult;

public class DataCollectionPlanHolder {

    private BXPlanbookResult plans;
    private boolean checked;

    public DataCollectionPlanHolder(BXPlanbookResult plans, boolean checked) {
        this.plans = plans;
        this.checked = checked;
    }

    public BXPlanbookResult getPlans() {
        return plans;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setNews(BXPlanbookResult plans) {
        this.plans = plans;
    }
}
