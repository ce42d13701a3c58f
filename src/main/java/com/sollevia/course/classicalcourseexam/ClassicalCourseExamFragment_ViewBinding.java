/*
 * Binds the exam fragment's question list, title icon, score text and progress bar, answer count,
 * countdown text and empty-state layout from a root view, and clears them again on unbind. Every
 * lookup is required, so the constructor can run only after the fragment's layout is inflated.
 * unbind may be called only once.
 */
package com.sollevia.course.classicalcourseexam;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.course.R;

/**
 * 经典课程考试
 */

public class ClassicalCourseExamFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can null the fragment's fields; a null here marks the binding as already
     * cleared.
     */
    private ClassicalCourseExamFragment target;

    public ClassicalCourseExamFragment_ViewBinding(ClassicalCourseExamFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent from source or the view is not of the given
        // class; the quoted string names the field in that error.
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
        // A second unbind fails loudly here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view references stops the fragment from keeping these views reachable after
        // its view hierarchy is gone.
        target.rvQuestion = null;
        target.ifLeftTitle = null;
        target.tvTitleObtainScore = null;
        target.pbObtainScore = null;
        target.tvAnswerNumber = null;
        target.tvCountDown = null;
        target.emptyLayout = null;
    }
}
