/*
 * Click listener for the next button that hands every tap to the fragment's getPageTag, which
 * advances to the following question or, on the last one, submits the answers.
 */
package com.sollevia.course.courseanswer;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;

class CourseAnswerFragment$2 implements View.OnClickListener {
    final CourseAnswerFragment fragment;

    @Override
    @SingleClick
    public void onClick(View v) {
        this.fragment.getPageTag();
    }

    CourseAnswerFragment$2(CourseAnswerFragment fragment) {
        this.fragment = fragment;
    }
}
