/*
 * Fills the fragment's list, empty layout and refresh frame fields by id from a given source view,
 * and nulls them again on unbind. Unlike the activity binding, this one always needs a source view
 * passed in.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class GoodTeacherCourseFragment_ViewBinding implements Unbinder {
    private GoodTeacherCourseFragment target;

    public GoodTeacherCourseFragment_ViewBinding(GoodTeacherCourseFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing under the source or the view is of another class.
        target.rvGoodCourse = Utils.findRequiredViewAsType(source, R.id.rv_good_course, "field 'rvGoodCourse'", LoadMoreRecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'emptyLayout'", EmptyLayout.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    }

    @Override
    public void unbind() {
        GoodTeacherCourseFragment target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGoodCourse = null;
        target.emptyLayout = null;
        target.ptrFrameLayout = null;
    }
}
