/*
 * A compound view that inflates widget_course_progress into itself when constructed and shows two
 * counts and a progress bar. setData shows the total text as given and the join text parsed as
 * HTML, but only when it is non-empty. It also sets the bar's secondary progress from a fraction.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.wybx.R;

public class CourseProgressView extends FrameLayout {
    @BindView(R.id.pb_course)
    ProgressBar pbCourse;
    @BindView(R.id.tv_course_total_people)
    TextView tvCourseTotalPeople;
    @BindView(R.id.tv_course_join_people)
    TextView tvCourseJoinPeople;

    public CourseProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_course_progress, this);
        ButterKnife.bind(this);
    }

    public void setData(String totalWatchNumStr, String joinNumStr, float progress) {
        tvCourseTotalPeople.setText(totalWatchNumStr);
        // A null or empty join string leaves the previous join text in place.
        if (!TextUtils.isEmpty(joinNumStr)) {
            tvCourseJoinPeople.setText(Html.fromHtml(joinNumStr));
        }
        // The fraction is multiplied by 100 and truncated: 0.375 gives 37 and 1.0 gives 100. Only
        // the secondary progress is set, never the primary one.
        pbCourse.setSecondaryProgress((int) (progress * 100));
    }
}
