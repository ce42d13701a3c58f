/*
 * Binds the activity's six view fields to views found under a root view and clears them on unbind.
 * The one-argument constructor uses the window's decor view as that root, so its lookups only
 * succeed once the layout has been set on the window.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class OpenCourseActivity_ViewBinding implements Unbinder {
    private OpenCourseActivity target;

    public OpenCourseActivity_ViewBinding(OpenCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OpenCourseActivity_ViewBinding(OpenCourseActivity target, View source) {
        this.target = target;

        // Each lookup checks that the view exists and has the expected class, and names the field
        // in the error if either check fails.
        target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_good_course_control, "field 'indicatorControl'", WYIndicator.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        target.vpGoodCourse = Utils.findRequiredViewAsType(source, R.id.vp_good_course, "field 'vpGoodCourse'", ViewPager.class);
        target.llTeacherCourse = Utils.findRequiredViewAsType(source, R.id.ll_teacher_course, "field 'llTeacherCourse'", LinearLayout.class);
        target.ptrGoodCourse = Utils.findRequiredViewAsType(source, R.id.ptr_good_course, "field 'ptrGoodCourse'", PtrFrameLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        OpenCourseActivity target = this.target;
        // The stored target is cleared before its fields, so a second unbind throws instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicatorControl = null;
        target.llTab = null;
        target.vpGoodCourse = null;
        target.llTeacherCourse = null;
        target.ptrGoodCourse = null;
        target.emptyLayout = null;
    }
}
