/*
 * Shows a more entry whose tap opens the model's more url and then runs an optional listener from
 * the model. Views are bound when inflation finishes. Each data bind replaces the tap handler with
 * one that holds that model's url and listener.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.course.R;
import com.sollevia.course.R2;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.view.widgets.IconFont;

public class ExcellentCourseMoreItem extends EcListItem {

    @BindView(R2.id.tv_good_course_more)
    TextView tvGoodCourseMore;

    @BindView(R2.id.if_arrow_right)
    IconFont ifArrowRight;

    @BindView(R2.id.cl_good_course_more)
    ConstraintLayout clGoodCourseMore;

    public ExcellentCourseMoreItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Kept for the url jump in jumpToMoreUrl.
        this.context = context;
    }

    private Context context;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_more;
    }

    @Override
    protected void onAttachData(Object itemData) {
        bindData((ExcellentCourseModel) itemData);
    }

    protected void bindData(ExcellentCourseModel excellentCourseModel) {
        // Both values are captured at bind time, so later changes in the model take effect only on
        // the next bind.
        String mMoreUrl = excellentCourseModel.getMoreUrl();
        View.OnClickListener onMoreClickListener = excellentCourseModel.getOnMoreClickListener();
        clGoodCourseMore.setOnClickListener(v -> jumpToMoreUrl(mMoreUrl, onMoreClickListener, v));
    }

    private void jumpToMoreUrl(String url, View.OnClickListener onClickListener, View view) {
        // The url jump runs first. The extra listener then receives clGoodCourseMore as its view.
        BxsScheme.bxsSchemeJump(context, url);
        if (onClickListener != null) onClickListener.onClick(clGoodCourseMore);
    }
}
