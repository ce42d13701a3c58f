/*
 * Fills the three view fields of an ExcellentCourseMoreItem with views found under a root view,
 * and sets them back to null on unbind, which may run only once.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.widgets.IconFont;

public class ExcellentCourseMoreItem_ViewBinding implements Unbinder {
    /**
     * The bound item, or null after unbind.
     */
    private ExcellentCourseMoreItem target;

    public ExcellentCourseMoreItem_ViewBinding(ExcellentCourseMoreItem target) {
        // The item doubles as the root that is searched for its views.
        this(target, target);
    }

    public ExcellentCourseMoreItem_ViewBinding(ExcellentCourseMoreItem target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a mismatched class fails the constructor,
        // naming the field.
        target.tvGoodCourseMore = Utils.findRequiredViewAsType(source, R.id.tv_good_course_more, "field 'tvGoodCourseMore'", TextView.class);
        target.ifArrowRight = Utils.findRequiredViewAsType(source, R.id.if_arrow_right, "field 'ifArrowRight'", IconFont.class);
        target.clGoodCourseMore = Utils.findRequiredViewAsType(source, R.id.cl_good_course_more, "field 'clGoodCourseMore'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ExcellentCourseMoreItem target = this.target;
        // Target is cleared before the fields are, so a repeated unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoodCourseMore = null;
        target.ifArrowRight = null;
        target.clGoodCourseMore = null;
    }
}
