/*
 * A spacer item whose height is set from the divider height in an ExcellentCourseData.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.ExcellentCourseData;

public class ExcellentCourseFooterItem extends EcListItem {

    public ExcellentCourseFooterItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_footer;
    }

    @Override
    protected void onAttachData(Object data) {
        // Throws ClassCastException if data is not an ExcellentCourseData.
        bindData((ExcellentCourseData) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindData(ExcellentCourseData ecd) {
        int dividerHeight = ecd.getDividerHeight();
        // The value is used directly as a pixel height. getLayoutParams() must be non-null here,
        // so the view must already carry params from its parent.
        getLayoutParams().height = dividerHeight;
    }

}
