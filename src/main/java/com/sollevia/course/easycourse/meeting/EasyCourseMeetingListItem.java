/*
 * Renders one meeting course row: title, newest lesson name, a "new" tag, a rounded icon and a
 * divider hidden on the last row. Clicking a row opens its jump URL, clears the new tag on both
 * the view and the course model, and sends message 1234 with the course's order number to the
 * list's handler.
 */
package com.sollevia.course.easycourse.meeting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.excellentCourse.BXMeetingTrainingMaterialCourse;
import com.sollevia.course.R2;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.listitem.ListItem;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.sollevia.course.R;

public class EasyCourseMeetingListItem extends ListItem {

    @BindView(R2.id.tv_meeting_title)
    TextView tvMeetingTitle;

    @BindView(R2.id.tv_course_meeting_description)
    TextView tvCourseMeetingDescription;

    @BindView(R2.id.tv_new_tag)
    TextView tvNewTag;

    @BindView(R2.id.line_divider)
    View lineDivider;

    @BindView(R2.id.imv_meeting_icon)
    ImageView imvMeetingIcon;

    private Context context;

    public EasyCourseMeetingListItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_course_meeting_list;
    }

    @Override
    protected void onAttachData(Object data) {
        // Data of any other type throws ClassCastException.
        bindCourse((BXMeetingTrainingMaterialCourse) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fields are bound once inflation ends; bindCourse before that would hit null views.
        ButterKnife.bind(this);
    }

    protected void bindCourse(BXMeetingTrainingMaterialCourse course) {
        // A null course leaves the row's previous contents and listener as they were.
        if (course != null) {
            String courseImg = course.getCourseImg();
            String courseName = course.getCourseName();
            boolean hasRedPoint = course.getHasRedPoint();
            String newLessonName = course.getNewLessonName();

            tvMeetingTitle.setText(courseName);
            tvCourseMeetingDescription.setText(newLessonName);
            tvNewTag.setVisibility(hasRedPoint ? VISIBLE : GONE);

            // The listener captures this course, so a click acts on the model bound at that time.
            setOnClickListener(v -> onItemClick(course, v));

            WYImageLoader.getInstance().display(context, courseImg, imvMeetingIcon, WYImageOptions.OPTION_BRAND_BXS,
                    new RoundedCornersTransformation(DensityUtils.dp2px(context, 6.0F), 0));

            lineDivider.setVisibility(getIsLast() ? GONE : VISIBLE);
        }
    }

    private void onItemClick(BXMeetingTrainingMaterialCourse course, View v) {
        String jumpUrl = course.getJumpUrl();
        BxsScheme.bxsSchemeJump(context, jumpUrl);
        tvNewTag.setVisibility(GONE);
        // Clearing the flag on the model keeps the tag hidden if the same course is bound again.
        course.setHasRedPoint(false);

        obtainEvent(1234, course.getOrderNum()).sendToTarget();
    }
}
