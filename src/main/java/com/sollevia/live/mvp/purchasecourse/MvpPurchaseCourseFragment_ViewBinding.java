/*
 * Binds and releases the three view fields of MvpPurchaseCourseFragment: the pull-to-refresh
 * frame, the load-more container and the course list. The constructor looks each up by id as a
 * required view of the expected type and stores it on the fragment, and unbind clears all three
 * and drops the fragment reference.
 */
package com.sollevia.live.mvp.purchasecourse;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;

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
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrCourseContent = null;
        target.loadMoreContainer = null;
        target.lvCourses = null;
    }
}
