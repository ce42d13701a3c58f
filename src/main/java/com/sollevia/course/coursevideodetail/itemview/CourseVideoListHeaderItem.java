/*
 * A list header row that shows the course's update text. onFinishInflate binds tvCourseUpdateInfo,
 * and onAttachData casts the data to CourseVideoDetailState and copies its getUpdateInfo value
 * into that view.
 */
package com.sollevia.course.coursevideodetail.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.course.R2;
import com.sollevia.course.coursevideodetail.CourseVideoDetailState;
import com.sollevia.view.listitem.ListItem;

public class CourseVideoListHeaderItem extends ListItem {

    @BindView(R2.id.tv_course_update_info)
    TextView tvCourseUpdateInfo;

    public CourseVideoListHeaderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Leaves the choice of layout to ListItem's default.
     */
    @Override protected int onAttachView() {
        return super.onAttachView();
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override protected void onAttachData(Object data) {
        bindHeader((CourseVideoDetailState) data);
    }

    protected void bindHeader(CourseVideoDetailState state) {
        // The text is set as given; a null value shows as empty text in the TextView.
        String updateInfo = state.getUpdateInfo();
        tvCourseUpdateInfo.setText(updateInfo);
    }
}
