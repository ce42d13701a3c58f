/*
 * Click listener for the unpaid view's buy button. A click records a "dy" stat event with the
 * course id, then asks the fragment to fetch the user's remaining points and open the pay dialog.
 */
package com.sollevia.wybx.module.goodcourses.trainingbattalion;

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
    BxsStatsUtils.recordClickEvent(fragment.TAG, "dy",
            String.valueOf(fragment.courseId));
    fragment.checkPointsForPay();
  }
}
