/*
 * Sends a click on the next button to the fragment's onNextClicked, which shows the following
 * question and allows answering again.
 */
package com.sollevia.course.classicalcourseexam;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;

//下一步点击
class ClassicalCourseExamFragment$3 implements View.OnClickListener {

    private final ClassicalCourseExamFragment fragment;

    ClassicalCourseExamFragment$3(ClassicalCourseExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        fragment.onNextClicked();
    }
}
