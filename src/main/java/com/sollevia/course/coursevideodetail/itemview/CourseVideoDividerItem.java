/*
 * A list row whose only job is spacing: it inflates the divider layout and, when the bound
 * CourseVideoDetailState gives a positive divider height, uses that as its height.
 */
package com.sollevia.course.coursevideodetail.itemview;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import com.sollevia.course.coursevideodetail.CourseVideoDetailState;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.course.R;

public class CourseVideoDividerItem extends ListItem {
    public CourseVideoDividerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected int onAttachView() {
        return R.layout.item_course_video_divider;
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override protected void onAttachData(Object data) {
        bindDivider((CourseVideoDetailState) data);
    }

    protected void bindDivider(CourseVideoDetailState state) {
        // A height of 0 or less keeps the layout's own height. getLayoutParams must be non-null,
        // so the view needs a parent before binding.
        int dividerHeight = state.getDividerHeight();
        if (dividerHeight > 0) getLayoutParams().height = dividerHeight;
    }
}
