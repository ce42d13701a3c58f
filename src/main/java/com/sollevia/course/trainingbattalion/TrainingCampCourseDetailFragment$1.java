/*
 * Click listener for the buy button: logs a click event with the fragment's tag and course id,
 * then starts the fragment's points lookup and payment flow.
 */
package com.sollevia.course.trainingbattalion;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

class TrainingCampCourseDetailFragment$1 implements View.OnClickListener {
    final TrainingCampCourseDetailFragment fragment;

    TrainingCampCourseDetailFragment$1(TrainingCampCourseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        BxsStatsUtils.recordClickEvent(fragment.tag, "dy", String.valueOf(fragment.courseId));
        fragment.loadLeftPointsAndPay();
    }

}
