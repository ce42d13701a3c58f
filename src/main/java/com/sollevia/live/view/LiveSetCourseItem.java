/*
 * Shows one scheduled course in a list: its name and a line with the date and the start and end
 * times. The list passes a BXVideoLiveCourseInfo to onAttachData, and bindCourseInfo fills the two
 * views bound in onFinishInflate.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

import java.util.Date;

public class LiveSetCourseItem extends ListItem {
    @BindView(R.id.tv_item_live_set_course_name)
    CalLineHeightTextView tvCourseName;
    @BindView(R.id.tv_item_live_set_course_time)
    TextView tvCourseTime;

    /**
     * Kept to read the time-format string resource when a course is bound.
     */
    private final Context context;

    public LiveSetCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    protected void bindCourseInfo(BXVideoLiveCourseInfo courseInfo) {
        // A null course leaves both views as the previous bind set them.
        if (courseInfo != null) {
            tvCourseName.setText(courseInfo.getCourseName());
            // Without a start time the time line is cleared, while the name from this course still
            // shows.
            if (courseInfo.getStartTime() != null) {
                // Times are epoch milliseconds wrapped in Date; the date string carries month and
                // day only, and start and end use the 24-hour HH:mm pattern, e.g. 09:30.
                String dateStr = TimeUtils.date2String(new Date(courseInfo.getStartTime()), "MM月dd日");
                String startStr = TimeUtils.date2String(new Date(courseInfo.getStartTime()), "HH:mm");
                String endStr = TimeUtils.date2String(new Date(courseInfo.getEndTime()), "HH:mm");

                // live_set_course_time receives three arguments in order: date, start, end.
                tvCourseTime.setText(String.format(context.getString(R.string.live_set_course_time),
                        dateStr, startStr, endStr));
            } else {
                tvCourseTime.setText("");
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindCourseInfo((BXVideoLiveCourseInfo) data);
    }

    @Override
    protected int onAttachView() {
        // Leaves the layout choice to ListItem rather than naming one here.
        return super.onAttachView();
    }
}
