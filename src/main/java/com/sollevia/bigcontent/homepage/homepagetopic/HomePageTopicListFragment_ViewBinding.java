/*
 * Finds srlList by id in the given root and fails with an exception naming the field if it is
 * missing or of the wrong type. unbind clears it, and a second unbind throws
 * IllegalStateException.
 */
package com.sollevia.bigcontent.homepage.homepagetopic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class HomePageTopicListFragment_ViewBinding implements Unbinder {
    private HomePageTopicListFragment target;

    public HomePageTopicListFragment_ViewBinding(HomePageTopicListFragment target, View source) {
        this.target = target;

        target.srlList = Utils.findRequiredViewAsType(source, R.id.srl_homepage_list, "field 'srlList'", BxsSmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomePageTopicListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field, which is what makes a repeated unbind fail.
        this.target = null;

        target.srlList = null;
    }
}
