/*
 * Draws a plain divider row whose background color and height are read from an EasyCourseModel
 * each time data is attached.
 */
package com.sollevia.course.easycourse.itemview;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import com.sollevia.course.easycourse.model.EasyCourseModel;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.course.R;

public class EasyCourseDividerItem extends ListItem {
    public EasyCourseDividerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindDivider((EasyCourseModel) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_easy_course_divider;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindDivider(EasyCourseModel easyCourseModel){
        // The height goes straight into the existing layout params in raw pixels, with no dp
        // conversion. A parent must therefore have set layout params before the view is bound.
        int height = easyCourseModel.getDividerHeight();
        int color = easyCourseModel.getDividerColor();
        setBackgroundColor(color);
        getLayoutParams().height = height;
    }
}
