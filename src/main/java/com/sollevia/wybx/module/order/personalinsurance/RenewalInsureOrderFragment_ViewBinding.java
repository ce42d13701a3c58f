/*
 * Butter Knife view binding for RenewalInsureOrderFragment: the constructor finds the recycler and
 * the pull-to-refresh frame in the given root view and stores them in the fragment's fields, and
 * unbind sets those fields back to null. The binding keeps the fragment only until unbind.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class RenewalInsureOrderFragment_ViewBinding implements Unbinder {
    private RenewalInsureOrderFragment fragment;

    public RenewalInsureOrderFragment_ViewBinding(RenewalInsureOrderFragment fragment, View source) {
        this.fragment = fragment;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name ends up in that error message.
        fragment.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
        fragment.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
    }

    @Override
    public void unbind() {
        RenewalInsureOrderFragment fragment = this.fragment;
        // A second unbind finds the fragment already cleared and throws.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        fragment.loadMoreRecyclerView = null;
        fragment.ptrFramelayout = null;
    }
}
