/*
 * Finds the list fragment's pull-to-refresh frame and recycler view by id in the given source
 * view, checks their types and stores them in the fragment's fields, then nulls both fields on
 * unbind; a missing id or a wrong type makes the constructor throw.
 */
package com.sollevia.wybx.module.homepage.homepageinviteresponse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class HomePageInviteResponseListFragment_ViewBinding implements Unbinder {
    private HomePageInviteResponseListFragment target;

    public HomePageInviteResponseListFragment_ViewBinding(HomePageInviteResponseListFragment target, View source) {
        this.target = target;

        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        HomePageInviteResponseListFragment target = this.target;
        // Calling unbind twice throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrFrameLayout = null;
        target.rvList = null;
    }
}
