/*
 * Fills the list and pull-to-refresh fields of a RenewalOrderChildFragment from a given root view
 * and clears them on unbind. Both lookups are required and class-checked, so the layout must
 * contain loadMoreRecyclerView and ptr_framelayout as those view classes. unbind may run only
 * once; a second call throws.
 */
package com.sollevia.wybx.module.me.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class RenewalOrderChildFragment_ViewBinding implements Unbinder {
    private RenewalOrderChildFragment target;

    public RenewalOrderChildFragment_ViewBinding(RenewalOrderChildFragment target, View source) {
        this.target = target;

        // If this lookup throws, ptrFramelayout is never assigned.
        target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
        target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
    }

    @Override
    public void unbind() {
        RenewalOrderChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields marks the binding as used, so any later call hits the
        // check above.
        this.target = null;

        target.loadMoreRecyclerView = null;
        target.ptrFramelayout = null;
    }
}
