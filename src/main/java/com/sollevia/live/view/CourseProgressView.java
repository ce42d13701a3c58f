/*
 * A frame layout that inflates widget_course_progress into itself. It shows a total count, an
 * optional HTML-formatted joined count and the joined share as the progress bar's secondary
 * progress.
 */
package com.sollevia.live.view;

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
    @BindView(R.id.pb_course) ProgressBar pbCourse;
    @BindView(R.id.tv_course_total_people) TextView tvCourseTotalPeople;
    @BindView(R.id.tv_course_join_people) TextView tvCourseJoinPeople;

    public CourseProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_course_progress, this);
        ButterKnife.bind(this);
    }

    /**
     * joinPercent is a fraction: 0.35 gives secondary progress 35, and the int cast truncates. An
     * empty join keeps the earlier text, and the primary progress is never set here.
     */
    public void setData(String total, String join, float joinPercent) {
        tvCourseTotalPeople.setText(total);
        if (!TextUtils.isEmpty(join)) {
            tvCourseJoinPeople.setText(Html.fromHtml(join));
        }
        pbCourse.setSecondaryProgress((int) (joinPercent * 100));
    }
}
