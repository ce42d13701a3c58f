/*
 * Assigns the header, normal appraisal view and divider fields of an AppraiseNormalModuleView from
 * views found under a source view, and clears them again on unbind.
 */
package com.sollevia.order.compensate.appraise.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.order.R;


public class AppraiseNormalModuleView_ViewBinding implements Unbinder {
    private AppraiseNormalModuleView target;

    /**
     * Searches the target's own subtree, so its children must exist before this runs.
     */
    public AppraiseNormalModuleView_ViewBinding(AppraiseNormalModuleView target) {
        this(target, target);
    }

    public AppraiseNormalModuleView_ViewBinding(AppraiseNormalModuleView target, View source) {
        this.target = target;

        target.header = Utils.findRequiredView(source, R.id.module_header, "field 'header'");
        // The normal_view id must also resolve to an AppraiseNormalView, or the lookup fails.
        target.appraiseNormalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'appraiseNormalView'", AppraiseNormalView.class);
        target.divider = Utils.findRequiredView(source, R.id.module_divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        AppraiseNormalModuleView target = this.target;
        // Unbinding twice throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.appraiseNormalView = null;
        target.divider = null;
    }
}
