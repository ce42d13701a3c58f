/*
 * Assigns the seven view fields of an ExcellentCourseMasterCourseItem from views looked up by id
 * and class under a root view, and sets them back to null on unbind. Binding happens once in the
 * constructor. Unbind is allowed once and throws after that.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.widgets.IconFont;

public class ExcellentCourseMasterCourseItem_ViewBinding implements Unbinder {
    /**
     * Holds the bound item until unbind. A null value marks the binding as already cleared.
     */
    private ExcellentCourseMasterCourseItem target;

    public ExcellentCourseMasterCourseItem_ViewBinding(ExcellentCourseMasterCourseItem target) {
        // The item itself is used as the root for every lookup.
        this(target, target);
    }

    public ExcellentCourseMasterCourseItem_ViewBinding(ExcellentCourseMasterCourseItem target, View source) {
        this.target = target;

        // Each lookup is required: if the id is missing under the root, or the view is not of the
        // given class, the constructor fails with a message naming the field.
        target.tvMasterCourse = Utils.findRequiredViewAsType(source, R.id.tv_master_course, "field 'tvMasterCourse'", TextView.class);
        target.tvMasterCourseDescription = Utils.findRequiredViewAsType(source, R.id.tv_master_course_description, "field 'tvMasterCourseDescription'", TextView.class);
        target.rvMasterCourse = Utils.findRequiredViewAsType(source, R.id.rv_master_course, "field 'rvMasterCourse'", RecyclerView.class);
        target.tvMasterCourseMore = Utils.findRequiredViewAsType(source, R.id.tv_master_course_more, "field 'tvMasterCourseMore'", TextView.class);
        target.ifArrowDown = Utils.findRequiredViewAsType(source, R.id.if_arrow_down, "field 'ifArrowDown'", IconFont.class);
        target.clMasterCourseMore = Utils.findRequiredViewAsType(source, R.id.cl_master_course_more, "field 'clMasterCourseMore'", ConstraintLayout.class);
        // The view at this id must be an instance of the item class, or the class check fails.
        target.rlMasterCourse = Utils.findRequiredViewAsType(source, R.id.rl_master_course, "field 'rlMasterCourse'", ExcellentCourseMasterCourseItem.class);
    }

    @Override
    public void unbind() {
        ExcellentCourseMasterCourseItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields makes any repeated unbind throw at the check
        // above.
        this.target = null;

        target.tvMasterCourse = null;
        target.tvMasterCourseDescription = null;
        target.rvMasterCourse = null;
        target.tvMasterCourseMore = null;
        target.ifArrowDown = null;
        target.clMasterCourseMore = null;
        target.rlMasterCourse = null;
    }
}
