/*
 * Fills the fragment's two view fields from views found by id in the given root and clears them
 * again on unbind. Lookup fails with an exception if a view is missing or has the wrong type.
 */
package com.sollevia.wybx.module.homepage.homepageissue;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class HomePageIssueListFragment_ViewBinding implements Unbinder {
    private HomePageIssueListFragment target;

    public HomePageIssueListFragment_ViewBinding(HomePageIssueListFragment target, View source) {
        this.target = target;

        target.ptrFrameLayout = Utils.findRequiredViewAsType(source,
                R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source,
                R.id.rv_list, "field 'rvList'", LoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        HomePageIssueListFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrFrameLayout = null;
        target.rvList = null;
    }
}
