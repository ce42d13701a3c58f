/*
 * Binds the recycler view and the pull-to-refresh layout of RenewalInsureOrderFragment's content
 * view to its fields, and releases them on unbind.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.order.R;

public class RenewalInsureOrderFragment_ViewBinding implements Unbinder {
    private RenewalInsureOrderFragment target;

    public RenewalInsureOrderFragment_ViewBinding(RenewalInsureOrderFragment target, View source) {
        this.target = target;

        // A missing id or wrong view type throws, and the message names the field.
        target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
        target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
    }

    @Override
    public void unbind() {
        RenewalInsureOrderFragment target = this.target;
        // Unbinding twice throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's list and refresh fields are null and must not be touched.
        target.loadMoreRecyclerView = null;
        target.ptrFramelayout = null;
    }
}
