/*
 * Renders one course row: the course name plus a time line built from a month-day date and start
 * and end times as HH:mm, placed into the live_set_course_time string. The layout id is left to
 * the base class, and each data item must be a BXVideoLiveCourseInfo.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.DateUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.live.CalLineHeightTextView;

public class LiveSetCourseItem extends AttachableItemView {
    /**
     * This context is the one given to the constructor and is used to read the course-time format
     * string.
     */
    private final Context context;

    public LiveSetCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @BindView(R.id.tv_item_live_set_course_name)
    CalLineHeightTextView tvCourseName;
    @BindView(R.id.tv_item_live_set_course_time)
    TextView tvCourseTime;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return super.onAttachView();
    }

    @Override
    protected void onAttachData(Object data) {
        // A data item of any other type throws ClassCastException.
        bindCourse((BXVideoLiveCourseInfo) data);
    }

    /**
     * A null course leaves both text views as they were.
     */
    protected void bindCourse(BXVideoLiveCourseInfo course) {
        if (course != null) {
            tvCourseName.setText(course.getCourseName());
            // Only the start time decides whether a time line is built. The three strings fill the
            // format in order: date, start, end.
            if (course.getStartTime() != null) {
                String date = DateUtils.getNoYearDateCN(course.getStartTime());
                String startTime = DateUtils.dataFormat(course.getStartTime(), "HH:mm");
                String endTime = DateUtils.dataFormat(course.getEndTime(), "HH:mm");
                tvCourseTime.setText(String.format(context.getString(R.string.live_set_course_time),
                        date,
                        startTime,
                        endTime));
            }else {
                // Without a start time the line is blanked, so a reused row shows no earlier
                // course's time.
                tvCourseTime.setText("");
            }

        }
    }
}
