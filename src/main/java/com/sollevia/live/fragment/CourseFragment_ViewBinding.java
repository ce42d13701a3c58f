/*
 * Fills the list and refresh-layout fields of CourseFragment from a given root view, and nulls
 * them on unbind. Its only constructor takes that root explicitly.
 */
package com.sollevia.live.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.BaseRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.live.R;

public class CourseFragment_ViewBinding implements Unbinder {
    private CourseFragment target;

    public CourseFragment_ViewBinding(CourseFragment target, View source) {
        this.target = target;

        target.rvCourseModule = Utils.findRequiredViewAsType(source, R.id.rv_course_module, "field 'rvCourseModule'", BaseRecyclerView.class);
        target.ptrCourseContent = Utils.findRequiredViewAsType(source, R.id.ptr_course_content, "field 'ptrCourseContent'", PtrFrameLayout.class);
    }

    @Override
    public void unbind() {
        CourseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind fail at the check above.
        this.target = null;

        target.rvCourseModule = null;
        target.ptrCourseContent = null;
    }
}
