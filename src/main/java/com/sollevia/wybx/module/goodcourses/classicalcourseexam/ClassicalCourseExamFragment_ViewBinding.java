/*
 * Connects the fragment's seven annotated view fields to the views with matching ids in its
 * layout, and clears them again on unbind. ButterKnife.bind in the fragment finds this class by
 * its name, so the class name and the field names have to match the fragment's.
 */
package com.sollevia.wybx.module.goodcourses.classicalcourseexam;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class ClassicalCourseExamFragment_ViewBinding implements Unbinder {
    private ClassicalCourseExamFragment target;

    /**
     * Each lookup fails with an error naming the field when the id is missing or the view has the
     * wrong type, so a layout change shows up as soon as the view is bound.
     */
    public ClassicalCourseExamFragment_ViewBinding(ClassicalCourseExamFragment target, View source) {
        this.target = target;

        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
        target.ifLeftTitle = Utils.findRequiredViewAsType(source, R.id.if_left_title, "field 'ifLeftTitle'", IconFont.class);
        target.tvTitleObtainScore = Utils.findRequiredViewAsType(source, R.id.tv_title_obtain_score, "field 'tvTitleObtainScore'", TextView.class);
        target.pbObtainScore = Utils.findRequiredViewAsType(source, R.id.pb_obtain_score, "field 'pbObtainScore'", ProgressBar.class);
        target.tvAnswerNumber = Utils.findRequiredViewAsType(source, R.id.tv_answer_number, "field 'tvAnswerNumber'", TextView.class);
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        ClassicalCourseExamFragment target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvQuestion = null;
        target.ifLeftTitle = null;
        target.tvTitleObtainScore = null;
        target.pbObtainScore = null;
        target.tvAnswerNumber = null;
        target.tvCountDown = null;
        target.emptyLayout = null;
    }
}
