/*
 * Wires ExcellentCourseIndexLessonItem's five view fields to views found by id in a source view,
 * and unbind nulls them so the item stops holding those views. When only the target is given, the
 * target itself is searched.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.course.R;


public class ExcellentCourseIndexLessonItem_ViewBinding implements Unbinder {
    private ExcellentCourseIndexLessonItem target;

    public ExcellentCourseIndexLessonItem_ViewBinding(ExcellentCourseIndexLessonItem target) {
        this(target, target);
    }

    public ExcellentCourseIndexLessonItem_ViewBinding(ExcellentCourseIndexLessonItem target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has a different type, so the layout
        // must contain all five ids.
        target.imvTrainingCourse = Utils.findRequiredViewAsType(source, R.id.imv_training_course, "field 'imvTrainingCourse'", ImageView.class);
        target.tvVipTag = Utils.findRequiredViewAsType(source, R.id.tv_vip_tag, "field 'tvVipTag'", TextView.class);
        target.tvTrainingCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_training_course_title, "field 'tvTrainingCourseTitle'", TextView.class);
        target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
        target.tvStudyStatus = Utils.findRequiredViewAsType(source, R.id.tv_study_status, "field 'tvStudyStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        ExcellentCourseIndexLessonItem target = this.target;
        // A second unbind hits this check, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvTrainingCourse = null;
        target.tvVipTag = null;
        target.tvTrainingCourseTitle = null;
        target.clContainer = null;
        target.tvStudyStatus = null;
    }
}
