/*
 * Binds FMListActivity's load-more list and pull-to-refresh layout to views found by id under a
 * root view, and clears those fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as that root. unbind works only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.sollevia.wybx.module.study.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class FMListActivity_ViewBinding implements Unbinder {
    private FMListActivity target;

    public FMListActivity_ViewBinding(FMListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FMListActivity_ViewBinding(FMListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout mismatch fails here, at bind time, rather than later at first use.
        target.rvFmList = Utils.findRequiredViewAsType(source, R.id.rv_fm_list, "field 'rvFmList'", LoadMoreRecyclerView.class);
        target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
    }

    @Override
    public void unbind() {
        FMListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFmList = null;
        target.ptrFramelayout = null;
    }
}
