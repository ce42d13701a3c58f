package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class ExcellentCourseModuleHeader_ViewBinding implements Unbinder {
    private ExcellentCourseModuleHeader target;

    public ExcellentCourseModuleHeader_ViewBinding(ExcellentCourseModuleHeader target) {
        this(target, target);
    }

    /**
     * All three ids must be in source with matching view types, or construction throws naming the
     * field.
     */
    public ExcellentCourseModuleHeader_ViewBinding(ExcellentCourseModuleHeader target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.clGoodCourseMore = Utils.findRequiredViewAsType(source, R.id.cl_good_course_more, "field 'clGoodCourseMore'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ExcellentCourseModuleHeader target = this.target;
        // Calling unbind a second time throws instead of quietly succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDescription = null;
        target.clGoodCourseMore = null;
    }
}
