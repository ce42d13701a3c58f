/*
 * A spacer row whose height comes from the model's divider height. It shows no data of its own.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import com.sollevia.course.R;
import com.sollevia.course.goodcourse.excellentcourse.ExcellentCourseModel;

public class ExcellentCourseFooterItem extends EcListItem {

    public ExcellentCourseFooterItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindFooter((ExcellentCourseModel)data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_excellent_course_footer;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }


    protected void bindFooter(ExcellentCourseModel data){
        int total = data.getDividerHeight();
        // getLayoutParams() must be non-null here, so the item needs params from its parent before
        // data is bound. The height is in pixels, taken as the model supplies it.
        getLayoutParams().height = total;
    }
}
