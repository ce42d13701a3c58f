/*
 * Connects the fragment's srlList field to the view with id srl_homepage_list under the given
 * root, failing if that view is missing or has another type, and sets the field back to null on
 * unbind.
 */
package com.sollevia.bigcontent.homepage.homepageclassicalcourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class HomePageClassicalCourseListFragment_ViewBinding implements Unbinder {
    private HomePageClassicalCourseListFragment target;

    public HomePageClassicalCourseListFragment_ViewBinding(HomePageClassicalCourseListFragment target, View source) {
        this.target = target;

        target.srlList = Utils.findRequiredViewAsType(source, R.id.srl_homepage_list, "field 'srlList'", BxsSmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomePageClassicalCourseListFragment target = this.target;
        // Because target is cleared on the first unbind, a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlList = null;
    }
}
