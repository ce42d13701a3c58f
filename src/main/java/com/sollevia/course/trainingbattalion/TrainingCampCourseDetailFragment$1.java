package com.sollevia.course.trainingbattalion;

import android.view.View;

import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

/**
 * Buy button listener. It records the "dy" click with the course id, then fetches points before
 * the pay dialog opens.
 */
class TrainingCampCourseDetailFragment$1 implements View.OnClickListener {
    final TrainingCampCourseDetailFragment this$0;

    TrainingCampCourseDetailFragment$1(TrainingCampCourseDetailFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        BxsStatsUtils.recordClickEvent(this$0.tag, "dy", String.valueOf(this$0.courseId));
        this$0.loadLeftPointsAndPay();
    }

}
