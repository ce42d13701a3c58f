/*
 * Draws a plain divider whose color and height come from an EasyCourseModel passed in as list item
 * data.
 */
package com.sollevia.wybx.module.goodcourses.easycourse.itemview;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.goodcourses.easycourse.model.EasyCourseModel;

public class EasyCourseDividerItem extends ListItem{

    public EasyCourseDividerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindModel(EasyCourseModel easyCourseModel){
        int height = easyCourseModel.getDividerHeight();
        int bgColor = easyCourseModel.getDividerColor();
        setBackgroundColor(bgColor);
        // The height is set in pixels on the existing layout params, so the item must already have
        // layout params when data is attached.
        getLayoutParams().height = height;
    }

    @Override
    protected void onAttachData(Object data) {
        bindModel((EasyCourseModel) data);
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
}
