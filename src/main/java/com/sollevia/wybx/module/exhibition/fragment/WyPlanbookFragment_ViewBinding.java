/*
 * Binds four views of WyPlanbookFragment (pull-to-refresh frame, recycler list, scroll container
 * and empty layout) from a given root view into its fields; unbind() nulls them again, after which
 * the fragment must not touch those fields.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class WyPlanbookFragment_ViewBinding implements Unbinder {

    private WyPlanbookFragment target;

    public WyPlanbookFragment_ViewBinding(WyPlanbookFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when a view is absent or of the wrong class, so binding
        // fails at once instead of leaving a null field.
        target.ptrContent = Utils.findRequiredViewAsType(source, R.id.ptr_content, "field 'ptrContent'", PtrFrameLayout.class);
        target.rvSectionPlanbook = Utils.findRequiredViewAsType(source, R.id.rv_section_planbook, "field 'rvSectionPlanbook'", RecyclerView.class);
        target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsvContainer'", NestedScrollView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        WyPlanbookFragment target = this.target;
        // Calling unbind() twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrContent = null;
        target.rvSectionPlanbook = null;
        target.nsvContainer = null;
        target.emptyLayout = null;
    }
}
