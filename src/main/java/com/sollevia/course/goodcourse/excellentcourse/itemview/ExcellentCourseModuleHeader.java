/*
 * Shows a module header with a title, a description and an optional more entry, all read from the
 * ExcellentCourseModuleHead held by the model. Views are bound when inflation finishes and are
 * filled each time onAttachData passes a model.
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

import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModuleHead;

public class ExcellentCourseModuleHeader extends EcListItem {

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @BindView(R2.id.tv_description)
    TextView tvDescription;

    @BindView(R2.id.cl_good_course_more)
    ConstraintLayout clGoodCourseMore;

    public ExcellentCourseModuleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_module_header;
    }

    @Override
    protected void onAttachData(Object itemData) {
        bindData((ExcellentCourseModel) itemData);
    }

    /**
     * Expects getExcellentCourseModuleHeadModel to return non-null; its values are read without a
     * check.
     */
    protected void bindData(ExcellentCourseModel excellentCourseModel) {
        ExcellentCourseModuleHead excellentCourseModuleHeadModel = excellentCourseModel.getExcellentCourseModuleHeadModel();

        String title = excellentCourseModuleHeadModel.getTitle();
        View.OnClickListener onClickListener = excellentCourseModuleHeadModel.getOnClickListener();
        String description = excellentCourseModuleHeadModel.getDescription();

        // A null or empty title or description hides that text view. For example, a title with no
        // description shows only the title.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tvDescription.setVisibility(TextUtils.isEmpty(description) ? GONE : VISIBLE);

        tvTitle.setText(title);
        tvDescription.setText(description);

        // The more entry appears only when the head supplies a listener. A null listener hides it,
        // so a header reused from earlier data shows no stale entry.
        if (onClickListener != null) {
            clGoodCourseMore.setVisibility(VISIBLE);
            clGoodCourseMore.setOnClickListener(onClickListener);
        } else {
            clGoodCourseMore.setVisibility(GONE);
        }
    }
}
