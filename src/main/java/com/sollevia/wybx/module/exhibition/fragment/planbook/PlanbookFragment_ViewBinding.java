/*
 * Connects PlanbookFragment's three view fields to views in its layout and clears them again. The
 * constructor finds each view by id in the given root, requires that it exist and have the
 * expected class, and assigns it to the fragment. unbind nulls the three fields.
 */
package com.sollevia.wybx.module.exhibition.fragment.planbook;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.wybx.R;

public class PlanbookFragment_ViewBinding implements Unbinder {
    private PlanbookFragment target;

    public PlanbookFragment_ViewBinding(PlanbookFragment target, View source) {
        this.target = target;

        target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsvContainer'", NestedScrollView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PlanbookFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nsvContainer = null;
        target.emptyLayout = null;
        target.smartRefreshLayout = null;
    }
}
