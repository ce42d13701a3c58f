/*
 * Connects MvpPurchaseCourseFragment's three view fields to views found by id in the given source,
 * and clears them again in unbind. findRequiredViewAsType throws an exception naming the field
 * when a view is missing or has the wrong type. unbind may run only once, because the first call
 * sets target to null and a second call then fails the check.
 */
package com.sollevia.wybx.module.livevideo.mvp.purchasecourse;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class MvpPurchaseCourseFragment_ViewBinding implements Unbinder {
    private MvpPurchaseCourseFragment target;

    public MvpPurchaseCourseFragment_ViewBinding(MvpPurchaseCourseFragment target, View source) {
        this.target = target;

        target.ptrCourseContent = Utils.findRequiredViewAsType(source, R.id.ptr_course_content, "field 'ptrCourseContent'", PtrFrameLayout.class);
        target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
        target.lvCourses = Utils.findRequiredViewAsType(source, R.id.lv_courses, "field 'lvCourses'", ListView.class);
    }

    @Override
    public void unbind() {
        MvpPurchaseCourseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrCourseContent = null;
        target.loadMoreContainer = null;
        target.lvCourses = null;
    }
}
