/*
 * Fills the fragment's refresh-list field by id from the given root view and clears it on unbind.
 * A missing or wrongly typed view fails when binding, and a second unbind throws.
 */
package com.sollevia.bigcontent.homepage.homepageattention.homepageusers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class HomePageUsersListFragment_ViewBinding implements Unbinder {
    private HomePageUsersListFragment target;

    /**
     * This binding has no one-argument constructor, so the caller always supplies the root view to
     * search.
     */
    public HomePageUsersListFragment_ViewBinding(HomePageUsersListFragment target, View source) {
        this.target = target;

        target.srlList = Utils.findRequiredViewAsType(source, R.id.srl_homepage_list, "field 'srlList'", BxsSmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomePageUsersListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlList = null;
    }
}
