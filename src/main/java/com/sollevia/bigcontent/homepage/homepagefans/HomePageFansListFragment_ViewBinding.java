/*
 * Binds HomePageFansListFragment's refresh-layout field to the view with id srl_homepage_list
 * inside the given view, and clears it again on unbind. The lookup fails if the view is missing or
 * has another type.
 */
package com.sollevia.bigcontent.homepage.homepagefans;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class HomePageFansListFragment_ViewBinding implements Unbinder {
    private HomePageFansListFragment target;

    @UiThread
    public HomePageFansListFragment_ViewBinding(HomePageFansListFragment target, View source) {
        this.target = target;

        target.srlList = Utils.findRequiredViewAsType(source, R.id.srl_homepage_list, "field 'srlList'", BxsSmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePageFansListFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlList = null;
    }
}
