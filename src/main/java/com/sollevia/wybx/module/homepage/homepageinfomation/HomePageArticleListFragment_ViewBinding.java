/*
 * Binds the fragment's two view fields to rv_list and fl_ptr inside the given root view and clears
 * them again on unbind. The first unbind clears the target, so a second unbind throws
 * IllegalStateException.
 */
package com.sollevia.wybx.module.homepage.homepageinfomation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class HomePageArticleListFragment_ViewBinding implements Unbinder {
    private HomePageArticleListFragment target;

    public HomePageArticleListFragment_ViewBinding(HomePageArticleListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view is missing or is of another type.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadMoreRecyclerView.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_ptr, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    }

    @Override
    public void unbind() {
        HomePageArticleListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.ptrFrameLayout = null;
    }
}
