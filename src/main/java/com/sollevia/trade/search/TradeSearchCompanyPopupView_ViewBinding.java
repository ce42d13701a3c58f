/*
 * Binds the popup's three views by id into its fields and clears them on unbind. Each lookup
 * requires the view to exist with the stated type, and a second unbind throws because target has
 * been set to null.
 */
package com.sollevia.trade.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.trade.R;

public class TradeSearchCompanyPopupView_ViewBinding implements Unbinder {
    private TradeSearchCompanyPopupView target;

    public TradeSearchCompanyPopupView_ViewBinding(TradeSearchCompanyPopupView target, View source) {
        this.target = target;

        target.flCompany = Utils.findRequiredViewAsType(source, R.id.fl_company, "field 'flCompany'", FrameLayout.class);
        target.gvCompany = Utils.findRequiredViewAsType(source, R.id.gv_company, "field 'gvCompany'", GridView.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        TradeSearchCompanyPopupView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be collected while the popup object lives
        // on.
        target.flCompany = null;
        target.gvCompany = null;
        target.pbLoading = null;
    }
}
