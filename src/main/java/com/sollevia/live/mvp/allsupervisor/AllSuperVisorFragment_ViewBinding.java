/*
 * Binds AllSuperVisorFragment's two view fields by looking up their ids in the given root view,
 * and clears them again on unbind. findRequiredViewAsType throws when a view is missing or has the
 * wrong type.
 */
package com.sollevia.live.mvp.allsupervisor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.live.R;

public class AllSuperVisorFragment_ViewBinding implements Unbinder {
    private AllSuperVisorFragment target;

    public AllSuperVisorFragment_ViewBinding(AllSuperVisorFragment target, View source) {
        this.target = target;
        target.errorLayout = Utils.findRequiredViewAsType(source,  R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
        target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source,  R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        AllSuperVisorFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.errorLayout = null;
        target.loadMoreRecyclerView = null;
    }
}
