/*
 * Fills the fragment's three view fields by id from the inflated root and clears them on unbind.
 * The required-view lookups fail if an id is missing or has the wrong type.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.R;

public class SalePlanbookFragment_ViewBinding implements Unbinder {
    private SalePlanbookFragment target;

    public SalePlanbookFragment_ViewBinding(SalePlanbookFragment target, View source) {
        this.target = target;

        target.rvSalePlanbook = Utils.findRequiredViewAsType(source, R.id.rv_sale_planbook, "field 'rvSalePlanbook'", RecyclerView.class);
        target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsvContainer'", NestedScrollView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        SalePlanbookFragment target = this.target;
        // The target is nulled on the first call, so a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSalePlanbook = null;
        target.nsvContainer = null;
        target.emptyLayout = null;
    }
}
