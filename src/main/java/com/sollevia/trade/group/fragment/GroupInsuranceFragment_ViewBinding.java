/*
 * Assigns the fragment's smartRefreshLayout from srl_group_insurance under the given source view,
 * and clears it again on unbind.
 */
package com.sollevia.trade.group.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.trade.R;

public class GroupInsuranceFragment_ViewBinding implements Unbinder {
    private GroupInsuranceFragment target;

    public GroupInsuranceFragment_ViewBinding(GroupInsuranceFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or has another type.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_group_insurance, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GroupInsuranceFragment target = this.target;
        // Unbind may run once; the target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
    }
}
