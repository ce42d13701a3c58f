/*
 * Fills the lesson row's five view fields by looking up their ids under a root view, and nulls
 * them on unbind. Each lookup fails if the id is missing or the view has another type. unbind
 * works once and throws on a second call.
 */
package com.sollevia.wybx.module.goodcourses.trainingbattalion;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class TrainingBattalionDetailAlreadyPayItem_ViewBinding implements Unbinder {

    private TrainingBattalionDetailAlreadyPayItem target;

    public TrainingBattalionDetailAlreadyPayItem_ViewBinding(TrainingBattalionDetailAlreadyPayItem target) {
        // The row is its own root, so lookups search its inflated children.
        this(target, target);
    }

    public TrainingBattalionDetailAlreadyPayItem_ViewBinding(TrainingBattalionDetailAlreadyPayItem
                                                                     target, View source) {
        this.target = target;

        // Each id has to exist in the row layout, or binding fails here at construction.
        target.ifPlayStatus = Utils.findRequiredViewAsType(source, R.id
                .if_play_status, "field 'ifPlayStatus'", IconFont.class);
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id
                .tv_course_title, "field 'tvCourseTitle'", TextView.class);
        target.llCourseDescription = Utils.findRequiredViewAsType(source, R.id
                .ll_course_description, "field 'llCourseDescription'", LinearLayout.class);
        target.tvAnswerStatus = Utils.findRequiredViewAsType(source, R.id
                .tv_answer_status, "field 'tvAnswerStatus'", TextView.class);
        target.clContainer = Utils.findRequiredViewAsType(source, R.id
                .cl_container, "field 'clContainer'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        TrainingBattalionDetailAlreadyPayItem target = this.target;
        // Guards against clearing twice; target is nulled before the fields, so the binding counts
        // as cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Leaves the row without references to its child views.
        target.ifPlayStatus = null;
        target.tvCourseTitle = null;
        target.llCourseDescription = null;
        target.tvAnswerStatus = null;
        target.clContainer = null;
    }
}
