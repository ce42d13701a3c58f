/*
 * Renders a section header from an ExcellentCourseModel: a title and a description that hide when
 * empty, plus an optional link area. ButterKnife fills the view fields once inflation finishes.
 * bindData then reads the head model to set the texts, the visibility, the click listener and the
 * link's label and colors.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModuleHead;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.course.R;

public class ExcellentCourseLessonHeader extends EcListItem {
    @BindView(R2.id.tv_good_course_more)
    TextView tvGoodCourseMore;
    @BindView(R2.id.cl_good_course_more)
    ConstraintLayout clGoodCourseMore;
    @BindView(R2.id.if_arrow_right)
    IconFont ifArrowRight;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_description)
    TextView tvDescription;

    public ExcellentCourseLessonHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Any data other than an ExcellentCourseModel fails here with a ClassCastException.
        bindData((ExcellentCourseModel) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_lesson_header;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fields are bound only after super.onFinishInflate, so bindData must not run before
        // inflation completes, or the view fields are still null.
        ButterKnife.bind(this);
    }

    /**
     * Expects a non-null head model on the item. TextUtils.isEmpty treats both null and "" as
     * empty and hides the view. setText still runs, so a hidden view never keeps text from an
     * earlier bind.
     */
    protected void bindData(ExcellentCourseModel item) {
        ExcellentCourseModuleHead excellentCourseModuleHeadModel = item.getExcellentCourseModuleHeadModel();
        Long certId = excellentCourseModuleHeadModel.getCertId();
        String title = excellentCourseModuleHeadModel.getTitle();
        OnClickListener onClickListener = excellentCourseModuleHeadModel.getOnClickListener();
        String description = excellentCourseModuleHeadModel.getDescription();
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvDescription.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        tvDescription.setText(description);
        // The link area is shown only when the model supplies a listener; with none, it is hidden.
        if (onClickListener != null) {
            clGoodCourseMore.setVisibility(VISIBLE);
            clGoodCourseMore.setOnClickListener(onClickListener);
        } else {
            clGoodCourseMore.setVisibility(GONE);
        }
        // A certificate id switches the link to "view certificate" in the primary color
        if (certId != null) {
            tvGoodCourseMore.setText("查看证书");
            ifArrowRight.setTextColor(getResources().getColor(R.color.bxs_color_primary));
            tvGoodCourseMore.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        } else {
            // Without a certificate id, the label falls back to the introduction text in muted
            // colors. Both branches set the text and both colors, so a reused header never mixes
            // the two styles.
            tvGoodCourseMore.setText("介绍");
            ifArrowRight.setTextColor(getResources().getColor(R.color.text_cccccc));
            tvGoodCourseMore.setTextColor(getResources().getColor(R.color.bxs_color_text_secondary));
        }
    }
}
