/*
 * Attaches the fragment's ptrlayout and rv_list views to its fields and detaches them again. Each
 * lookup throws when the id is missing or the view has another type. unbind clears both fields and
 * throws if called a second time.
 */
package com.sollevia.wybx.module.homepage.homepageclassicalcourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class HomePageClassicalCourseListFragment_ViewBinding implements Unbinder {
    private HomePageClassicalCourseListFragment target;

    public HomePageClassicalCourseListFragment_ViewBinding(HomePageClassicalCourseListFragment target, View source) {
        this.target = target;

        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrlayout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        HomePageClassicalCourseListFragment target = this.target;
        // The target is cleared before the fields, so a later unbind fails here instead of
        // touching a released fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrFrameLayout = null;
        target.rvList = null;
    }
}
