/*
 * Renders a "see more" row whose tap opens a URL through the scheme router and then notifies an
 * optional listener supplied with the data. Each data bind casts the object to ExcellentCourseData
 * and installs a fresh click listener on the row's container, replacing the one from the previous
 * bind.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.ExcellentCourseData;

public class ExcellentCourseMoreItem extends EcListItem {
    @BindView(R.id.tv_good_course_more)
    TextView tvGoodCourseMore;
    @BindView(R.id.if_arrow_right)
    IconFont ifArrowRight;
    @BindView(R.id.cl_good_course_more)
    ConstraintLayout clGoodCourseMore;
    private Context context;

    public ExcellentCourseMoreItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 绑定“查看更多”的点击事件
     *
     * @param excellentCourseData 列表项数据
     */
    protected void bindMoreData(ExcellentCourseData excellentCourseData) {
        // Both values are read now and captured by the listener, so later changes to the data
        // object do not reach the tap.
        String moreUrl = excellentCourseData.getMoreUrl();
        View.OnClickListener onMoreClickListener = excellentCourseData.getOnMoreClickListener();
        clGoodCourseMore.setOnClickListener(v -> {
            // The jump happens first; the extra listener runs after it and receives the container
            // as the clicked view.
            BxsScheme.bxsSchemeJump(context, moreUrl);
            if (onMoreClickListener != null) {
                onMoreClickListener.onClick(clGoodCourseMore);
            }
        });
    }

    @Override
    protected void onAttachData(Object data) {
        bindMoreData((ExcellentCourseData) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_more;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
